/*
 * Typed binding for the list_item_banner_taste layout, which exposes no views and no variables. It
 * only offers the inflate and bind factories, each of which asks ViewDataBinding for the binding
 * registered for that layout and casts it to this type. The overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBannerTasteBinding extends ViewDataBinding {

    public ListItemBannerTasteBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The local field count is forwarded from the subclass, which passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ListItemBannerTasteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemBannerTasteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated item is added to root.
        return (ListItemBannerTasteBinding) ViewDataBinding.inflateInternal(inflater, kr.solvavik.abouthere.R.layout.list_item_banner_taste, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemBannerTasteBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemBannerTasteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return (ListItemBannerTasteBinding) ViewDataBinding.inflateInternal(inflater, kr.solvavik.abouthere.R.layout.list_item_banner_taste, null, false, component);
    }
    public static ListItemBannerTasteBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemBannerTasteBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view tree already inflated from list_item_banner_taste.
        return (ListItemBannerTasteBinding) ViewDataBinding.bind(component, view, kr.solvavik.abouthere.R.layout.list_item_banner_taste);
    }
}
