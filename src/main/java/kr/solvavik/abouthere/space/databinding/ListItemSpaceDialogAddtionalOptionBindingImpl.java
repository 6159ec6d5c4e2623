/*
 * Concrete binding for the additional option item: on rebind it fills name, description and price
 * text, loads the option's media into the image, and shows or hides the image and description.
 * Pending work is tracked in mDirtyFlags, where 0x1 means the item changed and 0x2 means a full
 * rebind. setItem and invalidateAll set these bits and request a rebind, and executeBindings
 * consumes them under the object lock. Item-derived views update for either bit, while the image
 * outline sized by padding_7 is applied only on a full rebind, first triggered from the
 * constructor.
 */
package kr.solvavik.abouthere.space.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.space.BR;
import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.response.AdditionalOption;

public class ListItemSpaceDialogAddtionalOptionBindingImpl extends ListItemSpaceDialogAddtionalOptionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps ll_discript to binding slot 5: it carries no expression, so mapBindings finds it by
        // id rather than by binding tag, while slots 0 to 4 hold the tagged views.
        sViewsWithIds.put(R.id.ll_discript, 5);
    }

    // State
    public long mDirtyFlags = -1L;

    public ListItemSpaceDialogAddtionalOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array for slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ListItemSpaceDialogAddtionalOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is ll, the layout root; arguments follow the superclass parameter order, so
        // cvImage comes from slot 4 and tvName from slot 1.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (LinearLayoutCompat) bindings[0]
            , (LinearLayoutCompat) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // Only tagged views have their binding tag cleared; llDiscript was found by id and has no
        // tag to clear.
        this.cvImage.setTag(null);
        this.ll.setTag(null);
        this.tvDescription.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: a full pass re-reads the item anyway, so bit 0x1 need not
            // be kept.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((AdditionalOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AdditionalOption Item) {
        // Stores the item before marking it dirty, so the pass scheduled by requestRebind reads
        // the new value; passing null clears every bound text on that pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; a setItem arriving after this point sets 0x1
            // again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int cvImageVisibility = 0;
        AdditionalOption item = mItem;
        int tvDescriptionVisibility = 0;
        String ItemDescription = null;
        String ItemPriceText = null;
        String ItemAdditionalOptionMedia = null;
        String ItemName = null;
        boolean descriptionEmpty = false;
        boolean hasMedia = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all four strings stay null, so descriptionEmpty is true and
                // hasMedia false, hiding both description and image.
                if (item != null) {
                    // read item.description
                    ItemDescription = item.getDescription();
                    // read item.priceText
                    ItemPriceText = item.getPriceText();
                    // read item.additionalOptionMedia
                    ItemAdditionalOptionMedia = item.getAdditionalOptionMedia();
                    // read item.name
                    ItemName = item.getName();
                }


                // read TextUtils.isEmpty(item.description)
                descriptionEmpty = TextUtils.isEmpty(ItemDescription);
                // read item.additionalOptionMedia != null
                hasMedia = (ItemAdditionalOptionMedia) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(descriptionEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasMedia) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(item.description) ? View.GONE : View.VISIBLE
                tvDescriptionVisibility = descriptionEmpty ? View.GONE : View.VISIBLE;
                // read item.additionalOptionMedia != null ? View.VISIBLE : View.GONE
                cvImageVisibility = hasMedia ? View.VISIBLE : View.GONE;
        }
        // Worked case: an option with a null description and null media gives tvDescription GONE,
        // cvImage GONE and a null source for loadImage, while name and price text are still set;
        // the image's visibility is set before the load call.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cvImage.setVisibility(cvImageVisibility);
            ImageViewBaKt.loadImage(this.cvImage, ItemAdditionalOptionMedia, null, false, true, null, null);
            TextViewBindingAdapter.setText(this.tvDescription, ItemDescription);
            this.tvDescription.setVisibility(tvDescriptionVisibility);
            TextViewBindingAdapter.setText(this.tvName, ItemName);
            TextViewBindingAdapter.setText(this.tvPrice, ItemPriceText);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Applied only on full rebind because it depends on the padding_7 dimension from the
            // common UI module, not on the item; getDimension returns pixels as a float.
            ViewBaKt.setViewOutlineProvider(this.cvImage, null, this.cvImage.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_7));
        }
    }
}
