/*
 * Declares the binding type for the activity_place_theme layout, holding the theme RecyclerView,
 * the toolbar and the bindable PlaceThemeViewModel. Both inflate paths and the bind path reach
 * ViewDataBinding with R.layout.activity_place_theme. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.ui.building.detail.theme.PlaceThemeViewModel;

public abstract class ActivityPlaceThemeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTheme;

  @NonNull
  public final BaseToolbar toolbar;

  /**
   * Set by the subclass's setViewModel, and getViewModel returns it as is, which is null before
   * any model is set.
   */
  @Bindable
  public PlaceThemeViewModel mViewModel;

  /**
   * The subclass passes how many LiveData slots it observes, plus the views already cast from its
   * mapped array.
   */
  public ActivityPlaceThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTheme, BaseToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTheme = rvTheme;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable PlaceThemeViewModel viewModel);

  @Nullable
  public PlaceThemeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPlaceThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot true adds the new view to root, while false only uses root
    // for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlaceThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlaceThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_place_theme, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPlaceThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_place_theme, null, false, component);
  }

  public static ActivityPlaceThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlaceThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, and the cast expects the view to come from the
    // activity_place_theme layout.
    return (ActivityPlaceThemeBinding) ViewDataBinding.bind(component, view, R.layout.activity_place_theme);
  }
}
