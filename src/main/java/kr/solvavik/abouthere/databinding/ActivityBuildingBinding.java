/*
 * Typed binding for the activity_building layout, exposing its FragmentContainerView as
 * navHostBuildingFragment. The two default inflate overloads and the default bind pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with the activity_building layout id, and the library
 * returns the concrete subclass. The constructor only forwards the component, root and local-field
 * count to ViewDataBinding and stores the view.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import kr.solvavik.abouthere.R;

public abstract class ActivityBuildingBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped views; the annotation promises it is never
   * null.
   */
  @NonNull
  public final FragmentContainerView navHostBuildingFragment;

  public ActivityBuildingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostBuildingFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostBuildingFragment = navHostBuildingFragment;
  }

  @NonNull
  public static ActivityBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout must be activity_building, otherwise the library cannot produce this
    // binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_building, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_building, null, false, component);
  }

  public static ActivityBuildingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuildingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast relies on the view having been inflated from
    // activity_building.
    return (ActivityBuildingBinding)ViewDataBinding.bind(component, view, R.layout.activity_building);
  }
}
