/*
 * Wraps a ServiceCompat that is either passed in or looked up from CompatRegistry; the int
 * argument is never read.
 */
package camera;

import compat.CompatRegistry;
import compat.ServiceCompat;

public final class ConfigHolder {
    public final ServiceCompat service;

    public ConfigHolder(ServiceCompat service) {
        this.service = service;
    }

    // Every variant resolves the same registry entry.
    public ConfigHolder(int variant) {
        this((ServiceCompat) CompatRegistry.get(ServiceCompat.class));
    }
}
