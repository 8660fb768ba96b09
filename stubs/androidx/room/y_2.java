// Stand-in for RoomDatabase under its R8 name: the app's generated databases and DAOs extend and
// call it. Transactions, the open database and the invalidation tracker hand on to the real
// androidx.room.RoomDatabase; Room's hooks hand on to the generated *_Impl under their R8 names
// (d, e, f, h, i).
package androidx.room;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class y_2 extends RoomDatabase {
    /** The database the open helper opened; set by the schema delegate on open. */
    public SupportSQLiteDatabase mDatabase;

    /** The callbacks given at build time, walked by the schema delegate on create and open. */
    public List mCallbacks;

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        mCallbacks = configuration.callbacks;
    }

    /** Takes the opened database and starts tracking its tables (internalInitInvalidationTracker). */
    public final void internalInitialize(SupportSQLiteDatabase database) {
        super.mDatabase = database;
        internalInitInvalidationTracker(database);
    }

    /** beginTransaction */
    public final void c() {
        beginTransaction();
    }

    /** setTransactionSuccessful */
    public final void p() {
        setTransactionSuccessful();
    }

    /** endTransaction */
    public final void l() {
        endTransaction();
    }

    public abstract InvalidationTracker d();

    public abstract SupportSQLiteOpenHelper e(DatabaseConfiguration configuration);

    public abstract List f(LinkedHashMap specs);

    public abstract Set h();

    public abstract Map i();

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return d();
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return e(configuration);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return f(new LinkedHashMap<>(autoMigrationSpecs));
    }

    @SuppressWarnings("unchecked")
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return h();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return i();
    }

    /** Room's clearAllTables for the given tables: one transaction, then a WAL checkpoint and VACUUM. */
    protected final void clearTables(String... tables) {
        SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        beginTransaction();
        try {
            for (String table : tables) {
                database.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }
}
