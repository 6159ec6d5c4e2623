/*
 * Implements the voucher row binding by collecting pending work as bits in mDirtyFlags and
 * applying it in executeBindings. setItem sets bit 0x2 and invalidateAll sets 0x4, and each then
 * requests a rebind directly. A change of the item's ObservableBoolean download flag sets 0x1
 * through onFieldChange. executeBindings restyles the row on any of the three bits. It rereads the
 * voucher's texts and their visibility only on 0x2 or 0x4.
 */
package kr.solvavik.abouthere.space.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import kr.solvavik.abouthere.common.ui.lottie.DownloadLottieView;
import kr.solvavik.abouthere.space.BR;
import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.response.SpaceVoucher;

public class ListItemSpaceVoucherBindingImpl extends ListItemSpaceVoucherBinding {

  /**
   * Null because this layout includes no other binding layouts.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the ids of views that have no bound expressions to slots 8 to 11 of the bindings array.
   * Views with expressions fill slots 0 to 7, located by their binding tags.
   */
  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_description, 8);
    sViewsWithIds.put(R.id.v_divider, 9);
    sViewsWithIds.put(R.id.cl_download, 10);
    sViewsWithIds.put(R.id.cl_icon, 11);
  }

  // views
  public final TextView mboundView3;

  /**
   * mboundView3 (slot 3) shows the use condition and this view (slot 4) shows the use period. Each
   * is hidden when its text is null or empty.
   */
  public final TextView mboundView4;

  /**
   * Slot 6 is an icon shown only once the voucher is downloaded, the inverse of cvDownload.
   */
  public final AppCompatImageView mboundView6;

  // bit 0x1: item.checkDownload, bit 0x2: item, bit 0x4: invalidate all
  public long mDirtyFlags = -1L;

  public ListItemSpaceVoucherBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root once and fills a 12-slot array that the other constructor casts into
    // typed fields.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public ListItemSpaceVoucherBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 declares a single observable slot, index 0, which holds item.checkDownload.
    super(bindingComponent, root, 1
        , (LinearLayoutCompat) bindings[8]
        , (ConstraintLayout) bindings[10]
        , (ConstraintLayout) bindings[11]
        , (ConstraintLayout) bindings[0]
        , (DownloadLottieView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[1]
        , (View) bindings[9]
        );
    // The binding tags served only to locate these views during mapBindings, so they are cleared
    // once the views are resolved.
    this.clVoucher.setTag(null);
    this.cvDownload.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (AppCompatImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.tvBenefit.setTag(null);
    this.tvDownload.setTag(null);
    this.tvTitle.setTag(null);
    // Stores this binding on root so that bind and DataBindingUtil.getBinding can return it later
    // for the same view.
    setRootTag(root);
    // Guarantees that the first executeBindings fills every view, even before any item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: 0x4 alone satisfies both the 0x7 and 0x6 masks in
      // executeBindings, so the other bits add nothing.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Only bits 0x1, 0x2 and 0x4 ever reach this field; the higher bits are set only in
      // executeBindings' local copy.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // item is the only variable in this layout; returning false tells the caller that any other id
    // was ignored.
    if (BR.item == variableId) {
      setItem((SpaceVoucher.Voucher) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable SpaceVoucher.Voucher Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Observers of this binding's item property hear of the change before the rebind is queued.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the listener registered by updateRegistration(0, checkDownload) in
    // executeBindings.
    switch (localFieldId) {
      case 0 :
        return onCheckDownloadChanged((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onCheckDownloadChanged(ObservableBoolean CheckDownload, int fieldId) {
    // ObservableBoolean.set reports through notifyChange, which uses BR._all. Returning true lets
    // the framework schedule the rebind.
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
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives mid-bind sets fresh bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SpaceVoucher.Voucher item = mItem;
    ObservableBoolean checkDownload = null;
    Drawable voucherBackground = null;
    String useCondition;
    String downloadText;
    int useConditionColor;
    String couponName;
    int usePeriodVisibility;
    String discount;
    int useConditionVisibility;
    int usePeriodColor;
    int titleColor;
    int checkIconVisibility;
    boolean voucherClickable;
    int downloadTextColor;
    int benefitColor;
    int downloadIconVisibility;
    String usePeriod;

    if ((dirtyFlags & 0x7L) != 0) {
      // A lone download-flag change (0x1) keeps the existing texts; only 0x2 or 0x4 rereads them
      // from the item.
      long itemDirtyFlags = dirtyFlags & 0x6L;
      if (itemDirtyFlags != 0) {
        if (item != null) {
          discount = item.getDiscount();
          useCondition = item.getUseCondition();
          usePeriod = item.getUsePeriod();
          couponName = item.getCouponName();
        } else {
          discount = null;
          useCondition = null;
          usePeriod = null;
          couponName = null;
        }
        // TextUtils.isEmpty treats null and "" alike. For example, usePeriod "" gives GONE, and a
        // null item hides both rows.
        boolean hasUseCondition = !TextUtils.isEmpty(useCondition);
        boolean hasUsePeriod = !TextUtils.isEmpty(usePeriod);
        if (itemDirtyFlags != 0) {
          // Bits from 0x8 upward record which branch was taken; they stay in the local copy, and
          // the later tests mask only 0x7 and 0x6.
          dirtyFlags |= hasUseCondition ? 0x10L : 0x8L;
        }
        if ((dirtyFlags & 0x6L) != 0) {
          dirtyFlags |= hasUsePeriod ? 0x40000L : 0x20000L;
        }
        useConditionVisibility = hasUseCondition ? View.VISIBLE : View.GONE;
        usePeriodVisibility = hasUsePeriod ? View.VISIBLE : View.GONE;
      } else {
        discount = null;
        useCondition = null;
        usePeriod = null;
        couponName = null;
        // These are placeholders: with 0x6 clear, the text block at the end is skipped, so they
        // are never applied.
        useConditionVisibility = 0;
        usePeriodVisibility = 0;
      }
      if (item != null) {
        checkDownload = item.getCheckDownload();
      }
      // Runs on every pass, which moves the slot-0 listener to the current item's flag or drops it
      // when the item or flag is null.
      updateRegistration(0, checkDownload);
      boolean downloaded;
      if (checkDownload != null) {
        downloaded = checkDownload.get();
      } else {
        // A missing flag counts as not downloaded, giving the clickable download style.
        downloaded = false;
      }
      if ((dirtyFlags & 0x7L) != 0) {
        dirtyFlags |= downloaded ? 0x5515540L : 0x2AAAAA0L;
      }
      voucherBackground = AppCompatResources.getDrawable(clVoucher.getContext(),
          downloaded ? kr.solvavik.abouthere.common.ui.R.drawable.shp_rect_nds92_r4
              : kr.solvavik.abouthere.common.ui.R.drawable.shp_rect_nl100_r4);
      // Example: downloaded = true shows mboundView6, hides cvDownload, turns the texts to nd16
      // and sets the voucher_downloaded string. It also makes clVoucher unclickable through
      // voucherClickable.
      checkIconVisibility = downloaded ? View.VISIBLE : View.GONE;
      titleColor = getColorFromResource(tvTitle,
          downloaded ? kr.solvavik.abouthere.common.ui.R.color.nd16
              : kr.solvavik.abouthere.common.ui.R.color.color_text_dark_primary);
      downloadTextColor = getColorFromResource(tvDownload,
          downloaded ? kr.solvavik.abouthere.common.ui.R.color.nd16
              : kr.solvavik.abouthere.common.ui.R.color.color_text_dark_secondary);
      voucherClickable = !downloaded;
      downloadText = tvDownload.getResources().getString(
          downloaded ? kr.solvavik.abouthere.common.ui.R.string.voucher_downloaded
              : kr.solvavik.abouthere.common.ui.R.string.voucher_download);
      downloadIconVisibility = downloaded ? View.GONE : View.VISIBLE;
      usePeriodColor = getColorFromResource(mboundView4,
          downloaded ? kr.solvavik.abouthere.common.ui.R.color.nd16
              : kr.solvavik.abouthere.common.ui.R.color.color_text_dark_secondary);
      benefitColor = getColorFromResource(tvBenefit,
          downloaded ? kr.solvavik.abouthere.common.ui.R.color.nd16
              : kr.solvavik.abouthere.common.ui.R.color.r500);
      useConditionColor = getColorFromResource(mboundView3,
          downloaded ? kr.solvavik.abouthere.common.ui.R.color.nd16
              : kr.solvavik.abouthere.common.ui.R.color.color_text_dark_secondary);
    } else {
      // Nothing is dirty, so both apply blocks below are skipped and these defaults go unused.
      usePeriod = null;
      downloadText = null;
      useCondition = null;
      couponName = null;
      discount = null;
      titleColor = 0;
      downloadIconVisibility = 0;
      useConditionColor = 0;
      usePeriodColor = 0;
      checkIconVisibility = 0;
      benefitColor = 0;
      voucherClickable = false;
      downloadTextColor = 0;
      useConditionVisibility = 0;
      usePeriodVisibility = 0;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // This download-dependent styling is applied whenever any trigger bit is set.
      ViewBindingAdapter.setBackground(this.clVoucher, voucherBackground);
      this.clVoucher.setClickable(voucherClickable);
      this.cvDownload.setVisibility(downloadIconVisibility);
      this.mboundView3.setTextColor(useConditionColor);
      this.mboundView4.setTextColor(usePeriodColor);
      this.mboundView6.setVisibility(checkIconVisibility);
      this.tvBenefit.setTextColor(benefitColor);
      TextViewBindingAdapter.setText(this.tvDownload, downloadText);
      this.tvDownload.setTextColor(downloadTextColor);
      this.tvTitle.setTextColor(titleColor);
    }
    // mboundView3 and mboundView4 get their text and visibility here but their colour in the block
    // above, so the two blocks can run independently.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, useCondition);
      this.mboundView3.setVisibility(useConditionVisibility);
      TextViewBindingAdapter.setText(this.mboundView4, usePeriod);
      this.mboundView4.setVisibility(usePeriodVisibility);
      TextViewBindingAdapter.setText(this.tvBenefit, discount);
      TextViewBindingAdapter.setText(this.tvTitle, couponName);
    }
  }
}
