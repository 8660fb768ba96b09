// Stand-in for the Facebook SDK (not served): FacebookCallback, told how a login ended.
package com.facebook;

public interface FacebookCallback<R> {
    void onSuccess(R result);

    void onCancel();

    void onError(FacebookException error);
}
