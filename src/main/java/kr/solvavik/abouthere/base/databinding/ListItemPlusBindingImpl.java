/*
 * Binding for list_item_plus whose only mapped view is the ConstraintLayout root. setItem stores
 * the FilterItem without marking a dirty bit or requesting a rebind. executeBindings only clears
 * mDirtyFlags, so the item changes no view and can only be read back through getItem.
 */
package kr.solvavik.abouthere.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.model.internal.FilterItem;

public class ListItemPlusBindingImpl extends ListItemPlusBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Root view taken from slot 0 of the mapped bindings.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ListItemPlusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot suffices because the root is the only mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public ListItemPlusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding tag that mapping used.
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks a refresh and schedules a pass, which only clears the bit again.
        mDirtyFlags = 0x2L;
    }
    this.requestRebind();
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
    // Returns false for any variable other than item; a value of another type throws
    // ClassCastException.
    if (BR.item == variableId) {
      setItem((kr.solvavik.abouthere.base.model.internal.FilterItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable FilterItem Item) {
    // Nothing is scheduled here, so hasPendingBindings stays false after this call unless a
    // refresh is already pending.
    this.mItem = Item;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view is bound, so the pass only resets the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
