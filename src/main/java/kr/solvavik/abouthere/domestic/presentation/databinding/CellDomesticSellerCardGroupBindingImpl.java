/*
 * Applies a SellerCardGroupView.UiData item to the seller card group cell: the title text, color
 * and start margin, a membership logo with its own width, the sort button's icon, colors and
 * visibility, and a help or advertise icon. setItem and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock,
 * copies the item into locals and writes the views only if bit 0x1 or 0x2 was set. During that
 * pass, extra bits are ORed into the local copy to record which branch of each item condition was
 * taken, and later steps test them to pick tint resources.
 */
package kr.solvavik.abouthere.domestic.presentation.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.base.widget.sellercard.SellerCardGroupView;
import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.NewableButtonBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.domestic.presentation.BR;

public class CellDomesticSellerCardGroupBindingImpl extends CellDomesticSellerCardGroupBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // membership logo image
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;

    /**
     * mapBindings collects the six bound views of the layout into an array whose indexes match the
     * casts below. No included layouts or id-only views exist here, so both lookup tables are
     * null.
     */
    public CellDomesticSellerCardGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    public CellDomesticSellerCardGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The group LinearLayout at index 0 is the root view. A local field count of 0 means no
        // observable fields are watched, which is why onFieldChange returns false.
        super(bindingComponent, roots[0]
            , 0
            , (kr.solvavik.abouthere.common.ui.NewableButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags mapBindings used to find each view, now that the views are held
        // in fields. setRootTag then ties the roots to this binding.
        this.btnSort.setTag(null);
        this.ivAdvertise.setTag(null);
        this.ivHelp.setTag(null);
        this.llGroup.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(roots);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2, so the first
        // executeBindings pass refreshes every view even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops any other pending bit. This loses nothing,
                // because 0x2 alone already makes executeBindings write every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a rebind was requested that executeBindings has not yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable SellerCardGroupView.UiData item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. notifyPropertyChanged then tells observers of the
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only the item variable belongs to this layout, and any other id returns false. A value
        // of the wrong type for item fails at the cast.
        if (BR.item == variableId) {
            setItem((SellerCardGroupView.UiData) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setItem call made during this
            // pass sets fresh bits for the next pass instead of being cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        SellerCardGroupView.UiData item = mItem;
        boolean itemIsNew;
        boolean itemIsTopBackground;
        float itemMembershipLogoWidth;
        int btnSortVisibility;
        int membershipLogoVisibility;
        boolean itemIsDetail;
        Drawable btnSortIcon;
        int btnSortIconTint;
        int btnSortTextColor;
        Integer itemMembershipLogoRes;
        String itemTitle;
        int tvTitleTextColor;
        float tvTitleMarginStart;
        if ((dirtyFlags & 0x3L) != 0) {
            boolean itemIsSort;
            boolean itemMembershipLogoVisible;
            Boolean itemDetail;
            if (item != null) {
                itemIsNew = item.isNew();
                itemIsSort = item.isSort();
                itemMembershipLogoVisible = item.getMembershipLogoVisible();
                itemMembershipLogoRes = item.getMembershipLogoRes();
                itemDetail = item.isDetail();
                itemTitle = item.getTitle();
                itemIsTopBackground = item.isTopBackground();
                itemMembershipLogoWidth = item.getMembershipLogoWidth();
            } else {
                // A null item gives no title, a hidden membership logo, an invisible sort button,
                // the non-top-background icon and colors, and (through the null detail value)
                // hidden help and advertise icons.
                itemMembershipLogoWidth = 0.0F;
                itemIsNew = false;
                itemIsSort = false;
                itemMembershipLogoVisible = false;
                itemMembershipLogoRes = null;
                itemDetail = null;
                itemTitle = null;
                itemIsTopBackground = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= itemIsSort ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= itemMembershipLogoVisible ? 2080L : 1040L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // These ORs record branch outcomes in the local flags. A top-background item adds
                // 0x8 and 0x8000000, which later give both icons the nl16 tint. Any other item
                // adds 0x4 and 0x4000000, which give help nd16 and advertise nd32.
                dirtyFlags |= itemIsTopBackground ? 167936520L : 83968260L;
            }
            // visible or invisible
            btnSortVisibility = itemIsSort ? 0 : 4;
            // When the logo is shown, the title's start margin grows to padding_3 to make room for
            // it. Otherwise the margin is padding_0.
            if (itemMembershipLogoVisible) {
                tvTitleMarginStart = this.tvTitle.getResources().getDimension(R.dimen.padding_3);
            } else {
                tvTitleMarginStart = this.tvTitle.getResources().getDimension(R.dimen.padding_0);
            }
            // visible or gone
            membershipLogoVisibility = itemMembershipLogoVisible ? 0 : 8;
            // isDetail is a nullable Boolean, and safeUnbox turns null into false, so a missing
            // value is treated as not detail.
            itemIsDetail = ViewDataBinding.safeUnbox(itemDetail);
            // The sort button's icon, its tint and its text color, and the title color, are all
            // resolved here from the top-background flag, so the views receive final drawables and
            // color ints.
            btnSortIcon = AppCompatResources.getDrawable(this.btnSort.getContext(),
                    itemIsTopBackground ? R.drawable.icn_align_nl : R.drawable.icn_align);
            btnSortIconTint = itemIsTopBackground ? ViewDataBinding.getColorFromResource(this.btnSort, R.color.nl56) : ViewDataBinding.getColorFromResource(this.btnSort, R.color.nd100);
            tvTitleTextColor = ViewDataBinding.getColorFromResource(this.tvTitle, itemIsTopBackground ? R.color.nl100 : R.color.nd80);
            btnSortTextColor = itemIsTopBackground ? ViewDataBinding.getColorFromResource(this.btnSort, R.color.nl100) : ViewDataBinding.getColorFromResource(this.btnSort, R.color.nd80);
            if ((dirtyFlags & 0x3L) != 0) {
                // Detail items set 0x80 and 0x80000, which the next block needs before it reads
                // isAdvertise. Non-detail items set 0x40 and 0x40000 and skip that read.
                if (itemIsDetail) {
                    dirtyFlags |= 0x80080L;
                } else {
                    dirtyFlags |= 0x40040L;
                }
            }
        } else {
            tvTitleMarginStart = 0.0F;
            itemMembershipLogoWidth = 0.0F;
            btnSortTextColor = 0;
            itemMembershipLogoRes = null;
            btnSortVisibility = 0;
            btnSortIconTint = 0;
            tvTitleTextColor = 0;
            itemIsNew = false;
            btnSortIcon = null;
            itemTitle = null;
            membershipLogoVisibility = 0;
            itemIsDetail = false;
            itemIsTopBackground = false;
        }
        int ivAdvertiseTintRes;
        // 0x8 and 0x8000000 are set only for a top-background item, so the advertise tint starts
        // as nl16 there and as 0 otherwise.
        if ((dirtyFlags & 0x8000008L) != 0) {
            ivAdvertiseTintRes = R.color.nl16;
        } else {
            ivAdvertiseTintRes = 0;
        }
        // nd16 is chosen for help only off the top background (bit 0x4), and nd32 is prepared for
        // advertise by bit 0x4000000.
        int ivHelpTintRes = (dirtyFlags & 0x4L) != 0 ? R.color.nd16 : 0;
        int colorNd32 = (dirtyFlags & 0x4000000L) != 0 ? R.color.nd32 : 0;
        boolean itemIsAdvertise;
        boolean ivHelpVisible;
        if ((dirtyFlags & 0x80080L) != 0) {
            // isAdvertise is read only for detail items, and a null value counts as false.
            itemIsAdvertise = ViewDataBinding.safeUnbox(item != null ? item.isAdvertise() : null);
            if ((dirtyFlags & 0x80L) != 0) {
                // Help shows exactly when advertise does not. For example, a detail item with
                // isAdvertise true gets the advertise icon visible and help gone, and with false
                // the reverse.
                ivHelpVisible = !itemIsAdvertise;
            } else {
                ivHelpVisible = false;
            }
        } else {
            itemIsAdvertise = false;
            ivHelpVisible = false;
        }
        int ivAdvertiseVisibility;
        int ivHelpVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
            if (itemIsTopBackground) {
                // On a top background the help icon takes the same nl16 tint as the advertise
                // icon.
                ivHelpTintRes = ivAdvertiseTintRes;
            }
            // advertise and help icons are only shown in detail
            if (!itemIsDetail) {
                ivHelpVisible = false;
            }
            if (!itemIsDetail) {
                itemIsAdvertise = false;
            }
            if (!itemIsTopBackground) {
                // Off the top background the advertise icon gets nd32, so in that case help ends
                // with nd16 and advertise with nd32.
                ivAdvertiseTintRes = colorNd32;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= ivHelpVisible ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= itemIsAdvertise ? 2097152L : 1048576L;
            }
            // GONE (8) takes a hidden icon out of the layout, unlike the sort button, which keeps
            // its space.
            ivAdvertiseVisibility = itemIsAdvertise ? 0 : 8;
            ivHelpVisibility = ivHelpVisible ? 0 : 8;
        } else {
            // When neither item bit is set, the write block below is skipped, so these zeros never
            // reach a view.
            ivAdvertiseVisibility = 0;
            ivHelpVisibility = 0;
            ivAdvertiseTintRes = 0;
            ivHelpTintRes = 0;
        }
        // Every view is written together whenever bit 0x1 or 0x2 was set, and there is no update
        // of single views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnSort.setTextColor(btnSortTextColor);
            this.btnSort.setVisibility(btnSortVisibility);
            this.btnSort.setIcon(btnSortIcon);
            this.btnSort.setIconTint(Converters.convertColorToColorStateList(btnSortIconTint));
            NewableButtonBaKt.setNewable(this.btnSort, itemIsNew);
            this.ivAdvertise.setVisibility(ivAdvertiseVisibility);
            ImageViewBaKt.setTintColorRes(this.ivAdvertise, ivAdvertiseTintRes);
            this.ivHelp.setVisibility(ivHelpVisibility);
            ImageViewBaKt.setTintColorRes(this.ivHelp, ivHelpTintRes);
            this.mboundView1.setVisibility(membershipLogoVisibility);
            // The membership logo's visibility, width and image all come from the item. A null
            // logo resource is passed to setImage as it is.
            ViewBaKt.setLayoutWidth(this.mboundView1, itemMembershipLogoWidth);
            ImageViewBaKt.setImage(this.mboundView1, itemMembershipLogoRes);
            TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
            this.tvTitle.setTextColor(tvTitleTextColor);
            ViewBaKt.setMarginStart(this.tvTitle, tvTitleMarginStart);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
