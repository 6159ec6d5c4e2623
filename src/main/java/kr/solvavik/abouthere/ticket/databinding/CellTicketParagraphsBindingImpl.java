/*
 * Binds a detail item to the paragraph cell. setItem stores the item, sets dirty bit 0x1 and
 * requests a rebind. executeBindings reads the item's subject and content list, sets the subject
 * as the title text and hands the list to RecyclerViewBaKt.setItems. The dirty flags are shared
 * between these methods and touched only under a lock on the instance. The constructor ends with
 * invalidateAll, so one pass runs before any item arrives.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse;

public class CellTicketParagraphsBindingImpl extends CellTicketParagraphsBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * 0x1 means a new item and 0x2 means everything is invalid; the constructor's invalidateAll
   * overwrites the initial -1.
   */
  public long dirtyFlags = -1L;
  public CellTicketParagraphsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots, all found through binding tags since no id table is given: root at 0, title at
    // 1, list at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public CellTicketParagraphsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rvAdditionalContent.setTag(null);
    this.tvTitle.setTag(null);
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
      setItem((ProductDetailResponse.Detail) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable ProductDetailResponse.Detail item) {
    this.item = item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // The flags are copied and cleared in one locked step, so an item set during this pass
      // raises a new bit instead of being wiped.
      this.dirtyFlags = 0;
    }
    ProductDetailResponse.Detail item = this.item;
    java.util.List<java.lang.String> itemGetContent = null;
    java.lang.String itemGetSubject = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null item both locals stay null, so the title and the list are each passed null
        // below.
        if (item != null) {
          // read item.content
          itemGetContent = item.getContent();
          // read item.subject
          itemGetSubject = item.getSubject();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      RecyclerViewBaKt.setItems(this.rvAdditionalContent, itemGetContent);
      TextViewBindingAdapter.setText(this.tvTitle, itemGetSubject);
    }
  }
}
