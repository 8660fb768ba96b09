// Stand-in for the Facebook SDK's ModelManager (R8-renamed): a is its instance, f = predict. No
// on-device model is ever downloaded here, so there is never a prediction.
package m6;

import com.facebook.appevents.ml.ModelManager$Task;

public final class f_2 {
    public static final f_2 a = new f_2();

    private f_2() {}

    /** predict(task, dense features, texts): null when the task has no model */
    public static String[] f(ModelManager$Task task, float[][] denses, String[] texts) {
        return null;
    }
}
