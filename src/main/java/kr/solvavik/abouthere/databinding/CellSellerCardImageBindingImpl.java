/*
 * Binds a SellerCardImageView.UiData to the image cell. setItem and changes to the item's like
 * ObservableBoolean set dirty bits, and executeBindings later takes and clears those bits under
 * the lock, derives the view properties from the item and writes them. Bit 0x1 means the like
 * value changed, 0x2 a new item and 0x4 a full invalidate; higher bits are added to the local copy
 * inside executeBindings to record which branch each derived value took. Item-derived views are
 * rewritten on 0x2 or 0x4, the like icon on any of the three, and the click listener is attached
 * only on 0x4.
 */
package kr.solvavik.abouthere.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.extension.FlowLayoutExKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardImageView;

public class CellSellerCardImageBindingImpl extends CellSellerCardImageBinding implements kr.solvavik.abouthere.generated.callback.OnClickListener.Listener {

    /**
     * Both null: this layout has no included layouts and no views looked up by id alone.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before any
     * binding runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final kr.solvavik.abouthere.common.ui.FlowLayout mboundView4;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public CellSellerCardImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] root) {
        // mapBindings collects the layout's 7 tagged views into the bindings array that the next
        // constructor indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CellSellerCardImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] root, Object[] bindings) {
        // The 1 is the single observable slot, slot 0, used for the item's like flag; bindings
        // indices are 1 pager, 3 image, 0 root, 6 bottom badges, 5 like icon and 2 indicator.
        super(bindingComponent, root[0], 1
            , (kr.solvavik.abouthere.base.widget.viewpager.AutoViewPager) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (kr.solvavik.abouthere.common.ui.FlowLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Clears the binding tags on each view now that it is held in a field.
        this.cvFadeImage.setTag(null);
        this.cvImages.setTag(null);
        this.fl.setTag(null);
        this.flBadgeBottom.setTag(null);
        this.imgLike.setTag(null);
        this.llIndicator.setTag(null);
        // The emblem FlowLayout at index 4 has no public field, so this subclass keeps it itself.
        this.mboundView4 = (kr.solvavik.abouthere.common.ui.FlowLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new kr.solvavik.abouthere.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; the resulting 0x4 bit is also what attaches mCallback2 to
        // imgLike.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 already makes executeBindings recompute
                // everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the like-change bit 0x1, means executeBindings still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the same id setItem reports through notifyPropertyChanged; any other id changes
        // nothing and returns false.
        if (38 == variableId) {
            setItem((kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardImageView.UiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardImageView.UiData Item) {
        // Stores the item, then marks 0x2 so the next pass re-reads every item-derived value;
        // requestRebind schedules that pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the like ObservableBoolean registered by updateRegistration(0, ...);
                // no other slot exists.
                return onChangeItemLike((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemLike(androidx.databinding.ObservableBoolean ItemLike, int fieldId) {
        // Only a change reported with field id 0 counts; bit 0x1 refreshes the like icon alone,
        // not the image views.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a change arriving during the
            // pass leaves fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SellerCardImageView.UiData item = mItem;
        boolean itemPanorama;
        boolean itemImgPathsEmpty;
        int itemImgPathsSize;
        Drawable flBackground;
        int emblemsMaxCount;
        List bottomBadges;
        float flBadgeBottomMargin;
        boolean itemHasImage;
        boolean itemHasMultipleImages;
        float cvImagesRadius;
        List<String> itemImgPaths;
        float emblemsMargin;
        List<View> itemEmblems;
        Drawable imgLikeDrawable;

        // 0x7 covers like change, new item and invalidate; with none set, nothing below is
        // written.
        if ((dirtyFlags & 0x7L) != 0) {
            // Item fields are read only for a new item or a full invalidate; a like change alone
            // skips this block.
            if ((dirtyFlags & 0x6L) != 0) {
                SellerCardImageView.BadgeUiData itemBadgeUiData;
                // A null item is treated as not panorama with no paths, badges or emblems.
                if (item != null) {
                    itemImgPaths = item.getImgPaths();
                    itemPanorama = item.isPanorama();
                    itemBadgeUiData = item.getBadgeUiData();
                    itemEmblems = item.getEmblems();
                } else {
                    itemImgPaths = null;
                    itemPanorama = false;
                    itemBadgeUiData = null;
                    itemEmblems = null;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    // These branch bits live only in the local copy and vanish when the pass ends.
                    if (itemPanorama) {
                        dirtyFlags |= 0x10L | 0x10000L | 0x40000L | 0x1000000L | 0x40000000L;
                    } else {
                        dirtyFlags |= 0x8L | 0x8000L | 0x20000L | 0x800000L | 0x20000000L;
                    }
                }
                // A null list gives empty false and size 0, so hasImage below comes out true while
                // firstImgPath stays null.
                if (itemImgPaths != null) {
                    itemImgPathsEmpty = itemImgPaths.isEmpty();
                    itemImgPathsSize = itemImgPaths.size();
                } else {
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
                // Panorama picks shp_rect_ntm88, radius 0, padding_7 badge margin, padding_14
                // emblem margin and 6 emblems; otherwise the _r11 background, padding_11 radius,
                // padding_4 and padding_8 margins and 2 emblems.
                flBackground = AppCompatResources.getDrawable(fl.getContext(),
                        itemPanorama ? R.drawable.shp_rect_ntm88 : R.drawable.shp_rect_ntm88_r11);
                flBadgeBottomMargin = itemPanorama ? flBadgeBottom.getResources().getDimension(R.dimen.padding_7)
                        : flBadgeBottom.getResources().getDimension(R.dimen.padding_4);
                cvImagesRadius = itemPanorama ? 0f : cvImages.getResources().getDimension(R.dimen.padding_11);
                emblemsMaxCount = itemPanorama ? 6 : 2;
                emblemsMargin = itemPanorama ? mboundView4.getResources().getDimension(R.dimen.padding_14)
                        : mboundView4.getResources().getDimension(R.dimen.padding_8);
                bottomBadges = itemBadgeUiData != null ? itemBadgeUiData.getBottomBadges() : null;
                itemHasImage = !itemImgPathsEmpty;
                // Two or more paths count as multiple: 3 paths give true, 1 gives false.
                itemHasMultipleImages = itemImgPathsSize >= 2;
                if ((dirtyFlags & 0x6L) != 0) {
                    if (itemHasImage) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= itemHasMultipleImages ? 0x10000000L : 0x8000000L;
                }
            } else {
                // Defaults for a like-only change; none reaches a view, because the view writes
                // also require 0x6.
                itemHasImage = false;
                itemHasMultipleImages = false;
                itemImgPathsEmpty = false;
                emblemsMargin = 0f;
                bottomBadges = null;
                flBackground = null;
                emblemsMaxCount = 0;
                flBadgeBottomMargin = 0f;
                itemImgPathsSize = 0;
                cvImagesRadius = 0f;
                itemImgPaths = null;
                itemPanorama = false;
                itemEmblems = null;
            }
            // Runs on every dirty pass so slot 0 watches the current item's like flag; a new
            // item's flag replaces the old registration.
            ObservableBoolean itemLike = item != null ? item.getLike() : null;
            updateRegistration(0, itemLike);
            // A missing like flag shows the inactive icon.
            boolean itemLikeGet = itemLike != null ? itemLike.get() : false;
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= itemLikeGet ? 0x400000L : 0x200000L;
            }
            imgLikeDrawable = AppCompatResources.getDrawable(imgLike.getContext(),
                    itemLikeGet ? R.drawable.icn_like_active : R.drawable.icn_like_inactive);
        } else {
            imgLikeDrawable = null;
            cvImagesRadius = 0f;
            itemHasImage = false;
            itemImgPaths = null;
            itemImgPathsEmpty = false;
            itemEmblems = null;
            bottomBadges = null;
            flBackground = null;
            emblemsMaxCount = 0;
            flBadgeBottomMargin = 0f;
            itemImgPathsSize = 0;
            itemHasMultipleImages = false;
            emblemsMargin = 0f;
            itemPanorama = false;
        }

        // true when there is at most one image to show
        boolean singleOrNoImage = (dirtyFlags & 0x200L) != 0 && itemImgPathsSize == 1;

        // cvImages is hidden only for a panorama with two or more paths; in that case the fading
        // pager is the one shown.
        int cvImagesVisibility;
        if ((dirtyFlags & 0x6L) != 0) {
            boolean hideCvImages = itemHasMultipleImages ? itemPanorama : false;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hideCvImages ? 0x100000L : 0x80000L;
            }
            cvImagesVisibility = hideCvImages ? View.GONE : View.VISIBLE;
        } else {
            cvImagesVisibility = 0;
        }

        // Bit 0x100 means hasImage, so the first path is read only for a non-empty list; an empty
        // list then gets an empty string instead.
        String firstImgPath = (dirtyFlags & 0x100L) != 0 && itemImgPaths != null ? itemImgPaths.get(0) : null;
        if ((dirtyFlags & 0x6L) != 0) {
            if (!itemHasImage) {
                firstImgPath = "";
            }
            // An empty list or exactly one path sets singleOrNoImage; 2 or more paths, or a null
            // list, leave it false.
            if (itemImgPathsEmpty) {
                singleOrNoImage = true;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (singleOrNoImage) {
                    dirtyFlags |= 0x4000L | 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000L | 0x2000000L;
                }
            }
        } else {
            singleOrNoImage = false;
            firstImgPath = null;
        }

        // Bit 0x2000000 is set only when singleOrNoImage is false, so this is !panorama then and
        // false otherwise.
        boolean itemNotPanorama = (dirtyFlags & 0x2000000L) != 0 ? !itemPanorama : false;
        boolean hideFadeImage = true;
        boolean hideIndicator;
        // Bit 0x2000 also means more than one image; then the indicator shows only for a
        // black-panorama item.
        if ((dirtyFlags & 0x2000L) != 0) {
            boolean itemBlackPanorama = item != null ? item.isBlackPanorama() : false;
            hideIndicator = !itemBlackPanorama;
        } else {
            hideIndicator = false;
        }

        int llIndicatorVisibility;
        int cvFadeImageVisibility;
        if ((dirtyFlags & 0x6L) != 0) {
            // Worked cases: 1 path hides both the indicator and the pager; 3 panorama paths show
            // the pager and hide cvImages; 3 normal paths hide the pager and show cvImages.
            if (singleOrNoImage) {
                hideIndicator = true;
            }
            if (!singleOrNoImage) {
                hideFadeImage = itemNotPanorama;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hideIndicator ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hideFadeImage ? 0x40L : 0x20L;
            }
            llIndicatorVisibility = hideIndicator ? View.GONE : View.VISIBLE;
            cvFadeImageVisibility = hideFadeImage ? View.GONE : View.VISIBLE;
        } else {
            llIndicatorVisibility = 0;
            cvFadeImageVisibility = 0;
        }

        // Item-derived views are written together, on a new item or a full invalidate; the pager
        // only gets a visibility here, and only cvImages receives a path.
        if ((dirtyFlags & 0x6L) != 0) {
            this.cvFadeImage.setVisibility(cvFadeImageVisibility);
            this.cvImages.setVisibility(cvImagesVisibility);
            ImageViewBaKt.loadImage(this.cvImages, firstImgPath, false, false);
            ViewBaKt.setViewOutlineProvider(this.cvImages, null, cvImagesRadius);
            ViewBindingAdapter.setBackground(this.fl, flBackground);
            ViewBaKt.setMarginBottom(this.flBadgeBottom, flBadgeBottomMargin);
            ViewBaKt.setMarginEnd(this.flBadgeBottom, flBadgeBottomMargin);
            FlowLayoutExKt.addViews(this.flBadgeBottom, bottomBadges, null, null);
            this.llIndicator.setVisibility(llIndicatorVisibility);
            ViewBaKt.setMarginStart(this.mboundView4, emblemsMargin);
            ViewBaKt.setMarginTop(this.mboundView4, emblemsMargin);
            // The emblem cap of 6 or 2 is passed as the last argument; the bottom badges get null
            // there.
            FlowLayoutExKt.addViews(this.mboundView4, itemEmblems, null, emblemsMaxCount);
        }
        // Attached on a full invalidate rather than on every item change, since the callback reads
        // mItem at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imgLike.setOnClickListener(mCallback2);
        }
        // Also runs for a like-only change, so the icon follows the ObservableBoolean.
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imgLike, imgLikeDrawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.onLike != null
        boolean itemOnLikeJavaLangObjectNull = false;
        // item.onLike
        kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit> itemOnLike = null;
        // item.like != null
        boolean itemLikeJavaLangObjectNull = false;
        // item.like
        androidx.databinding.ObservableBoolean itemLike = null;
        // item
        kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardImageView.UiData item = mItem;
        // item.like.get()
        boolean itemLikeGet = false;
        // item.like.get() ? false : true
        boolean itemLikeGetFalseTrue = false;



        // Reads mItem at click time and does nothing if the item, its onLike or its like flag is
        // null.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            itemOnLike = item.getOnLike();
            itemOnLikeJavaLangObjectNull = (itemOnLike) != (null);
            if (itemOnLikeJavaLangObjectNull) {




                itemLike = item.getLike();

                itemLikeJavaLangObjectNull = (itemLike) != (null);
                if (itemLikeJavaLangObjectNull) {


                    itemLikeGet = itemLike.get();
                    // onLike receives the opposite of the current value, so a liked card passes
                    // false; the icon changes only once the like flag itself changes and
                    // onFieldChange marks 0x1.
                    itemLikeGetFalseTrue = !itemLikeGet;


                    itemOnLike.invoke(itemLikeGetFalseTrue);
                }
            }
        }
    }
}
