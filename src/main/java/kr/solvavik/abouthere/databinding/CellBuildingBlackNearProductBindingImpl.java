/*
 * Binds one PlaceDetailUiData.BlackNearProduct item to a cell made of a ConstraintLayout root, a
 * LinearLayout section, a title TextView and a ViewPager2. setItem stores the item, sets bit 0x1
 * in mDirtyFlags under the object lock and calls C(). invalidateAll replaces the flags with 0x2.
 * i() takes and clears the flags under the same lock; when bit 0x1 or 0x2 was set, it reads
 * recommendBlack from the item and pushes the section visibility, the title and the item list to
 * the views. hasPendingBindings reports true while any flag bit is still set.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellBuildingBlackNearProductBindingImpl extends CellBuildingBlackNearProductBinding  {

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
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public CellBuildingBlackNearProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the size of the bindings array, and the other constructor reads slot 0 as
        // the root, 1 as the section, 2 as the title and 3 as the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CellBuildingBlackNearProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which matches y
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared to null before setRootTag is called with the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nearTitle.setTag(null);
        this.vpNearProduct.setTag(null);
        setRootTag(root);
        // Called last, once every view field is assigned, so the all-ones value from the field
        // initializer becomes 0x2 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped, but 0x2 alone
                // still passes the 0x3 mask in i() and every view is rebound.
                mDirtyFlags = 0x2L;
        }
        C();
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
        // Only id 38 is handled. Any other id returns false and leaves the binding unchanged.
        if (38 == variableId) {
            // The cast throws ClassCastException if a value of another type arrives with id 38.
            setItem((kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.BlackNearProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.BlackNearProduct Item) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 38 are notified before C() is called.
        notifyPropertyChanged(38);
        super.C();
    }

    @Override
    public boolean y(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void i() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setItem that arrives during the
            // pass sets 0x1 again for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemRecommendBlackTitle = null;
        int itemRecommendBlackVisibilityViewGONEViewVISIBLE = 0;
        kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.BlackNearProduct item = mItem;
        java.util.List<kr.solvavik.abouthere.model.external.response.SellerCardsResponse.Item> itemRecommendBlackItems = null;
        boolean itemRecommendBlackIsNull = false;
        kr.solvavik.abouthere.model.external.response.PlaceDetailResponse.Item.Black.RecommendBlack itemRecommendBlack = null;

        // The mask 0x3 covers both setItem (0x1) and invalidateAll (0x2). With neither bit set,
        // nothing is read and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item != null ? item.getRecommendBlack() : null
                itemRecommendBlack = ((item) != (null) ? item.getRecommendBlack() : null);

                // read item != null ? item.getRecommendBlack() : null == null
                itemRecommendBlackIsNull = (itemRecommendBlack) == (null);
            // Bits 0x8 and 0x4 are written only to the local copy, and nothing below tests them.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemRecommendBlackIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item != null ? item.getRecommendBlack() : null == null ? View.GONE : View.VISIBLE
                itemRecommendBlackVisibilityViewGONEViewVISIBLE = ((itemRecommendBlackIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // Example: a null item or a null recommendBlack gives isNull true, so the section
                // is GONE and the title and items stay null. A non-null recommendBlack gives
                // VISIBLE along with its title and item list.
                if((itemRecommendBlack) != (null)) {
                    // read item.recommendBlack.title
                    itemRecommendBlackTitle = itemRecommendBlack.getTitle();
                    // read item.recommendBlack.items
                    itemRecommendBlackItems = itemRecommendBlack.getItems();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The title and item list are still passed, as nulls, while the section is hidden.
            this.mboundView1.setVisibility(itemRecommendBlackVisibilityViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nearTitle, itemRecommendBlackTitle);
            kr.solvavik.abouthere.common.ui.extension.adapter.ViewPagerBaKt.setItems(this.vpNearProduct, itemRecommendBlackItems);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.recommendBlack == null ? View.GONE : View.VISIBLE == false
        flag 3 (0x8L): item.recommendBlack == null ? View.GONE : View.VISIBLE == true
    flag mapping end*/
}
