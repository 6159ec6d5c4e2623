/*
 * Typed entry point for the list_item_home_banner_taste layout, exposing two image views and two
 * text views plus the ContentUiData.BannerTast shown in them. The subclass implements setItem, and
 * getItem returns the stored value. Static bind and inflate overloads without a component supply
 * DataBindingUtil's default component to the deprecated overloads. Those overloads cast what
 * ViewDataBinding returns for this layout.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.ContentUiData;

public abstract class ListItemHomeBannerTasteBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatImageView ivArrow;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvTaste;

    /**
     * Null until setItem runs. Only the subclass writes it.
     */
    public ContentUiData.BannerTast mItem;

    /**
     * Subclasses must pass the views in this exact order: image, ivArrow, tvMore, tvTaste.
     */
    public ListItemHomeBannerTasteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView image, AppCompatImageView ivArrow, TextView tvMore, TextView tvTaste) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.ivArrow = ivArrow;
        this.tvMore = tvMore;
        this.tvTaste = tvTaste;
    }
    /**
     * Implementations must store the item and request a rebind so the image and label follow it.
     */
    public abstract void setItem(@Nullable ContentUiData.BannerTast item);
    @Nullable
    public ContentUiData.BannerTast getItem() {
        return mItem;
    }
    public static ListItemHomeBannerTasteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemHomeBannerTasteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemHomeBannerTasteBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast depends on the view having been inflated from list_item_home_banner_taste.
        return (ListItemHomeBannerTasteBinding)bind(bindingComponent, view, R.layout.list_item_home_banner_taste);
    }
    @Deprecated
    @NonNull
    public static ListItemHomeBannerTasteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemHomeBannerTasteBinding)inflateInternal(inflater, R.layout.list_item_home_banner_taste, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemHomeBannerTasteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemHomeBannerTasteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The inflated root has no parent and is not attached, so the caller adds it to a
        // hierarchy.
        return (ListItemHomeBannerTasteBinding)inflateInternal(inflater, R.layout.list_item_home_banner_taste, null, false, bindingComponent);
    }
}
