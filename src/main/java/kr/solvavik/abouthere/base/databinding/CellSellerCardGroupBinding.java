/*
 * Declares the binding for the cell_seller_card_group layout. It holds final references to the
 * sort button, the advertise and help icons, the group container and the title, plus one item
 * variable whose setter a subclass supplies. The static inflate and bind overloads create or
 * attach an instance for this layout, and those without a component argument use DataBindingUtil's
 * default component.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardGroupView;
import kr.solvavik.abouthere.common.ui.NewableButton;

public abstract class CellSellerCardGroupBinding extends ViewDataBinding {
  /**
   * The sort button is a NewableButton from the shared ui module, so it accepts both icon settings
   * and a newable state.
   */
  @NonNull
  public final NewableButton btnSort;

  @NonNull
  public final AppCompatImageView ivAdvertise;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stored by the subclass setter and read back by getItem; it may be null.
   */
  public SellerCardGroupView.UiData mItem;

  /**
   * _localFieldCount tells the base class how many observable fields need listener slots.
   */
  public CellSellerCardGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewableButton btnSort, AppCompatImageView ivAdvertise, AppCompatImageView ivHelp,
      LinearLayout llGroup, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSort = btnSort;
    this.ivAdvertise = ivAdvertise;
    this.ivHelp = ivHelp;
    this.llGroup = llGroup;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable SellerCardGroupView.UiData item);

  @Nullable
  public SellerCardGroupView.UiData getItem() {
    return mItem;
  }

  @NonNull
  public static CellSellerCardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that binding adapters registered on it apply to this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSellerCardGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSellerCardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.cell_seller_card_group and returns its binding; with
    // attachToRoot false the parent only supplies layout parameters.
    return ViewDataBinding.<CellSellerCardGroupBinding>inflateInternal(inflater, R.layout.cell_seller_card_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellSellerCardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellSellerCardGroupBinding>inflateInternal(inflater, R.layout.cell_seller_card_group, null, false, component);
  }

  public static CellSellerCardGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSellerCardGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by the cell_seller_card_group layout id, so the view must have been
    // inflated from that layout.
    return (CellSellerCardGroupBinding)bind(component, view, R.layout.cell_seller_card_group);
  }
}
