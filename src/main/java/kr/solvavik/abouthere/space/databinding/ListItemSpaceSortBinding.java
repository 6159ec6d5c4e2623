/*
 * Declares the abstract binding for the list_item_space_sort row. It holds the radio-style Lottie
 * button and the sort label, plus a String item that the concrete subclass writes into the label.
 * The static inflate and bind methods are the entry points; each overload without a component
 * argument fills in DataBindingUtil's default component and forwards to the overload that calls
 * inflateInternal or bind with this layout.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.lottie.RadioButtonLottieView;
import kr.solvavik.abouthere.space.R;

public abstract class ListItemSpaceSortBinding extends ViewDataBinding {
    @NonNull
    public final RadioButtonLottieView btnSort;
    @NonNull
    public final TextView tvSort;



    /**
     * Subclasses pass the views they located; _localFieldCount tells the base class how many
     * observable fields it will track.
     */
    public ListItemSpaceSortBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButtonLottieView btnSort
        , TextView tvSort
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSort = btnSort;
        this.tvSort = tvSort;
    }
    /**
     * Implementations must store the value and schedule a rebind so the label follows it.
     */
    public abstract void setItem(@Nullable java.lang.String Item);

    @Nullable
    public java.lang.String getItem() {
        return item;
    }

    /**
     * Public, so it can be written directly, but a direct write skips the dirty flag and rebind
     * that setItem performs, and the label does not change until something else triggers a pass.
     */
    @Nullable
    public java.lang.String item;
    /**
     * With attachToRoot false, root supplies layout parameters only and the row is not added to
     * it.
     */
    @NonNull
    public static ListItemSpaceSortBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil
            .getDefaultComponent());
    }
    @NonNull
    public static ListItemSpaceSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemSpaceSortBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // No parent is given, so the row is neither attached nor given layout parameters from a
        // parent.
        return (ListItemSpaceSortBinding)inflateInternal(inflater, R.layout.list_item_space_sort, null, false, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ListItemSpaceSortBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object _bindingComponent) {
        return (ListItemSpaceSortBinding)inflateInternal(inflater, R.layout.list_item_space_sort, root, attachToRoot, _bindingComponent);
    }
    /**
     * Wraps an already inflated list_item_space_sort view instead of inflating a new one.
     */
    public static ListItemSpaceSortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemSpaceSortBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        return (ListItemSpaceSortBinding)bind(_bindingComponent, view, R.layout.list_item_space_sort);
    }
    }
