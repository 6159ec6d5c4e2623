/*
 * Implements the barcode row binding. setItem or setVariable stores a Pin and raises a dirty bit,
 * and requestRebind schedules executeBindings. That pass copies the pin's pin, displayPin and
 * validEndedAt strings into the barcode image and the two text views. The setters and the rebind
 * pass share one long, mDirtyFlags, guarded by synchronized(this): bit 0x1 means the item changed
 * and 0x2 means a full redraw. The constructor ends with invalidateAll, so the first frame is
 * bound even if setItem is never called.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse;

public class ListItemBarcodeBindingImpl extends ListItemBarcodeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public ListItemBarcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and returns a 4-slot array of the views tagged for
    // binding. Both static tables are null because the layout has no includes and no id-only
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  /**
   * Slots follow the layout's binding tags: 0 is the root, 1 the validity text, 2 the barcode
   * image and 3 the barcode text. The tags are cleared afterwards to remove the binding markers
   * the layout left on those views.
   */
  public ListItemBarcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.ivBarcode.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvBarcode.setTag(null);
    this.tvValidAt.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with 0x2, so the first executeBindings still passes the
    // 0x3 mask and binds nulls if no item is set yet.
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
    // The flags are read and cleared in one locked step. A setItem that races with this pass
    // therefore sets a fresh bit and triggers another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemPin = null;
    TicketDetailResponse.Pin item = mItem;
    String itemValidEnde = null;
    String itemDisplayPin = null;

    // Mask 0x3 covers an item change (0x1) and a full invalidation (0x2). Example: after
    // construction the flags are 0x2, and 0x2 & 0x3 = 2, so the views are written, with null
    // strings when item is null.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null item leaves all three strings null instead of throwing.
        if (item != null) {
          // read item.validEndedAt
          itemValidEnde = item.getValidEndedAt();
          // read item.pin
          itemPin = item.getPin();
          // read item.displayPin
          itemDisplayPin = item.getDisplayPin();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The image gets the raw pin string and the text view gets displayPin, so the two can
      // differ.
      ImageViewBaKt.setBarcode(this.ivBarcode, itemPin);
      TextViewBindingAdapter.setText(this.tvBarcode, itemDisplayPin);
      TextViewBindingAdapter.setText(this.tvValidAt, itemValidEnde);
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
  public void setItem(@Nullable TicketDetailResponse.Pin item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear about BR.item before the rebind is scheduled, and the views update in the
    // scheduled pass, not inline.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet;
    // Returns false for any id other than BR.item, so the caller can tell the variable was not
    // handled. A value that is not a Pin throws ClassCastException at the cast.
    if (BR.item == variableId) {
      setItem((TicketDetailResponse.Pin) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so field changes never mark this
    // binding dirty.
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
