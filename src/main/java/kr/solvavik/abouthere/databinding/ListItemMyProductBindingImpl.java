/*
 * Binds a MyLikeItemModel and an edit flag onto one list row: a check view, a thumbnail, a title,
 * an address body and a brand caption. The setters record dirty bits and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, then rewrites only the
 * view properties whose inputs changed. The item's isSelected ObservableBoolean is registered as
 * local field 0, so toggling it reaches onFieldChange and refreshes the check without replacing
 * the item. An empty address or brand name hides its row, and the check shows only in edit mode.
 */
package kr.solvavik.abouthere.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.extension.CheckBoxLottieViewExKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.common.ui.lottie.CheckBoxLottieView;
import kr.solvavik.abouthere.model.internal.MyLikeItemModel;

public class ListItemMyProductBindingImpl extends ListItemMyProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // 0x1: item.isSelected, 0x2: item, 0x4: edit, 0x8: invalidate all
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;

    public ListItemMyProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 6 tagged views into an array: index 0 is the root LinearLayout,
        // 1 is check, 2 is image, 3 is tvCaption, 4 is listTitle and 5 is listBody.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ListItemMyProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, which executeBindings uses to observe
        // item.isSelected.
        super(bindingComponent, root, 1
            , (CheckBoxLottieView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find each view.
        this.check.setTag(null);
        this.image.setTag(null);
        this.listBody.setTag(null);
        this.listTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCaption.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to run every branch, including the one-time
        // outline setup guarded by 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone passes every mask tested in
                // executeBindings (0xb, 0xa, 0xc and 0x8).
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
        // 38 is the item id and 13 is the edit id. Any other id leaves state untouched and returns
        // false. A value of the wrong type throws ClassCastException at the cast.
        if (38 == variableId) {
            setItem((MyLikeItemModel) variable);
        }
        else if (13 == variableId) {
            setEdit((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MyLikeItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged alerts listeners of this binding's item property. requestRebind
        // schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setEdit(@Nullable Boolean Edit) {
        this.mEdit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemIsSelected(ObservableBoolean ItemIsSelected, int fieldId) {
        // Only fieldId 0 marks the selection dirty. Any other id returns false, so no rebind
        // follows.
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
        // Taking and zeroing the flags together means a setter that runs during binding sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean edit = mEdit;
        boolean itemIsSelectedGetValue = false;
        MyLikeItemModel item = mItem;
        String itemAddress = null;
        String itemPlaceName = null;
        String itemThumbnailPath = null;
        String itemBrandName = null;
        int itemBrandNameEmptyViewGone = 0;
        boolean itemBrandNameEmpty = false;
        boolean itemAddressEmpty = false;
        ObservableBoolean itemIsSelected = null;
        int itemAddressEmptyViewGone = 0;
        int editViewVisible = 0;

        // 0xb combines the isSelected, item and invalidate bits, and each of them needs the
        // selection state read again.
        if ((dirtyFlags & 0xbL) != 0) {
            // 0xa covers only an item swap or a full refresh, so a bare selection toggle (0x1)
            // skips the text and image reads.
            if ((dirtyFlags & 0xaL) != 0) {
                if (item != null) {
                    itemPlaceName = item.getPlaceName();
                    itemAddress = item.getAddress();
                    itemThumbnailPath = item.getThumbnailPath();
                    itemBrandName = item.getBrandName();
                }

                // TextUtils.isEmpty treats null and "" alike. A null item therefore leaves all
                // strings null, and the body and caption become GONE.
                itemAddressEmpty = TextUtils.isEmpty(itemAddress);
                itemBrandNameEmpty = TextUtils.isEmpty(itemBrandName);
                if((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= itemAddressEmpty ? 0x200L : 0x100L;
                }
                if((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= itemBrandNameEmpty ? 0x80L : 0x40L;
                }
                itemAddressEmptyViewGone = (itemAddressEmpty) ? View.GONE : View.VISIBLE;
                itemBrandNameEmptyViewGone = (itemBrandNameEmpty) ? View.GONE : View.VISIBLE;
            }

                // This read sits outside the 0xa block so that a selection toggle alone still
                // reaches the check view.
                if (item != null) {
                    itemIsSelected = item.isSelected();
                }
                // Moves slot 0's listener from the previous item's ObservableBoolean to the
                // current one. With a null item or a null isSelected, nothing is observed.
                updateRegistration(0, itemIsSelected);

                if (itemIsSelected != null) {
                    itemIsSelectedGetValue = itemIsSelected.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null edit into false, so the check stays GONE until edit is set to
            // true.
            boolean editBoolean = safeUnbox(edit);
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= editBoolean ? 0x20L : 0x10L;
            }
            editViewVisible = (editBoolean) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // Example: setEdit(true) sets 0x4. 0x4 & 0xc is nonzero, so the check becomes VISIBLE,
            // while 0x4 & 0xb is 0, so the selection is not reapplied.
            this.check.setVisibility(editViewVisible);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Example: toggling isSelected sets only 0x1, which passes 0xb but not 0xa or 0xc, so
            // this is the only view call that runs.
            CheckBoxLottieViewExKt.setCheck(this.check, itemIsSelectedGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBaKt.loadImage(this.image, itemThumbnailPath, false, false);
            TextViewBindingAdapter.setText(this.listBody, itemAddress);
            this.listBody.setVisibility(itemAddressEmptyViewGone);
            TextViewBindingAdapter.setText(this.listTitle, itemPlaceName);
            TextViewBindingAdapter.setText(this.tvCaption, itemBrandName);
            this.tvCaption.setVisibility(itemBrandNameEmptyViewGone);
        }
        // Runs only after invalidateAll. It gives the image an outline provider sized from the
        // padding_16 dimension, which getDimension returns in pixels.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBaKt.setViewOutlineProvider(this.image, null, this.image.getResources().getDimension(R.dimen.padding_16));
        }
    }
}
