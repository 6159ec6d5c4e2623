/*
 * Holds typed references to the views of the fragment_search_map layout and to the
 * SearchMapViewModel variable, and offers static inflate and bind entry points. Each inflate or
 * bind overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's resource, which builds the concrete subclass. That subclass implements setViewModel and
 * turns view-model changes into view updates. The view fields are final and set once by the
 * constructor, so they stay fixed for the life of the binding.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.RoundTextView;
import kr.solvavik.abouthere.common.ui.ToastView;
import kr.solvavik.abouthere.ui.map.search.SearchMapViewModel;

public abstract class FragmentSearchMapBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clClose;

  @NonNull
  public final AppCompatTextView cvDate;

  @NonNull
  public final RoundTextView cvToast;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMyLocation;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final ToastView toast;

  @NonNull
  public final AppCompatTextView tvConfirm;

  /**
   * Set only through setViewModel in the subclass; read back by getViewModel and by the binding
   * pass.
   */
  public SearchMapViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; the view arguments
   * arrive already cast from the subclass's bindings array.
   */
  public FragmentSearchMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddress, ConstraintLayout clClose, AppCompatTextView cvDate,
      RoundTextView cvToast, AppCompatImageView ivClose, AppCompatImageView ivMyLocation,
      AppCompatImageView ivSearch, FragmentContainerView map, ToastView toast,
      AppCompatTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddress = clAddress;
    this.clClose = clClose;
    this.cvDate = cvDate;
    this.cvToast = cvToast;
    this.ivClose = ivClose;
    this.ivMyLocation = ivMyLocation;
    this.ivSearch = ivSearch;
    this.map = map;
    this.toast = toast;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setViewModel(@Nullable SearchMapViewModel viewModel);

  @Nullable
  public SearchMapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentSearchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return (FragmentSearchMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static FragmentSearchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached.
    return (FragmentSearchMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_map, null, false, component);
  }

  public static FragmentSearchMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentSearchMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_search_map layout.
    return (FragmentSearchMapBinding)ViewDataBinding.bind(component, view, R.layout.fragment_search_map);
  }
}
