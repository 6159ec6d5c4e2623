/*
 * Abstract binding for the list_item_paragraph layout with two variables, the paragraph text in
 * mItem and a PaletteSection in mPaletteSection. It also exposes the bullet view as tvBullet. Both
 * setters are abstract; the getters read the fields directly, so an implementation has to store
 * into them. The static inflate and bind overloads use R.layout.list_item_paragraph, and the
 * shorter ones fill in the default binding component.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.app.config.PaletteSection;

public abstract class ListItemParagraphBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvBullet;

  /**
   * Written by setPaletteSection; null until one is set.
   */
  public PaletteSection mPaletteSection;

  /**
   * Written by setItem; the paragraph text, null until set.
   */
  public String mItem;

  public ListItemParagraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvBullet) {
    // The superclass is given the local field count, which ListItemParagraphBindingImpl passes as
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBullet = tvBullet;
  }

  public abstract void setPaletteSection(@Nullable PaletteSection paletteSection);

  @Nullable
  public PaletteSection getPaletteSection() {
    return mPaletteSection;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_paragraph, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller adds the returned root view to its container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_paragraph, null, false, component);
  }

  public static ListItemParagraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemParagraphBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from list_item_paragraph, the layout id passed to bind.
    return (ListItemParagraphBinding)bind(component, view, R.layout.list_item_paragraph);
  }
}
