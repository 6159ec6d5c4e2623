/*
 * Binds one ComponentUiData.Category onto the home category row by turning the item's flags into
 * view visibilities and by handing its URLs, drawable, repeat count and label text to view
 * extension helpers. The constructor maps eleven views, resets their tags, registers itself on the
 * root and marks everything dirty. setItem and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, and when bit
 * 0x1 or 0x2 is set it recomputes every value from a single read of mItem and pushes all of them
 * to the views together.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public class ListItemHomeCategoryBindingImpl extends ListItemHomeCategoryBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are looked up by id and stored at slots 8
        // to 10 of the bindings array; slots 0 to 7 hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_image, 8);
        sViewsWithIds.put(R.id.iv_empty, 9);
        sViewsWithIds.put(R.id.tv_empty, 10);
    }
    /**
     * Bit 0x1 means the item changed and 0x2 means a full invalidation; the initial -1 is
     * overwritten with 0x2 when the constructor calls invalidateAll, and executeBindings resets it
     * to 0.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContainer;

    public ListItemHomeCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the eight bound views plus the three id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ListItemHomeCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is fixed: 0 rootFrame, 1 animIcon, 2 ivIcon, 3 ivLocalIcon, 4 ivBadge, 5
        // tvName, 6 clContainer, 7 divider, and 8 to 10 are the id-only views; the 0 passed as
        // local field count means no observable fields are watched.
        super(bindingComponent, root, 0
            , (kr.solvavik.abouthere.common.ui.lottie.UrlLoadLottieView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Resets the tag of each bound view once mapping has placed it in the bindings array.
        this.animIcon.setTag(null);
        this.divider.setTag(null);
        this.ivBadge.setTag(null);
        this.ivIcon.setTag(null);
        this.ivLocalIcon.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.clContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.clContainer.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding on the root can
        // find it.
        setRootTag(root);
        // Marks everything dirty so the first pass runs even before any item is set, which applies
        // the null-item defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone already passes the 0x3 check in
                // executeBindings, so a pending 0x1 bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so repeated invalidations and item
        // sets collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the only variable id this binding accepts; any other id returns false and leaves
        // the item unchanged.
        if (44 == variableId) {
            // The cast throws ClassCastException if a value that is not a Category arrives under
            // id 44.
            setItem((kr.solvavik.abouthere.model.internal.ui.ComponentUiData.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.ComponentUiData.Category Item) {
        // The item is stored before the flag is set and the rebind requested, so the next pass
        // sees it; a null item is allowed and binds the defaults.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners for id 44 before asking for the rebind.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no case is handled and false is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setItem that arrives during this
            // pass sets fresh bits and is picked up by the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsLottie = false;
        boolean itemIconIsVisible = false;
        int ivIconVISIBLEIVISIBLE = 0;
        int ivBadgeVISIBLEIVISIBLE = 0;
        int ivLocalIconVISIBLEIVISIBLE = 0;
        int animIconVISIBLEGONE = 0;
        java.lang.String itemLabelText = null;
        java.lang.String itemName = null;
        int dividerVISIBLEGONE = 0;
        boolean itemIsDivider = false;
        boolean itemIsLocalVisible = false;
        boolean itemIsEmpty = false;
        boolean itemBadgeJavaLangObjectNull = false;
        java.lang.String lottieJsonUrl = null;
        kr.solvavik.abouthere.model.internal.ui.ComponentUiData.Image itemIcon = null;
        java.lang.String viewLottieUrl = null;
        java.lang.String ivIconImageUrl = null;
        kr.solvavik.abouthere.model.internal.ui.ComponentUiData.LocalImage ivLocalImg = null;
        kr.solvavik.abouthere.model.internal.ui.ComponentUiData.Image itemBadge = null;
        android.graphics.drawable.Drawable ivLocalImgDrawable = null;
        int tvNameVISIBLEGONE = 0;
        int clContainerVISIBLEGONE = 0;
        java.lang.Integer itemRepeatCount = null;
        // mItem is read once, so every value below comes from the same item even if setItem runs
        // meanwhile.
        kr.solvavik.abouthere.model.internal.ui.ComponentUiData.Category item = mItem;
        kr.solvavik.abouthere.model.internal.ui.ComponentUiData.Text label = null;
        // Despite its name, this starts false and takes item.isClickable(); with a null item the
        // root frame ends up not clickable.
        boolean defaultTrue = false;

        // Bit 0x1 or 0x2 triggers a full recompute; with neither set, the method changes no view.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item every read is skipped, so the booleans stay false and the
                // references stay null: divider and animIcon become GONE, ivIcon, ivLocalIcon and
                // ivBadge INVISIBLE, clContainer GONE and tvName VISIBLE.
                if (item != null) {
                    // read item.divider
                    itemIsDivider = item.isDivider();
                    // read item.simpleName()
                    itemName = item.simpleName();
                    // read item.repeatCount
                    itemRepeatCount = item.getRepeatCount();
                    // read item.label
                    label = item.getLabel();
                    // read item.lottie
                    itemIsLottie = item.isLottie();
                    // read item.iconVisible
                    itemIconIsVisible = item.isIconVisible();
                    // read item.localVisible
                    itemIsLocalVisible = item.isLocalVisible();
                    // read item.localImage
                    ivLocalImg = item.getLocalImage();
                    // read item.lottieUrl
                    lottieJsonUrl = item.getLottieUrl();
                    // read item.clickable
                    defaultTrue = item.isClickable();
                    // read item.badge
                    itemBadge = item.getBadge();
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.empty
                    itemIsEmpty = item.isEmpty();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if(itemIsDivider) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(itemIsLottie) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(itemIconIsVisible) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(itemIsLocalVisible) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(itemIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                    if(itemIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // read item.divider ? View.VISIBLE : View.GONE
            dividerVISIBLEGONE = ((itemIsDivider) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read item.lottie ? View.VISIBLE : View.GONE
            animIconVISIBLEGONE = ((itemIsLottie) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read item.iconVisible ? View.VISIBLE : View.INVISIBLE
            ivIconVISIBLEIVISIBLE = ((itemIconIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read item.localVisible ? View.VISIBLE : View.INVISIBLE
            ivLocalIconVISIBLEIVISIBLE = ((itemIsLocalVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read (item.badge != null)
            itemBadgeJavaLangObjectNull = (itemBadge) != (null);
            // read item.empty ? View.VISIBLE : View.GONE
            clContainerVISIBLEGONE = ((itemIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read item.empty ? View.GONE : View.VISIBLE
            tvNameVISIBLEGONE = ((itemIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            if ((dirtyFlags & 0x3L) != 0) {
                if(itemBadgeJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Each nested value is read only when its holder is non-null; a missing label, local
            // image, badge or icon leaves the text, drawable or URL null, and that null is still
            // passed to the setters below.
            if (label != null) {
                // read item.label.text
                itemLabelText = label.getText();
            }
            if (ivLocalImg != null) {
                // read item.localImage.imgDrawable
                ivLocalImgDrawable = ivLocalImg.getImgDrawable();
            }
            // viewLottieUrl holds the badge's image URL, which is loaded into ivBadge as an SVG,
            // not into the animation view.
            if (itemBadge != null) {
                // read item.badge.imageUrl
                viewLottieUrl = itemBadge.getImageUrl();
            }
            if (itemIcon != null) {
                // read item.icon.imageUrl
                ivIconImageUrl = itemIcon.getImageUrl();
            }
            // read (item.badge != null) ? View.VISIBLE : View.INVISIBLE
            ivBadgeVISIBLEIVISIBLE = ((itemBadgeJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Every setter runs whenever the values were recomputed, even if only one of them changed.
        if ((dirtyFlags & 0x3L) != 0) {

            kr.solvavik.abouthere.common.ui.extension.UrlLoadLottieViewExKt.setRepeatCount(this.animIcon, itemRepeatCount);
            kr.solvavik.abouthere.common.ui.extension.UrlLoadLottieViewExKt.setLottieFile(this.animIcon, lottieJsonUrl);
            this.animIcon.setVisibility(animIconVISIBLEGONE);
            // setLog receives the lottie flag and item.simpleName(), which is null when the item
            // is null.
            kr.solvavik.abouthere.common.ui.extension.UrlLoadLottieViewExKt.setLog(this.animIcon, itemIsLottie, itemName);
            this.divider.setVisibility(dividerVISIBLEGONE);
            // Example: a non-null badge makes ivBadge VISIBLE and loads its imageUrl; a null badge
            // makes it INVISIBLE, so its layout space is kept, and a null URL is passed.
            this.ivBadge.setVisibility(ivBadgeVISIBLEIVISIBLE);
            kr.solvavik.abouthere.base.extension.ImageViewBaKt.loadSvgUrl(this.ivBadge, viewLottieUrl);
            this.ivIcon.setVisibility(ivIconVISIBLEIVISIBLE);
            kr.solvavik.abouthere.base.extension.ImageViewBaKt.loadSvgUrl(this.ivIcon, ivIconImageUrl);
            this.ivLocalIcon.setVisibility(ivLocalIconVISIBLEIVISIBLE);
            kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt.setImageResource(this.ivLocalIcon, ivLocalImgDrawable);
            this.rootFrame.setClickable(defaultTrue);
            // The empty flag toggles two views in opposite ways: isEmpty true shows clContainer
            // and sets tvName to GONE, while false does the reverse.
            this.clContainer.setVisibility(clContainerVISIBLEGONE);
            this.tvName.setVisibility(tvNameVISIBLEGONE);
            // The label's text is applied through htmlFormat, and is null when either the item or
            // its label is null.
            kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt.htmlFormat(this.tvName, itemLabelText);
        }
    }
}
