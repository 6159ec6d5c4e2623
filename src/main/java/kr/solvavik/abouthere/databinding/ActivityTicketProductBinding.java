/*
 * Exposes the views of the activity_ticket_product layout as typed final fields and holds the
 * TicketProductViewModel bound to that layout. Callers get an instance from inflate, which builds
 * the layout from R.layout.activity_ticket_product, or from bind, which wraps a view that is
 * already inflated. Both go through ViewDataBinding, which picks the concrete subclass. The view
 * fields are set once in the constructor, while the view model is assigned by the subclass's
 * setViewModel, which also schedules a rebind.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.widget.gnb.ProductToolbar;
import kr.solvavik.abouthere.common.ui.RoundTextView;
import kr.solvavik.abouthere.ui.ticket.product.TicketProductViewModel;

public abstract class ActivityTicketProductBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout clTicketProduct;

  @NonNull
  public final FloatingActionButton fabTop;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final RecyclerView rvTicketProduct;

  @NonNull
  public final ProductToolbar toolbar;

  @NonNull
  public final RoundTextView tvBuy;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final RoundTextView tvGift;

  /**
   * The subclass's setViewModel writes this and marks the binding dirty; getViewModel returns it,
   * or null before any set.
   */
  public TicketProductViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass registers; the
   * implementation passes 1.
   */
  public ActivityTicketProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout clTicketProduct, FloatingActionButton fabTop, LinearLayout llBuy,
      RecyclerView rvTicketProduct, ProductToolbar toolbar, RoundTextView tvBuy, TextView tvEvent,
      RoundTextView tvGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTicketProduct = clTicketProduct;
    this.fabTop = fabTop;
    this.llBuy = llBuy;
    this.rvTicketProduct = rvTicketProduct;
    this.toolbar = toolbar;
    this.tvBuy = tvBuy;
    this.tvEvent = tvEvent;
    this.tvGift = tvGift;
  }

  public abstract void setViewModel(@Nullable TicketProductViewModel viewModel);

  @Nullable
  public TicketProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTicketProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied; the component is
    // DataBindingUtil's default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticket_product, null, false, component);
  }

  @NonNull
  public static ActivityTicketProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the hierarchy is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticket_product, root, attachToRoot, component);
  }

  public static ActivityTicketProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding returns for this layout id, so the view must come
    // from activity_ticket_product.
    return (ActivityTicketProductBinding)ViewDataBinding.bind(component, view, R.layout.activity_ticket_product);
  }
}
