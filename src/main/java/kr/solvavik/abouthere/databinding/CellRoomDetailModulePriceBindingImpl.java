/*
 * Binds a RoomDetailUiData.Price item into the price cell by passing the item's data and its motel
 * and rent flags to the RoomDetailPriceView setData extension. setItem and invalidateAll only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and redraws when either bit is set. Bit 0x1 means a new item and bit 0x2 means a
 * full invalidation, so mask 0x3 covers both.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.model.internal.RoomDetailUiData;

public class CellRoomDetailModulePriceBindingImpl extends CellRoomDetailModulePriceBinding {

  /**
   * With no included layouts and no id-only views, mapBindings finds the single price view by its
   * binding tag alone.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  // dirty flag
  public long mDirtyFlags = -1L;

  public CellRoomDetailModulePriceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated root and collects one view, the price view, into slot 0 of
    // the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public CellRoomDetailModulePriceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (kr.solvavik.abouthere.ui.widget.sellercard.component.RoomDetailPriceView) bindings[0]
        );
    // Clears the tag that mapBindings used to find the view, then registers this binding on the
    // root and forces a first full bind.
    this.cvPrice.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so a pending item bit is replaced by the full-invalidation
      // bit. Nothing is lost, because both bits trigger the same work under mask 0x3.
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
    // Only variable id 44 is accepted, the same id this class reports in notifyPropertyChanged.
    // Any other id returns false so the caller knows it was not handled, and a value of the wrong
    // type fails the cast.
    if (44 == variableId) {
      setItem((RoomDetailUiData.Price) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable RoomDetailUiData.Price Item) {
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding are told that property 44 changed before the rebind is queued.
    notifyPropertyChanged(44);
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
      // The flags are copied and zeroed inside the lock, so a setItem that arrives during the bind
      // marks the binding dirty again instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    kr.solvavik.abouthere.model.internal.RoomDetailUiData.Price item = this.item;
    boolean itemIsRent = false;
    boolean itemIsMotel = false;
    kr.solvavik.abouthere.base.remote.model.response.RoomDetailResponse.Item itemData = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null item leaves data null and both flags false, and those defaults are still pushed
        // to the price view below.
        if (item != null) {
          // read item.data
          itemData = item.getData();
          // read item.isRent
          itemIsRent = item.isRent();
          // read item.isMotel
          itemIsMotel = item.isMotel();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      kr.solvavik.abouthere.extension.building.RoomDetailPriceViewExKt.setData(this.cvPrice, itemData, itemIsMotel, itemIsRent);
    }
  }

}
