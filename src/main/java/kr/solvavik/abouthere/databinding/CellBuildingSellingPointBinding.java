/*
 * Declares the selling-point cell's four views and its item property, and offers static factories
 * that inflate the cell_building_selling_point layout or bind an existing view of it. All
 * overloads end in ViewDataBinding, which leaves building the concrete binding to the data binding
 * library.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData;

/**
 * Abstract; the subclass supplies setItem and pushes the item's values into the views.
 */
public abstract class CellBuildingSellingPointBinding extends ViewDataBinding {

    /**
     * Located by its id rather than by a binding expression, so nothing in the binding writes to
     * it.
     */
    @NonNull
    public final LinearLayout blackSellingPointLayout;
    /**
     * Receives the detail images list of the item's black section.
     */
    @NonNull
    public final RecyclerView rvSellingPoint;
    /**
     * Shows the description and is hidden when that string is null or empty.
     */
    @NonNull
    public final TextView tvDescription;
    /**
     * Shown or hidden by whether the editor note link is empty, and styled with the item's palette
     * section.
     */
    @NonNull
    public final TextView tvEditorNote;

    /**
     * Exposed through getItem; the subclass's setItem writes it and flags a rebind.
     */
    @Bindable
    public PlaceDetailUiData.SellingPoint mItem;

    /**
     * The four views arrive already cast by the subclass from its bindings array.
     */
    public CellBuildingSellingPointBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout blackSellingPointLayout, RecyclerView rvSellingPoint
        , TextView tvDescription, TextView tvEditorNote
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blackSellingPointLayout = blackSellingPointLayout;
        this.rvSellingPoint = rvSellingPoint;
        this.tvDescription = tvDescription;
        this.tvEditorNote = tvEditorNote;
    }

    public abstract void setItem(@Nullable PlaceDetailUiData.SellingPoint item);

    @Nullable
    public PlaceDetailUiData.SellingPoint getItem() {
        return mItem;
    }

    /**
     * Uses the default binding component from DataBindingUtil.
     */
    @NonNull
    public static CellBuildingSellingPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellBuildingSellingPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellBuildingSellingPointBinding>inflateInternal(inflater, R.layout.cell_building_selling_point, root, attachToRoot, bindingComponent);
    }

    /**
     * With no parent the view is inflated detached: root is null and attachToRoot is false.
     */
    @NonNull
    public static CellBuildingSellingPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellBuildingSellingPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellBuildingSellingPointBinding>inflateInternal(inflater, R.layout.cell_building_selling_point, null, false, bindingComponent);
    }

    /**
     * The result is cast, so the view must come from the cell_building_selling_point layout.
     */
    public static CellBuildingSellingPointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellBuildingSellingPointBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CellBuildingSellingPointBinding)bind(bindingComponent, view, R.layout.cell_building_selling_point);
    }
}
