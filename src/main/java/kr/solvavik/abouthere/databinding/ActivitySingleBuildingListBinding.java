/*
 * Abstract binding type for the single-building list layout, exposing its fragment container and
 * list toolbar. Every static inflate and bind factory resolves to ViewDataBinding.inflateInternal
 * or bind with the activity_single_building_list layout id. They use the default
 * DataBindingComponent unless a component is passed. The concrete view lookup and dirty-flag
 * handling are in ActivitySingleBuildingListBindingImpl.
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
import kr.solvavik.abouthere.base.widget.gnb.ListToolbar;

public abstract class ActivitySingleBuildingListBinding extends ViewDataBinding {

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final ListToolbar toolbar;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The implementation
   * passes 0 because this layout observes nothing.
   */
  public ActivitySingleBuildingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView container, ListToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySingleBuildingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload without a parent, so the returned root is not attached to any view
    // group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySingleBuildingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot have the same meaning as in LayoutInflater.inflate: root supplies
    // layout params, and the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingleBuildingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySingleBuildingListBinding>inflateInternal(inflater, R.layout.activity_single_building_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySingleBuildingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must place the returned root view itself.
    return ViewDataBinding.<ActivitySingleBuildingListBinding>inflateInternal(inflater, R.layout.activity_single_building_list, null, false, component);
  }

  public static ActivitySingleBuildingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingleBuildingListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view. The layout id tells the binding mapper which implementation
    // to construct for that view.
    return (ActivitySingleBuildingListBinding)bind(component, view, R.layout.activity_single_building_list);
  }
}
