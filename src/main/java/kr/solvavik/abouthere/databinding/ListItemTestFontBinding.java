/*
 * Typed handle for the list_item_test_font layout, exposing two TextViews, tvFont and tvFontSize,
 * and a FontTestViewModel.Item item. Instances come from the inflate overloads or from bind on an
 * existing view. Each resolves through ViewDataBinding with this layout id and casts to this type.
 * setItem is left to a subclass, which stores the value in mItem for getItem.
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
import kr.solvavik.abouthere.ui.debug.font.FontTestViewModel;

public abstract class ListItemTestFontBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFont;

  @NonNull
  public final TextView tvFontSize;

  /**
   * Null until setItem is called. This class only reads it.
   */
  public FontTestViewModel.Item mItem;

  /**
   * Both TextViews are passed in already found in the inflated tree.
   */
  public ListItemTestFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFont, TextView tvFontSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFont = tvFont;
    this.tvFontSize = tvFontSize;
  }

  public abstract void setItem(@Nullable FontTestViewModel.Item item);

  @Nullable
  public FontTestViewModel.Item getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemTestFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemTestFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on list_item_test_font being registered to this binding type.
    return (ListItemTestFontBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_test_font, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTestFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemTestFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root.
    return (ListItemTestFontBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_test_font, null, false, component);
  }

  public static ListItemTestFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTestFontBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from list_item_test_font.
    return (ListItemTestFontBinding)ViewDataBinding.bind(component, view, R.layout.list_item_test_font);
  }
}
