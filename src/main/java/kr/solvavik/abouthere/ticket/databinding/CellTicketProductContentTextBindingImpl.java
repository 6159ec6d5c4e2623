/*
 * Binds a ContentText item to the text view tv by passing its content string to the htmlFormat
 * extension. setItem stores the item, sets bit 0x1 and requests a rebind, and invalidateAll sets
 * 0x2. executeBindings copies and clears the flags under the lock. If either bit in mask 0x3 is
 * set, it reads the content, which is null for a null item, and hands it to htmlFormat. There are
 * no observable fields, so only these two calls change the text.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData;

public class CellTicketProductContentTextBindingImpl extends CellTicketProductContentTextBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  public static final SparseIntArray viewsWithIds;
  static {
    includes = null;
    viewsWithIds = null;
  }

  public CellTicketProductContentTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One binding slot, holding only the root text view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
  }
  public CellTicketProductContentTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
        );
    // Clears the tag that mapBindings used to locate the text view.
    this.tv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x2 and drops earlier bits. Mask 0x3 treats it like an item change.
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
    // Only BR.item is accepted. A non-ContentText value for that id throws ClassCastException at
    // the cast.
    if (BR.item == variableId) {
      setItem((kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData.ContentText) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData.ContentText ByB) {
    // The field is written outside the lock, and executeBindings reads it once into a local for
    // the pass.
    this.mItem = ByB;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object scheduler, int x) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock keeps a flag that is set during the pass for the next
    // pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData.ContentText ByB = mItem;
    java.lang.String ByBContent = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null item leaves the content null, and htmlFormat still receives that null.
      if (ByB != null) {
        // read B.getContent()
        ByBContent = ByB.getContent();
      }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // The text is rendered through the common TextView extension each time bit 0x1 or 0x2 was
      // set.
      kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt.htmlFormat(this.tv, ByBContent);
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
}
