/*
 * Wraps the cell_refresh_location layout in a typed holder that exposes its refresh image view.
 * Every static factory ends in one of two ViewDataBinding calls: inflateInternal, which inflates
 * the layout, or bind, which attaches to a view that is already inflated. Both receive
 * R.layout.cell_refresh_location. The overloads that take no component pass DataBindingUtil's
 * default component. The concrete subclass supplies the views to the constructor.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.mango.R;

public abstract class CellRefreshLocationBinding extends ViewDataBinding {
  /**
   * Image view taken from the layout; the constructor stores it once, and it does not change
   * afterwards.
   */
  @NonNull
  public final AppCompatImageView ivRefresh;

  /**
   * The subclass passes in the image view it found in the inflated layout. The remaining arguments
   * go unchanged to ViewDataBinding.
   */
  public CellRefreshLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRefresh = ivRefresh;
  }

  @NonNull
  public static CellRefreshLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellRefreshLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<CellRefreshLocationBinding>inflateInternal(inflater, R.layout.cell_refresh_location, root, attachToRoot, component);
  }

  @NonNull
  public static CellRefreshLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view. The two-argument overload below does the work.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellRefreshLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the view is neither attached nor given layout
    // parameters from a container.
    return ViewDataBinding.<CellRefreshLocationBinding>inflateInternal(inflater, R.layout.cell_refresh_location, null, false, component);
  }

  public static CellRefreshLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellRefreshLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view of this layout, then narrows the result
    // to this type.
    return (CellRefreshLocationBinding)bind(component, view, R.layout.cell_refresh_location);
  }
}
