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

/**
 * Reloads the list of soft-deleted drafts each time the live query runs.
 */
public final class DeletedPromptsQuery implements Callable<List<EditingDraft>> {
    public final PromptDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public DeletedPromptsQuery(PromptDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final List<EditingDraft> call() {
        PromptDaoImpl promptDao = this.dao;
        RoomDatabase roomDatabase = promptDao.database;
        // The statement is shared across runs and is never released per call.
        Cursor query = DBUtil.query(roomDatabase, this.statement, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "content");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "createTime");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "lastModifyTime");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "deleteTime");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "deleteFlag");
            // The list is sized to the row count in advance. If no rows are flagged, the result is
            // an empty list, not null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // NULL text columns come back as null. NULL numeric columns read as 0.
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                long j = query.getLong(columnIndexOrThrow4);
                long j2 = query.getLong(columnIndexOrThrow5);
                long j3 = query.getLong(columnIndexOrThrow6);
                arrayList.add(new EditingDraft(string, string2, string3, j, j2, j3, query.getInt(columnIndexOrThrow7)));
            }
            return arrayList;
        } finally {
            // Only the cursor is closed. The query must remain usable for the next invalidation.
            query.close();
        }
    }

    @Override
    public final void finalize() {
        // The pooled query is returned when the callable is collected, after the live query can no
        // longer run it.
        this.statement.release();
    }
}
