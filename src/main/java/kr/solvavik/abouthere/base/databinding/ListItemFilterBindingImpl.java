/*
 * Keeps the cvFilter view in step with a FilterItem model: its enabled and selected state, title
 * text and membership grade. Selected and enabled are ObservableBoolean fields registered as local
 * fields 0 and 1. When either changes, onFieldChange sets its own dirty bit and a rebind follows.
 * setItem sets bit 0x4 and invalidateAll sets 0x8, and executeBindings calls only the setters
 * whose mask shares a bit with the flags it took.
 */
package kr.solvavik.abouthere.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.model.external.response.FilterResponse;
import kr.solvavik.abouthere.base.model.internal.FilterItem;
import kr.solvavik.abouthere.common.ui_compose.model.MembershipGrade;

public class ListItemFilterBindingImpl extends ListItemFilterBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public long mDirtyFlags = -1L;

  public ListItemFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public ListItemFilterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields are observed: slot 0 for item.isSelected() and slot 1 for item.isEnabled(),
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (kr.solvavik.abouthere.common.ui_compose.custom.srp.filter.FilterItem) bindings[0]
    );
    this.cvFilter.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public void setItem(@Nullable FilterItem item) {
    this.mItem = item;
    synchronized (this) {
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeItemSelected((ObservableBoolean) object, fieldId);
      case 1:
        return onChangeItemEnabled((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeItemSelected(ObservableBoolean itemSelected,
      int fieldId) {
    // Only a BR._all notification sets the selected bit 0x1 and returns true, which asks for a
    // rebind; any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeItemEnabled(ObservableBoolean itemEnabled,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableBoolean itemSelected = null;
    java.lang.String itemDataTitle = null;
    MembershipGrade itemDataMembershipGrade = null;
    ObservableBoolean itemEnabled = null;
    kr.solvavik.abouthere.base.model.internal.FilterItem item = mItem;
    boolean itemEnabledGet = false;
    boolean itemSelectedGet = false;
    FilterResponse.Content itemData = null;

    if ((dirtyFlags & 0xfL) != 0) {

      // Mask 0xd joins the selected bit 0x1, the item bit 0x4 and the invalidate bit 0x8. For
      // example, a change to selected alone gives flags 0x1, so only this branch and
      // setItemSelected run, leaving the title and grade untouched.
      if ((dirtyFlags & 0xdL) != 0) {

        if (item != null) {
          // read item.isSelected()
          itemSelected = item.isSelected();
        }
        // Registering slot 0 with the current ObservableBoolean moves the listener to a new item's
        // field. With a null item the listener is dropped and setItemSelected receives false.
        updateRegistration(0, itemSelected);


        if (itemSelected != null) {
          // read item.isSelected().get()
          itemSelectedGet = itemSelected.get();
        }
      }
      // Mask 0xc is item or invalidate only. The title and grade come from plain getters that
      // nothing observes, so they refresh only on setItem or invalidateAll.
      if ((dirtyFlags & 0xcL) != 0) {

        if (item != null) {
          // read item.getData()
          itemData = item.getData();
        }


        if (itemData != null) {
          // read item.getData().getTitle()
          itemDataTitle = itemData.getTitle();
          // read item.getData().getMembershipGrade()
          itemDataMembershipGrade = itemData.getMembershipGrade();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (item != null) {
          // read item.isEnabled()
          itemEnabled = item.isEnabled();
        }
        // A null item or a null enabled field leaves itemEnabledGet at false, so setItemEnabled
        // receives false.
        updateRegistration(1, itemEnabled);


        if (itemEnabled != null) {
          // read item.isEnabled().get()
          itemEnabledGet = itemEnabled.get();
        }
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {

      this.cvFilter.setItemEnabled(itemEnabledGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      this.cvFilter.setItemSelected(itemSelectedGet);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      this.cvFilter.setText(itemDataTitle);
      this.cvFilter.setMembershipGrade(itemDataMembershipGrade);
    }
  }
  // dirty flag
  // flag mapping
  // flag 0 (0x1L): item.selected
  // flag 1 (0x2L): item.enabled
  // flag 2 (0x4L): item
  // flag 3 (0x8L): null
  // flag mapping end
}
