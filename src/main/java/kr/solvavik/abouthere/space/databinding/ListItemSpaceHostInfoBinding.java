/*
 * Inflates or binds the list_item_space_host_info layout and exposes a title TextView, a value
 * TextView and a HostUiData item. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones. Those call inflateInternal or bind with the layout id and cast
 * the result. getItem returns mItem, which only the implementation's setItem writes.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.ui.HostUiData;

public abstract class ListItemSpaceHostInfoBinding extends ViewDataBinding {
    public static ListItemSpaceHostInfoBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemSpaceHostInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes parent and attach flag through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemSpaceHostInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemSpaceHostInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a root the caller must attach.
        return (ListItemSpaceHostInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_space_host_info, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ListItemSpaceHostInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemSpaceHostInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_space_host_info, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ListItemSpaceHostInfoBinding bind(@NonNull View root,
            @Nullable Object bindingComponent) {
        // Binds an existing view tree from the host info layout rather than inflating one.
        return (ListItemSpaceHostInfoBinding)bind(bindingComponent, root, R.layout.list_item_space_host_info);
    }

    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvValue;
    /**
     * Null until setItem runs; the text views read it only when bindings execute.
     */
    public HostUiData mItem;

    public ListItemSpaceHostInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tvTitle, android.widget.TextView tvValue) {
        // The host info implementation passes 0 here, so no observable slots are reserved.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }
    /**
     * The implementation stores the item in mItem and requests a rebind.
     */
    public abstract void setItem(@Nullable HostUiData item);
    @Nullable
    public HostUiData getItem() {
        return mItem;
    }
}
