/*
 * The Room database holding EditingDraft rows in prompter.db at schema version 1, with a lazily
 * built process-wide instance behind getDatabase.
 */
package com.drasavel.lib_db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.prompter.PrompterDao;

import model.EditingDraft;

/**
 * The app's Room database; AppDatabase_Impl implements it.
 */
@Database(entities = {EditingDraft.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // Volatile so the double-checked lock in getDatabase sees a fully built instance without
    // taking the lock once the instance is set.
    static volatile AppDatabase instance;

    public abstract PrompterDao getPrompterDao();

    /** The one database of the application, opened on first use. */
    public static AppDatabase getDatabase(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // Built on the application context, so the instance keeps no activity alive.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "prompter.db").build();
                }
            }
        }
        return instance;
    }
}
