/*
 * Declares the product header cell's binding. It holds a media ViewPager, a dummy PlayerView and
 * an included page-numbering indicator binding, plus two bindable variables: the media list and
 * the current page position. The setters are abstract, so the implementing subclass can mark dirty
 * flags and request a rebind; the getters just return the stored fields. The static inflate and
 * bind overloads default the component through DataBindingUtil and target
 * cell_ticket_product_header.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import java.util.List;

import kr.solvavik.abouthere.common.ui.databinding.CellPageNumberingIndicatorBinding;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse;
import kr.solvavik.abouthere.ticket.presentation.widget.TicketProductHeaderViewPager;

public abstract class CellTicketProductHeaderBinding extends ViewDataBinding {
    /**
     * Protected, so the subclass setter writes it. It may be null, in which case the header counts
     * zero media.
     */
    protected List<ProductDetailResponse.Media> medias;
    /**
     * A nullable boxed position that is passed as is to the indicator's current value.
     */
    protected Integer currentPosition;
    @NonNull
    public final PlayerView dummyPlayer;
    @NonNull
    public final TicketProductHeaderViewPager viewPager;
    /**
     * A child binding rather than a view; its root view is what gets shown or hidden.
     */
    @NonNull
    public final CellPageNumberingIndicatorBinding viewPagerIndicator;
    public CellTicketProductHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PlayerView dummyPlayer
        , TicketProductHeaderViewPager viewPager
        , CellPageNumberingIndicatorBinding viewPagerIndicator
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dummyPlayer = dummyPlayer;
        this.viewPager = viewPager;
        this.viewPagerIndicator = viewPagerIndicator;
    }
    /**
     * Implementations store the list and schedule a rebind rather than touching the views
     * directly.
     */
    public abstract void setMedias(@Nullable List<ProductDetailResponse.Media> medias);
    @Nullable
    public List<ProductDetailResponse.Media> getMedias() {
        return medias;
    }
    public abstract void setCurrentPosition(@Nullable Integer currentPosition);
    @Nullable
    public Integer getCurrentPosition() {
        return currentPosition;
    }
    @NonNull
    public static CellTicketProductHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellTicketProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellTicketProductHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds the returned root.
        return ViewDataBinding.<CellTicketProductHeaderBinding>inflateInternal(inflater, R.layout.cell_ticket_product_header, null, false, component);
    }
    @Deprecated
    @NonNull
    public static CellTicketProductHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellTicketProductHeaderBinding>inflateInternal(inflater, R.layout.cell_ticket_product_header, root, attachToRoot, component);
    }
    public static CellTicketProductHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellTicketProductHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellTicketProductHeaderBinding)bind(component, view, R.layout.cell_ticket_product_header);
    }
}
