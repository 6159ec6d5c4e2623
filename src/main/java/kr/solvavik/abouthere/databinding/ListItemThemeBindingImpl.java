/*
 * Fills a theme list row from a ThemeData item and an ObservableInt position, recording which
 * inputs changed in a bit mask so executeBindings rewrites only the views whose inputs moved.
 * setItem and setPosition set their bit and request a rebind. A value change inside the observed
 * position arrives through onFieldChange and onPositionChanged. executeBindings snapshots the
 * mask, derives the view values, then writes the item views when the item or invalidate-all bit is
 * set and the page counter when any bit is set.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.remote.model.response.ThemeData;
import kr.solvavik.abouthere.base.util.ResUtils;

public class ListItemThemeBindingImpl extends ListItemThemeBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image pager is found by id, in slot 6; the other views come from binding tags
        // in slots 0 to 5.
        sViewsWithIds.put(R.id.vp_theme_image_, 6);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    // 0x1: position, 0x2: item, 0x4: invalidate all
    public long mDirtyFlags = -1L;

    public ListItemThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ListItemThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, index 0, which setPosition uses to observe the position.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Tagged views have their binding tags cleared once captured; the pager was found by id,
        // so it is not touched.
        this.divider.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        this.pageCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a bit set by another thread while
            // the views below are written is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThemeData item = mItem;
        ObservableInt position = mPosition;
        int dividerVisibility = 0;
        String pageCountText;
        int iconRes;
        int containerVisibility;
        String itemName;

        if ((dirtyFlags & 0x7L) != 0) {
            List<String> itemImages;
            if (item != null) {
                itemImages = item.getImages();
            } else {
                itemImages = null;
            }
            // A null position is shown as page 0.
            int positionValue = position != null ? position.get() : 0;
            long itemDirtyFlags = dirtyFlags & 0x6L;
            if (itemDirtyFlags != 0) {
                boolean isEmptyItemImages;
                // A null image list counts as not empty, so the image container stays visible and
                // the divider stays hidden.
                if (itemImages != null) {
                    isEmptyItemImages = itemImages.isEmpty();
                } else {
                    isEmptyItemImages = false;
                }
                if (itemDirtyFlags != 0) {
                    dirtyFlags |= isEmptyItemImages ? 0x50L : 0x28L;
                }
                // the divider shows only when there are no images, the image container only when there are
                dividerVisibility = isEmptyItemImages ? View.VISIBLE : View.GONE;
                containerVisibility = isEmptyItemImages ? View.GONE : View.VISIBLE;
            } else {
                dividerVisibility = 0;
                containerVisibility = 0;
            }
            // Example: a position value of 2 with five images passes 2 and 5 as the two format
            // arguments of page_count; with a null item the second argument is 0.
            int itemImagesSize = itemImages != null ? itemImages.size() : 0;
            pageCountText = this.pageCount.getResources()
                    .getString(kr.solvavik.abouthere.common.ui.R.string.page_count, Integer.valueOf(positionValue),
                    Integer.valueOf(itemImagesSize));
            // Name and icon depend only on the item, so they are computed only when the item bit
            // or the invalidate-all bit is set.
            if ((dirtyFlags & 0x6L) != 0) {
                Integer itemId;
                if (item != null) {
                    itemName = item.getName();
                    itemId = item.getId();
                } else {
                    itemId = null;
                    itemName = null;
                }
                // A null item gives a null id, which is still passed to getIconRes.
                iconRes = ResUtils.INSTANCE.getIconRes(itemId);
            } else {
                iconRes = 0;
                itemName = null;
            }
        } else {
            iconRes = 0;
            containerVisibility = 0;
            pageCountText = null;
            itemName = null;
        }
        // Item views are written only when the item bits are set, so a change to position alone,
        // such as paging, leaves them untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.divider.setVisibility(dividerVisibility);
            this.image.setImageResource(iconRes);
            this.mboundView3.setVisibility(containerVisibility);
            TextViewBindingAdapter.setText(this.name, itemName);
        }
        // The page counter uses both inputs, so any dirty bit rewrites it.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.pageCount, pageCountText);
        }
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

    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask instead of ORing into it, but 0x4 falls inside both masks
                // checked in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public final boolean onPositionChanged(androidx.databinding.ObservableInt Position, int fieldId) {
        // Only field id 0 marks position dirty and returns true, which lets the base class
        // schedule a rebind; any other id returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the id setItem reports through notifyPropertyChanged, and 64 is the one
        // setPosition reports; unknown ids return false.
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.base.remote.model.response.ThemeData) variable);
        }
        else if (64 == variableId) {
            setPosition((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable kr.solvavik.abouthere.base.remote.model.response.ThemeData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setPosition(@Nullable androidx.databinding.ObservableInt Position) {
        // Moves the change listener at local slot 0 from the old position to the new one before
        // storing it, so changes to a replaced ObservableInt no longer reach this binding.
        updateRegistration(0, Position);
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPositionChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
}
