package app.storage

import app.offlinemap.OfflineMapEntity
import kotlinx.coroutines.flow.Flow

/**
 * The DAO of the offline maps database; StorageDaos implements it.
 */
interface OfflineMapDao {
    /** Every saved offline map area, again after each change of the table. */
    fun getOfflineMaps(): Flow<List<OfflineMapEntity>>

    /** Saves an area; a row with the same id is replaced. */
    suspend fun insert(entity: OfflineMapEntity)

    /** Removes every saved area. */
    suspend fun deleteAll()
}
