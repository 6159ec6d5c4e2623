/*
 * Turns a PlaceMapUiData into state on one ABTestLayout. setItem stores the item, sets dirty bit
 * 0x1 and asks for a rebind. executeBindings later takes and clears the dirty bits under the lock,
 * reads the item's hackle143Group, and hands the layout, item and group to ABTestLayoutKt.setItem.
 * Bit 0x2 marks a full refresh from invalidateAll, so the layout is updated on the first pass even
 * before any item is set.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.widget.abtest.ABTestLayoutKt;
import kr.solvavik.abouthere.model.internal.ui.PlaceMapUiData;

public class ListItemSellerCardMapHackleBindingImpl extends ListItemSellerCardMapHackleBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts at -1, with every bit set, so nothing counts as clean before the constructor's
   * invalidateAll narrows it to 0x2.
   */
  public long mDirtyFlags = -1L;

  public ListItemSellerCardMapHackleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 1 is the number of views to collect. With no includes and no views with ids, bindings[0] is
    // the root ABTestLayout itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public ListItemSellerCardMapHackleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (kr.solvavik.abouthere.base.widget.abtest.ABTestLayout) bindings[0]
        );
    this.abTestLayout.setTag(null);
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
    synchronized (this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 44: binding id of the "item" variable
    if (44 == variableId) {
      setItem((PlaceMapUiData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable PlaceMapUiData Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR keeps any pending 0x2. After invalidateAll and then setItem the flags are 0x3, and that
      // still needs only one pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Because the bits are cleared inside the lock, a setItem that races with this pass sets its
      // bit again and is picked up by the next pass.
      mDirtyFlags = 0;
    }
    PlaceMapUiData item = mItem;
    java.lang.String itemHackle143Group = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves the group null. ABTestLayoutKt.setItem is still called, with null for
        // both item and group, rather than being skipped.
        if (item != null) {
          // read item.hackle143Group
          itemHackle143Group = item.getHackle143Group();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        ABTestLayoutKt.setItem(this.abTestLayout, item, null, itemHackle143Group);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
