/*
 * Turns the result of the Google sign-in activity into a single LoadState on a channel. An OK
 * result is read back into a GoogleSignInAccount, and a token that is present and not near expiry
 * is sent as Success. Every other outcome, including an exception while reading the result, is
 * sent as Failure with CommonFailure.GoogleError. Each path offers one state and then closes the
 * channel without a cause, so collectors see a normal completion and errors arrive as values, not
 * as thrown exceptions.
 */
package com.quanoria.android.apps.tracker.datagoogle;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.compose.ui.graphics.vector.c0_2;

import com.quanoria.android.apps.tracker.coremodel.base.CommonFailure;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import kotlinx.coroutines.channels.SendChannel;

import loadstate.LoadState;

import utils.NetworkUtils;

public final class GoogleSignInResultHandler implements ActivityResultCallback<ActivityResult> {
    public final SendChannel channel;

    public GoogleSignInResultHandler(SendChannel channel) {
        this.channel = channel;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        int resultCode = result.getResultCode();
        SendChannel channel = this.channel;
        Intent data = result.getData();
        // -1 is Activity.RESULT_OK. Any other code, such as RESULT_CANCELED (0), goes to the else
        // branch, which logs the code together with the intent's extras.
        if (resultCode == -1) {
            try {
                GoogleSignInAccount account = (GoogleSignInAccount) NetworkUtils.signInResultFromIntent(data).m();
                // A null account throws NullPointerException here, which the catch below turns
                // into a Failure.
                account.getClass();
                // Only a token that is not within five minutes of expiry counts as a success.
                if (!(System.currentTimeMillis() / 1000 >= account.h + -300)) {
                    String token = account.c;
                    if (token != null) {
                        LoadState.Success success = new LoadState.Success(token);
                        SendChannel producer = channel;
                        producer.offer(success);
                        producer.close(null);
                        return;
                    }
                }
                String message = "======= google er1 " + account.d;
                System.out.println((Object) message);
                LoadState.Failure failure = new LoadState.Failure(CommonFailure.GoogleError.INSTANCE);
                SendChannel producer = channel;
                producer.offer(failure);
                producer.close(null);
            } catch (Exception e) {
                String message = c0_2.q("======= google er2 ", e.getLocalizedMessage());
                System.out.println((Object) message);
                LoadState.Failure failure = new LoadState.Failure(CommonFailure.GoogleError.INSTANCE);
                SendChannel producer = channel;
                producer.offer(failure);
                producer.close(null);
            }
        } else {
            StringBuilder sb = new StringBuilder("======= google er3 ");
            sb.append(resultCode);
            sb.append(' ');
            sb.append(data == null ? null : data.getExtras());
            String message = sb.toString();
            System.out.println((Object) message);
            LoadState.Failure failure = new LoadState.Failure(CommonFailure.GoogleError.INSTANCE);
            SendChannel producer = channel;
            producer.offer(failure);
            producer.close(null);
        }
    }
}
