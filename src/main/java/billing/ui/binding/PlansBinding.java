/*
 * Drives the plans screen from a BillingViewModel. Five flows from the view model feed the plan
 * titles, the failure and resolve messages, the visibility of the annual and monthly containers,
 * the backgrounds that mark the price reduction choice, and the purchase button text. i()
 * registers each flow with e_2.n under a local field id from 0 to 4. n() turns a notification for
 * id k with fieldId 0 into dirty bit 1 << k. i() snapshots and clears the bits, then recomputes
 * and writes only the groups whose mask meets a set bit; bits 32 and 64 lie in every mask, and the
 * constructor sets 64 so the first pass writes all groups.
 */
package billing.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.h_2;
import androidx.fragment.app.FragmentContainerView;

import com.quanoria.android.apps.billing.lib.android.ui.main.BillingViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import compat.DrawableLoader;
import databinding.DataBindingIds;
import items.PlanLabels;
import kotlinx.coroutines.a0_2;
import kotlinx.coroutines.flow.g0_2;
import kotlinx.coroutines.flow.i0_2;
import kotlinx.coroutines.flow.v0_2;
import kotlinx.coroutines.flow.w0_2;
import org.osmdroid.tileprovider.modules.e_2;
import resources.ResourceDrawables;
import resources.ResourceIds;

