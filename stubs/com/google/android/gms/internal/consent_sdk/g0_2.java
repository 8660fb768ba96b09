// Stand-in for an R8-merged class (obfuscated name in the consent SDK's package) that holds members of
// several libraries, each given its meaning from its call sites:
//   E - Compose runtime's ComposerKt.invalidApplier(): the composer's applier is not the expected
//       type, which is an error (callers then throw).
package com.google.android.gms.internal.consent_sdk;

public final class g0_2 {
    private g0_2() {}

    public static void E() {
        throw new IllegalStateException("Invalid applier");
    }
}
