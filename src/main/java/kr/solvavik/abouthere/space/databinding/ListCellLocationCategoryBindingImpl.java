/*
 * Shows an exhibit as a checkable text cell: the name becomes the root AppCompatCheckedTextView's
 * text, and the item's checked LiveData sets its checked state. setItem and each whole-value
 * change of that LiveData set a bit in mDirtyFlags. executeBindings takes a snapshot of the bits
 * and clears them, reads only what they cover, then writes to the view.
 */
package kr.solvavik.abouthere.space.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.BR;

public class ListCellLocationCategoryBindingImpl extends ListCellLocationCategoryBinding {

  /**
   * Null because the layout has no includes and no id-only views, so mapBindings fills just slot 0
   * with the root.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckedTextView mboundView0;

  /**
   * Bits: 0x1 means the checked LiveData changed, 0x2 the item was replaced, 0x4 full
   * invalidation; -1 holds only until the constructor's invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public ListCellLocationCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public ListCellLocationCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, slot 0, for the checked LiveData.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies in both masks of executeBindings, so the next pass rewrites the text and the
        // checked state.
        mDirtyFlags = 0x4L;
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
    // Any id other than item returns false.
    if (BR.item == variableId) {
      setItem((kr.solvavik.abouthere.space.model.response.SpaceHomeResponse.Exhibit) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable kr.solvavik.abouthere.space.model.response.SpaceHomeResponse.Exhibit Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object _sender, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) _sender, fieldId);
    }
    return false;
  }
  public final boolean onChangeChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Checked, int fieldId) {
    // Only whole-value changes set 0x1; other ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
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
    java.lang.Boolean itemCheckedGetValue = null;
    boolean itemCheckedBoolean = false;
    kr.solvavik.abouthere.space.model.response.SpaceHomeResponse.Exhibit item = mItem;
    java.lang.String itemName = null;

    if ((dirtyFlags & 0x7L) != 0) {
        // The name is reread only for a new item or a full invalidation; after a checked change
        // alone, itemName stays null but is also not written.
        if ((dirtyFlags & 0x6L) != 0) {
            // read Item.Name
            itemName = ((item != null) ? item.getName() : null);
        }



        androidx.lifecycle.LiveData<java.lang.Boolean> itemChecked = null;
        if (item != null) {
            // read Item.Checked
            itemChecked = item.isChecked();
        }
        // Moves the slot-0 observer to the current item's LiveData, or removes it when the item or
        // its LiveData is null.
        updateLiveDataRegistration(0, itemChecked);




        if (itemChecked != null) {
            // read Item.Checked.getValue()
            itemCheckedGetValue = itemChecked.getValue();
        }

        // read ViewDataBinding.safeUnbox(Item.Checked.getValue())
        itemCheckedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itemCheckedGetValue);
    }
    // Example: dirtyFlags 0x1 passes 0x7 but not 0x6, so only setChecked runs, with the new value;
    // 0x2 runs both writes.
    if ((dirtyFlags & 0x7L) != 0) {

        this.mboundView0.setChecked(itemCheckedBoolean);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): Checked
      flag 1 (0x2L): item
      flag 2 (0x4L): null
    flag mapping end*/
}
