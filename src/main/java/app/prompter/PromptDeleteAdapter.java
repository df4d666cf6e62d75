/*
 * Binds only a prompt's id into a DELETE on prompters, so deletion matches the row by id alone;
 * PromptDaoImpl uses it for single and batch deletes.
 */
package app.prompter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import model.EditingDraft;

import androidx.room.EntityDeletionOrUpdateAdapter;

public final class PromptDeleteAdapter extends EntityDeletionOrUpdateAdapter<EditingDraft> {
    @Override // EntityDeletionOrUpdateAdapter.bind
    public void bind(SupportSQLiteStatement statement, EditingDraft prompt) {
        String id = prompt.id;
        // A null id binds NULL, which matches no row, so nothing is deleted.
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
    }

    public PromptDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // EntityDeletionOrUpdateAdapter.createQuery
    public String createQuery() {
        return "DELETE FROM `prompters` WHERE `id` = ?";
    }
}
