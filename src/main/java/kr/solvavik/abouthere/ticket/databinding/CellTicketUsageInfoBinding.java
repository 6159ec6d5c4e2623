/*
 * Abstract binding for the usage-info cell layout cell_ticket_usage_info. It holds six view
 * references and a nullable isAir flag. A subclass implements setIsAir, while getIsAir returns the
 * stored flag as it is, null included. Overloads that take no component argument forward to
 * DataBindingUtil's default component.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class CellTicketUsageInfoBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivArrow;
    @NonNull
    public final android.widget.LinearLayout ll;
    @NonNull
    public final android.widget.LinearLayout llInner;
    @NonNull
    public final android.widget.TextView tvResult;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View vLine;
    /**
     * The flag may be null; the subclass reads null as false when it picks the title.
     */
    public Boolean mIsAir;

    /**
     * Each view is taken from the subclass's mapped array in this parameter order and stored
     * unchanged.
     */
    public CellTicketUsageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivArrow
        , android.widget.LinearLayout ll
        , android.widget.LinearLayout llInner
        , android.widget.TextView tvResult
        , android.widget.TextView tvTitle
        , android.view.View vLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ll = ll;
        this.llInner = llInner;
        this.tvResult = tvResult;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }
    public abstract void setIsAir(@Nullable Boolean IsAir);
    @Nullable
    public Boolean getIsAir() {
        return mIsAir;
    }
    @NonNull
    public static CellTicketUsageInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellTicketUsageInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the view is returned detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellTicketUsageInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The layout is fixed to cell_ticket_usage_info whichever component is passed.
        return ViewDataBinding.inflateInternal(inflater, kr.solvavik.abouthere.ticket.R.layout.cell_ticket_usage_info, null, false, component);
    }
    @NonNull
    @Deprecated
    public static CellTicketUsageInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, kr.solvavik.abouthere.ticket.R.layout.cell_ticket_usage_info, root, attachToRoot, component);
    }
    public static CellTicketUsageInfoBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view of this layout using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellTicketUsageInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (CellTicketUsageInfoBinding)ViewDataBinding.bind(component, view, kr.solvavik.abouthere.ticket.R.layout.cell_ticket_usage_info);
    }
}
