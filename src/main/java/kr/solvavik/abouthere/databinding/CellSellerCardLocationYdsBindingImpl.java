/*
 * Binds a location line made of a location text, a traffic text and a separator dot to a UiData
 * item. Setting the item marks a dirty bit and asks for a rebind. executeBindings then takes and
 * clears the pending bits under the object lock and reads the item's traffic and location. It sets
 * each text and hides every empty one, and shows the dot only when neither text is empty.
 * invalidateAll, called at construction, makes the first pass run even before any item is set.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellSellerCardLocationYdsBindingImpl extends CellSellerCardLocationYdsBinding  {

    /**
     * Both tables are null, so no included layouts and no id-only views are looked up; mapBindings
     * finds only the tagged views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public CellSellerCardLocationYdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills a 3-slot array, one slot per bound view, which the next constructor
        // reads by index.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    public CellSellerCardLocationYdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange
        // always returns false; slot 0 is the location view, slot 1 the dot and slot 2 the traffic
        // view.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag each view carried in the inflated layout once mapBindings has located it.
        this.tvAddressLocation.setTag(null);
        this.tvAddressTraffic.setTag(null);
        this.tvDot.setTag(null);
        setRootTag(roots);
        // Sets bit 0x4 so that the first executeBindings writes all three views even when the item
        // is still null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; every check in executeBindings masks with 0x5, which
                // includes 0x4, so earlier bits are covered.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 44 and 58 are the only variables this layout accepts; any other id returns false so
        // the caller can tell it was not applied.
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardLocationView.UiData) variable);
        }
        else if (58 == variableId) {
            setPaletteSection((kr.solvavik.abouthere.base.app.config.PaletteSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaletteSection(@Nullable kr.solvavik.abouthere.base.app.config.PaletteSection PaletteSection) {
        this.mPaletteSection = PaletteSection;
    }
    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardLocationView.UiData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is the item flag; it is set under the lock before requestRebind schedules
            // executeBindings, so the pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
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
            // Snapshot-and-clear under the lock: a setter running during the pass sets fresh bits
            // that survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTraffic = null;
        java.lang.String itemLocation = null;
        kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardLocationView.UiData item = this.mItem;
        boolean itemLocationIsEmpty = false;
        int tvDotVisibility = 0;
        boolean itemTrafficIsEmpty = false;
        boolean itemTrafficOrLocationIsEmpty = false;
        int itemLocationIsEmptyViewGONEViewVISIBLE = 0;
        int itemTrafficIsEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item both strings stay null, TextUtils.isEmpty reports true for
                // both, and all three views end up GONE.
                if (item != null) {
                    // read item.traffic
                    itemTraffic = item.getTraffic();
                    // read item.location
                    itemLocation = item.getLocation();
                }


                // read TextUtils.isEmpty(item.traffic)
                itemTrafficIsEmpty = android.text.TextUtils.isEmpty(itemTraffic);
                // read TextUtils.isEmpty(item.location)
                itemLocationIsEmpty = android.text.TextUtils.isEmpty(itemLocation);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemTrafficIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemLocationIsEmpty) {
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }


                // read TextUtils.isEmpty(item.traffic) ? View.GONE : View.VISIBLE
                itemTrafficIsEmptyViewGONEViewVISIBLE = ((itemTrafficIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(item.location) ? View.GONE : View.VISIBLE
                itemLocationIsEmptyViewGONEViewVISIBLE = ((itemLocationIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // the dot is only shown when both traffic and location are present
            itemTrafficOrLocationIsEmpty = itemTrafficIsEmpty;
            // Example: traffic "" and location "A" give trafficIsEmpty true, so the traffic view
            // and the dot are GONE while the location view stays VISIBLE.
            if (itemLocationIsEmpty) {
                itemTrafficOrLocationIsEmpty = true;
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemTrafficOrLocationIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            tvDotVisibility = ((itemTrafficOrLocationIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null text clears the view; TextViewBindingAdapter.setText skips the write when the
            // text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressLocation, itemLocation);
            this.tvAddressLocation.setVisibility(itemLocationIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressTraffic, itemTraffic);
            this.tvAddressTraffic.setVisibility(itemTrafficIsEmptyViewGONEViewVISIBLE);
            this.tvDot.setVisibility(tvDotVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
