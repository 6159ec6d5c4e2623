/*
 * Writes one line of text for a SellerCardUiData.TotalCount into the row's only bound view, a
 * TextView at slot 1 under the root LinearLayout at slot 0. Below 2,000 the text is the item's
 * count formatted by StringUtil.toDecimalFormat, with a fixed suffix; from 2,000 up it is a fixed
 * text. setItem sets bit 0 and requests a rebind, and invalidateAll sets bit 1. executeBindings
 * snapshots and clears both bits under the lock before choosing the text.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData;
import kr.solvavik.abouthere.base.util.StringUtil;

public class ListItemSellerCardTotalCountBindingImpl extends ListItemSellerCardTotalCountBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * There are no id-only views, so mapBindings needs just the two bound slots.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.widget.TextView mboundView1;

  public ListItemSellerCardTotalCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ListItemSellerCardTotalCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones initial value with bit 1 alone, which is enough for executeBindings
      // to set the text.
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
    if (BR.item == variableId) {
      // Any other variable id returns false; a value of another type fails the cast.
      setItem((SellerCardUiData.TotalCount) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable SellerCardUiData.TotalCount Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0 marks the item; the lock pairs with the snapshot taken in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes are ignored.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    kr.solvavik.abouthere.base.model.ui.SellerCardUiData.TotalCount item = mItem;
    long itemTotalCount = 0;
    boolean itemTotalCountGe2000 = false;
    java.lang.String totalCountText = null;

    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        // A null item leaves the count at 0, so the row shows a formatted zero with the suffix.
        itemTotalCount = item.getTotalCount();
      }
      // The limit is inclusive: 1,999 goes through the formatter, while 2,000 and above take the
      // fixed text.
      itemTotalCountGe2000 = itemTotalCount >= 2000L;
      if (itemTotalCountGe2000) {
          dirtyFlags |= 0x8L;
      }
      else {
          dirtyFlags |= 0x4L;
      }
    }
    // the formatted count is only built below 2,000; above it a fixed text is shown
    java.lang.String formattedCountText = (dirtyFlags & 0x4L) != 0
        ? StringUtil.toDecimalFormat(Long.valueOf(itemTotalCount)) + "\uac1c\uc758 \uc219\uc18c"
        : null;
    if ((dirtyFlags & 0x3L) != 0) {
        // The text is set on every item change or full rebind; for example 1500 takes the
        // formatted path, giving toDecimalFormat(1500) followed by the suffix.
        totalCountText = itemTotalCountGe2000 ? "2,000\uac1c \uc774\uc0c1\uc758 \uc219\uc18c" : formattedCountText;
        TextViewBindingAdapter.setText(this.mboundView1, totalCountText);
    }
  }
  // dirty flag: bit 0 is the item, bit 1 the initial full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
