/*
 * Concrete binding for the dialog product row: on rebind it writes the badge into two badge views
 * and shows exactly one of them according to the item's package flag. It also sets title and
 * description through the cUnitText helper. mDirtyFlags tracks pending work, with 0x1 for an item
 * change and 0x2 for a full rebind. setItem and invalidateAll set these bits and request a rebind,
 * and executeBindings reads and clears them under the object lock. Every view update here depends
 * on the item, so both bits trigger the same work.
 */
package kr.solvavik.abouthere.space.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.space.BR;
import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.presentation.widget.SpaceDetailCellView;

public class ListItemSpaceDialogProductBindingImpl extends ListItemSpaceDialogProductBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_badge has no expression, so it is found by id into slot 5; the other five views come
        // from binding tags in slots 0 to 4.
        sViewsWithIds.put(R.id.ll_badge, 5);
    }

    // State
    public long mDirtyFlags = -1L;

    public ListItemSpaceDialogProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ListItemSpaceDialogProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is llTitle, the layout root; tvBadgeTime is slot 1 and tvBadgePackage slot 2, so
        // the argument order differs from the slot order.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[5]
            , (LinearLayoutCompat) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Binding tags are cleared only on the tagged views; llBadge was looked up by id and is
        // skipped.
        this.llTitle.setTag(null);
        this.tvBadgePackage.setTag(null);
        this.tvBadgeTime.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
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
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with the full-rebind bit; since every update reads the
            // item, nothing is lost.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((SpaceDetailCellView.ProductUiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SpaceDetailCellView.ProductUiData Item) {
        // The field is written first so the rebind requested below sees the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits together under the lock keeps a concurrent setItem's bit
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemPackageViewGONEViewVISIBLE = 0;
        String ItemBadge = null;
        int itemPackageViewVISIBLEViewGONE = 0;
        boolean ItemPackage = false;
        SpaceDetailCellView.ProductUiData item = mItem;
        String ItemName = null;
        String ItemDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item ItemPackage stays false, so the time badge shows and the
                // package badge hides, both with null text.
                if (item != null) {
                    // read item.package
                    ItemPackage = item.isPackage();
                    // read item.name
                    ItemName = item.getName();
                    // read item.desc
                    ItemDesc = item.getDesc();
                    // read item.badge
                    ItemBadge = item.getBadge();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(ItemPackage) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ItemPackage) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.package ? View.GONE : View.VISIBLE
                itemPackageViewGONEViewVISIBLE = ItemPackage ? View.GONE : View.VISIBLE;
                // read item.package ? View.VISIBLE : View.GONE
                itemPackageViewVISIBLEViewGONE = ItemPackage ? View.VISIBLE : View.GONE;
        }
        // Example: a package item with badge B shows tvBadgePackage VISIBLE and tvBadgeTime GONE,
        // both holding B, while a non-package item reverses the visibility. Both texts are set on
        // every pass, so switching the flag never shows stale badge text.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvBadgePackage, ItemBadge);
            this.tvBadgePackage.setVisibility(itemPackageViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvBadgeTime, ItemBadge);
            this.tvBadgeTime.setVisibility(itemPackageViewGONEViewVISIBLE);
            TextViewBaKt.cUnitText(this.tvDesc, ItemDesc);
            TextViewBaKt.cUnitText(this.tvTitle, ItemName);
        }
    }
}
