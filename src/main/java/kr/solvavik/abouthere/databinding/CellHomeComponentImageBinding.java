/*
 * Binding for cell_home_component_image, whose single view is the AppCompatImageView image, plus
 * one variable of type ComponentUiData.Image. setItem is abstract, so how the item reaches the
 * image is left to the concrete binding; getItem only returns mItem. The static overloads without
 * a component pass DataBindingUtil's default component to the overloads that take one, and those
 * hand the cell_home_component_image layout id to ViewDataBinding to inflate or bind.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;

public abstract class CellHomeComponentImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  /**
   * The Image value last given to setItem; it is null before the first call.
   */
  public ComponentUiData.Image mItem;

  /**
   * The superclass gets the component, root and observed field count, and the image view is kept
   * as is.
   */
  public CellHomeComponentImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * Accepts null, which clears the stored item.
   */
  public abstract void setItem(@Nullable ComponentUiData.Image item);

  @Nullable
  public ComponentUiData.Image getItem() {
    return mItem;
  }

  @NonNull
  public static CellHomeComponentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellHomeComponentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, and the caller must attach it.
    return ViewDataBinding.<CellHomeComponentImageBinding>inflateInternal(inflater, R.layout.cell_home_component_image, null, false, component);
  }

  @NonNull
  public static CellHomeComponentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellHomeComponentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<CellHomeComponentImageBinding>inflateInternal(inflater, R.layout.cell_home_component_image, root, attachToRoot, component);
  }

  public static CellHomeComponentImageBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellHomeComponentImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding selects the binding class by this layout id, so the cast holds only for
    // views that came from cell_home_component_image.
    return (CellHomeComponentImageBinding)bind(component, view, R.layout.cell_home_component_image);
  }
}
