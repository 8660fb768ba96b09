/*
 * Holds an int which and an Object target whose real type depends on the constructor. Each method
 * casts target to the type it needs, so a method only works on a builder made by the matching
 * constructor, and any other pairing throws ClassCastException. The Context constructors put a
 * DialogParams in target, the setters fill it, and createDialog copies it into an AppDialog's
 * controller. The single-int constructor starts a Bundle that putValue fills and build checks
 * before wrapping it in ComplicationData. invokeBillingService sends a one-way binder request and
 * settles the listener itself when sending fails.
 */
package billing;

import accessibility.ViewCommand;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.wearable.complications.ComplicationData;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

import billingclient.BillingResults;
import billingclient.BillingServiceClient;
import billingclient.OverrideCallback;

import binder.RemoteProxy;

import com.facebook.appevents.FlushResult;
import com.google.android.gms.internal.play_billing.e_2;
import com.google.android.gms.internal.play_billing.f_2;
import com.google.android.gms.internal.play_billing.h_2;
import com.google.android.gms.internal.play_billing.j5_2;
import com.google.android.gms.internal.play_billing.k5_2;
import com.google.android.gms.internal.play_billing.l5_2;
import com.google.android.gms.internal.play_billing.m5_2;
import com.google.android.gms.internal.play_billing.t0_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.encoders.proto.Protobuf;

import dialog.AppDialog;
import dialog.ChoiceItemAdapter;
import dialog.DialogController;
import dialog.DialogParams;
import dialog.ItemClickHandler;
import dialog.MultiChoiceClickHandler;
import dialog.MultiChoiceListAdapter;

import listeners.MultiChoiceListener;
import listeners.SingleChoiceListener;

import proto.TagDescriptor;

public class AlertBuilder implements ViewCommand {
    /**
     * Read as the sheet state by perform, the complication type by build and putValue, the theme
     * id by createDialog, the request kind by invokeBillingService and the tag by toEncoder.
     */
    public int which;
    public Object target;

    public AlertBuilder(int type, Object data) {
        this.which = type; target = data;
    }

    /**
     * Both arguments are int, so this call resolves to the (int, int) constructor, not to (int,
     * Object). With 9 the target becomes Protobuf.IntEncoding.DEFAULT and which stays 0, so
     * toEncoder gives tag 0 with the default encoding.
     */
    public static AlertBuilder newEmpty() {
        return new AlertBuilder(9, 0);
    }

    /**
     * Passes which to the sheet behaviour's H and always reports the command as handled.
     */
    @Override
    public final boolean perform(View v6) {
        ((BottomSheetBehavior) target).H(which);
        return true;
    }

    public final ComplicationData build() {
        int type = which;
        // ComplicationData.c is indexed by type, so a type outside the array fails with
        // ArrayIndexOutOfBoundsException before any key is checked.
        for (String str : ComplicationData.c[type]) {
            if (!((Bundle) target).containsKey(str)) {
                int requiredType = which;
                // The fixed text is 28 characters, and up to 11 more cover an int such as
                // -2147483648, which gives 39. For example, a missing ICON for type 7 yields
                // "Field ICON is required for type 7".
                int capacity = String.valueOf(str).length() + 39;
                String message = new StringBuilder(capacity).append("Field ").append(str).append(" is required for type ").append(requiredType)
                        .toString();
                throw new IllegalStateException(message);
            }
            // A burn-in image needs its base image, so ICON_BURN_IN_PROTECTION without ICON, or
            // SMALL_IMAGE_BURN_IN_PROTECTION without SMALL_IMAGE, is rejected.
            if (((Bundle) target).containsKey("ICON_BURN_IN_PROTECTION") && !((Bundle) target).containsKey("ICON")) {
                throw new IllegalStateException("Field ICON must be provided when field ICON_BURN_IN_PROTECTION is provided.");
            }
            if (((Bundle) target).containsKey("SMALL_IMAGE_BURN_IN_PROTECTION") && !((Bundle) target).containsKey("SMALL_IMAGE")) {
                throw new IllegalStateException("Field SMALL_IMAGE must be provided when field SMALL_IMAGE_BURN_IN_PROTECTION is provided.");
            }
        }
        return new ComplicationData(this);
    }

