/*
 * Declares the paragraph list row's binding: a String item, the bullet text view, and factories
 * that inflate or attach list_item_space_paragraph through data binding. Overloads without a
 * component use DataBindingUtil's default one. setItem is left to the implementing binding, which
 * refreshes the text.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.R;

public abstract class ListItemSpaceParagraphBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvBullet;

  /**
   * Paragraph text returned by getItem; null until assigned.
   */
  public String mItem;

  public ListItemSpaceParagraphBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvBullet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBullet = tvBullet;
  }

  @Nullable
  public String getItem() {
    return mItem;
  }

  /**
   * The implementing binding stores the string, marks it dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable String item);

  @NonNull
  public static ListItemSpaceParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSpaceParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSpaceParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_space_paragraph, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemSpaceParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_space_paragraph, null, false, component);
  }

  public static ListItemSpaceParagraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSpaceParagraphBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from the paragraph layout.
    return (ListItemSpaceParagraphBinding) ViewDataBinding.bind(component, view, R.layout.list_item_space_paragraph);
  }
}
