/*
 * Shows one my-page menu row. The title comes from the item's string resource id. When the count
 * is above 0, a badge shows the count formatted through mypage_reservation_count. setItem sets bit
 * 0x1 and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under lock and,
 * if either bit is set, rewrites the badge visibility, the badge text and the title. No observable
 * fields are registered, so edits inside the item appear only after another setItem or
 * invalidateAll.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.model.internal.MyPageMenuModel;

public class ListItemMypageMenuBindingImpl extends ListItemMypageMenuBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags = -1L;

  public ListItemMypageMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three tagged views are mapped: index 0 is the root clMenu, 1 is tvTitle and 2 is tvBadge.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ListItemMypageMenuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.clMenu.setTag(null);
    this.tvBadge.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone satisfies the 0x3 mask, so a full refresh rebinds everything.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 38 sets the item. Other ids return false and change nothing.
    if (38 == variableId) {
      setItem((MyPageMenuModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable MyPageMenuModel Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    Integer itemTitleRes = null;
    String stringValueOfItemCount = null;
    int itemCountGreaterThan0ViewGoneViewVisible = 0;
    boolean itemCountGreaterThan0 = false;
    long dirtyFlags = 0;
    // Snapshot and reset happen together, so a setItem that races with binding sets a new bit and
    // is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MyPageMenuModel item = mItem;
    int itemCount = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null item leaves count at 0 and titleRes at null, so the badge is hidden.
        if (item != null) {
          itemTitleRes = item.getTitleRes();
          itemCount = item.getCount();
        }
        // The badge text is formatted even when the count is 0, in which case it is set on a GONE
        // view.
        stringValueOfItemCount = this.tvBadge.getResources().getString(R.string.mypage_reservation_count, Integer.valueOf(itemCount));
        itemCountGreaterThan0 = itemCount > 0;
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= itemCountGreaterThan0 ? 0x8L : 0x4L;
      }
      // Example: a count of 3 gives VISIBLE with the string formatted from 3, while a count of 0
      // or less gives GONE.
      itemCountGreaterThan0ViewGoneViewVisible = itemCountGreaterThan0 ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvBadge.setVisibility(itemCountGreaterThan0ViewGoneViewVisible);
      TextViewBindingAdapter.setText(this.tvBadge, stringValueOfItemCount);
      TextViewBaKt.setTextResource(this.tvTitle, itemTitleRes);
    }
  }
}
