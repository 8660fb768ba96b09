package com.quanoria.android.apps.tracker.datafacebook;

import kotlinx.coroutines.channels.o_2;

/**
 * Holds one channel, fixed at construction and never reassigned.
 */
public final class FacebookResultChannel {
    public final o_2 channel;

    public FacebookResultChannel(o_2 channel) {
        this.channel = channel;
    }
}
