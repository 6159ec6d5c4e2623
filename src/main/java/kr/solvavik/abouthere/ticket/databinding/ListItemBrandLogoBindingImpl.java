/*
 * Implements the brand logo row binding. setItem and setIsNotShowName store their values and raise
 * bits in the shared mDirtyFlags. executeBindings later reads and clears those bits under a lock
 * to decide which views to refresh. An item change reloads the logo image and name text, a flag
 * change toggles the name's visibility, and a full invalidation does both. The background and
 * check-mark images are found by id through sViewsWithIds, and the binding pass never changes
 * them.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse;

public class ListItemBrandLogoBindingImpl extends ListItemBrandLogoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_background, 3);
    sViewsWithIds.put(R.id.iv_checked, 4);
  }

  public ListItemBrandLogoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the three tagged views plus the two id-only images.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  /**
   * Slot 0 is the root, 1 the logo, 2 the name, 3 the background and 4 the check mark. Only the
   * three tagged views have their tags cleared, because the id-only images carry no binding tag.
   */
  public ListItemBrandLogoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.clRoot.setTag(null);
    this.ivLogo.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones start value with 0x4, so the first pass refreshes every bound view
    // even if neither setter has run.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProductDetailResponse.Brand item = mItem;
    Boolean isNotShowName = mIsNotShowName;
    String itemName = null;
    String itemImage = null;
    // Defaults to VISIBLE, which the name gets whenever the flag bit is processed with a null or
    // false value.
    int isNotShowNameViewGONEViewVISIBLE = View.VISIBLE;

    // Mask 0x5 means the item changed (0x1) or everything was invalidated (0x4).
    if ((dirtyFlags & 0x5L) != 0) {

        if (item != null) {
          // read item.image
          itemImage = item.getImage();
          // read item.name
          itemName = item.getName();
        }
    }
    // Mask 0x6 means the flag changed (0x2) or everything was invalidated (0x4). Example:
    // setIsNotShowName(true) alone gives flags 0x2. Then 0x2 & 0x5 = 0, so the logo is left alone,
    // and 0x2 & 0x6 = 2, so the name becomes GONE.
    if ((dirtyFlags & 0x6L) != 0) {

        // read safeUnbox(isNotShowName)
        boolean safeUnboxIsNotShowName = ViewDataBinding.safeUnbox(isNotShowName);
        if ((dirtyFlags & 0x6L) != 0) {
          dirtyFlags |= safeUnboxIsNotShowName ? 0x10L : 0x8L;
        }
        if (safeUnboxIsNotShowName) {
          isNotShowNameViewGONEViewVISIBLE = View.GONE;
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // A null item passes a null image and a null name to these calls.
      ImageViewBaKt.load(this.ivLogo, itemImage);
      TextViewBindingAdapter.setText(this.tvName, itemName);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Visibility is written only on flag or full passes, so an item change alone keeps the
      // name's current visibility.
      this.tvName.setVisibility(isNotShowNameViewGONEViewVISIBLE);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setIsNotShowName(@Nullable Boolean isNotShowName) {
    // Sets bit 0x2 under the lock, notifies listeners of BR.isNotShowName, then schedules a
    // rebind. The bits are ORed together, so a flag change and an item change made before the next
    // pass are both handled in it.
    this.mIsNotShowName = isNotShowName;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isNotShowName);
    super.requestRebind();
  }

  @Override
  public void setItem(@Nullable ProductDetailResponse.Brand item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for BR.item or BR.isNotShowName and false for any other id. A value of the
    // wrong type throws ClassCastException at the cast.
    if (BR.item == variableId) {
      setItem((ProductDetailResponse.Brand) variable);
    } else {
      if (BR.isNotShowName != variableId) {
        return false;
      }
      setIsNotShowName((Boolean) variable);
    }
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so only the setters or invalidateAll can mark this
    // binding dirty.
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): isNotShowName
      flag 2 (0x4L): null
      flag 3 (0x8L): safeUnbox(isNotShowName) is false
      flag 4 (0x10L): safeUnbox(isNotShowName) is true
    flag mapping end*/
}
