/*
 * Binds one FilterItem to a list row whose single TextView shows the item's data title. The
 * TextView's enabled state and text color come from item.enabled, and its background drawable and
 * text style come from item.selected. setItem and the two ObservableBoolean callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later swaps the flags out under the
 * lock, re-reads only the values whose bits are set and pushes them to the view. Both observables
 * are re-registered on each rebind that touches them, so field-change callbacks follow the current
 * item.
 */
package kr.solvavik.abouthere.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.model.external.response.FilterResponse;
import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;

public class ListItemTasteBindingImpl extends ListItemTasteBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    /**
     * Maps the inflated root into an array of two views (indexes 0 and 1), since no included
     * layouts or id-only views are declared, then hands that array to the second constructor.
     */
    public ListItemTasteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ListItemTasteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 is item.enabled and id 1 is
        // item.selected, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags set during inflation marks these bound views as handled; setRootTag
        // then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts from a full rebind, so the first executeBindings fills every view even before an
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits; 0x8 is covered by all three
                // masks 0xc, 0xd and 0xe, so every view property is recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones set by setItem or the observable callbacks, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known here; any other id leaves the binding untouched and
        // returns false so the caller can tell it was not applied.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.base.model.internal.FilterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.base.model.internal.FilterItem Item) {
        // The field is written outside the lock; the dirty bit 0x4, set under the lock, is what
        // makes the next executeBindings re-read it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        // Rebinding is deferred until executeBindings runs later, so several setter calls before
        // then collapse into one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration in executeBindings, so 0
        // routes to enabled and 1 to selected; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemEnabled(androidx.databinding.ObservableBoolean ItemEnabled, int fieldId) {
        // ObservableBoolean reports every change with the BR._all id, so only that id sets the
        // enabled bit 0x1; returning true asks the framework to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means changes arriving during this
            // pass set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        kr.solvavik.abouthere.base.model.internal.FilterItem Item = mItem;
        boolean itemSelectedGet = false;
        androidx.databinding.ObservableBoolean itemEnabled = null;
        int colorC850PItemSelectedMViewirOffAndrotGetColorNd16 = 0;
        android.graphics.drawable.Drawable drawableCompatGetDrawableItemSelectedMViewiContextR = null;
        androidx.databinding.ObservableBoolean itemSelected = null;
        boolean itemEnabledGet = false;
        java.lang.String itemDataTitle = null;
        int itemSelectedViewbaLibStylevarRFontB1313tvDiscountTitlevarRFontDefaultTextAppearance0 = 0;

        // Each mask below combines one observable's bit with the item bit 0x4 and invalidateAll
        // 0x8. After setItem, dirtyFlags is 0x4, which hits 0xc, 0xd and 0xe, so the title,
        // enabled and selected values are all re-read. If only item.enabled toggles, dirtyFlags is
        // 0x1 and only the 0xd branch runs.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {


                // A null item, or null data, leaves the title null, so the text view is given null
                // text.
                if (Item != null) {
                    // read Item.data
                    FilterResponse.Content ItemData = Item.getData();


                    if (ItemData != null) {
                        // read Item.data.title
                        itemDataTitle = ItemData.getTitle();
                    }
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                    if (Item != null) {
                        // read Item.enabled
                        itemEnabled = Item.isEnabled();
                    }
                    // Registering even a null observable replaces whatever was watched in slot 0
                    // before, so a previous item's enabled flag stops triggering rebinds.
                    updateRegistration(0, itemEnabled);


                    // With no item or no observable, itemEnabledGet stays false, which gives the
                    // nd16 color and a disabled view.
                    if (itemEnabled != null) {
                        // read Item.enabled.get()
                        itemEnabledGet = itemEnabled.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(itemEnabledGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read Item.enabled.get() ? @color/c850 : @color/nd16
                    colorC850PItemSelectedMViewirOffAndrotGetColorNd16 = itemEnabledGet ? getColorFromResource(mboundView1, R.color.c850) : getColorFromResource(mboundView1, R.color.nd16);
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (Item != null) {
                        // read Item.selected
                        itemSelected = Item.isSelected();
                    }
                    // Follows the same slot rule as the enabled registration, using slot 1 for
                    // item.selected.
                    updateRegistration(1, itemSelected);


                    // A missing selected value reads as false, which picks font_13_r and the
                    // shp_rect_nd0 background.
                    if (itemSelected != null) {
                        // read Item.selected.get()
                        itemSelectedGet = itemSelected.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(itemSelectedGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // read Item.selected.get() ? @style/font_13_b : @style/font_13_r
                itemSelectedViewbaLibStylevarRFontB1313tvDiscountTitlevarRFontDefaultTextAppearance0 = itemSelectedGet ? R.style.font_13_b : R.style.font_13_r;


                // read Item.selected.get() ? @drawable/shp_rect_c850_8_r2 : @drawable/shp_rect_nd0
                drawableCompatGetDrawableItemSelectedMViewiContextR = itemSelectedGet ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shp_rect_c850_8_r2) : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shp_rect_nd0);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Background and text style are applied only when a selected-related bit is set, so an
            // enabled-only change leaves them alone.
            ViewBindingAdapter.setBackground(this.mboundView1, drawableCompatGetDrawableItemSelectedMViewiContextR);
            TextViewBaKt.setTextStyleRes(this.mboundView1, itemSelectedViewbaLibStylevarRFontB1313tvDiscountTitlevarRFontDefaultTextAppearance0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Enabled state and text color both come from the same read of item.enabled.
            this.mboundView1.setEnabled(itemEnabledGet);
            this.mboundView1.setTextColor(colorC850PItemSelectedMViewirOffAndrotGetColorNd16);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The title is not observable, so it is rewritten only when the item itself changed or
            // everything was invalidated.
            TextViewBindingAdapter.setText(this.mboundView1, itemDataTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item.enabled
        0x2L: item.selected
        0x4L: item
        0x8L: invalidateAll
        0x10L, 0x100L: item.selected false
        0x20L, 0x200L: item.selected true
        0x40L: item.enabled false
        0x80L: item.enabled true
    flag mapping end*/
}
