/*
 * Reads at most one EditingDraft for PromptDaoImpl.observeById, whose statement already has the
 * requested id bound to its single placeholder. Each time the prompters table changes, Room's
 * LiveData runs call() again and publishes the result, which is null when no row matches.
 */
package app.prompter;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import model.EditingDraft;

import androidx.room.util.CursorUtil;

public final class PromptByIdQuery implements Callable<EditingDraft> {
    public final PromptDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public PromptByIdQuery(PromptDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final EditingDraft call() {
        RoomDatabase roomDatabase = dao.database;
        Cursor cursor = DBUtil.query(roomDatabase, this.statement, false);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
            int lastModifyTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastModifyTime");
            int deleteTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleteTime");
            int deleteFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleteFlag");
            // Stays null when the cursor is empty, for example after the row with that id is
            // deleted, so observers then see null.
            EditingDraft prompt = null;
            // Only the first row is used; any further rows with the same id are ignored.
            if (cursor.moveToFirst()) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                prompt = new EditingDraft(id, title, content, cursor.getLong(createTimeIndex), cursor.getLong(lastModifyTimeIndex), cursor.getLong(deleteTimeIndex), cursor.getInt(deleteFlagIndex));
            }
            return prompt;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // The bound statement is kept for repeated runs and handed back to Room's pool only on
        // garbage collection.
        this.statement.release();
    }
}
