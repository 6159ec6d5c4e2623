/*
 * Binds an expanded place-detail image cell to a PlaceDetailViewModel. The item's pdpExpand
 * LiveData supplies an image list, emblem views, an image ratio, a VR flag, and observable strings
 * for the image name and current position. executeBindings pushes these into a ViewPager2, a
 * FlowLayout, two image views, a header layout and two text views. setItem, the four onChange
 * handlers and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the object lock and refreshes only the view groups whose
 * mask overlaps them.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.R;

public class CellExpandBuildingDetailImgBindingImpl extends CellExpandBuildingDetailImgBinding  {

    /**
     * No included layouts, so mapBindings only has to walk this layout's own views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the top_gradient_ id to slot 8 so mapBindings can find that view by id; it carries no
     * binding expression.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_gradient_, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellExpandBuildingDetailImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 is the root ConstraintLayout, slots 1 to 7 are the views with
        // expressions, and slot 8 is the gradient view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CellExpandBuildingDetailImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching onFieldChange cases 0 to 3; the
        // casts rely on each slot holding the view type named here.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (kr.solvavik.abouthere.common.ui.FlowLayout) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Clears the tag on every view that has an expression, slots 0 to 7; the gradient view in
        // slot 8 keeps its tag.
        this.imgError.setTag(null);
        this.ivVr.setTag(null);
        this.layHeaderPage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topEmblem.setTag(null);
        this.tvImageName.setTag(null);
        this.tvImagePosition.setTag(null);
        this.viewPager.setTag(null);
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes every view even though no variable
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x20 lies in every group mask (0x34, 0x35, 0x36,
                // 0x3c), so dropping the older bits loses no work.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit, from any source, is still waiting for executeBindings.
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
        // Only id 38 is routed to setItem; any other id returns false so the caller knows this
        // binding has no such variable. A non-null value that is not a PlaceDetailViewModel throws
        // ClassCastException at the cast.
        if (38 == variableId) {
            setItem((kr.solvavik.abouthere.ui.building.detail.PlaceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.ui.building.detail.PlaceDetailViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x10 is in every group mask, so a new item rereads everything and moves all four
            // listener registrations onto the new item's objects.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners on this binding itself, separately from the view refresh that
        // requestRebind schedules.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot chosen in executeBindings: 0 for vr, 1 for
        // imageName, 2 for pdpExpand and 3 for imageCurrentPosition. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemVr((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemImageName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemPdpExpand((androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.PDPExpand>) object, fieldId);
            case 3 :
                return onChangeItemImageCurrentPosition((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of every property
    public final boolean onChangeItemVr(androidx.databinding.ObservableBoolean ItemVr, int fieldId) {
        // Any other fieldId returns false and leaves the views alone; bit 0x1 only reaches the
        // 0x35 group, so only ivVr is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemImageName(androidx.databinding.ObservableField<java.lang.String> ItemImageName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is only in the 0x36 mask, so a name change rewrites tvImageName
                    // alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemPdpExpand(androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.PDPExpand> ItemPdpExpand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is in all four group masks, because every displayed value is read
                    // from the LiveData's current value.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemImageCurrentPosition(androidx.databinding.ObservableField<java.lang.String> ItemImageCurrentPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is only in the 0x3c mask, so a position change rewrites
                    // tvImagePosition alone.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 vr, 0x2 imageName, 0x4 pdpExpand, 0x8 imageCurrentPosition, 0x10 item, 0x20 full
     * refresh. For example, an imageName change sets 0x2. That passes the 0x3f check, skips the
     * 0x34, 0x35 and 0x3c groups, and matches 0x36, so only tvImageName's text and visibility are
     * written.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives during the pass sets fresh bits
        // and schedules another pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemVrGet = false;
        kr.solvavik.abouthere.ui.building.detail.PlaceDetailViewModel item = mItem;
        androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.PDPExpand> itemPdpExpand = null;
        int vcImageItemLayHeaderPageImageListIsEmptyVCImageItemLayHeaderPageGone = 0;
        java.lang.String itemImageCurrentPositionGet = null;
        java.util.List<kr.solvavik.abouthere.base.model.internal.ImageItemModel.Image> itemPdpExpandGetImages = null;
        java.lang.String itemImageNameGet = null;
        java.lang.String itemPdpExpandGetImageRatio = null;
        kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData.PDPExpand itemPdpExpandGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemImageName = null;
        androidx.databinding.ObservableField<java.lang.String> itemImageCurrentPosition = null;
        int vcImageItemLayHeaderPageImageListIsEmptyVCImageError = 0;
        java.util.List<android.view.View> itemPdpExpandGetEmblems = null;
        boolean vcImageItemLayHeaderPageImageListVcImageItemLayHeaderPageImageListIsEmpty = false;
        int itemVrVBIVrGone = 0;
        boolean itemImageCurrentPositionIsEmpty = false;
        boolean itemImageNameIsEmpty = false;
        androidx.databinding.ObservableBoolean itemVr = null;
        int itemImageNameIsEmptyTvImageNameItemImageNameVISIBLEGone = 0;
        int itemImageCurrentPositionIsEmptyTvImagePositionVISIBLEGone = 0;

        // 0x3f covers all six bits, so any pending change rereads item.pdpExpand and its current
        // value. A null item or null LiveData leaves itemPdpExpandGet null, and every group then
        // writes its default values.
        if ((dirtyFlags & 0x3fL) != 0) {


                if (item != null) {
                    // read item.pdpExpand
                    itemPdpExpand = item.getPdpExpand();
                }
                // Runs even when itemPdpExpand is null, so slot 2 always tracks the current item's
                // LiveData rather than one from an earlier item.
                updateLiveDataRegistration(2, itemPdpExpand);


                if (itemPdpExpand != null) {
                    // read item.pdpExpand.getValue()
                    itemPdpExpandGet = itemPdpExpand.getValue();
                }
            // The image group depends on item, the LiveData and a full refresh.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (itemPdpExpandGet != null) {
                        // read item.pdpExpand.getValue().images
                        itemPdpExpandGetImages = itemPdpExpandGet.getImages();
                        // read item.pdpExpand.getValue().emblems
                        itemPdpExpandGetEmblems = itemPdpExpandGet.getEmblems();
                        // read item.pdpExpand.getValue().imageRatio
                        itemPdpExpandGetImageRatio = itemPdpExpandGet.getImageRatio();
                    }


                    // A null list leaves the flag false, while an empty list sets it true. So null
                    // images hide imgError and show layHeaderPage, and an empty list shows
                    // imgError and hides the header.
                    if (itemPdpExpandGetImages != null) {
                        // read item.pdpExpand.getValue().images.isEmpty()
                        vcImageItemLayHeaderPageImageListVcImageItemLayHeaderPageImageListIsEmpty = itemPdpExpandGetImages.isEmpty();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(vcImageItemLayHeaderPageImageListVcImageItemLayHeaderPageImageListIsEmpty) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read item.pdpExpand.getValue().images.isEmpty() ? View.VISIBLE : View.GONE
                    vcImageItemLayHeaderPageImageListIsEmptyVCImageError = ((vcImageItemLayHeaderPageImageListVcImageItemLayHeaderPageImageListIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read item.pdpExpand.getValue().images.isEmpty() ? View.GONE : View.VISIBLE
                    vcImageItemLayHeaderPageImageListIsEmptyVCImageItemLayHeaderPageGone = ((vcImageItemLayHeaderPageImageListVcImageItemLayHeaderPageImageListIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // With a null PDPExpand or a null ObservableBoolean, itemVrGet stays false and ivVr
            // ends up GONE.
            if ((dirtyFlags & 0x35L) != 0) {

                    if (itemPdpExpandGet != null) {
                        // read item.pdpExpand.getValue().vr
                        itemVr = itemPdpExpandGet.isVr();
                    }
                    // Slot 0 follows whichever ObservableBoolean the current value holds, null
                    // included.
                    updateRegistration(0, itemVr);


                    if (itemVr != null) {
                        // read item.pdpExpand.getValue().vr.get()
                        itemVrGet = itemVr.get();
                    }
                if((dirtyFlags & 0x35L) != 0) {
                    if(itemVrGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read item.pdpExpand.getValue().vr.get() ? View.VISIBLE : View.GONE
                    itemVrVBIVrGone = ((itemVrGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x36L) != 0) {

                    if (itemPdpExpandGet != null) {
                        // read item.pdpExpand.getValue().imageName
                        itemImageName = itemPdpExpandGet.getImageName();
                    }
                    // Slot 1 follows the current imageName field so that its later changes arrive
                    // as onChangeItemImageName.
                    updateRegistration(1, itemImageName);


                    if (itemImageName != null) {
                        // read item.pdpExpand.getValue().imageName.get()
                        itemImageNameGet = itemImageName.get();
                    }


                    // Null and "" are both empty here, so either one hides tvImageName; a name
                    // such as "A" shows it.
                    itemImageNameIsEmpty = android.text.TextUtils.isEmpty(itemImageNameGet);
                if((dirtyFlags & 0x36L) != 0) {
                    if(itemImageNameIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read TextUtils.isEmpty(item.pdpExpand.getValue().imageName.get()) ? View.GONE : View.VISIBLE
                    itemImageNameIsEmptyTvImageNameItemImageNameVISIBLEGone = ((itemImageNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x3cL) != 0) {

                    if (itemPdpExpandGet != null) {
                        // read item.pdpExpand.getValue().imageCurrentPosition
                        itemImageCurrentPosition = itemPdpExpandGet.getImageCurrentPosition();
                    }
                    // Slot 3 follows the current imageCurrentPosition field so that its later
                    // changes arrive as onChangeItemImageCurrentPosition.
                    updateRegistration(3, itemImageCurrentPosition);


                    if (itemImageCurrentPosition != null) {
                        // read item.pdpExpand.getValue().imageCurrentPosition.get()
                        itemImageCurrentPositionGet = itemImageCurrentPosition.get();
                    }


                    // As with the name, a null or "" position hides tvImagePosition.
                    itemImageCurrentPositionIsEmpty = android.text.TextUtils.isEmpty(itemImageCurrentPositionGet);
                if((dirtyFlags & 0x3cL) != 0) {
                    if(itemImageCurrentPositionIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read TextUtils.isEmpty(item.pdpExpand.getValue().imageCurrentPosition.get()) ? View.GONE : View.VISIBLE
                    itemImageCurrentPositionIsEmptyTvImagePositionVISIBLEGone = ((itemImageCurrentPositionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // View writes come after all reads and use the same masks as the read groups, so each
        // write uses values computed in this pass.
        if ((dirtyFlags & 0x34L) != 0) {

            this.imgError.setVisibility(vcImageItemLayHeaderPageImageListIsEmptyVCImageError);
            this.layHeaderPage.setVisibility(vcImageItemLayHeaderPageImageListIsEmptyVCImageItemLayHeaderPageGone);
            // The emblem list may be null when there is no current PDPExpand value.
            kr.solvavik.abouthere.common.ui.extension.FlowLayoutExKt.addViews(this.topEmblem, itemPdpExpandGetEmblems, null, 6);
            kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt.setConstraintDimensionRatio(this.viewPager, itemPdpExpandGetImageRatio);
            // The image list reaching the pager may be null or empty, matching the visibility
            // chosen above.
            kr.solvavik.abouthere.common.ui.extension.adapter.ViewPagerBaKt.setItems(this.viewPager, itemPdpExpandGetImages);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            this.ivVr.setVisibility(itemVrVBIVrGone);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            // The text is written even when the view is about to be hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImageName, itemImageNameGet);
            this.tvImageName.setVisibility(itemImageNameIsEmptyTvImageNameItemImageNameVISIBLEGone);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImagePosition, itemImageCurrentPositionGet);
            this.tvImagePosition.setVisibility(itemImageCurrentPositionIsEmptyTvImagePositionVISIBLEGone);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
