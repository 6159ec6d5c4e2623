/*
 * Binds one TicketCategoryResponse.Category to a grid cell: its name, an icon image, and a
 * seasonal badge and arrow that share the item's seasonal colors. The container is clickable only
 * when an item is present. setItem and invalidateAll raise dirty bits under a lock and request a
 * rebind; executeBindings takes and clears the bits, derives two visibilities, and writes every
 * view in one pass. A null item leaves an empty, unclickable cell whose icon is INVISIBLE rather
 * than GONE, so the icon still takes its space.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.TicketCategoryResponse;

public class ListItemTicketCategoryGridBindingImpl extends ListItemTicketCategoryGridBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only fl_checked is found by id, into slot 5; slots 0 to 4 come from binding tags.
        sViewsWithIds.put(R.id.fl_checked, 5);
    }

    public ListItemTicketCategoryGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, receive the views found under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ListItemTicketCategoryGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root container. flChecked, found by id, is the one view whose tag is not
        // cleared below.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.ivArrow.setTag(null);
        this.ivIcon.setTag(null);
        this.llCategoryItem.setTag(null);
        this.tvBadge.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 requests a full rebind and replaces any other pending bits, including the all-bits
     * value the field starts with.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero dirty bit counts as a pending bind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.item is accepted and other ids return false; a BR.item value of another type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((TicketCategoryResponse.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writing the field before raising bit 0x1 lets the scheduled pass read the new item.
     */
    @Override
    public void setItem(@Nullable TicketCategoryResponse.Category item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Taking and zeroing the flags under the lock keeps a concurrent setItem from being lost.
     * Example: a seasonal of "" hides badge and arrow as INVISIBLE, just like null. A null item
     * also hides the icon, makes the container unclickable and leaves every text null.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketCategoryResponse.Category item = this.mItem;
        String itemSeasonal = null;
        String itemSeasonalBgColor = null;
        String itemName = null;
        String itemSeasonalTextColor = null;
        String itemImage = null;
        boolean itemIsNotNull = false;
        int iconVisibility = 0;
        int badgeVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.seasonal
                    itemSeasonal = item.getSeasonal();
                    // read item.seasonalTextColor
                    itemSeasonalTextColor = item.getSeasonalTextColor();
                    // read item.seasonalBgColor
                    itemSeasonalBgColor = item.getSeasonalBgColor();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.name
                    itemName = item.getName();
                }

                // read (item) == (null)
                boolean itemIsNull = (item) == (null);
                // read item != null
                itemIsNotNull = (item) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read item.seasonal.isEmpty()
                boolean seasonalEmpty = itemSeasonal != null ? itemSeasonal.isEmpty() : false;
                iconVisibility = itemIsNull ? View.INVISIBLE : View.VISIBLE;
                // hasSeasonal needs a string that is both non-null and non-empty. The null check
                // made first keeps isEmpty from being called on null.
                boolean hasSeasonal = itemSeasonal != null & !seasonalEmpty;

            if((dirtyFlags & 0x3L) != 0) {
                if(hasSeasonal) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // the arrow and the badge are shown only for a non-empty seasonal text
                badgeVisibility = hasSeasonal ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivArrow.setVisibility(badgeVisibility);
            // The arrow tint pairs the seasonal background color string with b500 resolved from
            // resources, the same pair the badge background tint uses.
            ImageViewBaKt.setTintColor(this.ivArrow, itemSeasonalBgColor, getColorFromResource(this.ivArrow, kr.solvavik.abouthere.common.ui.R.color.b500));
            this.ivIcon.setVisibility(iconVisibility);
            ImageViewBaKt.loadImage(this.ivIcon, itemImage, null, false, false, null, null);
            this.llCategoryItem.setClickable(itemIsNotNull);
            // The badge takes the seasonal text, plus its text color string paired with
            // color_text_light_primary, and the background color string paired with b500.
            TextViewBindingAdapter.setText(this.tvBadge, itemSeasonal);
            this.tvBadge.setVisibility(badgeVisibility);
            TextViewBaKt.setTextColorWithDefault(this.tvBadge, itemSeasonalTextColor, getColorFromResource(this.tvBadge, kr.solvavik.abouthere.common.ui.R.color.color_text_light_primary));
            ViewBaKt.setBackgroundTintColor(this.tvBadge, itemSeasonalBgColor, getColorFromResource(this.tvBadge, kr.solvavik.abouthere.common.ui.R.color.b500));
            TextViewBindingAdapter.setText(this.tvName, itemName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
