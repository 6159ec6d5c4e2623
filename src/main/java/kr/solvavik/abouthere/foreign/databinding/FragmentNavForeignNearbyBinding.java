/*
 * Binding for the fragment_nav_foreign_nearby layout, whose one view field is the
 * FragmentContainerView navHostForeignNearbyFragment; it has no bound variables. Its static
 * inflate and bind methods all resolve to the data binding library's inflateInternal or bind with
 * that layout id, and these build the concrete subclass that fills the field.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import kr.solvavik.abouthere.foreign.R;

public abstract class FragmentNavForeignNearbyBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostForeignNearbyFragment;

  /**
   * _localFieldCount goes straight to the base class; the subclass passes 0 because nothing is
   * observed.
   */
  public FragmentNavForeignNearbyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView navHostForeignNearbyFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostForeignNearbyFragment = navHostForeignNearbyFragment;
  }

  /**
   * Uses the default component; passing attachToRoot true adds the inflated view to root, as
   * LayoutInflater does.
   */
  @NonNull
  public static FragmentNavForeignNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNavForeignNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNavForeignNearbyBinding>inflateInternal(inflater, R.layout.fragment_nav_foreign_nearby, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNavForeignNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned view itself.
   */
  @NonNull
  @Deprecated
  public static FragmentNavForeignNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNavForeignNearbyBinding>inflateInternal(inflater, R.layout.fragment_nav_foreign_nearby, null, false, component);
  }

  public static FragmentNavForeignNearbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNavForeignNearbyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, since the base bind picks the binding class by layout
    // id before the cast.
    return (FragmentNavForeignNearbyBinding)bind(component, view, R.layout.fragment_nav_foreign_nearby);
  }
}
