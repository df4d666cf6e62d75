package app.prompter;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import model.EditingDraft;

import androidx.room.util.CursorUtil;

/**
 * Loads the single draft with the id bound by observeById, and is re-run on every table change.
 */
public final class PromptByIdQuery implements Callable<EditingDraft> {
    public final PromptDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public PromptByIdQuery(PromptDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final EditingDraft call() {
        PromptDaoImpl promptDao = this.dao;
        RoomDatabase roomDatabase = promptDao.database;
        // The query was bound once at creation. Each run reuses the same id.
        Cursor query = DBUtil.query(roomDatabase, this.statement, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "content");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "createTime");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "lastModifyTime");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "deleteTime");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "deleteFlag");
            EditingDraft editingDraft = null;
            // If nothing matches, the result is null. Extra rows, if any, are ignored.
            if (query.moveToFirst()) {
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                editingDraft = new EditingDraft(string, string2, string3, query.getLong(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7));
            }
            return editingDraft;
        } finally {
            // The cursor is closed after each run. The query itself stays open for later runs.
            query.close();
        }
    }

    @Override
    public final void finalize() {
        // The query is released only at garbage collection. Releasing it earlier would break later
        // runs of the live query.
        this.statement.release();
    }
}
