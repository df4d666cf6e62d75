package com.drasavel.lib_db;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.DatabaseConfiguration;

import androidx.room.InvalidationTracker;

import androidx.room.RoomOpenHelper;

import app.prompter.PromptDaoImpl;
import app.prompter.PrompterDao;

import java.util.LinkedHashSet;
import kotlin.collections.CollectionsKt;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;

import androidx.room.migration.Migration;

import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Seven non-null columns with id as the text primary key; IF NOT EXISTS keeps createAllTables
   * from failing when the table is already there. onValidateSchema must describe exactly these
   * columns, types and key, or every open fails validation.
   */
  private static final String CREATE_PROMPTERS = "CREATE TABLE IF NOT EXISTS `prompters` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, "
      + "`content` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `lastModifyTime` INTEGER NOT NULL, "
      + "`deleteTime` INTEGER NOT NULL, `deleteFlag` INTEGER NOT NULL, PRIMARY KEY(`id`))";
  // Room stores it in room_master_table and compares it on each open (MD5 of CREATE_PROMPTERS).
  private static final String IDENTITY_HASH = "f519bc92305650a7e7b8dbf085f238b6";

  /**
   * Volatile so the unlocked null check in getPrompterDao sees an instance that another thread
   * wrote under the lock.
   */
  public volatile PromptDaoImpl _promptDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty and prompters is the only table
    // the tracker reports changes for.
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "prompters");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate carries schema version 1, and the same identity hash is passed as both the
    // current and the legacy hash, so Room checks the stored hash against this one value either
    // way.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(CREATE_PROMPTERS);
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS keeps the drop from failing when the table is already missing.
        _db.execSQL("DROP TABLE IF EXISTS `prompters`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected void onOpen(SupportSQLiteDatabase _db) {
        // Room's queries and change tracking run on the opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns: each is non-null with no default value, and only id has primary key
        // position 1; 0 means the column is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsPrompters = new HashMap<String, TableInfo.Column>(7);
        _columnsPrompters.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsPrompters.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsPrompters.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        _columnsPrompters.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsPrompters.put("lastModifyTime", new TableInfo.Column("lastModifyTime", "INTEGER", true, 0, null, 1));
        _columnsPrompters.put("deleteTime", new TableInfo.Column("deleteTime", "INTEGER", true, 0, null, 1));
        _columnsPrompters.put("deleteFlag", new TableInfo.Column("deleteFlag", "INTEGER", true, 0, null, 1));
        // Empty expected sets mean that any foreign key found on the table makes the comparison
        // fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrompters = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrompters = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrompters = new TableInfo("prompters", _columnsPrompters, _foreignKeysPrompters, _indicesPrompters);

        // Reads the schema the database currently holds for the table.
        Map<String, TableInfo.Column> _existingColumns;
        final Closeable _columnsCursor = _db.query("PRAGMA table_info(`prompters`)");
        try {
          final Cursor cursor = (Cursor) _columnsCursor;
          if (cursor.getColumnCount() <= 0) {
            _existingColumns = MapsKt.emptyMap();
          } else {
            final int nameColumnIndex = cursor.getColumnIndex("name");
            final int typeColumnIndex = cursor.getColumnIndex("type");
            final int notNullColumnIndex = cursor.getColumnIndex("notnull");
            final int pkColumnIndex = cursor.getColumnIndex("pk");
            final int defaultValueColumnIndex = cursor.getColumnIndex("dflt_value");
            final LinkedHashMap<String, TableInfo.Column> columns = new LinkedHashMap<String, TableInfo.Column>();
            while (cursor.moveToNext()) {
              final String name = cursor.getString(nameColumnIndex);
              final String type = cursor.getString(typeColumnIndex);
              final boolean notNull = cursor.getInt(notNullColumnIndex) != 0;
              // pk is the column's 1-based place in the primary key, and 0 when the column is not
              // part of it; for a matching table, id reads 1 and the rest read 0.
              final int primaryKeyPosition = cursor.getInt(pkColumnIndex);
              final String defaultValue = cursor.getString(defaultValueColumnIndex);
              columns.put(name, new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, 2));
            }
            _existingColumns = Collections.unmodifiableMap(columns);
          }
        } catch (Throwable e) {
          // closeFinally closes the cursor and, if closing also throws, adds that failure as
          // suppressed to the original one, so the rethrown error is kept.
          CloseableKt.closeFinally(_columnsCursor, e);
          throw e;
        }
        CloseableKt.closeFinally(_columnsCursor, null);

        Set<TableInfo.ForeignKey> _existingForeignKeys;
        // foreign_key_list returns one row per column pair; a key over two columns appears as two
        // rows that share one id, with seq 0 and seq 1.
        final Closeable _foreignKeysCursor = _db.query("PRAGMA foreign_key_list(`prompters`)");
        try {
          final Cursor cursor = (Cursor) _foreignKeysCursor;
          final int idColumnIndex = cursor.getColumnIndex("id");
          final int seqColumnIndex = cursor.getColumnIndex("seq");
          final int tableColumnIndex = cursor.getColumnIndex("table");
          final int onDeleteColumnIndex = cursor.getColumnIndex("on_delete");
          final int onUpdateColumnIndex = cursor.getColumnIndex("on_update");
          final int keyIdColumnIndex = cursor.getColumnIndex("id");
          final int keySeqColumnIndex = cursor.getColumnIndex("seq");
          final int fromColumnIndex = cursor.getColumnIndex("from");
          final int toColumnIndex = cursor.getColumnIndex("to");
          final ArrayList<ForeignKeyWithSequence> sequenceBuilder = new ArrayList<ForeignKeyWithSequence>();
          while (cursor.moveToNext()) {
            final int id = cursor.getInt(keyIdColumnIndex);
            final int sequence = cursor.getInt(keySeqColumnIndex);
            final String from = cursor.getString(fromColumnIndex);
            final String to = cursor.getString(toColumnIndex);
            sequenceBuilder.add(new ForeignKeyWithSequence(id, from, sequence, to));
          }
          // Key entries in sorted order
          List _sequences;
          // Sorting by id and then seq puts each key's column pairs in key order; for example,
          // rows (id 1, seq 1), (id 0, seq 0), (id 1, seq 0) become (0,0), (1,0), (1,1).
          if (sequenceBuilder.size() <= 1) {
            _sequences = CollectionsKt.toList(sequenceBuilder);
          } else {
            final Comparable[] sorted = sequenceBuilder.toArray(new Comparable[0]);
            if (sorted.length > 1) {
              Arrays.sort(sorted);
            }
            _sequences = Arrays.asList(sorted);
          }
          // Rewinds to before the first row so the second pass sees every row again.
          cursor.moveToPosition(-1);
          final LinkedHashSet<TableInfo.ForeignKey> foreignKeys = new LinkedHashSet<TableInfo.ForeignKey>();
          while (cursor.moveToNext()) {
            // Only the seq 0 row of each key creates a ForeignKey, so a key that spans several
            // columns is added once, with all its pairs gathered from the sorted list.
            if (cursor.getInt(seqColumnIndex) != 0) {
              continue;
            }
            final int id = cursor.getInt(idColumnIndex);
            final ArrayList<String> fromColumns = new ArrayList<String>();
            final ArrayList<String> toColumns = new ArrayList<String>();
            final ArrayList<ForeignKeyWithSequence> matching = new ArrayList<ForeignKeyWithSequence>();
            for (Object item : _sequences) {
              if (((ForeignKeyWithSequence) item).id == id) {
                matching.add((ForeignKeyWithSequence) item);
              }
            }
            // The from and to lists keep the sorted order, so for a two-column key they pair up
            // position by position.
            for (ForeignKeyWithSequence key : matching) {
              fromColumns.add(key.from);
              toColumns.add(key.to);
            }
            final String table = cursor.getString(tableColumnIndex);
            final String onDelete = cursor.getString(onDeleteColumnIndex);
            final String onUpdate = cursor.getString(onUpdateColumnIndex);
            foreignKeys.add(new TableInfo.ForeignKey(table, onDelete, onUpdate, fromColumns, toColumns));
          }
          _existingForeignKeys = Collections.unmodifiableSet(foreignKeys);
        } catch (Throwable e) {
          CloseableKt.closeFinally(_foreignKeysCursor, e);
          throw e;
        }
        CloseableKt.closeFinally(_foreignKeysCursor, null);

        Set<TableInfo.Index> _existingIndices;
        final Closeable _indicesCursor = _db.query("PRAGMA index_list(`prompters`)");
        try {
          final Cursor cursor = (Cursor) _indicesCursor;
          final int nameColumnIndex = cursor.getColumnIndex("name");
          final int originColumnIndex = cursor.getColumnIndex("origin");
          final int uniqueColumnIndex = cursor.getColumnIndex("unique");
          // If any needed result column is missing, the existing indices are left as null rather
          // than built from partial data.
          if (nameColumnIndex == -1 || originColumnIndex == -1 || uniqueColumnIndex == -1) {
            _existingIndices = null;
          } else {
            Set<TableInfo.Index> indices = new LinkedHashSet<TableInfo.Index>();
            while (cursor.moveToNext()) {
              // Only origin c, indices made by CREATE INDEX, are compared; indices SQLite creates
              // for the primary key or UNIQUE constraints are skipped, so the id key does not show
              // up here.
              if (!"c".equals(cursor.getString(originColumnIndex))) {
                continue;
              }
              final String indexName = cursor.getString(nameColumnIndex);
              // The index name is taken from the database and wrapped in backticks so the
              // index_xinfo query can name it.
              final boolean unique = cursor.getInt(uniqueColumnIndex) == 1;
              TableInfo.Index index;
              final Closeable _indexInfoCursor = _db.query("PRAGMA index_xinfo(`" + indexName + "`)");
              try {
                final Cursor infoCursor = (Cursor) _indexInfoCursor;
                final int seqnoColumnIndex = infoCursor.getColumnIndex("seqno");
                final int cidColumnIndex = infoCursor.getColumnIndex("cid");
                final int columnNameColumnIndex = infoCursor.getColumnIndex("name");
                final int descColumnIndex = infoCursor.getColumnIndex("desc");
                if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || columnNameColumnIndex == -1
                    || descColumnIndex == -1) {
                  index = null;
                } else {
                  // TreeMaps keyed by seqno keep the index columns in their declared order
                  // whatever order the rows arrive in.
                  final TreeMap<Integer, String> columnsMap = new TreeMap<Integer, String>();
                  final TreeMap<Integer, String> ordersMap = new TreeMap<Integer, String>();
                  while (infoCursor.moveToNext()) {
                    // entries with a negative cid are not table columns
                    if (infoCursor.getInt(cidColumnIndex) < 0) {
                      continue;
                    }
                    final int seqno = infoCursor.getInt(seqnoColumnIndex);
                    final String columnName = infoCursor.getString(columnNameColumnIndex);
                    // desc is 1 for a descending key column, so any value above 0 maps to DESC.
                    final String order = infoCursor.getInt(descColumnIndex) > 0 ? "DESC" : "ASC";
                    columnsMap.put(seqno, columnName);
                    ordersMap.put(seqno, order);
                  }
                  final List columnList = CollectionsKt.toList(columnsMap.values());
                  final List orderList = CollectionsKt.toList(ordersMap.values());
                  index = new TableInfo.Index(indexName, unique, columnList);
                }
              } catch (Throwable e) {
                CloseableKt.closeFinally(_indexInfoCursor, e);
                throw e;
              }
              CloseableKt.closeFinally(_indexInfoCursor, null);
              // One index whose details cannot be read turns the whole index set into null and
              // stops the loop.
              if (index == null) {
                indices = null;
                break;
              }
              indices.add(index);
            }
            _existingIndices = indices == null ? null : Collections.unmodifiableSet(indices);
          }
        } catch (Throwable e) {
          CloseableKt.closeFinally(_indicesCursor, e);
          throw e;
        }
        CloseableKt.closeFinally(_indicesCursor, null);

        // Uses the same table name as the expected info, so the comparison turns on the columns,
        // foreign keys and indices alone.
        final TableInfo _existingPrompters = new TableInfo("prompters", _existingColumns, _existingForeignKeys, _existingIndices);
        if (!_infoPrompters.equals(_existingPrompters)) {
          // The message names the entity class and prints the expected and found descriptions, so
          // a mismatch shows exactly which part differs.
          return new RoomOpenHelper.ValidationResult(false, "prompters(com.drasavel.lib_db.bean.Prompter).\n"
                  + " Expected:\n" + _infoPrompters + "\n"
                  + " Found:\n" + _existingPrompters);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // Wraps the callback in an SQLite configuration with the context and file name from Room's
    // configuration, then lets the factory from that configuration build the helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Has no auto migrations: it returns an empty fixed-size list whatever specs are passed in.
   */
  public final List<Migration> getAutoMigrations(final LinkedHashMap autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  /**
   * Returns a new empty set each call, since no auto migration needs a spec class.
   */
  public final Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // PrompterDao is registered with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(PrompterDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread unless the configuration allows main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The writable database is fetched before the transaction starts; endTransaction in finally
      // rolls the delete back if setTransactionSuccessful was not reached.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `prompters`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public final PrompterDao getPrompterDao() {
    // Double-checked locking: once set, the field is returned without a lock, and the second check
    // under the lock keeps two racing threads from each making an instance.
    if (_promptDao != null) {
      return _promptDao;
    } else {
      synchronized(this) {
        if(_promptDao == null) {
          _promptDao = new PromptDaoImpl(this);
        }
        return _promptDao;
      }
    }
  }

  /** One column pair of a foreign key, ordered by key id, then by its place in the key. */
  private static final class ForeignKeyWithSequence implements Comparable<ForeignKeyWithSequence> {
    final int id;
    final String from;
    final int sequence;
    final String to;

    ForeignKeyWithSequence(int id, String from, int sequence, String to) {
      this.id = id;
      this.from = from;
      this.sequence = sequence;
      this.to = to;
    }

    @Override
    public int compareTo(ForeignKeyWithSequence other) {
      // Compares id first and sequence only for equal ids, so (id 2, seq 0) sorts after (id 1, seq
      // 3); Integer.compare avoids the overflow that subtracting could cause.
      return id != other.id ? Integer.compare(id, other.id) : Integer.compare(sequence, other.sequence);
    }
  }
}
