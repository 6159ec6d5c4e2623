package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData;

/**
 * Base binding for the date cell layout; the Impl subclass supplies setItem and the actual view
 * updates.
 */
public abstract class CellBuildingDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout llDate;

  @Bindable
  public PlaceDetailUiData.Date mItem;

  /**
   * Views arrive from the Impl's mapped bindings array rather than being looked up here.
   */
  public CellBuildingDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, LinearLayout llDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.llDate = llDate;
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
  public static CellBuildingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null when none is set.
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
  public static CellBuildingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // attachToRoot follows the caller's argument here, unlike the two-argument form below.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_building_date, root, attachToRoot, bindingComponent);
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
  public static CellBuildingDateBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static CellBuildingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false inflates detached; layout params from a parent are not
    // applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_building_date, null, false, bindingComponent);
  }

  /**
   * Bind a new instance of the generated View Data Binding class to
   * an {@link View} object using the default binding component.
   *
   * @param view The view through which to find the binding class.
   * @return The binding for the view.
   */
  public static CellBuildingDateBinding bind(@NonNull View view) {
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
  public static CellBuildingDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view's layout was not inflated as cell_building_date.
    return (CellBuildingDateBinding)ViewDataBinding.bind(component, view, R.layout.cell_building_date);
  }

  /**
   * Implementations must store the item and schedule a rebind; the Impl does both.
   */
  public abstract void setItem(@Nullable PlaceDetailUiData.Date item);

  @Nullable
  public PlaceDetailUiData.Date getItem() {
    return mItem;
  }
}
