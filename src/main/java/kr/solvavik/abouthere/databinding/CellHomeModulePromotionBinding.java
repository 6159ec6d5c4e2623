/*
 * Declares the promotion cell binding: a tab row, a RecyclerView of images, a frame and a divider,
 * and an included title cell exposed as its own binding. The Promotion variable is the single
 * input; the concrete subclass splits it into tabs, first images and a title, and forwards the
 * title to the included binding. The inflate and bind overloads all resolve to the
 * cell_home_module_promotion layout, using DataBindingUtil's default component when none is given.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;

public abstract class CellHomeModulePromotionBinding extends ViewDataBinding {

    /**
     * Null until setItem runs; the subclass reads it during each binding pass.
     */
    public ComponentUiData.Promotion mItem;

    @NonNull
    public final View dividerCategory;

    @NonNull
    public final FrameLayout flPromotion;

    @NonNull
    public final RecyclerView rvPromotion;

    @NonNull
    public final TabLayout tabPromotion;

    /**
     * The included title layout as a full binding, so its own variable, LiveData and rebind cycle
     * run inside this cell.
     */
    @NonNull
    public final CellHomeModuleProductTitleBinding title;

    @Nullable
    public ComponentUiData.Promotion getItem() {
        return mItem;
    }

    /**
     * Implementations must also push the promotion's title into the included binding, or the title
     * cell keeps its old item.
     */
    public abstract void setItem(@Nullable ComponentUiData.Promotion item);

    public CellHomeModulePromotionBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerCategory, FrameLayout flPromotion, RecyclerView rvPromotion, TabLayout tabPromotion, CellHomeModuleProductTitleBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerCategory = dividerCategory;
        this.flPromotion = flPromotion;
        this.rvPromotion = rvPromotion;
        this.tabPromotion = tabPromotion;
        this.title = title;
    }

    @NonNull
    public static CellHomeModulePromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellHomeModulePromotionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellHomeModulePromotionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass straight through; the cast assumes the layout yields this
        // binding type.
        return (CellHomeModulePromotionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_module_promotion, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CellHomeModulePromotionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (CellHomeModulePromotionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_module_promotion, null, false, component);
    }

    public static CellHomeModulePromotionBinding bind(@NonNull View view) {
        // Binds an existing view of the promotion layout with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellHomeModulePromotionBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellHomeModulePromotionBinding) ViewDataBinding.bind(component, view, R.layout.cell_home_module_promotion);
    }
}
