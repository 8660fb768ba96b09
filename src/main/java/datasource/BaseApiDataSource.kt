package datasource

/** See remote.BaseApiDataSource. */
typealias BaseApiDataSource = remote.BaseApiDataSource
