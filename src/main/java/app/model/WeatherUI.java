/*
 * Immutable weather values for display: temperature text, cloudiness text and an optional icon
 * resource id, with equals, hashCode and toString based on those values.
 */
package app.model;

import com.google.android.gms.internal.wearable.v0_2;

public final class WeatherUI {
    public final String cloudiness;
    public final Integer conditionsIcoResId;
    public final String temperature;

    public WeatherUI(String temperature, String cloudiness, Integer num) {
        v0_2.n(temperature, "temperature");
        v0_2.n(cloudiness, "cloudiness");
        // The constructor takes temperature, cloudiness and then the icon id, but equals, hashCode
        // and toString all start from the icon id.
        this.conditionsIcoResId = num;
        this.temperature = temperature;
        this.cloudiness = cloudiness;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeatherUI)) {
            return false;
        }
        WeatherUI weatherUI = (WeatherUI) obj;
        if (!v0_2.d(this.conditionsIcoResId, weatherUI.conditionsIcoResId)) {
            return false;
        }
        if (!v0_2.d(this.temperature, weatherUI.temperature)) {
            return false;
        }
        if (!v0_2.d(this.cloudiness, weatherUI.cloudiness)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.conditionsIcoResId;
        // A null icon id counts as 0; that value times 31 is folded with temperature, and then the
        // hash of cloudiness is added with no further multiply.
        return this.cloudiness.hashCode() + android.support.v4.media.session.a_2.g(this.temperature, (num != null ? num.hashCode() : 0) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WeatherUI(conditionsIcoResId=");
        sb.append(this.conditionsIcoResId);
        sb.append(", temperature=");
        sb.append(this.temperature);
        sb.append(", cloudiness=");
        return android.support.v4.media.session.a_2.q(sb, this.cloudiness, ")");
    }
}
