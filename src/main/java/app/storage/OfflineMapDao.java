package app.storage;

/**
 * The DAO of the offline maps database; StorageDaos implements it.
 */
public interface OfflineMapDao {
}
