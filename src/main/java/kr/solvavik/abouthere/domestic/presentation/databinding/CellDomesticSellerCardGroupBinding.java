/*
 * Holds the views of the cell_domestic_seller_card_group layout and the SellerCardGroupView.UiData
 * item they display. The fields are the sort button, the advertise and help icons, the group
 * container and the title. Instances come only from the static bind and inflate methods. Each of
 * these passes this layout's id and a binding component to ViewDataBinding, using
 * DataBindingUtil's default component when none is given. A concrete subclass implements setItem
 * and turns the item into view state.
 */
package kr.solvavik.abouthere.domestic.presentation.databinding;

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

import kr.solvavik.abouthere.base.widget.sellercard.SellerCardGroupView;
import kr.solvavik.abouthere.common.ui.NewableButton;
import kr.solvavik.abouthere.domestic.presentation.R;

public abstract class CellDomesticSellerCardGroupBinding extends ViewDataBinding {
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
   * This is the last item given to setItem, and getItem returns it unchanged. It stays null until
   * an item is set, and it may be set back to null.
   */
  public SellerCardGroupView.UiData mItem;

  public CellDomesticSellerCardGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NewableButton btnSort, AppCompatImageView ivAdvertise,
      AppCompatImageView ivHelp, LinearLayout llGroup, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSort = btnSort;
    this.ivAdvertise = ivAdvertise;
    this.ivHelp = ivHelp;
    this.llGroup = llGroup;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind. The views change on the
   * next binding pass, not inside this call.
   */
  public abstract void setItem(@Nullable SellerCardGroupView.UiData item);

  @Nullable
  public SellerCardGroupView.UiData getItem() {
    return mItem;
  }

  public static CellDomesticSellerCardGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellDomesticSellerCardGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Use this for a view already inflated from this layout. The result is cast to this type, so
    // it must be the binding for this layout.
    return (CellDomesticSellerCardGroupBinding)bind(component, view, R.layout.cell_domestic_seller_card_group);
  }

  @NonNull
  public static CellDomesticSellerCardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellDomesticSellerCardGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellDomesticSellerCardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step. root supplies layout params, and it becomes the parent only
    // when attachToRoot is true.
    return ViewDataBinding.<CellDomesticSellerCardGroupBinding>inflateInternal(inflater, R.layout.cell_domestic_seller_card_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellDomesticSellerCardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<CellDomesticSellerCardGroupBinding>inflateInternal(inflater, R.layout.cell_domestic_seller_card_group, null, false, component);
  }
}
