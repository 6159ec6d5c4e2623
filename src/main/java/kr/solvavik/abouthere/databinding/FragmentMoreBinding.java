/*
 * Declares the binding for the more screen: a MoreScreenLayout, a LinearLayout, the toolbar, and
 * two layout variables, a MoreViewModel and a LifecycleOwner, whose setters are left abstract. The
 * static inflate and bind overloads all resolve to the fragment_more layout, filling in the
 * default component when none is passed.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.ui.more.MoreViewModel;
import kr.solvavik.abouthere.ui.widget.component.more.MoreScreenLayout;

public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final MoreScreenLayout cvMore;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final BaseToolbar toolbar;

  public MoreViewModel mViewModel;

  /**
   * A layout variable kept separately from the ViewDataBinding lifecycle owner; setOwner stores
   * it, getOwner returns it, and it is null until set.
   */
  public LifecycleOwner mOwner;

  public FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MoreScreenLayout cvMore, LinearLayout ll, BaseToolbar toolbar) {
    // Views are stored in parameter order, so a subclass must pass cvMore, ll and toolbar in that
    // sequence.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMore = cvMore;
    this.ll = ll;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable MoreViewModel viewModel);

  @Nullable
  public MoreViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOwner(@Nullable LifecycleOwner owner);

  @Nullable
  public LifecycleOwner getOwner() {
    return mOwner;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; attachToRoot decides
    // whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  public static FragmentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree instead of inflating one; the cast assumes the view was
    // inflated from fragment_more.
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}
