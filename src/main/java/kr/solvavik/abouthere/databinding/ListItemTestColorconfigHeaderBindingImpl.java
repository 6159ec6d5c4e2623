/*
 * Shows the section type of a ColorConfigTestViewModel.ColorConfigTestUiData.Header in one
 * TextView. setItem stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings reads and zeroes the bits under the lock. If either bit is set, it
 * reads item.getSectionType() when the item is non-null and hands it to
 * TextViewBindingAdapter.setText.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.ui.debug.color.ColorConfigTestViewModel;

public class ListItemTestColorconfigHeaderBindingImpl extends ListItemTestColorconfigHeaderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  public final android.widget.TextView mboundView1;

  public long mDirtyFlags = -1L;

  public ListItemTestColorconfigHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects 2 views by position: index 0 is the root ConstraintLayout and index 1 is the
    // TextView cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ListItemTestColorconfigHeaderBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass writes the text even with a null item.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Uses assignment, not OR, so any pending 0x1 is dropped. That does no harm because 0x2
      // triggers the same update.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 44: binding id of the "item" variable
    if (44 == variableId) {
      setItem((ColorConfigTestViewModel.ColorConfigTestUiData.Header) variable);
    }
    else {
      variableSet = false;
    }
    // False tells the caller that variableId is not one this layout declares.
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ColorConfigTestViewModel.ColorConfigTestUiData.Header Item) {
    this.mItem = Item;
    synchronized(this) {
      // Example: two setItem calls before a pass leave 0x1 set once, and only the last item is
      // bound.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing here means a setItem during this pass sets 0x1 again and schedules a later pass.
      mDirtyFlags = 0;
    }
    ColorConfigTestViewModel.ColorConfigTestUiData.Header item = mItem;
    java.lang.String itemSectionType = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
          // read item.sectionType
          itemSectionType = item.getSectionType();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // A null header reaches this call as null text.
        TextViewBindingAdapter.setText(this.mboundView1, itemSectionType);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
