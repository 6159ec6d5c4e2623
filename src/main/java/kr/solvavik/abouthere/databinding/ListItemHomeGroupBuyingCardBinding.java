/*
 * Declares the handle for the home group buying card. Six views are held in final fields: the
 * image container and image, plus the name, original price, price and rate texts. The bound
 * HomeBuildingUiData lives in mItem and is assigned by a subclass's setItem. Callers get an
 * instance from inflate on R.layout.list_item_home_group_buying_card or from bind on a view that
 * is already inflated, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.HomeBuildingUiData;

public abstract class ListItemHomeGroupBuyingCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRate;

  /**
   * Null until a subclass's setItem runs; getItem hands it back unchanged.
   */
  public HomeBuildingUiData mItem;

  /**
   * Each view argument must be the matching view of the inflated card layout; _localFieldCount is
   * passed to the base class unchanged.
   */
  public ListItemHomeGroupBuyingCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clImage, AppCompatImageView ivImage, TextView tvName,
      TextView tvOriginPrice, TextView tvPrice, TextView tvRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clImage = clImage;
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvRate = tvRate;
  }

  public abstract void setItem(@Nullable HomeBuildingUiData item);

  @Nullable
  public HomeBuildingUiData getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemHomeGroupBuyingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemHomeGroupBuyingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the card is added to root or only takes layout parameters from
    // it.
    return ViewDataBinding.<ListItemHomeGroupBuyingCardBinding>inflateInternal(inflater, R.layout.list_item_home_group_buying_card, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHomeGroupBuyingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemHomeGroupBuyingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<ListItemHomeGroupBuyingCardBinding>inflateInternal(inflater, R.layout.list_item_home_group_buying_card, null, false, component);
  }

  public static ListItemHomeGroupBuyingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHomeGroupBuyingCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result, which assumes the view was inflated from the group buying card
    // layout.
    return (ListItemHomeGroupBuyingCardBinding)bind(component, view, R.layout.list_item_home_group_buying_card);
  }
}
