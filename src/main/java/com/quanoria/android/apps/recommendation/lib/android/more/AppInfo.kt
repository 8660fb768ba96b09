package com.quanoria.android.apps.recommendation.lib.android.more

/**
 * A recommended app as the list shows it: its id ([domain]), icon address, name, description,
 * rating (null while it has none) and the link that opens it.
 */
class AppInfo(
    @JvmField val domain: String,
    @JvmField val imageUrl: String,
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val rating: Double?,
    @JvmField val firebaseUrl: String,
)

/** The API's entry as a list entry; it fails when a field other than the rating is missing or the rating is no number. */
internal fun ApiAppInfo.toAppInfo(): Result<AppInfo> = runCatching {
    AppInfo(
        requireNotNull(domain),
        requireNotNull(imageUrl),
        requireNotNull(name),
        requireNotNull(description),
        rating?.toDouble(),
        requireNotNull(firebaseUrl),
    )
}
