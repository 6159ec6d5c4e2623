/*
 * Abstract binding for the barcode dialog layout dialog_ticket_barcode. It exposes a close icon
 * and a ViewPager2 for callers to wire up, and it declares no variables. The static inflate and
 * bind overloads resolve the layout, and those without a component argument use DataBindingUtil's
 * default component.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class DialogTicketBarcodeBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Only the view is stored here; any click handling is left to the caller.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    /**
     * The pager is exposed so that callers can attach their own adapter.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPagerBarcode;

    /**
     * Both views come from the subclass's mapped array and are stored as they are.
     */
    public DialogTicketBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivClose
        , androidx.viewpager2.widget.ViewPager2 viewPagerBarcode
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.viewPagerBarcode = viewPagerBarcode;
    }
    @NonNull
    public static DialogTicketBarcodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the dialog view is added to root as well.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogTicketBarcodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTicketBarcodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the view detached and without parent layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, kr.solvavik.abouthere.ticket.R.layout.dialog_ticket_barcode, null, false, component);
    }
    @NonNull
    @Deprecated
    public static DialogTicketBarcodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, kr.solvavik.abouthere.ticket.R.layout.dialog_ticket_barcode, root, attachToRoot, component);
    }
    public static DialogTicketBarcodeBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated dialog view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogTicketBarcodeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DialogTicketBarcodeBinding)ViewDataBinding.bind(component, view, kr.solvavik.abouthere.ticket.R.layout.dialog_ticket_barcode);
    }
}
