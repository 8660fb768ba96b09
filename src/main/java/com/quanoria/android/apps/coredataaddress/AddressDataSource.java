package com.quanoria.android.apps.coredataaddress;

/**
 * Marker interface with no members: callers cast to GeocoderAddressSource to look an address up.
 */
public interface AddressDataSource {
}
