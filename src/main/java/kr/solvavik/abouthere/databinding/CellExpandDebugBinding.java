/*
 * Declares the typed binding for a layout of a LinearLayout and five TextViews with no binding
 * variables, exposing those views as final fields. The static inflate and bind methods resolve
 * R.layout.cell_expand_debug through ViewDataBinding and return the binding created for that
 * layout; the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public abstract class CellExpandDebugBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAddressInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAdid;

  @NonNull
  public final TextView tvBuildCount;

  @NonNull
  public final TextView tvBuildNumber;

  @NonNull
  public final TextView tvDeviceId;

  /**
   * The subclass passes in the views it located; _localFieldCount goes to the base class as the
   * number of observed fields.
   */
  public CellExpandDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAddressInfo, TextView tvAddress, TextView tvAdid, TextView tvBuildCount,
      TextView tvBuildNumber, TextView tvDeviceId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddressInfo = llAddressInfo;
    this.tvAddress = tvAddress;
    this.tvAdid = tvAdid;
    this.tvBuildCount = tvBuildCount;
    this.tvBuildNumber = tvBuildNumber;
    this.tvDeviceId = tvDeviceId;
  }

  @NonNull
  public static CellExpandDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellExpandDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellExpandDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attached only when attachToRoot is true, and builds the binding for the
    // inflated view.
    return ViewDataBinding.<CellExpandDebugBinding>inflateInternal(inflater, R.layout.cell_expand_debug, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellExpandDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root view.
    return ViewDataBinding.<CellExpandDebugBinding>inflateInternal(inflater, R.layout.cell_expand_debug, null, false, component);
  }

  public static CellExpandDebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellExpandDebugBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the base result to this type.
    return (CellExpandDebugBinding)bind(component, view, R.layout.cell_expand_debug);
  }
}
