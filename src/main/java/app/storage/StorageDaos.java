/*
 * Implements OfflineMapDao over the database handed to the constructor. Reads of
 * offline_map_entity come back as a Flow that re-runs when that table changes, and writes run as
 * suspending calls through CoroutinesRoom.execute with its transaction flag set. The constructor
 * builds a SessionDao and a PointDao that both share this instance and the same database.
 */
package app.storage;

import androidx.room.y_2;

import adapters.PointDao;
import adapters.SessionDao;
import androidx.room.CoroutinesRoom;
import androidx.room.d0_2;
import app.offlinemap.OfflineMapEntity;
import app.tasks.DaoTask;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class StorageDaos implements OfflineMapDao {
    public final y_2 database;
    public final SessionDao sessionDao;
    public final PointDao pointDao;

    public StorageDaos(y_2 database) {
        this.database = database;
        this.sessionDao = new SessionDao(this, database, 7);
        this.pointDao = new PointDao(this, database, 1);
    }

    /** Every saved area: DaoTask kind 3 reads the rows, again whenever the table changes. */
    @Override
    public Flow getOfflineMaps() {
        d0_2 query = d0_2.a(0, "SELECT * FROM offline_map_entity");
        return CoroutinesRoom.createFlow(database, false, new String[]{"offline_map_entity"}, new DaoTask(3, this, query));
    }

    /** DaoTask kind 2: sessionDao inserts the entity in a transaction. */
    @Override
    public Object insert(OfflineMapEntity entity, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new DaoTask(2, this, entity), continuation);
    }

    @Override
    public Object deleteAll(Continuation continuation) {
        // This body runs inline rather than through a DaoTask. l() sits in finally, so it runs
        // whether or not the delete throws, and p() is reached only after a normal delete. A null
        // where clause removes every row of the table.
        return CoroutinesRoom.execute(database, true, () -> {
            database.c();
            try {
                database.getOpenHelper().getWritableDatabase().delete("offline_map_entity", null, null);
                database.p();
            } finally {
                database.l();
            }
            return Unit.INSTANCE;
        }, continuation);
    }
}
