/*
 * Typed binding for the main area row layout, exposing its expand icon and area title views
 * together with the AreaUiData.MainArea bound to the row. Static inflate and bind factories load
 * R.layout.list_item_main_area or attach to an existing view. The shorter overloads pull the
 * default component from DataBindingUtil and forward to the versions that take a component. The
 * concrete subclass supplies setItem, which stores the area and schedules the views to be
 * refreshed.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.mango.R;
import kr.solvavik.abouthere.mango.model.ui.AreaUiData;

public abstract class ListItemMainAreaBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivExpand;
    @NonNull
    public final AppCompatTextView tvAreaTitle;
    /**
     * The area most recently given to setItem; it is null until then, and getItem returns it
     * unchanged.
     */
    public AreaUiData.MainArea mItem;

    /**
     * Both views arrive already located in the inflated layout, so this constructor only stores
     * them; _localFieldCount goes to ViewDataBinding as is.
     */
    public ListItemMainAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivExpand, AppCompatTextView tvAreaTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExpand = ivExpand;
        this.tvAreaTitle = tvAreaTitle;
    }

    public abstract void setItem(@Nullable AreaUiData.MainArea item);

    @Nullable
    public AreaUiData.MainArea getItem() {
        return mItem;
    }

    @NonNull
    public static ListItemMainAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        // Forwards with the default component, giving the same result as the deprecated
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemMainAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemMainAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned root is detached and has no parent layout
        // params.
        return (ListItemMainAreaBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_main_area, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ListItemMainAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        return (ListItemMainAreaBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_main_area,
                root, attachToRoot, component);
    }

    public static ListItemMainAreaBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemMainAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from list_item_main_area rather than inflating it
        // again.
        return (ListItemMainAreaBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.list_item_main_area);
    }
}
