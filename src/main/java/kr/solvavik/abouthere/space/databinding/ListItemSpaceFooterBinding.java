/*
 * Inflates or binds the list_item_space_footer layout and returns it as this binding type. Each
 * overload without a component passes DataBindingUtil's default component to the matching
 * deprecated overload. That overload calls ViewDataBinding.inflateInternal or bind with the footer
 * layout id and casts the result. The type declares no views or variables, so its constructor only
 * forwards to ViewDataBinding.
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

public abstract class ListItemSpaceFooterBinding extends ViewDataBinding {
    public static ListItemSpaceFooterBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemSpaceFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged; with attachToRoot true the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemSpaceFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemSpaceFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root comes back unattached and the caller
        // must add it to a view group.
        return (ListItemSpaceFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_space_footer, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ListItemSpaceFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemSpaceFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_space_footer, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ListItemSpaceFooterBinding bind(@NonNull View root,
            @Nullable Object bindingComponent) {
        // Binds an existing view tree instead of inflating a new one, using the footer layout id
        // to pick the binding.
        return (ListItemSpaceFooterBinding)bind(bindingComponent, root, R.layout.list_item_space_footer);
    }

    public ListItemSpaceFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The local field count tells ViewDataBinding how many observable slots to reserve; the
        // footer implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
