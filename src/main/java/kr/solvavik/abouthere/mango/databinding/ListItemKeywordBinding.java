/*
 * Abstract base binding for the keyword list item layout. It holds the tvFilter view and the
 * current KeywordUiData, and offers static inflate and bind factories. Each factory ends in
 * inflateInternal or bind with R.layout.list_item_keyword, and uses DataBindingUtil's default
 * component when none is given. setItem is left to the subclass, which stores the value into
 * mItem.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.mango.R;
import kr.solvavik.abouthere.mango.model.ui.KeywordUiData;

public abstract class ListItemKeywordBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvFilter;

    /**
     * Written by the subclass's setItem and returned by getItem; it stays null until an item is
     * set.
     */
    public KeywordUiData mItem;

    /**
     * _localFieldCount tells the base class how many observable slots to track for this layout.
     */
    public ListItemKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView tvFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFilter = tvFilter;
    }

    public abstract void setItem(@Nullable KeywordUiData item);

    @Nullable
    public KeywordUiData getItem() {
        return mItem;
    }

    @NonNull
    public static ListItemKeywordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemKeywordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemKeywordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root supplies only layout params and the view is not
        // added to it.
        return ViewDataBinding.<ListItemKeywordBinding>inflateInternal(inflater, R.layout.list_item_keyword, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ListItemKeywordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ListItemKeywordBinding>inflateInternal(inflater, R.layout.list_item_keyword, null, false, component);
    }

    public static ListItemKeywordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemKeywordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from list_item_keyword.
        return (ListItemKeywordBinding)bind(component, view, R.layout.list_item_keyword);
    }
}
