/*
 * Declares the typed binding for the reservation cell layout. It holds the two paragraph views and
 * the spacer view that a subclass passes in, plus the current ReservationInfo item. The static
 * inflate and bind methods create or attach a binding for that layout through the data binding
 * library, using the default component when none is given, and setItem is left to the concrete
 * subclass.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CellSpaceDetailReservationBinding extends ViewDataBinding {

    @NonNull
    public final kr.solvavik.abouthere.space.presentation.widget.SpaceDetailParagraphView cvCaution;
    @NonNull
    public final kr.solvavik.abouthere.space.presentation.widget.SpaceDetailParagraphView cvReservation;
    @NonNull
    public final View space;
    /**
     * Holds the item last passed to setItem, or null before any call; getItem returns it as is.
     */
    public kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.ReservationInfo mItem;

    public CellSpaceDetailReservationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , kr.solvavik.abouthere.space.presentation.widget.SpaceDetailParagraphView cvCaution
        , kr.solvavik.abouthere.space.presentation.widget.SpaceDetailParagraphView cvReservation
        , View space
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvCaution = cvCaution;
        this.cvReservation = cvReservation;
        this.space = space;
    }

    public abstract void setItem(@Nullable kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.ReservationInfo Item);

    @Nullable
    public kr.solvavik.abouthere.space.model.ui.SpacePDPUiData.ReservationInfo getItem() {
        return mItem;
    }

    @NonNull
    public static CellSpaceDetailReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellSpaceDetailReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellSpaceDetailReservationBinding>inflateInternal(inflater, kr.solvavik.abouthere.space.R.layout.cell_space_detail_reservation, root, attachToRoot, component);
    }
    @NonNull
    public static CellSpaceDetailReservationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellSpaceDetailReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CellSpaceDetailReservationBinding>inflateInternal(inflater, kr.solvavik.abouthere.space.R.layout.cell_space_detail_reservation, null, false, component);
    }
    public static CellSpaceDetailReservationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellSpaceDetailReservationBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result to this type, so the view is expected to come from the reservation cell
        // layout.
        return (CellSpaceDetailReservationBinding)bind(component, view, kr.solvavik.abouthere.space.R.layout.cell_space_detail_reservation);
    }
}
