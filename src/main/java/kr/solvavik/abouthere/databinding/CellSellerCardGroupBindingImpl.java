/*
 * Maps a group's UiData onto a header row: title text and color, the sort button's visibility,
 * icon, colors and new mark, and two optional icons for advertise and help. setItem raises bit 0x1
 * and invalidateAll raises 0x2. executeBindings recomputes and applies every value whenever either
 * bit is set. The top-background flag switches colors and the sort icon between light and dark
 * resources, and the detail flag gates the advertise and help icons.
 */
package kr.solvavik.abouthere.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.NewableButton;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.NewableButtonBaKt;
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardGroupView;

public class CellSellerCardGroupBindingImpl extends CellSellerCardGroupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all five slots are filled from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final Space spacerView;

    public CellSellerCardGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    public CellSellerCardGroupBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order: 0 title, 1 advertise icon, 2 help icon, 3 spacer, 4 sort button; with 0
        // local fields, onFieldChange always returns false.
        super(bindingComponent, roots[0], 0
            , (NewableButton) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            );
        this.btnSort.setTag(null);
        this.ivAdvertise.setTag(null);
        this.ivHelp.setTag(null);
        this.titleView = (TextView) bindings[0];
        this.titleView.setTag(null);
        this.spacerView = (Space) bindings[3];
        this.spacerView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; both this 0x2 and item's 0x1 fall inside the 0x3 mask
                // used in executeBindings.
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
        // 38 is item's variable id; other ids return false, and a wrong type fails the cast.
        if (38 == variableId) {
            setItem((SellerCardGroupView.UiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SellerCardGroupView.UiData Item) {
        this.mItem = Item;
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SellerCardGroupView.UiData item = mItem;
        boolean itemIsNew = false;
        java.lang.String titleString = null;
        boolean itemIsDetail = false;
        int btnSortVisibility = 0;
        int titleTextColor = 0;
        int ivHelpTintRes = 0;
        Drawable btnSortIcon = null;
        int btnSortTextColor = 0;
        int btnSortIconTint = 0;
        int ivAdvertiseTintRes = 0;
        boolean itemIsAdvertise = false;
        boolean showHelp = false;
        int ivAdvertiseVisibility = 0;
        int ivHelpVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.Boolean itemIsDetailBoxed = null;
            boolean itemIsSort = false;
            boolean itemIsTopBackground = false;
            // With a null item each value keeps its default: not detail, not sort, not top
            // background, and a null title.
            if (item != null) {
                // read item.isNew
                itemIsNew = item.isNew();
                // read item.isDetail
                itemIsDetailBoxed = item.isDetail();
                // read item.getTitle()
                titleString = item.getTitle();
                // read item.isSort
                itemIsSort = item.isSort();
                // read item.isTopBackground
                itemIsTopBackground = item.isTopBackground();
            }


            if (((dirtyFlags & 0x3L) != 0)) {
                if(itemIsSort) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemIsTopBackground) {
                        dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x20000L | 0x80000L | 0x800000L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L | 0x40L | 0x10000L | 0x40000L | 0x400000L;
                }
            }
                // safeUnbox maps a null isDetail to false, which later hides both optional icons.
                itemIsDetail = ViewDataBinding.safeUnbox(itemIsDetailBoxed);
                // INVISIBLE rather than GONE, so a hidden sort button still keeps its space in the
                // row.
                btnSortVisibility = itemIsSort ? View.VISIBLE : View.INVISIBLE;
                // Text colors are resolved to color ints here, while the two icon tints below stay
                // resource ids for setTintColorRes.
                titleTextColor = itemIsTopBackground ? getColorFromResource(titleView, R.color.nl100) : getColorFromResource(titleView, R.color.nd80);
                ivHelpTintRes = itemIsTopBackground ? R.color.nl16 : R.color.nd16;
                ivAdvertiseTintRes = itemIsTopBackground ? R.color.nl16 : R.color.nd32;
                // Example: top background true picks icn_align_nl with an nl56 tint and nl100
                // text; false picks icn_align with an nd100 tint and nd80 text.
                btnSortIcon = AppCompatResources.getDrawable(this.btnSort.getContext(), itemIsTopBackground ? R.drawable.icn_align_nl : R.drawable.icn_align);
                btnSortTextColor = itemIsTopBackground ? getColorFromResource(btnSort, R.color.nl100) : getColorFromResource(btnSort, R.color.nd80);
                btnSortIconTint = getColorFromResource(this.btnSort, itemIsTopBackground ? R.color.nl56 : R.color.nd100);
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemIsDetail) {
                        // Only detail items get bits 0x200 and 0x8000, which the next block tests
                        // before reading isAdvertise.
                        dirtyFlags |= 0x200L | 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L | 0x4000L;
                }
            }
        }
        // isAdvertise is read only for detail items; otherwise both itemIsAdvertise and showHelp
        // keep their false defaults.
        if ((dirtyFlags & 0x8200L) != 0) {
                    // read ViewDataBinding.safeUnbox(item.isAdvertise)
                    itemIsAdvertise = ViewDataBinding.safeUnbox(item != null ? item.isAdvertise() : null);
                    if ((dirtyFlags & 0x8000L) != 0) {
                        // Example: a detail item with isAdvertise false gets showHelp true, and
                        // with isAdvertise true gets showHelp false.
                        showHelp = !itemIsAdvertise;
                    }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // both icons are only shown on detail cards; help replaces the advertise mark
            if (!itemIsDetail) {
                itemIsAdvertise = false;
            }
            if (!itemIsDetail) {
                showHelp = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemIsAdvertise) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(showHelp) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // Example: detail with isAdvertise true gives the advertise icon VISIBLE and help
                // GONE; a non-detail item gets GONE for both.
                ivAdvertiseVisibility = itemIsAdvertise ? View.VISIBLE : View.GONE;
                ivHelpVisibility = showHelp ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnSort.setTextColor(btnSortTextColor);
            this.btnSort.setVisibility(btnSortVisibility);
            this.btnSort.setIcon(btnSortIcon);
            // The resolved tint int is wrapped as a ColorStateList, because setIconTint takes one.
            this.btnSort.setIconTint(Converters.convertColorToColorStateList(btnSortIconTint));
            // Receives item.isNew, which is false for a null item.
            NewableButtonBaKt.setNewable(this.btnSort, itemIsNew);
            this.ivAdvertise.setVisibility(ivAdvertiseVisibility);
            ImageViewBaKt.setTintColorRes(this.ivAdvertise, ivAdvertiseTintRes);
            this.ivHelp.setVisibility(ivHelpVisibility);
            ImageViewBaKt.setTintColorRes(this.ivHelp, ivHelpTintRes);
            // Every view is written together whenever bit 0x1 or 0x2 is set; with no bits set,
            // nothing changes.
            TextViewBindingAdapter.setText(this.titleView, titleString);
            this.titleView.setTextColor(titleTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
