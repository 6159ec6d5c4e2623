/*
 * Declares typed fields for the seller card price cell: two badge flow rows, two price rows, and
 * the discount and original price texts. It also holds two bound variables, a price UiData item
 * and a palette section. Instances come from inflate, which inflates
 * R.layout.cell_seller_card_price, or from bind on an existing view; the abstract setters are left
 * to a concrete subclass.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.common.ui.FlowLayout;
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardPriceView;

public abstract class CellSellerCardPriceBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flBadge;

  @NonNull
  public final FlowLayout flEliteBadge;

  @NonNull
  public final LinearLayout llOriginPrice;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOriginPrice;

  /**
   * Last UiData given to setItem, returned by getItem; null is allowed.
   */
  @Bindable
  public SellerCardPriceView.UiData mItem;

  /**
   * Palette section bound alongside the item; null is accepted.
   */
  @Bindable
  public PaletteSection mPaletteSection;

  public CellSellerCardPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flBadge, FlowLayout flEliteBadge, LinearLayout llOriginPrice,
      LinearLayout llPrice, TextView tvDiscount, TextView tvOriginPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBadge = flBadge;
    this.flEliteBadge = flEliteBadge;
    this.llOriginPrice = llOriginPrice;
    this.llPrice = llPrice;
    this.tvDiscount = tvDiscount;
    this.tvOriginPrice = tvOriginPrice;
  }

  /**
   * Implementations store the value; getItem reads it back from mItem.
   */
  public abstract void setItem(@Nullable SellerCardPriceView.UiData item);

  @Nullable
  public SellerCardPriceView.UiData getItem() {
    return mItem;
  }

  public abstract void setPaletteSection(@Nullable PaletteSection paletteSection);

  @Nullable
  public PaletteSection getPaletteSection() {
    return mPaletteSection;
  }

  /**
   * Supplies the default binding component and delegates to the four-argument inflate.
   */
  @NonNull
  public static CellSellerCardPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSellerCardPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSellerCardPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the price cell layout; with attachToRoot false, a non-null root only provides
    // layout params.
    return ViewDataBinding.<CellSellerCardPriceBinding>inflateInternal(inflater, R.layout.cell_seller_card_price, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellSellerCardPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is unattached and gets no parent layout params.
    return ViewDataBinding.<CellSellerCardPriceBinding>inflateInternal(inflater, R.layout.cell_seller_card_price, null, false, component);
  }

  public static CellSellerCardPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSellerCardPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the cell_seller_card_price layout for this cast to hold.
    return (CellSellerCardPriceBinding)bind(component, view, R.layout.cell_seller_card_price);
  }
}
