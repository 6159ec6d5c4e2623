/*
 * Base class for a paragraph row that shows a String next to a bullet image. It keeps the bullet
 * view and the current text, and provides inflate and bind factories for
 * list_item_foreign_paragraph. The default-component overloads forward to the deprecated ones,
 * which call inflateInternal or bind with that layout id and cast. The text view is not a field
 * here; the subclass holds it and fills it during a bind.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.foreign.R;

public abstract class ListItemForeignParagraphBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView tvBullet;
  /**
   * The subclass's setItem writes this field. It is null until then, and getItem returns it
   * unchanged.
   */
  public String item;
  public ListItemForeignParagraphBinding(Object bindingComponent, View root, int localFieldCount
      , AppCompatImageView tvBullet
  ) {
    // localFieldCount sizes the observable slots the subclass may register.
    super(bindingComponent, root, localFieldCount);
    this.tvBullet = tvBullet;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return item;
  }

  @NonNull
  public static ListItemForeignParagraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ListItemForeignParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ListItemForeignParagraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ListItemForeignParagraphBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_foreign_paragraph, null, false, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ListItemForeignParagraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ListItemForeignParagraphBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_foreign_paragraph, root, attachToRoot, bindingComponent);
  }
  public static ListItemForeignParagraphBinding bind(@NonNull View view) {
    // Attaches a binding to a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ListItemForeignParagraphBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ListItemForeignParagraphBinding)bind(bindingComponent, view, R.layout.list_item_foreign_paragraph);
  }
}
