/*
 * Retrofit declarations for two GETs on the same dataserver path, both returning rf.f_2 of Object.
 * The first fixes most of its query in the path. The second leaves every parameter to the caller.
 */
package app.dravivia.altimeter.api.stations;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface StationsApi {
    
    /**
     * dataSource, requestType and format are fixed in the path; Retrofit appends radialDistance,
     * and center is sent unchanged as its value.
     */
    @GET("adds/dataserver_current/httpparam?dataSource=stations&requestType=retrieve&format=xml")
    rf.f_2<Object> getAirportStations(@Query("radialDistance") String center);

    /**
     * hoursBeforeNow is sent as an integer, and the MostRecent key keeps its capital letters.
     */
    @GET("adds/dataserver_current/httpparam")
    rf.f_2<Object> getAirportStationPressure(@Query("dataSource") String dataSource, 
                                           @Query("requestType") String requestType, 
                                           @Query("format") String format, 
                                           @Query("stationString") String stationString, 
                                           @Query("hoursBeforeNow") int hoursBeforeNow, 
                                           @Query("MostRecent") String mostRecent);
}
