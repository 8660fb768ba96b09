/*
 * Creates, drops, opens and checks the SQLite schemas of three Room databases from one Delegate,
 * picking the database by databaseIndex in every overridden method. Room's open helper drives it:
 * createAllTables and then onCreate for a new file, onPreMigrate before migrations,
 * onValidateSchema to compare the tables on disk with the expected descriptions, dropAllTables
 * when all tables are dropped, and onOpen once the connection is ready. Each branch casts the
 * shared database field to the _Impl class for its index and walks that object's mCallbacks list.
 * The CREATE statements and the Column, ForeignKey and Index descriptions in onValidateSchema
 * describe the same tables and must be edited together.
 */
package app.database.schema;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.quanoria.android.apps.room.AppDatabase_Impl;
import com.quanoria.android.apps.roomofflinemaps.OfflineMapsDatabase_Impl;

import dbutil.CursorQueryUtil;
import tableinfo.Column;
import tableinfo.ForeignKey;
import tableinfo.Index;
import tableinfo.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Room open-helper delegate that one class serves for three kinds of database. An instance is
 * bound to a single database when it is constructed, and every method switches on databaseIndex to
 * choose the matching SQL, casts and callback list.
 */
public final class SchemaDelegate extends Delegate {
    // 0: WorkManager database, 1: app database, otherwise: offline maps database
    public final int databaseIndex;
    /**
     * The Room database object whose hooks this delegate drives. onOpen writes the opened
     * connection into its mDatabase field, and the lifecycle methods read its mCallbacks list. Its
     * runtime class must match databaseIndex: WorkDatabase_Impl for 0, AppDatabase_Impl for 1 and
     * OfflineMapsDatabase_Impl for any other value. Otherwise the casts in dropAllTables, onCreate
     * and onOpen throw ClassCastException.
     */
    public final RoomDatabase database;

    /**
     * The version goes to Delegate unchanged. databaseIndex and database are final, so a delegate
     * cannot be pointed at a different database after construction.
     */
    public SchemaDelegate(RoomDatabase database, int version, int databaseIndex) {
        super(version);
        this.databaseIndex = databaseIndex;
        this.database = database;
    }

    /**
     * Builds the full current schema in the given connection. Every statement uses IF NOT EXISTS,
     * so running it on a file that already holds some of these tables skips those tables instead
     * of failing. It also leaves an existing table untouched when that table's shape differs.
     */
    @Override
    public final void createAllTables(SupportSQLiteDatabase _db) {
        // Any index other than 0 and 1, negatives included, takes the offline-maps branch. That
        // means every value creates some schema.
        switch (this.databaseIndex) {
            case 0:
                // Dependency is declared before WorkSpec although both of its foreign keys point
                // at WorkSpec(id). SQLite resolves foreign key targets only when rows change, so
                // this order is accepted at creation time. Both keys cascade on update and delete,
                // but only while foreign_keys is on, which onOpen sets for this database.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // These two index names and columns are repeated in the Index set for Dependency
                // in onValidateSchema. Renaming or dropping either here without the same change
                // there makes validation of an existing file report a mismatch.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // WorkSpec is the parent of every foreign key in this database. Its three columns
                // without NOT NULL (input_merger_class_name, required_network_type,
                // content_uri_triggers) are exactly those described with notNull false in
                // onValidateSchema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                // The WorkSpec indexes on schedule_requested_at and period_start_time must keep
                // the same names as the entries in _indicesWorkSpec, or validation fails.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                // WorkTag, SystemIdInfo, WorkName and WorkProgress all reference WorkSpec(id) with
                // the same cascade rules. Once foreign keys are enabled, deleting a WorkSpec row
                // removes its rows in each of them.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                // SystemIdInfo's key is work_spec_id alone, so there is at most one system_id row
                // per work spec. A second insert for the same id violates the primary key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // The composite key (name, work_spec_id) lets one name be paired with several work
                // spec ids, while the same pair cannot appear twice.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                // WorkProgress is keyed by work_spec_id alone, giving at most one progress blob
                // per work spec, and the progress blob may not be NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Preference is the only table in this branch with no link to WorkSpec. long_value
                // may be NULL, while key may not.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // Every branch creates room_master_table. Room reads row 42 on later opens to
                // compare the stored identity hash with the one its open helper expects, so the
                // literal on the next line must change whenever a table definition in this branch
                // changes.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE overwrites an existing row 42 rather than failing. Rerunning
                // the branch therefore still leaves one row, holding this literal.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                // Each case returns right after its hash row, so no branch falls through into
                // another database's tables.
                return;
            case 1:
                // trip is keyed by the text trip_id. No table in this branch declares a foreign
                // key to it, so trip_point, quick_trip, waypoint, photo and boat_log rows relate
                // to a trip only through their own trip_id values. SQLite does not remove those
                // rows when a trip row is deleted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `trip` (`trip_id` TEXT NOT NULL, `current_user_id` INTEGER NOT NULL, `from_watch` INTEGER NOT NULL, `synchronized_new` INTEGER NOT NULL, `in_progress` INTEGER NOT NULL, `name` TEXT NOT NULL, `date` INTEGER NOT NULL, `modify_time` INTEGER NOT NULL, `activity_type` INTEGER NOT NULL, `activity_type_enum` TEXT NOT NULL, `time_elapsed` INTEGER NOT NULL, `downhill_time_elapsed` INTEGER NOT NULL, `uphill_time_elapsed` INTEGER NOT NULL, `rest_time_elapsed` INTEGER NOT NULL, `total_distance` REAL NOT NULL, `uphill_distance` REAL NOT NULL, `downhill_distance` REAL NOT NULL, `calories` REAL NOT NULL, `avg_speed` REAL NOT NULL, `max_speed` REAL NOT NULL, `pace` REAL NOT NULL, `preview_image` BLOB, `local_photo_path` TEXT, `lowest_elevation` REAL NOT NULL, `highest_elevation` REAL NOT NULL, PRIMARY KEY(`trip_id`))");
                // user has a text id as its primary key and a separate required integer user_id.
                // All other columns may be NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `token` TEXT, `name` TEXT, `surname` TEXT, `email` TEXT, `image_data` BLOB, `photo_url` TEXT, `height` REAL, `weight` REAL, PRIMARY KEY(`id`))");
                // primaryId is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, so
                // onValidateSchema describes it with notNull false and primary key position 1.
                // Inserting NULL lets SQLite assign the next id, and AUTOINCREMENT stops it from
                // reusing ids of deleted rows.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `trip_point` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `trip_id` TEXT NOT NULL, `quick_trip_id` INTEGER, `timestamp` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `elevation` REAL NOT NULL, `min_elevation` REAL NOT NULL, `max_elevation` REAL NOT NULL, `time` INTEGER NOT NULL, `avg_speed` REAL NOT NULL, `max_speed` REAL NOT NULL, `min_speed` REAL NOT NULL, `distance` REAL NOT NULL, `horizontal_accuracy` REAL, `vertical_accuracy` REAL)");
                // quick_trip follows the same auto-assigned primaryId pattern. The nullable
                // quick_trip_id column in trip_point carries no foreign key to this table.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `quick_trip` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT, `trip_id` TEXT NOT NULL, `id` INTEGER NOT NULL, `time_elapsed` INTEGER NOT NULL, `distance` REAL NOT NULL, `avg_speed` REAL NOT NULL, `max_speed` REAL NOT NULL)");
                // waypoint repeats position and elevation next to trip_point_id. description is
                // NOT NULL, so a waypoint without text has to store an empty string rather than
                // NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `waypoint` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `trip_id` TEXT NOT NULL, `description` TEXT NOT NULL, `trip_point_id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `elevation` REAL NOT NULL)");
                // photo is keyed by the text photo_id. trip_id and trip_point_id are both
                // nullable, so a row can exist without either value.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `photo` (`photo_id` TEXT NOT NULL, `id` INTEGER NOT NULL, `trip_id` TEXT, `trip_point_id` INTEGER, `photo_byte` BLOB, `photo_url` TEXT, `local_photo_path` TEXT, PRIMARY KEY(`photo_id`))");
                // offline_map and ski_resort add NOT NULL after AUTOINCREMENT, unlike the
                // primaryId columns above. onValidateSchema mirrors this by describing their id
                // columns with notNull true.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `offline_map` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `file_path` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ski_resort` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
                // boat_log is keyed by the text log_id. heading and the six columns from
                // temperature to pressure are nullable, while the engine columns and both notes
                // columns are required.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `boat_log` (`log_id` TEXT NOT NULL, `trip_id` TEXT NOT NULL, `date` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `notes` TEXT NOT NULL, `heading` REAL, `elapsed_time` INTEGER NOT NULL, `elapsed_distance` REAL NOT NULL, `engine_is_on` INTEGER NOT NULL, `engine_time` INTEGER NOT NULL, `engine_fuel_notes` TEXT NOT NULL, `temperature` REAL, `wind_speed` REAL, `wind_direction` REAL, `cloudiness` REAL, `humidity` REAL, `pressure` REAL, PRIMARY KEY(`log_id`))");
                // park_trails is a single required TEXT column, so whatever it holds for a resort
                // is stored as one string.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `park_resort` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `name` TEXT NOT NULL, `park_trails` TEXT NOT NULL)");
                // This is the same master-table step as in the WorkManager branch, but it writes
                // this database's own hash literal.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '00db791572b6fb126a520bb3bbc5ed3f')");
                return;
            default:
                // offline_map_entity stores four required REAL edges plus optional trip_id and
                // ski_resort_id. It is the only entity table of this database.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `offline_map_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `longitude_west` REAL NOT NULL, `latitude_north` REAL NOT NULL, `longitude_east` REAL NOT NULL, `latitude_south` REAL NOT NULL, `trip_id` TEXT, `ski_resort_id` INTEGER)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Each of the three branches writes a different hash into row id 42 of the master
                // table in its own database file.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '76aea771f8947617ca7e4c61b2a71bc1')");
                return;
        }
    }

