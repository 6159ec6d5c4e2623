/*
 * Gives typed access to the views of the cell_picker_folder_item layout, a count text, an image
 * and a name text, and holds one bound Folder item. getItem reads the stored field, while setItem
 * is abstract and left to the subclass. Static factories inflate the layout or wrap an already
 * inflated view. The overloads without a component pass DataBindingUtil.getDefaultComponent() on
 * to the ones that call into ViewDataBinding.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.model.internal.Folder;

public abstract class CellPickerFolderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  /**
   * Starts null and holds the Folder last passed to setItem.
   */
  public Folder mItem;

  /**
   * Views arrive already found in the inflated tree, in the order count, image, name.
   */
  public CellPickerFolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, ImageView image, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.image = image;
    this.name = name;
  }

  public abstract void setItem(@Nullable Folder item);

  @Nullable
  public Folder getItem() {
    return mItem;
  }

  @NonNull
  public static CellPickerFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellPickerFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CellPickerFolderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPickerFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root. False uses root only for layout parameters.
    return ViewDataBinding.<CellPickerFolderItemBinding>inflateInternal(inflater, R.layout.cell_picker_folder_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellPickerFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellPickerFolderItemBinding>inflateInternal(inflater, R.layout.cell_picker_folder_item, null, false, component);
  }

  @Deprecated
  public static CellPickerFolderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns ViewDataBinding's binding for view and this layout, cast to this type.
    return (CellPickerFolderItemBinding)bind(component, view, R.layout.cell_picker_folder_item);
  }
}
