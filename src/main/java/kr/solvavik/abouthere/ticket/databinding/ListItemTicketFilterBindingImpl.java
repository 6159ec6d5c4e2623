/*
 * Binds a TicketFilterUiData to a single TextView: its name becomes the text, and two LiveData
 * Integer values set the text colour and text style. Bit 0x4 marks a new item and 0x8 a full
 * refresh. Bits 0x1 and 0x2 mark that the colour or the style LiveData changed. executeBindings
 * recomputes and writes only the parts whose bits are set. The two LiveData are observed in
 * registration slots 0 and 1, and their changes arrive at onFieldChange.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.model.ui.TicketFilterUiData;

public class ListItemTicketFilterBindingImpl extends ListItemTicketFilterBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is looked up by id; the one TextView is the root, held at slot 0.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final TextView mboundView0;

  public long mDirtyFlags = -1;
  public ListItemTicketFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public ListItemTicketFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 reserves observer slots 0 and 1, used for textColor and textStyle.
    super(bindingComponent, root, 2
        );
    this.mboundView0 = (TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is in all three masks tested below (0xc, 0xd, 0xe), so invalidation rewrites text,
        // colour and style.
        mDirtyFlags = 0x8L;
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
      setItem((TicketFilterUiData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable TicketFilterUiData Item) {
    this.mItem = Item;
    synchronized(this) {
      // 0x4 is also in all three masks, since a new item brings a new name and possibly new
      // LiveData objects to observe.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for textColor and 1 for
    // textStyle.
    switch (localFieldId) {
      case 0 :
        return onTextColorChanged((MutableLiveData<Integer>) object, fieldId);
      case 1 :
        return onTextStyleChanged((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onTextColorChanged(MutableLiveData<Integer> ItemTextColor, int fieldId) {
    switch (fieldId) {
      // Only a BR._all notification sets bit 0x1. Returning true makes ViewDataBinding request a
      // rebind.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onTextStyleChanged(MutableLiveData<Integer> ItemTextStyle, int fieldId) {
    switch (fieldId) {
      // Same as for colour, but sets bit 0x2 for the style LiveData.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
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
    Integer androidxDatabindingViewDataBindingSafeUnboxItemTextStyleValue = null;
    int androidxDatabindingViewDataBindingSafeUnboxItemTextColorValue = 0;
    TicketFilterUiData item = mItem;
    String itemName = null;
    LiveData<Integer> itemTextStyle = null;
    LiveData<Integer> itemTextColor = null;
    int androidxDatabindingViewDataBindingSafeUnboxItemTextStyleValue1 = 0;
    Integer androidxDatabindingViewDataBindingSafeUnboxItemTextColorValue1 = null;

    // 0xf is any of the four bits, so an empty set skips all work.
    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is 0x1, 0x4 and 0x8 together. Colour is recomputed when its LiveData changed, the
        // item was replaced, or everything was invalidated, but not on a style-only change.
        if ((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    // read item.textColor
                    itemTextColor = item.getTextColor();
                }
                // Moves the slot 0 observer to the current textColor LiveData, or drops it when
                // that is null, so the old item's LiveData no longer reaches this binding.
                // Observation only runs while a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, itemTextColor);


                // A missing LiveData or an unset value leaves the Integer null, and safeUnbox
                // turns that into 0, so setTextColorRes then receives 0.
                if (itemTextColor != null) {
                    // read item.textColor.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxItemTextColorValue1 = itemTextColor.getValue();
                }


                // read ViewDataBinding.safeUnbox(item.textColor.getValue())
                androidxDatabindingViewDataBindingSafeUnboxItemTextColorValue = ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxItemTextColorValue1);
        }
        // 0xe is 0x2, 0x4 and 0x8 together: the style counterpart of the colour branch, using slot
        // 1.
        if ((dirtyFlags & 0xeL) != 0) {

                if (item != null) {
                    // read item.textStyle
                    itemTextStyle = item.getTextStyle();
                }
                updateLiveDataRegistration(1, itemTextStyle);


                // As with colour, a null style reaches setTextStyleRes as 0.
                if (itemTextStyle != null) {
                    // read item.textStyle.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxItemTextStyleValue = itemTextStyle.getValue();
                }


                // read ViewDataBinding.safeUnbox(item.textStyle.getValue())
                androidxDatabindingViewDataBindingSafeUnboxItemTextStyleValue1 = ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxItemTextStyleValue);
        }
        // The name has no observer, so only 0x4 or 0x8 (mask 0xc) re-reads it.
        if ((dirtyFlags & 0xcL) != 0) {

                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
    }
    // For example, a textStyle change alone leaves bit 0x2, which passes only the 0xe test, so
    // only setTextStyleRes runs and the text and colour are untouched.
    if ((dirtyFlags & 0xcL) != 0) {

        TextViewBindingAdapter.setText(this.mboundView0, itemName);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        TextViewBaKt.setTextColorRes(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxItemTextColorValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        TextViewBaKt.setTextStyleRes(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxItemTextStyleValue1);
    }
  }
}
