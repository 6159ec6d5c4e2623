/*
 * Declares the binding for a main attribute row with a logo image, a title, a colon separator and
 * a number TextView, and keeps the ForeignPlaceDetailResponse.Attribute shown in it. Inflate and
 * bind overloads open list_item_foreign_building_main_attribute. The short forms pass
 * DataBindingUtil's default component on to the deprecated forms, which call inflateInternal or
 * bind and cast the result. The subclass implements setItem and fills the views.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.foreign.R;
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailResponse;

public abstract class ListItemForeignBuildingMainAttributeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TextView tvColon;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * The last Attribute given to setItem, null until then; getItem returns it.
   */
  public ForeignPlaceDetailResponse.Attribute mItem;

  public ListItemForeignBuildingMainAttributeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivLogo, TextView tvColon, TextView tvNum,
      TextView tvTitle) {
    // The views are captured once here and stay final for the binding's life, so callers can keep
    // references to them.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvColon = tvColon;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable ForeignPlaceDetailResponse.Attribute item);

  @Nullable
  public ForeignPlaceDetailResponse.Attribute getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemForeignBuildingMainAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false it is inflated detached, using
    // root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemForeignBuildingMainAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemForeignBuildingMainAttributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemForeignBuildingMainAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemForeignBuildingMainAttributeBinding>inflateInternal(inflater, R.layout.list_item_foreign_building_main_attribute, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemForeignBuildingMainAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated row is detached and has no parent layout parameters.
    return ViewDataBinding.<ListItemForeignBuildingMainAttributeBinding>inflateInternal(inflater, R.layout.list_item_foreign_building_main_attribute, null, false, component);
  }

  @Deprecated
  public static ListItemForeignBuildingMainAttributeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout, casting the binding that bind returns.
    return (ListItemForeignBuildingMainAttributeBinding)bind(component, view, R.layout.list_item_foreign_building_main_attribute);
  }
}
