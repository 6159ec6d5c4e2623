/*
 * Declares the binding for the list_item_seller_card_recommend_group layout: one
 * SellerCardRecommendGroupView, cvRecommendGroup, and a SellerCardUiData.RecommendGroup item. The
 * implementation takes the item's title and hands it to the view through setData. The static
 * inflate overloads all lead to inflateInternal with this layout id, and the bind overloads wrap a
 * view that is already inflated. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardRecommendGroupView;

public abstract class ListItemSellerCardRecommendGroupBinding extends ViewDataBinding {
  @NonNull
  public final SellerCardRecommendGroupView cvRecommendGroup;
  /**
   * Item last passed to setItem, exposed by getItem; null before the first call or when null was
   * set.
   */
  public SellerCardUiData.RecommendGroup mItem;
  public ListItemSellerCardRecommendGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SellerCardRecommendGroupView cvRecommendGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRecommendGroup = cvRecommendGroup;
  }

  /**
   * Implementations record the item and schedule a rebind; the view is updated later, when the
   * bindings run.
   */
  public abstract void setItem(@Nullable SellerCardUiData.RecommendGroup item);

  @Nullable
  public SellerCardUiData.RecommendGroup getItem() {
    return mItem;
  }

  /**
   * The attachToRoot choice is passed straight to inflateInternal; with false the caller adds the
   * returned root itself.
   */
  @NonNull
  public static ListItemSellerCardRecommendGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSellerCardRecommendGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSellerCardRecommendGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSellerCardRecommendGroupBinding>inflateInternal(inflater, R.layout.list_item_seller_card_recommend_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemSellerCardRecommendGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSellerCardRecommendGroupBinding>inflateInternal(inflater, R.layout.list_item_seller_card_recommend_group, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout in a binding and casts the result to this type.
   */
  public static ListItemSellerCardRecommendGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSellerCardRecommendGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemSellerCardRecommendGroupBinding)bind(component, view, R.layout.list_item_seller_card_recommend_group);
  }
}
