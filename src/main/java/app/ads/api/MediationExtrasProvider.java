/*
 * Supplies a map of properties through a single getter. The map is a raw, untyped Map.
 */
package app.ads.api;

import java.util.Map;

public interface MediationExtrasProvider {

    Map getProperties();
}
