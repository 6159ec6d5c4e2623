/*
 * Keeps a logo cell's views in step with a ComponentUiData.Logo item and the LiveData<Integer> of
 * counts it exposes. setItem and the counts observer only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings then takes those bits and applies just the affected parts. When the item
 * is a Lottie logo, the animated icon is shown and the static logo is hidden; otherwise the
 * reverse. The notification badge is redrawn from the counts on every pass. Bit 0x1 marks a counts
 * change, 0x2 a new item, and 0x4 a full refresh.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kr.solvavik.abouthere.base.extension.ComposeViewExKt;
import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.extension.UrlLoadLottieViewExKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.common.ui.lottie.UrlLoadLottieView;
import kr.solvavik.abouthere.common.yds.components.badge.BadgeImageview;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;

public class CellHomeModuleLogoBindingImpl extends CellHomeModuleLogoBinding {

    /**
     * Both tables are null: the layout has no included layouts and no views found by id alone, so
     * mapBindings collects only the tagged views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CellHomeModuleLogoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled. Going by the casts below, index 0 is the root ConstraintLayout, 1
        // the logo image, 2 the Lottie view and 3 the badge view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CellHomeModuleLogoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot, id 0, that
        // updateLiveDataRegistration later uses for item.counts.
        super(bindingComponent, root, 1
            , (UrlLoadLottieView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (BadgeImageview) bindings[3]
            , (ConstraintLayout) bindings[0]
            );
        // The tags used to find these views during mapping are cleared once the views are held in
        // fields.
        this.animIcon.setTag(null);
        this.ivLogo.setTag(null);
        this.ivNotification.setTag(null);
        this.ll.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, so the first executeBindings applies every binding,
        // including the one-time autoplay delay.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough because each check in
                // executeBindings masks with 0x7 or 0x6, and both include 0x4.
                mDirtyFlags = 0x4L;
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
        // 44 is the only variable id this binding accepts. Any other id leaves the binding
        // untouched and returns false.
        if (44 == variableId) {
            setItem((ComponentUiData.Logo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ComponentUiData.Logo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks that the item changed. This makes executeBindings re-read every item
            // field and re-register the counts observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field. Changes from any other slot are ignored and
                // return false, so they cause no rebind.
                return onChangeCounts((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCounts(LiveData<Integer> Counts, int fieldId) {
        // Only fieldId 0, which means the LiveData value as a whole changed, marks counts dirty.
        // It returns true so that a rebind is scheduled.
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
            // Takes the pending bits and clears them under the lock. A change that arrives while
            // the views are being set adds fresh bits and triggers a later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ComponentUiData.Logo item = this.mItem;
        LiveData<Integer> counts = null;
        String componentUiDataLogoSimpleName = null;
        Integer countsGetValue = null;
        boolean componentUiDataLogoIsLottie = false;
        String componentUiDataImageRatio = null;
        int contentSecondaryColorId = 0;
        int icnAlarmDrawableId = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxCountsGetValueGT0 = false;
        String itemImageImageUrl = null;
        int logoVisibility = 0;
        Integer componentUiDataLogoRepeatCount = null;
        String componentUiDataLogoLottieUrl = null;
        ComponentUiData.Image itemImage = null;
        int animIconVisibility = 0;

        // Runs for any dirty bit, so a change in counts alone still refreshes the badge values.
        if ((dirtyFlags & 0x7L) != 0) {
            contentSecondaryColorId = R.color.content_secondary;
            icnAlarmDrawableId = R.drawable.icn_alarm;

            // Skipped when only counts changed (flags 0x1). In that case the Lottie, image and
            // visibility values stay at their defaults, and they are not applied further down
            // because the 0x6 check also fails.
            if ((dirtyFlags & 0x6L) != 0) {

                // With a null item, isLottie stays false, so the static logo is shown with a null
                // image URL, ratio and Lottie settings.
                if (item != null) {
                    // read item.simpleName()
                    componentUiDataLogoSimpleName = item.simpleName();
                    // read item.repeatCount
                    componentUiDataLogoRepeatCount = item.getRepeatCount();
                    // read item.isLottie
                    componentUiDataLogoIsLottie = item.isLottie();
                    // read item.lottieUrl
                    componentUiDataLogoLottieUrl = item.getLottieUrl();
                    // read item.image
                    itemImage = item.getImage();
                }

                if ((dirtyFlags & 0x6L) != 0) {
                    if(componentUiDataLogoIsLottie) {
                            dirtyFlags |= 0x50L;
                    }
                    else {
                            dirtyFlags |= 0x28L;
                    }
                }

                // read componentUiDataLogoIsLottie ? View.VISIBLE : View.GONE
                animIconVisibility = ((componentUiDataLogoIsLottie) ? (View.VISIBLE) : (View.GONE));
                // read componentUiDataLogoIsLottie ? View.GONE : View.VISIBLE
                logoVisibility = ((componentUiDataLogoIsLottie) ? (View.GONE) : (View.VISIBLE));

                // A missing image leaves the ratio and URL null for both views.
                if (itemImage != null) {
                    // read item.image.ratio
                    componentUiDataImageRatio = itemImage.getRatio();
                    // read item.image.imageUrl
                    itemImageImageUrl = itemImage.getImageUrl();
                }
            }
            // Counts are re-read on every pass because a new item may carry a different LiveData
            // object.
            if(item != null) {
                // read item.counts
                counts = item.getCounts();
            }
            // Observes the current counts in slot 0. A different LiveData replaces the previous
            // observer, and null removes it, so a null item or null counts stops counts updates.
            updateLiveDataRegistration(0, counts);

            // getValue may still be null before any value is posted; safeUnbox below then treats
            // it as 0.
            if (counts != null) {
                // read item.counts.getValue()
                countsGetValue = counts.getValue();
            }

            // read ViewDataBinding.safeUnbox(item.counts.getValue()) > 0
            androidxDatabindingViewDataBindingSafeUnboxCountsGetValueGT0 = ViewDataBinding.safeUnbox(countsGetValue) > 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full refresh, so in practice once after construction. Later item
            // changes keep the 1000 ms delay.
            UrlLoadLottieViewExKt.setAutoPlayDelay(this.animIcon, 1000L);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            UrlLoadLottieViewExKt.setRepeatCount(this.animIcon, componentUiDataLogoRepeatCount);
            UrlLoadLottieViewExKt.setLottieFile(this.animIcon, componentUiDataLogoLottieUrl);
            // Example: isLottie true makes animIcon VISIBLE and hides both ivLogo and
            // ivNotification. False shows both and hides animIcon.
            this.animIcon.setVisibility(animIconVisibility);
            ViewBaKt.setConstraintDimensionRatio(this.animIcon, componentUiDataImageRatio);
            UrlLoadLottieViewExKt.setLog(this.animIcon, componentUiDataLogoIsLottie, componentUiDataLogoSimpleName);
            this.ivLogo.setVisibility(logoVisibility);
            ViewBaKt.setConstraintDimensionRatio(this.ivLogo, componentUiDataImageRatio);
            ImageViewBaKt.loadImage(this.ivLogo, itemImageImageUrl, null, false, false, null, null);
            // The notification badge shares the logo's visibility, so it disappears whenever the
            // Lottie icon is shown.
            this.ivNotification.setVisibility(logoVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The raw count and the derived flag are passed together. A count of 3 gives true,
            // while 0, a negative value or null gives false.
            ComposeViewExKt.setBadgeData(this.ivNotification, icnAlarmDrawableId, 24, countsGetValue, null, androidxDatabindingViewDataBindingSafeUnboxCountsGetValueGT0, contentSecondaryColorId);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.counts
        flag 1 (0x2L): item
        flag 2 (0x4L): all
    flag mapping end*/
}
