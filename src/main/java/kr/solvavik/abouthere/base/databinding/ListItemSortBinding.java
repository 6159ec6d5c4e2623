/*
 * Declares the binding for a sort option row, exposing its checked text view tvSort and the
 * SortBottomSheetItemUiData it shows. The inflate and bind overloads resolve the list_item_sort
 * layout through ViewDataBinding and return the concrete subclass. That subclass's setItem
 * schedules the rebind.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.dialog.SortBottomSheetItemUiData;

public abstract class ListItemSortBinding extends ViewDataBinding {
    /**
     * Handed in by the subclass constructor from slot 2 of the mapped view array.
     */
    @NonNull
    public final AppCompatCheckedTextView tvSort;
    /**
     * Read through getItem. Writing it directly skips the dirty flag that only setItem raises.
     */
    public SortBottomSheetItemUiData mItem;

    public ListItemSortBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatCheckedTextView tvSort
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSort = tvSort;
    }
    public abstract void setItem(@Nullable SortBottomSheetItemUiData Item);

    @Nullable
    public SortBottomSheetItemUiData getItem() {
        return mItem;
    }

    @NonNull
    public static ListItemSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_sort, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false, so the row comes back unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_sort, null, false, component);
    }
    public static ListItemSortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemSortBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from list_item_sort.
        return (ListItemSortBinding)ViewDataBinding.bind(component, view, R.layout.list_item_sort);
    }
}
