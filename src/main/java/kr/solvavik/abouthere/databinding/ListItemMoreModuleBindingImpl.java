/*
 * Pushes a MoreUiData into rvComponent: the item's data list goes to RecyclerViewBaKt.setItems and
 * its colSize to RecyclerViewBaKt.bindSpanCount. setItem sets dirty bit 0x1 and invalidateAll sets
 * 0x2. executeBindings takes and clears the flags under the lock and calls both helpers when
 * either bit is set. No other view property is written.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;
import kr.solvavik.abouthere.model.internal.ui.MoreUiData;

public class ListItemMoreModuleBindingImpl extends ListItemMoreModuleBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit 0x1 marks a new item and 0x2 a full rebind; the constructor's invalidateAll replaces the
   * -1 start value with 0x2.
   */
  public long mDirtyFlags = -1L;

  public ListItemMoreModuleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns 2 views: index 0 becomes cl and index 1 becomes rvComponent.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ListItemMoreModuleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (RecyclerView) bindings[1]
        );
    this.cl.setTag(null);
    this.rvComponent.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The copy and the reset share one lock, so a setItem that arrives mid-pass sets a new bit
      // rather than being cleared unseen.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MoreUiData itemData = mItem;
    int itemColSize = 0;
    List<ComponentUiData> itemData1 = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null item sends a null list and a span count of 0 to the two helpers.
        if (itemData != null) {
          // read item.data
          itemData1 = itemData.getData();
          // read item.colSize
          itemColSize = itemData.getColSize();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // On every pass the items are set before the span count.
      RecyclerViewBaKt.setItems(this.rvComponent, itemData1);
      RecyclerViewBaKt.bindSpanCount(this.rvComponent, itemColSize);
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 44 matches the id that setItem announces through notifyPropertyChanged; other ids return
    // false and change nothing.
    if (44 == variableId) {
      setItem((MoreUiData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable MoreUiData Item) {
    // The item is stored before bit 0x1 is set, so the rebind requested below sees it.
    super.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }
}
