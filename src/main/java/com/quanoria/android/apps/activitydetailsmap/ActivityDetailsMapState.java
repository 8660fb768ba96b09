/*
 * Memberless type implemented by the Loading, Content and Error screen states.
 */
package com.quanoria.android.apps.activitydetailsmap;

public interface ActivityDetailsMapState {
}
