/*
 * Shows the id of a ColorConfigTestViewModel.ColorConfigTestUiData.Content in a single TextView.
 * setItem stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings copies and
 * zeroes the dirty bits under the lock, reads item.getId() when the item is non-null, and passes
 * the result to TextViewBindingAdapter.setText. Bit 0x2, set by invalidateAll, forces the same
 * text update, so the view is filled on the first pass.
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

public class ListItemTestColorconfigContentBindingImpl extends ListItemTestColorconfigContentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * The TextView that receives the id. It is held here because the abstract type exposes no views.
   */
  @NonNull
  public final android.widget.TextView mboundView1;

  /**
   * All bits are set at first. The constructor's invalidateAll narrows this to 0x2 before any pass
   * runs.
   */
  public long mDirtyFlags = -1L;

  public ListItemTestColorconfigContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects 2 views: bindings[0] is the root ConstraintLayout and bindings[1] is the TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ListItemTestColorconfigContentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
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
    synchronized (this) {
      // Any nonzero bit, whether 0x1 or 0x2, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 no observable is registered, so nothing here triggers a
    // rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 44: binding id of the "item" variable
    if (44 == variableId) {
      setItem((ColorConfigTestViewModel.ColorConfigTestUiData.Content) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ColorConfigTestViewModel.ColorConfigTestUiData.Content Item) {
    this.mItem = Item;
    synchronized(this) {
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
      mDirtyFlags = 0;
    }
    ColorConfigTestViewModel.ColorConfigTestUiData.Content item = mItem;
    java.lang.String itemId = null;

    // The 0x3 mask covers both an item change and a full refresh.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item, itemId stays null and setText still runs with null.
        if (item != null) {
          // read item.id
          itemId = item.getId();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView1, itemId);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
