/*
 * Binds a sort option to a row made of a root LinearLayout, a membership logo image and the title
 * text. executeBindings reads the title and the logo's visibility, resource and width from the
 * item. It then sets the title, shows or hides the logo, sizes it, sets its image and shifts the
 * title's start margin. Changes flow from setItem or invalidateAll into the dirty bits, which
 * synchronized(this) guards and each pass clears. A null item leaves every value at its default:
 * no title, logo GONE, width 0f, null image and margin padding_0.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.common.ui.R;

public class ListItemSortBindingImpl extends ListItemSortBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * The logo image sits in slot 1. Only this class holds it; the base class exposes just tvSort.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ListItemSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root at 0, the logo at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListItemSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared after it is picked up, including the root's.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSort.setTag(null);
        setRootTag(root);
        // The first pass runs before any item is set, which starts the logo as GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other variable id changes nothing and returns false.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.base.dialog.SortBottomSheetItemUiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.base.dialog.SortBottomSheetItemUiData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so a change inside the item needs another setItem call
        // to show.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and zeroed under the lock, so an update arriving mid-pass triggers
            // a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This stays null when the item is null, and that null reaches setImage.
        java.lang.Integer itemMembershipLogoRes = null;
        java.lang.String itemTitle = null;
        kr.solvavik.abouthere.base.dialog.SortBottomSheetItemUiData item = mItem;
        int itemMembershipLogoVisibleViewVISIBLEViewGONE = 0;
        float itemMembershipLogoVisibleViewTvSortGetResourcesGetDimensionTvSortPadding3TvSortPadding0 = 0f;
        float itemMembershipLogoWidth = 0f;
        boolean itemMembershipLogoVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // Every item-derived value is read in this one block; with a null item they keep
                // the defaults declared above.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.membershipLogoVisible
                    itemMembershipLogoVisible = item.getMembershipLogoVisible();
                    // read item.membershipLogoRes
                    itemMembershipLogoRes = item.getMembershipLogoRes();
                    // read item.membershipLogoWidth
                    itemMembershipLogoWidth = item.getMembershipLogoWidth();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMembershipLogoVisible) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.membershipLogoVisible ? View.VISIBLE : View.GONE
                itemMembershipLogoVisibleViewVISIBLEViewGONE = ((itemMembershipLogoVisible) ? (View.VISIBLE) : (View.GONE));
                // read item.membershipLogoVisible ? padding_3 : padding_0
                itemMembershipLogoVisibleViewTvSortGetResourcesGetDimensionTvSortPadding3TvSortPadding0 = ((itemMembershipLogoVisible) ? (tvSort.getResources().getDimension(R.dimen.padding_3)) : (tvSort.getResources().getDimension(R.dimen.padding_0)));
        }
        // Example: membershipLogoVisible true gives VISIBLE and a start margin of padding_3.
        // False, or a null item, gives GONE and padding_0. The dimensions are looked up again from
        // tvSort's resources on each pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(itemMembershipLogoVisibleViewVISIBLEViewGONE);
            // The width is applied even when the logo is GONE.
            kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt.setLayoutWidth(this.mboundView1, itemMembershipLogoWidth);
            kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt.setImage(this.mboundView1, itemMembershipLogoRes);
            // The library adapter leaves the text alone when it already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSort, itemTitle);
            kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt.setMarginStart(this.tvSort, itemMembershipLogoVisibleViewTvSortGetResourcesGetDimensionTvSortPadding3TvSortPadding0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
