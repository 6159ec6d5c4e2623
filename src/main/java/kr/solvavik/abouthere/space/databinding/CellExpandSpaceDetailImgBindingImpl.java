/*
 * Fills the expanded image cell from a SpaceDetailViewModel. setItem, invalidateAll and the
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * those bits, reads the model and pushes values only into the views whose inputs changed. Two
 * LiveData fields, imagePosition and expandImages, are observed through local field slots 0 and 1.
 * The expanded images drive the error icon, the page header, the total count and the pager items,
 * and imagePosition drives the current page text. The binding code itself synchronizes only on
 * access to the flags.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.space.BR;
import kr.solvavik.abouthere.space.R;

public class CellExpandSpaceDetailImgBindingImpl extends CellExpandSpaceDetailImgBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the gradient view has an ID without a binding expression, so it is the only entry
        // here. It maps to slot 6 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_gradient_, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Seven slots cover the root at index 0 and six child views at indices 1 to 6.
     */
    public CellExpandSpaceDetailImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CellExpandSpaceDetailImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved for the observed LiveData objects. The casts reorder the
        // array into the alphabetical parameter order of the parent class, for example imgError is
        // bindings[1] and vpImage is bindings[2].
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // Clears the tags left on the inflated views so that later lookups do not mistake them for
        // unbound layout markers.
        this.imgError.setTag(null);
        this.layHeaderPage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvImagePosition.setTag(null);
        this.tvMax.setTag(null);
        this.vpImage.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and narrows it to 0x8
        // so the first pass recomputes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask used in executeBindings, so a full invalidation
                // refreshes all three groups of views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including ones set by a LiveData change that has not yet been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable ID so callers know this layout does not declare
        // that variable.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.space.presentation.detail.SpaceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.space.presentation.detail.SpaceDetailViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 marks the whole model as replaced, so all three masks match and every view
            // is recomputed on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is registered for imagePosition and slot 1 for expandImages in executeBindings,
        // so the switch must keep that numbering.
        switch (localFieldId) {
            case 0 :
                return onChangeImagePosition((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeExpandImages((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.base.model.internal.ImageItemModel.Image>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeImagePosition(androidx.lifecycle.LiveData<java.lang.Integer> ImagePosition, int fieldId) {
        // A LiveData change is reported as BR._all, so only that ID marks the position text dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeExpandImages(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.base.model.internal.ImageItemModel.Image>> ExpandImages, int fieldId) {
        // Sets 0x2, which matches only the 0xe mask. A new image list therefore refreshes the list
        // views without touching the position text or the click listener.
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
        // Copies and clears the flags under the lock, so a change arriving while binding runs sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.base.model.internal.ImageItemModel.Image>> itemExpandImages = null;
        androidx.lifecycle.LiveData<java.lang.Integer> itemImagePosition = null;
        java.util.List<kr.solvavik.abouthere.base.model.internal.ImageItemModel.Image> itemExpandImagesGetValue = null;
        int itemExpandImagesGetValueSize = 0;
        boolean javaLangStringFormatItemExpandImagesGetValueIsEmpty = false;
        int javaLangStringFormatItemExpandImagesGetValueIsEmptyViewGONEViewVISIBLE = 0;
        kotlin.jvm.functions.Function3 itemOnImageClickListener = null;
        java.lang.String javaLangStringFormatItemImagePositionGetValue = null;
        kr.solvavik.abouthere.space.presentation.detail.SpaceDetailViewModel item = mItem;
        java.lang.Integer itemImagePositionGetValue = null;
        int javaLangStringFormatItemExpandImagesGetValueIsEmptyViewGONEViewVISIBLEViewGONE = 0;
        java.lang.String JavaLangStringFormatItemExpandImagesGetValueSize = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is imagePosition, item or invalidate-all. If the LiveData holds null,
            // formatting with %d gives the text "null".
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.imagePosition
                        itemImagePosition = item.getImagePosition();
                    }
                    // Re-registers slot 0 on each pass so the observer follows a replaced model's
                    // LiveData, or drops it when the model is null.
                    updateLiveDataRegistration(0, itemImagePosition);


                    if (itemImagePosition != null) {
                        // read item.imagePosition.getValue()
                        itemImagePositionGetValue = itemImagePosition.getValue();
                    }


                    // read java.lang.String.format("%d", item.imagePosition.getValue())
                    javaLangStringFormatItemImagePositionGetValue = java.lang.String.format("%d", itemImagePositionGetValue);
            }
            // Mask 0xc is only the item or invalidate-all, because the listener is a plain
            // property with no observer.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (item != null) {
                        // read item.onImageClickListener
                        itemOnImageClickListener = item.getOnImageClickListener();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.expandImages
                        itemExpandImages = item.getExpandImages();
                    }
                    // Registers slot 1 the same way, so later changes to the image list reach
                    // onChangeExpandImages.
                    updateLiveDataRegistration(1, itemExpandImages);


                    if (itemExpandImages != null) {
                        // read item.expandImages.getValue()
                        itemExpandImagesGetValue = itemExpandImages.getValue();
                    }


                    // A null list leaves the size at 0 and isEmpty false. That gives tvMax "/0", a
                    // hidden error icon and a visible header.
                    if (itemExpandImagesGetValue != null) {
                        // read item.expandImages.getValue().size()
                        itemExpandImagesGetValueSize = itemExpandImagesGetValue.size();
                        // read item.expandImages.getValue().isEmpty()
                        javaLangStringFormatItemExpandImagesGetValueIsEmpty = itemExpandImagesGetValue.isEmpty();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(javaLangStringFormatItemExpandImagesGetValueIsEmpty) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // An empty list shows the error icon, and the header below is given the opposite
                // visibility. For example, zero images gives imgError VISIBLE and layHeaderPage
                // GONE.
                if (javaLangStringFormatItemExpandImagesGetValueIsEmpty) {
                    javaLangStringFormatItemExpandImagesGetValueIsEmptyViewGONEViewVISIBLE = View.VISIBLE;
                } else {
                    javaLangStringFormatItemExpandImagesGetValueIsEmptyViewGONEViewVISIBLE = View.GONE;
                }


                    // read java.lang.String.format("/%d", item.expandImages.getValue().size())
                    JavaLangStringFormatItemExpandImagesGetValueSize = java.lang.String.format("/%d", itemExpandImagesGetValueSize);
                if (javaLangStringFormatItemExpandImagesGetValueIsEmpty) {
                    javaLangStringFormatItemExpandImagesGetValueIsEmptyViewGONEViewVISIBLEViewGONE = View.GONE;
                } else {
                    javaLangStringFormatItemExpandImagesGetValueIsEmptyViewGONEViewVISIBLEViewGONE = View.VISIBLE;
                }
            }
        }

        // These four setters share the 0xe mask because all of them are derived from the same list
        // value.
        if ((dirtyFlags & 0xeL) != 0) {

            this.imgError.setVisibility(javaLangStringFormatItemExpandImagesGetValueIsEmptyViewGONEViewVISIBLE);
            this.layHeaderPage.setVisibility(javaLangStringFormatItemExpandImagesGetValueIsEmptyViewGONEViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMax, JavaLangStringFormatItemExpandImagesGetValueSize);
            // A null list is passed through to the pager adapter unchanged; no position is
            // bound, so the last argument of ViewPagerBaKt.setItems is null.
            kr.solvavik.abouthere.common.ui.extension.adapter.ViewPagerBaKt.setItems(this.vpImage, (java.util.List<?>)itemExpandImagesGetValue, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Updates only the current page text, so paging does not re-submit the list to the
            // pager.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImagePosition, javaLangStringFormatItemImagePositionGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Rebinds the click listener only when the model itself changes or everything is
            // invalidated.
            kr.solvavik.abouthere.common.ui.extension.adapter.ViewPagerBaKt.onItemClick(this.vpImage, (kotlin.jvm.functions.Function3<? super android.view.View, ? super java.lang.Integer, java.lang.Object, kotlin.Unit>)itemOnImageClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.imagePosition
        flag 1 (0x2L): item.expandImages
        flag 2 (0x4L): item
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): item.expandImages.getValue().isEmpty() branches
    flag mapping end*/
}
