/*
 * Fills the grade cell from a FilterUiData.Grade: the item's grade contents go into the
 * RecyclerView and the title of its data goes into the title text view. setItem and invalidateAll
 * only set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits under the object's lock, then writes both views whenever bit 0x1 (item set) or 0x2 (full
 * refresh) is present.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.foreign.BR;
import kr.solvavik.abouthere.foreign.R;

public class CellForeignFilterGradeBindingImpl extends CellForeignFilterGradeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The description text at slot 3 has an id but no binding expression, so mapBindings finds it by
   * id rather than by tag.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_grade_desc, 3);
  }

  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
   */
  public long mDirtyFlags = -1L;

  public CellForeignFilterGradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root layout, 1 the title, 2 the list and 3 the description.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public CellForeignFilterGradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[1]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tags that mapBindings used to find these views, so the tag property is free
    // afterwards.
    this.rootLayout.setTag(null);
    this.rvGrade.setTag(null);
    this.tvGradeTitle.setTag(null);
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
    // Only the item variable is known; any other id leaves the binding untouched and returns
    // false.
    if (BR.item == variableId) {
      setItem((kr.solvavik.abouthere.foreign.model.ui.FilterUiData.Grade) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable kr.solvavik.abouthere.foreign.model.ui.FilterUiData.Grade Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // No observable fields are registered because the local field count is zero, so no change
        // is ever handled here.
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and zeroing the flags inside the lock means a setItem that arrives during the view
      // updates sets a fresh bit and causes another pass.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // item
    kr.solvavik.abouthere.foreign.model.ui.FilterUiData.Grade item = mItem;
    // item != null
    boolean itemJavaLangObjectNull = false;
    // item.getData()
    kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance itemData = null;
    // itemData.getTitle()
    java.lang.String itemDataTitle = null;
    // item.getGradeContents()
    java.util.List<kr.solvavik.abouthere.foreign.model.ui.FilterUiData.Grade.GradeContent> ItemContents = null;

    if ((dirtyFlags & 0x3L) != 0) {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
            // A null item leaves both the list and the title null. An item whose getData() returns
            // null still supplies its grade contents, while the title text is set to null.
            if (itemJavaLangObjectNull) {
                // read item.getData()
                itemData = item.getData();
                // read item.getGradeContents()
                ItemContents = item.getGradeContents();
            }
            if (itemData != null) {
                // read itemData.getTitle()
                itemDataTitle = itemData.getTitle();
            }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvGrade, ItemContents);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGradeTitle, itemDataTitle);
    }
  }
}
