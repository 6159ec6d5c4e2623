/*
 * Binds the selling-point cell to a PlaceDetailUiData.SellingPoint. From the item's black section
 * it feeds the detail images to the list and the description to its text view. The description and
 * editor-note views are shown only when their strings are non-empty, and the editor note gets the
 * item's palette style. setItem stores the item, sets bit 0x1 and requests a rebind;
 * executeBindings takes and clears the flags under the lock and applies every value in one pass.
 * All bindings depend on the item, so setItem and full invalidation run the same code.
 */
package kr.solvavik.abouthere.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.app.config.PaletteSection;
import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.extension.BindingExKt;
import kr.solvavik.abouthere.model.external.response.PlaceDetailResponse;
import kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData;

public class CellBuildingSellingPointBindingImpl extends CellBuildingSellingPointBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The layout found by id fills slot 4 of the five-slot array and becomes
        // blackSellingPointLayout; since it has no binding tag, the constructor does not clear
        // one.
        sViewsWithIds.put(R.id.black_selling_point_layout_, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x2.
     */
    public long mDirtyFlags = -0x1L;

    public CellBuildingSellingPointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the description, the list, the editor note and the id-only layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CellBuildingSellingPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (LinearLayout) bindings[4]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = ConstraintLayout.class.cast(bindings[0]);
        this.mboundView0.setTag(null);
        // mapBindings has already used these tags to find the views, so they are cleared.
        this.rvSellingPoint.setTag(null);
        this.tvDescription.setTag(null);
        this.tvEditorNote.setTag(null);
        setRootTag(root);
        // Schedules the first pass so both text views start hidden before any item is set.
        invalidateAll();
    }

    /**
     * Overwriting a pending 0x1 is harmless because 0x2 also falls under the 0x3 check.
     */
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

    /**
     * Only id 38, the id setItem reports, is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setItem((PlaceDetailUiData.SellingPoint) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, so flags 0x0 become 0x1 and the next pass passes the 0x3 check.
     */
    @Override
    public void setItem(@Nullable PlaceDetailUiData.SellingPoint Item) {
        this.mItem = Item;
        synchronized(this) {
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
        // Reading and clearing under one lock means a setItem during this pass schedules another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaceDetailUiData.SellingPoint Item = mItem;
        List<PlaceDetailResponse.Image> blackNull2DetailImages = null;
        PaletteSection itemPaletteSection = null;
        String blackDescription = null;
        String blackEditorNote = null;
        int descriptionVisibility = 0;
        int editorNoteVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            PlaceDetailResponse.Item.Black black = null;

            // A null item leaves black and the palette section null, and a null black leaves the
            // images, description and note null, so both text views end up GONE.
            if (Item != null) {
                // read Item.black
                black = Item.getBlack();
                // read Item.paletteSection
                itemPaletteSection = Item.getPaletteSection();
            }

            if (black != null) {
                // read Item.black.detailImages
                blackNull2DetailImages = black.getDetailImages();
                // read Item.black.editorNoteUri
                blackEditorNote = black.getEditorNoteUri();
                // read Item.black.description
                blackDescription = black.getDescription();
            }

            // TextUtils.isEmpty is true for both null and "", so a blank string hides its view
            // just like a missing one. Example: description "" and editor note "x" give
            // descriptionVisibility GONE and editorNoteVisibility VISIBLE.
            boolean blackEditorNoteIsEmptyBoolean = TextUtils.isEmpty(blackEditorNote);
            boolean blackDescriptionnullIsEmptyBoolean = TextUtils.isEmpty(blackDescription);
            if((dirtyFlags & 0x3L) != 0) {
                if(blackEditorNoteIsEmptyBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(blackDescriptionnullIsEmptyBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read Item.black.editorNoteUri is empty ? View.GONE : View.VISIBLE
                editorNoteVisibility = ((blackEditorNoteIsEmptyBoolean) ? (View.GONE) : (View.VISIBLE));
                // read Item.black.description is empty ? View.GONE : View.VISIBLE
                descriptionVisibility = ((blackDescriptionnullIsEmptyBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The list passed here is null when the item or its black section is missing.
            RecyclerViewBaKt.setItems(this.rvSellingPoint, blackNull2DetailImages);
            TextViewBindingAdapter.setText(this.tvDescription, blackDescription);
            this.tvDescription.setVisibility(descriptionVisibility);
            this.tvEditorNote.setVisibility(editorNoteVisibility);
            // Applied on every pass because it uses the item's palette section, which is null when
            // no item is set.
            BindingExKt.bindExhibitStyle(this.tvEditorNote, itemPaletteSection, "view_more");
        }
    }
}
