package navigation;

/**
 * A screen's navigation keys: the destination name and the route pattern that the nav graph
 * registers it under.
 */
public interface NavigationKeys {
    String destination();

    String route();
}
