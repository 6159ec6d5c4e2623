/*
 * Pushes a Voucher into the coupon voucher row and restyles the whole row by the voucher's
 * download flag. setItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock and reads each field of
 * the item once. It writes text, colours, visibility, background and clickability to the views.
 * Every write sits behind the same 0x3 test, so any new item rewrites every bound view.
 */
package kr.solvavik.abouthere.ticket.databinding;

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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import kr.solvavik.abouthere.common.ui.lottie.DownloadLottieView;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.TicketProductsCouponsResponse;

public class ListItemTicketCouponVoucherBindingImpl extends ListItemTicketCouponVoucherBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Gives the views that have no expression of their own slots 9 to 12 of the bindings array;
   * slots 0 to 8 hold the nine views that executeBindings writes to.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_description, 9);
    sViewsWithIds.put(R.id.v_divider, 10);
    sViewsWithIds.put(R.id.cl_download, 11);
    sViewsWithIds.put(R.id.cl_icon, 12);
  }

  // views
  @NonNull
  public final TextView mboundView3;
  /**
   * Shows item.useCondition and is hidden when that text is null or empty.
   */
  @NonNull
  public final TextView mboundView4;
  /**
   * Only its text colour is bound, switching with the download flag.
   */
  @NonNull
  public final TextView mboundView5;
  /**
   * Shown only for a downloaded voucher, always opposite to cvDownload.
   */
  @NonNull
  public final AppCompatImageView mboundView7;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 at once.
   * Bit 0x1 marks a new item and bit 0x2 a full refresh.
   */
  public long mDirtyFlags = -1;
  public ListItemTicketCouponVoucherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots, indices 0 to 12, cover the nine bound views plus the four ids listed in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public ListItemTicketCouponVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed fields, since nothing in this row is observable. Each cast relies on the
    // slot holding the view type the layout declares at that index.
    super(bindingComponent, root, 0
        , (LinearLayoutCompat) bindings[9]
        , (ConstraintLayout) bindings[11]
        , (ConstraintLayout) bindings[12]
        , (ConstraintLayout) bindings[0]
        , (DownloadLottieView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[1]
        , (View) bindings[10]
        );
    // Each bound view's tag is reset to null once the view has been picked up from bindings.
    this.clVoucher.setTag(null);
    this.cvDownload.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (AppCompatImageView) bindings[7];
    this.mboundView7.setTag(null);
    this.tvBenefit.setTag(null);
    this.tvDownload.setTag(null);
    this.tvTitle.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Marks the row dirty so the first executeBindings fills every view even if setItem is never
    // called. With no item the row shows the not-downloaded look and empty texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs; 0x2 alone still passes the 0x3 test in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit counts as pending, including one left by a setItem that has not yet been
        // executed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.item is accepted. Any other id returns false so the caller can tell this layout
    // lacks that variable. A value that is not a Voucher fails at the cast.
    if (BR.item == variableId) {
      setItem((kr.solvavik.abouthere.ticket.model.response.TicketProductsCouponsResponse.Voucher) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable TicketProductsCouponsResponse.Voucher Item) {
    // Passing the same item again still sets 0x1 and rebinds, so re-setting the current item
    // forces a full refresh.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners of this binding hear about the item change before the rebind is scheduled.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable values are registered here, so no field change can require a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the bits under the lock means a setItem that arrives during this pass
    // sets fresh bits for the next pass instead of being cleared with these.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These locals keep their defaults of false, 0 or null when the 0x3 test fails, but then no
    // view is written, so a default never reaches a view.
    boolean androidxDatabindingViewDataBindingSafeUnboxItemIsDownload = false;
    int androidxDatabindingViewDataBindingSafeUnboxItemIsDownloadViewColorNd16ViewDataBindingPColorTextDarkSecondary = 0;
    TicketProductsCouponsResponse.Voucher item = mItem;
    Drawable androidxDatabindingViewDataBindingSafeUnboxItemIsDownloadClVoucherAndroidxAppcompatContentResAppCompatResourcesGetDrawableClVoucherContextR = null;
    int androidxDatabindingViewDataBindingSafeUnboxItemIsDownloadViewColorNd16ViewDataBindingPColorTextDarkPrimary = 0;
    int androidxDatabindingViewDataBindingSafeUnboxItemIsDownloadViewColorNd16ViewDataBindingPColorR500 = 0;
    String androidxDatabindingViewDataBindingSafeUnboxItemIsDownloadVDownloadStringVoucherDownloadedVDownloadStringVoucherDownload = null;
    int androidxDatabindingViewDataBindingSafeUnboxItemIsDownloadMboundView3ViewColorNd16ViewDataBindingPColorTextDarkSecondary = 0;
    boolean itemIsEmpty1 = false;
    int androidxDatabindingViewDataBindingSafeUnboxItemIsDownloadMboundView4ViewColorNd16ViewDataBindingPColorTextDarkSecondary = 0;
    String itemUsePeriod = null;
    String itemUseCondition = null;
    int androidxDatabindingViewDataBindingSafeUnboxItemIsDownloadMboundView5ViewColorNd16ViewDataBindingPColorTextDarkSecondary = 0;
    String itemDiscount = null;
    boolean itemIsEmpty = false;
    int androidxDatabindingViewDataBindingSafeUnboxItemIsDownloadViewGONEViewVISIBLE = 0;
    int androidxDatabindingViewDataBindingSafeUnboxItemIsDownloadViewVISIBLEViewGONE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxItemIsDownload1 = false;
    int itemIsEmptyViewVISIBLEViewGONE = 0;
    int itemIsEmpty1ViewVISIBLEViewGONE = 0;
    String itemCouponName = null;

    // Either bit 0x1 (new item) or 0x2 (full refresh) makes the whole row recompute.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null item every string stays null and download stays false, so the row falls back
        // to its not-downloaded look.
        if (item != null) {
            // read item.discount
            itemDiscount = item.getDiscount();
            // read item.useCondition
            itemUseCondition = item.getUseCondition();
            // read item.usePeriod
            itemUsePeriod = item.getUsePeriod();
            // read item.download
            androidxDatabindingViewDataBindingSafeUnboxItemIsDownload = item.isDownload();
            // read item.couponName
            itemCouponName = item.getCouponName();
        }
        // mark the conditional expressions that depend on item.download
        if((dirtyFlags & 0x3L) != 0) {
            // Branches on the download flag just read, which is false whenever item is null.
            if(androidxDatabindingViewDataBindingSafeUnboxItemIsDownload) {
                    dirtyFlags |= 0xa8aaaa0L;
            }
            else {
                    dirtyFlags |= 0x4455550L;
            }
        }
        // read !TextUtils.isEmpty(item.useCondition)
        itemIsEmpty = !TextUtils.isEmpty(itemUseCondition);
        // read !TextUtils.isEmpty(item.usePeriod)
        itemIsEmpty1 = !TextUtils.isEmpty(itemUsePeriod);
        if((dirtyFlags & 0x3L) != 0) {
            // itemIsEmpty holds the negation of TextUtils.isEmpty, so it is true only when
            // useCondition has text; null and "" both make it false.
            if(itemIsEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            // itemIsEmpty1 works the same way for usePeriod: for example, a usePeriod of "" gives
            // false, and mboundView4 is set to GONE below.
            if(itemIsEmpty1) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }

        // read item.download ? @color/nd16 : @color/color_text_dark_secondary
        androidxDatabindingViewDataBindingSafeUnboxItemIsDownloadMboundView3ViewColorNd16ViewDataBindingPColorTextDarkSecondary = ((androidxDatabindingViewDataBindingSafeUnboxItemIsDownload) ? (ViewDataBinding.getColorFromResource(mboundView3, kr.solvavik.abouthere.common.ui.R.color.nd16)) : (ViewDataBinding.getColorFromResource(mboundView3, kr.solvavik.abouthere.common.ui.R.color.color_text_dark_secondary)));
        // read !item.download
        androidxDatabindingViewDataBindingSafeUnboxItemIsDownload1 = !androidxDatabindingViewDataBindingSafeUnboxItemIsDownload;
        // read item.download ? @string/voucher_downloaded : @string/voucher_download
        androidxDatabindingViewDataBindingSafeUnboxItemIsDownloadVDownloadStringVoucherDownloadedVDownloadStringVoucherDownload = ((androidxDatabindingViewDataBindingSafeUnboxItemIsDownload) ? (tvDownload.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.voucher_downloaded)) : (tvDownload.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.voucher_download)));
        // read item.download ? @color/nd16 : @color/color_text_dark_secondary
        androidxDatabindingViewDataBindingSafeUnboxItemIsDownloadMboundView4ViewColorNd16ViewDataBindingPColorTextDarkSecondary = ((androidxDatabindingViewDataBindingSafeUnboxItemIsDownload) ? (ViewDataBinding.getColorFromResource(mboundView4, kr.solvavik.abouthere.common.ui.R.color.nd16)) : (ViewDataBinding.getColorFromResource(mboundView4, kr.solvavik.abouthere.common.ui.R.color.color_text_dark_secondary)));
        // read item.download ? @color/nd16 : @color/color_text_dark_secondary
        androidxDatabindingViewDataBindingSafeUnboxItemIsDownloadMboundView5ViewColorNd16ViewDataBindingPColorTextDarkSecondary = ((androidxDatabindingViewDataBindingSafeUnboxItemIsDownload) ? (ViewDataBinding.getColorFromResource(mboundView5, kr.solvavik.abouthere.common.ui.R.color.nd16)) : (ViewDataBinding.getColorFromResource(mboundView5, kr.solvavik.abouthere.common.ui.R.color.color_text_dark_secondary)));
        // read item.download ? View.VISIBLE : View.GONE
        androidxDatabindingViewDataBindingSafeUnboxItemIsDownloadViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxItemIsDownload) ? (View.VISIBLE) : (View.GONE));
        // read item.download ? View.GONE : View.VISIBLE
        androidxDatabindingViewDataBindingSafeUnboxItemIsDownloadViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxItemIsDownload) ? (View.GONE) : (View.VISIBLE));
        // read item.download ? @drawable/shp_rect_nds92_r4 : @drawable/shp_rect_nl100_r4
        androidxDatabindingViewDataBindingSafeUnboxItemIsDownloadClVoucherAndroidxAppcompatContentResAppCompatResourcesGetDrawableClVoucherContextR = ((androidxDatabindingViewDataBindingSafeUnboxItemIsDownload) ? (AppCompatResources.getDrawable(clVoucher.getContext(), kr.solvavik.abouthere.common.ui.R.drawable.shp_rect_nds92_r4)) : (AppCompatResources.getDrawable(clVoucher.getContext(), kr.solvavik.abouthere.common.ui.R.drawable.shp_rect_nl100_r4)));
        // read item.download ? @color/nd16 : @color/color_text_dark_primary
        androidxDatabindingViewDataBindingSafeUnboxItemIsDownloadViewColorNd16ViewDataBindingPColorTextDarkPrimary = ((androidxDatabindingViewDataBindingSafeUnboxItemIsDownload) ? (ViewDataBinding.getColorFromResource(tvTitle, kr.solvavik.abouthere.common.ui.R.color.nd16)) : (ViewDataBinding.getColorFromResource(tvTitle, kr.solvavik.abouthere.common.ui.R.color.color_text_dark_primary)));
        // read item.download ? @color/nd16 : @color/r500
        androidxDatabindingViewDataBindingSafeUnboxItemIsDownloadViewColorNd16ViewDataBindingPColorR500 = ((androidxDatabindingViewDataBindingSafeUnboxItemIsDownload) ? (ViewDataBinding.getColorFromResource(tvBenefit, kr.solvavik.abouthere.common.ui.R.color.nd16)) : (ViewDataBinding.getColorFromResource(tvBenefit, kr.solvavik.abouthere.common.ui.R.color.r500)));
        // read item.download ? @color/nd16 : @color/color_text_dark_secondary
        androidxDatabindingViewDataBindingSafeUnboxItemIsDownloadViewColorNd16ViewDataBindingPColorTextDarkSecondary = ((androidxDatabindingViewDataBindingSafeUnboxItemIsDownload) ? (ViewDataBinding.getColorFromResource(tvDownload, kr.solvavik.abouthere.common.ui.R.color.nd16)) : (ViewDataBinding.getColorFromResource(tvDownload, kr.solvavik.abouthere.common.ui.R.color.color_text_dark_secondary)));
        // read !TextUtils.isEmpty(item.useCondition) ? View.VISIBLE : View.GONE
        itemIsEmptyViewVISIBLEViewGONE = ((itemIsEmpty) ? (View.VISIBLE) : (View.GONE));
        // read !TextUtils.isEmpty(item.usePeriod) ? View.VISIBLE : View.GONE
        itemIsEmpty1ViewVISIBLEViewGONE = ((itemIsEmpty1) ? (View.VISIBLE) : (View.GONE));
    }
    // A single test guards every write, so there is no partial update: each rebind rewrites all
    // bound views.
    if ((dirtyFlags & 0x3L) != 0) {

        // A downloaded voucher gets the shp_rect_nds92_r4 background, otherwise shp_rect_nl100_r4,
        // loaded through AppCompatResources.getDrawable with clVoucher's context.
        ViewBindingAdapter.setBackground(this.clVoucher, androidxDatabindingViewDataBindingSafeUnboxItemIsDownloadClVoucherAndroidxAppcompatContentResAppCompatResourcesGetDrawableClVoucherContextR);
        // Clickable only while not downloaded: download false gives !false, which is true, so a
        // downloaded row stops being clickable.
        this.clVoucher.setClickable(androidxDatabindingViewDataBindingSafeUnboxItemIsDownload1);
        // cvDownload and mboundView7 take opposite visibilities, so only one shows. For example,
        // download true gives cvDownload GONE and mboundView7 VISIBLE.
        this.cvDownload.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemIsDownloadViewGONEViewVISIBLE);
        // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
        // current one.
        TextViewBindingAdapter.setText(this.mboundView3, itemUseCondition);
        this.mboundView3.setTextColor(androidxDatabindingViewDataBindingSafeUnboxItemIsDownloadMboundView3ViewColorNd16ViewDataBindingPColorTextDarkSecondary);
        // GONE removes the line from layout, so an empty use condition leaves no blank gap.
        this.mboundView3.setVisibility(itemIsEmptyViewVISIBLEViewGONE);
        TextViewBindingAdapter.setText(this.mboundView4, itemUsePeriod);
        this.mboundView4.setTextColor(androidxDatabindingViewDataBindingSafeUnboxItemIsDownloadMboundView4ViewColorNd16ViewDataBindingPColorTextDarkSecondary);
        this.mboundView4.setVisibility(itemIsEmpty1ViewVISIBLEViewGONE);
        this.mboundView5.setTextColor(androidxDatabindingViewDataBindingSafeUnboxItemIsDownloadMboundView5ViewColorNd16ViewDataBindingPColorTextDarkSecondary);
        this.mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemIsDownloadViewVISIBLEViewGONE);
        TextViewBindingAdapter.setText(this.tvBenefit, itemDiscount);
        // The discount is drawn in r500 while the voucher is available and in nd16 once
        // downloaded; every other bound colour also turns nd16 when downloaded.
        this.tvBenefit.setTextColor(androidxDatabindingViewDataBindingSafeUnboxItemIsDownloadViewColorNd16ViewDataBindingPColorR500);
        // The label switches between the voucher_download and voucher_downloaded strings, read
        // through tvDownload's resources.
        TextViewBindingAdapter.setText(this.tvDownload, androidxDatabindingViewDataBindingSafeUnboxItemIsDownloadVDownloadStringVoucherDownloadedVDownloadStringVoucherDownload);
        this.tvDownload.setTextColor(androidxDatabindingViewDataBindingSafeUnboxItemIsDownloadViewColorNd16ViewDataBindingPColorTextDarkSecondary);
        TextViewBindingAdapter.setText(this.tvTitle, itemCouponName);
        this.tvTitle.setTextColor(androidxDatabindingViewDataBindingSafeUnboxItemIsDownloadViewColorNd16ViewDataBindingPColorTextDarkPrimary);
    }
  }
}
