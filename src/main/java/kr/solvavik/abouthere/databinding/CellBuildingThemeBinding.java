/*
 * Exposes typed handles to the two views of the cell_building_theme layout and holds the
 * PlaceDetailUiData.Theme item shown there. Callers get an instance from an inflate overload or
 * from bind, and every overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.cell_building_theme. DataBindingUtil's default component is filled in when the caller
 * gives none. setItem is abstract, so a subclass decides how a new item reaches the views.
 */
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

public abstract class CellBuildingThemeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout themeLayout;

  @NonNull
  public final TextView themeName;

  @Bindable
  public PlaceDetailUiData.Theme mItem;

  public CellBuildingThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout themeLayout, TextView themeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.themeLayout = themeLayout;
    this.themeName = themeName;
  }

  public abstract void setItem(@Nullable PlaceDetailUiData.Theme item);

  @Nullable
  public PlaceDetailUiData.Theme getItem() {
    return mItem;
  }

  @NonNull
  public static CellBuildingThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload, so all inflation
    // paths share one call to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBuildingThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellBuildingThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellBuildingThemeBinding>inflateInternal(inflater, R.layout.cell_building_theme, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellBuildingThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root unattached, so the caller
    // must add it to a parent.
    return ViewDataBinding.<CellBuildingThemeBinding>inflateInternal(inflater, R.layout.cell_building_theme, null, false, component);
  }

  public static CellBuildingThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBuildingThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a cell_building_theme layout.
    return (CellBuildingThemeBinding)bind(component, view, R.layout.cell_building_theme);
  }
}