public final class PlansBinding extends PlansBindingBase {
    /**
     * Assigns thirteen layout ids to slots 10 to 22; the public constructor sizes the array at 23,
     * so 22 is the last valid slot.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(ResourceIds.centerGuideline, 10);
        sparseIntArray.put(ResourceIds.fragmentContainer, 11);
        sparseIntArray.put(ResourceIds.cancelAnyTime, 12);
        sparseIntArray.put(ResourceIds.monthlyTitle, 13);
        sparseIntArray.put(ResourceIds.annualContainerLine, 14);
        sparseIntArray.put(ResourceIds.annualTitle, 15);
        sparseIntArray.put(ResourceIds.restoreButton, 16);
        sparseIntArray.put(ResourceIds.termsText, 17);
        sparseIntArray.put(ResourceIds.priceReductionContainer, 18);
        sparseIntArray.put(ResourceIds.failureContainerGuideline, 19);
        sparseIntArray.put(ResourceIds.failureText, 20);
        sparseIntArray.put(ResourceIds.resolveButton, 21);
        sparseIntArray.put(ResourceIds.loader, 22);
    }

    public PlansBinding(View root) {
        this(root, bindViews(root, 23, viewIdMap));
    }

    private static Object[] bindViews(View root, int numBindings, SparseIntArray indexIncludes) {
        Object[] bindings = new Object[numBindings];
        h_2.m(root, bindings, indexIncludes, true);
        return bindings;
    }

    private PlansBinding(View root, Object[] bindings) {
        // Slots go to fields as 3 root, 4 monthlyTitle, 5 annualTitle, 12 cancelAnyTimeText, 8
        // annualContainer, 9 monthlyContainer, 1 priceReductionContainer, 2 failureText, 7
        // resolveText, 6 purchaseButton, 21 resolveButton, 16 restoreButton, 0 failureContainer
        // and 17 termsText; the base field named root is slot 3, not the View passed in.
        super(root, (ConstraintLayout) bindings[3], (MaterialTextView) bindings[4], (MaterialTextView) bindings[5], (MaterialTextView) bindings[12], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[7], (MaterialButton) bindings[6], (MaterialButton) bindings[21], (MaterialButton) bindings[16], (ConstraintLayout) bindings[0], (MaterialTextView) bindings[17]);
        // Slots 10, 11, 13, 14, 15, 18, 19, 20 and 22 go into locals only, yet a view of another
        // type in any of them still fails these casts with a ClassCastException.
        Space space = (Space) bindings[14];
        MaterialTextView materialTextView = (MaterialTextView) bindings[15];
        Guideline guideline = (Guideline) bindings[10];
        Guideline guideline2 = (Guideline) bindings[19];
        MaterialTextView materialTextView2 = (MaterialTextView) bindings[20];
        FragmentContainerView fragmentContainerView = (FragmentContainerView) bindings[11];
        ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) bindings[22];
        MaterialTextView materialTextView3 = (MaterialTextView) bindings[13];
        MaterialCardView materialCardView = (MaterialCardView) bindings[18];
        this.dirtyFlags = -1L;
        this.root.setTag(null);
        this.monthlyTitle.setTag(null);
        this.annualTitle.setTag(null);
        this.annualContainer.setTag(null);
        this.monthlyContainer.setTag(null);
        this.priceReductionContainer.setTag(null);
        this.failureText.setTag(null);
        this.resolveText.setTag(null);
        this.purchaseButton.setTag(null);
        this.failureContainer.setTag(null);
        root.setTag(DataBindingIds.dataBinding, this);
        synchronized (this) {
            // 64 is part of 97, 98, 100, 104, 112 and 127, so the first pass of i() after p()
            // computes and writes every group.
            this.dirtyFlags = 64L;
        }
        p();
    }

    @Override // androidx.databinding.h_2
    public final boolean k() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.h_2
    public final void i() {
        long dirty;
        int monthlyVisibility;
        Context context;
        int annualVisibility;
        int drawableId;
        Drawable drawable;
        Drawable drawable2;
        synchronized (this) {
            // Bits are taken and cleared in one locked step, so bits that n() sets while the views
            // are being written survive for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BillingViewModel billingViewModel = this.viewModel;
        String annualTitleText = null;
        String failureMessage = null;
        String resolveMessage = null;
        String monthlyTitleText = null;
        String buttonText = null;
        // 127 covers all seven bits. When none is set, the else branch only fills locals with
        // defaults that Java requires to be definitely assigned, and no write below runs because
        // each one is gated by a narrower mask.
        if ((dirty & 127) != 0) {
            // 97 is bits 1, 32 and 64, and bit 1 is what n() sets for local field id 0, the labels
            // flow. A null view model or null PlanLabels leaves all four strings null, and they
            // are still handed to a0_2.B below.
            if ((dirty & 97) != 0) {
                v0_2 labelsFlow = billingViewModel != null ? billingViewModel.getPlanLabels() : null;
                e_2.n(this, 0, labelsFlow);
                PlanLabels value = labelsFlow != null ? (PlanLabels) labelsFlow.getValue() : null;
                if (value != null) {
                    annualTitleText = value.annualTitle;
                    failureMessage = value.failureMessage;
                    String monthlyText = value.monthlyTitle;
                    resolveMessage = value.resolveMessage;
                    monthlyTitleText = monthlyText;
                }
            }
            // 98 is bits 2, 32 and 64. Example: if only the annual flow notified, dirty is 2, so
            // this block and the annual visibility write run, while 97, 100, 104 and 112 all give
            // zero and leave their views alone.
            long annualDirty = dirty & 98;
            int hidden = 8;
            if (annualDirty != 0) {
                i0_2 annualFlow = billingViewModel != null ? billingViewModel.getAnnualVisible() : null;
                e_2.n(this, 1, annualFlow);
                Boolean annualValue = annualFlow != null ? (Boolean) annualFlow.getValue() : null;
                // A null flow or null value counts as false, which gives 8 (View.GONE); true gives
                // 0 (View.VISIBLE).
                boolean annualVisible = annualValue == null ? false : annualValue.booleanValue();
                if (annualDirty != 0) {
                    dirty |= annualVisible ? 16384L : 8192L;
                }
                if (annualVisible) {
                    annualVisibility = 0;
                } else {
                    annualVisibility = 8;
                }
            } else {
                // This 0 is never applied, because the final write uses the same mask 98 that was
                // zero here.
                annualVisibility = 0;
            }
            // 100 is bits 4, 32 and 64, tied to local field id 2, the monthly flow.
            long monthlyDirty = dirty & 100;
            if (monthlyDirty != 0) {
                i0_2 monthlyFlow = billingViewModel != null ? billingViewModel.getMonthlyVisible() : null;
                e_2.n(this, 2, monthlyFlow);
                Boolean monthlyValue = monthlyFlow != null ? (Boolean) monthlyFlow.getValue() : null;
                boolean monthlyVisible = monthlyValue == null ? false : monthlyValue.booleanValue();
                if (monthlyDirty != 0) {
                    dirty |= monthlyVisible ? 1024L : 512L;
                }
                if (monthlyVisible) {
                    // hidden starts at 8 and drops to 0 only when the monthly flow holds true, so
                    // a null or false value keeps the container GONE.
                    hidden = 0;
                }
                monthlyVisibility = hidden;
            } else {
                monthlyVisibility = 0;
            }
            // 104 is bits 8, 32 and 64, tied to local field id 3, the price reduction flow.
            long selectionDirty = dirty & 104;
            if (selectionDirty != 0) {
                g0_2 selectedFlow = billingViewModel != null ? billingViewModel.getPriceReductionSelected() : null;
                e_2.n(this, 3, selectedFlow);
                Boolean selectedValue = selectedFlow != null ? (Boolean) ((w0_2) selectedFlow).getValue() : null;
                boolean selected = selectedValue == null ? false : selectedValue.booleanValue();
                if (selectionDirty != 0) {
                    dirty |= selected ? 256L : 128L;
                    dirty |= selected ? 4096L : 2048L;
                }
                // When true, priceReductionContainer gets the selected background; false,
                // including a null view model or value, gives it the not-selected one, each loaded
                // from that view's own context.
                if (selected) {
                    context = this.priceReductionContainer.getContext();
                    drawableId = ResourceDrawables.billing_selected_background;
                } else {
                    context = this.priceReductionContainer.getContext();
                    drawableId = ResourceDrawables.billing_not_selected_background;
                }
                drawable2 = DrawableLoader.getDrawable(context, drawableId);
                // The root container always shows the opposite selection state.
                if (selected) {
                    context = this.root.getContext();
                    drawableId = ResourceDrawables.billing_not_selected_background;
                } else {
                    context = this.root.getContext();
                    drawableId = ResourceDrawables.billing_selected_background;
                }
                drawable = DrawableLoader.getDrawable(context, drawableId);
            } else {
                drawable = null;
                drawable2 = null;
            }
            // 112 is bits 16, 32 and 64. A null flow leaves buttonText null, and the value read
            // from the flow is cast to String.
            if ((dirty & 112) != 0) {
                i0_2 textFlow = billingViewModel != null ? billingViewModel.getButtonText() : null;
                e_2.n(this, 4, textFlow);
                if (textFlow != null) {
                    buttonText = (String) textFlow.getValue();
                }
            }
        } else {
            annualVisibility = 0;
            monthlyVisibility = 0;
            drawable = null;
            drawable2 = null;
        }
        // All values are computed before any view is touched, and each write is gated by the mask
        // that computed its value, so a group is written only in a pass that also recomputed it.
        if ((dirty & 104) != 0) {
            this.root.setBackground(drawable);
            this.priceReductionContainer.setBackground(drawable2);
        }
        if ((dirty & 97) != 0) {
            a0_2.B(this.monthlyTitle, monthlyTitleText);
            a0_2.B(this.annualTitle, annualTitleText);
            a0_2.B(this.failureText, failureMessage);
            a0_2.B(this.resolveText, resolveMessage);
        }
        if ((dirty & 98) != 0) {
            this.annualContainer.setVisibility(annualVisibility);
        }
        if ((dirty & 100) != 0) {
            this.monthlyContainer.setVisibility(monthlyVisibility);
        }
        if ((dirty & 112) != 0) {
            a0_2.B(this.purchaseButton, buttonText);
        }
    }

    @Override // androidx.databinding.h_2
    public final boolean n(Object object, int localFieldId, int fieldId) {
        // Local field id k from 0 to 4 sets dirty bit 1 << k under the lock, but only when fieldId
        // is 0; any other fieldId, or an id above 4, returns false and sets nothing. Example: id 3
        // with fieldId 0 sets bit 8, so the next i() recomputes only the backgrounds. For ids 0 to
        // 4, the object is cast to v0_2 before fieldId is checked.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        v0_2 flow = (v0_2) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 16;
                            }
                            return true;
                        }
                        return false;
                    }
                    v0_2 flow = (v0_2) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8;
                        }
                        return true;
                    }
                    return false;
                }
                v0_2 flow = (v0_2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            v0_2 flow = (v0_2) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }
        v0_2 flow = (v0_2) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
