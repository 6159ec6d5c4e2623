/*
 * Binds one seller-card image item to a five-view layout. A setter stores the item and raises a
 * dirty bit. executeBindings later turns the item's image paths, panorama flag and emblem views
 * into visibilities, a first image to load, a corner radius, a background and emblem margins.
 * mDirtyFlags is the only state the setters and the binding pass share, and each read and write of
 * it happens under the instance lock. Calls must go through setItem or invalidateAll so that a
 * rebind is requested; executeBindings recomputes everything when bit 0 or bit 1 is set and
 * otherwise touches no view.
 */
package kr.solvavik.abouthere.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import java.util.List;

import kr.solvavik.abouthere.base.widget.viewpager.AutoViewPager;
import kr.solvavik.abouthere.common.ui.FlowLayout;
import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.extension.FlowLayoutExKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.ui.widget.sellercard.component.YDSSellerCardImageView;

public class CellSellerCardImageYdsBindingImpl extends CellSellerCardImageYdsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // Bit 0: item changed; bit 1: full rebind requested.
    public long mDirtyFlags = -1L;
    /**
     * The emblem flow layout, cast from bindings[4]; executeBindings fills it with the item's
     * emblem views and sets its start, end and top margins.
     */
    @NonNull
    public final FlowLayout mboundView3;

    public CellSellerCardImageYdsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // mapBindings collects the five bound views of the inflated layout into an array indexed
        // by their binding tags, and the second constructor casts each slot to its view type.
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 5, sIncludes, sViewsWithIds));
    }

    public CellSellerCardImageYdsBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0
            , (AutoViewPager) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[2]
        );
        // Clears the tags that mark bound views in the inflated layout; setRootTag then attaches
        // this binding to the root.
        this.cvFadeImage.setTag(null);
        this.cvImages.setTag(null);
        this.fl.setTag(null);
        this.llIndicator.setTag(null);
        this.mboundView3 = (FlowLayout) bindings[4];
        this.mboundView3.setTag(null);
        setRootTag(views);
        // Starting with a full-rebind request makes the first executeBindings apply every view
        // state even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: any pending item bit is dropped because bit 1 alone already
            // forces every value to be recomputed.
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
        // Only variable id 44 is accepted, as the item; any other id returns false so the caller
        // knows this layout has no such variable.
        if (44 == variableId) {
            setItem((YDSSellerCardImageView.UiData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable YDSSellerCardImageView.UiData Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending full-rebind bit; the notify lets observers of property 44 react,
            // and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable is registered and
        // there is no field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a setter called during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        YDSSellerCardImageView.UiData item = mItem;
        // Either the item bit or the full-rebind bit triggers recomputation; the higher bits ORed
        // into the local dirtyFlags below record which branch each test took, and some of them are
        // read further down.
        long itemDirtyFlags = dirtyFlags & 3L;
        int placeholderResId;
        boolean panorama;
        boolean imgPathsEmpty;
        int imgPathsSize;
        float emblemsMargin;
        Drawable flBackground;
        float imagesCornerRadius;
        boolean imgPathsNotEmpty;
        boolean multipleImages;
        List<String> imgPaths;
        List<View> emblems;
        if (itemDirtyFlags != 0L) {
            placeholderResId = R.drawable.layer_img_brand_logo_ntm88;
            // A null item acts like an item with no paths, no emblems and no panorama.
            if (item != null) {
                imgPaths = item.getImgPaths();
                panorama = item.isPanorama();
                emblems = item.getEmblems();
            } else {
                imgPaths = null;
                panorama = false;
                emblems = null;
            }
            if (itemDirtyFlags != 0L) {
                dirtyFlags |= panorama ? 10616832L : 5308416L;
            }
            // A null list counts as not empty with size 0, unlike an empty list, and the two cases
            // end with different visibilities below.
            if (imgPaths != null) {
                imgPathsEmpty = imgPaths.isEmpty();
                imgPathsSize = imgPaths.size();
            } else {
                imgPathsEmpty = false;
                imgPathsSize = 0;
            }
            // Bit 0x40 marks a non-empty list and is read when deciding whether exactly one image
            // is shown.
            if ((dirtyFlags & 3L) != 0L) {
                if (imgPathsEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Panorama cards use padding_14 for the emblem margins and padding_10 otherwise; the
            // same flag picks the background shape and the corner radius.
            if (panorama) {
                emblemsMargin = mboundView3.getResources().getDimension(R.dimen.padding_14);
            } else {
                emblemsMargin = mboundView3.getResources().getDimension(R.dimen.padding_10);
            }
            flBackground = panorama ? AppCompatResources.getDrawable(fl.getContext(), R.drawable.shp_rect_ntm88_r12)
                    : AppCompatResources.getDrawable(fl.getContext(), R.drawable.shp_rect_ntm88_r11);
            imagesCornerRadius = cvImages.getResources().getDimension(panorama ? R.dimen.padding_12 : R.dimen.padding_11);
            imgPathsNotEmpty = !imgPathsEmpty;
            multipleImages = imgPathsSize >= 2;
            // Bit 0x20 marks a list that is not empty, a null list included; it guards the get(0)
            // below, and the null check there skips a null list.
            if ((dirtyFlags & 3L) != 0L) {
                if (imgPathsNotEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= multipleImages ? 524288L : 262144L;
            }
        } else {
            emblemsMargin = 0.0F;
            imagesCornerRadius = 0.0F;
            imgPathsEmpty = false;
            multipleImages = false;
            imgPaths = null;
            flBackground = null;
            imgPathsSize = 0;
            imgPathsNotEmpty = false;
            placeholderResId = 0;
            panorama = false;
            emblems = null;
        }
        // True for exactly one path; extended below to an empty list.
        boolean singleOrNoImage = (dirtyFlags & 0x40L) != 0L && imgPathsSize == 1;
        long imagesDirtyFlags = dirtyFlags & 3L;
        int imagesVisibility;
        if (imagesDirtyFlags != 0L) {
            // The image view is hidden only for a panorama with two or more paths: three paths
            // with panorama gives GONE, and three paths without panorama stays VISIBLE.
            boolean hideImages = multipleImages ? panorama : false;
            if (imagesDirtyFlags != 0L) {
                dirtyFlags |= hideImages ? 8192L : 4096L;
            }
            imagesVisibility = hideImages ? View.GONE : View.VISIBLE;
        } else {
            imagesVisibility = View.VISIBLE;
        }
        // The first path feeds loadImage; an empty list replaces it with an empty string, while a
        // null list leaves it null.
        String firstImagePath = (dirtyFlags & 0x20L) != 0L && imgPaths != null ? imgPaths.get(0) : null;
        long pathDirtyFlags = dirtyFlags & 3L;
        if (pathDirtyFlags != 0L) {
            if (!imgPathsNotEmpty) {
                firstImagePath = "";
            }
            if (imgPathsEmpty) {
                singleOrNoImage = true;
            }
            if (pathDirtyFlags != 0L) {
                dirtyFlags |= singleOrNoImage ? 34816L : 17408L;
            }
        } else {
            singleOrNoImage = false;
            firstImagePath = null;
        }
        boolean hideFade;
        boolean notPanorama;
        // Bits 0x4000 and 0x400 are both set exactly when the pass is dirty and singleOrNoImage is
        // false; only then does the fade decision follow the panorama flag and the indicator
        // decision follow isBlackPanorama.
        if ((dirtyFlags & 0x4000L) != 0L) {
            hideFade = true;
            notPanorama = !panorama;
        } else {
            hideFade = true;
            notPanorama = false;
        }
        boolean hideIndicator;
        if ((dirtyFlags & 0x400L) != 0L) {
            hideIndicator = !(item != null ? item.isBlackPanorama() : false);
        } else {
            hideIndicator = false;
        }
        long visibilityDirtyFlags = dirtyFlags & 3L;
        int indicatorVisibility;
        int fadeVisibility;
        // With one path or an empty list, both the indicator and the fade view are GONE; otherwise
        // the indicator shows only for a black panorama and the fade only for a panorama. Example:
        // two paths, panorama, not black gives fade VISIBLE, indicator GONE and images GONE.
        if (visibilityDirtyFlags != 0L) {
            if (singleOrNoImage) {
                hideIndicator = true;
            }
            if (!singleOrNoImage) {
                hideFade = notPanorama;
            }
            if (visibilityDirtyFlags != 0L) {
                dirtyFlags |= hideIndicator ? 512L : 256L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hideFade ? 8L : 4L;
            }
            indicatorVisibility = hideIndicator ? View.GONE : View.VISIBLE;
            fadeVisibility = hideFade ? View.GONE : View.VISIBLE;
        } else {
            indicatorVisibility = View.VISIBLE;
            fadeVisibility = View.VISIBLE;
        }
        // Views are written only when something was dirty; the emblems go to addViews on each such
        // pass, including a null list from a null item.
        if ((dirtyFlags & 3L) != 0L) {
            this.cvFadeImage.setVisibility(fadeVisibility);
            this.cvImages.setVisibility(imagesVisibility);
            ImageViewBaKt.loadImage(this.cvImages, firstImagePath, null, false, false, placeholderResId, null);
            ViewBaKt.setViewOutlineProvider(this.cvImages, null, imagesCornerRadius);
            ViewBindingAdapter.setBackground(this.fl, flBackground);
            this.llIndicator.setVisibility(indicatorVisibility);
            ViewBaKt.setMarginEnd(this.mboundView3, emblemsMargin);
            ViewBaKt.setMarginStart(this.mboundView3, emblemsMargin);
            ViewBaKt.setMarginTop(this.mboundView3, emblemsMargin);
            FlowLayoutExKt.addViews(this.mboundView3, emblems, null, null);
        }
    }
}
