/*
 * Declares the binding for a horizontal ticket product cell. It holds fourteen view references: a
 * buy button, product and rating images, an info container, and text views for brand, code,
 * discount, name, prices, badge, rank, rating and review count. It also holds four bindable
 * inputs: a TicketProduct, its index and two Boolean switches for ranking and voucher. Getters
 * read the protected fields, while the setters are left to a subclass. The static inflate and bind
 * methods resolve layout list_item_ticket_product_horizontal via ViewDataBinding, and the
 * overloads without a component pass DataBindingUtil's default one.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.TicketProduct;

public
abstract class ListItemTicketProductHorizontalBinding
extends ViewDataBinding
{

    /**
     * Each view field is final and assigned once in the constructor from views the subclass has
     * located.
     */
    @NonNull
    public final Button btnBuy;
    @NonNull
    public final AppCompatImageView ivProduct;
    @NonNull
    public final AppCompatImageView ivRating;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final TextView tvBrand;
    @NonNull
    public final TextView tvDetailCode;
    @NonNull
    public final TextView tvDiscountPercent;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOriginPrice;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceBadge;
    @NonNull
    public final TextView tvRank;
    @NonNull
    public final TextView tvRating;
    @NonNull
    public final TextView tvReviewCount;
    /**
     * The bindable inputs are protected so that subclass setters can assign them. They use boxed
     * types, so each one can be null until it is set.
     */
    @Bindable
    protected Integer index;
    @Bindable
    protected Boolean isShowRanking;
    @Bindable
    protected Boolean isShowVoucher;
    @Bindable
    protected TicketProduct item;

    /**
     * The views arrive in a fixed order that matches the field order. The first three arguments go
     * unchanged to ViewDataBinding.
     */
    public
    ListItemTicketProductHorizontalBinding(
            final Object _viewBindComp,
            final View _rootCellView,
            final int _viewBindCount,
            final Button btnBuy,
            final AppCompatImageView ivProduct,
            final AppCompatImageView ivRating,
            final LinearLayout llInfo,
            final TextView tvBrand,
            final TextView tvDetailCode,
            final TextView tvDiscountPercent,
            final TextView tvName,
            final TextView tvOriginPrice,
            final TextView tvPrice,
            final TextView tvPriceBadge,
            final TextView tvRank,
            final TextView tvRating,
            final TextView tvReviewCount
            ) 
            {
        
        // Passes the component, the root view and the count of observed fields to ViewDataBinding
        // before storing the views.
        super(_viewBindComp, _rootCellView, _viewBindCount);
        this.btnBuy = btnBuy;
        this.ivProduct = ivProduct;
        this.ivRating = ivRating;
        this.llInfo = llInfo;
        this.tvBrand = tvBrand;
        this.tvDetailCode = tvDetailCode;
        this.tvDiscountPercent = tvDiscountPercent;
        this.tvName = tvName;
        this.tvOriginPrice = tvOriginPrice;
        this.tvPrice = tvPrice;
        this.tvPriceBadge = tvPriceBadge;
        this.tvRank = tvRank;
        this.tvRating = tvRating;
        this.tvReviewCount = tvReviewCount;

    }

    @Nullable
    public
    Integer getIndex() {

            // Returns null until setIndex has been called.
            return index;

    }

    @Nullable
    public
    Boolean getIsShowRanking() {

            // Returns the stored Boolean as is, so a caller must handle null.
            return isShowRanking;

    }

    @Nullable
    public
    Boolean getIsShowVoucher() {

            return isShowVoucher;

    }

    /**
     * The setters are abstract because only the subclass knows the dirty bit of each variable.
     */
    public abstract
    void setIsShowVoucher(
            @Nullable
            final Boolean _Isshowvoucher
    );

    @Nullable
    public
    TicketProduct getItem() {

            return item;

    }

    /**
     * The implementing subclass decides how a new index reaches the views.
     */
    public abstract
    void setIndex(
            @Nullable
            final Integer _Index
    );
    public abstract
    void setIsShowRanking(
            @Nullable
            final Boolean _Isshowranking
    );
    /**
     * The product is the cell's main input. Its implementation is supplied by the subclass.
     */
    public abstract
    void setItem(
            @Nullable
            final TicketProduct _Item);
    @NonNull
    public static
    ListItemTicketProductHorizontalBinding inflate(
            @NonNull
            final LayoutInflater inflater) {

            // Delegates with the default component and no parent, so the cell is returned
            // detached.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }
    @NonNull
    public static
    ListItemTicketProductHorizontalBinding inflate(
            @NonNull
            final LayoutInflater inflater,
            @Nullable
            final ViewGroup root,
            final boolean attachToRoot) {

            // Delegates with DataBindingUtil's default component while keeping the caller's parent
            // and attach choice.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }
    @Deprecated
    @NonNull
    public static
    ListItemTicketProductHorizontalBinding inflate(
            @NonNull
            final LayoutInflater inflater,
            @Nullable
            final ViewGroup root,
            final boolean attachToRoot,
            @Nullable
            final Object component) {

            // ViewDataBinding.inflateInternal inflates the layout and returns the matching binding
            // type.
            return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_ticket_product_horizontal, root, attachToRoot, component);

    }
    @Deprecated
    @NonNull
    public static
    ListItemTicketProductHorizontalBinding inflate(
            @NonNull
            final LayoutInflater inflater,
            @Nullable
            final Object component) {

            // Inflates with a null parent and no attachment, so the caller attaches the cell, for
            // example from a RecyclerView adapter.
            return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_ticket_product_horizontal, null, false, component);

    }
    public static
    ListItemTicketProductHorizontalBinding bind(
            @NonNull
            final View view) {

            // Uses the default component to bind a view that has already been inflated.
            return bind(view, DataBindingUtil.getDefaultComponent());

    }
    @Deprecated
    public static
    ListItemTicketProductHorizontalBinding bind(
            @NonNull
            final View view,
            @Nullable
            final Object component) {

            // The view must be the root of list_item_ticket_product_horizontal, otherwise the cast
            // fails.
            return (ListItemTicketProductHorizontalBinding) ViewDataBinding.bind(component, view, R.layout.list_item_ticket_product_horizontal);

    }
}
