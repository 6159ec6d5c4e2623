/*
 * Declares the binding for the recommendation product cell. It holds four view references (a
 * calendar icon, a title-row ConstraintLayout, a product RecyclerView and a location TextView)
 * plus the bound RecommendationProductList item. The subclass fills the view fields through the
 * constructor and implements setItem. The static inflate and bind helpers delegate to overloads
 * that inflate or bind R.layout.cell_home_module_recommendation_product, using DataBindingUtil's
 * default component when none is given.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;

public abstract class CellHomeModuleRecommendationProductBinding extends ViewDataBinding {
    /**
     * Final and non-null: assigned once in the constructor from views the subclass has already
     * located.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCalendar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout nearbyTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvProduct;
    @NonNull
    public final TextView tvMyLocation;
    /**
     * Read by getItem and set only by the subclass's setItem.
     */
    public ComponentUiData.RecommendationProductList mItem;

    public CellHomeModuleRecommendationProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivCalendar, androidx.constraintlayout.widget.ConstraintLayout nearbyTitle, androidx.recyclerview.widget.RecyclerView rvProduct, TextView tvMyLocation) {
        // The field count sizes the observer slots; the implementing class passes 1, for the
        // item's list LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCalendar = ivCalendar;
        this.nearbyTitle = nearbyTitle;
        this.rvProduct = rvProduct;
        this.tvMyLocation = tvMyLocation;
    }
    public abstract void setItem(@Nullable ComponentUiData.RecommendationProductList item);
    @Nullable
    public ComponentUiData.RecommendationProductList getItem() {
        return mItem;
    }
    @NonNull
    public static CellHomeModuleRecommendationProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellHomeModuleRecommendationProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CellHomeModuleRecommendationProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellHomeModuleRecommendationProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads take an explicit component, and the non-deprecated ones route
        // here.
        return androidx.databinding.ViewDataBinding.<CellHomeModuleRecommendationProductBinding>inflateInternal(inflater, R.layout.cell_home_module_recommendation_product, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CellHomeModuleRecommendationProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CellHomeModuleRecommendationProductBinding>inflateInternal(inflater, R.layout.cell_home_module_recommendation_product, null, false, component);
    }
    @Deprecated
    public static CellHomeModuleRecommendationProductBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellHomeModuleRecommendationProductBinding)bind(component, view, R.layout.cell_home_module_recommendation_product);
    }
}
