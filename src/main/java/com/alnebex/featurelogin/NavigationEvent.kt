package com.alnebex.featurelogin

/** A move to another screen that the login screens ask for. */
interface NavigationEvent
