/*
 * Holds one park as final fields (numeric id, latitude and longitude, name and a trails string)
 * and defines value equality, a matching hash and a readable text form over all five. equals and
 * hashCode read the same fields, so equal instances hash alike and can serve as map keys or set
 * members.
 */
package app.data.room;

import com.google.android.gms.internal.wearable.v0_2;

public final class RoomParkResort {
    public final long parkId;
    public final double latitude;
    public final double longitude;
    public final String name;
    public final String parkTrails;

    /**
     * name and parkTrails go through v0_2.n before any field is set, and hashCode later calls
     * hashCode on both without a null guard.
     */
    public RoomParkResort(long parkId,double latitude,double longitude,String name,String parkTrails){
        super();
        v0_2.n(name,"name");
        v0_2.n(parkTrails,"parkTrails");
        this.parkId=parkId;
        this.latitude=latitude;
        this.longitude=longitude;
        this.name=name;
        this.parkTrails=parkTrails;
    }

    @Override
    public boolean equals(Object other){
        if(this==other) return true;
        if(!(other instanceof RoomParkResort)) return false;
        RoomParkResort that=(RoomParkResort) other;
        if(this.parkId!=that.parkId) return false;
        // Double.compare is used instead of != so that NaN coordinates count as equal and 0.0 and
        // -0.0 count as different, which matches Double.hashCode in hashCode.
        if(Double.compare(this.latitude,that.latitude)!=0) return false;
        if(Double.compare(this.longitude,that.longitude)!=0) return false;
        if(!v0_2.d(this.name,that.name)) return false;
        if(!v0_2.d(this.parkTrails,that.parkTrails)) return false;
        return true;
    }

    @Override
    public int hashCode(){
        int result=Long.hashCode(parkId);
        result=31*result+Double.hashCode(latitude);
        result=31*result+Double.hashCode(longitude);
        result=31*result+name.hashCode();
        result=31*result+parkTrails.hashCode();
        return result;
    }

    @Override
    public String toString(){
        // parkId is printed under the label id.
        return new StringBuilder().append("RoomParkResort(id=").append(parkId).append(", latitude=").append(latitude).append(", longitude=").append(longitude).append(", name=").append(name).append(", parkTrails=").append(parkTrails).append(")").toString();
    }
}
