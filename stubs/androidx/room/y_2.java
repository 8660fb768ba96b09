// Stand-in for RoomDatabase under its R8 name: the app's generated databases and DAOs extend and
// call it. Transactions, the open database and the invalidation tracker hand on to the real
// androidx.room.RoomDatabase.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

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
}
