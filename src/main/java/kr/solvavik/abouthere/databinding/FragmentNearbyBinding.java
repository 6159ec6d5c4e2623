/*
 * Holds typed references to the views of the fragment_nearby layout plus two bindable variables, a
 * NearbyViewModel and a BuildConfig, and offers static factories that either inflate that layout
 * or attach to a view already inflated from it. Each factory that takes no component argument
 * passes DataBindingUtil's default component to the matching overload that takes one, and those
 * hand the work to ViewDataBinding. The setters are abstract, so how a new variable value reaches
 * the views is left to a concrete subclass, while the getters only read back the stored fields.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import kr.solvavik.abouthere.BuildConfig;
import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.CustomChip;
import kr.solvavik.abouthere.common.ui.ToastView;
import kr.solvavik.abouthere.common.yds.components.button.GCFloatingButton;
import kr.solvavik.abouthere.ui.nearby.NearbyViewModel;

public abstract class FragmentNearbyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btOption;

  @NonNull
  public final MaterialButton btSearch;

  @NonNull
  public final ConstraintLayout clPlace;

  @NonNull
  public final ConstraintLayout clSearchOption;

  @NonNull
  public final CustomChip cvRefresh;

  @NonNull
  public final GCFloatingButton fbShowMap;

  /**
   * A nested binding for an included layout rather than a plain view, so the bottom sheet's own
   * views are reached through this object.
   */
  @NonNull
  public final CellNearbyBottomSheetDialogBinding icBottomSheet;

  @NonNull
  public final AppCompatImageView ivMyLocation;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final RecyclerView rvServiceChips;

  @NonNull
  public final ToastView toast;

  @NonNull
  public final ViewPager2 vpPlace;

  @NonNull
  public final TextView zoomLevel;

  /**
   * getViewModel returns whatever was last stored here, or null before any assignment.
   */
  public NearbyViewModel mViewModel;

  /**
   * Read back by getBuildConfig; null until something assigns it.
   */
  public BuildConfig mBuildConfig;

  /**
   * Stores each view handed in by a subclass; _localFieldCount is passed to ViewDataBinding as the
   * number of observable slots this binding may watch.
   */
  public FragmentNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  MaterialButton btOption, MaterialButton btSearch, ConstraintLayout clPlace,
                                  ConstraintLayout clSearchOption, CustomChip cvRefresh, GCFloatingButton fbShowMap,
                                  CellNearbyBottomSheetDialogBinding icBottomSheet, AppCompatImageView ivMyLocation,
                                  FragmentContainerView map, RecyclerView rvServiceChips, ToastView toast,
                                  ViewPager2 vpPlace, TextView zoomLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOption = btOption;
    this.btSearch = btSearch;
    this.clPlace = clPlace;
    this.clSearchOption = clSearchOption;
    this.cvRefresh = cvRefresh;
    this.fbShowMap = fbShowMap;
    this.icBottomSheet = icBottomSheet;
    this.ivMyLocation = ivMyLocation;
    this.map = map;
    this.rvServiceChips = rvServiceChips;
    this.toast = toast;
    this.vpPlace = vpPlace;
    this.zoomLevel = zoomLevel;
  }

  /**
   * Abstract so the concrete binding can both record the value and schedule the views to refresh;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable NearbyViewModel viewModel);

  @Nullable
  public NearbyViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setBuildConfig(@Nullable BuildConfig buildConfig);

  @Nullable
  public BuildConfig getBuildConfig() {
    return mBuildConfig;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNearbyBinding>inflateInternal(inflater, R.layout.fragment_nearby, null, false, component);
  }

  /**
   * Passing the future parent as root lets its layout parameters apply; with attachToRoot true the
   * inflated root is also added to that parent.
   */
  @NonNull
  public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNearbyBinding>inflateInternal(inflater, R.layout.fragment_nearby, root, attachToRoot, component);
  }

  public static FragmentNearbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from fragment_nearby instead of inflating a new one, and
   * casts the result of ViewDataBinding.bind to this type.
   */
  @Deprecated
  public static FragmentNearbyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNearbyBinding) ViewDataBinding.bind(component, view, R.layout.fragment_nearby);
  }
}
