// Stand-in for the Facebook SDK's ModelManager.Task (named as the code imports it).
package com.facebook.appevents.ml;

public enum ModelManager$Task {
    MTML_INTEGRITY_DETECT,
    MTML_APP_EVENT_PREDICTION
}
