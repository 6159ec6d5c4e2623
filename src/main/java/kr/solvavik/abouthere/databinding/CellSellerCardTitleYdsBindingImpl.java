/*
 * Binds a title UiData onto text views spread across the layout's several root views: category
 * text, new-badge text and title, with visibilities derived from the item. setItem sets bit 0x1
 * and schedules a rebind. executeBindings takes and clears the bits under the lock; when the item
 * bit or the full-invalidation bit 0x4 is set, it reads the item and writes text and visibility.
 * The palette section is stored without marking anything dirty.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellSellerCardTitleYdsBindingImpl extends CellSellerCardTitleYdsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so every bound view is found through its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The layout has several root views; mapBindings walks all of them into 4 slots, and roots[0]
     * serves as the binding's root.
     */
    public CellSellerCardTitleYdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are 0 category, 1 new badge, 2 title and 3 English title. The parent expects
     * tvCategory, tvEnTitle, tvNew, tvTitle, so slot 3 is passed second.
     */
    public CellSellerCardTitleYdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.tvCategory.setTag(null);
        this.tvEnTitle.setTag(null);
        this.tvNew.setTag(null);
        this.tvTitle.setTag(null);
        // Every root view is linked to this binding, not only the first.
        setRootTag(roots);
        // Replaces the all-ones initial value with 0x4, which mask 0x5 includes, so the first pass
        // writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls in mask 0x5, so a full invalidation rewrites the same views as an
                // item change.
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
        // Only two ids are accepted; any other returns false, and a value of the wrong type fails
        // the cast.
        boolean variableSet = true;
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardTitleView.UiData) variable);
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
    public void setItem(@Nullable kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardTitleView.UiData Item) {
        // Listeners are notified for this property before the rebind is scheduled.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setPaletteSection(@Nullable kr.solvavik.abouthere.base.app.config.PaletteSection PaletteSection) {
        // Only stores the value: no bit is set, no rebind is requested, and executeBindings reads
        // no palette section.
        this.mPaletteSection = PaletteSection;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step keeps a concurrent setItem from being
            // lost; its fresh bit schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardTitleView.UiData item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemCategory = null;
        java.lang.String itemDisplayNewText = null;
        boolean itemCategoryIsEmpty = false;
        int itemShowNewVisibleGone = 0;
        int itemCategoryIsEmptyViewGone = 0;
        boolean itemIsShowNew = false;

        // Mask 0x5 is the item bit or a full invalidation. With a null item, isShowNew stays false
        // and the category stays null, so both tvNew and tvCategory become GONE and every text is
        // null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.isShowNew
                    itemIsShowNew = item.isShowNew();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.displayNewText
                    itemDisplayNewText = item.getDisplayNewText();
                    // read item.category
                    itemCategory = item.getCategory();
                }
            // Bits 0x8 through 0x40 only record the chosen branch in the local copy; none of them
            // is tested afterwards.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsShowNew) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read item.isShowNew ? View.VISIBLE : View.GONE
            itemShowNewVisibleGone = itemIsShowNew ? android.view.View.VISIBLE : android.view.View.GONE;

            // read TextUtils.isEmpty(item.category)
            itemCategoryIsEmpty = android.text.TextUtils.isEmpty(itemCategory);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemCategoryIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read TextUtils.isEmpty(item.category) ? View.GONE : View.VISIBLE
            itemCategoryIsEmptyViewGone = itemCategoryIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, itemCategory);
            this.tvCategory.setVisibility(itemCategoryIsEmptyViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNew, itemDisplayNewText);
            this.tvNew.setVisibility(itemShowNewVisibleGone);
            // The title has no visibility rule; a null title is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): paletteSection
        flag 2 (0x4L): null
        flag 3 (0x8L): item.isShowNew ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.isShowNew ? View.VISIBLE : View.GONE
        flag 5 (0x20L): TextUtils.isEmpty(item.category) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(item.category) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
