/*
 * Runs the query handed in by PromptDaoImpl.observeActive, which picks rows with deleteFlag 0
 * ordered by lastModifyTime newest first, and turns each row into an EditingDraft. Room's
 * invalidation tracker calls call() again whenever the prompters table changes, so one statement
 * serves every run.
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

public final class ActivePromptsQuery implements Callable<List<EditingDraft>> {
    public final PromptDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public ActivePromptsQuery(PromptDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final List<EditingDraft> call() {
        RoomDatabase roomDatabase = dao.database;
        Cursor cursor = DBUtil.query(roomDatabase, this.statement, false);
        try {
            // Columns are found by name, so the order that select * returns them in does not
            // matter; a missing column throws IllegalArgumentException before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
            int lastModifyTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastModifyTime");
            int deleteTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleteTime");
            int deleteFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleteFlag");
            // Presized to the row count; no rows gives an empty list, not null.
            ArrayList prompts = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Text columns are checked for NULL first so a missing id, title or content stays
                // null.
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
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Since call() can run many times, the pooled statement is given back only when this
        // object is garbage collected.
        this.statement.release();
    }
}
