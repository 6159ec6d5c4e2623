/*
 * Fills the place-like row from a ForeignZzimUiData.Place: title, location, grade caption,
 * thumbnail, rating and a like icon driven by an ObservableBoolean. setItem sets dirty bit 0x2, a
 * change in the observed like flag sets 0x1, and invalidateAll sets 0x4. Each then requests a
 * rebind. executeBindings takes and clears the bits under the lock and updates only the view
 * groups whose bits are present. The bits above 0x4 are set and read only inside one
 * executeBindings pass.
 */
package kr.solvavik.abouthere.zzim.domain.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.common.ui_compose.custom.review.GCReviewRatingView;
import kr.solvavik.abouthere.zzim.domain.BR;
import kr.solvavik.abouthere.zzim.domain.model.ForeignZzimUiData;
import kr.solvavik.abouthere.zzim.domain.model.MyLikeForeignPlaceItemModel;

public class ListItemForeignPlaceLikeBindingImpl extends ListItemForeignPlaceLikeBinding {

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
  public final ConstraintLayout mboundView0;
  @NonNull
  public final TextView mboundView6;

  public ListItemForeignPlaceLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 is the length of the bindings array; the next constructor reads indexes 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ListItemForeignPlaceLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Its one local field is the isLike observable, tracked in slot 0 by updateRegistration and
    // onFieldChange. Indexes 5, 1, 2, 4 and 3 feed the rating view, image, like icon, title and
    // caption.
    super(bindingComponent, root, 1
        , (GCReviewRatingView) bindings[5]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.cvReviewRatingView.setTag(null);
    this.image.setTag(null);
    this.ivLike.setTag(null);
    this.listTitle.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.tvCaption.setTag(null);
    setRootTag(root);
    // This leaves only 0x4 set, and 0x4 falls inside both the 0x6 and 0x7 masks. The first
    // executeBindings therefore applies the one-time setup and every value, even while the item is
    // still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, dropping other pending bits. That is harmless because 0x4
        // alone triggers every view update.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This is true from construction onward, until an executeBindings pass clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The cast throws ClassCastException if the id matches but the object is not a
    // ForeignZzimUiData.Place.
    if (BR.item == variableId) {
      setItem((ForeignZzimUiData.Place) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ForeignZzimUiData.Place Item) {
    this.mItem = Item;
    synchronized(this) {
      // The field is written before taking the lock; only the dirty bit is set inside it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered observable, so every other slot reports no change.
        return onChangeItemIsLike((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeItemIsLike(ObservableBoolean ItemIsLike, int fieldId) {
    // ObservableBoolean.set notifies with id 0, so every flip of the like flag lands here and
    // marks bit 0x1.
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
    // The flags are copied and reset under the lock, so a set that arrives during binding leaves
    // new bits and schedules another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ForeignZzimUiData.Place item = mItem;
    MyLikeForeignPlaceItemModel itemItem = null;
    Drawable itemIsLikeDrawable = null;
    boolean itemIsLikeGet = false;
    java.lang.Integer itemReviewCount = null;
    java.lang.String itemLocationName = null;
    java.lang.String itemPlaceName = null;
    java.lang.Double itemRating = null;
    ObservableBoolean itemIsLike = null;
    java.lang.String itemThumbnailPath = null;
    java.lang.String itemPropertyGradeType = null;
    boolean itemLocationNameEmpty = false;
    boolean itemPropertyGradeTypeJavaLangNull = false;
    boolean itemPropertyGradeTypeJavaLangStringEmpty = false;
    int itemLocationNameVisibility = 0;
    int itemPropertyGradeTypeVisibility = 0;

    if ((dirtyFlags & 0x7L) != 0) {
        if (item != null) {
            itemItem = item.getItem();
        }

        // A change to the like flag alone (0x1) skips re-reading the text, image and rating fields
        // and leaves those views untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            if (itemItem != null) {
                itemLocationName = itemItem.getLocationName();
                itemThumbnailPath = itemItem.getThumbnailPath();
                itemReviewCount = itemItem.getReviewCount();
                itemPlaceName = itemItem.getPlaceName();
                itemPropertyGradeType = itemItem.getPropertyGradeType();
                itemRating = itemItem.getRating();
            }
            // TextUtils.isEmpty is true for both null and "", so a null item or a missing location
            // name hides the location view.
            itemLocationNameEmpty = TextUtils.isEmpty(itemLocationName);
            itemPropertyGradeTypeJavaLangNull = itemPropertyGradeType == null;
            if((dirtyFlags & 0x6L) != 0) {
                if(itemLocationNameEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemPropertyGradeTypeJavaLangNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            itemLocationNameVisibility = itemLocationNameEmpty ? View.GONE : View.VISIBLE;
        }

        if (itemItem != null) {
            itemIsLike = itemItem.isLike();
        }
        // This runs whenever any source bit is set. It moves slot 0 to the current item's
        // observable, or clears it when that is null, so a replaced item's old flag stops
        // triggering rebinds.
        updateRegistration(0, itemIsLike);
        if (itemIsLike != null) {
            itemIsLikeGet = itemIsLike.get();
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(itemIsLikeGet) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // For example, isLike true picks icn_like_active. A null item, null observable or false
        // picks icn_like_inactive.
        itemIsLikeDrawable = AppCompatResources.getDrawable(ivLike.getContext(),
                itemIsLikeGet ? R.drawable.icn_like_active : R.drawable.icn_like_inactive);
    }
    // caption is hidden when the property grade type is null or empty
    itemPropertyGradeTypeJavaLangStringEmpty = ((dirtyFlags & 0x20L) != 0) ? TextUtils.isEmpty(itemPropertyGradeType) : false;
    // A null grade type never sets 0x20, so isEmpty was skipped above; this forces the empty
    // result. A null or "" grade hides the caption, while any non-empty text shows it.
    if ((dirtyFlags & 0x6L) != 0) {
            if (itemPropertyGradeTypeJavaLangNull) {
                itemPropertyGradeTypeJavaLangStringEmpty = true;
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemPropertyGradeTypeJavaLangStringEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            itemPropertyGradeTypeVisibility = itemPropertyGradeTypeJavaLangStringEmpty ? View.GONE : View.VISIBLE;
    }

    // This block runs only after invalidateAll, not on each setItem. The rating style and the
    // image outline sized from padding_16 are applied once per full invalidation.
    if ((dirtyFlags & 0x4L) != 0) {
                cvReviewRatingView.setType(GCReviewRatingView.GCReviewRatingViewType.SellerCard);
                ViewBaKt.setViewOutlineProvider(this.image, null, this.image.getResources().getDimension(R.dimen.padding_16));
    }
    // The rating, count, thumbnail and texts refresh only when the item was replaced or everything
    // was invalidated.
    if ((dirtyFlags & 0x6L) != 0) {
                cvReviewRatingView.setRating(itemRating);
                cvReviewRatingView.setRatingCount(itemReviewCount);
                ImageViewBaKt.loadImage(this.image, itemThumbnailPath, null, false, true, null, null);
            TextViewBindingAdapter.setText(this.listTitle, itemPlaceName);
            TextViewBindingAdapter.setText(this.mboundView6, itemLocationName);
            this.mboundView6.setVisibility(itemLocationNameVisibility);
            TextViewBindingAdapter.setText(this.tvCaption, itemPropertyGradeType);
            this.tvCaption.setVisibility(itemPropertyGradeTypeVisibility);
    }
    // The like icon refreshes on any of the three source bits, which covers a flip of the
    // observable as well as a new item.
    if ((dirtyFlags & 0x7L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.ivLike, itemIsLikeDrawable);
    }
  }
  /**
   * All bits start set, so hasPendingBindings is true from the start. The constructor's
   * invalidateAll then replaces this value with 0x4.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item.item.isLike
      flag 1 (0x2L): item
      flag 2 (0x4L): null
      flag 3 (0x8L): caption empty ? View.GONE : View.VISIBLE
      flag 4 (0x10L): caption empty ? View.GONE : View.VISIBLE
      flag 5 (0x20L): (item.item.propertyGradeType == null) ? true : TextUtils.isEmpty(item.item.propertyGradeType)
      flag 6 (0x40L): (item.item.propertyGradeType == null) ? true : TextUtils.isEmpty(item.item.propertyGradeType)
      flag 7 (0x80L): item.item.isLike.get() ? icn_like_active : icn_like_inactive
      flag 8 (0x100L): item.item.isLike.get() ? icn_like_active : icn_like_inactive
      flag 9 (0x200L): TextUtils.isEmpty(item.item.locationName) ? View.GONE : View.VISIBLE
      flag 10 (0x400L): TextUtils.isEmpty(item.item.locationName) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
