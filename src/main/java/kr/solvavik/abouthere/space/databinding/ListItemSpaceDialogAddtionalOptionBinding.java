/*
 * Declares the binding type for the additional option dialog item: six views from
 * list_item_space_dialog_addtional_option plus the AdditionalOption last assigned as item. Every
 * bind and inflate overload ends in the library's bind or inflateInternal with that layout id and
 * casts the result to this type. When no component is supplied, the default binding component is
 * used. setItem is abstract; the concrete subclass records the change and requests a rebind, while
 * getItem just returns the stored field.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.response.AdditionalOption;

public abstract class ListItemSpaceDialogAddtionalOptionBinding extends ViewDataBinding {
  /**
   * Set by setItem and read during rebinding; null until an item is assigned, in which case the
   * text views and image receive null values.
   */
  public AdditionalOption mItem;

  @NonNull
  public final AppCompatImageView cvImage;

  @NonNull
  public final LinearLayoutCompat ll;

  /**
   * Held only as a field: no binding expression writes to this container.
   */
  @NonNull
  public final LinearLayoutCompat llDiscript;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Takes views already resolved from the subclass's bindings array and keeps them final; each is
   * annotated NonNull, so every one must be present in the layout.
   */
  public ListItemSpaceDialogAddtionalOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView cvImage, LinearLayoutCompat ll,
      LinearLayoutCompat llDiscript, TextView tvDescription, TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImage = cvImage;
    this.ll = ll;
    this.llDiscript = llDiscript;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  /**
   * The view must be the root of list_item_space_dialog_addtional_option for the library's bind to
   * return this type.
   */
  public static ListItemSpaceDialogAddtionalOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSpaceDialogAddtionalOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemSpaceDialogAddtionalOptionBinding)bind(component, view, R.layout.list_item_space_dialog_addtional_option);
  }

  @NonNull
  public static ListItemSpaceDialogAddtionalOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSpaceDialogAddtionalOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSpaceDialogAddtionalOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemSpaceDialogAddtionalOptionBinding)inflateInternal(inflater, R.layout.list_item_space_dialog_addtional_option, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemSpaceDialogAddtionalOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied and the caller attaches
    // the root itself.
    return (ListItemSpaceDialogAddtionalOptionBinding)inflateInternal(inflater, R.layout.list_item_space_dialog_addtional_option, null, false, component);
  }

  public abstract void setItem(@Nullable AdditionalOption item);

  @Nullable
  public AdditionalOption getItem() {
    return mItem;
  }
}
