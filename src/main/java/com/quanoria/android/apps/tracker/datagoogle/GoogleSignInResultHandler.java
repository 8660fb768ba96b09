package com.quanoria.android.apps.tracker.datagoogle;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.compose.ui.graphics.vector.c0_2;

import callback.ResultCallback;

import com.quanoria.android.apps.tracker.coremodel.base.CommonFailure;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import kotlinx.coroutines.channels.n_2;
import kotlinx.coroutines.channels.o_2;

import outcome.Failure2;
import outcome.Success;

import utils.NetworkUtils;

/**
 * Turns an activity result into exactly one Success or Failure2 on the channel; every path sends
 * one value, then makes the same closing call.
 */
public final class GoogleSignInResultHandler implements ResultCallback {
    public final o_2 channel;

    public GoogleSignInResultHandler(o_2 channel) {
        this.channel = channel;
    }

    @Override
    public final void onResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        int resultCode = result.a;
        o_2 channel = this.channel;
        Intent data = result.b;
        // -1 is Activity.RESULT_OK; any other code, cancellation included, becomes a GoogleError
        // failure.
        if (resultCode == -1) {
            try {
                // Any exception while reading the account is caught below and reported as the same
                // failure.
                GoogleSignInAccount account = (GoogleSignInAccount) NetworkUtils.signInResultFromIntent(data).m();
                account.getClass();
                // Only a token that is not within five minutes of expiry counts as a success.
                if (!(System.currentTimeMillis() / 1000 >= account.h + -300)) {
                    String token = account.c;
                    // An unexpired account with a null token falls through to the failure path.
                    if (token != null) {
                        Success success = new Success(token);
                        n_2 producer = (n_2) channel;
                        producer.o(success);
                        producer.k(null);
                        // Returning here keeps the failure path below from sending a second value.
                        return;
                    }
                }
                String message = "======= google er1 " + account.d;
                System.out.println((Object) message);
                Failure2 failure = new Failure2(CommonFailure.GoogleError.INSTANCE);
                n_2 producer = (n_2) channel;
                producer.o(failure);
                producer.k(null);
            } catch (Exception e) {
                String message = c0_2.q("======= google er2 ", e.getLocalizedMessage());
                System.out.println((Object) message);
                Failure2 failure = new Failure2(CommonFailure.GoogleError.INSTANCE);
                n_2 producer = (n_2) channel;
                producer.o(failure);
                producer.k(null);
            }
        } else {
            StringBuilder sb = new StringBuilder("======= google er3 ");
            sb.append(resultCode);
            sb.append(' ');
            // The intent can be null on a non-OK result, so extras are read only when it is
            // present.
            sb.append(data == null ? null : data.getExtras());
            String message = sb.toString();
            System.out.println((Object) message);
            Failure2 failure = new Failure2(CommonFailure.GoogleError.INSTANCE);
            n_2 producer = (n_2) channel;
            producer.o(failure);
            producer.k(null);
        }
    }
}
