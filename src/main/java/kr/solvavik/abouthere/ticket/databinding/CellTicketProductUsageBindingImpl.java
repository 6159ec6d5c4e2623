/*
 * Binds a TicketProductUiData.Usage item into the usage cell. It has one row each for usage type,
 * expiration date, max purchase quantity and restrict-store status, and each row is an included
 * info-item binding with a title and a value. setItem, invalidateAll or a change reported by a
 * watched included binding sets bits in mDirtyFlags. executeBindings copies and clears those bits
 * under the lock, derives visibilities and values from item.usage, pushes them into the included
 * bindings and sets their titles on a full redraw. It then runs each included binding's own
 * pending bindings.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.base.model.external.response.ticket.Code;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse;
import kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData;

/**
 * Coordinates four included bindings, forwarding invalidation, pending checks and the lifecycle
 * owner to each of them.
 */
public class CellTicketProductUsageBindingImpl extends CellTicketProductUsageBinding  {

    /**
     * Container 1 includes three info items at binding slots 4, 6 and 7, and container 2 includes
     * one at slot 5, all from the same layout. With the root, two containers and the icon at slot
     * 3, that makes the 8 slots.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"cell_ticket_product_usage_info_item", "cell_ticket_product_usage_info_item", "cell_ticket_product_usage_info_item"},
            new int[] {4, 6, 7},
            new int[] {R.layout.cell_ticket_product_usage_info_item,
                R.layout.cell_ticket_product_usage_info_item,
                R.layout.cell_ticket_product_usage_info_item});
        sIncludes.setIncludes(2, 
            new String[] {"cell_ticket_product_usage_info_item"},
            new int[] {5},
            new int[] {R.layout.cell_ticket_product_usage_info_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    /**
     * The restrict-store row inside container 2; unlike the other three rows it has no field in
     * the superclass, so only this class reaches it.
     */
    @NonNull
    public final kr.solvavik.abouthere.ticket.databinding.CellTicketProductUsageInfoItemBinding mboundView5;
    /**
     * Bits 0x1, 0x2 and 0x4 mean viewUsageExpired, mboundView5 or viewUsageQuantity reported a
     * change. 0x8 means the item changed and 0x10 means a full redraw. Starting at -1 keeps the
     * binding pending until the constructor's invalidateAll sets 0x10.
     */
    public long mDirtyFlags = -1L;

