package com.quanoria.android.apps.datamap.offline

/**
 * The state of an offline area download: [NotStarted], [DownloadProgress], [Completed] or [Error].
 */
abstract class DownloadState

/** The download's state as the emitters name it. */
typealias OfflineDownloadState = DownloadState

/** Downloading: the share of the area's tiles done so far, from 0 to 1. */
data class DownloadProgress(@JvmField val progress: Float) : DownloadState()
