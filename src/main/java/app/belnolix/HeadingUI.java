/*
 * An immutable heading value made of the raw angle as a float, a Pair for its readable form, and a
 * source text. Two values are equal when all three match.
 */
package app.belnolix;

import com.google.android.gms.internal.wearable.v0_2;

import kotlin.Pair;

public final class HeadingUI {
    public final Pair headingReadable;
    public final String source;

    public HeadingUI(float heading, Pair headingReadable, String source) {
        this.heading = heading;
        this.headingReadable = headingReadable;
        this.source = source;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeadingUI)) {
            return false;
        }
        HeadingUI headingUI = (HeadingUI) other;
        // Float.compare is used, so NaN headings count as equal and 0.0f differs from -0.0f.
        if (Float.compare(this.heading, headingUI.heading) != 0) {
            return false;
        }
        if (!v0_2.d(this.headingReadable, headingUI.headingReadable)) {
            return false;
        }
        if (!v0_2.d(this.source, headingUI.source)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes (Float.hashCode(heading)*31 + headingReadable.hashCode())*31 +
        // source.hashCode(). headingReadable and source must be non-null.
        int hashCode = (this.headingReadable.hashCode() + (Float.hashCode(this.heading) * 31)) * 31;
        return this.source.hashCode() + hashCode;
    }

    public final float heading;

    /**
     * The label reads BelnoLixHeading, not the class name.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("BelnoLixHeading(heading=");
        sb.append(this.heading);
        sb.append(", headingReadable=");
        sb.append(this.headingReadable);
        sb.append(", source=");
        return android.support.v4.media.session.a_2.q(sb, this.source, ")");
    }
}
