/*
 * Looks up an address for a latitude and longitude by running GeocoderAddressSource$getAddress$2
 * through b0_2.c0 on the ej.d_2.b context. The Geocoder it uses is built once from the given
 * context.
 */
package com.quanoria.android.apps.coredataaddress;

import android.content.Context;
import android.location.Geocoder;

import com.google.android.gms.internal.consent_sdk.b0_2;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.j0_2;

public final class GeocoderAddressSource implements AddressDataSource {
    public final Context context;
    public final Geocoder geocoder;
    public Pair cache;

    public GeocoderAddressSource(Context context) {
        this.context = context;
        this.geocoder = new Geocoder(context);
    }

    public final Object getAddress(double latitude, double longitude, Continuation continuation) {
        CoroutineDispatcher dispatcher = j0_2.a;
        return b0_2.c0(ej.d_2.b, new GeocoderAddressSource$getAddress$2(this, latitude, longitude, null), continuation);
    }
}
