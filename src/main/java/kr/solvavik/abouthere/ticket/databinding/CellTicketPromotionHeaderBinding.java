/*
 * Declares the typed binding for the promotion header cell: a ConstraintLayout and a ViewPager2 of
 * top banners, plus two nullable variables, the banner list and the current page position. The
 * static bind and inflate overloads resolve to the promotion header layout and use the default
 * binding component unless one is passed. Callers set the list and the position through the
 * abstract setters. The subclass uses them to fill the pager and a page-number indicator.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.TicketMainResponse;

public abstract class CellTicketPromotionHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cl;
    /**
     * Boxed and nullable; the subclass passes null to the indicator unchanged.
     */
    public Integer currentPosition;
    /**
     * Banners shown in vpTopBanner. In the subclass its size also decides whether the indicator is
     * shown and what total it displays.
     */
    public List<TicketMainResponse.PromotionBanner> items;
    @NonNull
    public final ViewPager2 vpTopBanner;

    /**
     * The subclass passes slot 0 as cl and slot 1 as vpTopBanner, already located in the inflated
     * tree.
     */
    public CellTicketPromotionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ConstraintLayout cl, ViewPager2 vpTopBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl = cl;
        this.vpTopBanner = vpTopBanner;
    }

    public static CellTicketPromotionHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates under the given parent and attaches only when attachToRoot is true.
     */
    @NonNull
    public static CellTicketPromotionHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellTicketPromotionHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ticket_promotion_header, root, attachToRoot, component);
    }

    @Deprecated
    public static CellTicketPromotionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellTicketPromotionHeaderBinding) ViewDataBinding.bind(component, view, R.layout.cell_ticket_promotion_header);
    }

    /**
     * Inflates with no parent and never attaches.
     */
    @NonNull
    public static CellTicketPromotionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellTicketPromotionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ticket_promotion_header, null, false, component);
    }

    @Nullable
    public Integer getCurrentPosition() {
        return currentPosition;
    }

    @Nullable
    public List<TicketMainResponse.PromotionBanner> getItems() {
        return items;
    }

    /**
     * The two setters mark separate dirty bits, so changing only the position does not reload the
     * pager's items.
     */
    public abstract void setCurrentPosition(@Nullable Integer currentPosition);

    public abstract void setItems(@Nullable List<TicketMainResponse.PromotionBanner> items);
}
