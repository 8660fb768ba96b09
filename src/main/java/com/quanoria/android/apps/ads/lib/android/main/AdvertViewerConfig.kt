package com.quanoria.android.apps.ads.lib.android.main

/** The ad viewer's configuration (unit ids, frequencies, durations): [AdvertViewerConfigImpl]. */
interface AdvertViewerConfig
