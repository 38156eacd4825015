/*
 * Builds and checks the local SQLite schema of three tables, HomeModel, UserModel and
 * CreateAccountParamModel, and hands out the one ModelDao bound to it. createOpenHelper wires a
 * RoomOpenHelper delegate into the configured SQLite helper factory. That delegate creates the
 * tables on first open, drops them on destructive migration and validates the schema on each open.
 * The invalidation tracker watches the same three tables, so queries observed through Room refresh
 * when rows change. clearAllTables empties every table in one transaction and then compacts the
 * file. getDao builds its DAO lazily and shares that one instance across threads.
 */
package com.meldevan.evrest.data.database;

import androidx.room.InvalidationTracker;

import app.dao.ModelDao;
import app.dao.ModelDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

/**
 * The CREATE statements, the TableInfo objects in onValidateSchema and the identity hash all
 * describe one schema. Changing a table in only one of these places makes validation fail when the
 * database is opened.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalDatabase_Impl extends LocalDatabase {
  // Holds the lazily created DAO. It is volatile so a DAO built under the lock in getDao is fully
  // visible to threads that read it on the unlocked fast path.
  private volatile ModelDao _modelDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is constructed with schema version 1. The two strings passed after it are the
    // identity hash and the legacy hash, which RoomOpenHelper checks against the value stored in
    // the file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // name is the sole primary key. id is NOT NULL but is not part of the key, so two rows may
        // share an id as long as their names differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HomeModel` (`name` TEXT NOT NULL, `height` TEXT, `mass` TEXT, `gender` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserModel` (`user_id` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
        // rowId is AUTOINCREMENT, so SQLite never reuses the key of a deleted row for a new
        // insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CreateAccountParamModel` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `email` TEXT, `username` TEXT, `password` TEXT, `secret_question` INTEGER NOT NULL, `secret_answer` TEXT, `first_name` TEXT, `last_name` TEXT, `address1` TEXT, `address2` TEXT, `city` TEXT, `state` TEXT, `country` TEXT, `postal_code` TEXT, `alias` TEXT, `year` TEXT, `make` TEXT, `model` TEXT, `user_datetime` TEXT, `user_timezone` TEXT, `state_id` TEXT, `country_id` TEXT, `terms_of_service` TEXT, `personal_information` TEXT, `charge_reservation_complete` TEXT, `is_ev_fully_charged` TEXT, `charge_reservation_starts_soon` TEXT, `is_time_to_plugin` TEXT, `charge_port_available` TEXT, `reservation_ends_soon` TEXT, `charge_time_ends_soon` TEXT, `next_in_waitlist` TEXT, `change_in_waitlist` TEXT)");
        // Makes email unique. A second row with the same non-null email violates the constraint,
        // while SQLite lets several rows hold a NULL email.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CreateAccountParamModel_email` ON `CreateAccountParamModel` (`email`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must equal the first hash string passed to RoomOpenHelper, or a
        // later open treats the file as belonging to a different schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3ee73596ca39ca8043a939b759de625f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when a destructive migration applies. All three tables and their data are discarded
        // before createAllTables rebuilds them.
        _db.execSQL("DROP TABLE IF EXISTS `HomeModel`");
        _db.execSQL("DROP TABLE IF EXISTS `UserModel`");
        _db.execSQL("DROP TABLE IF EXISTS `CreateAccountParamModel`");
        // mCallbacks may be null when no callbacks were registered, so each loop over it is
        // guarded.
        final List _callbacks = mCallbacks;
        if (_callbacks != null) {
          final Iterator _iterator = _callbacks.iterator();
          while (_iterator.hasNext()) {
            ((RoomDatabase.Callback) _iterator.next()).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        final List _callbacks = mCallbacks;
        if (_callbacks != null) {
          final Iterator _iterator = _callbacks.iterator();
          while (_iterator.hasNext()) {
            ((RoomDatabase.Callback) _iterator.next()).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database handle is stored and the invalidation tracker is initialised before user
        // callbacks run. A callback that queries or observes tables therefore finds both ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        final List _callbacks = mCallbacks;
        if (_callbacks != null) {
          final Iterator _iterator = _callbacks.iterator();
          while (_iterator.hasNext()) {
            ((RoomDatabase.Callback) _iterator.next()).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers that remain in the file after a migration has finished.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table is checked in turn. An expected TableInfo is built from the entity definition
        // and compared with TableInfo.read of the live table.
        final HashMap<String, TableInfo.Column> _columnsHomeModel = new HashMap<String, TableInfo.Column>(5);
        // The Column arguments are name, SQL type, not-null flag, primary-key position, default
        // value and origin. Here name is NOT NULL with key position 1, and a column outside the
        // key, such as height, has position 0.
        _columnsHomeModel.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeModel.put("height", new TableInfo.Column("height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeModel.put("mass", new TableInfo.Column("mass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeModel.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id must be NOT NULL here, matching its CREATE statement. Dropping that flag in either
        // place alone makes this table fail validation.
        _columnsHomeModel.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeModel = new TableInfo("HomeModel", _columnsHomeModel, _foreignKeysHomeModel, _indicesHomeModel);
        final TableInfo _existingHomeModel = TableInfo.read(_db, "HomeModel");
        // The first mismatch returns at once with both the expected and the found table info in
        // the message, and the open fails. Later tables are not checked.
        if (! _infoHomeModel.equals(_existingHomeModel)) {
          return new RoomOpenHelper.ValidationResult(false, "HomeModel(com.meldevan.evrest.data.response.HomeModel).\n"
                  + " Expected:\n" + _infoHomeModel + "\n"
                  + " Found:\n" + _existingHomeModel);
        }
        final HashMap<String, TableInfo.Column> _columnsUserModel = new HashMap<String, TableInfo.Column>(1);
        _columnsUserModel.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserModel = new TableInfo("UserModel", _columnsUserModel, _foreignKeysUserModel, _indicesUserModel);
        final TableInfo _existingUserModel = TableInfo.read(_db, "UserModel");
        if (! _infoUserModel.equals(_existingUserModel)) {
          return new RoomOpenHelper.ValidationResult(false, "UserModel(com.meldevan.evrest.di.module.UserModel).\n"
                  + " Expected:\n" + _infoUserModel + "\n"
                  + " Found:\n" + _existingUserModel);
        }
        // The initial capacity of 33 equals the number of columns put below, so the map never
        // needs to resize.
        final HashMap<String, TableInfo.Column> _columnsCreateAccountParamModel = new HashMap<String, TableInfo.Column>(33);
        _columnsCreateAccountParamModel.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateAccountParamModel.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateAccountParamModel.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateAccountParamModel.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateAccountParamModel.put("secret_question", new TableInfo.Column("secret_question", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateAccountParamModel.put("secret_answer", new TableInfo.Column("secret_answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateAccountParamModel.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateAccountParamModel.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateAccountParamModel.put("address1", new TableInfo.Column("address1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateAccountParamModel.put("address2", new TableInfo.Column("address2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateAccountParamModel.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateAccountParamModel.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateAccountParamModel.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateAccountParamModel.put("postal_code", new TableInfo.Column("postal_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateAccountParamModel.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateAccountParamModel.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateAccountParamModel.put("make", new TableInfo.Column("make", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateAccountParamModel.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateAccountParamModel.put("user_datetime", new TableInfo.Column("user_datetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateAccountParamModel.put("user_timezone", new TableInfo.Column("user_timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateAccountParamModel.put("state_id", new TableInfo.Column("state_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateAccountParamModel.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateAccountParamModel.put("terms_of_service", new TableInfo.Column("terms_of_service", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateAccountParamModel.put("personal_information", new TableInfo.Column("personal_information", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateAccountParamModel.put("charge_reservation_complete", new TableInfo.Column("charge_reservation_complete", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateAccountParamModel.put("is_ev_fully_charged", new TableInfo.Column("is_ev_fully_charged", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateAccountParamModel.put("charge_reservation_starts_soon", new TableInfo.Column("charge_reservation_starts_soon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateAccountParamModel.put("is_time_to_plugin", new TableInfo.Column("is_time_to_plugin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateAccountParamModel.put("charge_port_available", new TableInfo.Column("charge_port_available", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateAccountParamModel.put("reservation_ends_soon", new TableInfo.Column("reservation_ends_soon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateAccountParamModel.put("charge_time_ends_soon", new TableInfo.Column("charge_time_ends_soon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateAccountParamModel.put("next_in_waitlist", new TableInfo.Column("next_in_waitlist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateAccountParamModel.put("change_in_waitlist", new TableInfo.Column("change_in_waitlist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCreateAccountParamModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCreateAccountParamModel = new HashSet<TableInfo.Index>(1);
        // This Index must repeat the unique index from createAllTables: the same name, unique set
        // to true, and email in ascending order. Otherwise the table fails validation.
        _indicesCreateAccountParamModel.add(new TableInfo.Index("index_CreateAccountParamModel_email", true, Arrays.asList("email"), Arrays.asList("ASC")));
        final TableInfo _infoCreateAccountParamModel = new TableInfo("CreateAccountParamModel", _columnsCreateAccountParamModel, _foreignKeysCreateAccountParamModel, _indicesCreateAccountParamModel);
        final TableInfo _existingCreateAccountParamModel = TableInfo.read(_db, "CreateAccountParamModel");
        if (! _infoCreateAccountParamModel.equals(_existingCreateAccountParamModel)) {
          return new RoomOpenHelper.ValidationResult(false, "CreateAccountParamModel(com.meldevan.evrest.data.response.CreateAccountParamModel).\n"
                  + " Expected:\n" + _infoCreateAccountParamModel + "\n"
                  + " Found:\n" + _existingCreateAccountParamModel);
        }
        // This result is reached only when all three tables match their expected definitions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3ee73596ca39ca8043a939b759de625f", "ab27d21a80893637077559485110b720");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the actual SQLite helper, which calls back into
    // _openCallback to create, migrate, open and validate the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views exist, so both maps are empty. Invalidation is tracked only for
    // the three named tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HomeModel","UserModel","CreateAccountParamModel");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since deleting rows and running VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Running the three DELETEs in one transaction means they either all take effect or all roll
      // back together.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `HomeModel`");
      _db.execSQL("DELETE FROM `UserModel`");
      _db.execSQL("DELETE FROM `CreateAccountParamModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Forces a full WAL checkpoint so deleted pages are written back into the main file. The
      // returned cursor is closed straight away.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. If the caller had an outer transaction open,
      // endTransaction leaves it open and the compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List getAutoMigrations(Map autoMigrationSpecsMap) {
    // No automatic migrations are declared, so Room receives an empty list.
    final List _autoMigrations = new ArrayList();

    return _autoMigrations;
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final Set _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map getRequiredTypeConverters() {
    final HashMap _typeConvertersMap = new HashMap();
    // Maps ModelDao to the converter classes its implementation reports, so Room can check they
    // were supplied before the DAO is used.
    _typeConvertersMap.put(ModelDao.class, ModelDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ModelDao getDao() {
    // Fast path: once the DAO exists, callers return it without taking the lock.
    if (_modelDao != null) {
      return _modelDao;
    } else {
      synchronized(this) {
        // The check is repeated under the lock because a second thread may have built the DAO
        // between the unlocked check and acquiring the monitor. Two racing first calls therefore
        // still share one ModelDao_Impl.
        if(_modelDao == null) {
          _modelDao = new ModelDao_Impl(this);
        }
        return _modelDao;
      }
    }
  }
}
