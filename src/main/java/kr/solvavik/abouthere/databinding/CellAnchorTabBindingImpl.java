/*
 * Binds an AnchorTab item to a tab cell: its tabLabel goes to tvLabel and its selected flag goes
 * to the root ConstraintLayout. setItem sets bit 0x1 and requests a rebind, invalidateAll sets
 * 0x2, and executeBindings reads the item only when one of those bits is set. Nothing is observed,
 * so a change inside the same AnchorTab object reaches the views only after setItem or
 * invalidateAll is called again.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.model.internal.ui.AnchorTab;

public class CellAnchorTabBindingImpl extends CellAnchorTabBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.v_marker, 2);
  }

  /**
   * The root is held here because the abstract class has no field for it, and executeBindings
   * needs it to set the selected state.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public CellAnchorTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: slot 0 is the root and slot 1 is tvLabel, both found by tag, and slot 2 is
    // vMarker, found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public CellAnchorTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 44 is the only id accepted, and it maps to setItem.
    if (44 == variableId) {
      setItem((kr.solvavik.abouthere.model.internal.ui.AnchorTab) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.AnchorTab Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change notification can mark this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemTabLabel = null;
    boolean itemSelect = false;
    AnchorTab item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null item binds a null label and a false selection.
                if (item != null) {
                  // read item.tabLabel
                  itemTabLabel = item.getTabLabel();
                  // read item.selected
                  itemSelect = item.isSelected();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        ViewBaKt.setSelect(this.rootLayout, itemSelect);
        TextViewBindingAdapter.setText(this.tvLabel, itemTabLabel);
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
