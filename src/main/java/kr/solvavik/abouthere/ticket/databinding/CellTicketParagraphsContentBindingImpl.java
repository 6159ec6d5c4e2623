/*
 * Holds the content-line cell's views with no expression bound to them. The container and the text
 * view are found by id, setItem only records the string, and executeBindings only clears the dirty
 * flags. This class never writes the text shown in tvContent; whoever holds the binding sets it on
 * the view directly.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;

public class CellTicketParagraphsContentBindingImpl extends CellTicketParagraphsContentBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.lay_text_content_, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;
  public CellTicketParagraphsContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots hold the root, the container and the text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public CellTicketParagraphsContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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
        if (BR.item == variableId) {
                setItem((String) variable);
        }
        else {
          variableSet = false;
        }
          return variableSet;
  }

  @Override
  public void setItem(@Nullable String Item) {
    // No dirty bit is set and no rebind is requested, so this value reaches no view.
    this.item = Item;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags makes hasPendingBindings return false after the pass; the 0x2 set by
      // invalidateAll triggers nothing else.
      this.dirtyFlags = 0;
    }
  }
}
