/*
 * Holds the sort icon, the sort label and a separate click-target view of the sort cell, and
 * creates the binding by inflating cell_sort or by binding an existing view. Overloads without a
 * component supply the library default and forward to the deprecated overloads, which delegate to
 * the library and cast the result to this type.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.R;

public abstract class CellSortBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivSort;
    @NonNull
    public final TextView tvSort;
    @NonNull
    public final View vClick;
    /**
     * vClick is kept as a plain View, so only View methods are available on it without a cast.
     */
    public CellSortBinding(Object  _dBindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivSort, TextView tvSort, View vClick
    ) {
        super(_dBindingComponent, _root, _localFieldCount);
        this.ivSort = ivSort;
        this.tvSort = tvSort;
        this.vClick = vClick;
    }

    @NonNull
    public static CellSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellSortBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves attaching the returned root to the caller.
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }


    public static CellSortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _dBindingComponent) {
        return (CellSortBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_sort, root, attachToRoot, _dBindingComponent);
    }

    @Deprecated
    @NonNull
    public static CellSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _dBindingComponent) {
        return (CellSortBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_sort, null, false, _dBindingComponent);
    }

    @Deprecated
    public static CellSortBinding bind(@NonNull View view, @Nullable Object _dBindingComponent) {
        // The layout id lets the library pick the binding for cell_sort when wrapping the view.
        return (CellSortBinding)bind(_dBindingComponent, view, R.layout.cell_sort);
    }
}