    /**
     * Valid only when target holds a Protobuf.IntEncoding, as after newEmpty.
     */
    public final TagDescriptor toEncoder() {
        return new TagDescriptor(this.which, (Protobuf.IntEncoding) target);
    }

    /**
     * which is the theme resource id, and target must be the DialogParams made by a Context
     * constructor.
     */
    public AppDialog createDialog() {
        AppDialog dialog = new AppDialog(((DialogParams) this.target).context, this.which);
        DialogParams params = (DialogParams) this.target;
        View view = params.customTitleView;
        DialogController controller = dialog.controller;
        // A custom title view replaces both the title text and the icon, so neither is applied
        // when one is set.
        if (view != null) {
            controller.customTitleView = view;
        } else {
            CharSequence charSequence = params.title;
            if (charSequence != null) {
                controller.title = charSequence;
                // The controller field covers a view not yet created, and an existing title view
                // also gets its text updated.
                TextView textView = controller.titleView;
                if (textView != null) {
                    textView.setText(charSequence);
                }
            }
            Drawable drawable = params.icon;
            if (drawable != null) {
                controller.icon = drawable;
                // Clearing the icon resource id lets the drawable take precedence; the 0 passed to
                // setVisibility is View.VISIBLE.
                controller.iconId = 0;
                ImageView imageView = controller.iconView;
                if (imageView != null) {
                    imageView.setVisibility(0);
                    controller.iconView.setImageDrawable(drawable);
                }
            }
        }
        CharSequence charSequence2 = params.message;
        if (charSequence2 != null) {
            controller.message = charSequence2;
            TextView textView2 = controller.messageView;
            if (textView2 != null) {
                textView2.setText(charSequence2);
            }
        }
        CharSequence charSequence3 = params.positiveButtonText;
        if (charSequence3 != null) {
            // -1, -2 and -3 are DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE and
            // BUTTON_NEUTRAL. A button is added only when its text is non-null, even if a listener
            // was set.
            controller.setButton(-1, charSequence3, params.positiveButtonListener);
        }
        CharSequence charSequence4 = params.negativeButtonText;
        if (charSequence4 != null) {
            controller.setButton(-2, charSequence4, params.negativeButtonListener);
        }
        CharSequence charSequence5 = params.neutralButtonText;
        if (charSequence5 != null) {
            controller.setButton(-3, charSequence5, params.neutralButtonListener);
        }
        if (params.items != null || params.adapter != null) {
            AlertController.RecycleListView recycleListView = (AlertController.RecycleListView) params.inflater.inflate(controller.listLayout, null);
            boolean multiChoice = params.isMultiChoice;
            ListAdapter listAdapter = params.adapter;
            // Multi-choice always builds its own adapter from items and ignores any supplied
            // adapter. Otherwise a supplied adapter is kept, and a ChoiceItemAdapter over items is
            // made only when none was given.
            if (multiChoice) {
                listAdapter = new MultiChoiceListAdapter(params, params.context, controller.multiChoiceItemLayout, params.items, recycleListView);
            } else {
                int itemLayout = params.isSingleChoice ? controller.singleChoiceItemLayout : controller.listItemLayout;
                if (listAdapter == null) {
                    listAdapter = new ChoiceItemAdapter(params.context, itemLayout, params.items);
                }
            }
            controller.adapter = listAdapter;
            controller.checkedItem = params.checkedItem;
            // A single-choice listener takes priority over a multi-choice listener; with neither,
            // the list gets no click handler.
            if (params.itemClickListener != null) {
                recycleListView.setOnItemClickListener(new ItemClickHandler(0, params, controller));
            } else if (params.multiChoiceListener != null) {
                recycleListView.setOnItemClickListener(new MultiChoiceClickHandler(params, recycleListView, controller));
            }
            // 1 and 2 are ListView's single and multiple choice modes, and the single-choice flag
            // is checked first.
            if (params.isSingleChoice) {
                recycleListView.setChoiceMode(1);
            } else if (params.isMultiChoice) {
                recycleListView.setChoiceMode(2);
            }
            controller.listView = recycleListView;
        }
        View view2 = params.view;
        if (view2 != null) {
            // A supplied view replaces any layout resource id on the controller.
            controller.view = view2;
            controller.viewLayoutResId = 0;
            controller.viewSpacingSpecified = false;
        }
        ((DialogParams) this.target).getClass();
        // These settings are fixed rather than read from params: the dialog is always cancelable
        // and is cancelled by outside touches, and its cancel and dismiss listeners are cleared.
        dialog.setCancelable(true);
        ((DialogParams) this.target).getClass();
        dialog.setCanceledOnTouchOutside(true);
        ((DialogParams) this.target).getClass();
        dialog.setOnCancelListener(null);
        ((DialogParams) this.target).getClass();
        dialog.setOnDismissListener(null);
        DialogInterface.OnKeyListener onKeyListener = ((DialogParams) this.target).onKeyListener;
        // The key listener is the only setting taken from params here, and only when it is
        // non-null.
        if (onKeyListener != null) {
            dialog.setOnKeyListener(onKeyListener);
        }
        return dialog;
    }

