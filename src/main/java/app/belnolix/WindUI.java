/*
 * An immutable wind value made of the raw speed and direction as floats, a readable Pair for each,
 * and a source text. equals and hashCode cover all five fields in the order speed, direction,
 * speedReadable, directionReadable, source.
 */
package app.belnolix;

import com.google.android.gms.internal.wearable.v0_2;

import kotlin.Pair;

public final class WindUI {

    public final float speed;
    public final float direction;

    public WindUI(float speed, float direction, Pair speedReadable, Pair directionReadable, String source) {
        this.speed = speed;
        this.direction = direction;
        this.speedReadable = speedReadable;
        this.directionReadable = directionReadable;
        this.source = source;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindUI)) {
            return false;
        }
        WindUI windUI = (WindUI) obj;
        // Float.compare is used for both floats, so NaN matches NaN and 0.0f does not match -0.0f.
        if (Float.compare(this.speed, windUI.speed) != 0) {
            return false;
        }
        if (Float.compare(this.direction, windUI.direction) != 0) {
            return false;
        }
        if (!v0_2.d(this.speedReadable, windUI.speedReadable)) {
            return false;
        }
        if (!v0_2.d(this.directionReadable, windUI.directionReadable)) {
            return false;
        }
        if (!v0_2.d(this.source, windUI.source)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from Float.hashCode(speed) * 31 and passes that, with direction and 31, to a_2.b.
        // Then speedReadable, directionReadable and source are each added, with a multiply by 31
        // between them. The three reference fields must be non-null here.
        return this.source.hashCode() + ((this.directionReadable.hashCode() + ((this.speedReadable.hashCode() + android.support.v4.media.session.a_2.b(this.direction, Float.hashCode(this.speed) * 31, 31)) * 31)) * 31);
    }

    public final Pair directionReadable;

    public final Pair speedReadable;

    public final String toString() {
        // The label reads BelnoLixWind, not the class name.
        StringBuilder sb = new StringBuilder("BelnoLixWind(speed=");
        sb.append(this.speed);
        sb.append(", direction=");
        sb.append(this.direction);
        sb.append(", speedReadable=");
        sb.append(this.speedReadable);
        sb.append(", directionReadable=");
        sb.append(this.directionReadable);
        sb.append(", source=");
        return android.support.v4.media.session.a_2.q(sb, this.source, ")");
    }

    public final String source;
}
