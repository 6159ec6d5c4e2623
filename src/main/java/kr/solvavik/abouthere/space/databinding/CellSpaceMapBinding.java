/*
 * Declares typed view handles for the cell_space_map layout (an address TextView, a FrameLayout
 * and a FragmentContainerView) and the static ways to obtain a binding for it. Each short bind or
 * inflate overload supplies DataBindingUtil's default component and passes the call on to the
 * overload that takes a component. That overload asks ViewDataBinding for the cell_space_map
 * layout and casts the result to this type.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import kr.solvavik.abouthere.space.R;

public abstract class CellSpaceMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView cvAddress;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final FragmentContainerView map;

  /**
   * Subclasses pass in the views they have already looked up. The local field count goes to
   * ViewDataBinding unchanged.
   */
  public CellSpaceMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cvAddress, FrameLayout flMap, FragmentContainerView map) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAddress = cvAddress;
    this.flMap = flMap;
    this.map = map;
  }

  public static CellSpaceMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSpaceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSpaceMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from cell_space_map, and the cast expects the binding
    // found for it to be of this type.
    return (CellSpaceMapBinding)bind(component, view, R.layout.cell_space_map);
  }

  @Deprecated
  @NonNull
  public static CellSpaceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag are passed straight to inflateInternal along with the layout
    // id.
    return (CellSpaceMapBinding)inflateInternal(inflater, R.layout.cell_space_map, root, attachToRoot, component);
  }

  @NonNull
  public static CellSpaceMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSpaceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (CellSpaceMapBinding)inflateInternal(inflater, R.layout.cell_space_map, null, false, component);
  }
}
