/*
 * Shows the title of a RecommendGroup item in cvRecommendGroup. setItem and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings then copies and clears those bits under the
 * lock, reads the title when the item is non-null, and calls setData with it. The item is a plain
 * object with no observable fields, so a changed title inside the same item shows only after
 * setItem or invalidateAll runs again.
 */
package kr.solvavik.abouthere.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardRecommendGroupView;

public class ListItemSellerCardRecommendGroupBindingImpl extends ListItemSellerCardRecommendGroupBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ListItemSellerCardRecommendGroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A single view is mapped, and index 0 is the group view that the other constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public ListItemSellerCardRecommendGroupBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SellerCardRecommendGroupView) bindings[0]
        );
    this.cvRecommendGroup.setTag(null);
    setRootTag(root);
    // Starts with everything dirty, so the first pass calls setData even before an item is set,
    // with a null title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is a full refresh; the mask 0x3 used in executeBindings includes it together
        // with the item bit 0x1.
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
    // Any other variable id returns false without touching mItem; a value of the wrong type fails
    // the cast.
    if (BR.item == variableId) {
      setItem((SellerCardUiData.RecommendGroup) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable SellerCardUiData.RecommendGroup Item) {
    this.mItem = Item;
    synchronized(this) {
      // Sets the item bit without clearing others, so a pending full refresh is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits in one locked step means a concurrent setItem leaves new bits
      // and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    kr.solvavik.abouthere.base.model.ui.SellerCardUiData.RecommendGroup item = mItem;
    java.lang.String androidDataBindingItemGetTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null item leaves the title null, and setData still runs with that null to clear or
        // reset the view.
        if (item != null) {
            // read item.getTitle()
            androidDataBindingItemGetTitle = item.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Example: after invalidateAll, dirtyFlags is 0x2, 0x2 & 0x3 is nonzero, and setData
        // receives the current title.
        kr.solvavik.abouthere.base.widget.sellercard.SellerCardRecommendGroupViewKt.setData(this.cvRecommendGroup, androidDataBindingItemGetTitle);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
