/*
 * Binds a SpaceItemResponse to a seller list row: the item's image, name, address and a price with
 * its label, plus a like icon whose drawable and tint follow the item's isLike LiveData. Setters
 * and the LiveData observer only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and refreshes only the views tied to them. Bits 0x2 (item) and
 * 0x4 (full invalidate) refresh the text and image, 0x1 (like) refreshes only the like icon, and
 * 0x4 also applies the image outline. The price is the part-time plan price when it exists and
 * otherwise the package plan price.
 */
package kr.solvavik.abouthere.space.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.space.BR;
import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.response.SpaceItemResponse;
import kr.solvavik.abouthere.space.model.response.SpacePlaceResponse;

public class ListItemSpaceSellerBindingImpl extends ListItemSpaceSellerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Views that have ids but no bound expressions take slots 7 and 8 of the bindings array, after
    // the bound views at 0 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_, 7);
    sViewsWithIds.put(R.id.iv_here, 8);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;
  @NonNull
  public final AppCompatTextView mboundView5;


  public ListItemSpaceSellerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Resolves the layout's 9 views (indices 0 to 8) into an array, which the main constructor
    // then unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ListItemSpaceSellerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 tells the base class to track one observable local field, slot 0, which later holds
    // item.isLike.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.view.View) bindings[7]
        );
    // Clears the tags that mapBindings used to locate each bound view.
    this.ivImage.setTag(null);
    this.ivLike.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.tvLocation.setTag(null);
    this.tvPrice.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass; this replaces the all-ones initial value of mDirtyFlags
    // with just bit 0x4.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x4 is set, yet every data check in executeBindings also matches it (0x6 and 0x7
        // both include 0x4), so every view is refreshed.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit is a change that executeBindings has not yet applied.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the item variable is handled here; any other id leaves all state untouched and returns
    // false.
    if (BR.item == variableId) {
      setItem((kr.solvavik.abouthere.space.model.response.SpaceItemResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable kr.solvavik.abouthere.space.model.response.SpaceItemResponse Item) {
    this.mItem = Item;
    synchronized(this) {
      // Marks the item bit before requesting a rebind, so the next executeBindings pass re-reads
      // every value derived from the item.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLike((MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Runs when the isLike LiveData registered in slot 0 reports a change; only a whole-object
   * notification (BR._all) sets bit 0x1, which later rebinds the like icon without touching the
   * text views.
   */
  public final boolean onChangeLike(MutableLiveData<java.lang.Boolean> LikeObj, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step, so a change that arrives while views are
    // being updated sets fresh bits for another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean itemPartTimePlanInformationDisplayPriceJavaLangObjectNull = false;
    java.lang.Boolean itemIsLikeGetValue = null;
    java.lang.String itemDisplayPrice = null;
    java.lang.String itemPartTimePlanInformationDisplayPrice = null;
    java.lang.String itemPackagePlanInformationDisplayPrice = null;
    boolean itemIsLikeSafeUnbox = false;
    SpacePlaceResponse.PlanInformation itemPackagePlanInformation = null;
    int itemIsLikeColorR500ColorNl100 = 0;
    java.lang.String itemRepresentMedia = null;
    java.lang.String itemName = null;
    java.lang.String itemTotalAddress = null;
    Drawable itemIsLikeIcnLikeActiveIcnLikeInactive = null;
    SpacePlaceResponse.PlanInformation itemPartTimePlanInformation = null;
    LiveData<java.lang.Boolean> itemIsLike = null;
    java.lang.String itemPriceLabel = null;
    SpaceItemResponse item = mItem;

    // With only 0x1 set, this block runs but the 0x6 block below is skipped, so isLike is read
    // again while name, address and price keep their current values.
    if ((dirtyFlags & 0x7L) != 0) {


        if ((dirtyFlags & 0x6L) != 0) {

            // A null item leaves every text value null, and the setters below write those nulls
            // into the views.
            if (item != null) {
                // read item.partTimePlanInformation
                itemPartTimePlanInformation = item.getPartTimePlanInformation();
                // read item.representMedia
                itemRepresentMedia = item.getRepresentMedia();
                // read item.totalAddress
                itemTotalAddress = item.getTotalAddress();
                // read item.name
                itemName = item.getName();
            }


            if (itemPartTimePlanInformation != null) {
                // read item.partTimePlanInformation.displayPrice
                itemPartTimePlanInformationDisplayPrice = itemPartTimePlanInformation.getDisplayPrice();
            }
            // read item.partTimePlanInformation.displayPrice != null
            itemPartTimePlanInformationDisplayPriceJavaLangObjectNull = (itemPartTimePlanInformationDisplayPrice) != (null);
            // When the part-time price is null, bit 0x80 is added to the local copy so the package
            // plan price is read further down.
            if((dirtyFlags & 0x6L) != 0) {
                if(itemPartTimePlanInformationDisplayPriceJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            // read item.partTimePlanInformation.displayPrice != null ? @string/space_cell_price_part_time : @string/space_cell_price_package
            itemPriceLabel = ((itemPartTimePlanInformationDisplayPriceJavaLangObjectNull) ? (mboundView5.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.space_cell_price_part_time)) : (mboundView5.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.space_cell_price_package)));
        }


            if (item != null) {
                // read item.isLike
                itemIsLike = item.isLike();
            }
            // Re-registers slot 0 on every pass so the observer follows the current item's isLike
            // LiveData rather than a previous item's.
            updateLiveDataRegistration(0, itemIsLike);


            if (itemIsLike != null) {
                // read item.isLike.getValue()
                itemIsLikeGetValue = itemIsLike.getValue();
            }


            // read safeUnbox(item.isLike.getValue())
            itemIsLikeSafeUnbox = ViewDataBinding.safeUnbox(itemIsLikeGetValue);
        if((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a null like value into false, so an item with no like state shows
            // the inactive icon tinted nl100.
            if(itemIsLikeSafeUnbox) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }
        // read item.isLike.getValue() ? @color/r500 : @color/nl100
        itemIsLikeColorR500ColorNl100 = ((itemIsLikeSafeUnbox) ? (ViewDataBinding.getColorFromResource(ivLike, kr.solvavik.abouthere.common.ui.R.color.r500)) : (ViewDataBinding.getColorFromResource(ivLike, kr.solvavik.abouthere.common.ui.R.color.nl100)));
        // read item.isLike.getValue() ? @drawable/icn_like_active : @drawable/icn_like_inactive
        itemIsLikeIcnLikeActiveIcnLikeInactive = ((itemIsLikeSafeUnbox) ? (AppCompatResources.getDrawable(ivLike.getContext(), kr.solvavik.abouthere.common.ui.R.drawable.icn_like_active)) : (AppCompatResources.getDrawable(ivLike.getContext(), kr.solvavik.abouthere.common.ui.R.drawable.icn_like_inactive)));
    }

    // Example: a part-time displayPrice of "5,000" leaves 0x80 unset and the package plan is never
    // read; a null part-time price sets 0x80, and the package price, which may itself be null, is
    // shown.
    if ((dirtyFlags & 0x80L) != 0) {



            if (item != null) {
                // read item.packagePlanInformation
                itemPackagePlanInformation = item.getPackagePlanInformation();
            }


            if (itemPackagePlanInformation != null) {
                // read item.packagePlanInformation.displayPrice
                itemPackagePlanInformationDisplayPrice = itemPackagePlanInformation.getDisplayPrice();
            }
    }

        // The label and the price use the same null test, so the label always names the plan whose
        // price is shown.
        if ((dirtyFlags & 0x6L) != 0) {
                // read item.partTimePlanInformation.displayPrice != null ? item.partTimePlanInformation.displayPrice : item.packagePlanInformation.displayPrice
                itemDisplayPrice = ((itemPartTimePlanInformationDisplayPriceJavaLangObjectNull) ? (itemPartTimePlanInformationDisplayPrice) : (itemPackagePlanInformationDisplayPrice));
        }
    if ((dirtyFlags & 0x6L) != 0) {
        ImageViewBaKt.loadImage(this.ivImage, itemRepresentMedia, null, false, false, null, null);
        TextViewBindingAdapter.setText(this.mboundView5, itemPriceLabel);
        TextViewBindingAdapter.setText(this.tvLocation, itemTotalAddress);
        TextViewBindingAdapter.setText(this.tvPrice, itemDisplayPrice);
        TextViewBindingAdapter.setText(this.tvTitle, itemName);
    }
    // The outline does not depend on the item, so it is applied only on a full invalidation, using
    // the padding_8 dimension.
    if ((dirtyFlags & 0x4L) != 0) {

        ViewBaKt.setViewOutlineProvider(this.ivImage, null, this.ivImage.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_8));
    }
    if ((dirtyFlags & 0x7L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.ivLike, itemIsLikeIcnLikeActiveIcnLikeInactive);
        // setImageTintList exists only from API 21, so on older devices the drawable keeps its own
        // colours.
        if (getBuildSdkInt() >= 21) {
            // api target 21

            this.ivLike.setImageTintList(Converters.convertColorToColorStateList(itemIsLikeColorR500ColorNl100));
        }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): like
      flag 1 (0x2L): item
      flag 2 (0x4L): null
    flag mapping end*/
}
