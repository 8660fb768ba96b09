package com.quanoria.android.apps.tracker.datafacebook;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.login.LoginResult;

import kotlinx.coroutines.channels.SendChannel;

import loadstate.LoadState;

/**
 * Holds one channel, fixed at construction and never reassigned. As the login's callback it sends
 * the token of a successful login and closes the channel; a cancelled or failed login closes it with
 * the reason, which the flow reports as a failure.
 */
public final class FacebookResultChannel implements FacebookCallback<LoginResult> {
    public final SendChannel channel;

    public FacebookResultChannel(SendChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onSuccess(LoginResult result) {
        channel.offer(new LoadState.Success(result.accessToken.e));
        channel.close(null);
    }

    @Override
    public void onCancel() {
        channel.close(new FacebookOperationCanceledException("Facebook login was cancelled"));
    }

    @Override
    public void onError(FacebookException error) {
        channel.close(error);
    }
}
