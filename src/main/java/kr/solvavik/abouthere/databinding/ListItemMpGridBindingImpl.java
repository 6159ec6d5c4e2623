/*
 * Fills a list_item_mp_grid row from a RestaurantData. The image comes from image.lres, the
 * distance and full name are set as text, the rate and review count go through two format strings,
 * and the cuisine tag is hidden when cuisine is null. setItem sets dirty bit 0x1 and invalidateAll
 * sets 0x2, and executeBindings snapshots and clears them under the lock. The item views are
 * rewritten when either bit is set. The image outline is applied only when 0x2 is set, which
 * happens in the constructor and on any later invalidateAll.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.model.external.response.ImageData;
import kr.solvavik.abouthere.model.external.response.NearbyMango;

public class ListItemMpGridBindingImpl extends ListItemMpGridBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_rate, 7);
    sViewsWithIds.put(R.id.iv_star, 8);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ListItemMpGridBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 9 slots: 0 mboundView0, 1 cvImage, 2 tvDistance, 3 tvTag, 4 tvProductName, 5
    // tvRate, 6 tvRating, 7 llRate and 8 ivStar, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public ListItemMpGridBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[8]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        );
    // Tags are cleared only on the views that take bound values; llRate and ivStar are left alone.
    this.cvImage.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDistance.setTag(null);
    this.tvProductName.setTag(null);
    this.tvRate.setTag(null);
    this.tvRating.setTag(null);
    this.tvTag.setTag(null);
    setRootTag(root);
    invalidateAll();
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
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String distanceLabel = null;
    int maxRating = 0;
    String mangoReviewCountFormatReviewCount = null;
    NearbyMango.RestaurantData item1 = mItem;
    String tvProductNameFullName = null;
    Integer reviewCount = null;
    String imageLres = null;
    boolean cuisineIsNull = false;
    String mangoRateFormatRatingMaxRating = null;
    String cuisine = null;
    ImageData image = null;
    Float rating = null;
    int cuisineIsNullViewGONEViewVISIBLE5 = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null item every value keeps its default: strings, rating and reviewCount stay
        // null and maxRating stays 0. The texts are then cleared, the tag is hidden and loadImage
        // receives a null address.
        if (item1 != null) {
          // read item.distanceLabel
          distanceLabel = item1.getDistanceLabel();
          // read item.cuisine
          cuisine = item1.getCuisine();
          // read item.maxRating
          maxRating = item1.getMaxRating();
          // read item.image
          image = item1.getImage();
          // read item.reviewCount
          reviewCount = item1.getReviewCount();
          // read item.fullName
          tvProductNameFullName = item1.getFullName();
          // read item.rating
          rating = item1.getRating();
        }

        // read item.cuisine == null
        cuisineIsNull = (cuisine) == (null);

        // The item's numbers go in as format arguments; for example, a rating of 4.5 and a
        // maxRating of 5 are passed as a Float and an Integer to mango_rate_format.
        mangoReviewCountFormatReviewCount = tvRating.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.mango_review_count_format, reviewCount);
        mangoRateFormatRatingMaxRating = tvRate.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.mango_rate_format, rating, Integer.valueOf(maxRating));
      // Bits 0x4 and 0x8 record the branch of the cuisine test on the local copy only; nothing
      // reads them later.
      if ((dirtyFlags & 0x3L) != 0) {
        if (cuisineIsNull) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }

        // lres is read only when image is non-null, so a missing image passes null to loadImage.
        if (image != null) {
          // read item.image.lres
          imageLres = image.getLres();
        }

        // read item.cuisine == null ? View.GONE : View.VISIBLE
        cuisineIsNullViewGONEViewVISIBLE5 = cuisineIsNull ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ImageViewBaKt.loadImage(this.cvImage, imageLres, null, false, false, null, null);
      TextViewBindingAdapter.setText(this.tvDistance, distanceLabel);
      TextViewBindingAdapter.setText(this.tvProductName, tvProductNameFullName);
      TextViewBindingAdapter.setText(this.tvRate, mangoRateFormatRatingMaxRating);
      TextViewBindingAdapter.setText(this.tvRating, mangoReviewCountFormatReviewCount);
      this.tvTag.setVisibility(cuisineIsNullViewGONEViewVISIBLE5);
      TextViewBindingAdapter.setText(this.tvTag, cuisine);
    }
    // This runs only on full invalidation. A setItem pass has dirtyFlags 0x1, and 0x1 & 0x2 is 0,
    // so the outline is not reapplied for each item.
    if ((dirtyFlags & 0x2L) != 0) {
      // getDimension returns padding_12 as a float pixel value for the current display.
      ViewBaKt.setViewOutlineProvider(this.cvImage, null, cvImage.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_12));
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 44 is the id that setItem passes to notifyPropertyChanged; any other id is refused with
    // false.
    if (44 == variableId) {
      setItem((NearbyMango.RestaurantData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable NearbyMango.RestaurantData Item) {
    // The item is stored before bit 0x1 is raised, so the rebind requested below reads the new
    // value.
    super.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }
}
