/*
 * Declares the typed view references and the view-model slot for the space detail screen, plus
 * static factories that inflate or attach to R.layout.fragment_space_detail. Each inflate overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and ends in
 * ViewDataBinding.inflateInternal. bind wraps a view that is already inflated by casting the
 * result of ViewDataBinding.bind. The concrete subclass supplies setViewModel and the rebinding
 * logic.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.ToastView;
import kr.solvavik.abouthere.common.ui.recycler.StickyHeaderRecyclerview;
import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.presentation.detail.SpaceDetailViewModel;
import kr.solvavik.abouthere.space.presentation.widget.SpaceToolbar;

public abstract class FragmentSpaceDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCall;

  @NonNull
  public final LinearLayout llSpaceSelect;

  @NonNull
  public final StickyHeaderRecyclerview rvPlace;

  @NonNull
  public final ToastView toast;

  @NonNull
  public final SpaceToolbar toolbar;

  @NonNull
  public final TextView tvSpaceSelect;

  /**
   * Holds the last view model given to setViewModel and stays null until one is set.
   */
  public SpaceDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is handed to
   * ViewDataBinding unchanged. The views arrive already located and cast.
   */
  public FragmentSpaceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCall, LinearLayout llSpaceSelect, StickyHeaderRecyclerview rvPlace,
      ToastView toast, SpaceToolbar toolbar, TextView tvSpaceSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCall = flCall;
    this.llSpaceSelect = llSpaceSelect;
    this.rvPlace = rvPlace;
    this.toast = toast;
    this.toolbar = toolbar;
    this.tvSpaceSelect = tvSpaceSelect;
  }

  public abstract void setViewModel(@Nullable SpaceDetailViewModel viewModel);

  @Nullable
  public SpaceDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSpaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout parameters and the root is not
    // added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSpaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpaceDetailBinding>inflateInternal(inflater, R.layout.fragment_space_detail, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSpaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentSpaceDetailBinding>inflateInternal(inflater, R.layout.fragment_space_detail, null, false, component);
  }

  public static FragmentSpaceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpaceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding type to build for this view. The result is then
    // cast to this class.
    return (FragmentSpaceDetailBinding)bind(component, view, R.layout.fragment_space_detail);
  }
}
