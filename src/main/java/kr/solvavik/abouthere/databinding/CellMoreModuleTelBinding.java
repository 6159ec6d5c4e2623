/*
 * Exposes the views of the cell_more_module_tel layout as fields: a ConstraintLayout, an image
 * view and a text view. It also holds the MoreCCTel item they show. Every static inflate and bind
 * overload ends in either inflateInternal or the base bind call, and each passes this layout's
 * resource id. The shorter overloads only add DataBindingUtil's default component. The object
 * returned is a concrete subclass, which fills the view fields and implements setItem.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;

public abstract class CellMoreModuleTelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCsUs;

  @NonNull
  public final AppCompatImageView ivCsUs;

  @NonNull
  public final AppCompatTextView tvCsUs;

  /**
   * Last item given to setItem, which getItem returns and the subclass reads when it rebinds; it
   * is null until an item is set.
   */
  public ComponentUiData.MoreCCTel mItem;

  public CellMoreModuleTelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCsUs, AppCompatImageView ivCsUs, AppCompatTextView tvCsUs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCsUs = clCsUs;
    this.ivCsUs = ivCsUs;
    this.tvCsUs = tvCsUs;
  }

  public abstract void setItem(@Nullable ComponentUiData.MoreCCTel item);

  @Nullable
  public ComponentUiData.MoreCCTel getItem() {
    return mItem;
  }

  @NonNull
  public static CellMoreModuleTelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers that have no custom component can skip that argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMoreModuleTelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates cell_more_module_tel under root, and adds the view to root only when attachToRoot
    // is true.
    return ViewDataBinding.<CellMoreModuleTelBinding>inflateInternal(inflater, R.layout.cell_more_module_tel, root, attachToRoot, component);
  }

  @NonNull
  public static CellMoreModuleTelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMoreModuleTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root view is not attached to anything.
    return ViewDataBinding.<CellMoreModuleTelBinding>inflateInternal(inflater, R.layout.cell_more_module_tel, null, false, component);
  }

  public static CellMoreModuleTelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMoreModuleTelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from cell_more_module_tel, the layout id passed to
    // the base bind.
    return (CellMoreModuleTelBinding)bind(component, view, R.layout.cell_more_module_tel);
  }
}
