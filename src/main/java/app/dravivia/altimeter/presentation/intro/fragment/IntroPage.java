/*
 * Intro screen pages, each carrying the zero-based position that getPage returns.
 */
package app.dravivia.altimeter.presentation.intro.fragment;

public enum IntroPage {
    WELCOME(0),
    QUICK_RIDE(1),
    RESCUE (2),
    KEEP_DATA_SAFE(3);
    
    private final int page;

    IntroPage(int page) {
        this.page = page;
    }

    public final int getPage() {
        return page;
    }
}
