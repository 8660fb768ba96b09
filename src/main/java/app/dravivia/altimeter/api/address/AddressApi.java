/*
 * Retrofit geocode GET that sends center as the latlng query and parses the reply into Address.
 */
package app.dravivia.altimeter.api.address;

import app.dravivia.altimeter.models.core.Address;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AddressApi {
    @GET("maps/api/geocode/json")
    rf.f_2<Address> getAddress(@Query("latlng") String center);
}
