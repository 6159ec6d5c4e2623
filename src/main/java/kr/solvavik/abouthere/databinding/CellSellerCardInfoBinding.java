/*
 * Declares the typed binding for the cell_seller_card_info layout, whose single view is a
 * RecyclerView and whose bindable item is a list of SellerCardInfoView.UiData. Every inflate and
 * bind helper ends in a ViewDataBinding call with that layout id, and the shorter overloads supply
 * DataBindingUtil's default component. setItem is abstract, so a concrete subclass stores the list
 * and schedules the rebind.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardInfoView;

public abstract class CellSellerCardInfoBinding extends ViewDataBinding {

  /**
   * The badge list's RecyclerView; the subclass takes it from bindings index 0, which is also the
   * layout root.
   */
  @NonNull
  public final RecyclerView rvInfoBadge;

  /**
   * List shown in rvInfoBadge; it may be null or empty, since setItem accepts null.
   */
  @Bindable
  public List<SellerCardInfoView.UiData> mItem;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 0.
   */
  public CellSellerCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvInfoBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvInfoBadge = rvInfoBadge;
  }

  /**
   * Implementations store the list in mItem and request a rebind.
   */
  public abstract void setItem(@Nullable List<SellerCardInfoView.UiData> item);

  @Nullable
  public List<SellerCardInfoView.UiData> getItem() {
    return mItem;
  }

  @NonNull
  public static CellSellerCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSellerCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSellerCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout; with attachToRoot false the parent only supplies layout parameters.
    return ViewDataBinding.<CellSellerCardInfoBinding>inflateInternal(inflater, R.layout.cell_seller_card_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellSellerCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root view is detached.
    return ViewDataBinding.<CellSellerCardInfoBinding>inflateInternal(inflater, R.layout.cell_seller_card_info, null, false, component);
  }

  public static CellSellerCardInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSellerCardInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from cell_seller_card_info.
    return (CellSellerCardInfoBinding)bind(component, view, R.layout.cell_seller_card_info);
  }
}
