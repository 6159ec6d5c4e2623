/*
 * Binds one price-info entry of a room detail response to two text views inside a linear layout,
 * and styles both views from a palette section. Each setter stores its value, ORs a bit into
 * mDirtyFlags under the instance lock, calls notifyPropertyChanged and then C(). i() later takes
 * and clears the flags in one locked step and updates only the views whose inputs changed. Bit 0x1
 * marks the item, bit 0x2 the palette section, and 0x4, set by invalidateAll, forces both passes.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.model.external.response.RoomDetailResponse;

public class ListItemRoomDetailPriceMotelCauseBindingImpl extends ListItemRoomDetailPriceMotelCauseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;

    /**
     * Maps the three views of the root (count 3) with no included layouts or id-only views, then
     * hands the array to the second constructor.
     */
    public ListItemRoomDetailPriceMotelCauseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The views sit at indices 0 to 2 of bindings and their tags are cleared. The constructor ends
     * with invalidateAll, so the first i() run fills both the text and the style.
     */
    public ListItemRoomDetailPriceMotelCauseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        I(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x4 alone hits both masks in
                // i(), since 0x4 & 0x5 and 0x4 & 0x6 are both nonzero, so every view is rebound.
                mDirtyFlags = 0x4L;
        }
        C();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean y(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    // fields
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 38 goes to setItem and id 53 to setPaletteSection. Any other id leaves the state
        // untouched and returns false.
        if (38 == variableId) {
            setItem((kr.solvavik.abouthere.model.external.response.RoomDetailResponse.Item.Room.Price.PriceInfos) variable);
        }
        else if (53 == variableId) {
            setPaletteSection((kr.solvavik.abouthere.base.app.config.PaletteSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable RoomDetailResponse.Item.Room.Price.PriceInfos Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.C();
    }

    @Override
    public void setPaletteSection(@Nullable PaletteSection paletteSection) {
        this.paletteSection = paletteSection;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.C();
    }

    @Override
    public void i() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked block means a setter that runs during
            // binding sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.model.external.response.RoomDetailResponse.Item.Room.Price.PriceInfos item = this.item;
        String amenitiesTitle = null;
        String itemPrice = null;
        kr.solvavik.abouthere.base.app.config.PaletteSection paletteSection = this.paletteSection;

        // Example: after only setItem, the flags are 0x1. Then 0x1 & 0x5 runs this text pass,
        // while 0x1 & 0x6 is 0 and the style pass is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item, the title stays null and the price formatter receives null.
                // The won suffix is still appended to whatever the formatter returns.
                if (item != null) {
                    // read item.title
                    amenitiesTitle = item.getTitle();
                    // read item.price
                    itemPrice = item.getPrice();
                }


                // read StringUtil.toDecimalFormat(item.price)
                itemPrice = kr.solvavik.abouthere.base.util.StringUtil.toDecimalFormat(itemPrice);
                // read (StringUtil.toDecimalFormat(item.price)) + (`원`)
                itemPrice = (itemPrice) + ("원");
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, amenitiesTitle);
            TextViewBindingAdapter.setText(this.mboundView2, itemPrice);
        }
        // Both text views get the same style key, so the title and the price share one look for
        // the current palette section.
        if ((dirtyFlags & 0x6L) != 0) {

            kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.mboundView1, paletteSection, "item_original_price_exception");
            kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.mboundView2, paletteSection, "item_original_price_exception");
        }
    }
}