    public CellTicketProductUsageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CellTicketProductUsageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 covers the three included bindings that onFieldChange
        // handles; viewUsageType is not among them.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (kr.solvavik.abouthere.ticket.databinding.CellTicketProductUsageInfoItemBinding) bindings[4]
            , (kr.solvavik.abouthere.ticket.databinding.CellTicketProductUsageInfoItemBinding) bindings[6]
            , (kr.solvavik.abouthere.ticket.databinding.CellTicketProductUsageInfoItemBinding) bindings[7]
            );
        this.ivRestrictStore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (kr.solvavik.abouthere.ticket.databinding.CellTicketProductUsageInfoItemBinding) bindings[5];
        // Each included binding is registered as contained in this one before the first
        // invalidate, so their rebinds run as part of this binding's pass.
        setContainedBinding(this.mboundView5);
        setContainedBinding(this.viewUsageExpired);
        setContainedBinding(this.viewUsageQuantity);
        setContainedBinding(this.viewUsageType);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x10 and also invalidates every included binding, so this level and each row
     * redraw fully, titles included.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        viewUsageExpired.invalidateAll();
        mboundView5.invalidateAll();
        viewUsageQuantity.invalidateAll();
        viewUsageType.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding or any of the four included ones has changes not yet applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewUsageExpired.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (viewUsageQuantity.hasPendingBindings()) {
            return true;
        }
        if (viewUsageType.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.item is accepted; any other id returns false, and a value of the wrong type fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData.Usage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is stored before bit 0x8 is set, and executeBindings reads mItem only after taking
     * the flags, so the newest item is bound.
     */
    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData.Usage Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Passes the owner down so the included bindings observe with the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewUsageExpired.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        viewUsageQuantity.setLifecycleOwner(lifecycleOwner);
        viewUsageType.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0 to 2 map to the three watched includes; any other id returns false and
     * marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewUsageExpired((kr.solvavik.abouthere.ticket.databinding.CellTicketProductUsageInfoItemBinding) object, fieldId);
            case 1 :
                return onChangeMboundView5((kr.solvavik.abouthere.ticket.databinding.CellTicketProductUsageInfoItemBinding) object, fieldId);
            case 2 :
                return onChangeViewUsageQuantity((kr.solvavik.abouthere.ticket.databinding.CellTicketProductUsageInfoItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) sets bit 0x1; a change to a single property returns
     * false and leaves the flags alone.
     */
    public final boolean onChangeViewUsageExpired(kr.solvavik.abouthere.ticket.databinding.CellTicketProductUsageInfoItemBinding ViewUsageExpired, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMboundView5(kr.solvavik.abouthere.ticket.databinding.CellTicketProductUsageInfoItemBinding MboundView5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewUsageQuantity(kr.solvavik.abouthere.ticket.databinding.CellTicketProductUsageInfoItemBinding ViewUsageQuantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so a change that arrives mid-bind starts a new
     * pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketProductUiData.Usage item = mItem;
        String restrictStoreCodeName = null;
        String itemUsageDisplayMaxPurchaseQuantity = null;
        String itemUsageDisplayExpirationDate = null;
        String itemUsageUsageTypeCodeName = null;
        int usageVisibility = 0;
        int restrictStoreIconVisibility = 0;
        int restrictStoreVisibility = 0;
        int usageTypeVisibility = 0;
        int expirationDateVisibility = 0;
        int maxPurchaseQuantityVisibility = 0;

        // Bit 0x8 or 0x10 recomputes every item-derived value. A change flagged only by an
        // included binding (0x1 to 0x4) skips to executeBindingsOn at the end.
        if ((dirtyFlags & 0x18L) != 0) {
            ProductDetailResponse.Usage itemUsage = null;
            if (item != null) {
                // read item.usage
                itemUsage = item.getUsage();
            }

            Code<String> itemUsageUsageTypeCode = null;
            Code<ProductDetailResponse.Usage.StoreStatusCode> itemUsageRestrictStoreCode = null;
            if (itemUsage != null) {
                // read item.usage.usageTypeCode
                itemUsageUsageTypeCode = itemUsage.getUsageTypeCode();
                // read item.usage.restrictStoreCode
                itemUsageRestrictStoreCode = itemUsage.getRestrictStoreCode();
                // read item.usage.displayMaxPurchaseQuantity
                itemUsageDisplayMaxPurchaseQuantity = itemUsage.getDisplayMaxPurchaseQuantity();
                // read item.usage.displayExpirationDate
                itemUsageDisplayExpirationDate = itemUsage.getDisplayExpirationDate();
            }

            // A null item or null usage hides the root, and every field then stays null, so each
            // row is hidden as well.
            boolean hasUsage = itemUsage != null;
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= hasUsage ? 0x40L : 0x20L;
            }
            boolean hasUsageType = itemUsageUsageTypeCode != null;
            boolean hasRestrictStore = itemUsageRestrictStoreCode != null;
            boolean hasMaxPurchaseQuantity = itemUsageDisplayMaxPurchaseQuantity != null;
            boolean hasExpirationDate = itemUsageDisplayExpirationDate != null;
            // For example, a usage with displayExpirationDate set but displayMaxPurchaseQuantity
            // null shows the expiration row and hides the quantity row.
            usageVisibility = hasUsage ? 0 : 8;
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= hasUsageType ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= hasRestrictStore ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= hasMaxPurchaseQuantity ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= hasExpirationDate ? 0x400L : 0x200L;
            }
            if (itemUsageUsageTypeCode != null) {
                // read item.usage.usageTypeCode.name
                itemUsageUsageTypeCodeName = itemUsageUsageTypeCode.getName();
            }

            // The restrict-store code's enum value decides whether the icon shows, and its name
            // becomes the row's text.
            ProductDetailResponse.Usage.StoreStatusCode restrictStoreCodeCode = null;
            if (itemUsageRestrictStoreCode != null) {
                // read item.usage.restrictStoreCode.code
                restrictStoreCodeCode = itemUsageRestrictStoreCode.getCode();
                // read item.usage.restrictStoreCode.name
                restrictStoreCodeName = itemUsageRestrictStoreCode.getName();
            }
            usageTypeVisibility = hasUsageType ? 0 : 8;
            restrictStoreVisibility = hasRestrictStore ? 0 : 8;
            maxPurchaseQuantityVisibility = hasMaxPurchaseQuantity ? 0 : 8;
            expirationDateVisibility = hasExpirationDate ? 0 : 8;
            // Only PARTIAL_EXCLUSION shows the icon; a null code or any other status hides it,
            // while the row stays visible whenever the code object is non-null.
            boolean partialExclusion = restrictStoreCodeCode == ProductDetailResponse.Usage.StoreStatusCode.PARTIAL_EXCLUSION;
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= partialExclusion ? 0x4000L : 0x2000L;
            }
            restrictStoreIconVisibility = partialExclusion ? 0 : 8;
        }

        // Each include's visibility is set on its root view, and its value goes through its own
        // setValue; mboundView1 is never changed here, so it follows the root's visibility.
        if ((dirtyFlags & 0x18L) != 0) {
            this.ivRestrictStore.setVisibility(restrictStoreIconVisibility);
            this.mboundView0.setVisibility(usageVisibility);
            this.mboundView2.setVisibility(restrictStoreVisibility);
            this.mboundView5.setValue(restrictStoreCodeName);
            this.viewUsageExpired.getRoot().setVisibility(expirationDateVisibility);
            this.viewUsageExpired.setValue(itemUsageDisplayExpirationDate);
            this.viewUsageQuantity.getRoot().setVisibility(maxPurchaseQuantityVisibility);
            this.viewUsageQuantity.setValue(itemUsageDisplayMaxPurchaseQuantity);
            this.viewUsageType.getRoot().setVisibility(usageTypeVisibility);
            this.viewUsageType.setValue(itemUsageUsageTypeCodeName);
        }
        // Titles come from string resources and are set only on a full redraw because they do not
        // depend on the item; mboundView5 gets usage_type and viewUsageType gets usage_how.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView5.setTitle(getRoot().getResources().getString(kr.solvavik.abouthere.common.ui.R.string.usage_type));
            this.viewUsageExpired.setTitle(getRoot().getResources().getString(kr.solvavik.abouthere.common.ui.R.string.usage_expire_date));
            this.viewUsageQuantity.setTitle(getRoot().getResources().getString(kr.solvavik.abouthere.common.ui.R.string.usage_max_quantity));
            this.viewUsageType.setTitle(getRoot().getResources().getString(kr.solvavik.abouthere.common.ui.R.string.usage_how));
        }
        // Runs each included binding's pending work now, so the values set above reach their views
        // in this same pass.
        executeBindingsOn(viewUsageExpired);
        executeBindingsOn(mboundView5);
        executeBindingsOn(viewUsageQuantity);
        executeBindingsOn(viewUsageType);
    }
}
