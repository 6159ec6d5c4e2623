/*
 * Concrete binding for cell_ticket_product_editor that maps two views, the root LinearLayout and
 * the child registered under R.id.ll_editor, and binds no variables. The constructor passes the
 * child to the superclass as llEditor, clears the root tag, marks the binding dirty and requests a
 * rebind. executeBindings only clears that flag.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.R;

public class CellTicketProductEditorBindingImpl extends CellTicketProductEditorBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_editor, 1);
  }

  @NonNull
  public final LinearLayout mboundView0;

  /**
   * Starts at -1, which reads as dirty until invalidateAll sets it to 0x1 in the constructor.
   */
  public long mDirtyFlags = -1L;

  public CellTicketProductEditorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public CellTicketProductEditorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // One bit is enough because there are no variables; it keeps hasPendingBindings true
            // until executeBindings clears it.
            mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
