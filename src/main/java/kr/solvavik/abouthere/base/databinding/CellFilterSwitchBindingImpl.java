/*
 * Concrete binding for cell_filter_switch that turns a FilterUiData into the state of its one
 * RecyclerView. setItem and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock. If either bit was set,
 * it reads the first section's data list, hides the list when that data is empty, and hands the
 * list to RecyclerViewBaKt.setItems. onFieldChange ignores every change, so edits made inside a
 * FilterUiData after setItem reach the view only after another setItem or invalidateAll.
 */
package kr.solvavik.abouthere.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.model.internal.FilterItem;
import kr.solvavik.abouthere.base.model.ui.FilterUiData;
import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;

public class CellFilterSwitchBindingImpl extends CellFilterSwitchBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit 0x1 means the item changed and 0x2 means a full rebind was asked for; the constructor's
   * invalidateAll replaces the initial value with 0x2.
   */
  public long mDirtyFlags = -1L;

  public CellFilterSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps one view, the RecyclerView that is also the root, into bindings[0]; there are no
    // includes or extra ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public CellFilterSwitchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[0]
        );

    // Drops the tag used to locate this view during mapBindings, now that the field holds it.
    this.rvSwitch.setTag(null);
    setRootTag(root);

    // Marks everything dirty so the first executeBindings fills the view even if setItem is never
    // called.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the 0x2 left by the constructor, means a pass is still pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the item variable is accepted; any other id returns false and leaves the binding
    // unchanged.
    if (BR.item == variableId) {
      setItem((FilterUiData) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable FilterUiData Item) {
    this.mItem = Item;
    synchronized(this) {
      // The item is stored before bit 0x1 is set and the rebind requested, so the next pass reads
      // the new value.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setItem arriving during this pass sets fresh
      // bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FilterUiData item = mItem;
    List<FilterItem> ItemSectionUiData0Data = null;
    int ItemRvSwitchVisibility = 0;
    List<FilterUiData.SectionUiData> ItemSectionUiData = null;
    boolean ItemRvSwitchVisibilityIsEmpty = false;

    // Mask 0x3 covers both the item bit and the full-rebind bit; for example, after invalidateAll
    // alone, 0x2 & 0x3 = 0x2, so the view is refreshed.
    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
          // read item.sectionUiData
          ItemSectionUiData = item.getSectionUiData();
        }

        // read item.sectionUiData[0]
        FilterUiData.SectionUiData ItemSectionUiDataGet0 = (ItemSectionUiData) != null && !ItemSectionUiData.isEmpty() ? ItemSectionUiData.get(0) : null;

        // A null item, null section list, empty section list or null first section each leave the
        // data list null and IsEmpty false, so the list stays visible.
        if ((ItemSectionUiDataGet0) != null) {
          // read item.sectionUiData[0].data
          ItemSectionUiData0Data = ItemSectionUiDataGet0.getData();
        }

        // item.sectionUiData[0].data.isEmpty()
        if ((ItemSectionUiData0Data) != null) {
          // Only the first section is checked; later sections never affect visibility.
          ItemRvSwitchVisibilityIsEmpty = ItemSectionUiData0Data.isEmpty();
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(ItemRvSwitchVisibilityIsEmpty) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      // hidden (GONE) when the first section has no data
      ItemRvSwitchVisibility = ((ItemRvSwitchVisibilityIsEmpty) ? (8) : (0));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Visibility and items are applied together, so a hidden list still receives its empty data.
      this.rvSwitch.setVisibility(ItemRvSwitchVisibility);
      // The list passed here is null when there is no item, no first section or no data.
      RecyclerViewBaKt.setItems(this.rvSwitch, ItemSectionUiData0Data);
    }
  }

}
