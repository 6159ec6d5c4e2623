/*
 * Pushes a MyLikeItemModel and two Boolean flags into the product row's views, using a bit mask so
 * each binding pass touches only the views whose inputs changed. The setters and the observable
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then snapshots and
 * clears the mask under the lock, derives texts, visibilities and a drawable, and applies each
 * group only when its bits are present. The item's like and selected ObservableBooleans are
 * registered as local fields 0 and 1, so later flips reach onFieldChange without another setItem.
 * Bit 0x20 stands for every binding and is the value set at construction.
 */
package kr.solvavik.abouthere.zzim.databinding;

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
import kr.solvavik.abouthere.common.ui.extension.CheckBoxLottieViewExKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.common.ui.lottie.CheckBoxLottieView;
import kr.solvavik.abouthere.zzim.BR;
import kr.solvavik.abouthere.zzim.domain.model.MyLikeItemModel;

public class ListItemMyProductBindingImpl extends ListItemMyProductBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // dirty flags, all set until the first binding
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ListItemMyProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped: the root at index 0 plus the six children read by the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ListItemMyProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots are used: 0 for item.like and 1 for item.selected, matching
        // updateRegistration and onFieldChange. The bindings array order differs from the field
        // order: tvCaption is index 4, listTitle 5 and listBody 6.
        super(bindingComponent, root, 2
            , (CheckBoxLottieView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.check.setTag(null);
        this.image.setTag(null);
        this.ivLike.setTag(null);
        this.listBody.setTag(null);
        this.listTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCaption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough because every mask tested in executeBindings (0x20,
                // 0x24, 0x25, 0x26, 0x27, 0x28, 0x30) includes it, so every view group is rebound.
                mDirtyFlags = 0x20L;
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
        if (BR.item == variableId) {
            setItem((MyLikeItemModel) variable);
        }
        else if (BR.edit == variableId) {
            setEdit((Boolean) variable);
        }
        else if (BR.like == variableId) {
            setLike((Boolean) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MyLikeItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 dirties everything read from item, which covers the texts, the thumbnail, the
            // like drawable (0x25) and the check state (0x26).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings.
        super.requestRebind();
    }
    @Override
    public void setEdit(@Nullable Boolean Edit) {
        this.mEdit = Edit;
        synchronized(this) {
            // 0x8 only reaches the check visibility block, whose mask is 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.edit);
        super.requestRebind();
    }
    @Override
    public void setLike(@Nullable Boolean Like) {
        this.mLike = Like;
        synchronized(this) {
            // 0x10 only reaches ivLike visibility (mask 0x30); the like icon image itself follows
            // item.like instead.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.like);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The case number is the slot given to updateRegistration, and the cast relies on
                // that pairing.
                return onLikeChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onSelectedChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onLikeChanged(ObservableBoolean Like, int fieldId) {
        // Other field ids are ignored and return false, so no rebind is requested for them.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 reruns only the like-drawable block, whose mask is 0x25.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedChanged(ObservableBoolean Selected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 reruns only the check-state block, whose mask is 0x26.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask together under the lock means a change that arrives
            // during this pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyLikeItemModel item = mItem;
        Boolean edit = mEdit;
        Boolean like = mLike;
        ObservableBoolean itemLike = null;
        ObservableBoolean itemSelected = null;
        boolean itemLikeGet = false;
        String thumbnailPath = null;
        String brandName = null;
        String placeName = null;
        String address = null;
        boolean brandNameIsEmpty = false;
        boolean addressIsEmpty = false;
        int listBodyVisibility = 0;
        int tvCaptionVisibility = 0;
        int checkVisibility = 0;
        int ivLikeVisibility = 0;
        boolean isMyLikeItemSelected = false;
        boolean editGetValue = false;
        boolean likeGetValue = false;
        Drawable ivLikeAndroidStrue = null;
        // 0x27 covers item, item.like, item.selected and the full-invalidate bit, meaning every
        // value read from item.
        if ((dirtyFlags & 0x27L) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                // With a null item every string stays null, and TextUtils.isEmpty treats null as
                // empty, so both the body and the caption become GONE.
                if (item != null) {
                    // read item.getPlaceName()
                    placeName = item.getPlaceName();
                    // read item.getAddress()
                    address = item.getAddress();
                    // read item.getThumbnailPath()
                    thumbnailPath = item.getThumbnailPath();
                    // read item.getBrandName()
                    brandName = item.getBrandName();
                }
                // read TextUtils.isEmpty(address)
                addressIsEmpty = TextUtils.isEmpty(address);
                // read TextUtils.isEmpty(brandName)
                brandNameIsEmpty = TextUtils.isEmpty(brandName);
                // The branch bits 0x400 to 0x2000 set here are recorded, but no later test reads
                // them.
                if((dirtyFlags & 0x24L) != 0) {
                    if(addressIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x24L) != 0) {
                    if(brandNameIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read TextUtils.isEmpty(address) ? View.GONE : View.VISIBLE
                    listBodyVisibility = addressIsEmpty ? 8 : 0;
                    // read TextUtils.isEmpty(brandName) ? View.GONE : View.VISIBLE
                    tvCaptionVisibility = brandNameIsEmpty ? 8 : 0;
            }
            // Runs for a new item or for a like flip on the current one, re-reading the observable
            // through item each time.
            if((dirtyFlags & 0x25L) != 0) {
                if (item != null) {
                    // read item.like
                    itemLike = item.isLike();
                }
                // Moves the slot 0 listener to the current item's like observable. A null value
                // unregisters it, so changes on a previously bound item no longer reach this row.
                updateRegistration(0, itemLike);
                // A null observable leaves itemLikeGet false, which selects icn_like_inactive.
                if(itemLike != null) {
                    // read item.like.get()
                    itemLikeGet = itemLike.get();
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(itemLikeGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // For example, item.like.get() true loads icn_like_active through
                // AppCompatResources, resolved against ivLike's context.
                if(itemLikeGet) {
                    // read AppCompatResources.getDrawable(ivLike.getContext(), R.drawable.icn_like_active)
                    ivLikeAndroidStrue = AppCompatResources.getDrawable(ivLike.getContext(), R.drawable.icn_like_active);
                }
                else {
                    // read AppCompatResources.getDrawable(ivLike.getContext(), R.drawable.icn_like_inactive)
                    ivLikeAndroidStrue = AppCompatResources.getDrawable(ivLike.getContext(), R.drawable.icn_like_inactive);
                }
            }
            if((dirtyFlags & 0x26L) != 0) {
                    if (item != null) {
                        // read item.selected
                        itemSelected = item.isSelected();
                    }
                    // Slot 1 follows the same registration rule for item.selected, and a null item
                    // leaves the check state false.
                    updateRegistration(1, itemSelected);
                    if(itemSelected != null) {
                        // read item.selected.get()
                        isMyLikeItemSelected = itemSelected.get();
                    }
            }
        }
        // 0x28 means edit changed or everything is invalidated.
        if((dirtyFlags & 0x28L) != 0) {
                // read ViewDataBinding.safeUnbox(edit)
                editGetValue = ViewDataBinding.safeUnbox(edit);
            // safeUnbox turns a null edit into false, which makes the check view GONE (8); true
            // gives VISIBLE (0).
            if((dirtyFlags & 0x28L) != 0) {
                if(editGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read ViewDataBinding.safeUnbox(edit) ? View.VISIBLE : View.GONE
                checkVisibility = editGetValue ? 0 : 8;
        }
        // As with edit, a null like unboxes to false and hides ivLike.
        if((dirtyFlags & 0x30L) != 0) {
                // read ViewDataBinding.safeUnbox(like)
                likeGetValue = ViewDataBinding.safeUnbox(like);
            if((dirtyFlags & 0x30L) != 0) {
                if(likeGetValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read ViewDataBinding.safeUnbox(like) ? View.VISIBLE : View.GONE
                ivLikeVisibility = likeGetValue ? 0 : 8;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.check.setVisibility(checkVisibility);
        }
        // Check state is applied apart from its visibility, so toggling edit mode keeps the
        // current selection.
        if ((dirtyFlags & 0x26L) != 0) {
            CheckBoxLottieViewExKt.setCheck(this.check, isMyLikeItemSelected);
        }
        // All item-derived views are written together, and a null item passes null text and a null
        // path.
        if ((dirtyFlags & 0x24L) != 0) {
            ImageViewBaKt.loadImage(this.image, thumbnailPath, null, false, false, null, null);
            TextViewBindingAdapter.setText(this.listBody, address);
            this.listBody.setVisibility(listBodyVisibility);
            TextViewBindingAdapter.setText(this.listTitle, placeName);
            TextViewBindingAdapter.setText(this.tvCaption, brandName);
            this.tvCaption.setVisibility(tvCaptionVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on full invalidation because the radius comes from the fixed padding_16
            // dimension, which no variable changes.
            ViewBaKt.setViewOutlineProvider(this.image, null, this.image.getResources().getDimension(R.dimen.padding_16));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.ivLike.setVisibility(ivLikeVisibility);
        }
        // The drawable was chosen in the 0x25 block above, and the same mask here ensures it is
        // only applied when computed.
        if ((dirtyFlags & 0x25L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivLike, ivLikeAndroidStrue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.like
        flag 1 (0x2L): item.selected
        flag 2 (0x4L): item
        flag 3 (0x8L): edit
        flag 4 (0x10L): like
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): item.like.get() ? icn_like_active : icn_like_inactive
        flag 7 (0x80L): item.like.get() ? icn_like_active : icn_like_inactive
        flag 8 (0x100L): edit ? View.VISIBLE : View.GONE
        flag 9 (0x200L): edit ? View.VISIBLE : View.GONE
        flag 10 (0x400L): item.getBrandName().empty ? View.GONE : View.VISIBLE
        flag 11 (0x800L): item.getBrandName().empty ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): item.getAddress().empty ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): item.getAddress().empty ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): like ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): like ? View.VISIBLE : View.GONE
    flag mapping end*/
}
