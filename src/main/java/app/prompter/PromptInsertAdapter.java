/*
 * Supplies the compiled INSERT statement and the per-prompt binding that PromptDaoImpl.insert uses
 * to add one row to prompters.
 */
package app.prompter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import model.EditingDraft;

import androidx.room.EntityInsertionAdapter;

/**
 * Writes one EditingDraft into the seven placeholders of the INSERT, in the same order as the
 * column list in createQuery().
 */
public final class PromptInsertAdapter extends EntityInsertionAdapter<EditingDraft> {
    @Override // EntityInsertionAdapter.bind
    public void bind(SupportSQLiteStatement statement, EditingDraft prompt) {
        // The three text fields may be null and are then bound as SQL NULL; the four numeric
        // fields are always bound as longs.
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
    }

    public PromptInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // SharedSQLiteStatement.createQuery
    public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement and raise an exception instead
        // of replacing or skipping the row.
        return "INSERT OR ABORT INTO `prompters` (`id`,`title`,`content`,`createTime`,`lastModifyTime`,`deleteTime`,`deleteFlag`) VALUES (?,?,?,?,?,?,?)";
    }
}
