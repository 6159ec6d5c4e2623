package kr.solvavik.abouthere.mango.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.mango.BR;
import kr.solvavik.abouthere.mango.model.response.EatDeal;
import kr.solvavik.abouthere.mango.model.ui.EatDealUiData;

/**
 * Fills the cell_price views from an EatDealUiData.Product: the discount percentage text, the
 * original price and its visibility, and the discounted price. setItem stores the product and sets
 * dirty bit 1, while invalidateAll sets bit 2. executeBindings takes and clears the flags under
 * the lock. If either bit was set, it reads the product's EatDeal and writes all values in one
 * pass.
 */
public class CellPriceBindingImpl extends CellPriceBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sparseIntArray = null;
    public long dirtyFlags;
    /**
     * The parent exposes no field for the root or the discount-percentage view, so this class
     * keeps them itself, taken from slots 0 and 3.
     */
    public final ConstraintLayout rootLayout;
    public final TextView tvDiscountPercentage;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and cleared together under the lock. A setItem arriving during
            // the pass then sets a fresh bit and causes another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EatDealUiData.Product product = this.item;
        Integer discountPercentage = null;
        long changedFlags = flags & 3;
        String displayDiscountPercentage = null;
        String displayPrice = null;
        String displayDiscountPrice = null;
        int originPriceVisibility = 0;
        if (changedFlags != 0) {
            // A null product, or a product whose EatDeal is null, leaves every string and
            // discountPercentage null.
            EatDeal item = product != null ? product.getItem() : null;
            if (item != null) {
                discountPercentage = item.getDiscountPercentage();
                displayDiscountPercentage = item.getDisplayDiscountPercentage();
                displayPrice = item.getDisplayPrice();
                displayDiscountPrice = item.getDisplayDiscountPrice();
            }
            // the original price is hidden when there is no discount
            boolean noDiscount = ViewDataBinding.safeUnbox(discountPercentage) == 0;
            if (changedFlags != 0) {
                // Bits 4 and 8 only record which visibility branch was taken in the local copy.
                // They are never stored back into dirtyFlags.
                flags |= noDiscount ? 8L : 4L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE. A discount of null or 0 unboxes to 0 and hides
            // the original price, while 15 keeps it visible.
            originPriceVisibility = noDiscount ? 8 : 0;
        } else {
            displayPrice = null;
            displayDiscountPrice = null;
        }
        // The views are written only when bit 1 (setItem) or bit 2 (invalidateAll) is set;
        // otherwise they keep their current text.
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvDiscountPercentage, displayDiscountPercentage);
            TextViewBindingAdapter.setText(this.tvOriginPrice, displayPrice);
            this.tvOriginPrice.setVisibility(originPriceVisibility);
            TextViewBindingAdapter.setText(this.tvPrice, displayDiscountPrice);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 passes the flags & 3 test just as an item change does, so a full refresh
            // rewrites all four views.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the item variable is accepted. Any other id returns false so the caller knows
        // nothing was applied.
        if (BR.item == variableId) {
            setItem((EatDealUiData.Product) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override // kr.solvavik.abouthere.mango.databinding.CellPriceBinding
    public void setItem(@Nullable EatDealUiData.Product product) {
        this.item = product;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public CellPriceBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includedLayouts, sparseIntArray));
    }

    public CellPriceBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDiscountPercentage = (TextView) bindings[3];
        this.tvDiscountPercentage.setTag(null);
        this.tvOriginPrice.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
