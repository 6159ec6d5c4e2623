/*
 * Binds one BlackPlaceImageView.UiData item onto a place-image cell: a banner carousel, a single
 * image, two flow rows of badges and emblems, and a like icon. setItem, invalidateAll and a change
 * of the item's like observable each set a bit in dirtyFlags (0x2, 0x4 and 0x1) and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and writes only
 * the views those bits cover. The panorama flag picks the background, margins, corner radius and
 * emblem limit, while the image count decides whether the banner or the single image is shown. A
 * tap on the like icon goes through _internalCallbackOnClick, which hands the negated like value
 * to the item's onLike callback.
 */
package kr.solvavik.abouthere.black.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kr.solvavik.abouthere.base.model.internal.Banner;
import kr.solvavik.abouthere.base.widget.banner.BannerView;
import kr.solvavik.abouthere.black.BR;
import kr.solvavik.abouthere.black.extension.BindingExKt;
import kr.solvavik.abouthere.black.generated.callback.OnClickListener;
import kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceImageView;
import kr.solvavik.abouthere.common.ui.FlowLayout;
import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.extension.FlowLayoutExKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;

public class CellBlackPlaceImageBindingImpl extends CellBlackPlaceImageBinding implements kr.solvavik.abouthere.black.generated.callback.OnClickListener.Listener {



    /**
     * No included layouts and no views found by id, so mapBindings finds the views by their
     * binding tags alone.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray sparseIntArray = null;



    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first pass; the
     * constructor's invalidateAll narrows it to 0x4. Bit 0x1 marks a like change, 0x2 a new item
     * and 0x4 a full refresh.
     */
    public long dirtyFlags = -1;

    /**
     * Emblem row, kept here because it is not among the views handed to the base constructor.
     */
    public final FlowLayout flEmblems;

    /**
     * Created once with source id 1; its clicks reach _internalCallbackOnClick.
     */
    public final View.OnClickListener likeClickListener;


