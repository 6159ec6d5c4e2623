/*
 * Declares the view fields and the DetailMapViewModel holder for the fragment_detail_map layout,
 * plus static inflate and bind factories that all resolve to that layout. The non-deprecated
 * overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete subclass supplies
 * setViewModel and the rebinding logic; this class only stores the views it is handed.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDetailMapBinding extends ViewDataBinding {

    public final kr.solvavik.abouthere.ui.widget.component.menu.MapShortcutView cvShortcut;
    public final androidx.appcompat.widget.AppCompatImageView ivLocation;
    public final android.widget.LinearLayout llAddress;
    public final androidx.fragment.app.FragmentContainerView map;
    public final kr.solvavik.abouthere.common.ui.BaseToolbar toolbar;
    public final androidx.appcompat.widget.AppCompatTextView tvAddress;
    /**
     * Holds the view model last given to the subclass's setViewModel; it stays null until then,
     * and getViewModel returns it as is.
     */
    public kr.solvavik.abouthere.ui.map.detail.DetailMapViewModel mViewModel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCopyAddress;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; views arrive in
   * parameter order, with clCopyAddress first, which differs from the field order above, so a
   * subclass must pass them in exactly this order.
   */
  public FragmentDetailMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clCopyAddress
        , kr.solvavik.abouthere.ui.widget.component.menu.MapShortcutView cvShortcut
        , androidx.appcompat.widget.AppCompatImageView ivLocation
        , android.widget.LinearLayout llAddress
        , androidx.fragment.app.FragmentContainerView map
        , kr.solvavik.abouthere.common.ui.BaseToolbar toolbar
        , androidx.appcompat.widget.AppCompatTextView tvAddress
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCopyAddress = clCopyAddress;
    this.cvShortcut = cvShortcut;
    this.ivLocation = ivLocation;
    this.llAddress = llAddress;
    this.map = map;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
  }

  /**
   * The implementation stores the view model, marks it dirty and schedules a rebind; callers
   * should not write mViewModel directly.
   */
  public abstract void setViewModel(@Nullable kr.solvavik.abouthere.ui.map.detail.DetailMapViewModel viewModel);

    @Nullable
    public kr.solvavik.abouthere.ui.map.detail.DetailMapViewModel getViewModel() {
      return mViewModel;
    }

  @NonNull
  public static FragmentDetailMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component; root and attachToRoot
    // follow LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentDetailMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentDetailMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_detail_map and returns the binding attached to it, typed
    // as this class.
    return ViewDataBinding.inflateInternal(inflater, kr.solvavik.abouthere.R.layout.fragment_detail_map, root, attachToRoot, component);
  }
  @NonNull
  @Deprecated
  public static FragmentDetailMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, kr.solvavik.abouthere.R.layout.fragment_detail_map, null, false, component);
  }
  @Deprecated
  public static FragmentDetailMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_detail_map layout.
    return (FragmentDetailMapBinding)ViewDataBinding.bind(component, view, kr.solvavik.abouthere.R.layout.fragment_detail_map);
  }
}
