/*
 * Gives typed access to the two views of the list_item_black_building_detail_instagram layout, an
 * AppCompatImageView and a TextView, and holds the PlaceDetailResponse.Image shown in them.
 * Subclasses implement setItem to store the item and push it into the views, and getItem returns
 * what was stored. The static inflate and bind methods either inflate that layout or attach to an
 * existing view. Each of them ends in ViewDataBinding's inflateInternal or bind, using
 * DataBindingUtil's default component when none is passed.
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
import kr.solvavik.abouthere.base.remote.model.response.PlaceDetailResponse;

public abstract class ListItemBlackBuildingDetailInstagramBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final TextView name;

    /**
     * Null until a subclass's setItem stores an item; getItem returns it as is.
     */
    public PlaceDetailResponse.Image mItem;

    /**
     * Receives child views the subclass has already located; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    public ListItemBlackBuildingDetailInstagramBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                       AppCompatImageView image, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.name = name;
    }

    public abstract void setItem(@Nullable PlaceDetailResponse.Image item);

    @Nullable
    public PlaceDetailResponse.Image getItem() {
        return mItem;
    }

    @NonNull
    public static ListItemBlackBuildingDetailInstagramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on to the four-argument overload, so both paths inflate the
        // same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemBlackBuildingDetailInstagramBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to a view already inflated from this layout instead of inflating a new one.
     */
    public static ListItemBlackBuildingDetailInstagramBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemBlackBuildingDetailInstagramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.list_item_black_building_detail_instagram, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ListItemBlackBuildingDetailInstagramBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the row's root unattached, leaving it to
        // the caller to add it to a container.
        return inflateInternal(inflater, R.layout.list_item_black_building_detail_instagram, null, false, component);
    }

    @Deprecated
    public static ListItemBlackBuildingDetailInstagramBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemBlackBuildingDetailInstagramBinding) ViewDataBinding.bind(component, view, R.layout.list_item_black_building_detail_instagram);
    }
}
