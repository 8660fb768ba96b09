package app.storage;

import androidx.room.y_2;

import adapters.PointDao;
import adapters.SessionDao;

public final class StorageDaos implements OfflineMapDao {
    public final y_2 database;
    public final SessionDao sessionDao;
    public final PointDao pointDao;

    public StorageDaos(y_2 database) {
        this.database = database;
        // Both DAOs share this instance and database; pointDao is still unset while sessionDao is
        // built.
        this.sessionDao = new SessionDao(this, database, 7);
        this.pointDao = new PointDao(this, database, 1);
    }
}
