package app.prompter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import model.EditingDraft;

import androidx.room.EntityDeletionOrUpdateAdapter;

/**
 * Deletes by primary key only. Only the id of the given draft is read.
 */
public final class PromptDeleteAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    @Override // y1.d_2
    public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        String str = ((EditingDraft) obj).id;
        if (str == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            // Placeholder 1 is the WHERE id value.
            supportSQLiteStatement.bindString(1, str);
        }
    }

    public PromptDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // y1.d_2
    public String createQuery() {
        return "DELETE FROM `prompters` WHERE `id` = ?";
    }
}
