/*
 * Radio button that resolves its style through an overlay-wrapped context, applies an XML
 * buttonTint when present, and otherwise can tint itself from theme colors. When
 * useMaterialThemeColors is set, a four-state tint list is built once from colorControlActivated,
 * colorOnSurface and colorSurface and then cached. The flag read in the constructor takes effect
 * in onAttachedToWindow, and only when no tint has been set by then.
 */
package app.ui.radio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.i0_2;

import app.overlay.ThemeOverlayContext;
import app.theme.StyledAttributes;
import app.widget.ButtonTintHelper;

import com.facebook.appevents.i_2;

import app.tasks.DispatcherHolder;

import app.res2.Attr;
import app.res2.Style;
import app.res2.Styleable;

public final class MaterialRadioButton extends i0_2 {
    public static final int DEF_STYLE_RES = Style.Widget_MaterialComponents_CompoundButton_RadioButton;

    /**
     * Rows pair with the colors array by index; ColorStateList picks the first row whose states
     * all match, so an enabled checked button matches row 0 and a disabled unchecked one matches
     * row 3.
     */
    public static final int[][] ENABLED_STATES = {{android.R.attr.state_enabled, android.R.attr.state_checked}, {android.R.attr.state_enabled, -android.R.attr.state_checked}, {-android.R.attr.state_enabled, android.R.attr.state_checked}, {-android.R.attr.state_enabled, -android.R.attr.state_checked}};

    /**
     * Built lazily on first use and then reused, so later theme changes do not rebuild it.
     */
    public ColorStateList materialThemeTintList;

    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        super(ThemeOverlayContext.wrap(context, attrs, Attr.radioButtonStyle, DEF_STYLE_RES), attrs, Attr.radioButtonStyle);
        // getContext() returns the overlay-wrapped context passed to super, so attributes resolve
        // under the overlay theme.
        Context context2 = getContext();
        TypedArray typedArray = StyledAttributes.obtain(context2, attrs, Styleable.MaterialRadioButton, Attr.radioButtonStyle, DEF_STYLE_RES);
        if (typedArray.hasValue(Styleable.MaterialRadioButton_buttonTint)) {
            ColorStateList tintList = i_2.C(context2, typedArray, Styleable.MaterialRadioButton_buttonTint);
            ButtonTintHelper.setButtonTintList(this, tintList);
        }
        this.useMaterialThemeColors = typedArray.getBoolean(Styleable.MaterialRadioButton_useMaterialThemeColors, false);
        // Must come after every read from typedArray.
        typedArray.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.materialThemeTintList == null) {
            int[] colors = new int[4];
            // Checked enabled uses the activated color at full strength; unchecked enabled takes
            // onSurface at 0.54 over the surface, and both disabled states take onSurface at 0.38.
            int colorControlActivated = DispatcherHolder.resolveColor(this, Attr.colorControlActivated);
            int colorOnSurface = DispatcherHolder.resolveColor(this, Attr.colorOnSurface);
            int colorSurface = DispatcherHolder.resolveColor(this, Attr.colorSurface);
            colors[0] = DispatcherHolder.layerColors(1.0f, colorSurface, colorControlActivated);
            colors[1] = DispatcherHolder.layerColors(0.54f, colorSurface, colorOnSurface);
            colors[2] = DispatcherHolder.layerColors(0.38f, colorSurface, colorOnSurface);
            colors[3] = DispatcherHolder.layerColors(0.38f, colorSurface, colorOnSurface);
            this.materialThemeTintList = new ColorStateList(ENABLED_STATES, colors);
        }
        return this.materialThemeTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An explicit tint, such as one from XML buttonTint, wins over theme colors.
        if (this.useMaterialThemeColors && ButtonTintHelper.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            ButtonTintHelper.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Clears any tint, including one set from XML or by a caller.
            ButtonTintHelper.setButtonTintList(this, null);
        }
    }
}
