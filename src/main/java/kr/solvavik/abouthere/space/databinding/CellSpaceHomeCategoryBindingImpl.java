/*
 * Pushes the bound item's categories list into the RecyclerView. setItem stores the item, marks
 * bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the lock and,
 * when any bit is set, passes item.getCategories() to RecyclerViewBaKt.setItems. The binding
 * observes no fields, so only setItem and invalidateAll start new passes.
 */
package kr.solvavik.abouthere.space.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.space.BR;

public class CellSpaceHomeCategoryBindingImpl extends CellSpaceHomeCategoryBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Both are null because the layout's only view is the root RecyclerView, which mapBindings
    // places in slot 0.
    sViewsWithIds = null;
  }

  // 0x1: item set, 0x2: full rebind
  public long mDirtyFlags = -1L;

  public CellSpaceHomeCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 1 is the bindings array size, one slot for the single view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public CellSpaceHomeCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: nothing observable is registered, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
    this.rvCategory.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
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
    if (BR.item == variableId) {
      setItem((kr.solvavik.abouthere.space.model.ui.SpaceHomeUiData.Category) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable kr.solvavik.abouthere.space.model.ui.SpaceHomeUiData.Category Item) {
    this.mItem = Item;
    synchronized(this) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    kr.solvavik.abouthere.space.model.ui.SpaceHomeUiData.Category item = mItem;
    java.util.List<kr.solvavik.abouthere.space.model.response.SpaceHomeResponse.Exhibit> itemCategories = null;

    // 0x3 covers both bits, so either setting the item or a full rebind rereads the list. A null
    // item leaves itemCategories null, and null is then passed to setItems.
    if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.categories
                    itemCategories = item.getCategories();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        RecyclerViewBaKt.setItems(this.rvCategory, itemCategories);
    }
  }
}
