package app.prompter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import model.EditingDraft;

import androidx.room.EntityDeletionOrUpdateAdapter;

/**
 * Placeholders 1 to 7 set every column, and placeholder 8 is the WHERE key.
 */
public final class PromptUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    @Override // y1.d_2
    public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        EditingDraft editingDraft = (EditingDraft) obj;
        if (editingDraft.id == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, editingDraft.id);
        }
        if (editingDraft.title == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, editingDraft.title);
        }
        if (editingDraft.content == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, editingDraft.content);
        }
        supportSQLiteStatement.bindLong(4, editingDraft.createTime);
        supportSQLiteStatement.bindLong(5, editingDraft.lastModifyTime);
        supportSQLiteStatement.bindLong(6, editingDraft.deleteTime);
        supportSQLiteStatement.bindLong(7, editingDraft.deleteFlag);
        // The key is the same id that was bound in placeholder 1. The id itself is therefore never
        // changed, and a null id matches no row.
        if (editingDraft.id == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, editingDraft.id);
        }
    }

    public PromptUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // y1.d_2
    public String createQuery() {
        // With OR ABORT, a constraint conflict fails the whole statement instead of skipping it.
        return "UPDATE OR ABORT `prompters` SET `id` = ?,`title` = ?,`content` = ?,`createTime` = ?,`lastModifyTime` = ?,`deleteTime` = ?,`deleteFlag` = ? WHERE `id` = ?";
    }
}
