/*
 * Binds one PlaceMapUiData item to a map seller card: thumbnail, title, category, ad and rating
 * badges, a selection overlay, and two included price rows, icRent and icStay. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, derives each visibility and row item from the item, and writes
 * only the views whose inputs changed. It then runs the two child bindings. The item's isSelected
 * ObservableBoolean is registered again on each pass, so later changes to it arrive through
 * onFieldChange and redraw only the overlay.
 */
package kr.solvavik.abouthere.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.model.internal.ui.PlaceMapUiData;

public class CellSellerCardMapBindingImpl extends CellSellerCardMapBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots are used. The view at slot 1 includes the price layout twice,
        // filling slots 8 and 9, which the constructor casts to icRent and icStay.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"cell_seller_card_map_price", "cell_seller_card_map_price"},
            new int[] {8, 9},
            new int[] {R.layout.cell_seller_card_map_price,
                R.layout.cell_seller_card_map_price});
        // cl_thumbnail and gl_middle get slots 10 and 11, so the constructor can hand them to the
        // superclass even though no value is bound to them here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_thumbnail, 10);
        sViewsWithIds.put(R.id.gl_middle, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView1;

    /**
     * Bits are 0x1 for an icRent change, 0x2 for an isSelected change, 0x4 for an icStay change,
     * 0x8 when item is set and 0x10 for full invalidation. Higher bits appear only in the local
     * copy inside executeBindings, where they record which branch each condition took. The field
     * starts at -1 until the constructor's invalidateAll sets it to 0x10.
     */
    public long mDirtyFlags = -1L;
    public CellSellerCardMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Maps the views under the merged roots into a 12-slot array and passes it to the main
        // constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    public CellSellerCardMapBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 3 is the count of observed local fields: 0 for icRent, 1 for the item's isSelected
        // and 2 for icStay, matching the cases in onFieldChange.
        super(bindingComponent, roots[0]
            , 3
            , (ConstraintLayout) bindings[10]
            , (ComposeView) bindings[4]
            , (MaterialCardView) bindings[0]
            , (Guideline) bindings[11]
            , (CellSellerCardMapPriceBinding) bindings[8]
            , (CellSellerCardMapPriceBinding) bindings[9]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (View) bindings[7]
            );
        this.cvReviewRating.setTag(null);
        this.cvSellerCard.setTag(null);
        // Links the two included price bindings to this one as contained bindings.
        setContainedBinding(this.icRent);
        setContainedBinding(this.icStay);
        this.ivThumbnail.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAd.setTag(null);
        this.tvGrade.setTag(null);
        this.tvTitle.setTag(null);
        this.vClickBg.setTag(null);
        // Because invalidateAll runs last, only 0x10 is pending, so the first executeBindings
        // writes every view, including the fixed icRent flags and the thumbnail outline.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are replaced. Nothing is lost,
                // because 0x10 falls inside both the 0x18 and 0x1a masks, so item and selection
                // views are treated as changed.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so their views are rewritten along with this card.
        icRent.invalidateAll();
        icStay.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this card or either price row still has work. mDirtyFlags is read under the
     * same lock the setters and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (icRent.hasPendingBindings()) {
            return true;
        }
        if (icStay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable PlaceMapUiData item) {
        // The field is written first, then bit 0x8 marks every item-derived view dirty. 44 is the
        // id that setVariable maps to item.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so both included price rows use the same lifecycle as the card.
        icRent.setLifecycleOwner(lifecycleOwner);
        icStay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only id 44 is accepted; any other id returns false. A non-null value of another type
        // passed with 44 fails the cast.
        if (44 == variableId) {
            setItem((PlaceMapUiData) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed local field to its handler and returns whether a dirty bit was set.
        // Unknown field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIcRent((CellSellerCardMapPriceBinding) object, fieldId);
            case 1 :
                return onChangeSelected((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIcStay((CellSellerCardMapPriceBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only the catch-all id sets 0x1. A change reported for a single property returns false and
     * leaves the card alone.
     */
    public final boolean onChangeIcRent(CellSellerCardMapPriceBinding IcRent, int fieldId) {
        // 0 means every property of the observed object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 when the item's isSelected value changes. executeBindings uses that bit to update
     * only the click-background overlay, without reading the other item fields again.
     */
    private boolean onChangeSelected(ObservableBoolean Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as onChangeIcRent, but sets 0x4 for the stay row.
     */
    public final boolean onChangeIcStay(CellSellerCardMapPriceBinding IcStay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the pending bits under the lock. A setter that runs during this pass
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PlaceMapUiData item = this.item;
        // Starts at 0, which is View.VISIBLE. It changes to GONE further down only when the rent
        // row must be hidden.
        int icRentVisibility = 0;
        Boolean itemIsMotel;
        PlaceMapUiData.RoomUiData itemStay;
        boolean itemStayNull;
        boolean hasImage;
        int selectedVisibility;
        int rateVisibility;
        List<String> itemImagePath;
        int adVisibility;
        PlaceMapUiData.RoomUiData itemRent;
        String itemTitle;
        String itemCategory;
        int categoryVisibility;
        // 0x1a covers item set (0x8), full invalidation (0x10) and a selection change (0x2). The
        // item's own fields are read only for 0x8 or 0x10, while the selection is read for all
        // three.
        if ((dirtyFlags & 0x1aL) != 0L) {
            long itemChanged = dirtyFlags & 0x18L;
            if (itemChanged != 0L) {
                Boolean itemIsRate;
                Boolean itemIsAd;
                // A null item yields null for every field. safeUnbox then turns the null Booleans
                // into false, so a null item hides the rating badge, the ad badge and the
                // category.
                if (item != null) {
                    itemIsRate = item.isRate();
                    itemImagePath = item.getImagePath();
                    itemIsMotel = item.isMotel();
                    itemIsAd = item.isAd();
                    itemStay = item.getStay();
                    itemRent = item.getRent();
                    itemTitle = item.getTitle();
                    itemCategory = item.getCategory();
                } else {
                    itemIsRate = null;
                    itemImagePath = null;
                    itemIsMotel = null;
                    itemIsAd = null;
                    itemStay = null;
                    itemRent = null;
                    itemTitle = null;
                    itemCategory = null;
                }
                boolean isRate = ViewDataBinding.safeUnbox(itemIsRate);
                boolean isAd = ViewDataBinding.safeUnbox(itemIsAd);
                itemStayNull = itemStay == null;
                boolean categoryEmpty = TextUtils.isEmpty(itemCategory);
                if (itemChanged != 0L) {
                    // These high bits record the result of each condition on the local copy. Later
                    // steps test them instead of checking again: for example, 0x40 means the stay
                    // is null and 0x2000 means it is not.
                    dirtyFlags |= isRate ? 0x4000000L : 0x2000000L;
                }
                if ((dirtyFlags & 0x18L) != 0L) {
                    dirtyFlags |= isAd ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x18L) != 0L) {
                    dirtyFlags |= itemStayNull ? 0x4040L : 0x2020L;
                }
                if ((dirtyFlags & 0x18L) != 0L) {
                    dirtyFlags |= categoryEmpty ? 0x40000L : 0x20000L;
                }
                // A null image list counts as not empty, so hasImage is true. The thumbnail then
                // resolves to null through the null check below, not to the empty string.
                boolean imagePathEmpty = itemImagePath != null ? itemImagePath.isEmpty() : false;
                rateVisibility = isRate ? View.VISIBLE : View.GONE;
                adVisibility = isAd ? View.VISIBLE : View.GONE;
                categoryVisibility = categoryEmpty ? View.GONE : View.VISIBLE;
                hasImage = !imagePathEmpty;
                if ((dirtyFlags & 0x18L) != 0L) {
                    if (hasImage) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                // Only the selection changed here. Item-derived values keep their defaults because
                // the item-dependent view writes below are skipped.
                hasImage = false;
                rateVisibility = 0;
                adVisibility = 0;
                itemStayNull = false;
                categoryVisibility = 0;
                itemImagePath = null;
                itemIsMotel = null;
                itemStay = null;
                itemRent = null;
                itemTitle = null;
                itemCategory = null;
            }
            ObservableBoolean itemIsSelected;
            if (item != null) {
                itemIsSelected = item.isSelected();
            } else {
                itemIsSelected = null;
            }
            // Registers the current item's isSelected as local field 1, replacing any earlier
            // registration. Later changes to it call onChangeSelected.
            updateRegistration(1, itemIsSelected);
            boolean selected;
            if (itemIsSelected != null) {
                selected = itemIsSelected.get();
            } else {
                selected = false;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                dirtyFlags |= selected ? 0x10000L : 0x8000L;
            }
            // The vClickBg overlay shows only while selected. A null item or a null observable
            // counts as not selected.
            selectedVisibility = selected ? View.VISIBLE : View.GONE;
        } else {
            selectedVisibility = 0;
            rateVisibility = 0;
            hasImage = false;
            adVisibility = 0;
            itemStayNull = false;
            categoryVisibility = 0;
            itemImagePath = null;
            itemRent = null;
            itemIsMotel = null;
            itemStay = null;
            itemTitle = null;
            itemCategory = null;
        }
        // With images, the thumbnail is the first path: [a, b] gives a. For an empty list the
        // 0x100000 bit is not set, and the empty string is substituted below.
        String thumbnailPath = (0x100000L & dirtyFlags) != 0L && itemImagePath != null ? itemImagePath.get(0) : null;
        boolean stayNullAndMotel;
        if ((0x40L & dirtyFlags) != 0L) {
            // Read only when the stay is null (0x40). Combined with the stay check below, the
            // value ends as "stay is null and isMotel is true".
            stayNullAndMotel = ViewDataBinding.safeUnbox(itemIsMotel);
        } else {
            stayNullAndMotel = false;
        }
        // Rent is checked only when the stay exists (0x2000). The value is forced to true below
        // when the stay is null, so it ends as "stay is null or rent is null".
        boolean stayOrRentNull = (dirtyFlags & 0x2000L) != 0L && itemRent == null;
        long itemFlags = dirtyFlags & 0x18L;
        boolean icStayIsRent;
        if (itemFlags != 0L) {
            if (!itemStayNull) {
                stayNullAndMotel = false;
            }
            if (itemStayNull) {
                stayOrRentNull = true;
            }
            if (!hasImage) {
                thumbnailPath = "";
            }
            if (itemFlags != 0L) {
                dirtyFlags |= stayNullAndMotel ? 0x400400L : 0x200200L;
            }
            // When neither stay nor rent is null, 0x80 is set, and isMotel is then read below to
            // decide hideRent.
            if ((dirtyFlags & 0x18L) != 0L) {
                if (stayOrRentNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // The stay row is flagged as a rent row exactly when it will show the rent room.
            icStayIsRent = stayNullAndMotel;
        } else {
            icStayIsRent = false;
            stayNullAndMotel = false;
            stayOrRentNull = false;
            thumbnailPath = null;
        }
        long itemFlagsForStay = dirtyFlags & 0x18L;
        // without a stay, a motel shows its rent price in the stay row
        PlaceMapUiData.RoomUiData icStayItem = itemFlagsForStay != 0L ? stayNullAndMotel ? itemRent : itemStay : null;
        boolean hideRent;
        if ((dirtyFlags & 0x80L) != 0L) {
            // hideRent ends true when the stay is null, the rent is null or the place is not a
            // motel. With stay S, rent R and isMotel false, hideRent is true and icRent is GONE;
            // with isMotel true, icRent stays VISIBLE.
            hideRent = !ViewDataBinding.safeUnbox(itemIsMotel);
        } else {
            hideRent = false;
        }
        if (itemFlagsForStay != 0L) {
            if (stayOrRentNull) {
                hideRent = true;
            }
            if (itemFlagsForStay != 0L) {
                dirtyFlags |= hideRent ? 0x1000000L : 0x800000L;
            }
            if (hideRent) {
                icRentVisibility = View.GONE;
            }
        }

        // Item-dependent writes run when the item is set or on full invalidation. icRent still
        // receives its item while its row is hidden.
        if ((dirtyFlags & 0x18L) != 0) {
            this.cvReviewRating.setVisibility(rateVisibility);
            this.icRent.getRoot().setVisibility(icRentVisibility);
            this.icRent.setItem(itemRent);
            this.icStay.setIsMotel(itemIsMotel);
            this.icStay.setIsRent(icStayIsRent);
            this.icStay.setItem(icStayItem);
            // The path passed is null, empty or the first image path, as worked out above; the
            // other arguments are fixed.
            ImageViewBaKt.loadImage(this.ivThumbnail, thumbnailPath, null, false, false, null, null);
            this.tvAd.setVisibility(adVisibility);
            TextViewBindingAdapter.setText(this.tvGrade, itemCategory);
            this.tvGrade.setVisibility(categoryVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        // Writes that do not depend on the item run only on full invalidation. icRent gets fixed
        // motel and rent flags, and the thumbnail outline uses the padding_10 dimension.
        if ((dirtyFlags & 0x10L) != 0) {
            this.icRent.setIsMotel(Boolean.TRUE);
            this.icRent.setIsRent(Boolean.TRUE);
            ViewBaKt.setViewOutlineProvider(this.ivThumbnail, null, this.ivThumbnail.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_10));
        }
        // This also runs for a selection change alone, so toggling isSelected updates only this
        // overlay.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.vClickBg.setVisibility(selectedVisibility);
        }
        // The child bindings run after their variables were set above, so their views reflect this
        // pass.
        executeBindingsOn(icRent);
        executeBindingsOn(icStay);
    }
}
