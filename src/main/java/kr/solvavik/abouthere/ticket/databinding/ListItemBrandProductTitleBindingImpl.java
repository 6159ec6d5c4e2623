/*
 * Implements the filter-list row binding. setItem stores the list and raises bit 0x1 of
 * mDirtyFlags, and invalidateAll sets bit 0x2. executeBindings clears the flags under a lock and
 * passes the current list to RecyclerViewBaKt.setItems on rvFilter. The constructor ends with
 * invalidateAll, so the RecyclerView receives the list, or null, on the first pass even if setItem
 * is never called.
 */
package kr.solvavik.abouthere.ticket.databinding;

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
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.model.ui.TicketFilterUiData;

public class ListItemBrandProductTitleBindingImpl extends ListItemBrandProductTitleBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public ListItemBrandProductTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two tagged views, the root and the RecyclerView; there are no includes and no id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  /**
   * Slot 0 is the root ConstraintLayout and slot 1 the RecyclerView.
   */
  public ListItemBrandProductTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvFilter.setTag(null);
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
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and zeroed in one locked step. A setItem that lands during this pass
    // raises a new bit and gets its own rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    List item = mItem;

    // Either bit passes the 0x3 mask, so after a full invalidation the same list reference is
    // passed again.
    if ((dirtyFlags & 0x3L) != 0) {

        RecyclerViewBaKt.setItems(this.rvFilter, item);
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
  public void setItem(@Nullable List<TicketFilterUiData> item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet;
    if (BR.item == variableId) {
      // A raw cast, so any List is accepted without checking its element type; a value that is not
      // a List throws ClassCastException.
      setItem((List) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // This binding does not react to changes inside the list; only setItem or invalidateAll marks
    // it dirty.
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
