/*
 * Declares the typed view holder for the fragment_my_like_edit layout. It exposes six of the
 * layout's views as final fields and holds a bindable MyLikeEditViewModel, while a concrete
 * subclass supplies setViewModel and the binding logic. Callers get an instance from an inflate
 * overload or from bind on an existing view. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_my_like_edit layout
 * id, and the caller then sets the view model so its values reach the views.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.lottie.CheckBoxLottieView;
import kr.solvavik.abouthere.ui.like.edit.MyLikeEditViewModel;
import kr.solvavik.abouthere.ui.widget.component.button.SendBar;

public abstract class FragmentMyLikeEditBinding extends ViewDataBinding {
  @NonNull
  public final CheckBoxLottieView checkAll;

  @NonNull
  public final TextView likeCheckAllCountText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout selectAll;

  @NonNull
  public final SendBar sendBar;

  @NonNull
  public final BaseToolbar toolbar;

  /**
   * getViewModel returns this value, and setViewModel in the subclass writes it; it stays null
   * until a view model is set.
   */
  @Bindable
  public MyLikeEditViewModel mViewModel;

  /**
   * The caller resolves the views and they are stored as given; _localFieldCount goes to the base
   * class, which uses it to track that many observed fields.
   */
  public FragmentMyLikeEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBoxLottieView checkAll, TextView likeCheckAllCountText, RecyclerView recyclerView,
      LinearLayout selectAll, SendBar sendBar, BaseToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAll = checkAll;
    this.likeCheckAllCountText = likeCheckAllCountText;
    this.recyclerView = recyclerView;
    this.selectAll = selectAll;
    this.sendBar = sendBar;
    this.toolbar = toolbar;
  }

  /**
   * The implementation must store the view model, mark it dirty and request a rebind so the views
   * pick up its values.
   */
  public abstract void setViewModel(@Nullable MyLikeEditViewModel viewModel);

  @Nullable
  public MyLikeEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyLikeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller passes none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyLikeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyLikeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflater can still use root for layout params but leaves adding
    // the view to the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_like_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyLikeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_like_edit, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_my_like_edit, since the result is cast to this binding
   * type.
   */
  public static FragmentMyLikeEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyLikeEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyLikeEditBinding)ViewDataBinding.bind(component, view, R.layout.fragment_my_like_edit);
  }
}
