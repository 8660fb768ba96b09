/*
 * Collects view ids from R.id under fixed names, one static int per view, each field taking the
 * entry of its own name.
 */
package resources;

import com.quanoria.android.apps.tracker.app.R;

/** View ids of the billing screen's layouts, under the names the code uses. */
public final class ResourceIds {
    /**
     * Never instantiated; only the static ids are read.
     */
    private ResourceIds() {}

    /**
     * An id only finds a view in a layout that declares it; findViewById with one of these on
     * another layout returns null.
     */
    public static final int annualContainer = R.id.annualContainer;
    public static final int annualContainerLine = R.id.annualContainerLine;
    public static final int annualTitle = R.id.annualTitle;
    public static final int bottomBarrier = R.id.bottomBarrier;
    public static final int bottomMargin = R.id.bottomMargin;
    public static final int cancelAnyTime = R.id.cancelAnyTime;
    public static final int centerGuideline = R.id.centerGuideline;
    public static final int failureContainerGuideline = R.id.failureContainerGuideline;
    public static final int failureText = R.id.failureText;
    public static final int fragmentContainer = R.id.fragmentContainer;
    public static final int innerLayout = R.id.innerLayout;
    public static final int loader = R.id.loader;
    public static final int monthlyContainer = R.id.monthlyContainer;
    public static final int monthlyTitle = R.id.monthlyTitle;
    public static final int priceReductionContainer = R.id.priceReductionContainer;
    public static final int purchaseButton = R.id.purchaseButton;
    public static final int recyclerView = R.id.recyclerView;
    public static final int resolveButton = R.id.resolveButton;
    public static final int restoreButton = R.id.restoreButton;
    /**
     * Resource ids can differ between builds, so these values suit lookups at run time, not
     * storage.
     */
    public static final int termsText = R.id.termsText;
}
