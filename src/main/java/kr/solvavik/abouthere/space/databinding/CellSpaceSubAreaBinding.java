/*
 * Gives typed access to the expand icon and area title views of cell_space_sub_area, together with
 * the AreaUiData.Area item shown there, plus static helpers that bind or inflate that layout.
 * Subclasses implement setItem to store the item and refresh the views. getItem returns the stored
 * item, or null before one is set.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.ui.AreaUiData;

public abstract class CellSpaceSubAreaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final AppCompatTextView tvAreaTitle;

  /**
   * Stays null until setItem stores an area, and subclasses read it during binding.
   */
  public AreaUiData.Area mItem;

  public CellSpaceSubAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivExpand, AppCompatTextView tvAreaTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpand = ivExpand;
    this.tvAreaTitle = tvAreaTitle;
  }

  /**
   * Implementations store the area and schedule a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable AreaUiData.Area item);

  @Nullable
  public AreaUiData.Area getItem() {
    return mItem;
  }

  public static CellSpaceSubAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSpaceSubAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSpaceSubAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from cell_space_sub_area and casts it to this type.
    return (CellSpaceSubAreaBinding)bind(component, view, R.layout.cell_space_sub_area);
  }

  @Deprecated
  @NonNull
  public static CellSpaceSubAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates cell_space_sub_area under the given parent, attaching it only when attachToRoot is
    // true.
    return (CellSpaceSubAreaBinding)inflateInternal(inflater, R.layout.cell_space_sub_area, root, attachToRoot, component);
  }

  @NonNull
  public static CellSpaceSubAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSpaceSubAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached, so the caller adds the returned root itself.
    return (CellSpaceSubAreaBinding)inflateInternal(inflater, R.layout.cell_space_sub_area, null, false, component);
  }
}
