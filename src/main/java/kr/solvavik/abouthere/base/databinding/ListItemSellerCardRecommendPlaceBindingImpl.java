/*
 * Fills the recommended-place card from a SellerCardUiData.RecommendPlace: title, image, grade
 * caption, address, review rate and count, and a price block whose parts are shown or hidden by
 * flags on the item's price. setItem sets bit 0 of mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears the flags under the instance lock, walks the nullable
 * chain from item to place, then meta and room, stay and price, and applies every text, visibility
 * and color. Bit 1, set by invalidateAll, also applies the rounded image outline and the paint
 * flag on the original price.
 */
package kr.solvavik.abouthere.base.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.model.external.data.sellercard.Price;
import kr.solvavik.abouthere.base.model.external.data.sellercard.RoomItem;
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse;
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;

public class ListItemSellerCardRecommendPlaceBindingImpl extends ListItemSellerCardRecommendPlaceBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views with ids but no bound expressions are mapped to slots 14 to 16, after the bound views
    // in slots 0 to 13, which is why mapBindings is asked for 17 slots.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cl_image, 14);
    sViewsWithIds.put(R.id.iv_rate, 15);
    sViewsWithIds.put(R.id.cl_price, 16);
  }
  // views
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public ListItemSellerCardRecommendPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the 17-slot view array used by the
    // other constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  public ListItemSellerCardRecommendPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers must match the layout's tag order: for example slot 8 is clDiscount, slot 1
    // ivImage, slot 3 tvTitle, and slots 14 to 16 the id-only views from sViewsWithIds.
    super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
    // Only views with bound expressions have their tags cleared; the three id-only views are left
    // alone.
    this.clDiscount.setTag(null);
    this.clInfo.setTag(null);
    this.ivImage.setTag(null);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAddress.setTag(null);
    this.tvCaption.setTag(null);
    this.tvDiscount.setTag(null);
    this.tvOriginPrice.setTag(null);
    this.tvPrice.setTag(null);
    this.tvPriceSoldout.setTag(null);
    this.tvRate.setTag(null);
    this.tvReviewCount.setTag(null);
    this.tvTitle.setTag(null);
    this.tvWon.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so the card shows its default state even before setItem is
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This overwrites the flags instead of ORing them, leaving only bit 1. executeBindings still
      // runs the item block, because it tests bits 0 and 1 together.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the static bit from invalidateAll, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the item variable is accepted; any other id returns false, and a value of the wrong
    // type fails the cast with ClassCastException.
    if (BR.item == variableId) {
      setItem((SellerCardUiData.RecommendPlace) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable SellerCardUiData.RecommendPlace Item) {
    // The field is written before the rebind is requested, so the later executeBindings reads the
    // new item.
    this.mItem = Item;
    synchronized(this) {
      // Guarded by the instance lock because executeBindings reads and clears mDirtyFlags under
      // the same lock.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    // The rebind is only requested here; the views change when executeBindings runs, not when this
    // method returns.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags together means a setItem that arrives mid-bind sets bit 0 again
    // and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SellerCardUiData.RecommendPlace item = mItem;
    int clDiscountVisibility = 0;
    int clInfoVisibility = 0;
    int tvCaptionVisibility = 0;
    int tvDiscountVisibility = 0;
    int tvDiscountTextColor = 0;
    int tvOriginPriceVisibility = 0;
    int tvPriceVisibility = 0;
    int tvPriceSoldoutVisibility = 0;
    String itemPlaceMetaName = null;
    String itemPlaceMetaFirstImage = null;
    String itemPlaceMetaGrade = null;
    String itemPlaceMetaAddressAddress = null;
    String itemPlaceMetaReviewRateString = null;
    String itemPlaceMetaReviewCountFormat = null;
    String itemPriceOriginPrice = null;
    String itemPriceDiscountRate = null;
    String itemPricePrice = null;
    String itemPriceContinuousText = null;

    // Runs for both an item change and the first bind. With a null item every flag stays false:
    // the caption is GONE, clInfo INVISIBLE and clDiscount VISIBLE. All four price views and tvWon
    // are GONE, the texts are null and the discount color is r500.
    if ((dirtyFlags & 0x3L) != 0) {
      SellerCardsResponse.Item.Place itemPlace = null;
      boolean itemIsEliteBadge = false;
      if (item != null) {
        itemPlace = item.getPlace();
        itemIsEliteBadge = item.isEliteBadge();
      }
      dirtyFlags |= itemIsEliteBadge ? 0x20L : 0x10L;

      SellerCardsResponse.Item.Place.Meta itemPlaceMeta = null;
      SellerCardsResponse.Item.Place.Room itemPlaceRoom = null;
      if (itemPlace != null) {
        itemPlaceMeta = itemPlace.getMeta();
        itemPlaceRoom = itemPlace.getRoom();
      }

      // An elite badge colors the discount rate with p600; any other item, including none, uses
      // r500.
      tvDiscountTextColor = getColorFromResource(tvDiscount, itemIsEliteBadge
          ? kr.solvavik.abouthere.common.ui.R.color.p600
          : kr.solvavik.abouthere.common.ui.R.color.r500);

      SellerCardsResponse.Item.Place.Meta.Review itemPlaceMetaReview = null;
      SellerCardsResponse.Item.Place.Meta.Address itemPlaceMetaAddress = null;
      if (itemPlaceMeta != null) {
        itemPlaceMetaFirstImage = itemPlaceMeta.getFirstImage();
        itemPlaceMetaGrade = itemPlaceMeta.getGrade();
        itemPlaceMetaName = itemPlaceMeta.getName();
        itemPlaceMetaReview = itemPlaceMeta.getReview();
        itemPlaceMetaAddress = itemPlaceMeta.getAddress();
      }

      RoomItem itemPlaceRoomStay = null;
      if (itemPlaceRoom != null) {
        itemPlaceRoomStay = itemPlaceRoom.getStay();
      }

      // TextUtils.isEmpty is true for both null and a zero-length grade, so a missing grade hides
      // the caption.
      boolean itemPlaceMetaGradeEmpty = TextUtils.isEmpty(itemPlaceMetaGrade);
      dirtyFlags |= itemPlaceMetaGradeEmpty ? 0x800L : 0x400L;

      boolean itemPlaceMetaReviewShowRate = false;
      if (itemPlaceMetaReview != null) {
        itemPlaceMetaReviewRateString = itemPlaceMetaReview.getRateString();
        itemPlaceMetaReviewCountFormat = itemPlaceMetaReview.getCountFormat();
        itemPlaceMetaReviewShowRate = itemPlaceMetaReview.isShowRate();
      }
      dirtyFlags |= itemPlaceMetaReviewShowRate ? 0x80L : 0x40L;

      if (itemPlaceMetaAddress != null) {
        itemPlaceMetaAddressAddress = itemPlaceMetaAddress.getAddress();
      }

      boolean itemPlaceRoomStaySoldOutTitle = false;
      Price itemPrice = null;
      if (itemPlaceRoomStay != null) {
        itemPlaceRoomStaySoldOutTitle = itemPlaceRoomStay.isSoldOutTitle();
        itemPrice = itemPlaceRoomStay.getPrice();
      }
      dirtyFlags |= itemPlaceRoomStaySoldOutTitle ? 0x8000L : 0x4000L;

      tvCaptionVisibility = itemPlaceMetaGradeEmpty ? View.GONE : View.VISIBLE;
      // INVISIBLE rather than GONE keeps the rating row's space in the layout when no rate is
      // shown.
      clInfoVisibility = itemPlaceMetaReviewShowRate ? View.VISIBLE : View.INVISIBLE;
      // A sold-out stay hides the discount row but keeps its space; with no stay at all the row
      // stays visible.
      clDiscountVisibility = itemPlaceRoomStaySoldOutTitle ? View.INVISIBLE : View.VISIBLE;

      boolean itemPriceIsShowStrikePrice = false;
      boolean itemPriceIsDiscountPrice = false;
      boolean itemPriceIsContinuousText = false;
      boolean itemPriceIsDiscountRate = false;
      // Without a price every price part stays GONE. Otherwise each part is toggled by its own
      // flag, so the price can show alone or together with the strike price, rate and continuous
      // text.
      if (itemPrice != null) {
        itemPriceIsShowStrikePrice = itemPrice.isShowStrikePrice();
        itemPriceContinuousText = itemPrice.getContinuousText();
        itemPriceIsDiscountPrice = itemPrice.isDiscountPrice();
        itemPriceIsContinuousText = itemPrice.isContinuousText();
        itemPriceOriginPrice = itemPrice.getOriginPrice();
        itemPriceDiscountRate = itemPrice.getDiscountRate();
        itemPriceIsDiscountRate = itemPrice.isDiscountRate();
        itemPricePrice = itemPrice.getPrice();
      }
      dirtyFlags |= itemPriceIsShowStrikePrice ? 0x200L : 0x100L;
      dirtyFlags |= itemPriceIsDiscountPrice ? 0x20000L : 0x10000L;
      dirtyFlags |= itemPriceIsContinuousText ? 0x2000L : 0x1000L;
      dirtyFlags |= itemPriceIsDiscountRate ? 0x8L : 0x4L;

      tvOriginPriceVisibility = itemPriceIsShowStrikePrice ? View.VISIBLE : View.GONE;
      tvPriceVisibility = itemPriceIsDiscountPrice ? View.VISIBLE : View.GONE;
      tvPriceSoldoutVisibility = itemPriceIsContinuousText ? View.VISIBLE : View.GONE;
      tvDiscountVisibility = itemPriceIsDiscountRate ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      clDiscount.setVisibility(clDiscountVisibility);
      clInfo.setVisibility(clInfoVisibility);
      // The image is reloaded on every item change, and a null URL is passed when meta is missing.
      ImageViewBaKt.loadImage(this.ivImage, itemPlaceMetaFirstImage, null, false, true, null, null);
      TextViewBindingAdapter.setText(this.tvAddress, itemPlaceMetaAddressAddress);
      TextViewBindingAdapter.setText(this.tvCaption, itemPlaceMetaGrade);
      tvCaption.setVisibility(tvCaptionVisibility);
      TextViewBindingAdapter.setText(this.tvDiscount, itemPriceDiscountRate);
      this.tvDiscount.setTextColor(tvDiscountTextColor);
      this.tvDiscount.setVisibility(tvDiscountVisibility);
      TextViewBindingAdapter.setText(this.tvOriginPrice, itemPriceOriginPrice);
      tvOriginPrice.setVisibility(tvOriginPriceVisibility);
      TextViewBindingAdapter.setText(this.tvPrice, itemPricePrice);
      tvPrice.setVisibility(tvPriceVisibility);
      TextViewBindingAdapter.setText(this.tvPriceSoldout, itemPriceContinuousText);
      tvPriceSoldout.setVisibility(tvPriceSoldoutVisibility);
      TextViewBindingAdapter.setText(this.tvRate, itemPlaceMetaReviewRateString);
      TextViewBindingAdapter.setText(this.tvReviewCount, itemPlaceMetaReviewCountFormat);
      TextViewBindingAdapter.setText(this.tvTitle, itemPlaceMetaName);
      // tvWon reuses the price visibility, so it appears exactly when tvPrice does.
      this.tvWon.setVisibility(tvPriceVisibility);
    }
    // Only bit 1 reaches here, and only invalidateAll sets it, including the call at construction;
    // setItem alone never does. So the rounded outline, with its radius read from the padding_10
    // dimension, and the price paint flag are not reapplied on item changes.
    if ((dirtyFlags & 0x2L) != 0) {
      kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt.setViewOutlineProvider(this.ivImage, null, ((float) this.ivImage.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_10)));
      kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt.setPaintFlag(this.tvOriginPrice, true);
    }
  }
  // dirty flag: bit 0 is the item, bit 1 the bindings that do not depend on it
  public long mDirtyFlags = 0xffffffffffffffffL;
}
