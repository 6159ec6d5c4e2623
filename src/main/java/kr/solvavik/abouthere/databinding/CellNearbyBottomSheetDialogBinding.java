/*
 * Gives typed access to the seven views of the cell_nearby_bottom_sheet_dialog layout plus a
 * NearbyViewModel variable, and builds the binding from a view or by inflation. The static bind
 * and inflate methods route to ViewDataBinding with this layout id, and use DataBindingUtil's
 * default component when none is passed. The subclass's setViewModel stores the view model in
 * mViewModel, and getViewModel reads it back. The two therefore agree only after the setter has
 * run.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.EmptyView;
import kr.solvavik.abouthere.ui.nearby.NearbyViewModel;

public abstract class CellNearbyBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView rvSellerCard;

  @NonNull
  public final RecyclerView rvSubFilter;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDatePeople;

  @NonNull
  public final EmptyView viewEmpty;

  /**
   * Stays null until setViewModel is called. The subclass reads it on each binding pass and on
   * each click.
   */
  public NearbyViewModel mViewModel;

  /**
   * The local field count passed by the subclass is the number of observable slots it may
   * register.
   */
  public CellNearbyBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBottomSheet, RecyclerView rvFilter,
      RecyclerView rvSellerCard, RecyclerView rvSubFilter, TextView tvAddress,
      TextView tvDatePeople, EmptyView viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottomSheet = llBottomSheet;
    this.rvFilter = rvFilter;
    this.rvSellerCard = rvSellerCard;
    this.rvSubFilter = rvSubFilter;
    this.tvAddress = tvAddress;
    this.tvDatePeople = tvDatePeople;
    this.viewEmpty = viewEmpty;
  }

  public static CellNearbyBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellNearbyBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the base method is given this layout's id.
    return (CellNearbyBottomSheetDialogBinding)bind(component, view, R.layout.cell_nearby_bottom_sheet_dialog);
  }

  @NonNull
  public static CellNearbyBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellNearbyBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellNearbyBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellNearbyBottomSheetDialogBinding>inflateInternal(inflater, R.layout.cell_nearby_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellNearbyBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag leave the inflated view without a parent, so the caller
    // must add it to a view group.
    return ViewDataBinding.<CellNearbyBottomSheetDialogBinding>inflateInternal(inflater, R.layout.cell_nearby_bottom_sheet_dialog, null, false, component);
  }

  /**
   * In the shown implementation, this stores the model and schedules a rebind. A null model makes
   * every bound text, list and state read as null or 0.
   */
  public abstract void setViewModel(@Nullable NearbyViewModel viewModel);

  @Nullable
  public NearbyViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }
}
