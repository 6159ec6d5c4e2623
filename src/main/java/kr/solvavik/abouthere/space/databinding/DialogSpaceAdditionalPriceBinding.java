/*
 * Declares the view field and factory methods for the additional price dialog's binding. inflate
 * builds a binding from the dialog_space_additional_price layout, and bind attaches one to a view
 * that is already inflated. Every overload without a component forwards to its component overload
 * with DataBindingUtil's default component, so all paths end in inflateInternal or bind. The row
 * list lives in mItem and getItem reads it back, while storing it and scheduling the rebind are
 * left to the subclass's setItem.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.R;

/**
 * Binding for dialog_space_additional_price; the fields are the layout's views with ids, handed in by the subclass
 * constructor from the mapped bindings array.
 */
public abstract class DialogSpaceAdditionalPriceBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAdditionalPrice;

  /**
   * Holds the last list given to setItem, or null before any call; getItem returns this same
   * reference.
   */
  public java.util.List<kr.solvavik.abouthere.space.presentation.widget.SpaceDetailCellView.ProductUiData> mItem;

  public DialogSpaceAdditionalPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvAdditionalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAdditionalPrice = rvAdditionalPrice;
  }

  public abstract void setItem(@Nullable java.util.List<kr.solvavik.abouthere.space.presentation.widget.SpaceDetailCellView.ProductUiData> item);

  @Nullable
  public java.util.List<kr.solvavik.abouthere.space.presentation.widget.SpaceDetailCellView.ProductUiData> getItem() {
    return mItem;
  }

  @NonNull
  public static DialogSpaceAdditionalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is accepted; the inflated layout then gets no parent's layout params and is not
    // attached anywhere.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSpaceAdditionalPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpaceAdditionalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_space_additional_price, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSpaceAdditionalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The binding comes back detached, so the caller must add getRoot() to a window or parent
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_space_additional_price, null, false, component);
  }

  public static DialogSpaceAdditionalPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpaceAdditionalPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_space_additional_price, because the binding is
    // looked up by that layout id and cast to this type.
    return (DialogSpaceAdditionalPriceBinding) bind(component, view, R.layout.dialog_space_additional_price);
  }
}
