package com.quanoria.android.apps.tracker.dataaccount;

/**
 * The signed-in user's account, as the view models read it.
 */
public interface AccountMarker {

    /**
     * The signed-in user, again on each change; null while nobody is signed in. An account that
     * keeps no user has nobody signed in.
     */
    default kotlinx.coroutines.flow.Flow<profile.UserProfile> userFlow() {
        return kotlinx.coroutines.flow.FlowKt.flowOf((profile.UserProfile) null);
    }
}
