/*
 * Represents the price cell of a seller card as a data-binding object for layout
 * cell_seller_card_price_yds. It holds final references to nine views from that layout and two
 * bindable variables, item and paletteSection. Subclasses pass the views in through the protected
 * constructor and implement both setters, which store into mItem and mPaletteSection for the
 * getters to read back. Instances come from the static inflate methods, which build a new view
 * tree, or from bind, which attaches to an existing view.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardPriceView;

public abstract class CellSellerCardPriceYdsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSoldout;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvNight;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRentStay;

  @NonNull
  public final TextView tvWon;

  /**
   * Left for a subclass's setItem to fill; getItem returns null until a value is stored.
   */
  @Bindable
  protected YDSSellerCardPriceView.UiData mItem;

  @Bindable
  protected PaletteSection mPaletteSection;

  /**
   * ViewDataBinding receives the component and _localFieldCount, the count of observed fields a
   * subclass tracks; the view references are assigned once here and stay fixed.
   */
  protected CellSellerCardPriceYdsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clParent, LinearLayout llPrice, LinearLayout llSoldout, TextView tvCoupon, TextView tvNight, TextView tvOriginPrice, TextView tvPrice, TextView tvRentStay, TextView tvWon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.llPrice = llPrice;
    this.llSoldout = llSoldout;
    this.tvCoupon = tvCoupon;
    this.tvNight = tvNight;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvRentStay = tvRentStay;
    this.tvWon = tvWon;
  }

  public abstract void setItem(@Nullable YDSSellerCardPriceView.UiData item);

  @Nullable
  public YDSSellerCardPriceView.UiData getItem() {
    return mItem;
  }

  public abstract void setPaletteSection(@Nullable PaletteSection paletteSection);

  @Nullable
  public PaletteSection getPaletteSection() {
    return mPaletteSection;
  }

  @NonNull
  public static CellSellerCardPriceYdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSellerCardPriceYdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates cell_seller_card_price_yds under root; when attachToRoot is false, root only lends
    // layout parameters to the new view.
    return ViewDataBinding.<CellSellerCardPriceYdsBinding>inflateInternal(inflater, R.layout.cell_seller_card_price_yds, root, attachToRoot, component);
  }

  @NonNull
  public static CellSellerCardPriceYdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSellerCardPriceYdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and does not attach, so placing the returned root is left to the caller.
    return ViewDataBinding.<CellSellerCardPriceYdsBinding>inflateInternal(inflater, R.layout.cell_seller_card_price_yds, null, false, component);
  }

  public static CellSellerCardPriceYdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSellerCardPriceYdsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout, then casts it to
    // this type.
    return (CellSellerCardPriceYdsBinding)bind(component, view, R.layout.cell_seller_card_price_yds);
  }
}
