/*
 * Declares the binding for the space detail cell layout. It holds a final field for each view with
 * an ID, such as the thumbnail pager, the product list, the info rows and the title and
 * description texts, plus a SpaceDetailCellView.UiData variable named item. Callers obtain an
 * instance through the static inflate or bind overloads, and all of them resolve to
 * cell_space_cell_view. A concrete subclass passes the views into the constructor and decides,
 * through setItem, how a new item reaches those views.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.R;

/**
 * Extends ViewDataBinding, so rebinding, lifecycle handling and the binding tag on the root view
 * come from that base class.
 */
public abstract class CellSpaceCellViewBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view field is final and marked NonNull, so the views stay fixed for the life of the
     * binding, and only mItem can change.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clThumbnail;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgError;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivArrow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivFloor;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSqurefeet;
    @NonNull
    public final android.widget.LinearLayout llDetailInfo;
    @NonNull
    public final android.widget.LinearLayout llInfoBtn;
    /**
     * Product rows are shown through this RecyclerView, whose contents come from an adapter rather
     * than from fields of this class.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvProduct;
    @NonNull
    public final TextView tvAdditionalOption;
    @NonNull
    public final TextView tvAdditionalOptionDetail;
    @NonNull
    public final TextView tvAdditionalOptionDetailCount;
    @NonNull
    public final TextView tvAdditionalOptionDetailLink;
    @NonNull
    public final TextView tvAdditionalPrice;
    @NonNull
    public final TextView tvAdditionalPriceDetail;
    @NonNull
    public final TextView tvAdditionalPriceLink;
    @NonNull
    public final TextView tvCellItem;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvDetailBtn;
    @NonNull
    public final TextView tvPeople;
    @NonNull
    public final TextView tvPeopleValue;
    @NonNull
    public final TextView tvTitle;
    /**
     * The thumbnail pager sits beside clThumbnail and imgError, which are separate views that any
     * binding logic can show or hide.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpThumbnail;
    /**
     * Starts null and keeps whatever setItem last stored. getItem returns it without copying.
     */
    public kr.solvavik.abouthere.space.presentation.widget.SpaceDetailCellView.UiData mItem;
    /**
     * The twenty-one view parameters follow alphabetical order, not layout order, so a subclass
     * must pass them in exactly this sequence, from clThumbnail through vpThumbnail. The local
     * field count is the number of observable fields the subclass will track.
     */
    public CellSpaceCellViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clThumbnail
        , androidx.appcompat.widget.AppCompatImageView imgError
        , androidx.appcompat.widget.AppCompatImageView ivArrow
        , androidx.appcompat.widget.AppCompatImageView ivFloor
        , androidx.appcompat.widget.AppCompatImageView ivSqurefeet
        , android.widget.LinearLayout llDetailInfo
        , android.widget.LinearLayout llInfoBtn
        , androidx.recyclerview.widget.RecyclerView rvProduct
        , TextView tvAdditionalOption
        , TextView tvAdditionalOptionDetail
        , TextView tvAdditionalOptionDetailCount
        , TextView tvAdditionalOptionDetailLink
        , TextView tvAdditionalPrice
        , TextView tvAdditionalPriceDetail
        , TextView tvAdditionalPriceLink
        , TextView tvCellItem
        , TextView tvDescription
        , TextView tvDetailBtn
        , TextView tvPeople
        , TextView tvPeopleValue
        , TextView tvTitle
        , androidx.viewpager2.widget.ViewPager2 vpThumbnail
    ) {
        // The base constructor records the root view and the field count before the view fields
        // are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clThumbnail = clThumbnail;
        this.imgError = imgError;
        this.ivArrow = ivArrow;
        this.ivFloor = ivFloor;
        this.ivSqurefeet = ivSqurefeet;
        this.llDetailInfo = llDetailInfo;
        this.llInfoBtn = llInfoBtn;
        this.rvProduct = rvProduct;
        this.tvAdditionalOption = tvAdditionalOption;
        this.tvAdditionalOptionDetail = tvAdditionalOptionDetail;
        this.tvAdditionalOptionDetailCount = tvAdditionalOptionDetailCount;
        this.tvAdditionalOptionDetailLink = tvAdditionalOptionDetailLink;
        this.tvAdditionalPrice = tvAdditionalPrice;
        this.tvAdditionalPriceDetail = tvAdditionalPriceDetail;
        this.tvAdditionalPriceLink = tvAdditionalPriceLink;
        this.tvCellItem = tvCellItem;
        this.tvDescription = tvDescription;
        this.tvDetailBtn = tvDetailBtn;
        this.tvPeople = tvPeople;
        this.tvPeopleValue = tvPeopleValue;
        this.tvTitle = tvTitle;
        this.vpThumbnail = vpThumbnail;
    }
    /**
     * Abstract so that storing the data can also mark the binding dirty and request a rebind.
     */
    public abstract void setItem(@Nullable kr.solvavik.abouthere.space.presentation.widget.SpaceDetailCellView.UiData item);
    @Nullable
    public kr.solvavik.abouthere.space.presentation.widget.SpaceDetailCellView.UiData getItem() {
        return mItem;
    }
    @NonNull
    public static CellSpaceCellViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, and otherwise behaves like the deprecated overload
        // that takes a component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellSpaceCellViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from cell_space_cell_view instead of inflating a new one.
     */
    public static CellSpaceCellViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellSpaceCellViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout ID. With attachToRoot false the parent supplies only layout params.
        return ViewDataBinding.<CellSpaceCellViewBinding>inflateInternal(inflater, R.layout.cell_space_cell_view, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CellSpaceCellViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return a view that is not attached and has no
        // parent layout params.
        return ViewDataBinding.<CellSpaceCellViewBinding>inflateInternal(inflater, R.layout.cell_space_cell_view, null, false, component);
    }
    @Deprecated
    public static CellSpaceCellViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding by layout ID, so the cast is valid only for views
        // from cell_space_cell_view.
        return (CellSpaceCellViewBinding)bind(component, view, R.layout.cell_space_cell_view);
    }
}
