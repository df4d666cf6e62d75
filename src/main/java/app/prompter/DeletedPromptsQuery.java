/*
 * Runs the query passed in by PromptDaoImpl.observeDeleted, which selects rows whose deleteFlag is
 * 1 with no ORDER BY, so the list order is whatever SQLite returns, and maps every row to an
 * EditingDraft. The LiveData built around this callable re-invokes call() each time the prompters
 * table is invalidated, reusing the same bound statement.
 */
package app.prompter;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import model.EditingDraft;

import androidx.room.util.CursorUtil;

public final class DeletedPromptsQuery implements Callable<List<EditingDraft>> {
    public final PromptDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public DeletedPromptsQuery(PromptDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final List<EditingDraft> call() {
        RoomDatabase roomDatabase = dao.database;
        Cursor cursor = DBUtil.query(roomDatabase, this.statement, false);
        try {
            // Name-based lookups; any of the seven columns missing from the result makes this
            // throw before the loop starts.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
            int lastModifyTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastModifyTime");
            int deleteTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleteTime");
            int deleteFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleteFlag");
            // An empty result set produces an empty list.
            ArrayList prompts = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Only the three text fields are null-checked; the remaining four columns are read
                // straight as numbers.
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                long createTime = cursor.getLong(createTimeIndex);
                long lastModifyTime = cursor.getLong(lastModifyTimeIndex);
                long deleteTime = cursor.getLong(deleteTimeIndex);
                prompts.add(new EditingDraft(id, title, content, createTime, lastModifyTime, deleteTime, cursor.getInt(deleteFlagIndex)));
            }
            return prompts;
        } finally {
            // Closed in finally so the cursor is freed even if a row fails to map.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Release happens here rather than after call() because the statement must survive
        // repeated runs.
        this.statement.release();
    }
}
