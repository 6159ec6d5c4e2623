/*
 * Fills the list_item_more views from a MoreAppScheme. The title gets content.value, and the count
 * view gets the unit_count string built from the count, shown only when the count is above zero.
 * Work is deferred through mDirtyFlags: setItem sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings copies and clears the flags under the lock, then rewrites all three view
 * properties if either bit was set. The constructor ends with invalidateAll, so a first pass runs
 * even if no item is ever set.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.base.model.external.data.exhibit.Contents;
import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.model.internal.ui.ContentUiData;

public class ListItemMoreBindingImpl extends ListItemMoreBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final LinearLayout mboundView0;

  /**
   * Bit 0x1 means the item changed and 0x2 means a full rebind; the constructor replaces the -1
   * start value with 0x2.
   */
  public long mDirtyFlags = -1L;

  public ListItemMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns 3 views: index 0 is cast to the LinearLayout, 1 to tvTitle and 2 to
    // tvCount.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ListItemMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCount.setTag(null);
    this.tvTitle.setTag(null);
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and the reset happen in one locked step, so a setItem during binding sets a
      // fresh bit and requests another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ContentUiData.MoreAppScheme item = mItem;
    Contents itemContent = null;
    int itemCount = 0;
    boolean itemCountPositive = false;
    String itemContentValue = null;
    String tvCountUnitCount = null;
    int itemCountVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null item the count stays 0 and the title value stays null, so the title is
        // cleared and the count view is hidden.
        if (item != null) {
          // read item.content
          itemContent = item.getContent();
          // read item.count
          itemCount = item.getCount();
        }

        if (itemContent != null) {
          // read item.content.value
          itemContentValue = itemContent.getValue();
        }

        // This is formatted even for a count of 0; the text is still set, but the view is GONE in
        // that case.
        tvCountUnitCount = tvCount.getResources().getString(R.string.unit_count, Integer.valueOf(itemCount));

        // read item.count > 0
        itemCountPositive = itemCount > 0;
      // Bits 0x4 and 0x8 record which branch the count test took; they are set only on the local
      // copy and are not read afterwards.
      if ((dirtyFlags & 0x3L) != 0) {
        if (itemCountPositive) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }

        // Example: a count of 3 gives VISIBLE, while a count of 0 or a negative count gives GONE.
        itemCountVisibility = itemCountPositive ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvCount, tvCountUnitCount);
      this.tvCount.setVisibility(itemCountVisibility);
      TextViewBindingAdapter.setText(this.tvTitle, itemContentValue);
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 44 is the same id that setItem passes to notifyPropertyChanged; any other id is rejected
    // with false.
    if (44 == variableId) {
      setItem((ContentUiData.MoreAppScheme) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ContentUiData.MoreAppScheme Item) {
    // The field is written before the flag is raised, so the pass started by requestRebind reads
    // the new item.
    super.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }
}
