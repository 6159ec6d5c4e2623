/*
 * Shows the name of the selected sort on a GCSortView and keeps it current by observing a
 * LiveData. The name LiveData at item.item.name is registered as local field 0. When its value
 * changes, bit 0x1 is set and a rebind follows without any new setItem call. setItem sets bit 0x2
 * and invalidateAll sets bit 0x4. Any of the three bits makes executeBindings walk item,
 * item.item, name and value again and call setSortInfo.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kr.solvavik.abouthere.base.extension.GCSortViewBaKt;
import kr.solvavik.abouthere.common.ui_compose.custom.sort.GCSortView;
import kr.solvavik.abouthere.mango.BR;
import kr.solvavik.abouthere.mango.model.ui.RestaurantUiData;
import kr.solvavik.abouthere.mango.model.ui.SortUiData;

public class ListItemSortHeaderBindingImpl extends ListItemSortHeaderBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Neither view is mapped by id, so both are found by tag.
    sViewsWithIds = null;
  }
  public final FrameLayout mboundView0;

  public ListItemSortHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ListItemSortHeaderBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One local field is reserved for the observed name LiveData in slot 0.
    super(bindingComponent, root, 1
        , (GCSortView) bindings[1]
        );
    this.cvSort.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules a first full bind, which also registers the first LiveData.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 alone passes the 0x7 test, so a full rebind rereads the whole chain.
      mDirtyFlags = 0x4L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field, and changes reported for any other slot are ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeLiveData((MutableLiveData) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeLiveData(MutableLiveData liveData, int fieldId) {
    // LiveData changes are reported with BR._all. Returning true marks the binding dirty so the
    // base class schedules a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable RestaurantUiData.SortFilter Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((RestaurantUiData.SortFilter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SortUiData itemItem = null;
    java.lang.String itemItemNameValue = null;
    RestaurantUiData.SortFilter item = mItem;
    LiveData itemItemName = null;

    // Runs if the name changed, the item changed or a full rebind was asked for.
    if ((dirtyFlags & 0x7L) != 0) {


        if (item != null) {
          // read item.item
          itemItem = item.getItem();
        }
        // Any null link in the chain leaves the name LiveData null and the displayed name null.
        if (itemItem != null) {
          // read item.item.name
          itemItemName = itemItem.getName();
        }
        // This replaces the LiveData watched in slot 0 on every pass, so switching items stops
        // observing the old name, and null drops the watch. LiveData updates reach this binding
        // only if a lifecycle owner is set on it.
        updateLiveDataRegistration(0, itemItemName);


        if (itemItemName != null) {
          // read item.item.name.value
          itemItemNameValue = (String) itemItemName.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // A null name is passed as is, and the second argument is always null.
      GCSortViewBaKt.setSortInfo(this.cvSort, itemItemNameValue, null);
    }
  }
  // bit 0x1: item.item.name changed, bit 0x2: item changed, bit 0x4: rebind everything
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
