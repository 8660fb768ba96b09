/*
 * Summary row for a park or resort holding an id, a name and an int trailsNo, with value equality
 * and hashing over all three fields.
 */
package app.trails.model;

import com.google.android.gms.internal.wearable.v0_2;

public final class ParkResortList {
    public final long id;

    public final String name;

    public final int trailsNo;

    public ParkResortList(long id, String name, int trailsNo) {
        v0_2.n(name, "name");
        this.id = id;
        this.name = name;
        this.trailsNo = trailsNo;
    }

    /**
     * Compares id, name and trailsNo in that order and returns false at the first mismatch; any
     * object that is not a ParkResortList, including null, is unequal.
     */
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParkResortList)) {
            return false;
        }
        ParkResortList parkResortList = (ParkResortList) o;
        long otherId = parkResortList.id;
        if (this.id != otherId) {
            return false;
        }
        if (!v0_2.d(this.name, parkResortList.name)) {
            return false;
        }
        if (this.trailsNo != parkResortList.trailsNo) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same three fields as equals, so equal rows hash alike: the id hash times 31 is
     * combined with name, then the trailsNo hash is added.
     */
    public final int hashCode() {
        int result = Long.hashCode(this.id);
        return Integer.hashCode(this.trailsNo) + android.support.v4.media.session.a_2.g(this.name, result * 31, 31);
    }

    public final String toString() {
        long id = this.id;
        String name = this.name;
        int trailsNo = this.trailsNo;
        return "ParkResortListUI(id=" + id + ", name=" + name + ", trailsNo=" + trailsNo + ")";
    }
}
