/*
 * Declares the binding type for the rent map layout. It exposes the close and renew-location
 * containers, the map's FragmentContainerView, the rent product list and the relocation text as
 * final fields, plus a slot for a RentMapViewModel. Subclasses implement setViewModel. The static
 * inflate and bind helpers resolve R.layout.fragment_rent_map through ViewDataBinding, and the
 * overloads without a component delegate with DataBindingUtil's default component.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.map.rent.RentMapViewModel;

public abstract class FragmentRentMapBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clClose;

  @NonNull
  public final ConstraintLayout clRenewLocation;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final RecyclerView rvRentProduct;

  @NonNull
  public final TextView tvReLocation;

  /**
   * Holds the model set by a subclass's setViewModel; getViewModel returns it, and it is null
   * until set.
   */
  public RentMapViewModel mViewModel;

  public FragmentRentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clClose, ConstraintLayout clRenewLocation,
      FragmentContainerView map, RecyclerView rvRentProduct, TextView tvReLocation) {
    // The field count tells the base class how many observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clClose = clClose;
    this.clRenewLocation = clRenewLocation;
    this.map = map;
    this.rvRentProduct = rvRentProduct;
    this.tvReLocation = tvReLocation;
  }

  public abstract void setViewModel(@Nullable RentMapViewModel viewModel);

  @Nullable
  public RentMapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout id mapping to a subclass of this binding.
    return (FragmentRentMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rent_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated with no parent and not attached, so the caller must add
    // binding.getRoot() to a container itself.
    return (FragmentRentMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rent_map, null, false, component);
  }

  public static FragmentRentMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRentMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from this layout instead of inflating a new one.
    return (FragmentRentMapBinding) ViewDataBinding.bind(component, view, R.layout.fragment_rent_map);
  }
}
