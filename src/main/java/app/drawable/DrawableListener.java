/*
 * Declares callbacks for hiding, showing and replacing a Drawable.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public interface DrawableListener {
    void onHide();

    void onShow();

    void setDrawable(Drawable drawable);
}
