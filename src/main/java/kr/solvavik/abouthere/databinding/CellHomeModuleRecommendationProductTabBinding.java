/*
 * Declares the binding for the recommendation product tab cell, which binds no views besides its
 * root and holds a single RecommendationProductTab item. setItem is left abstract for the
 * implementing class, and getItem returns the stored field. The inflate and bind helpers without a
 * component use DataBindingUtil's default one. They end in the deprecated overloads that work
 * against R.layout.cell_home_module_recommendation_product_tab.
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

public abstract class CellHomeModuleRecommendationProductTabBinding extends ViewDataBinding {
    /**
     * Null until setItem has run.
     */
    public ComponentUiData.RecommendationProductTab mItem;

    /**
     * Only the root and the observer-slot count reach the base class; there are no view fields to
     * fill.
     */
    public CellHomeModuleRecommendationProductTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable ComponentUiData.RecommendationProductTab item);
    @Nullable
    public ComponentUiData.RecommendationProductTab getItem() {
        return mItem;
    }
    @NonNull
    public static CellHomeModuleRecommendationProductTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellHomeModuleRecommendationProductTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CellHomeModuleRecommendationProductTabBinding bind(@NonNull View view) {
        // Binds a view that is already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellHomeModuleRecommendationProductTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CellHomeModuleRecommendationProductTabBinding>inflateInternal(inflater, R.layout.cell_home_module_recommendation_product_tab, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CellHomeModuleRecommendationProductTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CellHomeModuleRecommendationProductTabBinding>inflateInternal(inflater, R.layout.cell_home_module_recommendation_product_tab, null, false, component);
    }
    @Deprecated
    public static CellHomeModuleRecommendationProductTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base bind is cast to this type.
        return (CellHomeModuleRecommendationProductTabBinding)bind(component, view, R.layout.cell_home_module_recommendation_product_tab);
    }
}
