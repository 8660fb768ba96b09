// Stand-in for the Facebook SDK's InstrumentData.Type (named as the code imports it): the kinds of
// instrument report.
package com.facebook.internal.instrument;

public enum InstrumentData$Type {
    Unknown,
    Analysis,
    AnrReport,
    CrashReport,
    CrashShield,
    ThreadCheck
}
