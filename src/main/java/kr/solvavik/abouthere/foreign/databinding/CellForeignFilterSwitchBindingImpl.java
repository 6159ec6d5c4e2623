/*
 * Fills the switch cell from a FilterUiData.Switch: the section's filter items go into the
 * RecyclerView, which is hidden when that list is empty. setItem and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits under the lock.
 * When bit 0x1 (item set) or 0x2 (full refresh) is present, it writes the visibility first and
 * then the items.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.foreign.BR;

public class CellForeignFilterSwitchBindingImpl extends CellForeignFilterSwitchBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view in this layout is reached by id alone.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2.
   */
  public long mDirtyFlags = -1L;

  public CellForeignFilterSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public CellForeignFilterSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is a single slot: the RecyclerView is itself the layout root, so bindings[0] serves as
    // both.
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[0]
      );
    // Clears the tag that mapBindings used to find the view, which frees the tag property.
    this.rvSwitch.setTag(null);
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
    // Any other variable id is ignored and reported as not set.
    if (BR.item == variableId) {
      setItem((kr.solvavik.abouthere.foreign.model.ui.FilterUiData.Switch) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable kr.solvavik.abouthere.foreign.model.ui.FilterUiData.Switch Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // No observed fields exist because the local field count is zero, so this never reports a
        // change.
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing inside the lock means an item set during the view updates raises a new bit and
      // another pass.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // item
    kr.solvavik.abouthere.foreign.model.ui.FilterUiData.Switch item = mItem;
    // item.getSectionUiData()
    kr.solvavik.abouthere.foreign.model.ui.FilterUiData.SectionUiData itemSectionUiData = null;
    // item.getSectionUiData().getData()
    java.util.List<kr.solvavik.abouthere.foreign.model.internal.FilterItem> itemSectionUiDataData = null;
    // item != null
    boolean itemJavaLangObjectNull = false;
    // item.getSectionUiData() != null
    boolean itemSectionUiDataJavaLangObjectNull = false;
    // item.getSectionUiData().getData().isEmpty()
    boolean itemSectionUiDataDataIsEmpty = false;
    // hidden when the list is empty
    int rvSwitchVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                // read item.getSectionUiData()
                itemSectionUiData = item.getSectionUiData();
            }

                // read item.getSectionUiData() != null
                itemSectionUiDataJavaLangObjectNull = (itemSectionUiData) != (null);
                if (itemSectionUiDataJavaLangObjectNull) {
                    // read item.getSectionUiData().getData()
                    itemSectionUiDataData = itemSectionUiData.getData();
                }

                // A null list does not count as empty. With a null item or a null section, the
                // empty check stays false, so the list remains visible (0 is View.VISIBLE) and
                // setItems receives null. For example, an empty list sets the view to GONE, while
                // a list with one entry leaves it visible.
                if (itemSectionUiDataData != null) {
                    // read item.getSectionUiData().getData().isEmpty()
                    itemSectionUiDataDataIsEmpty = itemSectionUiDataData.isEmpty();
                }

        if((dirtyFlags & 0x3L) != 0) {
            if(itemSectionUiDataDataIsEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        if (itemSectionUiDataDataIsEmpty) {
            rvSwitchVisibility = android.view.View.GONE;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        this.rvSwitch.setVisibility(rvSwitchVisibility);
        // Visibility is written on every pass, so a reused cell that was hidden becomes visible
        // again once its list has entries.
        kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvSwitch, itemSectionUiDataData);
    }
  }
}
