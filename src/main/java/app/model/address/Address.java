/*
 * Immutable value holding the parts of a postal address, from street number up to country, where
 * any part may be null. Two addresses are equal only when all nine parts match pairwise. hashCode
 * mixes the same nine parts in declaration order, so equals and hashCode stay consistent for use
 * in sets and as map keys.
 */
package app.model.address;

import com.google.android.gms.internal.wearable.v0_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Address {
    public final String locality;
    public final String subLocality;
    public final String thoroughfare;
    public final String subThoroughfare;
    public final String administrativeArea;
    public final String subAdministrativeArea;
    public final String country;
    public final String countryCode;
    public final String postalCode;

    /**
     * Every argument is nullable and stored as given, with no trimming or defaulting, so an
     * unknown part stays null rather than becoming an empty string.
     */
    public Address(@Nullable String locality, @Nullable String subLocality, @Nullable String thoroughfare, @Nullable String subThoroughfare, @Nullable String administrativeArea, @Nullable String subAdministrativeArea, @Nullable String country, @Nullable String countryCode, @Nullable String postalCode) {
        this.locality = locality;
        this.subLocality = subLocality;
        this.thoroughfare = thoroughfare;
        this.subThoroughfare = subThoroughfare;
        this.administrativeArea = administrativeArea;
        this.subAdministrativeArea = subAdministrativeArea;
        this.country = country;
        this.countryCode = countryCode;
        this.postalCode = postalCode;
    }

    @Override
    public boolean equals(Object obj) {
        // The same-reference shortcut returns true before any part is read; after it, checks run
        // in declaration order and the first differing part returns false.
        if (this == obj) return true;
        if (!(obj instanceof Address)) return false;
        Address other = (Address)obj;
        if (!v0_2.d(this.locality, other.locality)) return false;
        if (!v0_2.d(this.subLocality, other.subLocality)) return false;
        if (!v0_2.d(this.thoroughfare, other.thoroughfare)) return false;
        if (!v0_2.d(this.subThoroughfare, other.subThoroughfare)) return false;
        if (!v0_2.d(this.administrativeArea, other.administrativeArea)) return false;
        if (!v0_2.d(this.subAdministrativeArea, other.subAdministrativeArea)) return false;
        if (!v0_2.d(this.country, other.country)) return false;
        if (!v0_2.d(this.countryCode, other.countryCode)) return false;
        if (!v0_2.d(this.postalCode, other.postalCode)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each step adds a part's hash, or 0 when it is null, then multiplies by 31, and the last
        // part is added without a multiply. An address with only postalCode set therefore hashes
        // to postalCode.hashCode(), and one with every part null hashes to 0.
        int result = (this.locality == null ? 0 : this.locality.hashCode()) * 31;
        result = (result + (this.subLocality == null ? 0 : this.subLocality.hashCode())) * 31;
        result = (result + (this.thoroughfare == null ? 0 : this.thoroughfare.hashCode())) * 31;
        result = (result + (this.subThoroughfare == null ? 0 : this.subThoroughfare.hashCode())) * 31;
        result = (result + (this.administrativeArea == null ? 0 : this.administrativeArea.hashCode())) * 31;
        result = (result + (this.subAdministrativeArea == null ? 0 : this.subAdministrativeArea.hashCode())) * 31;
        result = (result + (this.country == null ? 0 : this.country.hashCode())) * 31;
        result = (result + (this.countryCode == null ? 0 : this.countryCode.hashCode())) * 31;
        return result + (this.postalCode != null ? this.postalCode.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // Parts are printed in declaration order; postalCode and the closing parenthesis are
        // passed to the helper together with the builder.
        return android.support.v4.media.session.a_2.p(new StringBuilder("Address(locality=").append(this.locality)
                .append(", subLocality=").append(this.subLocality).append(", thoroughfare=").append(this.thoroughfare)
                .append(", subThoroughfare=").append(this.subThoroughfare).append(", administrativeArea=")
                .append(this.administrativeArea).append(", subAdministrativeArea=").append(this.subAdministrativeArea)
                .append(", country=").append(this.country).append(", countryCode=").append(this.countryCode)
                .append(", postalCode="), this.postalCode, ')');
    }
}
