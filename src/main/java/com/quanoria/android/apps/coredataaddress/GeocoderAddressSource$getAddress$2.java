package com.quanoria.android.apps.coredataaddress;

import android.location.Address;

import java.io.IOException;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The block getAddress runs on the IO dispatcher: the address at the given coordinates, from the
 * source's cache when it holds the same coordinates, else from the Geocoder (then cached). No
 * address, or a Geocoder that cannot answer (no network or service), gives null.
 */
final class GeocoderAddressSource$getAddress$2 extends SuspendLambda implements Function2<Object, Object, Object> {
    private final GeocoderAddressSource source;
    private final double latitude;
    private final double longitude;

    GeocoderAddressSource$getAddress$2(GeocoderAddressSource source, double latitude, double longitude, Continuation completion) {
        super(2, completion);
        this.source = source;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new GeocoderAddressSource$getAddress$2(source, latitude, longitude, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GeocoderAddressSource$getAddress$2) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Pair key = new Pair(latitude, longitude);
        Pair cache = source.cache;
        if (cache != null && key.equals(cache.getFirst())) {
            return cache.getSecond();
        }
        Address address = null;
        try {
            List<Address> addresses = source.geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                address = addresses.get(0);
            }
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
        source.cache = new Pair(key, address);
        return address;
    }
}
