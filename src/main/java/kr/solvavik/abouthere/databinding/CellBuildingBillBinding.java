/*
 * Declares the typed handle for a bill row cell. It holds the fee LinearLayout and fee-name
 * TextView references and an InfoBill item slot. Static factories inflate cell_building_bill or
 * bind a view already inflated from it, while the concrete subclass implements setItem and decides
 * how the item reaches the views.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData;

public abstract class CellBuildingBillBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout feeLayout;

    @NonNull
    public final TextView feeName;

    /**
     * Last InfoBill given to setItem; getItem returns it unchanged, and it is null before the
     * first call.
     */
    @Bindable
    public PlaceDetailUiData.InfoBill mItem;

    public CellBuildingBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout feeLayout, TextView feeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feeLayout = feeLayout;
        this.feeName = feeName;
    }

    public abstract void setItem(@Nullable PlaceDetailUiData.InfoBill item);

    @Nullable
    public PlaceDetailUiData.InfoBill getItem() {
        return mItem;
    }

    @NonNull
    public static CellBuildingBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with a non-null root and attachToRoot false,
        // the root only supplies layout params and the row is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellBuildingBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellBuildingBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_building_bill, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CellBuildingBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so layout params that would come from a parent are not resolved.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_building_bill, null, false, component);
    }

    public static CellBuildingBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellBuildingBillBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result; for a view inflated from another layout the binding has
        // another type and the cast fails.
        return (CellBuildingBillBinding)ViewDataBinding.bind(component, view, R.layout.cell_building_bill);
    }
}
