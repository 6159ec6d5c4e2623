/*
 * Binds a SellerCardUiData.Group to the layout's root SellerCardGroupView. It picks the view's
 * background color and passes the item's fields to the view's setData extension. setItem sets bit
 * 0x1 and invalidateAll sets bit 0x2, each under the instance lock, and both then request a
 * rebind. executeBindings takes and clears those bits, reads the item, adds branch bits for the
 * color choice, and applies the background and the data.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.SellerCardUiData;
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardGroupView;

public class ListItemSellerCardGroupBindingImpl extends ListItemSellerCardGroupBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public ListItemSellerCardGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects a single view slot, so bindings[0] is the root group view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ListItemSellerCardGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SellerCardGroupView) bindings[0]
            );
        this.cvGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bits rather than OR-ing them in. 0x2 is tied to no variable,
                // but it falls inside the 0x3 mask, so it forces every binding to recompute
                // whatever else was pending.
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
        // 38 is the same id setItem passes to notifyPropertyChanged. Any other id returns false,
        // telling the caller the variable does not belong to this layout.
        if (38 == variableId) {
            setItem((SellerCardUiData.Group) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SellerCardUiData.Group Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable fields are tracked and this
        // never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter called while bindings run
        // marks fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SellerCardUiData.Group item = this.mItem;
        boolean isNearby = false;
        boolean isNew = false;
        boolean isNowMainBg = false;
        boolean isSort = false;
        kr.solvavik.abouthere.model.external.response.SellerCardsResponse.Item.Group itemItem = null;
        int androidxDatabindingAdaptersViewBindingAdapterSetBackgroundItemIsNearbyR10n100ItemIsNearbyItemIsNowMainBgDp500Nds92 = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item every flag stays false and itemItem stays null, so setData gets
                // null data and the background falls to nds92.
                if (item != null) {
                    // read item.isNearby
                    isNearby = item.isNearby();
                    // read item.isNew
                    isNew = item.isNew();
                    // read item.isTopBackground
                    isNowMainBg = item.isTopBackground();
                    // read item.isSort
                    isSort = item.isSort();
                    // read item.getItem()
                    itemItem = item.getItem();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Branch bits go only into the local copy. 0x20 picks nl100 whatever the top flag
                // says; otherwise 0x10 lets the next check choose 0x8 for dp500 or 0x4 for nds92.
                // Example: isNearby false and isTopBackground true give 0x10 then 0x8, so dp500 is
                // used.
                if(isNearby) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x10L) != 0) {
                if(isNowMainBg) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.isNearby ? @color/nl100 : item.isTopBackground ? @color/dp500 : @color/nds92
                androidxDatabindingAdaptersViewBindingAdapterSetBackgroundItemIsNearbyR10n100ItemIsNearbyItemIsNowMainBgDp500Nds92 = ((dirtyFlags & 0x20L) != 0) ? getColorFromResource(cvGroup, R.color.nl100) : ((dirtyFlags & 0x8L) != 0) ? getColorFromResource(cvGroup, R.color.dp500) : ((dirtyFlags & 0x4L) != 0) ? getColorFromResource(cvGroup, R.color.nds92) : 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cvGroup, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingAdaptersViewBindingAdapterSetBackgroundItemIsNearbyR10n100ItemIsNearbyItemIsNowMainBgDp500Nds92));
            // isNearby only affects the color; setData gets the group payload plus the new,
            // top-background and sort flags.
            kr.solvavik.abouthere.extension.sellercard.SellerCardGroupViewExKt.setData(this.cvGroup, itemItem, isNew, isNowMainBg, isSort);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isTopBackground ? @color/dp500 : @color/nds92 == false
        flag 3 (0x8L): item.isTopBackground ? @color/dp500 : @color/nds92 == true
        flag 4 (0x10L): item.isNearby == false
        flag 5 (0x20L): item.isNearby == true
    flag mapping end*/
}
