/*
 * Inflates or binds the list_item_space_main_area layout and exposes an expand icon, an area title
 * text view and an AreaUiData.MainArea item. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones. Those inflate or bind with the layout id and cast the
 * result. setItem is abstract, and getItem returns mItem as stored.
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
import kr.solvavik.abouthere.space.model.ui.AreaUiData;

public abstract class ListItemSpaceMainAreaBinding extends ViewDataBinding {
    public static ListItemSpaceMainAreaBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemSpaceMainAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes parent and attach flag through unchanged to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemSpaceMainAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemSpaceMainAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
        // itself.
        return (ListItemSpaceMainAreaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_space_main_area, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ListItemSpaceMainAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemSpaceMainAreaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_space_main_area, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ListItemSpaceMainAreaBinding bind(@NonNull View root,
            @Nullable Object bindingComponent) {
        // Binds an existing view tree, looking up the binding by the main area layout id.
        return (ListItemSpaceMainAreaBinding)bind(bindingComponent, root, R.layout.list_item_space_main_area);
    }

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivExpand;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAreaTitle;
    /**
     * Null until set; getItem returns this field directly.
     */
    public AreaUiData.MainArea mItem;

    public ListItemSpaceMainAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView ivExpand,
        androidx.appcompat.widget.AppCompatTextView tvAreaTitle) {
        // _localFieldCount reserves that many observable slots in ViewDataBinding for the
        // implementing class.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExpand = ivExpand;
        this.tvAreaTitle = tvAreaTitle;
    }
    /**
     * getItem reads mItem directly, so it reflects only what an implementation of this setter
     * stores there.
     */
    public abstract void setItem(@Nullable AreaUiData.MainArea item);
    @Nullable
    public AreaUiData.MainArea getItem() {
        return mItem;
    }
}
