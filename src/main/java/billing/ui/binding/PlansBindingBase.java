/*
 * Holds the fourteen views of the plans screen, each assigned from a constructor argument, and the
 * BillingViewModel that PlansBinding reads in i() to fill them.
 */
package billing.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.h_2;

import com.quanoria.android.apps.billing.lib.android.ui.main.BillingViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class PlansBindingBase extends h_2 {
    public static final int DEFAULT_STATE = 0;
    public final MaterialTextView annualTitle;
    public final ConstraintLayout annualContainer;
    public final MaterialTextView cancelAnyTimeText;
    public final ConstraintLayout failureContainer;
    public final MaterialTextView failureText;
    public final ConstraintLayout monthlyContainer;
    public final MaterialTextView monthlyTitle;
    public final ConstraintLayout priceReductionContainer;
    public final MaterialButton purchaseButton;
    public final MaterialButton resolveButton;
    public final MaterialTextView resolveText;
    public final MaterialButton restoreButton;
    /**
     * A ConstraintLayout from slot 3 of PlansBinding's array, separate from the View given to the
     * superclass; PlansBinding sets its background opposite to priceReductionContainer.
     */
    public final ConstraintLayout root;
    public final MaterialTextView termsText;
    /**
     * Read once at the start of each i() pass in PlansBinding; when it is null every flow is null,
     * so the texts become null and both plan containers GONE.
     */
    public BillingViewModel viewModel;

    /**
     * The parameter order differs from the field order: the second argument becomes root, the
     * fourteenth failureContainer and the fifteenth termsText.
     */
    public PlansBindingBase(View root, ConstraintLayout constraintLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, ConstraintLayout constraintLayout5, MaterialTextView materialTextView6) {
        // 5 matches the local field ids 0 to 4 that PlansBinding registers flows under and handles
        // in n().
        super(root, 5);
        this.root = constraintLayout;
        this.monthlyTitle = materialTextView;
        this.annualTitle = materialTextView2;
        this.cancelAnyTimeText = materialTextView3;
        this.annualContainer = constraintLayout2;
        this.monthlyContainer = constraintLayout3;
        this.priceReductionContainer = constraintLayout4;
        this.failureText = materialTextView4;
        this.resolveText = materialTextView5;
        this.purchaseButton = materialButton;
        this.resolveButton = materialButton2;
        this.restoreButton = materialButton3;
        this.termsText = materialTextView6;
        this.failureContainer = constraintLayout5;
    }
}
