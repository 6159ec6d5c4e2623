/*
 * Binds a FilterItem to a row with a ConstraintLayout root and one label TextView, setting the
 * label's text, enabled state, background, text style and text colour. Changes are kept as bits in
 * dirtyFlags. setItem, invalidateAll and the two observable callbacks set bits, and
 * executeBindings takes and clears them, then updates only the view properties whose inputs
 * changed. The item's enabled and selected ObservableBooleans are registered as local fields 0 and
 * 1 on each pass, so later flips of either come back through onFieldChange. The text colour
 * depends on both: a disabled item gets one fixed colour whatever its selection.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import kr.solvavik.abouthere.R;

public class ListItemFilterBindingImpl extends ListItemFilterBinding {

    /**
     * With no included layouts and no id-only views, mapBindings captures just the two tagged
     * views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView labelView;

    public ListItemFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree into an array of 2 views before the field-assigning constructor
        // runs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ListItemFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observable slots, used by updateRegistration for item.enabled (slot
        // 0) and item.selected (slot 1).
        super(bindingComponent, root, 2
        );
        // Indices follow the order mapBindings assigned: 0 is the root layout, 1 is the label.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (android.widget.TextView) bindings[1];
        this.labelView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so a fresh row is filled
        // without an explicit setItem.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough: every mask tested in executeBindings
                // (0xf, 0xe, 0xd, 0xc) contains 0x8, so this bit alone refreshes every property.
                // It also replaces the all-ones initial value of the field.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits added by observable callbacks since
            // the last pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object _bindee, int mLastInvalidatedLocalId) {
        // localFieldId is the slot given to updateRegistration. Unknown slots report no change.
        switch (localFieldId) {
        case 0 :
            return onChangeItemEnabled((androidx.databinding.ObservableBoolean) _bindee, mLastInvalidatedLocalId);
        case 1 :
            return onChangeItemSelected((androidx.databinding.ObservableBoolean) _bindee, mLastInvalidatedLocalId);
        }
        return false;
    }
    public final boolean onChangeItemEnabled(androidx.databinding.ObservableBoolean ItemEnabled, int fieldId) {
        // Only property id 0 marks item.enabled dirty (0x1). Any other id returns false and leaves
        // the flags as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        // Same rule as onChangeItemEnabled, but it sets the item.selected bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String ItemDataTitle = null;
        boolean ItemEnabledGet = false;
        kr.solvavik.abouthere.model.external.response.FilterResponse.Content ItemData = null;
        androidx.databinding.ObservableBoolean ItemEnabled = null;
        android.graphics.drawable.Drawable labelViewViewAndroidBackgroundAnd0AndItemSelectedGetR2Nd4R2RrdNdNn = null;
        boolean itemSelectedGet = false;
        int labelViewAndroidStyleItemSelectedGetExFont13RFont13MAdditionalCase = 0;
        kr.solvavik.abouthere.model.internal.FilterItem item = this.mItem;
        androidx.databinding.ObservableBoolean ItemSelected = null;
        int TextViewAndroidTextColorLabelViewColorNd16Rnd16ItemEnabled = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // The title is re-read only when the item was replaced (0x4) or everything was
            // invalidated (0x8). A flip of enabled or selected leaves the text alone. A null item
            // or null data gives a null title.
            if ((dirtyFlags & 0xcL) != 0) {
                if (item != null) {
                    // read item.data
                    ItemData = item.getData();
                }
                if (ItemData != null) {
                    // read item.data.title
                    ItemDataTitle = ItemData.getTitle();
                }
            }

                // item.enabled is read and re-registered whenever any input changed, so the
                // observer follows whichever ObservableBoolean the current item holds. With a null
                // item, null is registered and ItemEnabledGet stays false.
                if (item != null) {
                    // read item.enabled
                    ItemEnabled = item.isEnabled();
                }
                updateRegistration(0, ItemEnabled);


                if (ItemEnabled != null) {
                    // read item.enabled.get()
                    ItemEnabledGet = ItemEnabled.get();
                }
            // Records the enabled branch in the local copy only: 0x200 when enabled, 0x100 when
            // disabled. The 0x200 bit later decides whether the selection-based text colour is
            // worked out.
            if ((dirtyFlags & 0xfL) != 0) {
                if(ItemEnabledGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Background and text style depend only on selection. They are recomputed for a
            // selection change, a new item or a full invalidate (0xe), but not when only enabled
            // changed.
            if ((dirtyFlags & 0xeL) != 0) {
                if (item != null) {
                    // read item.selected
                    ItemSelected = item.isSelected();
                }
                updateRegistration(1, ItemSelected);


                if (ItemSelected != null) {
                    // read item.selected.get()
                    itemSelectedGet = ItemSelected.get();
                }
            if ((dirtyFlags & 0xeL) != 0) {
                if(itemSelectedGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
                if((dirtyFlags & 0x200L) != 0) {
                    if(itemSelectedGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read (item.selected.get()) ? @drawable/shp_rect_nd4_r2 : @drawable/shp_rect_nd0
                labelViewViewAndroidBackgroundAnd0AndItemSelectedGetR2Nd4R2RrdNdNn = itemSelectedGet ? AppCompatResources.getDrawable(labelView.getContext(), R.drawable.shp_rect_nd4_r2) : AppCompatResources.getDrawable(labelView.getContext(), R.drawable.shp_rect_nd0);
                // read (item.selected.get()) ? @style/font_13_b : @style/font_13_m
                labelViewAndroidStyleItemSelectedGetExFont13RFont13MAdditionalCase = itemSelectedGet ? R.style.font_13_b : R.style.font_13_m;
            }
        }

        // This runs only for enabled items. item.selected is read again because, when only
        // item.enabled changed (flags 0x1), the 0xe block above was skipped and itemSelectedGet
        // would still be false. Example: enabled turns on while selected is true, so 0x200 is set,
        // selected is re-read as true and nd80 is chosen.
        if ((dirtyFlags & 0x200L) != 0) {
            if (item != null) {
                // read item.selected
                ItemSelected = item.isSelected();
            }
            updateRegistration(1, ItemSelected);


                if (ItemSelected != null) {
                    // read item.selected.get()
                    itemSelectedGet = ItemSelected.get();
                }
            if ((dirtyFlags & 0xeL) != 0) {
                if(itemSelectedGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
                if((dirtyFlags & 0x200L) != 0) {
                    if(itemSelectedGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read (item.selected.get()) ? @color/nd80 : @color/nd48
                TextViewAndroidTextColorLabelViewColorNd16Rnd16ItemEnabled = ViewDataBinding.getColorFromResource(labelView, itemSelectedGet ? R.color.nd80 : R.color.nd48);
        }

        // Example: enabled=false yields nd16 whatever the selection. enabled=true with
        // selected=false arrives here with nd48 already chosen above and keeps it.
        if ((dirtyFlags & 0xfL) != 0) {
            if (!ItemEnabledGet) {
                // disabled items always use @color/nd16
                TextViewAndroidTextColorLabelViewColorNd16Rnd16ItemEnabled = ViewDataBinding.getColorFromResource(labelView, R.color.nd16);
            }
        } else {
            // Reached only when none of the low four bits were set; the colour is then not applied
            // below either.
            TextViewAndroidTextColorLabelViewColorNd16Rnd16ItemEnabled = 0;
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // Applied together under 0xe, so background and font style always match the same
                // selection value.
                ViewBindingAdapter.setBackground(this.labelView, labelViewViewAndroidBackgroundAnd0AndItemSelectedGetR2Nd4R2RrdNdNn);
                kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt.setTextStyleRes(this.labelView, labelViewAndroidStyleItemSelectedGetExFont13RFont13MAdditionalCase);
        }
        // 0xd covers an enabled change, a new item or a full invalidate. A selection-only change
        // skips setEnabled.
        if ((dirtyFlags & 0xdL) != 0) {
                this.labelView.setEnabled(ItemEnabledGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, ItemDataTitle);
        }
        // The colour is set on any change because it depends on both observables and on the item.
        if ((dirtyFlags & 0xfL) != 0) {
                this.labelView.setTextColor(TextViewAndroidTextColorLabelViewColorNd16Rnd16ItemEnabled);
        }
    }
    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.FilterItem Item) {
        // Sets the item bit 0x4, notifies listeners of property 38 and schedules a rebind. The
        // views change on the next executeBindings, not inside this call.
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 38, so callers learn that the variable is not part
        // of this layout. A value for 38 that is not a FilterItem fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 38 is the binding variable id of item
        if (38 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.FilterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.enabled
        flag 1 (0x2L): item.selected
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
