/*
 * Fills the radio cell from a FilterUiData.Radio: the section's filter items go into the
 * RecyclerView, and the data title goes into the type text view, which is hidden when that title
 * is empty. setItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and derives every value from a
 * local copy of the item. It writes the list, the text and the visibility whenever bit 0x1 (item
 * set) or 0x2 (full refresh) is present.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.foreign.BR;
import kr.solvavik.abouthere.foreign.R;

public class CellForeignFilterRadioBindingImpl extends CellForeignFilterRadioBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The description text at slot 3 has no binding expression, so mapBindings finds it by its id.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_desc, 3);
  }

  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  /**
   * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2.
   */
  public long mDirtyFlags = -1L;

  public CellForeignFilterRadioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots: 0 is the root layout, 1 the type text, 2 the list and 3 the description.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public CellForeignFilterRadioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[1]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rvRadio.setTag(null);
    // Clears the tags used to locate views during mapBindings, which leaves the tag property free.
    this.tvType.setTag(null);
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
    // Returns false for any variable id other than item and does not touch the binding.
    if (BR.item == variableId) {
      setItem((kr.solvavik.abouthere.foreign.model.ui.FilterUiData.Radio) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable kr.solvavik.abouthere.foreign.model.ui.FilterUiData.Radio Item) {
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
        // With a local field count of zero nothing is observed, so no field change is ever
        // reported here.
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing the flags inside the lock lets a setItem that arrives mid-pass set a new bit and
      // schedule another pass instead of being lost.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // item
    kr.solvavik.abouthere.foreign.model.ui.FilterUiData.Radio item = mItem;
    // item.getData()
    kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance itemData = null;
    // item.getSectionUiData()
    kr.solvavik.abouthere.foreign.model.ui.FilterUiData.SectionUiData itemSectionUiData = null;
    // item != null
    boolean itemJavaLangObjectNull = false;
    // itemData.getTitle()
    java.lang.String itemDataTitle = null;
    // TextUtils.isEmpty(itemDataTitle)
    boolean TextUtilsIsEmptyItemDataTitle = false;
    // item.getSectionUiData() != null ? item.getSectionUiData().getData() : null
    java.util.List<kr.solvavik.abouthere.foreign.model.internal.FilterItem> ItemSectionUiDataJavaLangObjectNullItemSectionUiDataGetDataNull = null;
    // item.getSectionUiData() != null
    boolean itemSectionUiDataJavaLangObjectNull = false;
    // item.getSectionUiData().getData()
    java.util.List<kr.solvavik.abouthere.foreign.model.internal.FilterItem> itemSectionUiDataData = null;
    // hidden when the title is empty
    int tvTypeVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                // read item.getData()
                itemData = item.getData();
                // read item.getSectionUiData()
                itemSectionUiData = item.getSectionUiData();
            }

            if (itemData != null) {
                // read itemData.getTitle()
                itemDataTitle = itemData.getTitle();
            }

                // item.getSectionUiData() != null
                itemSectionUiDataJavaLangObjectNull = (itemSectionUiData) != (null);
                // The list is null whenever section data is missing, whether because the item is
                // null or because getSectionUiData() returns null.
                if (itemSectionUiDataJavaLangObjectNull) {
                    // read item.getSectionUiData().getData()
                    itemSectionUiDataData = itemSectionUiData.getData();
                }

                // read item.getSectionUiData() != null ? item.getSectionUiData().getData() : null
                ItemSectionUiDataJavaLangObjectNullItemSectionUiDataGetDataNull = (itemSectionUiDataJavaLangObjectNull) ? (itemSectionUiDataData) : (null);

            // read TextUtils.isEmpty(itemDataTitle)
            TextUtilsIsEmptyItemDataTitle = android.text.TextUtils.isEmpty(itemDataTitle);

        if((dirtyFlags & 0x3L) != 0) {
            if(TextUtilsIsEmptyItemDataTitle) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // TextUtils.isEmpty treats null and an empty string alike, so a null item, null data or
        // null title all set the type text to GONE. A non-empty title leaves the value at 0, which
        // is View.VISIBLE.
        if (TextUtilsIsEmptyItemDataTitle) {
            tvTypeVisibility = android.view.View.GONE;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvRadio, ItemSectionUiDataJavaLangObjectNullItemSectionUiDataGetDataNull);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, itemDataTitle);
        // Visibility is written on every pass, so a reused cell that was hidden shows its type
        // text again once it gets a non-empty title.
        this.tvType.setVisibility(tvTypeVisibility);
    }
  }
}
