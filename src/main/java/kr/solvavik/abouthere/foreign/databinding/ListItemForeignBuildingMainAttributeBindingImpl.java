/*
 * Binds one ForeignPlaceDetailResponse.Attribute to a row made of a logo, a title, a colon and a
 * value text inside a ConstraintLayout. setItem or invalidateAll sets bits in mDirtyFlags and asks
 * for a rebind. executeBindings later takes those bits under the object lock, reads the item's
 * four strings and writes text and visibility to the views. Nothing on the item is observed, so a
 * changed attribute appears only after setItem or invalidateAll is called again.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.base.extension.ImageViewBaKt;
import kr.solvavik.abouthere.foreign.BR;
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailResponse;

public class ListItemForeignBuildingMainAttributeBindingImpl extends ListItemForeignBuildingMainAttributeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * mapBindings gathers five views into the array: slot 0 is the root ConstraintLayout, and
     * slots 1 to 4 go to the base constructor.
     */
    public ListItemForeignBuildingMainAttributeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use. Any bit not yet consumed, including
        // the all-ones start value, means work is pending.
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void setItem(@Nullable ForeignPlaceDetailResponse.Attribute item) {
        // The item is stored before the bit is set, so the rebind that follows reads the new item.
        // Null is accepted: every view stays visible and both texts become null.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, and the cast throws ClassCastException for a value of another
        // type. Any other id returns false so the caller knows nothing was set.
        if (BR.item == variableId) {
            setItem((ForeignPlaceDetailResponse.Attribute) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // take the pending dirty flags and clear them
        long localDirtyFlags;
        synchronized(this) {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        boolean isValueEmpty = false;
        boolean isTypeEmpty = false;
        java.lang.String itemAttributeValue = null;
        java.lang.String itemAttributeTypeName = null;
        java.lang.String itemIconImageUrl = null;
        java.lang.String itemAttributeValueWithUnit = null;
        ForeignPlaceDetailResponse.Attribute item = this.mItem;

        if ((localDirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.attributeValue
                itemAttributeValue = item.getAttributeValue();
                // read item.attributeTypeName
                itemAttributeTypeName = item.getAttributeTypeName();
                // read item.iconImageUrl
                itemIconImageUrl = item.getIconImageUrl();
                // read item.attributeValueWithUnit
                itemAttributeValueWithUnit = item.getAttributeValueWithUnit();
            }

            // a null value counts as not empty
            isValueEmpty = (itemAttributeValue) != (null) && itemAttributeValue.isEmpty();
            // Works the same way as the value check: an empty title hides the logo and colon, but
            // a null title does not, and tvTitle itself is never hidden.
            isTypeEmpty = (itemAttributeTypeName) != (null) && itemAttributeTypeName.isEmpty();
            if((localDirtyFlags & 0x3L) != 0) {
                if(isValueEmpty) {
                        localDirtyFlags |= 0x20L;
                }
                else {
                        localDirtyFlags |= 0x10L;
                }
            }
            if((localDirtyFlags & 0x3L) != 0) {
                if(isTypeEmpty) {
                        localDirtyFlags |= 0x8L;
                }
                else {
                        localDirtyFlags |= 0x4L;
                }
            }
        }

        if ((localDirtyFlags & 0x3L) != 0) {
            // isTypeEmpty ? View.GONE : View.VISIBLE
            int androidxDatabindingViewDataBindingSafeUnboxIsTypeEmptyViewGONEViewVISIBLE = 0;
            // isValueEmpty ? View.GONE : View.VISIBLE
            int androidxDatabindingViewDataBindingSafeUnboxIsValueEmptyViewGONEViewVISIBLE = 0;

            // Example: attributeValue "" gives GONE for tvNum even when attributeValueWithUnit is
            // "5 m", because visibility follows the raw value rather than the text shown.
            // attributeTypeName "" hides the logo and colon while tvTitle still gets the empty
            // text.
            androidxDatabindingViewDataBindingSafeUnboxIsTypeEmptyViewGONEViewVISIBLE = isTypeEmpty ? View.GONE : View.VISIBLE;
            androidxDatabindingViewDataBindingSafeUnboxIsValueEmptyViewGONEViewVISIBLE = isValueEmpty ? View.GONE : View.VISIBLE;

            this.ivLogo.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsTypeEmptyViewGONEViewVISIBLE);
            // The icon URL is passed even when the logo has just been set to GONE, and it is null
            // when the item is null.
            ImageViewBaKt.loadSvgUrl(this.ivLogo, itemIconImageUrl);
            this.tvColon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsTypeEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvNum, itemAttributeValueWithUnit);
            this.tvNum.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsValueEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvTitle, itemAttributeTypeName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the all-ones start value is replaced by 0x2 alone. That
            // still passes the 0x3 check in executeBindings, so every view is rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public ListItemForeignBuildingMainAttributeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Each bound child's tag is cleared once it has been found. The root gets its binding tag
        // from setRootTag below.
        this.ivLogo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvColon.setTag(null);
        this.tvNum.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // dirty flags: 0x1 item, 0x2 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
