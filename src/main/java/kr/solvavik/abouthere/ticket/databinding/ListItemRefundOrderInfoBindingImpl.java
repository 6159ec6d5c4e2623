/*
 * Pushes a refund order info item's data list into the row's RecyclerView. setItem and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the object's lock. If either bit was set, it passes item.getData() to
 * RecyclerViewBaKt.setItems, or null when the item is null. Every read and write of the flags is
 * synchronized on this, so a change made during a rebind sets fresh bits instead of being lost.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.model.ui.RefundUiData;

public class ListItemRefundOrderInfoBindingImpl extends ListItemRefundOrderInfoBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // internal values
  public long mDirtyFlags = -1L;

  public ListItemRefundOrderInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a one-slot array, and slot 0 holds the RecyclerView, because this layout
    // has no includes and no extra id views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public ListItemRefundOrderInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[0]
        );
    // Clears the tag the layout left on the RecyclerView now that the view is mapped.
    this.rvInfo.setTag(null);

    setRootTag(root);
    // Ensures the first pass runs even if setItem is never called, so the list starts out bound to
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of OR-ing, because a full refresh covers the item bit as well.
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
    // Only BR.item is accepted and any other id returns false. An object of the wrong type fails
    // the cast with a ClassCastException.
    if (BR.item == variableId) {
      setItem((RefundUiData.RefundOrderInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable RefundUiData.RefundOrderInfo Item) {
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
      // Clearing the flags while still holding the lock means any setItem after this point sets
      // new bits and causes another pass.
      mDirtyFlags = 0;
    }
    RefundUiData.RefundOrderInfo item = mItem;
    List itemDataList = null;

    // Mask 0x3 matches either bit. After invalidateAll alone, 0x2 & 0x3 is nonzero, so the list is
    // still pushed.
    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
          // read item.data
          itemDataList = item.getData();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // A null item passes a null list here rather than skipping the call.
      RecyclerViewBaKt.setItems(this.rvInfo, itemDataList);
    }
  }

  /**
   * flag mapping
   *   flag 0 (0x1L): item
   *   flag 1 (0x2L): null
   * flag mapping end*/
}
