package network

/** See remote.BaseApiDataSource. */
typealias BaseApiDataSource = remote.BaseApiDataSource
