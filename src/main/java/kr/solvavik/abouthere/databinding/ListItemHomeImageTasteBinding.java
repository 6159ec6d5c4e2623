/*
 * Declares the view fields and entry points for the list_item_home_image_taste layout. The inflate
 * overloads and bind delegate to ViewDataBinding, which builds the concrete binding for that
 * layout id, and the result is cast to this type. Subclasses receive the four views through the
 * constructor and implement setItem, while getItem returns the last stored BannerTast.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.ContentUiData;

public abstract class ListItemHomeImageTasteBinding extends ViewDataBinding {
    /**
     * Set by the subclass setItem and read during executeBindings; it is null until an item is
     * set.
     */
    public ContentUiData.BannerTast mItem;

    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatImageView ivArrow;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final TextView tvTaste;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks and is passed
     * straight to ViewDataBinding.
     */
    public ListItemHomeImageTasteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView image, AppCompatImageView ivArrow, LinearLayout llBottom,
        TextView tvTaste) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.ivArrow = ivArrow;
        this.llBottom = llBottom;
        this.tvTaste = tvTaste;
    }
    /**
     * Implementations store the item, mark it dirty and schedule a rebind.
     */
    public abstract void setItem(@Nullable ContentUiData.BannerTast Item);
    @Nullable
    public ContentUiData.BannerTast getItem() {
        return mItem;
    }

    /**
     * Uses the process-wide default DataBindingComponent from DataBindingUtil.
     */
    @NonNull
    public static ListItemHomeImageTasteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemHomeImageTasteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so layout params from a parent are not
        // applied.
        return (ListItemHomeImageTasteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_home_image_taste, null, false, component);
    }

    @NonNull
    public static ListItemHomeImageTasteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemHomeImageTasteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root.
        return (ListItemHomeImageTasteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_home_image_taste, root, attachToRoot, component);
    }

    /**
     * Binds an already inflated view of this layout, using the default component.
     */
    public static ListItemHomeImageTasteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemHomeImageTasteBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up or creates the binding for the view by layout id, then casts it.
        return (ListItemHomeImageTasteBinding)bind(component, view, R.layout.list_item_home_image_taste);
    }
}
