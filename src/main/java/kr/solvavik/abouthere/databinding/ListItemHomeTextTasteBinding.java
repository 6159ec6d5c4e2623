/*
 * Declares the binding for a text-taste list row. It exposes the row's single TextView and the
 * ContentUiData.TextTast item shown in it. Its static inflate and bind methods create or attach a
 * binding for layout list_item_home_text_taste, and the concrete subclass sets the item and fills
 * the text. Overloads without a component use DataBindingUtil's default component.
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
import kr.solvavik.abouthere.model.internal.ui.ContentUiData;

public abstract class ListItemHomeTextTasteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTaste;

  /**
   * Holds the last value passed to the subclass's setItem; it is null until an item is set, and
   * getItem returns it as is.
   */
  public ContentUiData.TextTast mItem;

  public ListItemHomeTextTasteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTaste) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTaste = tvTaste;
  }

  public abstract void setItem(@Nullable ContentUiData.TextTast item);

  @Nullable
  public ContentUiData.TextTast getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemHomeTextTasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemHomeTextTasteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemHomeTextTasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemHomeTextTasteBinding>inflateInternal(inflater, R.layout.list_item_home_text_taste, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemHomeTextTasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated unattached, so its root layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<ListItemHomeTextTasteBinding>inflateInternal(inflater, R.layout.list_item_home_text_taste, null, false, component);
  }

  public static ListItemHomeTextTasteBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHomeTextTasteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemHomeTextTasteBinding)bind(component, view, R.layout.list_item_home_text_taste);
  }
}
