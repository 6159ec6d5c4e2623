/*
 * Binds one additional-option row to an OptionUiData.AdditionalOptionItem, combining the item's
 * fixed option data with two LiveData values. setItem and invalidateAll set dirty bits.
 * executeBindings takes a snapshot of the bits, re-reads only the parts whose masks match, keeps
 * observers on the count-model and price LiveData, and pushes the results into the image, texts
 * and stepper. When either LiveData emits, onFieldChange routes to onChangeCountModel or
 * onChangePrice, which set their bit so the next pass refreshes just the stepper or the option
 * price. Bits: 1 is the count model, 2 the price, 4 the item and 8 a full invalidation.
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
import androidx.lifecycle.LiveData;

import kr.solvavik.abouthere.base.extension.StepperBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.common.ui.stepper.CountModel;
import kr.solvavik.abouthere.common.ui.stepper.OnCountChangeImpl;
import kr.solvavik.abouthere.common.ui_compose.components.stepper.GCStepperView;
import kr.solvavik.abouthere.space.BR;
import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.response.AdditionalOption;
import kr.solvavik.abouthere.space.model.ui.OptionUiData;

public class ListItemSpaceOptionAddtionalOptionBindingImpl extends ListItemSpaceOptionAddtionalOptionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with ids but no binding expressions go at indices 7 to 9 of the mapped array,
        // after the bound views 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 7);
        sViewsWithIds.put(R.id.ll_discript, 8);
        sViewsWithIds.put(R.id.ll_count, 9);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll resets it to bit 8 before the
     * first pass.
     */
    public long mDirtyFlags = -1L;

    public ListItemSpaceOptionAddtionalOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 10 slots: root 0, name 1, description 2, price 3, image 4, stepper 5 and
        // option price 6, followed by the three id-only layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ListItemSpaceOptionAddtionalOptionBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 2 reserves local field slots 0 and 1 for the count-model and price LiveData
        // observers.
        super(bindingComponent, root, 2,
                (AppCompatImageView) bindings[4],
                (GCStepperView) bindings[5],
                (LinearLayoutCompat) bindings[0],
                (LinearLayoutCompat) bindings[7],
                (LinearLayoutCompat) bindings[9],
                (LinearLayoutCompat) bindings[8],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[3]);
        this.cvImage.setTag(null);
        this.cvStepper.setTag(null);
        this.ll.setTag(null);
        this.tvDescription.setTag(null);
        this.tvName.setTag(null);
        this.tvOptionPrice.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            // Take the snapshot and clear it under the lock, so a LiveData change or setItem
            // during this pass sets fresh bits for another pass.
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AdditionalOption additionalOptionMasterData = null;
        String description = null;
        int descriptionVisibility = 0;
        OnCountChangeImpl stepperChangeListener = null;
        String imageUrl = null;
        int imageVisibility = 0;
        String title = null;
        String totalPrice = null;
        CountModel stepperCountModel = null;
        String priceText = null;
        OptionUiData.AdditionalOptionItem item = this.mItem;

        if ((localDirtyFlags & 15L) != 0L) {

            // Mask 13 is bits 1, 4 and 8. The stepper is re-read when the count model emits, the
            // item changes or everything is invalidated, but not on a price change.
            if ((localDirtyFlags & 13L) != 0L) {
                LiveData<CountModel> countModelLiveData = null;
                if (item != null) {
                    stepperChangeListener = item.getOnChanged();
                    countModelLiveData = item.getCountModel();
                }
                // Points slot 0 at the new LiveData and replaces any earlier one. Passing null
                // when there is no item drops the old observation. LiveData changes only arrive
                // once the binding has a lifecycle owner.
                updateLiveDataRegistration(0, countModelLiveData);
                if (countModelLiveData != null) {
                    stepperCountModel = countModelLiveData.getValue();
                }
            }
            // Mask 12 is bits 4 and 8 only, because name, description, image and price text come
            // from the item's AdditionalOption and no LiveData changes them.
            if ((localDirtyFlags & 12L) != 0L) {
                if (item != null) {
                    additionalOptionMasterData = item.getAdditionalOption();
                }
                if (additionalOptionMasterData != null) {
                    title = additionalOptionMasterData.getName();
                    description = additionalOptionMasterData.getDescription();
                    imageUrl = additionalOptionMasterData.getAdditionalOptionMedia();
                    priceText = additionalOptionMasterData.getPriceText();
                }

                // TextUtils.isEmpty treats null and zero length alike, so a missing description
                // also hides its text view.
                boolean isDescriptionEmpty = TextUtils.isEmpty(description);
                // Unlike the description, the image is shown for any non-null URL, whatever its
                // content.
                boolean hasImage = imageUrl != null;
                if ((localDirtyFlags & 12L) != 0L) {
                    if (isDescriptionEmpty) {
                        localDirtyFlags |= 32L;
                    } else {
                        localDirtyFlags |= 16L;
                    }
                }
                if ((localDirtyFlags & 12L) != 0L) {
                    if (hasImage) {
                        localDirtyFlags |= 128L;
                    } else {
                        localDirtyFlags |= 64L;
                    }
                }

                descriptionVisibility = isDescriptionEmpty ? View.GONE : View.VISIBLE;
                imageVisibility = hasImage ? View.VISIBLE : View.GONE;
            }
            // Mask 14 is bits 2, 4 and 8. Example: the price LiveData emits, onChangePrice sets
            // bit 2, and the next pass matches only this block and the final setText, leaving
            // image, texts and stepper untouched.
            if ((localDirtyFlags & 14L) != 0L) {
                LiveData<String> priceLiveData = null;
                if (item != null) {
                    priceLiveData = item.getPrice();
                }
                // Slot 1 holds the price observer, matching case 1 in onFieldChange.
                updateLiveDataRegistration(1, priceLiveData);
                if (priceLiveData != null) {
                    totalPrice = priceLiveData.getValue();
                }
            }
        }
        if ((localDirtyFlags & 12L) != 0L) {
            this.cvImage.setVisibility(imageVisibility);
            ImageViewBaKt.loadImage(this.cvImage, imageUrl, null, false, true, null, null);
            TextViewBindingAdapter.setText(this.tvDescription, description);
            this.tvDescription.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.tvName, title);
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
        }
        // Bit 8 alone: the outline provider does not depend on the item, so it is applied on the
        // first pass and after invalidateAll, not on each setItem.
        if ((localDirtyFlags & 8L) != 0L) {
            ViewBaKt.setViewOutlineProvider(this.cvImage, null,
                    this.cvImage.getResources().getDimension(kr.solvavik.abouthere.common.ui.R.dimen.padding_7));
        }
        if ((localDirtyFlags & 13L) != 0L) {
            // Receives a null count model and a null listener when the item is null or its
            // LiveData holds no value yet.
            StepperBaKt.setStepperParams(this.cvStepper, stepperCountModel, stepperChangeListener);
        }
        if ((localDirtyFlags & 14L) != 0L) {
            TextViewBindingAdapter.setText(this.tvOptionPrice, totalPrice);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 8, which every mask above contains, so the next pass rebinds everything,
            // the outline included.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 for the count model and 1 for
        // the price.
        switch (localFieldId) {
            case 0:
                return onChangeCountModel((LiveData) object, fieldId);
            case 1:
                return onChangePrice((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isHandled = true;
        if (BR.item == variableId) {
            setItem((OptionUiData.AdditionalOptionItem) variable);
        } else {
            isHandled = false;
        }
        return isHandled;
    }

    @Override
    public void setItem(@Nullable OptionUiData.AdditionalOptionItem item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 4 re-runs every item-dependent block but not the bit-8-only outline step.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public final boolean onChangeCountModel(LiveData countModelLiveData, int variableId) {
        // LiveData changes are reported with BR._all. Returning true tells the framework that a
        // rebind is needed.
        if (variableId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePrice(LiveData liveDataString, int variableId) {
        // Bit 2 triggers only the option-price update in executeBindings.
        if (variableId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
}
