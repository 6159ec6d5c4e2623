/*
 * Abstract binding for the text taste list row, with static factories that either inflate
 * list_item_text_taste or attach to a view that is already inflated. The non-deprecated overloads
 * forward to the deprecated ones with DataBindingUtil's default component, and those pass the work
 * to ViewDataBinding.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public abstract class ListItemTextTasteBinding extends ViewDataBinding {
  @NonNull
  public static ListItemTextTasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemTextTasteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemTextTasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflated row take its layout params from that parent even when
    // attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_text_taste, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemTextTasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_text_taste, null, false, component);
  }

  public static ListItemTextTasteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTextTasteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated list_item_text_taste layout, and the result is cast
    // to this type.
    return (ListItemTextTasteBinding)ViewDataBinding.bind(component, view, R.layout.list_item_text_taste);
  }

  /**
   * localFieldCount is the number of observable fields a subclass may register; the Impl passes 0.
   */
  public ListItemTextTasteBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }
}
