/*
 * Binds a store location to the map cell. setStore records the location, sets dirty bit 0x1 and
 * requests a rebind; executeBindings later reads the map and address and pushes them into the
 * image and address views. Both sides touch dirtyFlags only under a lock on the instance. The
 * constructor resolves the views from the root, then calls invalidateAll so the first pass runs
 * even with no location set.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.common.ui.RoundTextView;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse;

public class CellTicketMapBindingImpl extends CellTicketMapBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_copy_address, 3);
    sViewsWithIds.put(R.id.ll_find_way, 4);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundTextView tvAddress;

  /**
   * 0x1 marks a new store and 0x2 a full invalidation; the constructor's invalidateAll replaces
   * the initial -1.
   */
  public long dirtyFlags = -1L;
  public CellTicketMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 5 sizes the bindings array for slots 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public CellTicketMapBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        );
    this.ivMap.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvAddress = (RoundTextView) bindings[2];
    this.tvAddress.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.store == variableId) {
      setStore((ProductDetailResponse.Location) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setStore(@Nullable ProductDetailResponse.Location store) {
    this.store = store;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.store);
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
      dirtyFlags = this.dirtyFlags;
      // Copying and zeroing the flags in one locked step lets a setStore arriving during this pass
      // raise a fresh bit and schedule another pass, instead of being wiped.
      this.dirtyFlags = 0;
    }
    ProductDetailResponse.Location store = this.store;
    java.lang.String storeGetAddress = null;
    java.lang.String storeGetMap = null;

    // Example: invalidateAll leaves 0x2 and a later setStore adds 0x1, giving 0x3; either bit
    // passes the mask. A null store still enters here and sends a null map and address to the
    // views.
    if ((dirtyFlags & 0x3L) != 0) {

        if (store != null) {
          // read store.map
          storeGetMap = store.getMap();
          // read store.address
          storeGetAddress = store.getAddress();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ImageViewBaKt.loadImage(this.ivMap, storeGetMap, null, false, false, null, null);
      TextViewBindingAdapter.setText(this.tvAddress, storeGetAddress);
    }
  }
}
