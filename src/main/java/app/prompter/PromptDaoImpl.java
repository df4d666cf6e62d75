/*
 * Implements PrompterDao over the prompters table using Room: writes go through the three
 * adapters, each wrapped in its own transaction, and reads are either a blocking lookup in getById
 * or LiveData that reruns one of the query classes whenever the table is invalidated. The adapters
 * are built once in the constructor on this database, and their compiled statements are borrowed
 * with acquire and returned with release around each use. Every write method asserts first, begins
 * a transaction, marks it successful only after the statement ran, and ends it in finally, so a
 * thrown error rolls the change back.
 */
package app.prompter;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Iterator;
import java.util.List;

import model.EditingDraft;

import androidx.lifecycle.LiveData;

import androidx.room.util.CursorUtil;

public final class PromptDaoImpl implements PrompterDao {
    /**
     * Read directly by ActivePromptsQuery, DeletedPromptsQuery and PromptByIdQuery to run their
     * statements.
     */
    public final RoomDatabase database;
    public final PromptDeleteAdapter deleteAdapter;
    public final PromptInsertAdapter insertAdapter;
    public final PromptUpdateAdapter updateAdapter;

    public PromptDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new PromptInsertAdapter(database);
        this.deleteAdapter = new PromptDeleteAdapter(database);
        this.updateAdapter = new PromptUpdateAdapter(database);
    }

    @Override // app.prompter.PrompterDao
    public void insert(final EditingDraft prompt) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            SupportSQLiteStatement statement = insertAdapter.acquire();
            try {
                insertAdapter.bind(statement, prompt);
                // INSERT OR ABORT means a constraint conflict throws here, skipping
                // setTransactionSuccessful so the transaction rolls back.
                statement.executeInsert();
            } finally {
                // Returned in finally so the shared statement is freed even when the insert
                // throws.
                insertAdapter.release(statement);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override // app.prompter.PrompterDao
    public void update(final EditingDraft prompt) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle binds the prompt, runs the UPDATE matching on its id and returns the changed
            // row count, which is discarded; a prompt with no matching row changes nothing and
            // raises no error.
            this.updateAdapter.handle(prompt);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Does exactly the same as update, through the same adapter.
     */
    @Override // app.prompter.PrompterDao
    public void updateOne(final EditingDraft prompt) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.updateAdapter.handle(prompt);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override // app.prompter.PrompterDao
    public void deletePrompt(final EditingDraft prompt) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Removes the row by id only; the prompt's other fields are not compared.
            this.deleteAdapter.handle(prompt);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override // app.prompter.PrompterDao
    public void deleteAll(final List<EditingDraft> prompts) {
        // With an empty list no statement runs and an empty transaction commits; all deletes from
        // one list commit or roll back together.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            SupportSQLiteStatement statement = deleteAdapter.acquire();
            try {
                // One shared statement, rebound and run for each prompt
                Iterator<EditingDraft> iterator = prompts.iterator();
                while (iterator.hasNext()) {
                    deleteAdapter.bind(statement, iterator.next());
                    statement.executeUpdateDelete();
                }
            } finally {
                deleteAdapter.release(statement);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override // app.prompter.PrompterDao
    public LiveData<List<EditingDraft>> observeActive() {
        // Taken from Room's query pool with no arguments; ActivePromptsQuery owns it from here and
        // releases it.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from prompters where deleteFlag = 0 order by `lastModifyTime` DESC", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"prompters"}, new ActivePromptsQuery(this, statement));
    }

    @Override // app.prompter.PrompterDao
    public LiveData<List<EditingDraft>> observeDeleted() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from prompters where deleteFlag = 1", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"prompters"}, new DeletedPromptsQuery(this, statement));
    }

    @Override // app.prompter.PrompterDao
    public EditingDraft getById(final String id) {
        EditingDraft prompt;
        // A null id binds NULL, and since id = NULL never matches in SQL, getById(null) returns
        // null.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from prompters where id = ?", 1);
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        // Unlike the LiveData methods, this runs synchronously on the calling thread.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
            int lastModifyTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastModifyTime");
            int deleteTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleteTime");
            int deleteFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleteFlag");
            if (cursor.moveToFirst()) {
                String rowId = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                prompt = new EditingDraft(rowId, title, content, cursor.getLong(createTimeIndex), cursor.getLong(lastModifyTimeIndex), cursor.getLong(deleteTimeIndex), cursor.getInt(deleteFlagIndex));
            } else {
                prompt = null;
            }
            // Cursor and statement are released on both the normal path and the error path, since
            // nothing else holds this statement.
            cursor.close();
            statement.release();
            return prompt;
        } catch (Throwable th) {
            cursor.close();
            statement.release();
            throw th;
        }
    }

    @Override // app.prompter.PrompterDao
    public LiveData<EditingDraft> observeById(final String id) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from prompters where id = ?", 1);
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        // Observes the whole prompters table, so a change to any row reruns the lookup for this
        // one id.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"prompters"}, new PromptByIdQuery(this, statement));
    }
}
