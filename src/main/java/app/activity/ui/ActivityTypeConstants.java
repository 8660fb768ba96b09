/*
 * Exposes every ActivityType constant, in declaration order, as one static Kotlin EnumEntries list
 * built when the class loads.
 */
package app.activity.ui;

import com.quanoria.android.apps.tracker.coremodel.ActivityType;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class ActivityTypeConstants {
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(ActivityType.values());
}
