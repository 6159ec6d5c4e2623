/*
 * Fills the black Instagram cell from a BlackInstagram item. setItem stores the item and marks bit
 * 0x1, and invalidateAll marks bit 0x2. executeBindings snapshots and clears the flags, then, if
 * either bit is set, walks item.instagram null-safely to get the title, the "more" text and the
 * image list. Those values drive five view updates: container visibility from the image list, the
 * title text, the RecyclerView items, "more" visibility from its text, and "more" styling from the
 * item's palette section.
 */
package kr.solvavik.abouthere.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class CellBuildingBlackInstagramBindingImpl extends CellBuildingBlackInstagramBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvBlackInstagramTitle;

    public CellBuildingBlackInstagramBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, container 1, title 2, more 3, RecyclerView 4; no id map is supplied.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CellBuildingBlackInstagramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.blackInstagramLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The title view exists only in this subclass, so it is cast here rather than passed to
        // the parent constructor.
        this.tvBlackInstagramTitle = (android.widget.TextView) bindings[2];
        this.tvBlackInstagramTitle.setTag(null);
        this.rvBlackInstagram.setTag(null);
        this.tvBlackInstagramMore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 38 is the variable id of item
        if (38 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.BlackInstagram) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.BlackInstagram Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed with any pending 0x2, so a queued full refresh is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and resets the flags under the lock; a setItem made while views update
            // keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.BlackInstagram item = mItem;
        boolean instagramMoreIsEmpty = false;
        kr.solvavik.abouthere.base.app.config.PaletteSection paletteSection = null;
        java.lang.String instagramMore = null;
        boolean instagramImagesIsEmpty = false;
        kr.solvavik.abouthere.model.external.response.PlaceDetailResponse.Item.Black.Instagram instagram = null;
        int instagramImagesIsEmptyViewGONEViewVISIBLE = 0;
        int instagramMoreIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String instagramTitle = null;
        java.util.List<kr.solvavik.abouthere.model.external.response.PlaceDetailResponse.Image> instagramImages = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves instagram null, so every value derived below keeps its
                // default.
                if (item != null) {
                    // read item.paletteSection
                    paletteSection = item.getPaletteSection();
                    // read item.instagram
                    instagram = item.getInstagram();
                }
                if (instagram != null) {
                    // read item.instagram.more
                    instagramMore = instagram.getMore();
                    // read item.instagram.title
                    instagramTitle = instagram.getTitle();
                    // read item.instagram.images
                    instagramImages = instagram.getImages();
                }


                // read TextUtils.isEmpty(item.instagram.more)
                instagramMoreIsEmpty = TextUtils.isEmpty(instagramMore);
            // instagramMoreIsEmpty comes from TextUtils.isEmpty, which is true for both null and
            // "", so a missing more text hides the more view with GONE. Bits 0x10 and 0x20 only
            // mark the branch in the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(instagramMoreIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Only a non-null list can count as empty. A null list leaves
                // instagramImagesIsEmpty false, so the container turns VISIBLE, whereas an empty
                // list turns it GONE. For example, a null item gives null images, a VISIBLE
                // container and a GONE more view.
                if (instagramImages != null) {
                    // read item.instagram.images.isEmpty()
                    instagramImagesIsEmpty = instagramImages.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(instagramImagesIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read item.instagram.images.isEmpty() ? View.GONE : View.VISIBLE
                instagramImagesIsEmptyViewGONEViewVISIBLE = ((instagramImagesIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(item.instagram.more) ? View.GONE : View.VISIBLE
                instagramMoreIsEmptyViewGONEViewVISIBLE = ((instagramMoreIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All five updates share one condition, so any item change or invalidate rewrites every
        // view, including those whose values are unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            this.blackInstagramLayout.setVisibility(instagramImagesIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBlackInstagramTitle, instagramTitle);
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvBlackInstagram, instagramImages);
            this.tvBlackInstagramMore.setVisibility(instagramMoreIsEmptyViewGONEViewVISIBLE);
            // The palette section and the "view_more" key go to bindExhibitStyle; with a null item
            // the section passed is null.
            kr.solvavik.abouthere.extension.BindingExKt.bindExhibitStyle(this.tvBlackInstagramMore, paletteSection, "view_more");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
