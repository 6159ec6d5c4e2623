/*
 * Declares the abstract binding for the centered title cell. It holds the two text views found in
 * the cell_home_module_title_align_center layout and the current item, and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout resource, and the
 * shorter overloads only fill in DataBindingUtil's default component. The concrete subclass
 * implements setItem and turns the item into text and visibility.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;

public abstract class CellHomeModuleTitleAlignCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Last item handed to setItem. It is null until one is set, and getItem returns it as is.
   */
  public ComponentUiData.GroupBuyingTitleAlignCenter mItem;

  public CellHomeModuleTitleAlignCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDescription, TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvSubTitle = tvSubTitle;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind rather than writing the
   * views at once.
   */
  public abstract void setItem(
      @Nullable ComponentUiData.GroupBuyingTitleAlignCenter item);

  @Nullable
  public ComponentUiData.GroupBuyingTitleAlignCenter getItem() {
    return mItem;
  }

  @NonNull
  public static CellHomeModuleTitleAlignCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers without their own component get the same path as the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellHomeModuleTitleAlignCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellHomeModuleTitleAlignCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return (CellHomeModuleTitleAlignCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_module_title_align_center, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CellHomeModuleTitleAlignCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (CellHomeModuleTitleAlignCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_module_title_align_center, root, attachToRoot, _bindingComponent);
  }

  public static CellHomeModuleTitleAlignCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellHomeModuleTitleAlignCenterBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Returns the binding the library finds or creates for this view; the cast assumes the view
    // came from this layout.
    return (CellHomeModuleTitleAlignCenterBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.cell_home_module_title_align_center);
  }
}
