/*
 * Binds the amenity cell layout, which exposes a single RecyclerView and a SpaceAmenityView.UiData
 * variable named item. The static inflate and bind overloads all resolve to cell_space_amenity,
 * using the default binding component unless one is given.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.R;

public abstract class CellSpaceAmenityBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAmenity;
    /**
     * Stays null until setItem stores a value, and getItem returns it as is.
     */
    public kr.solvavik.abouthere.space.presentation.widget.SpaceAmenityView.UiData mItem;
    /**
     * A subclass supplies the RecyclerView and the number of observable fields it will track.
     */
    public CellSpaceAmenityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvAmenity
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAmenity = rvAmenity;
    }
    /**
     * Abstract so that storing the data can also schedule a rebind.
     */
    public abstract void setItem(@Nullable kr.solvavik.abouthere.space.presentation.widget.SpaceAmenityView.UiData item);
    @Nullable
    public kr.solvavik.abouthere.space.presentation.widget.SpaceAmenityView.UiData getItem() {
        return mItem;
    }
    @NonNull
    public static CellSpaceAmenityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the result is the same as the deprecated
        // overload given that component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellSpaceAmenityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing view, which must have been inflated from cell_space_amenity.
     */
    public static CellSpaceAmenityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellSpaceAmenityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellSpaceAmenityBinding>inflateInternal(inflater, R.layout.cell_space_amenity, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CellSpaceAmenityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns an unattached view.
        return ViewDataBinding.<CellSpaceAmenityBinding>inflateInternal(inflater, R.layout.cell_space_amenity, null, false, component);
    }
    @Deprecated
    public static CellSpaceAmenityBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is by layout ID, and the cast relies on that layout mapping to this binding
        // type.
        return (CellSpaceAmenityBinding)bind(component, view, R.layout.cell_space_amenity);
    }
}
