/*
 * Declares the typed handle for the black near-product cell. It holds a title TextView, a
 * ViewPager2 for the products and a BlackNearProduct item slot. Static factories inflate
 * cell_building_black_near_product or bind a view already inflated from it, and filling the views
 * from the item is left to the concrete subclass through setItem.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData;

public abstract class CellBuildingBlackNearProductBinding extends ViewDataBinding {

    @NonNull
    public final TextView nearTitle;

    @NonNull
    public final ViewPager2 vpNearProduct;

    /**
     * Most recent BlackNearProduct given to setItem; getItem returns it, or null if none was set.
     */
    @Bindable
    public PlaceDetailUiData.BlackNearProduct mItem;

    /**
     * Both views are assigned once here and never reassigned, so a binding stays tied to the
     * hierarchy it was built from.
     */
    public CellBuildingBlackNearProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nearTitle, ViewPager2 vpNearProduct) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nearTitle = nearTitle;
        this.vpNearProduct = vpNearProduct;
    }

    public abstract void setItem(@Nullable PlaceDetailUiData.BlackNearProduct item);

    @Nullable
    public PlaceDetailUiData.BlackNearProduct getItem() {
        return mItem;
    }

    @NonNull
    public static CellBuildingBlackNearProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; the inflated root is added to root
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellBuildingBlackNearProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellBuildingBlackNearProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_building_black_near_product, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CellBuildingBlackNearProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Parentless form: root null and attachToRoot false, so the caller attaches the view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_building_black_near_product, null, false, component);
    }

    public static CellBuildingBlackNearProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellBuildingBlackNearProductBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts what the library returns for this view and layout id; a view from another layout
        // fails the cast.
        return (CellBuildingBlackNearProductBinding)ViewDataBinding.bind(component, view, R.layout.cell_building_black_near_product);
    }
}
