// Stand-in for an R8-merged Facebook SDK file filter (kind picks the lambda): kind 1 keeps crash
// report files, kind 3 app-not-responding report files (InstrumentUtility's file names).
package com.facebook.internal;

import java.io.File;
import java.io.FilenameFilter;

public final class k0_2 implements FilenameFilter {
    public final int kind;

    public k0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        switch (kind) {
            case 1:
                return name.matches("^crash_log_[0-9]+\\.json$");
            case 3:
                return name.matches("^anr_log_[0-9]+\\.json$");
            default:
                throw new UnsupportedOperationException("file filter kind " + kind);
        }
    }
}
