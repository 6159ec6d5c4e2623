/*
 * Keeps a filter checkbox row in step with a FilterItem: the item's data name goes to a text view,
 * its visible flag to the root's visibility and its selected flag to the Lottie checkbox. Both
 * flags are ObservableBoolean values registered as local fields 0 and 1. Their changes reach
 * onFieldChange, which sets one dirty bit, so executeBindings rewrites only the affected view.
 * setItem and invalidateAll set bits that rewrite all three views.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.common.ui.InterceptTouchLinearLayout;
import kr.solvavik.abouthere.common.ui.extension.CheckedLottieViewExKt;
import kr.solvavik.abouthere.common.ui.lottie.CheckBoxLottieView;
import kr.solvavik.abouthere.foreign.BR;
import kr.solvavik.abouthere.foreign.model.internal.FilterItem;
import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse;

public class ListItemForeignFilterCheckboxBindingImpl extends ListItemForeignFilterCheckboxBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final TextView mboundView2;

  // dirty flags: 0x1 item.visible, 0x2 item.selected, 0x4 item, 0x8 invalidate all
  public long mDirtyFlags = -1L;

  public ListItemForeignFilterCheckboxBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root InterceptTouchLinearLayout, 1 is the checkbox and 2 is the name
    // text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ListItemForeignFilterCheckboxBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 reserves the slots for the visible and selected observables.
    super(bindingComponent, root, 2
        , (CheckBoxLottieView) bindings[1]
        , (InterceptTouchLinearLayout) bindings[0]
        );
    this.cb.setTag(null);
    this.llRoot.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Reacts only to an id of BR._all. Any other id returns false and leaves the flags unchanged.
   */
  private boolean onSelectedChanged(ObservableBoolean _item, int _all) {
    if (_all == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  // local field 0: item.visible, local field 1: item.selected
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onVisibleChanged((ObservableBoolean) object, fieldId);
      case 1:
        return onSelectedChanged((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  @Override
  public void setItem(@Nullable FilterItem item) {
    this.mItem = item;
    synchronized (this) {
      // 0x4 falls inside every mask that executeBindings tests (0xc, 0xd and 0xe), so a new item
      // rewrites all three views.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((FilterItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    // take the pending dirty flags and clear them
    long localDirtyFlags;
    synchronized (this) {
      localDirtyFlags = mDirtyFlags;
      mDirtyFlags = 0x0L;
    }
    ForeignSellerCardsResponse.FilterInfo.Code content0Data = null;
    FilterItem item = this.mItem;
    boolean androidxDatabindingViewDataBindingSafeUnboxItemVisible = false;
    boolean itemSelected = false;
    ObservableBoolean itemVisible = null;
    ObservableBoolean itemSelected1 = null;
    java.lang.String itemContentDataName = null;
    int ifVisibleVisibleGONEAndroidxDatabindingViewDataBindingSafeUnboxItemVisibleViewVISIBLEViewGONE = 0;

    // The masks: 0xc is item or all and drives the name; 0xd adds visible and drives the row's
    // visibility; 0xe adds selected and drives the checkbox. Example: a change only to
    // item.selected leaves 0x2, which fails 0xc and 0xd and passes 0xe, so only the checkbox is
    // rebound.
    if ((localDirtyFlags & 0xfL) != 0) {

      if ((localDirtyFlags & 0xcL) != 0) {
        if (item != null) {
          // read item.data
          content0Data = item.getData();
        }
        // A null item or null data leaves the name null, and the text view is then set to null.
        if (content0Data != null) {
          // read item.data.name
          itemContentDataName = content0Data.getName();
        }
      }

      if ((localDirtyFlags & 0xdL) != 0) {
        if (item != null) {
          // read item.visible
          itemVisible = item.isVisible();
        }
        // Ties local field 0 to the current item's visible observable so that later changes come
        // back through onFieldChange. A new item moves the registration to the new observable.
        updateRegistration(0, itemVisible);
        if (itemVisible != null) {
          androidxDatabindingViewDataBindingSafeUnboxItemVisible = itemVisible.get();
        }
        if ((localDirtyFlags & 0xdL) != 0) {
          localDirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxItemVisible ? 0x20L : 0x10L;
        }
        // A null observable counts as false, so the row becomes GONE.
        ifVisibleVisibleGONEAndroidxDatabindingViewDataBindingSafeUnboxItemVisibleViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxItemVisible ? View.VISIBLE : View.GONE;
      }

      if ((localDirtyFlags & 0xeL) != 0) {
        if (item != null) {
          // read item.selected
          itemSelected1 = item.isSelected();
        }
        // Does the same for local field 1 with the selected observable; a null observable leaves
        // the checkbox bound to false.
        updateRegistration(1, itemSelected1);
        if (itemSelected1 != null) {
          itemSelected = itemSelected1.get();
        }
      }
    }

    if ((localDirtyFlags & 0xeL) != 0) {
      CheckedLottieViewExKt.bindChecked(this.cb, itemSelected);
    }
    if ((localDirtyFlags & 0xdL) != 0) {
      this.llRoot.setVisibility(ifVisibleVisibleGONEAndroidxDatabindingViewDataBindingSafeUnboxItemVisibleViewVISIBLEViewGONE);
    }
    if ((localDirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, itemContentDataName);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags with 0x8 alone, which passes every mask in executeBindings.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  /**
   * Counterpart of onSelectedChanged for the visible flag: it sets bit 0x1 only for BR._all.
   */
  public final boolean onVisibleChanged(ObservableBoolean _item, int _all) {
    if (_all == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
