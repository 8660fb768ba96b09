package holders

/**
 * Holds one DAO for a repository: the waypoint DAO for the trips repository, the offline map DAO
 * for the map repository. The DAO passed in decides which tables it reaches.
 */
class DatabaseHolder(@JvmField val dao: Any)
