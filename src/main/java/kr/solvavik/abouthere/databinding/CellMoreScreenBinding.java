/*
 * Exposes the LinearLayout of the cell_more_screen layout and holds a MoreScreenViewModel
 * reference. The static inflate and bind overloads all resolve this layout id through the base
 * class. The ones without a component argument pass DataBindingUtil's default component. setVm is
 * left to a concrete subclass, which builds the binding from the inflated views.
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

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.widget.component.more.MoreScreenViewModel;

public abstract class CellMoreScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  /**
   * Model last passed to setVm and returned by getVm; null until one is set.
   */
  public MoreScreenViewModel mVm;

  public CellMoreScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
  }

  /**
   * The subclass decides what setting the model does to the views.
   */
  public abstract void setVm(@Nullable MoreScreenViewModel vm);

  @Nullable
  public MoreScreenViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CellMoreScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMoreScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates cell_more_screen under root; the view joins root only when attachToRoot is true.
    return ViewDataBinding.<CellMoreScreenBinding>inflateInternal(inflater, R.layout.cell_more_screen, root, attachToRoot, component);
  }

  @NonNull
  public static CellMoreScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMoreScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached to any view group.
    return ViewDataBinding.<CellMoreScreenBinding>inflateInternal(inflater, R.layout.cell_more_screen, null, false, component);
  }

  public static CellMoreScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMoreScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from cell_more_screen.
    return (CellMoreScreenBinding)bind(component, view, R.layout.cell_more_screen);
  }
}
