/*
 * Immutable triple of minimum, maximum and average speed as floats, compared with Float.compare
 * and hashed with Float.hashCode.
 */
package trip;

public final class SpeedData {
    public final float min;
    public final float max;
    public final float avg;
    public SpeedData(float min, float max, float avg) {
        this.min = min;
        this.max = max;
        this.avg = avg;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SpeedData)) return false;
        SpeedData i = (SpeedData)other;
        // Float.compare makes NaN equal to NaN and keeps 0.0f and -0.0f apart, which matches the
        // hash below.
        if (Float.compare(this.min, i.min) != 0) return false;
        else if (Float.compare(this.max, i.max) != 0) return false;
        else return Float.compare(this.avg, i.avg) == 0;
    }

    public final int hashCode() {
        // All three at 0.0f gives 0. A min of -0.0f alone gives Integer.MIN_VALUE, because that
        // bit pattern times the odd factor 961 wraps back to itself.
        return (Float.hashCode(this.min) * 31 + Float.hashCode(this.max)) * 31 + Float.hashCode(this.avg);
    }

    public final String toString() {
        float min = this.min;
        float max = this.max;
        float avg = this.avg;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SpeedData(min=");
        stringBuilder.append(min);
        stringBuilder.append(", max=");
        stringBuilder.append(max);
        stringBuilder.append(", avg=");
        stringBuilder.append(avg);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
