/*
 * Binds an MpNearProduct item to the nearby-product cell: it sets the more button's visibility and
 * texts, sets the list container's visibility and gives the restaurant list to the RecyclerView.
 * setItem stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings takes and
 * clears the flags under the lock and derives every value from the item. During that pass it ORs
 * extra bits into its local copy of the flags; bit 0x40 (item present) and bit 0x10 (list not
 * empty) are read again later in the same pass. Padding is applied only on a full rebind.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.extension.BindingExKt;
import kr.solvavik.abouthere.model.external.response.NearbyMango;
import kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData;
import kr.solvavik.abouthere.ui.widget.component.button.MoreButtonView;

public class CellBuildingMpNearProductBindingImpl extends CellBuildingMpNearProductBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  public final ConstraintLayout mboundView0;
  @NonNull
  public final LinearLayout mboundView1;

  public CellBuildingMpNearProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the layout's 4 views: 0 is the root ConstraintLayout, 1 the
    // LinearLayout container, 2 the RecyclerView and 3 the more button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public CellBuildingMpNearProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MoreButtonView) bindings[3]
        , (RecyclerView) bindings[2]
        );
    this.cvMore.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.rvNearbyProduct.setTag(null);
    setRootTag(root);
    // Ensures the first executeBindings runs, which also applies the button padding guarded by bit
    // 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only variable id 38 is accepted; any other id returns false and the binding is left
    // unchanged.
    if (38 == variableId) {
      setItem((PlaceDetailUiData.MpNearProduct) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable PlaceDetailUiData.MpNearProduct item) {
    this.mItem = item;
    synchronized(this) {
      // OR keeps a pending full-rebind bit 0x2 from being lost.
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
    long dirtyFlags;
    synchronized(this) {
      // The flags are copied and cleared in one locked step, so updates made during binding set
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    PlaceDetailUiData.MpNearProduct item = mItem;
    long itemDirty = dirtyFlags & 0x3L;
    String moreSubTitle = null;
    int listContainerVisibility = View.VISIBLE;
    List<NearbyMango.RestaurantData> restaurantDatas;
    boolean itemIsNull;
    String option;
    String label;
    int cvMoreVisibility;
    boolean optionIsNull;
    boolean labelIsNull;

    if (itemDirty != 0L) {
        NearbyMango.MoreButtonData moreButtonData;
        if (item != null) {
            restaurantDatas = item.getRestaurantDatas();
            moreButtonData = item.getMoreButtonData();
        }
        else {
            restaurantDatas = null;
            moreButtonData = null;
        }
        // Records whether the item is null; a null item later forces the list container to be
        // hidden.
        itemIsNull = item == null;
        if (itemDirty != 0L) {
            if (itemIsNull) {
                dirtyFlags |= 0x80L;
            }
            else {
                // Bit 0x40 marks a non-null item and later allows the list's isEmpty check.
                dirtyFlags |= 0x40L;
            }
        }
        boolean moreButtonDataIsNull = moreButtonData == null;
        if ((dirtyFlags & 0x3L) != 0L) {
            dirtyFlags |= moreButtonDataIsNull ? 0x800L : 0x400L;
        }
        if (moreButtonData != null) {
            option = moreButtonData.getOption();
            label = moreButtonData.getLabel();
        }
        else {
            label = null;
            option = null;
        }
        // The more button is shown only when the item carries more-button data.
        cvMoreVisibility = moreButtonDataIsNull ? View.GONE : View.VISIBLE;
        optionIsNull = option == null;
        labelIsNull = label == null;
        if ((dirtyFlags & 0x3L) != 0L) {
            dirtyFlags |= optionIsNull ? 0x8L : 0x4L;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            dirtyFlags |= labelIsNull ? 0x200L : 0x100L;
        }
    }
    else {
        restaurantDatas = null;
        label = null;
        option = null;
        itemIsNull = false;
        cvMoreVisibility = View.VISIBLE;
        optionIsNull = false;
        labelIsNull = false;
    }
    long bindDirty = dirtyFlags & 0x3L;
    String moreTitle;
    if (bindDirty != 0L) {
        // fall back to the default texts when the server sends none
        moreSubTitle = optionIsNull ? this.cvMore.getResources().getString(R.string.mango_more_sub_title) : option;
        moreTitle = labelIsNull ? this.cvMore.getResources().getString(R.string.mango_more_title) : label;
    }
    else {
        moreTitle = null;
    }
    boolean restaurantDatasEmpty;
    // Bit 0x40 is set only for a non-null item, so a null item or a null list skips isEmpty and
    // starts as not empty.
    if ((dirtyFlags & 0x40L) != 0L && restaurantDatas != null) {
        restaurantDatasEmpty = restaurantDatas.isEmpty();
    }
    else {
        restaurantDatasEmpty = false;
    }
    if (bindDirty != 0L) {
        if (itemIsNull) {
            // A null item counts as an empty list, so the container is hidden.
            restaurantDatasEmpty = true;
        }
        if (bindDirty != 0L) {
            if (restaurantDatasEmpty) {
                dirtyFlags |= 0x20L;
            }
            else {
                // Bit 0x10 marks a non-empty list, which enables the size check below.
                dirtyFlags |= 0x10L;
            }
        }
    }
    else {
        restaurantDatasEmpty = false;
    }
    // A null list counts as size 0. Example: 3 restaurants give non-empty, bit 0x10 set, 3 < 4,
    // hidden; 5 restaurants give visible.
    boolean hideListContainer = (dirtyFlags & 0x10L) != 0L
        && (restaurantDatas != null ? restaurantDatas.size() : 0) < 4;
    long visibilityDirty = dirtyFlags & 0x3L;
    if (visibilityDirty != 0L) {
        if (restaurantDatasEmpty) {
            hideListContainer = true;
        }
        if (visibilityDirty != 0L) {
            dirtyFlags |= hideListContainer ? 0x2000L : 0x1000L;
        }
        // The container is shown only when the list holds at least 4 entries; a null item, a null
        // list or an empty list all hide it.
        listContainerVisibility = hideListContainer ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0L) {
        this.cvMore.setVisibility(cvMoreVisibility);
        BindingExKt.setMoreLabel(this.cvMore, moreTitle, moreSubTitle);
        this.mboundView1.setVisibility(listContainerVisibility);
        // The list is passed to the RecyclerView even when its container is hidden, and it can be
        // null.
        RecyclerViewBaKt.setItems(this.rvNearbyProduct, restaurantDatas);
    }
    if ((dirtyFlags & 0x2L) != 0L) {
        // Runs only on construction or invalidateAll, not when setItem alone sets bit 0x1.
        BindingExKt.setButtonCustomPadding(this.cvMore, 20.0f, 20.0f, 7.0f, 8.0f);
    }
  }
  // bit 0x1: item changed, bit 0x2: full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
