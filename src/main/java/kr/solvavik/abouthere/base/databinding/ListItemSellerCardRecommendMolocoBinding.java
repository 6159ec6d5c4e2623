/*
 * Declares the binding for the list_item_seller_card_recommend_moloco layout: a scroll host, a
 * recycler list, an ad label and a title, plus a SellerCardUiData.RecommendationInventories item.
 * In the implementation the item's title, list, ad and show values are LiveData. Each is observed,
 * and each drives its own views. The static inflate and bind overloads all resolve to this layout
 * id, and the overloads without a component argument use DataBindingUtil's default component.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData;
import kr.solvavik.abouthere.common.ui.NestedScrollableHost;

public abstract class ListItemSellerCardRecommendMolocoBinding extends ViewDataBinding {
  /**
   * Scroll host whose visibility the implementation ties to the item's show value, together with
   * two other views.
   */
  @NonNull
  public final NestedScrollableHost nsh;
  /**
   * List whose contents the implementation replaces through setDataDiff with the item's list
   * value.
   */
  @NonNull
  public final RecyclerView rvRecommendation;
  /**
   * Ad label; the implementation sets its text from the item's ad value and hides it when that
   * text is null or empty.
   */
  @NonNull
  public final AppCompatTextView tvAd;
  /**
   * Title text, filled through htmlFormat and hidden when the title value is null or empty.
   */
  @NonNull
  public final AppCompatTextView tvTitle;
  /**
   * Item last given to setItem; its LiveData members, not this field, are what the implementation
   * observes.
   */
  public SellerCardUiData.RecommendationInventories mItem;
  public ListItemSellerCardRecommendMolocoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollableHost nsh, RecyclerView rvRecommendation,
      AppCompatTextView tvAd, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nsh = nsh;
    this.rvRecommendation = rvRecommendation;
    this.tvAd = tvAd;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations record the item, mark it dirty and request a rebind; the LiveData values are
   * read only during the binding pass.
   */
  public abstract void setItem(@Nullable SellerCardUiData.RecommendationInventories item);

  @Nullable
  public SellerCardUiData.RecommendationInventories getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemSellerCardRecommendMolocoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the parent and attach choice go through to
    // inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSellerCardRecommendMolocoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSellerCardRecommendMolocoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSellerCardRecommendMolocoBinding>inflateInternal(inflater, R.layout.list_item_seller_card_recommend_moloco, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemSellerCardRecommendMolocoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSellerCardRecommendMolocoBinding>inflateInternal(inflater, R.layout.list_item_seller_card_recommend_moloco, null, false, component);
  }

  /**
   * Binds to an already inflated root of this layout instead of inflating a new one.
   */
  public static ListItemSellerCardRecommendMolocoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSellerCardRecommendMolocoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemSellerCardRecommendMolocoBinding)bind(component, view, R.layout.list_item_seller_card_recommend_moloco);
  }
}
