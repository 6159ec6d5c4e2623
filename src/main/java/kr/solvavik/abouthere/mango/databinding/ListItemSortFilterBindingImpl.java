/*
 * Binds the filter row by handing the item's list to the RecyclerView through
 * RecyclerViewBaKt.setItems. setItem sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings
 * takes and clears those bits under the lock and, if either was set, reads the list again and
 * passes it on.
 */
package kr.solvavik.abouthere.mango.databinding;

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
import kr.solvavik.abouthere.mango.BR;
import kr.solvavik.abouthere.mango.model.ui.EatDealUiData;

public class ListItemSortFilterBindingImpl extends ListItemSortFilterBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // No view is mapped by id, so mapBindings locates both the root and the RecyclerView by their
    // tags.
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * The root ConstraintLayout in slot 0 is kept here because the base class has no field for it.
   */
  public final ConstraintLayout mboundView0;

  public ListItemSortFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots hold the root in slot 0 and the RecyclerView in slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ListItemSortFilterBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Both tags are cleared after mapping, since they were only markers for finding the views.
    this.mboundView0.setTag(null);
    this.rvFilter.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so setItems runs once even with no item.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing inside the item is observed, so a new list has to come through setItem.
    return false;
  }
  @Override
  public void setItem(@Nullable EatDealUiData.SortFilter Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than BR.item is rejected with false.
    if (BR.item == variableId) {
      setItem((EatDealUiData.SortFilter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the field inside the lock lets a concurrent setItem set its bit again for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The list is untyped here and is passed to setItems unchanged.
    List itemItems = null;
    EatDealUiData.SortFilter item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {


      // A null item leaves the list null, and that null is still passed to setItems.
      if (item != null) {
        // read item.items
        itemItems = item.getItems();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Runs for item changes and full rebinds alike.
      RecyclerViewBaKt.setItems(this.rvFilter, itemItems);
    }
  }
  // bit 0x1: item changed, bit 0x2: rebind everything
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
