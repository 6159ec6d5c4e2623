/*
 * Declares the abstract binding for the recommendation title cell layout. It holds the current
 * RecommendationTitle item and offers static ways to inflate that layout or attach the binding to
 * an existing view. The overloads without a component fetch DataBindingUtil's default component
 * and delegate to the deprecated overloads, which do the actual work with the layout resource.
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

public abstract class CellHomeModuleRecommendationTitleBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setItem and returned by getItem. It is null until an item is
     * given.
     */
    public kr.solvavik.abouthere.model.internal.ui.ComponentUiData.RecommendationTitle mItem;

    public CellHomeModuleRecommendationTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.ComponentUiData.RecommendationTitle Item);
    @Nullable
    public kr.solvavik.abouthere.model.internal.ui.ComponentUiData.RecommendationTitle getItem() {
        return mItem;
    }
    @NonNull
    public static CellHomeModuleRecommendationTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component. Whether the new root
        // joins root is decided by attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellHomeModuleRecommendationTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellHomeModuleRecommendationTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellHomeModuleRecommendationTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_module_recommendation_title, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CellHomeModuleRecommendationTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_module_recommendation_title, null, false, component);
    }
    @Deprecated
    public static CellHomeModuleRecommendationTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout, cast to this type. The
        // component argument may be null.
        return (CellHomeModuleRecommendationTitleBinding)ViewDataBinding.bind(component, view, R.layout.cell_home_module_recommendation_title);
    }
}
