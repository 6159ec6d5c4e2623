/*
 * Fills one ticket row from two inputs. The first is the ticket item, whose model supplies place
 * name, brand name, address, thumbnail path and an observable like flag; the second is a separate
 * Boolean like. Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind,
 * and a change to the observed model flag sets its own bit through onFieldChange. executeBindings
 * snapshots and clears those bits, then updates only the views whose inputs changed. Bits: 0x1
 * model like changed, 0x2 item set, 0x4 like set, 0x8 full invalidate.
 */
package kr.solvavik.abouthere.zzim.domain.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.zzim.domain.BR;
import kr.solvavik.abouthere.zzim.domain.model.MyLikeItemModel;
import kr.solvavik.abouthere.zzim.domain.model.TicketZzimUiData;

public class ListItemTicketZzimBindingImpl extends ListItemTicketZzimBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout root;

    public ListItemTicketZzimBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six view slots: root at 0, then image, ivLike, tvCaption, listTitle and listBody at 1 to
        // 5, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ListItemTicketZzimBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, slot 0, holds the model's like flag registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.image.setTag(null);
        this.ivLike.setTag(null);
        this.listBody.setTag(null);
        this.listTitle.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tvCaption.setTag(null);
        setRootTag(root);
        // The field initializer has already run by this point, so this narrows the all-ones start
        // value to 0x8 and queues the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone selects every block in executeBindings because each mask used there (0xa,
            // 0xb, 0xc, 0x8) includes it.
            mDirtyFlags = 0x8L;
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
        // Ids other than item and like return false, telling the caller this layout has no such
        // variable.
        if (BR.item == variableId) {
            setItem((TicketZzimUiData.Ticket) variable);
        }
        else if (BR.like == variableId) {
            setLike((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TicketZzimUiData.Ticket Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several setters
        // called in a row share one pass.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setLike(@Nullable Boolean Like) {
        this.like = Like;
        synchronized(this) {
            // Bit 0x4 reaches only the 0xc blocks, so only ivLike visibility is redone and the
            // texts and icon keep their values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.like);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the model like ObservableBoolean registered in executeBindings; any
                // other slot returns false.
                return onLikeChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onLikeChanged(ObservableBoolean Like, int fieldId) {
        // Only the whole-object notification sets 0x1. Returning true lets the base class schedule
        // a rebind, and other field ids are ignored.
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
        // Copying and clearing under the lock means a setter that runs during this pass adds bits
        // for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one item and one like value, even if a setter
        // replaces the fields meanwhile.
        TicketZzimUiData.Ticket item = this.item;
        Boolean like = this.like;
        String itemModelPlaceName = null;
        int itemModelBrandNameEmptyViewGONEViewVISIBLE = 0;
        int itemModelAddressEmptyViewGONEViewVISIBLE = 0;
        String itemModelBrandName = null;
        String itemModelThumbnailPath = null;
        String itemModelAddress = null;
        boolean itemModelBrandNameEmpty = false;
        boolean itemModelAddressEmpty = false;
        MyLikeItemModel itemModel = null;
        Drawable androidxAppcompatResourcesGetDrawableIvLikeContextLikeBooleanTrueIcnLikeActiveIcnLikeInactive = null;
        ObservableBoolean modelLike = null;
        boolean modelLikeGet = false;
        boolean androidDatabindingViewDataBindingSafeUnboxLike = false;
        int likeViewVISIBLEViewGONE = 0;

        // 0xb covers item set, model flag changed and full invalidate. Example: only the model
        // flag flips, so dirty is 0x1; this block rereads the model and the icon, but the 0xa text
        // block is skipped.
        if ((dirtyFlags & 0xbL) != 0) {
                if (item != null) {
                    // read item.model
                    itemModel = item.getModel();
                }

            // Texts, thumbnail and visibilities are recomputed only when the item changed or on
            // full invalidate, not when only the like flag flips.
            if ((dirtyFlags & 0xaL) != 0) {
                // With a null item or model, every string stays null. TextUtils.isEmpty counts
                // null as empty, so the caption and body then become GONE.
                if (itemModel != null) {
                    // read item.model.placeName
                    itemModelPlaceName = itemModel.getPlaceName();
                    // read item.model.brandName
                    itemModelBrandName = itemModel.getBrandName();
                    // read item.model.thumbnailPath
                    itemModelThumbnailPath = itemModel.getThumbnailPath();
                    // read item.model.address
                    itemModelAddress = itemModel.getAddress();
                }

                // read item.model.brandName.empty
                itemModelBrandNameEmpty = TextUtils.isEmpty(itemModelBrandName);
                // read item.model.address.empty
                itemModelAddressEmpty = TextUtils.isEmpty(itemModelAddress);
                if((dirtyFlags & 0xaL) != 0) {
                    if(itemModelBrandNameEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(itemModelAddressEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read item.model.brandName.empty ? View.GONE : View.VISIBLE
                itemModelBrandNameEmptyViewGONEViewVISIBLE = ((itemModelBrandNameEmpty) ? (View.GONE) : (View.VISIBLE));
                // read item.model.address.empty ? View.GONE : View.VISIBLE
                itemModelAddressEmptyViewGONEViewVISIBLE = ((itemModelAddressEmpty) ? (View.GONE) : (View.VISIBLE));
            }

                // The model is read again even when only 0x1 is dirty, because the observed flag
                // can change while the item stays the same.
                if (itemModel != null) {
                    // read item.model.like
                    modelLike = itemModel.isLike();
                }

                // Points observer slot 0 at the current model's flag. Passing null, when the item
                // or model is null, drops the previous registration, so an old item's flag stops
                // triggering rebinds.
                updateRegistration(0, modelLike);

                // A null flag leaves modelLikeGet false, which selects the inactive icon.
                if (modelLike != null) {
                    // read item.model.like.get()
                    modelLikeGet = modelLike.get();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(modelLikeGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read item.model.like.get() ? icn_like_active : icn_like_inactive
                androidxAppcompatResourcesGetDrawableIvLikeContextLikeBooleanTrueIcnLikeActiveIcnLikeInactive = (modelLikeGet) ? AppCompatResources.getDrawable(ivLike.getContext(), R.drawable.icn_like_active) : AppCompatResources.getDrawable(ivLike.getContext(), R.drawable.icn_like_inactive);
        }

        // 0xc covers the separate like being set and full invalidate. safeUnbox turns a null like
        // into false, so ivLike stays GONE until like is set to true.
        if ((dirtyFlags & 0xcL) != 0) {
                // read android.databinding.ViewDataBinding.safeUnbox(like)
                androidDatabindingViewDataBindingSafeUnboxLike = ViewDataBinding.safeUnbox(like);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxLike) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read android.databinding.ViewDataBinding.safeUnbox(like) ? View.VISIBLE : View.GONE
                likeViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxLike) ? (View.VISIBLE) : (View.GONE));
        }
        // Uses the same 0xa mask as the computations above, so these views only receive values
        // read in this pass.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBaKt.loadImage(this.image, itemModelThumbnailPath, null, false, true, null, null);
            TextViewBindingAdapter.setText(this.listBody, itemModelAddress);
            this.listBody.setVisibility(itemModelAddressEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.listTitle, itemModelPlaceName);
            TextViewBindingAdapter.setText(this.tvCaption, itemModelBrandName);
            this.tvCaption.setVisibility(itemModelBrandNameEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on full invalidate. It takes padding_16 from resources and no item data,
            // so setItem and setLike do not repeat it.
            ViewBaKt.setViewOutlineProvider(this.image, null, this.image.getResources().getDimension(R.dimen.padding_16));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Visibility comes from the separate like variable, independent of which icon is
            // shown.
            this.ivLike.setVisibility(likeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Uses the same 0xb mask as the drawable choice, so the icon is replaced whenever the
            // item or its observed flag changes.
            ImageViewBindingAdapter.setImageDrawable(this.ivLike, androidxAppcompatResourcesGetDrawableIvLikeContextLikeBooleanTrueIcnLikeActiveIcnLikeInactive);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
