package sync;

/**
 * The object a registry synchronizes on while it adds or closes its entries.
 */
public final class RegistryLock {
}
