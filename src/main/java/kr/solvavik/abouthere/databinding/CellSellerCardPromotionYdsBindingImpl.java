/*
 * Binds the promotion cell's single text view to a YDSSellerCardPromotionView.UiData item. setItem
 * stores the item and sets dirty bit 0x1, and invalidateAll sets 0x4. When either bit is pending,
 * executeBindings shows the promotion text, or hides the view if the text is null or empty. The
 * palette section is stored but not read.
 */
package kr.solvavik.abouthere.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardPromotionView;

public class CellSellerCardPromotionYdsBindingImpl extends CellSellerCardPromotionYdsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view is found by its binding tag, so no id-only views are listed.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // Dirty bits: 0x1 item changed, 0x4 full rebind requested; the rest are set while binding
    public long mDirtyFlags = -1L;

    public CellSellerCardPromotionYdsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // The array has one slot, because the root TextView is itself tvPromotion.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CellSellerCardPromotionYdsBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (TextView) bindings[0]
            );
        this.tvPromotion.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the view's visibility is set even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the full-rebind bit, which the 0x5 test in executeBindings matches.
                mDirtyFlags = 0x4L;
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
        // Id 44 maps to the item and 58 to the palette section; any other id returns false.
        if (44 == variableId) {
            setItem((YDSSellerCardPromotionView.UiData) variable);
        }
        else if (58 == variableId) {
            setPaletteSection((PaletteSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable YDSSellerCardPromotionView.UiData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marking dirty after storing the item makes the scheduled bind read the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a setItem call during binding sets a new bit and gets
            // its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YDSSellerCardPromotionView.UiData item = mItem;
        int itemIntValueTextUtilsIsEmptyItemPromotionTextGONEVISIBLE = 0;
        boolean textUtilsIsEmptyItemPromotion = false;
        String itemPromotion = null;

        // 0x5 means the item changed or a full rebind was requested; otherwise the view keeps its
        // current text and visibility.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, the promotion stays null, so the view ends up hidden.
                if (item != null) {
                    // read item.promotion
                    itemPromotion = item.getPromotion();
                }


                // read TextUtils.isEmpty(item.promotion)
                textUtilsIsEmptyItemPromotion = TextUtils.isEmpty(itemPromotion);
                if((dirtyFlags & 0x5L) != 0) {
                        if(textUtilsIsEmptyItemPromotion) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                }


                        // read TextUtils.isEmpty(item.promotion) ? View.GONE : View.VISIBLE
                        itemIntValueTextUtilsIsEmptyItemPromotionTextGONEVISIBLE = textUtilsIsEmptyItemPromotion ? View.GONE : View.VISIBLE;
        }

        // Example: promotion "Free breakfast" sets that text and VISIBLE, while "" or null sets
        // GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                TextViewBindingAdapter.setText(this.tvPromotion, itemPromotion);
                this.tvPromotion.setVisibility(itemIntValueTextUtilsIsEmptyItemPromotionTextGONEVISIBLE);
        }
    }

    @Override
    public void setPaletteSection(@Nullable PaletteSection paletteSection) {
        // Only stores the value; no dirty bit is set, so the view is not rebound.
        this.mPaletteSection = paletteSection;
    }
}