    public final void putValue(Parcelable value, String key) {
        // The key is checked against the type before the bundle changes. A null value removes the
        // key, a String is stored with putString even though the parameter is Parcelable, and
        // anything else goes in with putParcelable.
        ComplicationData.a(this.which, key);
        if (value == null) {
            ((Bundle) this.target).remove(key);
        } else if ((Object) value instanceof String) {
            ((Bundle) this.target).putString(key, (String) (Object) value);
        } else {
            ((Bundle) this.target).putParcelable(key, value);
        }
    }

    /**
     * Also sets isMultiChoice, which makes createDialog replace any supplied adapter;
     * isSingleChoice is not cleared.
     */
    public void setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems, MultiChoiceListener listener) {
        DialogParams params = (DialogParams) this.target;
        params.items = items;
        params.multiChoiceListener = listener;
        params.checkedItems = checkedItems;
        params.isMultiChoice = true;
    }

    public void setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        DialogParams params = (DialogParams) this.target;
        params.positiveButtonText = text;
        params.positiveButtonListener = listener;
    }

    /**
     * The listener is stored as itemClickListener, so it takes priority over a multi-choice
     * listener in createDialog.
     */
    public void setSingleChoiceItems(CharSequence[] items, int checkedItem, SingleChoiceListener listener) {
        DialogParams params = (DialogParams) this.target;
        params.items = items;
        params.itemClickListener = listener;
        params.checkedItem = checkedItem;
        params.isSingleChoice = true;
    }

    public AlertBuilder setCustomView(View view) {
        DialogParams params = (DialogParams) this.target;
        params.view = view;
        params.getClass();
        params.getClass();
        return this;
    }

    /**
     * which selects the request name, and target must be a BillingServiceClient.
     */
    public final void invokeBillingService(k5_2 listener) {
        BillingServiceClient client = (BillingServiceClient) this.target;
        int requestType = this.which;
        client.getClass();
        boolean completed = true;
        Exception error;
        // Leaving this block through break or through the inner catch leads to the failure
        // handling below; success returns from inside it.
        request: {
            h_2 service;
            try {
                service = client.service;
            } catch (Exception e) {
                error = e;
                break request;
            }
            service.getClass();
            try {
                h_2 boundService = client.service;
                String packageName = client.context.getPackageName();
                String str;
                // Types 2 to 7 map to named requests, and any other value, such as 0 or 8, maps to
                // QUERY_SKU_DETAILS_ASYNC. For example, 6 sends START_CONNECTION.
                switch (requestType) {
                    case 2:
                        str = "LAUNCH_BILLING_FLOW";
                        break;
                    case 3:
                        str = "ACKNOWLEDGE_PURCHASE";
                        break;
                    case 4:
                        str = "CONSUME_ASYNC";
                        break;
                    case 5:
                        str = "IS_FEATURE_SUPPORTED";
                        break;
                    case 6:
                        str = "START_CONNECTION";
                        break;
                    case 7:
                        str = "QUERY_PRODUCT_DETAILS_ASYNC";
                        break;
                    default:
                        str = "QUERY_SKU_DETAILS_ASYNC";
                        break;
                }
                OverrideCallback callback = new OverrideCallback(listener);
                RemoteProxy proxy = (f_2) boundService;
                Parcel data = proxy.obtainData();
                data.writeString(packageName);
                data.writeString(str);
                int unused = e_2.a;
                data.writeStrongBinder(callback);
                try {
                    // Code 1 with a null reply and flag 1, IBinder.FLAG_ONEWAY, returns without
                    // waiting; the answer arrives later through the OverrideCallback. The parcel
                    // is recycled even if transact throws.
                    proxy.remote.transact(1, data, null, 1);
                } finally {
                    data.recycle();
                }
                return;
            } catch (Exception e) {
                error = e;
            }
        }
        // On failure the error is logged, and then the listener is settled here with the value 0.
        client.logError(107, 28, BillingResults.OVERRIDE_FAILED);
        t0_2.h("BillingClientTesting", "An error occurred while retrieving billing override.", error);
        Object result = 0;
        // d is set before the future is touched. a, b and c are cleared only if a pending future b
        // existed and accepted the value; otherwise the listener keeps its references.
        listener.d = true;
        m5_2 m5_2Future = listener.b;
        if (m5_2Future != null) {
            l5_2 delegate = m5_2Future.b;
            delegate.getClass();
            Object obj = result == null ? j5_2.g : result;
            boolean set = j5_2.f.F(delegate, null, obj);
            if (set) {
                j5_2.d(delegate);
            }
            if (!set) {
                completed = false;
            }
        } else {
            completed = false;
        }
        if (completed) {
            listener.a = null;
            listener.b = null;
            listener.c = null;
        }
    }

    /**
     * envId is ignored and which stays 0. The value 9 selects the default protobuf encoding, and
     * any other value selects FlushResult.SUCCESS.
     */
    public AlertBuilder(int srcLength, int envId) {
        if (srcLength != 9) {
            this.target = FlushResult.SUCCESS;
        } else {
            this.target = Protobuf.IntEncoding.DEFAULT;
        }
    }

    /**
     * An int first argument picks the (int, int) constructor instead of this one.
     */
    public AlertBuilder(Object srcLength, int envId) {
        this.target = srcLength; this.which = envId;
    }

    public AlertBuilder(Context context) {
        this(context, AppDialog.resolveTheme(0, context));
    }

    public AlertBuilder(Context context, int themeResId) {
        // The context is wrapped in the resolved theme, but which keeps the raw id, and
        // createDialog passes that id to AppDialog.
        this.target = new DialogParams(new ContextThemeWrapper(context, AppDialog.resolveTheme(themeResId, context)));
        this.which = themeResId;
    }

    public AlertBuilder(int type) {
        this.which = type;
        this.target = new Bundle();
        // Types 7 and 4 start with IMAGE_STYLE set to 1 once the key passes the type check; other
        // types start with an empty bundle.
        if (type == 7 || type == 4) {
            ComplicationData.a(this.which, "IMAGE_STYLE");
            ((Bundle) this.target).putInt("IMAGE_STYLE", 1);
        }
    }
}
