/*
 * Base type for the date row: it exposes the TextView date and the LinearLayout llDate and holds
 * the current SpacePDPUiData.Date. Its inflate and bind factories are tied to
 * R.layout.cell_space_detail_date, and the subclass's setItem decides how the item reaches the
 * views.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.ui.SpacePDPUiData;

public abstract class CellSpaceDetailDateBinding extends ViewDataBinding {

    @NonNull
    public final TextView date;
    @NonNull
    public final LinearLayout llDate;

    /**
     * Holds the last item given to setItem; getItem returns it and it may be null.
     */
    public SpacePDPUiData.Date mItem;

    /**
     * The views arrive already looked up by the subclass, which passes the date TextView first and
     * llDate second.
     */
    public CellSpaceDetailDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView date
        , LinearLayout llDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.llDate = llDate;
    }
    public abstract void setItem(@Nullable SpacePDPUiData.Date item);
    @Nullable
    public SpacePDPUiData.Date getItem() {
        return mItem;
    }

    /**
     * Uses the default binding component; when attachToRoot is false, root only supplies layout
     * params.
     */
    @NonNull
    public static CellSpaceDetailDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the layout params declared on the XML root are not applied.
     */
    @NonNull
    public static CellSpaceDetailDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellSpaceDetailDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_space_detail_date, null, false, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static CellSpaceDetailDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_space_detail_date, root, attachToRoot, _bindingComponent);
    }
    /**
     * The view must be the root of a layout inflated from cell_space_detail_date; the result is
     * cast to this type.
     */
    public static CellSpaceDetailDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellSpaceDetailDateBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (CellSpaceDetailDateBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.cell_space_detail_date);
    }
}
