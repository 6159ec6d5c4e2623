/*
 * Shows one facility category: its title, an SVG logo that is hidden when the title is empty, and
 * a RecyclerView of contents trimmed to the first two entries when the item's pdp flag is true.
 * setItem and invalidateAll only set dirty bits and request a rebind. executeBindings later takes
 * the bits under the lock and adds branch bits to its local copy: 0x4 or 0x8 for pdp false or
 * true, and 0x40 or 0x80 for at most or more than two contents. These branch bits decide which
 * list reaches the RecyclerView.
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
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.base.extension.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.foreign.BR;
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailResponse;

public class ListItemForeignBuildingFacilityParentBindingImpl extends ListItemForeignBuildingFacilityParentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    public ListItemForeignBuildingFacilityParentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the root clRoot, 1 is ivLogo, 2 is tvTitle and 3 is
        // rvDescription.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ivLogoVisibility = 0;
        boolean pdp = false;
        String iconImageUrl = null;
        java.lang.Boolean pdpGetValue = null;
        ForeignPlaceDetailResponse.Facility item = mItem;
        java.lang.String itemCategoryTypeName = null;
        List<ForeignPlaceDetailResponse.Facility.Content> itemContents = null;
        boolean itemContentsSizeGreaterThanTwo = false;
        boolean itemCategoryTypeNameIsEmpty = false;
        List pdpItemContents = null;
        List rvDescriptionItemContents = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.iconImageUrl
                iconImageUrl = item.getIconImageUrl();
                // read item.pdp
                pdpGetValue = item.isPdp();
                // read item.categoryTypeName
                itemCategoryTypeName = item.getCategoryTypeName();
            }
            // read ViewDataBinding.safeUnbox(item.pdp)
            pdp = ViewDataBinding.safeUnbox(pdpGetValue);
            if ((dirtyFlags & 0x3L) != 0) {
                if (pdp) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if (itemCategoryTypeName != null) {
                // read item.categoryTypeName.isEmpty()
                itemCategoryTypeNameIsEmpty = itemCategoryTypeName.isEmpty();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemCategoryTypeNameIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read item.categoryTypeName.isEmpty() ? View.GONE : View.VISIBLE
            ivLogoVisibility = ((itemCategoryTypeNameIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0xc enters when either pdp branch bit was set, so contents are read in both cases;
        // the size test below runs only for the pdp-true bit.
        if ((dirtyFlags & 0xcL) != 0) {
            if (item != null) {
                // read item.contents
                itemContents = item.getContents();
            }
            if ((dirtyFlags & 0x8L) != 0) {
                // read item.contents.size() > 2
                itemContentsSizeGreaterThanTwo = itemContents != null && itemContents.size() > 2;
                if ((dirtyFlags & 0x8L) != 0) {
                    if (itemContentsSizeGreaterThanTwo) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0 && itemContents != null) {
            // read item.contents.subList(0, 2)
            pdpItemContents = itemContents.subList(0, 2);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Example: pdp true with two contents sets 0x40, so the full list is used unchanged.
            if (!itemContentsSizeGreaterThanTwo) {
                pdpItemContents = itemContents;
            }
        } else {
            // For pdp false no trimmed list is needed; the choice below then takes itemContents.
            pdpItemContents = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // pdp items show at most the first two contents
            rvDescriptionItemContents = ((pdp) ? (pdpItemContents) : (itemContents));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four view updates share the 0x3 mask, so each rebind from setItem or
            // invalidateAll refreshes visibility, logo, list and title together.
            this.ivLogo.setVisibility(ivLogoVisibility);
            ImageViewBaKt.loadSvgUrl(this.ivLogo, iconImageUrl);
            RecyclerViewBaKt.setItems(this.rvDescription, rvDescriptionItemContents);
            TextViewBindingAdapter.setText(this.tvTitle, itemCategoryTypeName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
            // Returns false because no observable fields are registered, the local field count
            // being 0.
            return false;
    }

    @Override
    public void setItem(@Nullable ForeignPlaceDetailResponse.Facility Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 alone is enough to pass every 0x3 check in executeBindings.
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is recognized; other ids leave the binding unchanged and return false.
        if (BR.item == variableId) {
            setItem((ForeignPlaceDetailResponse.Facility) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public ListItemForeignBuildingFacilityParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        // Tags are cleared on each mapped view once captured, and setRootTag stores this binding
        // on the root view.
        this.clRoot.setTag(null);
        this.ivLogo.setTag(null);
        this.rvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

}
