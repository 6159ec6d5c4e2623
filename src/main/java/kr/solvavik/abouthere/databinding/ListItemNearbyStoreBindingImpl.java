/*
 * Fills a store card. The item's store name, address and distance go into text views, the brand
 * goes into the included brand-logo binding, and a boolean shows or hides the brand-link row.
 * Dirty bits track what changed: 0x1 for the included binding, 0x2 for brand, 0x4 for item, 0x8
 * for the flag and 0x10 for a full rebind. executeBindings takes and clears the mask, updates only
 * the views whose bits are set, and then runs the included binding in the same pass. The included
 * binding is local field 0, so its own invalidation marks this one dirty.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import kr.solvavik.abouthere.ticket.R;

public class ListItemNearbyStoreBindingImpl extends ListItemNearbyStoreBinding  {

    @Nullable
    public static final IncludedLayouts INCLUDES;
    static {
        // The array has seven slots. setIncludes states that the view at index 1 (the
        // ConstraintLayout) contains list_item_brand_logo, and that its binding lands in slot 6,
        // which the constructor then reads as ivBrand.
        INCLUDES = new IncludedLayouts(7);
        INCLUDES.setIncludes(1, 
            new String[] {"list_item_brand_logo"},
            new int[] {6},
            new int[] {R.layout.list_item_brand_logo});
    }
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = null;

    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView4;

    public long mDirtyFlags = -1L;
    public ListItemNearbyStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped: 0 to 5 are views of this layout and 6 is the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    public ListItemNearbyStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers ivBrand, which is watched through onFieldChange as
        // field 0.
        super(bindingComponent, root, 1
            , (kr.solvavik.abouthere.ticket.databinding.ListItemBrandLogoBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Links ivBrand to this binding as its container, so rebind requests from the included
        // layout are handled through this parent.
        setContainedBinding(this.ivBrand);
        this.llShowBrand.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAddress.setTag(null);
        this.tvBrand.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Besides setting the full-rebind bit, the included binding is invalidated too, so
                // both layouts re-apply every property.
                mDirtyFlags = 0x10L;
        }
        this.ivBrand.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it at the end.
        if (ivBrand.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Three ids are accepted: 4 for brand, 44 for item and 38 for the show-brand flag. Any
        // other id returns false.
        if (4 == variableId) {
            setBrand((kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse.Brand) variable);
        }
        else if (44 == variableId) {
            setItem((kr.solvavik.abouthere.ticket.model.ui.StoreUiModel) variable);
        }
        else if (38 == variableId) {
            setIsShowMoveBrandPage((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBrand(@Nullable kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse.Brand Brand) {
        this.mBrand = Brand;
        synchronized(this) {
            // Bit 0x2 only passes the 0x12 check, so a new brand re-feeds ivBrand and leaves the
            // store texts alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setItem(@Nullable kr.solvavik.abouthere.ticket.model.ui.StoreUiModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 only passes the 0x14 check, which refreshes the three store texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setIsShowMoveBrandPage(@Nullable Boolean IsShowMoveBrandPage) {
        this.mIsShowMoveBrandPage = IsShowMoveBrandPage;
        synchronized(this) {
            // Bit 0x8 only passes the 0x18 check, which refreshes the visibility of the brand row.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner to the included binding so that it observes under the same
        // owner as this layout.
        this.ivBrand.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object _localFieldObj, int mLocalFieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIvBrand((kr.solvavik.abouthere.ticket.databinding.ListItemBrandLogoBinding) _localFieldObj, mLocalFieldId);
        }
        return false;
    }
    public final boolean onChangeIvBrand(kr.solvavik.abouthere.ticket.databinding.ListItemBrandLogoBinding IvBrand, int fieldId) {
        // Field id 0 from the included binding sets bit 0x1. That bit matches none of the checks
        // in executeBindings, but the rebind it triggers still reaches executeBindingsOn(ivBrand).
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is snapshotted and cleared under the lock, so a setter called during this
            // pass leaves bits for the next pass.
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse.Brand brand = mBrand;
        java.lang.String itemStoreDisplayDistance = null;
        java.lang.String itemStoreName = null;
        kr.solvavik.abouthere.ticket.model.ui.StoreUiModel item = mItem;
        java.lang.Boolean isShowMoveBrandPage = mIsShowMoveBrandPage;
        java.lang.String itemStoreAddress = null;
        kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse.Location itemStore = null;
        int isShowMoveBrandPageViewGONEViewVISIBLE = 0;
        boolean isShowMoveBrandPageSafeUnboxIsShowMoveBrandPage = false;

        // Store texts are re-read for a new item or a full rebind. A null item or null store
        // leaves all three strings null, which clears the text views.
        if ((dirtyFlags & 0x14L) != 0) {


            if (item != null) {
                    // read item.store
                    itemStore = item.getStore();
            }


            if (itemStore != null) {
                    // read item.store.displayDistance
                    itemStoreDisplayDistance = itemStore.getDisplayDistance();
                    // read item.store.name
                    itemStoreName = itemStore.getName();
                    // read item.store.address
                    itemStoreAddress = itemStore.getAddress();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                    // read isShowMoveBrandPage.unbox()
                    isShowMoveBrandPageSafeUnboxIsShowMoveBrandPage = safeUnbox(isShowMoveBrandPage);
                if((dirtyFlags & 0x18L) != 0) {
                    if(isShowMoveBrandPageSafeUnboxIsShowMoveBrandPage) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            // read isShowMoveBrandPage.unbox() ? View.VISIBLE : View.GONE
            isShowMoveBrandPageViewGONEViewVISIBLE = ((isShowMoveBrandPageSafeUnboxIsShowMoveBrandPage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full rebind sets isNotShowName on the logo, so it is applied once rather than on
        // every brand change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivBrand.setIsNotShowName(true);
        }
        // Passes when the brand changed (0x2) or on a full rebind (0x10).
        if ((dirtyFlags & 0x12L) != 0) {

                this.ivBrand.setItem(brand);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                this.llShowBrand.setVisibility(isShowMoveBrandPageViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // For example, a store whose displayDistance is null gets an empty distance view,
            // while its name and address are still set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemStoreDisplayDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, itemStoreAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrand, itemStoreName);
        }
        // Runs after this layout has handed ivBrand its new brand, so the logo draws that brand in
        // the same pass instead of waiting for a later frame.
        executeBindingsOn(ivBrand);
    }
}
