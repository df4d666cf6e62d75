package app.prompter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import model.EditingDraft;

import androidx.room.EntityInsertionAdapter;

/**
 * Writes one EditingDraft into the seven placeholders of the INSERT, in the same order as the
 * column list in createQuery().
 */
public final class PromptInsertAdapter extends EntityInsertionAdapter<Object> {
    @Override // y1.d_2
    public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        EditingDraft editingDraft = (EditingDraft) obj;
        // The String fields are bound as NULL when they are null, because bindString does not
        // accept null.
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
        // The time and flag columns are always bound as numbers, so they are never stored as NULL
        // here.
        supportSQLiteStatement.bindLong(4, editingDraft.createTime);
        supportSQLiteStatement.bindLong(5, editingDraft.lastModifyTime);
        supportSQLiteStatement.bindLong(6, editingDraft.deleteTime);
        supportSQLiteStatement.bindLong(7, editingDraft.deleteFlag);
    }

    public PromptInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // y1.d_2
    public String createQuery() {
        // With OR ABORT, a conflicting row makes the statement fail instead of replacing or
        // skipping the existing row.
        return "INSERT OR ABORT INTO `prompters` (`id`,`title`,`content`,`createTime`,`lastModifyTime`,`deleteTime`,`deleteFlag`) VALUES (?,?,?,?,?,?,?)";
    }
}
