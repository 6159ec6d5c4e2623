/*
 * Declares the binding for the cell_seller_card_room_title layout: two LinearLayouts, six
 * TextViews, and bindable SellerCardRoomTitleView.UiData and PaletteSection variables. A subclass
 * must implement the two abstract setters, while the getters return the stored fields. Each static
 * inflate and bind factory either takes an explicit component or passes DataBindingUtil's default
 * one, and they all resolve through the same layout resource.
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
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardRoomTitleView;

public abstract class CellSellerCardRoomTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNonPanorama;

  @NonNull
  public final LinearLayout llPanorama;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCheckInout;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvTopText;

  /**
   * Set through the subclass's setItem and read through getItem.
   */
  @Bindable
  public SellerCardRoomTitleView.UiData mItem;

  /**
   * Set through the subclass's setPaletteSection and read through getPaletteSection.
   */
  @Bindable
  public PaletteSection mPaletteSection;

  /**
   * Stores the views mapped from the layout, so callers can reach each one without a findViewById
   * lookup.
   */
  public CellSellerCardRoomTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llNonPanorama, LinearLayout llPanorama, TextView tvCategory,
      TextView tvCheckInout, TextView tvDot, TextView tvName, TextView tvPeople,
      TextView tvTopText) {
    // The local field count tells the base class how many observable fields it may have to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.llNonPanorama = llNonPanorama;
    this.llPanorama = llPanorama;
    this.tvCategory = tvCategory;
    this.tvCheckInout = tvCheckInout;
    this.tvDot = tvDot;
    this.tvName = tvName;
    this.tvPeople = tvPeople;
    this.tvTopText = tvTopText;
  }

  /**
   * Implementations store the item and request a rebind; the views change only on the next binding
   * pass.
   */
  public abstract void setItem(@Nullable SellerCardRoomTitleView.UiData item);

  @Nullable
  public SellerCardRoomTitleView.UiData getItem() {
    return mItem;
  }

  public abstract void setPaletteSection(@Nullable PaletteSection paletteSection);

  @Nullable
  public PaletteSection getPaletteSection() {
    return mPaletteSection;
  }

  @NonNull
  public static CellSellerCardRoomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default binding component; the deprecated overload below accepts a
    // caller-supplied one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSellerCardRoomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root immediately.
    return ViewDataBinding.<CellSellerCardRoomTitleBinding>inflateInternal(inflater, R.layout.cell_seller_card_room_title, root, attachToRoot, component);
  }

  @NonNull
  public static CellSellerCardRoomTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSellerCardRoomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<CellSellerCardRoomTitleBinding>inflateInternal(inflater, R.layout.cell_seller_card_room_title, null, false, component);
  }

  public static CellSellerCardRoomTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSellerCardRoomTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from cell_seller_card_room_title.
    return (CellSellerCardRoomTitleBinding)bind(component, view, R.layout.cell_seller_card_room_title);
  }
}
