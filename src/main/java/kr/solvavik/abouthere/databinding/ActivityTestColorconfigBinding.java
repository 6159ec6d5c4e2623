/*
 * Abstract binding type for the color-config test layout, holding its RecyclerView and a
 * ColorConfigTestViewModel variable. The static factories resolve to the activity_test_colorconfig
 * layout through ViewDataBinding, using the default component unless one is given. setViewModel is
 * implemented in ActivityTestColorconfigBindingImpl, which stores the model and schedules a rebind
 * that fills the RecyclerView.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.debug.color.ColorConfigTestViewModel;

public abstract class ActivityTestColorconfigBinding extends ViewDataBinding {

  /**
   * Read by executeBindings in the implementation and written there by setViewModel. It is null
   * until a view model is set.
   */
  public ColorConfigTestViewModel mViewModel;

  @NonNull
  public final RecyclerView rvColorConfig;

  /**
   * The implementation passes one local field slot, used for the view model's items LiveData.
   */
  public ActivityTestColorconfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvColorConfig) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvColorConfig = rvColorConfig;
  }

  /**
   * Implementations must store the argument in mViewModel, because getViewModel returns that
   * field.
   */
  public abstract void setViewModel(@Nullable ColorConfigTestViewModel viewModel);

  @Nullable
  public ColorConfigTestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTestColorconfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTestColorconfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestColorconfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_test_colorconfig. With attachToRoot true, the root is added to the given
    // parent.
    return ViewDataBinding.<ActivityTestColorconfigBinding>inflateInternal(inflater, R.layout.activity_test_colorconfig, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTestColorconfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityTestColorconfigBinding>inflateInternal(inflater, R.layout.activity_test_colorconfig, null, false, component);
  }

  public static ActivityTestColorconfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestColorconfigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the binding mapper pick the matching implementation for an already
    // inflated view.
    return (ActivityTestColorconfigBinding)bind(component, view, R.layout.activity_test_colorconfig);
  }
}
