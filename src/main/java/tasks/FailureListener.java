package tasks;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Told when a task fails (a Play services task failure listener).
 */
public interface FailureListener extends OnFailureListener {
}
