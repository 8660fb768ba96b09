package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * A drawable resource in the context's theme (AppCompatResources-style loading, as bindings use it).
 */
public final class DrawableLoader {
    private DrawableLoader() {}

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
