/*
 * Shows a titled section of filter buttons from a ButtonSectionUiData item, using the root
 * LinearLayout, a title TextView and a FilterButtonList. The title and the visibility of the root
 * and the title come from plain getters, and they refresh on setItem (bit 0x2) or invalidateAll
 * (bit 0x4). The buttons come from a LiveData registered as local field 0. A new value sets bit
 * 0x1 through onFieldChange, and only setUiData runs again.
 */
package kr.solvavik.abouthere.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.model.internal.FilterItem;
import kr.solvavik.abouthere.base.model.ui.FilterUiData;
import kr.solvavik.abouthere.common.ui_compose.custom.filter.button.FilterButtonList;
import kr.solvavik.abouthere.common.ui_compose.custom.filter.button.FilterButtonListUiData;

public class ListItemFilterButtonBindingImpl extends ListItemFilterButtonBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public final LinearLayout mboundView0;
  public final TextView mboundView1;
  public final FilterButtonList mboundView2;

  public long mDirtyFlags = -1L;

  public ListItemFilterButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three view slots are mapped: index 0 is the root LinearLayout, 1 the title TextView and 2
    // the FilterButtonList.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ListItemFilterButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (FilterButtonList) bindings[2];
    this.mboundView2.setTag(null);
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
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setItem(@Nullable FilterUiData.Button.ButtonSectionUiData item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((FilterUiData.Button.ButtonSectionUiData) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // The unchecked cast holds because slot 0 is only ever registered with item.getButtons().
        return onChangeItemButtons((MutableLiveData<FilterButtonListUiData>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeItemButtons(
      MutableLiveData<FilterButtonListUiData> itemButtons,
      int fieldId) {
    // Only a BR._all notification sets bit 0x1 and returns true to request a rebind; any other
    // field id is ignored.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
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
    List<FilterItem> itemData = null;
    int mboundView00Int = 0;
    boolean itemDataEmpty = false;
    LiveData<FilterButtonListUiData> itemButtons = null;
    FilterButtonListUiData itemButtonsGet = null;
    FilterUiData.Button.ButtonSectionUiData item = mItem;
    boolean itemTitleNull = false;
    java.lang.String itemTitle = null;
    int itemTitleNullInt2 = 0;

    if ((dirtyFlags & 0x7L) != 0) {

      if ((dirtyFlags & 0x6L) != 0) {

        if (item != null) {
          // read item.getData()
          itemData = item.getData();
          // read item.getTitle()
          itemTitle = item.getTitle();
        }


        // A null data list leaves itemDataEmpty false, so the root stays VISIBLE. Only a non-null
        // empty list hides the whole section with View.GONE.
        if (itemData != null) {
          // read item.getData().isEmpty()
          itemDataEmpty = itemData.isEmpty();
        }
        if ((dirtyFlags & 0x6L) != 0) {
          if (itemDataEmpty) {
                  dirtyFlags |= 0x10L;
          }
          else {
                  dirtyFlags |= 0x8L;
          }
        }


        // read item.getTitle() == null
        itemTitleNull = (itemTitle) == (null);
        // For example, a null title gives setText(null) and GONE for the TextView, while a
        // non-null title keeps it VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
          if (itemTitleNull) {
                  dirtyFlags |= 0x40L;
          }
          else {
                  dirtyFlags |= 0x20L;
          }
        }


        // read item.getData().isEmpty() ? View.GONE : View.VISIBLE
        mboundView00Int = ((itemDataEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read item.getTitle() == null ? View.GONE : View.VISIBLE
        itemTitleNullInt2 = ((itemTitleNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }

      // Runs on any of bits 0x1, 0x2 or 0x4. A LiveData update alone therefore still reads
      // getButtons from the current mItem without touching the title or visibility.
      if (item != null) {
        // read item.getButtons()
        itemButtons = item.getButtons();
      }
      // Registers the current LiveData in slot 0 and replaces any earlier one. If the item or its
      // buttons are null, the observer is removed and setUiData receives null. Updates from the
      // LiveData reach this binding only while a lifecycle owner is set on it.
      updateLiveDataRegistration(0, itemButtons);


      if (itemButtons != null) {
        // read item.getButtons().getValue()
        itemButtonsGet = itemButtons.getValue();
      }
    }
    // Bit 0x1 is left out of this mask, so new button data never resets the title text or either
    // visibility.
    if ((dirtyFlags & 0x6L) != 0) {

      this.mboundView0.setVisibility(mboundView00Int);
      TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
      this.mboundView1.setVisibility(itemTitleNullInt2);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.mboundView2.setUiData(itemButtonsGet);
    }
  }
  // dirty flag
  // flag mapping
  // flag 0 (0x1L): item.buttons
  // flag 1 (0x2L): item
  // flag 2 (0x4L): null
  // flag 3 (0x8L): !item.data.empty
  // flag 4 (0x10L): item.data.empty
  // flag 5 (0x20L): !item.title == null
  // flag 6 (0x40L): item.title == null
  // flag mapping end
}
