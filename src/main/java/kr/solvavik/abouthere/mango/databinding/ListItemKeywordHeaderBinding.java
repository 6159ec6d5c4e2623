/*
 * Abstract base binding for the keyword header row. It holds a RecyclerView for the keywords and
 * the current MagazineUiData.KeywordFilter, and offers static inflate and bind factories. Each
 * factory ends in inflateInternal or bind with R.layout.list_item_keyword_header, and uses
 * DataBindingUtil's default component when none is given. The subclass implements setItem and
 * stores the value into mItem.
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

import kr.solvavik.abouthere.mango.R;
import kr.solvavik.abouthere.mango.model.ui.MagazineUiData;

public abstract class ListItemKeywordHeaderBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvKeyword;

    /**
     * Set by the subclass's setItem and read back by getItem; it is null until an item is set.
     */
    public MagazineUiData.KeywordFilter mItem;

    /**
     * _localFieldCount is passed to the base class as the number of observable slots to track.
     */
    public ListItemKeywordHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvKeyword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvKeyword = rvKeyword;
    }

    public abstract void setItem(@Nullable MagazineUiData.KeywordFilter item);

    @Nullable
    public MagazineUiData.KeywordFilter getItem() {
        return mItem;
    }

    @NonNull
    public static ListItemKeywordHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemKeywordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemKeywordHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, a non-null root only provides layout params and does not
        // receive the view.
        return ViewDataBinding.<ListItemKeywordHeaderBinding>inflateInternal(inflater, R.layout.list_item_keyword_header, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ListItemKeywordHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach the view.
        return ViewDataBinding.<ListItemKeywordHeaderBinding>inflateInternal(inflater, R.layout.list_item_keyword_header, null, false, component);
    }

    public static ListItemKeywordHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemKeywordHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from list_item_keyword_header.
        return (ListItemKeywordHeaderBinding)bind(component, view, R.layout.list_item_keyword_header);
    }
}
