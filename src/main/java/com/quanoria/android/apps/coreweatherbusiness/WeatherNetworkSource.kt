package com.quanoria.android.apps.coreweatherbusiness

/** Where the weather comes from over the network; WeatherRepositoryImpl reads it through the implementation. */
interface WeatherNetworkSource
