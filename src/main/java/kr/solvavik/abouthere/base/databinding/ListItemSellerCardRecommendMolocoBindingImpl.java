/*
 * Binds a RecommendationInventories item, whose title, list, ad and show members are LiveData, to
 * a title, an ad label, a recycler list and three views whose visibility follows show. In
 * mDirtyFlags, bits 0x1 to 0x8 mark the four LiveData values, 0x10 the item itself and 0x20 a full
 * refresh. setItem, invalidateAll and the LiveData observers only set bits, and a rebind follows.
 * executeBindings takes the bits and re-reads and re-registers each LiveData whose own bit, the
 * item bit or the refresh bit is set. Then it updates only the views tied to those values.
 */
package kr.solvavik.abouthere.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData;

public class ListItemSellerCardRecommendMolocoBindingImpl extends ListItemSellerCardRecommendMolocoBinding {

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
  public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  /**
   * Container whose visibility follows the show value, together with mboundView6 and nsh.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  /**
   * Plain view shown and hidden with the same show value.
   */
  @NonNull
  public final android.view.View mboundView6;

  public ListItemSellerCardRecommendMolocoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven views are mapped: 0 is the root, 1 and 6 are the visibility-bound views, and 2 to 5
    // are the title, ad label, scroll host and list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ListItemSellerCardRecommendMolocoBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Four local fields, one for each LiveData slot 0 to 3 that executeBindings registers; each
    // slot number must match its case in onFieldChange.
    super(bindingComponent, root, 4
        , (kr.solvavik.abouthere.common.ui.NestedScrollableHost) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clearing each view's tag removes the marker mapBindings used to find it.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView6 = (android.view.View) bindings[6];
    this.mboundView6.setTag(null);
    this.nsh.setTag(null);
    this.rvRecommendation.setTag(null);
    this.tvAd.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Everything starts dirty, so the first pass reads and registers all four LiveData values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x20 appears in every block mask (0x31, 0x32, 0x34, 0x38), so this one bit refreshes
        // all views.
        mDirtyFlags = 0x20L;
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
    // Any other id returns false without touching mItem; a value of another type fails the cast.
    if (BR.item == variableId) {
      setItem((SellerCardUiData.RecommendationInventories) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable SellerCardUiData.RecommendationInventories Item) {
    this.mItem = Item;
    synchronized(this) {
      // The item bit 0x10 is in every block mask, so a new item re-reads and re-registers all four
      // LiveData values.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps each observed LiveData slot to its dirty bit; an unknown slot returns false and
    // requests no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeItemTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeItemList((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2 :
        return onChangeItemAd((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 3 :
        return onChangeItemShow((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeItemTitle(androidx.lifecycle.MutableLiveData ItemTitle, int fieldId) {
    // Only the whole-object change id counts. On true, the base class requests a rebind, and the
    // title block then runs because of bit 0x1.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 1, list: sets bit 0x2, so only the list block and its adapter update run.
   */
  public final boolean onChangeItemList(androidx.lifecycle.MutableLiveData ItemList, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 2, ad: sets bit 0x4, which refreshes the ad text and its visibility together.
   */
  public final boolean onChangeItemAd(androidx.lifecycle.MutableLiveData ItemAd, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 3, show: sets bit 0x8, which updates the visibility of the three show-bound views.
   */
  public final boolean onChangeItemShow(androidx.lifecycle.MutableLiveData ItemShow, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a LiveData update during binding sets new bits
      // and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    kr.solvavik.abouthere.base.model.ui.SellerCardUiData.RecommendationInventories item = mItem;
    java.util.List itemListValue = null;
    int itemTitlePost0IntInt8IntInt0 = 0;
    int itemShowPost0IntInt0IntInt8 = 0;
    int itemAdPost0IntInt8IntInt0 = 0;
    androidx.lifecycle.LiveData<java.lang.String> itemAd = null;
    java.lang.Boolean itemShowValue = null;
    androidx.lifecycle.LiveData<java.lang.String> itemTitle = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> itemShow = null;
    java.lang.String itemAdValue = null;
    androidx.lifecycle.LiveData itemList = null;
    java.lang.String itemTitleValue = null;
    boolean itemShowValueBooleanTrue = false;
    boolean itemTitleValueEmpty = false;
    boolean itemAdValueEmpty = false;

    // 0x3f is the union of the six input bits. Each inner mask is one LiveData bit plus 0x30, e.g.
    // 0x31 = 0x1 | 0x10 | 0x20.
    if ((dirtyFlags & 0x3fL) != 0) {

        if ((dirtyFlags & 0x31L) != 0) {
                // With a null item, itemTitle stays null, so slot 0 is registered with null and
                // the title reads as null.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
            // Observes the current title LiveData in slot 0, so later title changes reach
            // onChangeItemTitle.
            updateLiveDataRegistration(0, itemTitle);

            if (itemTitle != null) {
                // read item.title.getValue()
                itemTitleValue = itemTitle.getValue();
            }

            // read TextUtils.isEmpty(item.title.getValue())
            itemTitleValueEmpty = android.text.TextUtils.isEmpty(itemTitleValue);
            if((dirtyFlags & 0x31L) != 0) {
                if(itemTitleValueEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read TextUtils.isEmpty(item.title.getValue()) ? 8 : 0
                itemTitlePost0IntInt8IntInt0 = (itemTitleValueEmpty) ? 8 : 0;
        }
        // Same pattern for slot 1; the list value, possibly null, is kept as is for setDataDiff.
        if ((dirtyFlags & 0x32L) != 0) {
                if (item != null) {
                    // read item.list
                    itemList = item.getList();
                }
            updateLiveDataRegistration(1, itemList);

            if (itemList != null) {
                // read item.list.getValue()
                itemListValue = (java.util.List) itemList.getValue();
            }
        }
        // The ad text is read once and used for both the label and its visibility: 8 (GONE) when
        // null or empty, otherwise 0 (VISIBLE).
        if ((dirtyFlags & 0x34L) != 0) {
                if (item != null) {
                    // read item.ad
                    itemAd = item.getAd();
                }
            updateLiveDataRegistration(2, itemAd);

            if (itemAd != null) {
                // read item.ad.getValue()
                itemAdValue = itemAd.getValue();
            }

            // read TextUtils.isEmpty(item.ad.getValue())
            itemAdValueEmpty = android.text.TextUtils.isEmpty(itemAdValue);
            if((dirtyFlags & 0x34L) != 0) {
                if(itemAdValueEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read TextUtils.isEmpty(item.ad.getValue()) ? 8 : 0
                itemAdPost0IntInt8IntInt0 = (itemAdValueEmpty) ? 8 : 0;
        }
        // safeUnbox turns a null show value into false, so a missing value hides the views with 8
        // (GONE); true gives 0 (VISIBLE).
        if ((dirtyFlags & 0x38L) != 0) {
                if (item != null) {
                    // read item.show
                    itemShow = item.isShow();
                }
            updateLiveDataRegistration(3, itemShow);

            if (itemShow != null) {
                // read item.show.getValue()
                itemShowValue = itemShow.getValue();
            }

            // read safeUnbox(item.show.getValue())
            itemShowValueBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(itemShowValue);
            if((dirtyFlags & 0x38L) != 0) {
                if(itemShowValueBooleanTrue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read safeUnbox(item.show.getValue()) ? 0 : 8
                itemShowPost0IntInt0IntInt8 = (itemShowValueBooleanTrue) ? 0 : 8;
        }
    }
    // Example: if only the show LiveData changed, dirtyFlags is 0x8, so this block runs and the
    // list, ad and title blocks are skipped.
    if ((dirtyFlags & 0x38L) != 0) {
        this.mboundView1.setVisibility(itemShowPost0IntInt0IntInt8);
        this.mboundView6.setVisibility(itemShowPost0IntInt0IntInt8);
        this.nsh.setVisibility(itemShowPost0IntInt0IntInt8);
    }
    // setDataDiff gets the list value, null included, only when the list, item or refresh bit is
    // set.
    if ((dirtyFlags & 0x32L) != 0) {
        kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setDataDiff(this.rvRecommendation, itemListValue);
    }
    // The text and the visibility come from the same read, so the label is never shown with stale
    // text.
    if ((dirtyFlags & 0x34L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAd, itemAdValue);
        this.tvAd.setVisibility(itemAdPost0IntInt8IntInt0);
    }
    // A null or empty title hides tvTitle, and the same value is still passed to htmlFormat.
    if ((dirtyFlags & 0x31L) != 0) {
        this.tvTitle.setVisibility(itemTitlePost0IntInt8IntInt0);
        kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt.htmlFormat(this.tvTitle, itemTitleValue);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item.title
      flag 1 (0x2L): item.list
      flag 2 (0x4L): item.ad
      flag 3 (0x8L): item.show
      flag 4 (0x10L): item
      flag 5 (0x20L): null
      flag 6 (0x40L): TextUtils.isEmpty(item.ad.getValue()) ? 8 : 0
      flag 7 (0x80L): TextUtils.isEmpty(item.ad.getValue()) ? 8 : 0
      flag 8 (0x100L): TextUtils.isEmpty(item.title.getValue()) ? 8 : 0
      flag 9 (0x200L): TextUtils.isEmpty(item.title.getValue()) ? 8 : 0
      flag 10 (0x400L): safeUnbox(item.show.getValue()) ? 0 : 8
      flag 11 (0x800L): safeUnbox(item.show.getValue()) ? 0 : 8
    flag mapping end*/
}
