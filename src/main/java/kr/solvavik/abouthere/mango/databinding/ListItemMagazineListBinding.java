/*
 * Defines the typed binding for the magazine list row layout: it holds the row's RecyclerView and
 * the list of magazine products bound to it. Static factories either inflate
 * R.layout.list_item_magazine_list or attach to an existing view. The factories without a
 * component argument fetch the default component from DataBindingUtil and forward to the overloads
 * that take one. Those overloads call ViewDataBinding to build the concrete binding and cast the
 * result to this abstract type. Subclasses must implement setItem so that storing a new list
 * schedules the RecyclerView update.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.mango.R;
import kr.solvavik.abouthere.mango.model.ui.MagazineUiData;

public abstract class ListItemMagazineListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvMagazine;
    /**
     * The last list passed to setItem, read by getItem and by the subclass when it rebinds; it
     * stays null until setItem is called.
     */
    public List<MagazineUiData.Product> mItem;

    /**
     * The RecyclerView arrives already located in the inflated layout, and _localFieldCount is
     * handed to ViewDataBinding unchanged.
     */
    public ListItemMagazineListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvMagazine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMagazine = rvMagazine;
    }

    public abstract void setItem(@Nullable List<MagazineUiData.Product> item);

    @Nullable
    public List<MagazineUiData.Product> getItem() {
        return mItem;
    }

    @NonNull
    public static ListItemMagazineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        // Forwards with the default component, so callers without a custom component take the same
        // path as the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemMagazineListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemMagazineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root is detached and
        // gets no layout params from a container.
        return (ListItemMagazineListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_magazine_list, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ListItemMagazineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        return (ListItemMagazineListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_magazine_list,
                root, attachToRoot, component);
    }

    public static ListItemMagazineListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemMagazineListBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from list_item_magazine_list instead of inflating a
        // new one.
        return (ListItemMagazineListBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.list_item_magazine_list);
    }
}
