/*
 * Binds a NearbyViewModel to the nearby bottom sheet: the filter and sub filter lists, seller
 * cards, address, date and person text, and an empty view. Visibility and scrolling follow the
 * bottom sheet state. Each observed LiveData has a slot number and a dirty bit; onFieldChange maps
 * a change in a slot to its bit, while setViewModel and invalidateAll set shared bits.
 * executeBindings reads only the values whose bits are set, re-registers their LiveData and
 * computes derived values before it writes any view. The dirty flags are only touched inside
 * synchronized blocks.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kr.solvavik.abouthere.base.model.external.data.sellercard.Empty;
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData;
import kr.solvavik.abouthere.common.ui.EmptyView;
import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.EmptyViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.generated.callback.OnClickListener;
import kr.solvavik.abouthere.model.internal.ui.NearbyFilterUiData;
import kr.solvavik.abouthere.ui.nearby.NearbyViewModel;

public class CellNearbyBottomSheetDialogBindingImpl extends CellNearbyBottomSheetDialogBinding implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view is located through an id map; all ten slots come from the layout's bound
   * views.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Bits 0x1 to 0x80 match LiveData slots 0 to 7, 0x100 marks a new view model and 0x200 a full
   * invalidation. The value -1 sets all of them, so the first pass binds everything.
   */
  public long mDirtyFlags = -1;

  /**
   * Shown while the sheet is not expanded; its visibility is always the opposite of mboundView2's.
   */
  @NonNull
  public final View mboundView1;

  /**
   * Shown only while expanded, and the only view that carries the click listener.
   */
  @NonNull
  public final ConstraintLayout mboundView2;

  /**
   * Shown or hidden together with rvSubFilter.
   */
  @NonNull
  public final View mboundView7;

  /**
   * Created once with source id 1; its clicks come back to _internalCallbackOnClick.
   */
  @Nullable
  public final View.OnClickListener mCallback215;

  public CellNearbyBottomSheetDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public CellNearbyBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 8 reserves LiveData slots 0 to 7, which executeBindings registers and
    // onFieldChange dispatches on.
    super(bindingComponent, root, 8
      , (LinearLayout) bindings[0]
      , (RecyclerView) bindings[5]
      , (RecyclerView) bindings[8]
      , (RecyclerView) bindings[6]
      , (TextView) bindings[3]
      , (TextView) bindings[4]
      , (EmptyView) bindings[9]
      );
    this.llBottomSheet.setTag(null);
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView7 = (View) bindings[7];
    this.mboundView7.setTag(null);
    this.rvFilter.setTag(null);
    this.rvSellerCard.setTag(null);
    this.rvSubFilter.setTag(null);
    this.tvAddress.setTag(null);
    this.tvDatePeople.setTag(null);
    this.viewEmpty.setTag(null);

    setRootTag(root);
    // Created before invalidateAll, so the first binding pass can attach it.
    mCallback215 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Only 0x200 is set, yet every block in executeBindings tests a mask that contains
          // 0x200, so all values are recomputed. The click listener is attached only under this
          // bit.
          mDirtyFlags = 0x200L;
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
    // 87 is the only accepted id, the same id that setViewModel passes to notifyPropertyChanged.
    // Any other id returns false and changes nothing.
    if (87 == variableId) {
      setViewModel((NearbyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NearbyViewModel ViewModel) {
    // The field is written before the bit is set, so the next pass sees the new model. Bit 0x100
    // is in every block's mask, so every LiveData is re-read and each registration moves to the
    // new model's instance.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(87);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers match the first argument of each updateLiveDataRegistration call in
    // executeBindings. An unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onEmptyChanged((LiveData) object, fieldId);
      case 1 :
        return onFiltersChanged((LiveData) object, fieldId);
      case 2 :
        return onDateChanged((LiveData) object, fieldId);
      case 3 :
        return onAddressChanged((LiveData) object, fieldId);
      case 4 :
        return onSubFiltersChanged((LiveData) object, fieldId);
      case 5 :
        return onBottomSheetStateChanged((LiveData) object, fieldId);
      case 6 :
        return onPersonCountChanged((MutableLiveData) object, fieldId);
      case 7 :
        return onSellerCardsChanged((LiveData) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler below sets its one bit only when the change arrives with field id 0, and returns
   * true to ask for a rebind. Any other field id leaves the flags unchanged. For slot 0 the bit is
   * 0x1.
   */
  public final boolean onEmptyChanged(LiveData ViewModelEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
    }
    return false;
  }
  private boolean onFiltersChanged(LiveData ViewModelFilters, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
    }
    return false;
  }
  private boolean onDateChanged(LiveData ViewModelDate, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
    }
    return false;
  }
  public final boolean onAddressChanged(LiveData ViewModelAddress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
          return true;
    }
    return false;
  }
  public final boolean onSubFiltersChanged(LiveData ViewModelSubFilters, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
          }
          return true;
    }
    return false;
  }
  public final boolean onBottomSheetStateChanged(LiveData ViewModelBottomSheetState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x20L;
          }
          return true;
    }
    return false;
  }
  /**
   * Slot 6 feeds the same text as slot 2: its bit 0x40 is part of the 0x344 mask that rebuilds the
   * date and person text.
   */
  public final boolean onPersonCountChanged(MutableLiveData ViewModelShowPersonCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x40L;
          }
          return true;
    }
    return false;
  }
  public final boolean onSellerCardsChanged(LiveData ViewModelSellerCards, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x80L;
          }
          return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change that arrives during this pass
    // sets fresh bits for a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so the whole pass uses a single model even if setViewModel runs meanwhile.
    NearbyViewModel viewModel = mViewModel;
    float emptyViewHeight = 0.0F;
    String viewModelEmptyTitle = null;
    String viewModelEmptyContent = null;
    List<NearbyFilterUiData> viewModelFilters = null;
    boolean isFirstPages = false;
    List<NearbyFilterUiData> viewModelSubFilters = null;
    boolean isExpanded = false;
    boolean isHalfExpanded = false;
    int expandedVisibility = 0;
    int bottomSheetState = 0;
    String datePeopleText = null;
    int collapsedVisibility = 0;
    List<SellerCardUiData> viewModelSellerCards = null;
    boolean subFiltersNull = false;
    String viewModelAddress = null;
    int viewModelEmptyVisibility = 0;

    // 0x3ff covers the ten tracked bits; the higher bits are added only during this pass.
    if ((dirtyFlags & 0x3ffL) != 0) {

      if ((dirtyFlags & 0x301L) != 0) {
        LiveData<Empty> viewModelEmptyLiveData = null;
        if (viewModel != null) {
          viewModelEmptyLiveData = viewModel.getEmpty();
        }
        // Runs even when the model is null, so slot 0 always follows the current model's LiveData.
        updateLiveDataRegistration(0, viewModelEmptyLiveData);

        Empty viewModelEmptyLiveDataValue = null;
        if (viewModelEmptyLiveData != null) {
          viewModelEmptyLiveDataValue = viewModelEmptyLiveData.getValue();
        }
        if (viewModelEmptyLiveDataValue != null) {
          viewModelEmptyTitle = viewModelEmptyLiveDataValue.getTitle();
          viewModelEmptyContent = viewModelEmptyLiveDataValue.getContent();
        }
        // Any non-null Empty shows the view, even when its title and content are null.
        boolean hasEmpty = viewModelEmptyLiveDataValue != null;
        dirtyFlags |= hasEmpty ? 0x8000L : 0x4000L;
        viewModelEmptyVisibility = hasEmpty ? View.VISIBLE : View.GONE;
      }

      if ((dirtyFlags & 0x302L) != 0) {
        LiveData<List<NearbyFilterUiData>> viewModelFiltersLiveData = null;
        if (viewModel != null) {
          viewModelFiltersLiveData = viewModel.getFilters();
        }
        updateLiveDataRegistration(1, viewModelFiltersLiveData);

        if (viewModelFiltersLiveData != null) {
          viewModelFilters = viewModelFiltersLiveData.getValue();
        }
      }

      if ((dirtyFlags & 0x344L) != 0) {
        LiveData<String> viewModelDateLiveData = null;
        LiveData viewModelShowPersonCount = null;
        if (viewModel != null) {
          viewModelDateLiveData = viewModel.getDate();
          viewModelShowPersonCount = viewModel.getShowPersonCount();
        }
        updateLiveDataRegistration(2, viewModelDateLiveData);
        updateLiveDataRegistration(6, viewModelShowPersonCount);

        String viewModelDate = viewModelDateLiveData != null ? viewModelDateLiveData.getValue() : null;
        String viewModelPersonCount = viewModelShowPersonCount != null ? (String) viewModelShowPersonCount.getValue() : null;
        // The date value and the view model's person text are joined with a comma and a space.
        // With no view model, both parts are null.
        datePeopleText = viewModelDate + ", " + (viewModel != null ? viewModel.getPersonText(viewModelPersonCount) : null);
      }

      if ((dirtyFlags & 0x308L) != 0) {
        LiveData<String> viewModelAddressLiveData = null;
        if (viewModel != null) {
          viewModelAddressLiveData = viewModel.getAddress();
        }
        updateLiveDataRegistration(3, viewModelAddressLiveData);

        if (viewModelAddressLiveData != null) {
          viewModelAddress = viewModelAddressLiveData.getValue();
        }
      }

      if ((dirtyFlags & 0x380L) != 0) {
        AtomicInteger viewModelPageCount = null;
        LiveData<List<SellerCardUiData>> viewModelSellerCardsLiveData = null;
        if (viewModel != null) {
          viewModelPageCount = viewModel.getPageCount();
          viewModelSellerCardsLiveData = viewModel.getSellerCards();
        }
        updateLiveDataRegistration(7, viewModelSellerCardsLiveData);

        // A missing counter counts as 0. So isFirstPages is true for 0 or 2 and false for 3.
        int pageCount = viewModelPageCount != null ? viewModelPageCount.get() : 0;
        if (viewModelSellerCardsLiveData != null) {
          viewModelSellerCards = viewModelSellerCardsLiveData.getValue();
        }
        isFirstPages = pageCount <= 2;
      }

      if ((dirtyFlags & 0x310L) != 0) {
        LiveData<List<NearbyFilterUiData>> viewModelSubFiltersLiveData = null;
        if (viewModel != null) {
          viewModelSubFiltersLiveData = viewModel.getSubFilters();
        }
        updateLiveDataRegistration(4, viewModelSubFiltersLiveData);

        if (viewModelSubFiltersLiveData != null) {
          viewModelSubFilters = viewModelSubFiltersLiveData.getValue();
        }
        subFiltersNull = viewModelSubFilters == null;
        // 0x10000 marks that the sub filter list has to be checked for emptiness below
        if (subFiltersNull) {
            dirtyFlags |= 0x20000L;
        }
        else {
            dirtyFlags |= 0x10000L;
        }
      }

      if ((dirtyFlags & 0x320L) != 0) {
        LiveData<Integer> viewModelBottomSheetStateLiveData = null;
        if (viewModel != null) {
          viewModelBottomSheetStateLiveData = viewModel.getBottomSheetState();
        }
        updateLiveDataRegistration(5, viewModelBottomSheetStateLiveData);

        // safeUnbox turns a null state into 0, which matches neither 3 nor 6, so the sheet is
        // treated as neither expanded nor half expanded.
        bottomSheetState = safeUnbox(viewModelBottomSheetStateLiveData != null ? viewModelBottomSheetStateLiveData.getValue() : null);
        isExpanded = bottomSheetState == 3;
        isHalfExpanded = bottomSheetState == 6;

        dirtyFlags |= isExpanded ? 0x2A02000L : 0x1501000L;
        // 0x400 marks that the state has to be compared with 4 below
        if (isHalfExpanded) {
            dirtyFlags |= 0x800L;
        } else {
            dirtyFlags |= 0x400L;
        }
        // The collapsed and expanded views get opposite visibility, so exactly one of them is
        // shown.
        collapsedVisibility = isExpanded ? View.GONE : View.VISIBLE;
        // When expanded, -1 is passed to setLayoutHeight. Otherwise the padding_159 dimension is
        // passed, which getDimension returns in pixels.
        emptyViewHeight = isExpanded ? -1f : viewEmpty.getResources().getDimension(R.dimen.padding_159);
        expandedVisibility = isExpanded ? View.VISIBLE : View.GONE;
      }
    }

    // stopScroll ends true for state 4, through the 0x400 bit, and for state 6, through the check
    // below; it is false for any other state. For example, state 3 sets 0x400 but fails the
    // equality, so scrolling is not stopped.
    boolean stopScroll = (dirtyFlags & 0x400L) != 0 && bottomSheetState == 4;
    boolean viewModelSubFiltersIsEmpty = false;
    if ((dirtyFlags & 0x10000L) != 0 && viewModelSubFilters != null) {
      viewModelSubFiltersIsEmpty = viewModelSubFilters.isEmpty();
    }
    // Without the state bits, stopScroll is forced to false. It is then not applied, because the
    // view updates use the same mask.
    if ((dirtyFlags & 0x320L) != 0) {
      if (isHalfExpanded) {
        stopScroll = true;
      }
    } else {
      stopScroll = false;
    }

    int subFilterVisibility = 0;
    // A null list is treated like an empty one: either hides the divider view and rvSubFilter,
    // while a list with one item shows them.
    if ((dirtyFlags & 0x310L) != 0) {
      if (subFiltersNull) {
        viewModelSubFiltersIsEmpty = true;
      }
      dirtyFlags |= viewModelSubFiltersIsEmpty ? 0x80000L : 0x40000L;
      subFilterVisibility = viewModelSubFiltersIsEmpty ? View.GONE : View.VISIBLE;
    }

    // The collapsed view, expanded header, scroll stop, empty view height and nested scrolling
    // change only when the bottom sheet state changes or on a full rebind.
    if ((dirtyFlags & 0x320L) != 0) {
      this.mboundView1.setVisibility(collapsedVisibility);
      this.mboundView2.setVisibility(expandedVisibility);
      RecyclerViewBaKt.setStopScroll(this.rvSellerCard, stopScroll);
      ViewBaKt.setLayoutHeight(this.viewEmpty, emptyViewHeight);
      // setNestedScrollingEnabled on View exists from API 21 on, so older builds skip it. Nested
      // scrolling is enabled only while expanded.
      if (getBuildSdkInt() >= 21) {
        this.rvSellerCard.setNestedScrollingEnabled(isExpanded);
      }
    }
    // Only a full invalidation attaches the listener. The callback reads mViewModel at click time,
    // so a later setViewModel needs no re-attach.
    if ((dirtyFlags & 0x200L) != 0) {
      ViewBaKt.setOnIntervalClick(this.mboundView2, mCallback215);
    }
    if ((dirtyFlags & 0x310L) != 0) {
      this.mboundView7.setVisibility(subFilterVisibility);
      this.rvSubFilter.setVisibility(subFilterVisibility);
      // The list is passed even when it is null or empty, after the visibility has been set.
      RecyclerViewBaKt.setItems(this.rvSubFilter, viewModelSubFilters);
    }
    if ((dirtyFlags & 0x302L) != 0) {
      RecyclerViewBaKt.setItems(this.rvFilter, viewModelFilters);
    }
    if ((dirtyFlags & 0x380L) != 0) {
      // Seller cards are added, not replaced, together with isFirstPages taken from the page
      // counter.
      RecyclerViewBaKt.addItems(this.rvSellerCard, viewModelSellerCards, Boolean.valueOf(isFirstPages));
    }
    if ((dirtyFlags & 0x308L) != 0) {
      TextViewBindingAdapter.setText(this.tvAddress, viewModelAddress);
    }
    if ((dirtyFlags & 0x344L) != 0) {
      TextViewBindingAdapter.setText(this.tvDatePeople, datePeopleText);
    }
    if ((dirtyFlags & 0x301L) != 0) {
      this.viewEmpty.setVisibility(viewModelEmptyVisibility);
      // The content is passed before the title, and the last two arguments are null.
      EmptyViewBaKt.setEmptyText(this.viewEmpty, viewModelEmptyContent, viewModelEmptyTitle, null, null);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    boolean viewModelJavaLangObjectNull = false;
    NearbyViewModel viewModel = mViewModel;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onClickCalendarPersonDialog(callbackArg_0, "");
    }
  }
}
