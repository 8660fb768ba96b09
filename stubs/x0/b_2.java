// Stand-in for CardView's RoundRectDrawableWithShadow padding helpers (R8-renamed): a the
// horizontal padding, b the vertical padding a shadow of the given size needs around a card.
package x0;

public final class b_2 {
    private static final double COS_45 = Math.cos(Math.toRadians(45));

    private b_2() {}

    /** calculateHorizontalPadding */
    public static float a(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize + (1 - COS_45) * cornerRadius);
        }
        return maxShadowSize;
    }

    /** calculateVerticalPadding */
    public static float b(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize * 1.5f + (1 - COS_45) * cornerRadius);
        }
        return maxShadowSize * 1.5f;
    }
}
