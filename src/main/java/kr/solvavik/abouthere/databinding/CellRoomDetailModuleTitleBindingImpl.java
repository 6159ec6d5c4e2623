/*
 * Turns a RoomDetailUiData.Title item into the title cell. The room name goes to the title text
 * and the additional name to its own text with computed visibility. The stay label's cancel text
 * goes to the cancellation label, which motel items hide. setItem (bit 0x1) and invalidateAll (bit
 * 0x2) only mark mDirtyFlags and request a rebind. When either bit is set, executeBindings walks
 * item.data, data.stay and stay.label, treating any null link as missing values; higher bits are
 * set only in its local copy to record branches, and 0x8 and 0x200 gate later reads.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.model.internal.RoomDetailUiData;

public class CellRoomDetailModuleTitleBindingImpl extends CellRoomDetailModuleTitleBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

  public CellRoomDetailModuleTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four views are collected: slot 0 is the root layout, 1 the title, 2 the additional name and
    // 3 the cancellation label.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public CellRoomDetailModuleTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // Tags are cleared after mapBindings has used them to find the views.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAdditionalName.setTag(null);
    this.tvCancel.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending item bit 0x1 is dropped. That does no harm,
        // because 0x2 drives the same work under mask 0x3.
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
        // Only id 44 is handled, the same id that setItem reports through notifyPropertyChanged.
        if (44 == variableId) {
            setItem((RoomDetailUiData.Title) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable RoomDetailUiData.Title Item) {
    this.item = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so outside changes never mark this binding dirty; a new
    // item must come through setItem.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the lock lets a setItem during the bind mark the
      // binding dirty again.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemDataName = null;
    boolean itemIsMotel = false;
    java.lang.String itemDataStayLabelCancel = null;
    kr.solvavik.abouthere.model.internal.RoomDetailUiData.Title item = this.item;
    java.lang.String itemDataAdditionalName = null;
    int itemIsMotelVisibility = 0;
    boolean itemDataStayLabelIsFreeCancel = false;
    kr.solvavik.abouthere.base.app.config.PaletteSection itemPaletteSection = null;
    boolean itemDataNameIsNotNull = false;
    boolean itemDataAdditionalNameIsNotNull = false;
    boolean itemDataAdditionalNameIsEmpty = false;
    boolean itemDataAdditionalNameIsNotEmpty = false;
    kr.solvavik.abouthere.base.remote.model.response.RoomDetailResponse.Item itemData = null;
    kr.solvavik.abouthere.base.remote.model.response.RoomDetailResponse.Item.Room itemDataStay = null;
    int itemDataAdditionalNameVisibility = 0;
    kr.solvavik.abouthere.base.remote.model.response.RoomDetailResponse.Item.Room.Label itemDataStayLabel = null;
    java.lang.String cancelStyleKey = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null item leaves isMotel false, the palette null and data null. The cancel label then
        // stays visible with the exception style key, and every text is null.
        if (item != null) {
          // read item.isMotel
          itemIsMotel = item.isMotel();
          // read item.paletteSection
          itemPaletteSection = item.getPaletteSection();
          // read item.data
          itemData = item.getData();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(itemIsMotel) {
                dirtyFlags |= 0x800L;
          }
          else {
                dirtyFlags |= 0x400L;
          }
        }
        // read itemIsMotel ? View.GONE : View.VISIBLE
        itemIsMotelVisibility = ((itemIsMotel) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

        // Missing data leaves the name, additional name and stay null, and the label checks below
        // then see null too.
        if (itemData != null) {
          // read item.data.roomAdditionalName
          itemDataAdditionalName = itemData.getRoomAdditionalName();
          // read item.data.stay
          itemDataStay = itemData.getStay();
          // read item.data.name
          itemDataName = itemData.getName();
        }

        if (itemDataStay != null) {
          // read item.data.stay.label
          itemDataStayLabel = itemDataStay.getLabel();
        }

        // read item.data.name != null
        itemDataNameIsNotNull = itemDataName != null;
        // Bit 0x8 records that the name is present; the additional-name null check further down
        // runs only when this bit is set.
        if((dirtyFlags & 0x3L) != 0) {
          if(itemDataNameIsNotNull) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }
        // With no label, the cancel text is null and free cancel reads as false, which selects the
        // item_free_cancel_exception style key.
        if (itemDataStayLabel != null) {
          // read item.data.stay.label.cancel
          itemDataStayLabelCancel = itemDataStayLabel.getCancel();
          // read item.data.stay.label.isFreeCancel
          itemDataStayLabelIsFreeCancel = itemDataStayLabel.isFreeCancel();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(itemDataStayLabelIsFreeCancel) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }

        // read item.data.stay.label.isFreeCancel ? "item_free_cancel" : "item_free_cancel_exception"
        cancelStyleKey = ((itemDataStayLabelIsFreeCancel) ? ("item_free_cancel") : ("item_free_cancel_exception"));
    }

    // This runs only when the name is non-null; otherwise itemDataAdditionalNameIsNotNull keeps
    // its false default.
    if ((dirtyFlags & 0x8L) != 0) {
        // read item.data.roomAdditionalName != null
        itemDataAdditionalNameIsNotNull = itemDataAdditionalName != null;
    }
    // Folds the two checks into one flag meaning that both the name and the additional name are
    // non-null, and records the result as 0x200 or 0x100.
    if ((dirtyFlags & 0x3L) != 0) {
        // read item.data.name != null ? item.data.roomAdditionalName != null : false
        itemDataAdditionalNameIsNotNull = ((itemDataNameIsNotNull) ? (itemDataAdditionalNameIsNotNull) : (false));
        if((dirtyFlags & 0x3L) != 0) {
          if(itemDataAdditionalNameIsNotNull) {
                dirtyFlags |= 0x200L;
          }
          else {
                dirtyFlags |= 0x100L;
          }
        }
    }
    else {
        // When neither 0x1 nor 0x2 is set, no view is updated below, and the flag is just reset.
        itemDataAdditionalNameIsNotNull = false;
    }

    // The emptiness test runs only under 0x200, so isEmpty is never called on a null string;
    // otherwise the not-empty flag stays false.
    if ((dirtyFlags & 0x200L) != 0) {

        if (itemDataAdditionalName != null) {
          // read item.data.roomAdditionalName.isEmpty()
          itemDataAdditionalNameIsEmpty = itemDataAdditionalName.isEmpty();
        }

        // read !item.data.roomAdditionalName.isEmpty()
        itemDataAdditionalNameIsNotEmpty = !itemDataAdditionalNameIsEmpty;
    }
    // Example: name "Deluxe" with additional name "" sets 0x8 and then 0x200, and isEmpty returns
    // true, so the flag is false and the view becomes GONE. A null name skips 0x8 and also ends
    // GONE, whatever the additional name is.
    if ((dirtyFlags & 0x3L) != 0) {
        // shown only when the name and a non-empty additional name are both present
        itemDataAdditionalNameIsNotEmpty = ((itemDataAdditionalNameIsNotNull) ? (itemDataAdditionalNameIsNotEmpty) : (false));
        if((dirtyFlags & 0x3L) != 0) {
          if(itemDataAdditionalNameIsNotEmpty) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }
        // read itemDataAdditionalNameIsNotEmpty ? View.VISIBLE : View.GONE
        itemDataAdditionalNameVisibility = ((itemDataAdditionalNameIsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The additional-name text is set even when the view ends up GONE.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdditionalName, itemDataAdditionalName);
        this.tvAdditionalName.setVisibility(itemDataAdditionalNameVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, itemDataStayLabelCancel);
        // Motel items hide this label through the visibility picked earlier, but its text and
        // style are still applied.
        this.tvCancel.setVisibility(itemIsMotelVisibility);
        // The style key is item_free_cancel when free cancel is true and
        // item_free_cancel_exception otherwise, including when the label is missing.
        kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.tvCancel, itemPaletteSection, cancelStyleKey);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemDataName);
        kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.tvTitle, itemPaletteSection, "item_title");
    }
  }

}
