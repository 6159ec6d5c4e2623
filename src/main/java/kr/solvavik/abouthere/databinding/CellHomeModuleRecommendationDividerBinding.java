/*
 * Declares the binding type for the recommendation divider cell layout. It holds the bound item,
 * exposes a getter and an abstract setter, and offers static inflate and bind helpers. The helpers
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads do the actual inflating or binding against
 * R.layout.cell_home_module_recommendation_divider.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;

public abstract class CellHomeModuleRecommendationDividerBinding extends ViewDataBinding {
    /**
     * Written only by the subclass setter; getItem returns it as is, and it is null until an item
     * is set.
     */
    public ComponentUiData.RecommendationDivider mItem;

    /**
     * No views are passed, because the layout binds nothing besides its root. The field count is
     * the number of observer slots the subclass uses.
     */
    public CellHomeModuleRecommendationDividerBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementing class stores the item, marks it dirty and schedules a rebind.
     */
    public abstract void setItem(@Nullable ComponentUiData.RecommendationDivider item);
    @Nullable
    public ComponentUiData.RecommendationDivider getItem() {
        return mItem;
    }
    @NonNull
    public static CellHomeModuleRecommendationDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellHomeModuleRecommendationDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CellHomeModuleRecommendationDividerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellHomeModuleRecommendationDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root, which may be null.
        return androidx.databinding.ViewDataBinding.<CellHomeModuleRecommendationDividerBinding>inflateInternal(inflater, R.layout.cell_home_module_recommendation_divider, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CellHomeModuleRecommendationDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CellHomeModuleRecommendationDividerBinding>inflateInternal(inflater, R.layout.cell_home_module_recommendation_divider, null, false, component);
    }
    @Deprecated
    public static CellHomeModuleRecommendationDividerBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding for this layout id, cast here to this type.
        return (CellHomeModuleRecommendationDividerBinding)bind(component, view, R.layout.cell_home_module_recommendation_divider);
    }
}