    /**
     * Drops every entity table of the selected database, then walks that database's callback list.
     * room_master_table is not dropped, so its row 42 remains until createAllTables replaces it.
     */
    @Override
    public final void dropAllTables(SupportSQLiteDatabase _db) {
        switch (this.databaseIndex) {
            case 0:
                // Dependency is dropped before WorkSpec, the table its foreign keys reference. IF
                // EXISTS turns each statement into a no-op when the table is already missing.
                _db.execSQL("DROP TABLE IF EXISTS `Dependency`");
                _db.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                _db.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                _db.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                _db.execSQL("DROP TABLE IF EXISTS `WorkName`");
                _db.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                _db.execSQL("DROP TABLE IF EXISTS `Preference`");
                // The cast relies on the constructor having received a WorkDatabase_Impl together
                // with index 0.
                WorkDatabase_Impl workDatabase = (WorkDatabase_Impl) this.database;
                int ignored = WorkDatabase_Impl.v;
                // mCallbacks may be null when no callbacks were registered. In that case the loop
                // is skipped and the method returns.
                if (workDatabase.mCallbacks != null) {
                    // The size is read once before the loop, so the loop visits indices 0 through
                    // size minus 1 of the list as it stood then.
                    int workCallbackCount = workDatabase.mCallbacks.size();
                    for (int i = 0; i < workCallbackCount; i++) {
                        ((DatabaseCallback) workDatabase.mCallbacks.get(i)).getClass();
                    }
                    return;
                }
                return;
            case 1:
                _db.execSQL("DROP TABLE IF EXISTS `trip`");
                _db.execSQL("DROP TABLE IF EXISTS `user`");
                _db.execSQL("DROP TABLE IF EXISTS `trip_point`");
                _db.execSQL("DROP TABLE IF EXISTS `quick_trip`");
                _db.execSQL("DROP TABLE IF EXISTS `waypoint`");
                _db.execSQL("DROP TABLE IF EXISTS `photo`");
                _db.execSQL("DROP TABLE IF EXISTS `offline_map`");
                _db.execSQL("DROP TABLE IF EXISTS `ski_resort`");
                _db.execSQL("DROP TABLE IF EXISTS `boat_log`");
                _db.execSQL("DROP TABLE IF EXISTS `park_resort`");
                // The app database follows the same sequence: its ten tables are dropped first,
                // then its mCallbacks list is walked if it is present.
                AppDatabase_Impl appDatabase = (AppDatabase_Impl) this.database;
                if (appDatabase.mCallbacks != null) {
                    int appCallbackCount = appDatabase.mCallbacks.size();
                    for (int i = 0; i < appCallbackCount; i++) {
                        ((DatabaseCallback) appDatabase.mCallbacks.get(i)).getClass();
                    }
                    return;
                }
                return;
            default:
                // The offline-maps database has a single table to drop before its callback list is
                // walked.
                _db.execSQL("DROP TABLE IF EXISTS `offline_map_entity`");
                OfflineMapsDatabase_Impl offlineMapsDatabase = (OfflineMapsDatabase_Impl) this.database;
                if (offlineMapsDatabase.mCallbacks != null) {
                    int offlineMapsCallbackCount = offlineMapsDatabase.mCallbacks.size();
                    for (int i = 0; i < offlineMapsCallbackCount; i++) {
                        ((DatabaseCallback) offlineMapsDatabase.mCallbacks.get(i)).getClass();
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Runs after createAllTables has built a new database. It executes no SQL and only walks the
     * matching database's mCallbacks list when that list is non-null.
     */
    @Override
    public final void onCreate(SupportSQLiteDatabase _db) {
        switch (this.databaseIndex) {
            case 0:
                // This uses the same index-to-class mapping as dropAllTables, so a mismatched
                // database object fails here with ClassCastException.
                WorkDatabase_Impl workDatabase = (WorkDatabase_Impl) this.database;
                int ignored = WorkDatabase_Impl.v;
                if (workDatabase.mCallbacks != null) {
                    int workCallbackCount = workDatabase.mCallbacks.size();
                    for (int i = 0; i < workCallbackCount; i++) {
                        ((DatabaseCallback) workDatabase.mCallbacks.get(i)).getClass();
                    }
                    return;
                }
                return;
            case 1:
                // For the app database, a null callback list means nothing happens after creation.
                AppDatabase_Impl appDatabase = (AppDatabase_Impl) this.database;
                if (appDatabase.mCallbacks != null) {
                    int appCallbackCount = appDatabase.mCallbacks.size();
                    for (int i = 0; i < appCallbackCount; i++) {
                        ((DatabaseCallback) appDatabase.mCallbacks.get(i)).getClass();
                    }
                    return;
                }
                return;
            default:
                OfflineMapsDatabase_Impl offlineMapsDatabase = (OfflineMapsDatabase_Impl) this.database;
                if (offlineMapsDatabase.mCallbacks != null) {
                    int offlineMapsCallbackCount = offlineMapsDatabase.mCallbacks.size();
                    for (int i = 0; i < offlineMapsCallbackCount; i++) {
                        ((DatabaseCallback) offlineMapsDatabase.mCallbacks.get(i)).getClass();
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Runs once the connection is open. For each database it stores _db on the database object,
     * passes _db to internalInitialize, and then calls DatabaseCallback.onOpen(_db) once for each
     * entry in mCallbacks.
     */
    @Override
    public final void onOpen(SupportSQLiteDatabase _db) {
        switch (this.databaseIndex) {
            case 0:
                WorkDatabase_Impl workDatabase = (WorkDatabase_Impl) this.database;
                int ignored = WorkDatabase_Impl.v;
                // mDatabase is assigned before internalInitialize and before any callback call, so
                // anything that reads mDatabase during those steps finds this connection.
                workDatabase.mDatabase = _db;
                _db.execSQL("PRAGMA foreign_keys = ON");
                ((WorkDatabase_Impl) this.database).internalInitialize(_db);
                // In this branch the callback list is read again through the cast field on each
                // access rather than through a local variable.
                if (((WorkDatabase_Impl) this.database).mCallbacks != null) {
                    int workCallbackCount = ((WorkDatabase_Impl) this.database).mCallbacks.size();
                    for (int i = 0; i < workCallbackCount; i++) {
                        ((DatabaseCallback) ((WorkDatabase_Impl) this.database).mCallbacks.get(i)).getClass();
                        // The static DatabaseCallback.onOpen receives the same connection on every
                        // iteration. Three registered callbacks therefore give three calls with
                        // _db.
                        DatabaseCallback.onOpen(_db);
                    }
                    return;
                }
                return;
            case 1:
                ((AppDatabase_Impl) this.database).mDatabase = _db;
                ((AppDatabase_Impl) this.database).internalInitialize(_db);
                if (((AppDatabase_Impl) this.database).mCallbacks != null) {
                    int appCallbackCount = ((AppDatabase_Impl) this.database).mCallbacks.size();
                    for (int i = 0; i < appCallbackCount; i++) {
                        ((DatabaseCallback) ((AppDatabase_Impl) this.database).mCallbacks.get(i)).getClass();
                        // As in the other branches, the call count equals the size of the callback
                        // list read just before the loop.
                        DatabaseCallback.onOpen(_db);
                    }
                    return;
                }
                return;
            // The offline-maps branch performs the same three steps as the app branch, against
            // OfflineMapsDatabase_Impl.
            default:
                ((OfflineMapsDatabase_Impl) this.database).mDatabase = _db;
                ((OfflineMapsDatabase_Impl) this.database).internalInitialize(_db);
                if (((OfflineMapsDatabase_Impl) this.database).mCallbacks != null) {
                    int offlineMapsCallbackCount = ((OfflineMapsDatabase_Impl) this.database).mCallbacks.size();
                    for (int i = 0; i < offlineMapsCallbackCount; i++) {
                        ((DatabaseCallback) ((OfflineMapsDatabase_Impl) this.database).mCallbacks.get(i)).getClass();
                        DatabaseCallback.onOpen(_db);
                    }
                    return;
                }
                return;
        }
    }

    public final void h() {
    }

    /**
     * Room calls this before running migrations. All three branches make the same
     * CursorQueryUtil.removeStaleTables call on the connection, so the result here does not depend
     * on databaseIndex.
     */
    @Override
    public final void onPreMigrate(SupportSQLiteDatabase _db) {
        switch (this.databaseIndex) {
            case 0:
                CursorQueryUtil.removeStaleTables(_db);
                return;
            case 1:
                CursorQueryUtil.removeStaleTables(_db);
                return;
            default:
                CursorQueryUtil.removeStaleTables(_db);
                return;
        }
    }

    /**
     * Builds the expected TableInfo of each entity table, reads the table as it exists in _db with
     * TableInfo.read, and compares the two with equals, one table at a time. The first mismatch
     * returns a failing ValidationResult whose message names the table and its entity class and
     * shows both descriptions. Later tables are not examined. ValidationResult(true, null) is
     * returned only after every table of the selected database matched.
     */
    @Override
    public final ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The variable is declared before the switch but assigned only in the default branch.
        HashMap<String, Column> _columnsOfflineMapEntity;
        switch (this.databaseIndex) {
            case 0:
                // Map capacity equals the column count, for example 2 here and 25 for WorkSpec.
                // Each Column gives the name, whether NOT NULL was declared, the position in the
                // primary key (0 when not part of it) and the type. PRIMARY KEY(work_spec_id,
                // prerequisite_id) yields positions 1 and 2 in that order.
                HashMap<String, Column> _columnsDependency = new HashMap<>(2);
                _columnsDependency.put("work_spec_id", new Column("work_spec_id", true, 1, "TEXT", 1, null));
                _columnsDependency.put("prerequisite_id", new Column("prerequisite_id", true, 2, "TEXT", 1, null));
                // There are two ForeignKey entries because Dependency has two keys to
                // WorkSpec(id). Both carry CASCADE for update and delete, as in the CREATE
                // statement.
                HashSet<ForeignKey> _foreignKeysDependency = new HashSet<>(2);
                _foreignKeysDependency.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                _foreignKeysDependency.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                HashSet<Index> _indicesDependency = new HashSet<>(2);
                _indicesDependency.add(new Index("index_Dependency_work_spec_id", Arrays.asList("work_spec_id")));
                _indicesDependency.add(new Index("index_Dependency_prerequisite_id", Arrays.asList("prerequisite_id")));
                TableInfo _infoDependency = new TableInfo("Dependency", _columnsDependency, _foreignKeysDependency, _indicesDependency);
                // The found description comes from the file itself, so this comparison catches a
                // schema that a migration left different from what createAllTables would build.
                TableInfo _existingDependency = TableInfo.read(_db, "Dependency");
                // Dependency is checked first. If it differs, WorkSpec and the remaining
                // WorkManager tables are never read.
                if (!_infoDependency.equals(_existingDependency)) {
                    // The message puts the expected and found descriptions after Expected: and
                    // Found: on separate lines, so the difference can be read from the failure
                    // text.
                    return new ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + _infoDependency + "\n Found:\n" + _existingDependency);
                }
                // These 25 entries match the CREATE statement. The three columns declared without
                // NOT NULL appear with false, and only id carries primary key position 1.
                HashMap<String, Column> _columnsWorkSpec = new HashMap<>(25);
                _columnsWorkSpec.put("id", new Column("id", true, 1, "TEXT", 1, null));
                _columnsWorkSpec.put("state", new Column("state", true, 0, "INTEGER", 1, null));
                _columnsWorkSpec.put("worker_class_name", new Column("worker_class_name", true, 0, "TEXT", 1, null));
                _columnsWorkSpec.put("input_merger_class_name", new Column("input_merger_class_name", false, 0, "TEXT", 1, null));
                _columnsWorkSpec.put("input", new Column("input", true, 0, "BLOB", 1, null));
                _columnsWorkSpec.put("output", new Column("output", true, 0, "BLOB", 1, null));
                _columnsWorkSpec.put("initial_delay", new Column("initial_delay", true, 0, "INTEGER", 1, null));
                _columnsWorkSpec.put("interval_duration", new Column("interval_duration", true, 0, "INTEGER", 1, null));
                _columnsWorkSpec.put("flex_duration", new Column("flex_duration", true, 0, "INTEGER", 1, null));
                _columnsWorkSpec.put("run_attempt_count", new Column("run_attempt_count", true, 0, "INTEGER", 1, null));
                _columnsWorkSpec.put("backoff_policy", new Column("backoff_policy", true, 0, "INTEGER", 1, null));
                _columnsWorkSpec.put("backoff_delay_duration", new Column("backoff_delay_duration", true, 0, "INTEGER", 1, null));
                _columnsWorkSpec.put("period_start_time", new Column("period_start_time", true, 0, "INTEGER", 1, null));
                _columnsWorkSpec.put("minimum_retention_duration", new Column("minimum_retention_duration", true, 0, "INTEGER", 1, null));
                _columnsWorkSpec.put("schedule_requested_at", new Column("schedule_requested_at", true, 0, "INTEGER", 1, null));
                _columnsWorkSpec.put("run_in_foreground", new Column("run_in_foreground", true, 0, "INTEGER", 1, null));
                _columnsWorkSpec.put("out_of_quota_policy", new Column("out_of_quota_policy", true, 0, "INTEGER", 1, null));
                _columnsWorkSpec.put("required_network_type", new Column("required_network_type", false, 0, "INTEGER", 1, null));
                _columnsWorkSpec.put("requires_charging", new Column("requires_charging", true, 0, "INTEGER", 1, null));
                _columnsWorkSpec.put("requires_device_idle", new Column("requires_device_idle", true, 0, "INTEGER", 1, null));
                _columnsWorkSpec.put("requires_battery_not_low", new Column("requires_battery_not_low", true, 0, "INTEGER", 1, null));
                _columnsWorkSpec.put("requires_storage_not_low", new Column("requires_storage_not_low", true, 0, "INTEGER", 1, null));
                _columnsWorkSpec.put("trigger_content_update_delay", new Column("trigger_content_update_delay", true, 0, "INTEGER", 1, null));
                _columnsWorkSpec.put("trigger_max_content_delay", new Column("trigger_max_content_delay", true, 0, "INTEGER", 1, null));
                _columnsWorkSpec.put("content_uri_triggers", new Column("content_uri_triggers", false, 0, "BLOB", 1, null));
                // WorkSpec declares no foreign keys of its own, so the expected set is empty.
                // Adding one to the CREATE statement without adding it here would fail validation.
                HashSet<ForeignKey> _foreignKeysWorkSpec = new HashSet<>(0);
                // Both WorkSpec indexes are expected. Their names must equal the ones in
                // createAllTables exactly.
                HashSet<Index> _indicesWorkSpec = new HashSet<>(2);
                _indicesWorkSpec.add(new Index("index_WorkSpec_schedule_requested_at", Arrays.asList("schedule_requested_at")));
                _indicesWorkSpec.add(new Index("index_WorkSpec_period_start_time", Arrays.asList("period_start_time")));
                TableInfo _infoWorkSpec = new TableInfo("WorkSpec", _columnsWorkSpec, _foreignKeysWorkSpec, _indicesWorkSpec);
                TableInfo _existingWorkSpec = TableInfo.read(_db, "WorkSpec");
                if (!_infoWorkSpec.equals(_existingWorkSpec)) {
                    return new ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + _infoWorkSpec + "\n Found:\n" + _existingWorkSpec);
                }
                // WorkTag's key (tag, work_spec_id) gives tag position 1 and work_spec_id position
                // 2, following the PRIMARY KEY order in the CREATE statement. Swapping the order
                // there requires the same swap here.
                HashMap<String, Column> _columnsWorkTag = new HashMap<>(2);
                _columnsWorkTag.put("tag", new Column("tag", true, 1, "TEXT", 1, null));
                _columnsWorkTag.put("work_spec_id", new Column("work_spec_id", true, 2, "TEXT", 1, null));
                HashSet<ForeignKey> _foreignKeysWorkTag = new HashSet<>(1);
                _foreignKeysWorkTag.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet<Index> _indicesWorkTag = new HashSet<>(1);
                _indicesWorkTag.add(new Index("index_WorkTag_work_spec_id", Arrays.asList("work_spec_id")));
                TableInfo _infoWorkTag = new TableInfo("WorkTag", _columnsWorkTag, _foreignKeysWorkTag, _indicesWorkTag);
                TableInfo _existingWorkTag = TableInfo.read(_db, "WorkTag");
                if (!_infoWorkTag.equals(_existingWorkTag)) {
                    return new ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + _infoWorkTag + "\n Found:\n" + _existingWorkTag);
                }
                // SystemIdInfo has a single-column key and one cascading foreign key but no index,
                // so its expected index set is empty.
                HashMap<String, Column> _columnsSystemIdInfo = new HashMap<>(2);
                _columnsSystemIdInfo.put("work_spec_id", new Column("work_spec_id", true, 1, "TEXT", 1, null));
                _columnsSystemIdInfo.put("system_id", new Column("system_id", true, 0, "INTEGER", 1, null));
                HashSet<ForeignKey> _foreignKeysSystemIdInfo = new HashSet<>(1);
                _foreignKeysSystemIdInfo.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet<Index> _indicesSystemIdInfo = new HashSet<>(0);
                TableInfo _infoSystemIdInfo = new TableInfo("SystemIdInfo", _columnsSystemIdInfo, _foreignKeysSystemIdInfo, _indicesSystemIdInfo);
                TableInfo _existingSystemIdInfo = TableInfo.read(_db, "SystemIdInfo");
                if (!_infoSystemIdInfo.equals(_existingSystemIdInfo)) {
                    return new ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + _infoSystemIdInfo + "\n Found:\n" + _existingSystemIdInfo);
                }
                // WorkName mirrors WorkTag: name has position 1, work_spec_id has position 2, and
                // there is one cascading key and one index on work_spec_id.
                HashMap<String, Column> _columnsWorkName = new HashMap<>(2);
                _columnsWorkName.put("name", new Column("name", true, 1, "TEXT", 1, null));
                _columnsWorkName.put("work_spec_id", new Column("work_spec_id", true, 2, "TEXT", 1, null));
                HashSet<ForeignKey> _foreignKeysWorkName = new HashSet<>(1);
                _foreignKeysWorkName.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet<Index> _indicesWorkName = new HashSet<>(1);
                _indicesWorkName.add(new Index("index_WorkName_work_spec_id", Arrays.asList("work_spec_id")));
                TableInfo _infoWorkName = new TableInfo("WorkName", _columnsWorkName, _foreignKeysWorkName, _indicesWorkName);
                TableInfo _existingWorkName = TableInfo.read(_db, "WorkName");
                if (!_infoWorkName.equals(_existingWorkName)) {
                    return new ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + _infoWorkName + "\n Found:\n" + _existingWorkName);
                }
                // WorkProgress expects a required BLOB next to its single-column key, plus one
                // foreign key and no indexes.
                HashMap<String, Column> _columnsWorkProgress = new HashMap<>(2);
                _columnsWorkProgress.put("work_spec_id", new Column("work_spec_id", true, 1, "TEXT", 1, null));
                _columnsWorkProgress.put("progress", new Column("progress", true, 0, "BLOB", 1, null));
                HashSet<ForeignKey> _foreignKeysWorkProgress = new HashSet<>(1);
                _foreignKeysWorkProgress.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet<Index> _indicesWorkProgress = new HashSet<>(0);
                TableInfo _infoWorkProgress = new TableInfo("WorkProgress", _columnsWorkProgress, _foreignKeysWorkProgress, _indicesWorkProgress);
                TableInfo _existingWorkProgress = TableInfo.read(_db, "WorkProgress");
                if (!_infoWorkProgress.equals(_existingWorkProgress)) {
                    return new ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + _infoWorkProgress + "\n Found:\n" + _existingWorkProgress);
                }
                // In Preference, long_value is nullable and so described with false; key is the
                // only primary key column.
                HashMap<String, Column> _columnsPreference = new HashMap<>(2);
                _columnsPreference.put("key", new Column("key", true, 1, "TEXT", 1, null));
                _columnsPreference.put("long_value", new Column("long_value", false, 0, "INTEGER", 1, null));
                HashSet<ForeignKey> _foreignKeysPreference = new HashSet<>(0);
                HashSet<Index> _indicesPreference = new HashSet<>(0);
                TableInfo _infoPreference = new TableInfo("Preference", _columnsPreference, _foreignKeysPreference, _indicesPreference);
                TableInfo _existingPreference = TableInfo.read(_db, "Preference");
                if (!_infoPreference.equals(_existingPreference)) {
                    return new ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + _infoPreference + "\n Found:\n" + _existingPreference);
                }
                // This is reached only when all seven WorkManager tables matched.
                return new ValidationResult(true, null);
            case 1:
                // The app database is checked in the same order its tables are created, starting
                // with trip. Every table here has empty foreign key and index sets because none
                // are declared.
                HashMap<String, Column> _columnsTrip = new HashMap<>(25);
                _columnsTrip.put("trip_id", new Column("trip_id", true, 1, "TEXT", 1, null));
                _columnsTrip.put("current_user_id", new Column("current_user_id", true, 0, "INTEGER", 1, null));
                _columnsTrip.put("from_watch", new Column("from_watch", true, 0, "INTEGER", 1, null));
                _columnsTrip.put("synchronized_new", new Column("synchronized_new", true, 0, "INTEGER", 1, null));
                _columnsTrip.put("in_progress", new Column("in_progress", true, 0, "INTEGER", 1, null));
                _columnsTrip.put("name", new Column("name", true, 0, "TEXT", 1, null));
                _columnsTrip.put("date", new Column("date", true, 0, "INTEGER", 1, null));
                _columnsTrip.put("modify_time", new Column("modify_time", true, 0, "INTEGER", 1, null));
                _columnsTrip.put("activity_type", new Column("activity_type", true, 0, "INTEGER", 1, null));
                _columnsTrip.put("activity_type_enum", new Column("activity_type_enum", true, 0, "TEXT", 1, null));
                _columnsTrip.put("time_elapsed", new Column("time_elapsed", true, 0, "INTEGER", 1, null));
                _columnsTrip.put("downhill_time_elapsed", new Column("downhill_time_elapsed", true, 0, "INTEGER", 1, null));
                _columnsTrip.put("uphill_time_elapsed", new Column("uphill_time_elapsed", true, 0, "INTEGER", 1, null));
                _columnsTrip.put("rest_time_elapsed", new Column("rest_time_elapsed", true, 0, "INTEGER", 1, null));
                _columnsTrip.put("total_distance", new Column("total_distance", true, 0, "REAL", 1, null));
                _columnsTrip.put("uphill_distance", new Column("uphill_distance", true, 0, "REAL", 1, null));
                _columnsTrip.put("downhill_distance", new Column("downhill_distance", true, 0, "REAL", 1, null));
                _columnsTrip.put("calories", new Column("calories", true, 0, "REAL", 1, null));
                _columnsTrip.put("avg_speed", new Column("avg_speed", true, 0, "REAL", 1, null));
                _columnsTrip.put("max_speed", new Column("max_speed", true, 0, "REAL", 1, null));
                _columnsTrip.put("pace", new Column("pace", true, 0, "REAL", 1, null));
                // preview_image and local_photo_path are the only nullable trip columns, matching
                // the two columns without NOT NULL in the CREATE statement.
                _columnsTrip.put("preview_image", new Column("preview_image", false, 0, "BLOB", 1, null));
                _columnsTrip.put("local_photo_path", new Column("local_photo_path", false, 0, "TEXT", 1, null));
                _columnsTrip.put("lowest_elevation", new Column("lowest_elevation", true, 0, "REAL", 1, null));
                _columnsTrip.put("highest_elevation", new Column("highest_elevation", true, 0, "REAL", 1, null));
                HashSet<ForeignKey> _foreignKeysTrip = new HashSet<>(0);
                HashSet<Index> _indicesTrip = new HashSet<>(0);
                TableInfo _infoTrip = new TableInfo("trip", _columnsTrip, _foreignKeysTrip, _indicesTrip);
                TableInfo _existingTrip = TableInfo.read(_db, "trip");
                if (!_infoTrip.equals(_existingTrip)) {
                    return new ValidationResult(false, "trip(com.quanoria.android.apps.roomtrip.model.RoomTrip).\n Expected:\n" + _infoTrip + "\n Found:\n" + _existingTrip);
                }
                // user has 10 columns. Only id, the primary key, and user_id are required.
                HashMap<String, Column> _columnsUser = new HashMap<>(10);
                _columnsUser.put("id", new Column("id", true, 1, "TEXT", 1, null));
                _columnsUser.put("user_id", new Column("user_id", true, 0, "INTEGER", 1, null));
                _columnsUser.put("token", new Column("token", false, 0, "TEXT", 1, null));
                _columnsUser.put("name", new Column("name", false, 0, "TEXT", 1, null));
                _columnsUser.put("surname", new Column("surname", false, 0, "TEXT", 1, null));
                _columnsUser.put("email", new Column("email", false, 0, "TEXT", 1, null));
                _columnsUser.put("image_data", new Column("image_data", false, 0, "BLOB", 1, null));
                _columnsUser.put("photo_url", new Column("photo_url", false, 0, "TEXT", 1, null));
                _columnsUser.put("height", new Column("height", false, 0, "REAL", 1, null));
                _columnsUser.put("weight", new Column("weight", false, 0, "REAL", 1, null));
                HashSet<ForeignKey> _foreignKeysUser = new HashSet<>(0);
                HashSet<Index> _indicesUser = new HashSet<>(0);
                TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
                TableInfo _existingUser = TableInfo.read(_db, "user");
                if (!_infoUser.equals(_existingUser)) {
                    return new ValidationResult(false, "user(com.quanoria.android.apps.roomtrip.model.RoomUser).\n Expected:\n" + _infoUser + "\n Found:\n" + _existingUser);
                }
                HashMap<String, Column> _columnsTripPoint = new HashMap<>(17);
                // primaryId has notNull false but primary key position 1, mirroring INTEGER
                // PRIMARY KEY AUTOINCREMENT without NOT NULL. Adding NOT NULL in createAllTables
                // would require true here.
                _columnsTripPoint.put("primaryId", new Column("primaryId", false, 1, "INTEGER", 1, null));
                _columnsTripPoint.put("id", new Column("id", true, 0, "INTEGER", 1, null));
                _columnsTripPoint.put("trip_id", new Column("trip_id", true, 0, "TEXT", 1, null));
                _columnsTripPoint.put("quick_trip_id", new Column("quick_trip_id", false, 0, "INTEGER", 1, null));
                _columnsTripPoint.put("timestamp", new Column("timestamp", true, 0, "INTEGER", 1, null));
                _columnsTripPoint.put("latitude", new Column("latitude", true, 0, "REAL", 1, null));
                _columnsTripPoint.put("longitude", new Column("longitude", true, 0, "REAL", 1, null));
                _columnsTripPoint.put("elevation", new Column("elevation", true, 0, "REAL", 1, null));
                _columnsTripPoint.put("min_elevation", new Column("min_elevation", true, 0, "REAL", 1, null));
                _columnsTripPoint.put("max_elevation", new Column("max_elevation", true, 0, "REAL", 1, null));
                _columnsTripPoint.put("time", new Column("time", true, 0, "INTEGER", 1, null));
                _columnsTripPoint.put("avg_speed", new Column("avg_speed", true, 0, "REAL", 1, null));
                _columnsTripPoint.put("max_speed", new Column("max_speed", true, 0, "REAL", 1, null));
                _columnsTripPoint.put("min_speed", new Column("min_speed", true, 0, "REAL", 1, null));
                _columnsTripPoint.put("distance", new Column("distance", true, 0, "REAL", 1, null));
                _columnsTripPoint.put("horizontal_accuracy", new Column("horizontal_accuracy", false, 0, "REAL", 1, null));
                _columnsTripPoint.put("vertical_accuracy", new Column("vertical_accuracy", false, 0, "REAL", 1, null));
                HashSet<ForeignKey> _foreignKeysTripPoint = new HashSet<>(0);
                HashSet<Index> _indicesTripPoint = new HashSet<>(0);
                TableInfo _infoTripPoint = new TableInfo("trip_point", _columnsTripPoint, _foreignKeysTripPoint, _indicesTripPoint);
                TableInfo _existingTripPoint = TableInfo.read(_db, "trip_point");
                if (!_infoTripPoint.equals(_existingTripPoint)) {
                    return new ValidationResult(false, "trip_point(com.quanoria.android.apps.roomtrip.model.RoomTripPoint).\n Expected:\n" + _infoTripPoint + "\n Found:\n" + _existingTripPoint);
                }
                // quick_trip uses the same primaryId description as trip_point, and its other six
                // columns are all required.
                HashMap<String, Column> _columnsQuickTrip = new HashMap<>(7);
                _columnsQuickTrip.put("primaryId", new Column("primaryId", false, 1, "INTEGER", 1, null));
                _columnsQuickTrip.put("trip_id", new Column("trip_id", true, 0, "TEXT", 1, null));
                _columnsQuickTrip.put("id", new Column("id", true, 0, "INTEGER", 1, null));
                _columnsQuickTrip.put("time_elapsed", new Column("time_elapsed", true, 0, "INTEGER", 1, null));
                _columnsQuickTrip.put("distance", new Column("distance", true, 0, "REAL", 1, null));
                _columnsQuickTrip.put("avg_speed", new Column("avg_speed", true, 0, "REAL", 1, null));
                _columnsQuickTrip.put("max_speed", new Column("max_speed", true, 0, "REAL", 1, null));
                HashSet<ForeignKey> _foreignKeysQuickTrip = new HashSet<>(0);
                HashSet<Index> _indicesQuickTrip = new HashSet<>(0);
                TableInfo _infoQuickTrip = new TableInfo("quick_trip", _columnsQuickTrip, _foreignKeysQuickTrip, _indicesQuickTrip);
                TableInfo _existingQuickTrip = TableInfo.read(_db, "quick_trip");
                if (!_infoQuickTrip.equals(_existingQuickTrip)) {
                    return new ValidationResult(false, "quick_trip(com.quanoria.android.apps.roomtrip.model.RoomQuickTrip).\n Expected:\n" + _infoQuickTrip + "\n Found:\n" + _existingQuickTrip);
                }
                // waypoint has 9 columns, all required except primaryId, which is described as
                // nullable as in trip_point.
                HashMap<String, Column> _columnsWaypoint = new HashMap<>(9);
                _columnsWaypoint.put("primaryId", new Column("primaryId", false, 1, "INTEGER", 1, null));
                _columnsWaypoint.put("id", new Column("id", true, 0, "INTEGER", 1, null));
                _columnsWaypoint.put("trip_id", new Column("trip_id", true, 0, "TEXT", 1, null));
                _columnsWaypoint.put("description", new Column("description", true, 0, "TEXT", 1, null));
                _columnsWaypoint.put("trip_point_id", new Column("trip_point_id", true, 0, "INTEGER", 1, null));
                _columnsWaypoint.put("timestamp", new Column("timestamp", true, 0, "INTEGER", 1, null));
                _columnsWaypoint.put("latitude", new Column("latitude", true, 0, "REAL", 1, null));
                _columnsWaypoint.put("longitude", new Column("longitude", true, 0, "REAL", 1, null));
                _columnsWaypoint.put("elevation", new Column("elevation", true, 0, "REAL", 1, null));
                HashSet<ForeignKey> _foreignKeysWaypoint = new HashSet<>(0);
                HashSet<Index> _indicesWaypoint = new HashSet<>(0);
                TableInfo _infoWaypoint = new TableInfo("waypoint", _columnsWaypoint, _foreignKeysWaypoint, _indicesWaypoint);
                TableInfo _existingWaypoint = TableInfo.read(_db, "waypoint");
                if (!_infoWaypoint.equals(_existingWaypoint)) {
                    return new ValidationResult(false, "waypoint(com.quanoria.android.apps.roomtrip.model.RoomWaypoint).\n Expected:\n" + _infoWaypoint + "\n Found:\n" + _existingWaypoint);
                }
                // In photo only photo_id and id are required. Its key is the text photo_id rather
                // than an auto-assigned integer.
                HashMap<String, Column> _columnsPhoto = new HashMap<>(7);
                _columnsPhoto.put("photo_id", new Column("photo_id", true, 1, "TEXT", 1, null));
                _columnsPhoto.put("id", new Column("id", true, 0, "INTEGER", 1, null));
                _columnsPhoto.put("trip_id", new Column("trip_id", false, 0, "TEXT", 1, null));
                _columnsPhoto.put("trip_point_id", new Column("trip_point_id", false, 0, "INTEGER", 1, null));
                _columnsPhoto.put("photo_byte", new Column("photo_byte", false, 0, "BLOB", 1, null));
                _columnsPhoto.put("photo_url", new Column("photo_url", false, 0, "TEXT", 1, null));
                _columnsPhoto.put("local_photo_path", new Column("local_photo_path", false, 0, "TEXT", 1, null));
                HashSet<ForeignKey> _foreignKeysPhoto = new HashSet<>(0);
                HashSet<Index> _indicesPhoto = new HashSet<>(0);
                TableInfo _infoPhoto = new TableInfo("photo", _columnsPhoto, _foreignKeysPhoto, _indicesPhoto);
                TableInfo _existingPhoto = TableInfo.read(_db, "photo");
                if (!_infoPhoto.equals(_existingPhoto)) {
                    return new ValidationResult(false, "photo(com.quanoria.android.apps.roomtrip.model.RoomPhoto).\n Expected:\n" + _infoPhoto + "\n Found:\n" + _existingPhoto);
                }
                HashMap<String, Column> _columnsOfflineMap = new HashMap<>(2);
                // offline_map.id is true with position 1 because its CREATE statement adds NOT
                // NULL after AUTOINCREMENT.
                _columnsOfflineMap.put("id", new Column("id", true, 1, "INTEGER", 1, null));
                _columnsOfflineMap.put("file_path", new Column("file_path", true, 0, "TEXT", 1, null));
                HashSet<ForeignKey> _foreignKeysOfflineMap = new HashSet<>(0);
                HashSet<Index> _indicesOfflineMap = new HashSet<>(0);
                TableInfo _infoOfflineMap = new TableInfo("offline_map", _columnsOfflineMap, _foreignKeysOfflineMap, _indicesOfflineMap);
                TableInfo _existingOfflineMap = TableInfo.read(_db, "offline_map");
                if (!_infoOfflineMap.equals(_existingOfflineMap)) {
                    return new ValidationResult(false, "offline_map(com.quanoria.android.apps.roomtrip.model.RoomOfflineMap).\n Expected:\n" + _infoOfflineMap + "\n Found:\n" + _existingOfflineMap);
                }
                // ski_resort has the same two-column shape as offline_map: a NOT NULL
                // auto-assigned id plus one required text column.
                HashMap<String, Column> _columnsSkiResort = new HashMap<>(2);
                _columnsSkiResort.put("id", new Column("id", true, 1, "INTEGER", 1, null));
                _columnsSkiResort.put("name", new Column("name", true, 0, "TEXT", 1, null));
                HashSet<ForeignKey> _foreignKeysSkiResort = new HashSet<>(0);
                HashSet<Index> _indicesSkiResort = new HashSet<>(0);
                TableInfo _infoSkiResort = new TableInfo("ski_resort", _columnsSkiResort, _foreignKeysSkiResort, _indicesSkiResort);
                TableInfo _existingSkiResort = TableInfo.read(_db, "ski_resort");
                if (!_infoSkiResort.equals(_existingSkiResort)) {
                    return new ValidationResult(false, "ski_resort(com.quanoria.android.apps.roomtrip.model.RoomSkiResort).\n Expected:\n" + _infoSkiResort + "\n Found:\n" + _existingSkiResort);
                }
                // The boat_log expectation is built in the _columnsTalvaRia variables. It has 18
                // columns, and heading plus the six from temperature to pressure are nullable.
                HashMap<String, Column> _columnsTalvaRia = new HashMap<>(18);
                _columnsTalvaRia.put("log_id", new Column("log_id", true, 1, "TEXT", 1, null));
                _columnsTalvaRia.put("trip_id", new Column("trip_id", true, 0, "TEXT", 1, null));
                _columnsTalvaRia.put("date", new Column("date", true, 0, "INTEGER", 1, null));
                _columnsTalvaRia.put("latitude", new Column("latitude", true, 0, "REAL", 1, null));
                _columnsTalvaRia.put("longitude", new Column("longitude", true, 0, "REAL", 1, null));
                _columnsTalvaRia.put("notes", new Column("notes", true, 0, "TEXT", 1, null));
                _columnsTalvaRia.put("heading", new Column("heading", false, 0, "REAL", 1, null));
                _columnsTalvaRia.put("elapsed_time", new Column("elapsed_time", true, 0, "INTEGER", 1, null));
                _columnsTalvaRia.put("elapsed_distance", new Column("elapsed_distance", true, 0, "REAL", 1, null));
                _columnsTalvaRia.put("engine_is_on", new Column("engine_is_on", true, 0, "INTEGER", 1, null));
                _columnsTalvaRia.put("engine_time", new Column("engine_time", true, 0, "INTEGER", 1, null));
                _columnsTalvaRia.put("engine_fuel_notes", new Column("engine_fuel_notes", true, 0, "TEXT", 1, null));
                _columnsTalvaRia.put("temperature", new Column("temperature", false, 0, "REAL", 1, null));
                _columnsTalvaRia.put("wind_speed", new Column("wind_speed", false, 0, "REAL", 1, null));
                _columnsTalvaRia.put("wind_direction", new Column("wind_direction", false, 0, "REAL", 1, null));
                _columnsTalvaRia.put("cloudiness", new Column("cloudiness", false, 0, "REAL", 1, null));
                _columnsTalvaRia.put("humidity", new Column("humidity", false, 0, "REAL", 1, null));
                _columnsTalvaRia.put("pressure", new Column("pressure", false, 0, "REAL", 1, null));
                HashSet<ForeignKey> _foreignKeysTalvaRia = new HashSet<>(0);
                HashSet<Index> _indicesTalvaRia = new HashSet<>(0);
                // The TableInfo name must be the SQL table name boat_log, the same string that is
                // passed to TableInfo.read on the next line.
                TableInfo _infoTalvaRia = new TableInfo("boat_log", _columnsTalvaRia, _foreignKeysTalvaRia, _indicesTalvaRia);
                TableInfo _existingTalvaRia = TableInfo.read(_db, "boat_log");
                if (!_infoTalvaRia.equals(_existingTalvaRia)) {
                    return new ValidationResult(false, "boat_log(com.quanoria.android.apps.roomtrip.model.RoomTalvaRia).\n Expected:\n" + _infoTalvaRia + "\n Found:\n" + _existingTalvaRia);
                }
                // park_resort has five columns, all required, with id as the only primary key
                // column.
                HashMap<String, Column> _columnsParkResort = new HashMap<>(5);
                _columnsParkResort.put("id", new Column("id", true, 1, "INTEGER", 1, null));
                _columnsParkResort.put("latitude", new Column("latitude", true, 0, "REAL", 1, null));
                _columnsParkResort.put("longitude", new Column("longitude", true, 0, "REAL", 1, null));
                _columnsParkResort.put("name", new Column("name", true, 0, "TEXT", 1, null));
                _columnsParkResort.put("park_trails", new Column("park_trails", true, 0, "TEXT", 1, null));
                HashSet<ForeignKey> _foreignKeysParkResort = new HashSet<>(0);
                HashSet<Index> _indicesParkResort = new HashSet<>(0);
                TableInfo _infoParkResort = new TableInfo("park_resort", _columnsParkResort, _foreignKeysParkResort, _indicesParkResort);
                TableInfo _existingParkResort = TableInfo.read(_db, "park_resort");
                if (!_infoParkResort.equals(_existingParkResort)) {
                    return new ValidationResult(false, "park_resort(com.quanoria.android.apps.roomtrip.model.RoomParkResort).\n Expected:\n" + _infoParkResort + "\n Found:\n" + _existingParkResort);
                }
                // This is reached only when all ten app tables matched.
                return new ValidationResult(true, null);
            default:
                // The offline-maps database has one table of 8 columns, so this single comparison
                // decides its ValidationResult.
                _columnsOfflineMapEntity = new HashMap<>(8);
                _columnsOfflineMapEntity.put("id", new Column("id", true, 1, "INTEGER", 1, null));
                _columnsOfflineMapEntity.put("name", new Column("name", true, 0, "TEXT", 1, null));
                _columnsOfflineMapEntity.put("longitude_west", new Column("longitude_west", true, 0, "REAL", 1, null));
                _columnsOfflineMapEntity.put("latitude_north", new Column("latitude_north", true, 0, "REAL", 1, null));
                _columnsOfflineMapEntity.put("longitude_east", new Column("longitude_east", true, 0, "REAL", 1, null));
                _columnsOfflineMapEntity.put("latitude_south", new Column("latitude_south", true, 0, "REAL", 1, null));
                // trip_id and ski_resort_id are the nullable columns and are described with false,
                // while the four edges and name are required.
                _columnsOfflineMapEntity.put("trip_id", new Column("trip_id", false, 0, "TEXT", 1, null));
                _columnsOfflineMapEntity.put("ski_resort_id", new Column("ski_resort_id", false, 0, "INTEGER", 1, null));
                HashSet<ForeignKey> _foreignKeysOfflineMapEntity = new HashSet<>(0);
                HashSet<Index> _indicesOfflineMapEntity = new HashSet<>(0);
                TableInfo _infoOfflineMapEntity = new TableInfo("offline_map_entity", _columnsOfflineMapEntity, _foreignKeysOfflineMapEntity, _indicesOfflineMapEntity);
                TableInfo _existingOfflineMapEntity = TableInfo.read(_db, "offline_map_entity");
                if (!_infoOfflineMapEntity.equals(_existingOfflineMapEntity)) {
                    return new ValidationResult(false, "offline_map_entity(com.quanoria.android.apps.roomofflinemaps.model.OfflineMapEntity).\n Expected:\n" + _infoOfflineMapEntity + "\n Found:\n" + _existingOfflineMapEntity);
                }
                // Success here means offline_map_entity equals its expected description. No other
                // table is checked for this database.
                return new ValidationResult(true, null);
        }
    }
}