    /**
     * mapBindings scans the roots for six tagged views in fixed slots: 0 fl, 1 cvBanner, 2
     * cvImages, 3 flEmblems, 4 imgLike, 5 flBadgeBottom.
     */
    public CellBlackPlaceImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent,
                roots,
                ViewDataBinding.mapBindings(bindingComponent, roots, 6, includedLayouts, sparseIntArray));
    }

    public CellBlackPlaceImageBindingImpl(DataBindingComponent bindingComponent, View[] roots,
            Object[] bindings) {
        // The 1 is the number of observable slots this binding watches, used for the like flag in
        // slot 0.
        super(bindingComponent,
                roots[0],
                1,
                bindings[1] != null ? (BannerView) bindings[1] : null,
                bindings[2] != null ? (AppCompatImageView) bindings[2] : null,
                bindings[0] != null ? (ConstraintLayout) bindings[0] : null,
                bindings[5] != null ? (FlowLayout) bindings[5] : null,
                bindings[4] != null ? (AppCompatImageView) bindings[4] : null);

        // The tags were needed only to find the views, so they are cleared once the views are held
        // in fields.
        this.cvBanner.setTag(null);
        this.cvImages.setTag(null);
        this.fl.setTag(null);
        this.flBadgeBottom.setTag(null);
        this.imgLike.setTag(null);
        this.flEmblems = bindings[3] != null ? (FlowLayout) bindings[3] : null;
        this.flEmblems.setTag(null);

        setRootTag(roots);

        this.likeClickListener = new OnClickListener(this, 1);
        // Forces the first full pass, which also attaches the like click listener.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // The lock guards dirtyFlags, since setters and observable callbacks can run apart from
        // the binding pass.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking the snapshot and resetting under the lock means a change that arrives during the
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BlackPlaceImageView.UiData item = mItem;
        List<Banner> itemImgPaths = null;
        boolean itemIsPanorama = false;
        BlackPlaceImageView.BadgeUiData itemBadgeUiData = null;
        List<View> itemEmblems = null;
        String itemRatio = null;
        boolean itemImgPathsEmpty = false;
        int itemImgPathsSize = 0;
        Drawable flBackground = null;
        float emblemsMargin = 0f;
        float badgeBottomMargin = 0f;
        float imagesOutlineRadius = 0f;
        int emblemsLimit = 0;
        List bottomBadges = null;
        boolean itemImgPathsNotEmpty = false;
        boolean itemImgPathsSizeAtLeast2 = false;
        ObservableBoolean itemLike = null;
        boolean itemLikeValue = false;
        Drawable imgLikeDrawable = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Item-derived values are recomputed only for a new item or a refresh; on a like-only
            // change they keep their defaults, and the views that use them are also written only
            // under 0x6.
            if ((dirtyFlags & 0x6L) != 0) {

                // With a null item every value keeps its default: no images, not panorama, no
                // badges or emblems.
                if (item != null) {
                    // read item.imgPaths
                    itemImgPaths = item.getImgPaths();
                    // read item.isPanorama
                    itemIsPanorama = item.isPanorama();
                    // read item.badgeUiData
                    itemBadgeUiData = item.getBadgeUiData();
                    // read item.emblems
                    itemEmblems = item.getEmblems();
                    // read item.ratio
                    itemRatio = item.getRatio();
                }
                // These ORs record in the local flags which branch each test took. Later steps
                // read some of them: 0x200 (list not empty), 0x10 (first image can be read) and
                // 0x800000 (neither empty nor single image).
                if ((dirtyFlags & 0x6L) != 0) {
                    if (itemIsPanorama) {
                        dirtyFlags |= 0x415040L;
                    } else {
                        dirtyFlags |= 0x20A820L;
                    }
                }
                // A null list leaves empty false and size 0, so below it counts as not empty but
                // with size 0.
                if (itemImgPaths != null) {
                    // read item.imgPaths.empty
                    itemImgPathsEmpty = itemImgPaths.isEmpty();
                    // read item.imgPaths.size()
                    itemImgPathsSize = itemImgPaths.size();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (itemImgPathsEmpty) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // Example: a panorama gets shp_rect_ntm88, padding_14 emblem margins, padding_7
                // badge margins, no corner radius and up to 6 emblems. Otherwise the cell gets
                // shp_rect_ntm88_r11, padding_8, padding_4, a padding_11 radius and at most 2
                // emblems.
                flBackground = AppCompatResources.getDrawable(fl.getContext(),
                        itemIsPanorama ? R.drawable.shp_rect_ntm88 : R.drawable.shp_rect_ntm88_r11);
                emblemsMargin = itemIsPanorama ? flEmblems.getResources().getDimension(R.dimen.padding_14)
                        : flEmblems.getResources().getDimension(R.dimen.padding_8);
                badgeBottomMargin = flBadgeBottom.getResources().getDimension(itemIsPanorama ? R.dimen.padding_7 : R.dimen.padding_4);
                imagesOutlineRadius = itemIsPanorama ? 0f : cvImages.getResources().getDimension(R.dimen.padding_11);
                emblemsLimit = itemIsPanorama ? 6 : 2;
                if (itemBadgeUiData != null) {
                    // read item.badgeUiData.bottomBadges
                    bottomBadges = itemBadgeUiData.getBottomBadges();
                }
                // read !item.imgPaths.empty
                itemImgPathsNotEmpty = !itemImgPathsEmpty;
                // read item.imgPaths.size() >= 2
                itemImgPathsSizeAtLeast2 = itemImgPathsSize >= 2;
                if ((dirtyFlags & 0x6L) != 0) {
                    if (itemImgPathsNotEmpty) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (itemImgPathsSizeAtLeast2) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            }

            // The like observable is read on every pass, including like-only changes.
            if (item != null) {
                // read item.like
                itemLike = item.getLike();
            }
            // Slot 0 follows the current item's like, so after a new item the listener moves to
            // the new observable; null drops the old one.
            updateRegistration(0, itemLike);
            if (itemLike != null) {
                // read item.like.get()
                itemLikeValue = itemLike.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (itemLikeValue) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            // A missing item or like counts as false and gives the inactive icon.
            imgLikeDrawable = AppCompatResources.getDrawable(imgLike.getContext(),
                    itemLikeValue ? R.drawable.icn_like_active : R.drawable.icn_like_inactive);
        }

        // read (!item.imgPaths.empty && item.imgPaths.size() == 1)
        boolean emptyOrSingleImage = (dirtyFlags & 0x200L) != 0 && itemImgPathsSize == 1;

        int cvImagesVisibility = View.VISIBLE;
        // Example: a panorama with 3 images hides cvImages and relies on the banner; a panorama
        // with 1 image, or a non-panorama with 3, keeps cvImages visible.
        if ((dirtyFlags & 0x6L) != 0) {
            // read (item.imgPaths.size() >= 2 && item.isPanorama)
            boolean panoramaWithSeveralImages = itemImgPathsSizeAtLeast2 ? itemIsPanorama : false;
            if ((dirtyFlags & 0x6L) != 0) {
                if (panoramaWithSeveralImages) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            cvImagesVisibility = panoramaWithSeveralImages ? View.GONE : View.VISIBLE;
        }

        int cvBannerVisibility = View.VISIBLE;
        String bannerImgPath = null;
        // Runs only when the list counts as not empty; a null list leaves the path null, so
        // cvImages loads nothing.
        if ((dirtyFlags & 0x10L) != 0) {
            Banner firstImgPath = null;
            if (itemImgPaths != null) {
                // read item.imgPaths.get(0)
                firstImgPath = itemImgPaths.get(0);
            }
            if (firstImgPath != null) {
                // read item.imgPaths.get(0).bannerImg
                bannerImgPath = firstImgPath.getBannerImg();
            }
        }

        // An empty list blanks the path and counts as the empty-or-single case. Outside an item or
        // refresh pass both are reset, since no view write uses them then.
        if ((dirtyFlags & 0x6L) != 0) {
            if (!itemImgPathsNotEmpty) {
                bannerImgPath = "";
            }
            if (itemImgPathsEmpty) {
                emptyOrSingleImage = true;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (emptyOrSingleImage) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        } else {
            emptyOrSingleImage = false;
            bannerImgPath = null;
        }

        // With at least two images or a null list, the banner is hidden for non-panoramas; with
        // none or one image it is always hidden. The banner therefore shows only for a panorama in
        // those two cases, which covers the case where cvImages is gone.
        boolean hideBanner = false;
        if ((dirtyFlags & 0x800000L) != 0) {
            // read !item.isPanorama
            hideBanner = !itemIsPanorama;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (emptyOrSingleImage) {
                hideBanner = true;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (hideBanner) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if (hideBanner) {
                cvBannerVisibility = View.GONE;
            }
        }

        // All item-derived view writes; skipped on a like-only change, so the carousel, the image
        // and the flow rows are not rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {
            cvBanner.setVisibility(cvBannerVisibility);
            BindingExKt.setBanner(cvBanner, itemRatio, itemImgPaths);
            cvImages.setVisibility(cvImagesVisibility);
            ImageViewBaKt.loadImage(cvImages, bannerImgPath, null, false, false, null, null);
            ViewBaKt.setViewOutlineProvider(cvImages, null, imagesOutlineRadius);
            ViewBindingAdapter.setBackground(fl, flBackground);
            ViewBaKt.setMarginBottom(flBadgeBottom, badgeBottomMargin);
            ViewBaKt.setMarginEnd(flBadgeBottom, badgeBottomMargin);
            FlowLayoutExKt.addViews(flBadgeBottom, bottomBadges, null, null);
            ViewBaKt.setMarginStart(flEmblems, emblemsMargin);
            ViewBaKt.setMarginTop(flEmblems, emblemsMargin);
            FlowLayoutExKt.addViews(flEmblems, itemEmblems, null, emblemsLimit);
        }
        // Bit 0x4 is set only by invalidateAll, so the listener is attached on refresh passes,
        // including the first one started by the constructor.
        if ((0x4L & dirtyFlags) != 0) {
            imgLike.setOnClickListener(likeClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The icon follows the like value on every kind of change.
            ImageViewBindingAdapter.setImageDrawable(imgLike, imgLikeDrawable);
        }
    }

    /**
     * Does nothing unless the item, its onLike callback and its like observable are all non-null.
     * It then passes the opposite of the current value; for example, like true sends
     * onLike(false). The icon changes only once like itself is updated and its observable
     * notifies.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        BlackPlaceImageView.UiData item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.onLike
        Function1<Boolean, Unit> itemOnLike = null;
        // item.onLike != null
        boolean itemOnLikeJavaLangObjectNull = false;
        // item.like
        ObservableBoolean itemLike = null;
        // item.like.get()
        boolean itemLikeBoolean = false;
        // !item.like.get()
        boolean toggledLike = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            itemOnLike = item.getOnLike();

            itemOnLikeJavaLangObjectNull = (itemOnLike) != (null);
            if (itemOnLikeJavaLangObjectNull) {

                itemLike = item.getLike();

                if ((itemLike) != (null)) {

                    itemLikeBoolean = itemLike.get();

                    toggledLike = !itemLikeBoolean;

                    itemOnLike.invoke(toggledLike);
                }
            }
        }
    }

    /**
     * A notice for the whole observable marks bit 0x1 and returns true so a rebind follows;
     * notices with other field ids are ignored.
     */
    private boolean onLikeChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists: the like observable registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onLikeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bits instead of ORing them; pending 0x1 or 0x2 changes are
                // still covered, because 0x4 recomputes everything.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; other ids return false so the caller knows the variable does
        // not belong to this layout.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceImageView.UiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceImageView.UiData Item) {
        // The item is stored before marking dirty, so the next pass reads the new item; bit 0x2
        // makes that pass recompute every item-derived view.
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

}
