/*
 * Binds a SellerCardImageView.UiData onto the image cell. setItem, invalidateAll and changes to
 * the item's like ObservableBoolean each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and pushes derived values to the
 * views. Item-driven values, such as images, visibility, corner radius, margins, badges and
 * emblems, are applied only when the item or full bit is set. The like icon is refreshed on every
 * pass. A tap on the like icon goes through mCallback1 to _internalCallbackOnClick, which asks the
 * item's onLike to flip the flag. The icon changes only when the like observable itself reports a
 * change.
 */
package kr.solvavik.abouthere.base.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import java.util.List;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardImageView;
import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.extension.FlowLayoutExKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;

/**
 * Implements the callback Listener so that the single click callback, id 1, lands in
 * _internalCallbackOnClick.
 */
public class CellSellerCardImageBindingImpl extends CellSellerCardImageBinding implements kr.solvavik.abouthere.base.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings has no included layouts and no id-only views to
     * resolve.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks a like change, 0x2 a new item and 0x4 a full invalidate. The constructor
     * replaces the initial -1 with 0x4 through invalidateAll. executeBindings ORs further branch
     * bits only into its local copy.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final kr.solvavik.abouthere.common.ui.FlowLayout mboundView4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public CellSellerCardImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // 7 is the number of bound views, indices 0 to 6.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 7, sIncludes, sViewsWithIds));
    }
    public CellSellerCardImageBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // One local field, the like observable. Binding indices: 0 root fl, 1 fade pager, 2
        // indicator, 3 images, 4 emblems, 5 like icon, 6 bottom badges.
        super(bindingComponent, views[0], 1
            , (kr.solvavik.abouthere.base.widget.viewpager.AutoViewPager) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (kr.solvavik.abouthere.common.ui.FlowLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Drops the binding tags that mapBindings used to find each view, now that the references
        // are held.
        this.cvFadeImage.setTag(null);
        this.cvImages.setTag(null);
        this.fl.setTag(null);
        this.flBadgeBottom.setTag(null);
        this.imgLike.setTag(null);
        this.llIndicator.setTag(null);
        this.mboundView4 = (kr.solvavik.abouthere.common.ui.FlowLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root so a later bind on the same view can reuse it.
        setRootTag(views);
        // listeners
        mCallback1 = new kr.solvavik.abouthere.base.generated.callback.OnClickListener(this, 1);
        // The first pass then runs with 0x4 set, which is the only bit that attaches the like
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 lies inside both the 0x6 and 0x7 masks, so a full
                // pass refreshes every view.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now, so several changes fold into one
        // pass.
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
        // Only BR.item is accepted. Any other id returns false and leaves the binding unchanged,
        // and a value of the wrong type throws ClassCastException.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.base.widget.sellercard.SellerCardImageView.UiData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.base.widget.sellercard.SellerCardImageView.UiData Item) {
        // The field is written before the bit is set, so the pass triggered below sees the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the like ObservableBoolean registered by updateRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onLikeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onLikeChanged(androidx.databinding.ObservableBoolean Like, int fieldId) {
        // Only a whole-object change marks 0x1. Returning true lets the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setItem that arrives during the pass sets fresh
        // bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so a setItem on another thread cannot swap the item partway through the
        // pass.
        SellerCardImageView.UiData item = mItem;
        boolean itemIsPanorama;
        boolean itemImgPathsEmpty;
        int itemImgPathsSize;
        Drawable flBackground;
        float flBadgeBottomMargin;
        int emblemMaxCount;
        float emblemMargin;
        List itemBadgeUiDataBottomBadges;
        boolean itemImgPathsNotEmpty;
        boolean itemImgPathsSizeAtLeastTwo;
        Drawable imgLikeDrawable;
        float cvImagesRadius;
        List<String> itemImgPaths;
        List<View> itemEmblems;

        if ((dirtyFlags & 0x7L) != 0) {
            // True for a new item or a full invalidate. On a like-only change (0x1) the item
            // values keep the defaults below and are not applied, because the view updates are
            // gated on 0x6.
            long itemDirtyFlags = dirtyFlags & 0x6L;
            if (itemDirtyFlags != 0) {
                SellerCardImageView.BadgeUiData itemBadgeUiData;
                if (item != null) {
                    itemImgPaths = item.getImgPaths();
                    itemIsPanorama = item.isPanorama();
                    itemBadgeUiData = item.getBadgeUiData();
                    itemEmblems = item.getEmblems();
                } else {
                    itemImgPaths = null;
                    itemIsPanorama = false;
                    itemBadgeUiData = null;
                    itemEmblems = null;
                }
                if (itemDirtyFlags != 0) {
                    // Panorama mode decides the background shape, bottom badge margins, image
                    // corner radius, emblem count and emblem margins below.
                    dirtyFlags |= itemIsPanorama ? 1090846736L : 545423368L;
                }
                if (itemImgPaths != null) {
                    itemImgPathsEmpty = itemImgPaths.isEmpty();
                    itemImgPathsSize = itemImgPaths.size();
                } else {
                    // A null list counts as not empty with size 0. The URL then stays null,
                    // because the path lookup also requires a non-null list, and singleOrNoImage
                    // stays false.
                    itemImgPathsEmpty = false;
                    itemImgPathsSize = 0;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (itemImgPathsEmpty) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                flBackground = AppCompatResources.getDrawable(this.fl.getContext(),
                        itemIsPanorama ? R.drawable.shp_rect_ntm88 : R.drawable.shp_rect_ntm88_r11);
                if (itemIsPanorama) {
                    flBadgeBottomMargin = this.flBadgeBottom.getResources().getDimension(R.dimen.padding_7);
                } else {
                    flBadgeBottomMargin = this.flBadgeBottom.getResources().getDimension(R.dimen.padding_4);
                }
                // Panorama images get square corners (0). Other cards get the padding_11 radius
                // through setViewOutlineProvider.
                cvImagesRadius = itemIsPanorama ? 0.0F : this.cvImages.getResources().getDimension(R.dimen.padding_11);
                // Passed to addViews for the emblem row, so a panorama card shows up to 6 emblems
                // and others up to 2.
                emblemMaxCount = itemIsPanorama ? 6 : 2;
                emblemMargin = itemIsPanorama ? this.mboundView4.getResources().getDimension(R.dimen.padding_14)
                        : this.mboundView4.getResources().getDimension(R.dimen.padding_8);
                itemBadgeUiDataBottomBadges = itemBadgeUiData != null ? itemBadgeUiData.getBottomBadges() : null;
                itemImgPathsNotEmpty = !itemImgPathsEmpty;
                itemImgPathsSizeAtLeastTwo = itemImgPathsSize >= 2;
                if ((dirtyFlags & 0x6L) != 0) {
                    if (itemImgPathsNotEmpty) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= itemImgPathsSizeAtLeastTwo ? 268435456L : 134217728L;
                }
            } else {
                // Like-only pass: placeholders only, since none of the item-driven views are
                // updated.
                flBadgeBottomMargin = 0.0F;
                itemImgPathsSizeAtLeastTwo = false;
                itemImgPathsEmpty = false;
                itemBadgeUiDataBottomBadges = null;
                itemImgPathsNotEmpty = false;
                flBackground = null;
                emblemMaxCount = 0;
                emblemMargin = 0.0F;
                itemImgPathsSize = 0;
                cvImagesRadius = 0.0F;
                itemImgPaths = null;
                itemIsPanorama = false;
                itemEmblems = null;
            }
            ObservableBoolean itemLike;
            if (item != null) {
                itemLike = item.getLike();
            } else {
                itemLike = null;
            }
            // Points watch slot 0 at the current item's like observable, replacing any earlier
            // one. A null item or a null like stops watching.
            updateRegistration(0, itemLike);
            boolean itemLikeGet;
            if (itemLike != null) {
                // A missing like observable shows the inactive icon.
                itemLikeGet = itemLike.get();
            } else {
                itemLikeGet = false;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= itemLikeGet ? 4194304L : 2097152L;
            }
            imgLikeDrawable = AppCompatResources.getDrawable(this.imgLike.getContext(),
                    itemLikeGet ? R.drawable.icn_like_active : R.drawable.icn_like_inactive);
        } else {
            // With none of the three bits set, nothing below is applied, so these values are never
            // used.
            itemEmblems = null;
            cvImagesRadius = 0.0F;
            flBadgeBottomMargin = 0.0F;
            itemImgPathsSizeAtLeastTwo = false;
            itemImgPathsEmpty = false;
            itemBadgeUiDataBottomBadges = null;
            itemImgPathsNotEmpty = false;
            flBackground = null;
            emblemMaxCount = 0;
            emblemMargin = 0.0F;
            itemImgPathsSize = 0;
            itemImgPaths = null;
            imgLikeDrawable = null;
            itemIsPanorama = false;
        }

        long itemDirtyFlags = dirtyFlags & 0x6L;
        // The brand-logo placeholder is passed only on item passes. On other passes loadImage is
        // not called.
        int cvImagesPlaceholder = itemDirtyFlags != 0 ? R.drawable.layer_img_brand_logo_ntm88 : 0;
        // Starts true only when the list is non-empty with exactly one path. An empty list is
        // added at the empty-list check below.
        boolean singleOrNoImage = (dirtyFlags & 0x200L) != 0 && itemImgPathsSize == 1;
        int cvImagesVisibility;
        if (itemDirtyFlags != 0) {
            boolean hideCvImages;
            // cvImages is hidden only for a panorama card with two or more paths. For example, 3
            // paths and panorama give GONE, while 3 paths without panorama keep it VISIBLE.
            if (itemImgPathsSizeAtLeastTwo) {
                hideCvImages = itemIsPanorama;
            } else {
                hideCvImages = false;
            }
            if (itemDirtyFlags != 0) {
                dirtyFlags |= hideCvImages ? 1048576L : 524288L;
            }
            cvImagesVisibility = hideCvImages ? View.GONE : View.VISIBLE;
        } else {
            cvImagesVisibility = View.VISIBLE;
        }

        int cvFadeImageVisibility = View.VISIBLE;
        String cvImagesUrl;
        // Only the first path is loaded into cvImages.
        if ((dirtyFlags & 0x100L) != 0 && itemImgPaths != null) {
            cvImagesUrl = itemImgPaths.get(0);
        } else {
            cvImagesUrl = null;
        }
        long urlDirtyFlags = dirtyFlags & 0x6L;
        if (urlDirtyFlags != 0) {
            if (!itemImgPathsNotEmpty) {
                cvImagesUrl = "";
            }
            // An empty list is treated like a single image, so the indicator and fade pager are
            // hidden below.
            if (itemImgPathsEmpty) {
                singleOrNoImage = true;
            }
            if (urlDirtyFlags != 0) {
                dirtyFlags |= singleOrNoImage ? 67125248L : 33562624L;
            }
        } else {
            singleOrNoImage = false;
            cvImagesUrl = null;
        }

        boolean hideFadeImage = true;
        boolean itemNotPanorama;
        if ((dirtyFlags & 0x2000000L) != 0) {
            itemNotPanorama = !itemIsPanorama;
        } else {
            itemNotPanorama = false;
        }
        boolean hideIndicator;
        if ((dirtyFlags & 0x2000L) != 0) {
            // The indicator is hidden unless the item reports isBlackPanorama. A null item hides
            // it.
            hideIndicator = !(item != null ? item.isBlackPanorama() : false);
        } else {
            hideIndicator = false;
        }
        long visibilityDirtyFlags = dirtyFlags & 0x6L;
        int llIndicatorVisibility;
        if (visibilityDirtyFlags != 0) {
            // One path or none always hides the indicator and keeps hideFadeImage at its true
            // default. With more paths, the fade pager follows itemNotPanorama.
            if (singleOrNoImage) {
                hideIndicator = true;
            }
            if (!singleOrNoImage) {
                hideFadeImage = itemNotPanorama;
            }
            if (visibilityDirtyFlags != 0) {
                dirtyFlags |= hideIndicator ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hideFadeImage ? 64L : 32L;
            }
            llIndicatorVisibility = hideIndicator ? View.GONE : View.VISIBLE;
            cvFadeImageVisibility = hideFadeImage ? View.GONE : View.VISIBLE;
        } else {
            llIndicatorVisibility = View.VISIBLE;
        }

        // Item-driven updates run only for a new item or a full invalidate. A like toggle does not
        // reload the image or rebuild the badge and emblem rows.
        if ((dirtyFlags & 0x6L) != 0) {
            this.cvFadeImage.setVisibility(cvFadeImageVisibility);
            this.cvImages.setVisibility(cvImagesVisibility);
            ImageViewBaKt.loadImage(this.cvImages, cvImagesUrl, null, false, false, cvImagesPlaceholder, null);
            ViewBaKt.setViewOutlineProvider(this.cvImages, null, cvImagesRadius);
            ViewBindingAdapter.setBackground(this.fl, flBackground);
            ViewBaKt.setMarginBottom(this.flBadgeBottom, flBadgeBottomMargin);
            ViewBaKt.setMarginEnd(this.flBadgeBottom, flBadgeBottomMargin);
            // Badges are added with no count limit. Emblems below are capped by emblemMaxCount.
            FlowLayoutExKt.addViews(this.flBadgeBottom, itemBadgeUiDataBottomBadges, null, null);
            this.llIndicator.setVisibility(llIndicatorVisibility);
            ViewBaKt.setMarginStart(this.mboundView4, emblemMargin);
            ViewBaKt.setMarginTop(this.mboundView4, emblemMargin);
            FlowLayoutExKt.addViews(this.mboundView4, itemEmblems, null, emblemMaxCount);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a 0x4 pass, that is, the first pass after construction and any
            // later invalidateAll.
            this.imgLike.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every pass that has any bit set, so a like change alone updates the icon.
            ImageViewBindingAdapter.setImageDrawable(this.imgLike, imgLikeDrawable);
        }
    }

    /**
     * Reads mItem once. It does nothing unless the item, its onLike and its like are all non-null.
     * It calls onLike with the negated current value, for example like false gives onLike(true).
     * It never sets like itself.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        kr.solvavik.abouthere.base.widget.sellercard.SellerCardImageView.UiData item = mItem;

        if ((item) != (null)) {

            // item.onLike != null
            boolean itemJavaLangObjectNull = false;
            // item.onLike
            kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit> itemOnLike = null;
            // item.like != null
            boolean itemLikeJavaLangObjectNull = false;
            // item.like
            androidx.databinding.ObservableBoolean itemLike = null;
            // item.like.get()
            boolean itemLikeGet = false;
            itemOnLike = item.getOnLike();

            itemJavaLangObjectNull = (itemOnLike) != (null);
            if (itemJavaLangObjectNull) {


                itemLike = item.getLike();

                itemLikeJavaLangObjectNull = (itemLike) != (null);
                if (itemLikeJavaLangObjectNull) {


                    itemLikeGet = itemLike.get();
                }
            }
            if (itemJavaLangObjectNull) {
                if (itemLikeJavaLangObjectNull) {
                    itemOnLike.invoke(!itemLikeGet);
                }
            }
        }
    }
}
