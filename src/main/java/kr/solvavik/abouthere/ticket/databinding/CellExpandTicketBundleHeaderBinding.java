/*
 * Declares typed access to the cell_expand_ticket_bundle_header layout. It exposes an image view,
 * a title text view and a bundle variable whose value a subclass pushes into those views. Every
 * static bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with this
 * layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent(), and the
 * result is cast to this type.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.TicketMainResponse;

public abstract class CellExpandTicketBundleHeaderBinding extends ViewDataBinding {

    /**
     * Holds the last value given to setBundleTitle, which getBundleTitle and the subclass's
     * refresh read back. Null is allowed; the subclass then hides both views.
     */
    public TicketMainResponse.Bundle bundle;

    @Deprecated
    public static CellExpandTicketBundleHeaderBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast relies on the view having been inflated from cell_expand_ticket_bundle_header,
        // since the binding object is chosen by that layout id.
        return (CellExpandTicketBundleHeaderBinding) ViewDataBinding.bind(obj, view, R.layout.cell_expand_ticket_bundle_header);
    }

    @Nullable
    public TicketMainResponse.Bundle getBundleTitle() {
        return bundle;
    }

    /**
     * Implementations store the value and schedule a rebind rather than writing to the views
     * directly.
     */
    public abstract void setBundleTitle(@Nullable TicketMainResponse.Bundle bundle);

    @NonNull
    public final AppCompatImageView ivTop;

    @NonNull
    public final TextView tvTitle;

    /**
     * The int goes to ViewDataBinding as the count of observed local fields. The views arrive
     * already located by the subclass.
     */
    public CellExpandTicketBundleHeaderBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, TextView textView) {
        super(obj, view, i);
        this.ivTop = appCompatImageView;
        this.tvTitle = textView;
    }

    @Deprecated
    @NonNull
    public static CellExpandTicketBundleHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (CellExpandTicketBundleHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.cell_expand_ticket_bundle_header, viewGroup, z, obj);
    }

    public static CellExpandTicketBundleHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellExpandTicketBundleHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellExpandTicketBundleHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellExpandTicketBundleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, null, false, component);
    }
}
