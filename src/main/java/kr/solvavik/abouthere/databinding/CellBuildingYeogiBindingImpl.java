/*
 * Wires the yeogi cell so that a click on its layout runs the response.onYeogi callback of the
 * current PlaceDetailUiData.Yeogi item. No view shows item data: executeBindings only attaches the
 * shared click listener on a full invalidation. The item is read when the click happens. setItem
 * and invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings takes and
 * clears those bits under the lock.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.generated.callback.OnClickListener;
import kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData;

public class CellBuildingYeogiBindingImpl extends CellBuildingYeogiBinding implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The detail button is located by its resource id in slot 2 rather than by a binding tag, so
    // the constructor clears tags only on the layout and the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hotel_yeogi_detail_btn_, 2);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public CellBuildingYeogiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public CellBuildingYeogiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: slot 2 is the button and slot
    // 1 is the layout.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        );
    this.hotelYeogiLayout.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones initial value with 0x2, the only bit that executeBindings tests.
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
    if (38 == variableId) {
      setItem((kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.Yeogi) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.Yeogi Item) {
    this.mItem = Item;
    synchronized(this) {
      // executeBindings never tests bit 0x1, so a new item changes no view; clicks still see it
      // because they read mItem directly.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after construction the flags are 0x2 and the listener is attached; after a later
    // setItem they are 0x1 and this block is skipped.
    if ((dirtyFlags & 0x2L) != 0) {

            this.hotelYeogiLayout.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // item != null
    boolean itemJavaLangObjectNull = false;
    // item
    kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData item = mItem;
    // item.response != null
    boolean itemResponseJavaLangObjectNull = false;
    // item.response
    PlaceDetailUiData.OnClick itemResponse = null;



    // A null item, a null response or a null onYeogi callback each end the click with no effect.
    itemJavaLangObjectNull = (item) != (null);
    if (itemJavaLangObjectNull) {


      itemResponse = item.getResponse();
      itemResponseJavaLangObjectNull = (itemResponse) != (null);
      if (itemResponseJavaLangObjectNull) {


        Function1<View, Unit> itemResponseOnYeogi = itemResponse.getOnYeogi();
        if (itemResponseOnYeogi != null) {
          itemResponseOnYeogi.invoke(callbackArg_0);
        }
      }
    }
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
