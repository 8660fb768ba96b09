/*
 * Contract for a full-screen ad controller: state, readiness, error reporting with a retry flag,
 * and release.
 */
package app.ads.fullscreen;

import app.ads.fullscreen.state.AdState;

import ya.a_2;

public interface AdController {

    AdState currentState();

    Boolean isReady();

    void notifyError(a_2 error, boolean retry);

    void release();
}
