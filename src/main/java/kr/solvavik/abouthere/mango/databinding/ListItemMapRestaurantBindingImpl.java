/*
 * Shows one RestaurantMapUiData on a map list card by copying its texts, thumbnail and review
 * visibility onto the card's views. setItem stores the item and sets bit 0x1, and invalidateAll
 * sets bit 0x2. Either call requests a rebind, after which executeBindings takes and clears the
 * flags under the lock and writes the views. The item's review-score flag decides whether the
 * star, score and count views are shown. Thumbnail, name and category come from a nested
 * restaurant object that may be null. The thumbnail outline is applied only on a full rebind,
 * because it depends on a resource dimension and not on the item.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.mango.BR;
import kr.solvavik.abouthere.mango.R;
import kr.solvavik.abouthere.mango.model.response.Restaurant;
import kr.solvavik.abouthere.mango.model.ui.RestaurantMapUiData;

public class ListItemMapRestaurantBindingImpl extends ListItemMapRestaurantBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only tv_discount_price is mapped by id, to slot 9 of the
        // bindings array, so mapBindings finds it by id rather than by tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_discount_price, 9);
    }
    /**
     * These views have no field in the base binding, so they are kept here, taken from slots 0, 7
     * and 8.
     */
    public final MaterialCardView rootCard;
    public final AppCompatTextView tvDistance;
    public final AppCompatTextView tvReviewTitle;

    public ListItemMapRestaurantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 10 slots, and each slot index must
        // match a cast in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ListItemMapRestaurantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is watched, so onFieldChange
        // never runs for this binding.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[9]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            );
        // Tags that mapBindings used to find views are cleared, but the slot-9 view located by id
        // is left untouched.
        this.ivStar.setTag(null);
        this.ivThumbnail.setTag(null);
        this.rootCard = (MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.tvDistance = (AppCompatTextView) bindings[7];
        this.tvDistance.setTag(null);
        this.tvReviewTitle = (AppCompatTextView) bindings[8];
        this.tvReviewTitle.setTag(null);
        this.tvCategory.setTag(null);
        this.tvRestaurantName.setTag(null);
        this.tvReviewCount.setTag(null);
        this.tvReviewScore.setTag(null);
        // setRootTag ties this binding to the root view.
        setRootTag(root);
        // Calling invalidateAll here schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced instead of OR-ed, because bit 0x2 alone satisfies every
                // test in executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields of the item are observed, so changing data inside the same item object shows
        // nothing until setItem is called again.
        return false;
    }
    @Override
    public void setItem(@Nullable RestaurantMapUiData Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setItem calls before a frame collapse into one bind.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, and any other id returns false. A value of the wrong type
        // throws ClassCastException on the cast.
        if (BR.item == variableId) {
            setItem((RestaurantMapUiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setItem that arrives during the bind
        // sets its bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are what a null item produces: every text becomes null and the three
        // review views become GONE.
        java.lang.String itemRestaurantMangoRestaurantName = null;
        int tvReviewScoreVisibility = 0;
        int ivStarVisibility = 0;
        java.lang.String itemRestaurantThumbnail = null;
        java.lang.String itemRestaurantCategoryCodeValue = null;
        boolean itemReviewScore = false;
        java.lang.String itemDisplayReviewCount = null;
        Restaurant itemRestaurant = null;
        int tvReviewCountVisibility = 0;
        java.lang.String itemDisplayReviewTitle = null;
        java.lang.String itemDisplayDistance = null;
        java.lang.String itemDisplayReviewScore = null;
        RestaurantMapUiData itemData = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With bits 0x3 set and a null item, every getter is skipped and the locals keep
                // their defaults.
                if (itemData != null) {
                    // read item.isReviewScore
                    itemReviewScore = itemData.isReviewScore();
                    // read item.displayReviewCount
                    itemDisplayReviewCount = itemData.getDisplayReviewCount();
                    // read item.displayReviewTitle
                    itemDisplayReviewTitle = itemData.getDisplayReviewTitle();
                    // read item.displayDistance
                    itemDisplayDistance = itemData.getDisplayDistance();
                    // read item.displayReviewScore
                    itemDisplayReviewScore = itemData.getDisplayReviewScore();
                    // read item.restaurant
                    itemRestaurant = itemData.getRestaurant();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemReviewScore) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // For example, isReviewScore true makes the score, star and count VISIBLE. False
                // makes all three GONE, so they take no space in the layout.
                tvReviewScoreVisibility = ((itemReviewScore) ? (View.VISIBLE) : (View.GONE));
                ivStarVisibility = ((itemReviewScore) ? (View.VISIBLE) : (View.GONE));
                tvReviewCountVisibility = ((itemReviewScore) ? (View.VISIBLE) : (View.GONE));
            // The restaurant can be null even when the item is not, and then thumbnail, name and
            // category stay null.
            if (itemRestaurant != null) {
                // read item.restaurant.thumbnail
                itemRestaurantThumbnail = itemRestaurant.getThumbnail();
                // read item.restaurant.mangoRestaurantName
                itemRestaurantMangoRestaurantName = itemRestaurant.getMangoRestaurantName();
                // read item.restaurant.categoryCodeValue
                itemRestaurantCategoryCodeValue = itemRestaurant.getCategoryCodeValue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the thumbnail URL comes from the item, and the other arguments are fixed on
            // every bind.
            ImageViewBaKt.loadImage(this.ivThumbnail, itemRestaurantThumbnail, null, false, false, null, null);
            this.ivStar.setVisibility(ivStarVisibility);
            TextViewBindingAdapter.setText(this.tvCategory, itemRestaurantCategoryCodeValue);
            TextViewBindingAdapter.setText(this.tvDistance, itemDisplayDistance);
            TextViewBindingAdapter.setText(this.tvRestaurantName, itemRestaurantMangoRestaurantName);
            TextViewBindingAdapter.setText(this.tvReviewCount, itemDisplayReviewCount);
            this.tvReviewCount.setVisibility(tvReviewCountVisibility);
            TextViewBindingAdapter.setText(this.tvReviewScore, itemDisplayReviewScore);
            this.tvReviewScore.setVisibility(tvReviewScoreVisibility);
            TextViewBindingAdapter.setText(this.tvReviewTitle, itemDisplayReviewTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // getDimension returns padding_10 converted to pixels as a float, and that value is
            // passed with the thumbnail view to the outline adapter.
            ViewBaKt.setViewOutlineProvider(this.ivThumbnail, null, this.ivThumbnail.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_10));
        }
    }
    // bit 0x1: item changed, bit 0x2: rebind everything, bits 0x4/0x8: review score hidden/shown
    public  long dirtyFlags = 0xffffffffffffffffL;
}
