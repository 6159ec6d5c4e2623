/*
 * Declares the binding for the seller-card title cell layout. It holds the category, English
 * title, new-badge and title text views, keeps the palette section and title UiData that the
 * subclass setters assign, and offers static factories. The inflate and bind overloads without a
 * component fill in DataBindingUtil's default component. They then pass through to
 * ViewDataBinding's inflateInternal or bind with layout cell_seller_card_title_yds and return the
 * result typed as this class.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardTitleView;

public abstract class CellSellerCardTitleYdsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final AppCompatTextView tvEnTitle;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Both variables are written only through the abstract setters; the getters return the last
   * stored value, or null before any set.
   */
  public PaletteSection mPaletteSection;

  public YDSSellerCardTitleView.UiData mItem;

  /**
   * The subclass passes each view after collecting it from the inflated layout; _localFieldCount
   * is the number of observable fields the binding watches.
   */
  public CellSellerCardTitleYdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCategory, AppCompatTextView tvEnTitle, TextView tvNew,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategory = tvCategory;
    this.tvEnTitle = tvEnTitle;
    this.tvNew = tvNew;
    this.tvTitle = tvTitle;
  }

  public abstract void setPaletteSection(@Nullable PaletteSection paletteSection);

  @Nullable
  public PaletteSection getPaletteSection() {
    return mPaletteSection;
  }

  public abstract void setItem(@Nullable YDSSellerCardTitleView.UiData item);

  @Nullable
  public YDSSellerCardTitleView.UiData getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static CellSellerCardTitleYdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSellerCardTitleYdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static CellSellerCardTitleYdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSellerCardTitleYdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSellerCardTitleYdsBinding>inflateInternal(inflater, R.layout.cell_seller_card_title_yds, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellSellerCardTitleYdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellSellerCardTitleYdsBinding>inflateInternal(inflater, R.layout.cell_seller_card_title_yds, null, false, component);
  }

  @Deprecated
  public static CellSellerCardTitleYdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from cell_seller_card_title_yds.
    return (CellSellerCardTitleYdsBinding)bind(component, view, R.layout.cell_seller_card_title_yds);
  }
}
