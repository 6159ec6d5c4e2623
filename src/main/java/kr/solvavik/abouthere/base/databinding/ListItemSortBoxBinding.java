/*
 * Declares the binding for a boxed sort option row, with a lottie radio button btnSort, a title
 * tvSort and the SortBottomSheetItemUiData behind them. The inflate and bind overloads resolve the
 * list_item_sort_box layout through ViewDataBinding and return the concrete subclass. That
 * subclass's abstract setItem implementation queues the rebind.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.dialog.SortBottomSheetItemUiData;
import kr.solvavik.abouthere.common.ui.lottie.RadioButtonLottieView;

public abstract class ListItemSortBoxBinding extends ViewDataBinding {
    /**
     * Filled from slot 2 of the mapped view array. Only the subclass shown here writes no value
     * onto it.
     */
    @NonNull
    public final RadioButtonLottieView btnSort;
    /**
     * Filled from slot 1. It is the only view whose content the item drives.
     */
    @NonNull
    public final TextView tvSort;
    /**
     * Exposed by getItem. Setting it directly bypasses the dirty flag raised in setItem.
     */
    public SortBottomSheetItemUiData mItem;

    public ListItemSortBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButtonLottieView btnSort, TextView tvSort
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSort = btnSort;
        this.tvSort = tvSort;
    }
    public abstract void setItem(@Nullable SortBottomSheetItemUiData Item);

    @Nullable
    public SortBottomSheetItemUiData getItem() {
        return mItem;
    }

    @NonNull
    public static ListItemSortBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemSortBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_sort_box, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemSortBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemSortBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent without attaching, so the row is returned standalone.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_sort_box, null, false, component);
    }
    public static ListItemSortBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemSortBoxBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from list_item_sort_box.
        return (ListItemSortBoxBinding)ViewDataBinding.bind(component, view, R.layout.list_item_sort_box);
    }
}
