/*
 * Concrete binding for cell_ticket_product_module_editor that pushes its item into a
 * TicketProductEditorView inside a ConstraintLayout root. setItem stores the value, sets dirty bit
 * 0x1, notifies observers of BR.item and calls super.C(). invalidateAll sets bit 0x2 and calls
 * C(). executeBindings takes and clears the flag word under the lock and then calls
 * TicketProductEditorViewKt.setData with the current item when either bit is set.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData;
import kr.solvavik.abouthere.ticket.presentation.widget.TicketProductEditorView;
import kr.solvavik.abouthere.ticket.presentation.widget.TicketProductEditorViewKt;

public class CellTicketProductModuleEditorBindingImpl extends CellTicketProductModuleEditorBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final TicketProductEditorView mboundView1;

  public long mDirtyFlags = -1L;

  public CellTicketProductModuleEditorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots are needed: index 0 for the root and index 1 for the editor view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public CellTicketProductModuleEditorBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TicketProductEditorView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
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
      // Copying and clearing the flags inside the lock means a setItem that lands after this point
      // sets a fresh bit for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read outside the lock, so it can be null; for example, before any setItem call setData
    // receives null.
    TicketProductUiData.Editor item = mItem;
    // bit 0: item changed, bit 1: full invalidation
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the view
      // receives the item even if setItem was never called.
      TicketProductEditorViewKt.setData(this.mboundView1, item);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is absorbed into the full 0x2 pass.
            mDirtyFlags = 0x2L;
    }
    C();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      // The cast throws ClassCastException if a non-null value of another type is passed under
      // BR.item.
      setItem((TicketProductUiData.Editor) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable TicketProductUiData.Editor Item) {
    this.mItem = Item;
    synchronized(this) {
            // ORing keeps an already pending 0x2 bit.
            mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.C();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
