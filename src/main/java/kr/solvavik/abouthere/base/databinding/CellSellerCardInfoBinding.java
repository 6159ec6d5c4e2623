/*
 * Abstract data binding for the cell_seller_card_info layout. It holds a RecyclerView and a list
 * of SellerCardInfoView.UiData. Its static factories inflate the layout or wrap an inflated view,
 * with the default DataBindingUtil component when none is given. A concrete subclass implements
 * setItem and hands the list to the RecyclerView on rebind.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardInfoView;

/**
 * Instances come only from inflate or bind, which return the concrete subclass for this layout.
 */
public abstract class CellSellerCardInfoBinding extends ViewDataBinding {
  /**
   * The list last passed to setItem. getItem returns it as is, and the subclass reads it on
   * rebind.
   */
  public List mItem;

  @NonNull
  public final RecyclerView rvInfoBadge;

  /**
   * Only stores the view. The subclass passes 0 local fields because the list itself is not
   * observed.
   */
  public CellSellerCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvInfoBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvInfoBadge = rvInfoBadge;
  }

  @NonNull
  public static CellSellerCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSellerCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSellerCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true, the root is added to root immediately.
    return ViewDataBinding.<CellSellerCardInfoBinding>inflateInternal(inflater, R.layout.cell_seller_card_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellSellerCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellSellerCardInfoBinding>inflateInternal(inflater, R.layout.cell_seller_card_info, null, false, component);
  }

  public static CellSellerCardInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSellerCardInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a cell_seller_card_info layout.
    return (CellSellerCardInfoBinding)bind(component, view, R.layout.cell_seller_card_info);
  }

  @Nullable
  public List<SellerCardInfoView.UiData> getItem() {
    return mItem;
  }

  /**
   * Implementations store the list and schedule a rebind. Null is allowed.
   */
  public abstract void setItem(@Nullable List<SellerCardInfoView.UiData> item);
}
