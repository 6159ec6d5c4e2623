/*
 * Holds the paragraph RecyclerView handle and the SpaceDetailParagraphView.UiData item for the
 * cell_space_paragraph layout, plus static bind and inflate helpers. Subclasses implement setItem
 * to store the item and refresh the views. getItem returns whatever item is stored, or null before
 * one is set.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.presentation.widget.SpaceDetailParagraphView;

public abstract class CellSpaceParagraphBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvParagraph;

  /**
   * Stays null until setItem stores an item, and subclasses read it when they bind.
   */
  public SpaceDetailParagraphView.UiData mItem;

  public CellSpaceParagraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvParagraph) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvParagraph = rvParagraph;
  }

  /**
   * Implementations store the item and schedule a rebind; a null item is accepted.
   */
  public abstract void setItem(@Nullable SpaceDetailParagraphView.UiData item);

  @Nullable
  public SpaceDetailParagraphView.UiData getItem() {
    return mItem;
  }

  public static CellSpaceParagraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSpaceParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSpaceParagraphBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from cell_space_paragraph and casts it to this
    // type.
    return (CellSpaceParagraphBinding)bind(component, view, R.layout.cell_space_paragraph);
  }

  @Deprecated
  @NonNull
  public static CellSpaceParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates cell_space_paragraph under the given parent, attaching it only when attachToRoot is
    // true.
    return (CellSpaceParagraphBinding)inflateInternal(inflater, R.layout.cell_space_paragraph, root, attachToRoot, component);
  }

  @NonNull
  public static CellSpaceParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSpaceParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so layout parameters are not taken from a container, and the caller adds
    // the root.
    return (CellSpaceParagraphBinding)inflateInternal(inflater, R.layout.cell_space_paragraph, null, false, component);
  }
}
