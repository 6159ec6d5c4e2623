/*
 * Exposes the views of the fragment_foreign_nearby layout as final fields, plus two bound
 * variables, a BuildConfig and the nearby view model. Static factories either inflate that layout
 * or bind a view that is already inflated. Each factory ends in the data binding library's
 * inflateInternal or bind with this layout id, which builds the concrete subclass; that subclass
 * fills these fields and implements the abstract setters.
 */
package kr.solvavik.abouthere.foreign.databinding;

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

import com.google.android.material.button.MaterialButton;

import kr.solvavik.abouthere.common.ui.ToastView;
import kr.solvavik.abouthere.foreign.BuildConfig;
import kr.solvavik.abouthere.foreign.R;
import kr.solvavik.abouthere.foreign.presentation.nearby.ForeignNearbyViewModel;

public abstract class FragmentForeignNearbyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btOption;

  @NonNull
  public final MaterialButton btSearch;

  @NonNull
  public final ConstraintLayout clSearchOption;

  @NonNull
  public final AppCompatImageView ivMyLocation;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final ToastView toast;

  @NonNull
  public final TextView zoomLevel;

  /**
   * Holds whatever setBuildConfig last stored; getBuildConfig returns it, and it stays null until
   * set.
   */
  public BuildConfig mBuildConfig;

  /**
   * The subclass reads this both when binding and on every click, so while it is null the bound
   * texts get null values and clicks do nothing.
   */
  public ForeignNearbyViewModel mViewModel;

  /**
   * Takes view instances already located in the inflated hierarchy; _localFieldCount tells the
   * base class how many observable fields the subclass may register.
   */
  public FragmentForeignNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btOption, MaterialButton btSearch, ConstraintLayout clSearchOption,
      AppCompatImageView ivMyLocation, FragmentContainerView map, ToastView toast,
      TextView zoomLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOption = btOption;
    this.btSearch = btSearch;
    this.clSearchOption = clSearchOption;
    this.ivMyLocation = ivMyLocation;
    this.map = map;
    this.toast = toast;
    this.zoomLevel = zoomLevel;
  }

  /**
   * Implemented by the subclass, which alone decides whether storing the value schedules a rebind.
   */
  public abstract void setBuildConfig(@Nullable BuildConfig buildConfig);

  @Nullable
  public BuildConfig getBuildConfig() {
    return mBuildConfig;
  }

  public abstract void setViewModel(@Nullable ForeignNearbyViewModel viewModel);

  @Nullable
  public ForeignNearbyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default binding component; passing attachToRoot true adds the inflated view
   * to root, as LayoutInflater does.
   */
  @NonNull
  public static FragmentForeignNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForeignNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForeignNearbyBinding>inflateInternal(inflater, R.layout.fragment_foreign_nearby, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForeignNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * parent itself.
   */
  @NonNull
  @Deprecated
  public static FragmentForeignNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForeignNearbyBinding>inflateInternal(inflater, R.layout.fragment_foreign_nearby, null, false, component);
  }

  public static FragmentForeignNearbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForeignNearbyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_foreign_nearby, because the base bind chooses the binding
    // class by this layout id and the result is then cast to this type.
    return (FragmentForeignNearbyBinding)bind(component, view, R.layout.fragment_foreign_nearby);
  }
}
