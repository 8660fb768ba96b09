// Stand-in for WorkManager's generated database (androidx.work is not in the build). The shared
// schema delegate names it for its WorkManager branch, which this app never opens.
package androidx.work.impl;

import androidx.room.y_2;

public abstract class WorkDatabase_Impl extends y_2 {
    public static int v;
}
