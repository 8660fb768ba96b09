/*
 * Declares a register call that takes an activity, a LayoutStateConsumer and a j_2 provider, and
 * an unregister call that takes an AccountDataSource.
 */
package app.windowlayout;

import android.app.Activity;

import androidx.window.layout.j_2;

import account.AccountDataSource;

import callback.LayoutStateConsumer;

public interface WindowLayoutListener {

    void registerLayoutListener(Activity activity, LayoutStateConsumer layoutStateChangeResultConsumer, j_2 provider);

    void unregisterLayoutListener(AccountDataSource listener);
}
