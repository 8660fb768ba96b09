package app.support;

/**
 * Storage consent read from its string form "G1" + one character per storage kind (ad storage,
 * then analytics storage): '0' denied, '1' granted, anything else unset. q tells whether analytics
 * storage may be used, which holds unless it was denied.
 */
public final class ConsentSettings {
    public final char adStorage;
    public final char analyticsStorage;

    private ConsentSettings(char adStorage, char analyticsStorage) {
        this.adStorage = adStorage;
        this.analyticsStorage = analyticsStorage;
    }

    public static ConsentSettings fromString(String value) {
        if (value == null || !value.startsWith("G1")) {
            return new ConsentSettings('-', '-');
        }
        char ad = value.length() > 2 ? value.charAt(2) : '-';
        char analytics = value.length() > 3 ? value.charAt(3) : '-';
        return new ConsentSettings(ad, analytics);
    }

    public boolean q() {
        return analyticsStorage != '0';
    }
}
