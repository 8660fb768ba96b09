// Stand-in for an R8-merged class holding data binding's TextViewBindingAdapter.setText (B): the
// text is set only when it differs from what the view shows.
package kotlinx.coroutines;

import android.text.Spanned;
import android.widget.TextView;

public final class a0_2 {
    private a0_2() {}

    /** TextViewBindingAdapter.setText */
    public static void B(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (!contentsChanged(text, oldText)) {
            return;
        }
        view.setText(text);
    }

    private static boolean contentsChanged(CharSequence text, CharSequence oldText) {
        if ((text == null) != (oldText == null)) {
            return true;
        }
        if (text == null) {
            return false;
        }
        int length = text.length();
        if (length != oldText.length()) {
            return true;
        }
        for (int i = 0; i < length; i++) {
            if (text.charAt(i) != oldText.charAt(i)) {
                return true;
            }
        }
        return false;
    }
}
