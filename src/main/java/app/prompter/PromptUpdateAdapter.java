/*
 * Binds a whole EditingDraft into an UPDATE on prompters for PromptDaoImpl.update and updateOne,
 * rewriting all seven columns of the row whose id equals the prompt's id.
 */
package app.prompter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import model.EditingDraft;

import androidx.room.EntityDeletionOrUpdateAdapter;

public final class PromptUpdateAdapter extends EntityDeletionOrUpdateAdapter<EditingDraft> {
    @Override // EntityDeletionOrUpdateAdapter.bind
    public void bind(SupportSQLiteStatement statement, EditingDraft prompt) {
        if (prompt.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, prompt.id);
        }
        if (prompt.title == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, prompt.title);
        }
        if (prompt.content == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, prompt.content);
        }
        statement.bindLong(4, prompt.createTime);
        statement.bindLong(5, prompt.lastModifyTime);
        statement.bindLong(6, prompt.deleteTime);
        statement.bindLong(7, prompt.deleteFlag);
        // Placeholder 8 is the WHERE id, bound from the same field as placeholder 1, so the row is
        // found by its current id and id itself is rewritten to the same value; a null id matches
        // no row.
        if (prompt.id == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, prompt.id);
        }
    }

    public PromptUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // EntityDeletionOrUpdateAdapter.createQuery
    public String createQuery() {
        // OR ABORT turns a constraint violation into an exception; updating an id that has no row
        // simply changes zero rows.
        return "UPDATE OR ABORT `prompters` SET `id` = ?,`title` = ?,`content` = ?,`createTime` = ?,`lastModifyTime` = ?,`deleteTime` = ?,`deleteFlag` = ? WHERE `id` = ?";
    }
}
