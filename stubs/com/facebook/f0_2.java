// Stand-in for the Facebook SDK's ProfileManager (R8-renamed): d.s() is the shared instance, a sets
// the current profile (kept in memory only).
package com.facebook;

public final class f0_2 {
    public static final Companion d = new Companion();

    private static f0_2 instance;

    public Profile currentProfile;

    /** setCurrentProfile */
    public void a(Profile profile, boolean writeToCache) {
        currentProfile = profile;
    }

    public static final class Companion {
        /** getInstance */
        public synchronized f0_2 s() {
            if (instance == null) {
                instance = new f0_2();
            }
            return instance;
        }
    }
}
