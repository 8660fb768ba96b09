package app.timeout;

/**
 * Owner of a TimeoutWatchdog: told once when the watchdog's time runs out.
 */
public interface TimeoutListener {
    void onTimeout();
}
