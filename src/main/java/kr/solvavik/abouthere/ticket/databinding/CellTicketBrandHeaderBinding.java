/*
 * Base for the cell_ticket_brand_header binding, holding a nullable ProductDetailResponse.Brand
 * that a subclass renders. It exposes no view fields, so callers can only set or read the brand.
 * The static bind and inflate overloads resolve an instance through ViewDataBinding with this
 * layout id, filling in the component from DataBindingUtil when none is given.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse;

public abstract class CellTicketBrandHeaderBinding extends ViewDataBinding {

    /**
     * Protected, so only setBrand and subclasses change it. getBrand returns whatever was last
     * set, possibly null.
     */
    protected ProductDetailResponse.Brand brand;

    @Deprecated
    public static CellTicketBrandHeaderBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast relies on the view having come from cell_ticket_brand_header.
        return (CellTicketBrandHeaderBinding) ViewDataBinding.bind(obj, view, R.layout.cell_ticket_brand_header);
    }

    @Nullable
    public ProductDetailResponse.Brand getBrand() {
        return brand;
    }

    public abstract void setBrand(@Nullable ProductDetailResponse.Brand brand);

    /**
     * No views are passed up, because the subclass keeps its own references.
     */
    public CellTicketBrandHeaderBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @Deprecated
    @NonNull
    public static CellTicketBrandHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (CellTicketBrandHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.cell_ticket_brand_header, viewGroup, z, obj);
    }

    public static CellTicketBrandHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellTicketBrandHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellTicketBrandHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellTicketBrandHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attach false, the caller must add the returned root view itself.
        return inflate(inflater, null, false, component);
    }
}
