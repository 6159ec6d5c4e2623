package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData;

/**
 * Base binding for the detail footer layout; only the bottom view is driven by data, in the Impl.
 */
public abstract class CellBuildingDetailFooterBinding extends ViewDataBinding {
  @NonNull
  public final View bottom;

  @NonNull
  public final Space tvFooterBgl;

  @NonNull
  public final TextView tvFooterInfo;

  @Bindable
  public PlaceDetailUiData.Footer mItem;

  /**
   * tvFooterBgl and tvFooterInfo come from id lookups and get no binding expressions.
   */
  public CellBuildingDetailFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottom, Space tvFooterBgl, TextView tvFooterInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.tvFooterBgl = tvFooterBgl;
    this.tvFooterInfo = tvFooterInfo;
  }

  /**
   * Inflates the layout and gets its binding, using the default binding component.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The parent to inflate into.
   * @param attachToRoot True if the inflated view should be attached to the parent.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static CellBuildingDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and gets the binding setting {@code bindingComponent} as
   * bindingComponent.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The parent to inflate into.
   * @param attachToRoot True if the inflated view should be attached to the parent.
   * @param bindingComponent The DataBindingComponent(or null) to associate with the binding
   * bound to the inflated layout.
   * @return The binding for the inflated layout.
   */
  @Deprecated
  @NonNull
  public static CellBuildingDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Honors the caller's attachToRoot, unlike the inflater-only forms.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_building_detail_footer, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates the layout and gets it a binding setting {@link
   * DataBindingUtil#getDefaultComponent ()} as bindingComponent. Unlike {@link #inflate(LayoutInflater,
   * ViewGroup, boolean)}, with this method the binding sets the {@code attachToRoot} as {@code false}.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static CellBuildingDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and gets it a binding setting {@code bindingComponent} as
   * bindingComponent. Unlike {@link #inflate(LayoutInflater, ViewGroup, boolean)}, with this
   * method the binding sets the {@code attachToRoot} as {@code false}.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param bindingComponent The DataBindingComponent(or null) to associate with the binding
   * bound to the inflated layout.
   * @return The binding for the inflated layout.
   */
  @Deprecated
  @NonNull
  public static CellBuildingDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Always inflates detached, with no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_building_detail_footer, null, false, bindingComponent);
  }

  /**
   * Bind a new instance of the generated View Data Binding class to
   * an {@link View} object using the default binding component.
   *
   * @param view The view through which to find the binding class.
   * @return The binding for the view.
   */
  public static CellBuildingDetailFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind a new instance of the generated View Data Binding class to
   * an {@link View} object using the given binding component.
   *
   * @param view The view through which to find the binding class.
   * @param component The component that provides the binding information.
   * @return The binding for the view.
   */
  @Deprecated
  public static CellBuildingDetailFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails with ClassCastException if the view's layout is not cell_building_detail_footer.
    return (CellBuildingDetailFooterBinding)ViewDataBinding.bind(component, view, R.layout.cell_building_detail_footer);
  }

  /**
   * Implementations must store the item and request a rebind.
   */
  public abstract void setItem(@Nullable PlaceDetailUiData.Footer item);

  @Nullable
  public PlaceDetailUiData.Footer getItem() {
    return mItem;
  }
}
