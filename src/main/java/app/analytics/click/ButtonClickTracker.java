/*
 * Wraps a view's existing click listener so that each click first runs that listener and then
 * records an analytics event for the clicked view. The constructor captures the host's listener,
 * holds the host and target views weakly and normalizes the screen name. onClick forwards to the
 * captured listener and then calls logClickEvent. logClickEvent reads the host's text, resolves a
 * name, skips duplicates, builds a JSON payload and hands a ClickEventTask to an executor.
 * Throwables are sent to CrashGuard.report, and CrashGuard.isTracked returning true for this
 * instance makes either method return early.
 */
package app.analytics.click;

import android.view.View;

import app.capture.ClickEventTask;
import app.crash.CrashGuard;

import com.facebook.s_2;

import tracking.ClickDeduplicator;
import tracking.ListenerUtils;

import java.lang.ref.WeakReference;
import java.util.HashSet;

import org.json.JSONObject;

public final class ButtonClickTracker implements View.OnClickListener {

    public static final HashSet<View> processedViews;

    public final View.OnClickListener originalListener;
    /**
     * Both views are held weakly so the tracker does not keep them alive; once either is
     * collected, logClickEvent returns without logging.
     */
    public final WeakReference<View> targetRef;
    public final WeakReference<View> hostRef;
    public final String screenName;

    static {
        new ClickDeduplicator();
        processedViews = new HashSet<>();
    }

    public ButtonClickTracker(View hostView, View targetView, String screen) {
        // The listener is read once, at construction, and the field is final, so a listener set on
        // the host later is never forwarded to by this wrapper.
        this.originalListener = ListenerUtils.getOriginalListener(hostView);
        this.targetRef = new WeakReference<>(targetView);
        this.hostRef = new WeakReference<>(hostView);
        // Lowercasing happens before the replace so the match is case-insensitive, e.g.
        // "MainActivity" becomes "mainactivity" and then "main"; a null screen throws here.
        this.screenName = screen.toLowerCase().replace("activity", "");
    }

    public final void logClickEvent() {
        if (CrashGuard.isTracked(this)) return;
        String text;
        String name;
        JSONObject eventData;
        try {
            View target = targetRef.get();
            View host = hostRef.get();
            if (target == null || host == null) return;

            try {
                text = ViewDescriber.getText(host);
                name = ViewNameResolver.resolve(host, text);
                // No event is built without a resolved name.
                if (name == null) return;

                // A name and text pair flagged by the deduplicator ends the method before any
                // payload is built.
                if (ClickDeduplicator.isDuplicate(name, text)) return;

                eventData = new JSONObject();
                eventData.put("view", ViewDescriber.describe(target, host));
                eventData.put("screenname", screenName);

                if (CrashGuard.isTracked(this)) return;
            } catch (Exception e) {
                // failures while building the event are dropped silently
                return;
            }
        } catch (Throwable e) {
            // Only non-Exception throwables from the build phase reach this handler, because the
            // inner catch already drops Exceptions.
            CrashGuard.report(this, e);
            return;
        }
        try {
            ClickEventTask task = new ClickEventTask(eventData, text, this, name, 7);
            try {
                // Exceptions from submission are swallowed, while Errors fall through to the outer
                // handler and are reported.
                s_2.c().execute(task);
            } catch (Exception e) {
                // a failed submission is dropped silently
            }
        } catch (Throwable e) {
            try {
                CrashGuard.report(this, e);
            } catch (Exception ignored) {
                // reporting failures are ignored
            } catch (Throwable reportFailure) {
                CrashGuard.report(this, reportFailure);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (CrashGuard.isTracked(this)) return;
        Throwable failure;
        handled: {
            try {
                if (CrashGuard.isTracked(this)) return;
                boolean tracked;
                try {
                    tracked = CrashGuard.isTracked(this);
                } catch (Throwable t) {
                    failure = t;
                    break handled;
                }
                if (tracked) return;
            } catch (Throwable t) {
                CrashGuard.report(this, t);
                return;
            }
            try {
                // The original listener runs before logging, so if it throws, logClickEvent is
                // skipped and the throwable is reported instead.
                View.OnClickListener originalListener = this.originalListener;
                if (originalListener != null) {
                    originalListener.onClick(view);
                }
                logClickEvent();
                return;
            } catch (Throwable t) {
                try {
                    CrashGuard.report(this, t);
                    return;
                } catch (Throwable reportFailure) {
                    failure = reportFailure;
                }
            }
        }
        // Reached only when the isTracked call inside the labelled block threw, or when the report
        // in the catch above threw; the failure is reported once more.
        try {
            CrashGuard.report(this, failure);
        } catch (Throwable reportFailure) {
            CrashGuard.report(this, reportFailure);
        }
    }
}
