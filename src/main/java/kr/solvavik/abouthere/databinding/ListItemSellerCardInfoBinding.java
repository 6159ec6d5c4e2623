/*
 * Declares the binding for the seller card info row. It holds the root ConstraintLayout and two
 * TextViews and keeps the item and palette section as bindable fields. Static factories inflate or
 * bind the list_item_seller_card_info layout through ViewDataBinding. The subclass
 * ListItemSellerCardInfoBindingImpl implements both setters and turns the stored values into view
 * updates. The getters here only return the stored fields, so they show the last value set even
 * before a rebind runs.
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

public abstract class ListItemSellerCardInfoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ll;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Set through setItem in the subclass, which also marks it dirty; writing the field directly
   * would skip the rebind.
   */
  @Bindable
  public kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardInfoView.UiData mItem;

  @Bindable
  public kr.solvavik.abouthere.base.app.config.PaletteSection mPaletteSection;

  public ListItemSellerCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout ll, android.widget.TextView tvContent,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardInfoView.UiData item);

  @Nullable
  public kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardInfoView.UiData getItem() {
    return mItem;
  }

  /**
   * The subclass keeps a separate dirty bit for this value, so a change restyles both text views
   * without re-reading the item.
   */
  public abstract void setPaletteSection(@Nullable kr.solvavik.abouthere.base.app.config.PaletteSection paletteSection);

  @Nullable
  public kr.solvavik.abouthere.base.app.config.PaletteSection getPaletteSection() {
    return mPaletteSection;
  }

  @NonNull
  public static ListItemSellerCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil; the overload taking an explicit
    // component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSellerCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSellerCardInfoBinding>inflateInternal(inflater, kr.solvavik.abouthere.R.layout.list_item_seller_card_info, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSellerCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSellerCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<ListItemSellerCardInfoBinding>inflateInternal(inflater, kr.solvavik.abouthere.R.layout.list_item_seller_card_info, null, false, component);
  }

  public static ListItemSellerCardInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSellerCardInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast assumes it came from
    // list_item_seller_card_info.
    return (ListItemSellerCardInfoBinding)bind(component, view, kr.solvavik.abouthere.R.layout.list_item_seller_card_info);
  }
}
