/*
 * Binds a RefundReady item to the refund order row: the item name, the used-pin and
 * cancellable-pin lines, a completed-state label, the add and subtract icons, and a count text
 * whose colour depends on whether the count is positive. setItem, invalidateAll and changes to the
 * item's count LiveData each set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views tied to them. The count
 * LiveData is observed through local field slot 0, so a count change alone rebinds just the count
 * text and colour.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;

import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse;
import kr.solvavik.abouthere.ticket.model.ui.RefundUiData;

public class ListItemRefundOrderBindingImpl extends ListItemRefundOrderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped by id; b_price lands at index
        // 8 of the nine-slot binding array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.b_price, 8);
    }
    /**
     * 0x1 marks a count change, 0x2 a new item and 0x4 a full invalidation; the starting value of
     * -1 marks everything dirty until the constructor's invalidateAll resets it to 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final MaterialCardView mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView5;

    public ListItemRefundOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a nine-entry array, one slot per tagged or
        // id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ListItemRefundOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which executeBindings fills with the item's count
        // LiveData.
        super(bindingComponent, root, 1
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            );
        // Clears the placeholder tags used to locate each bound view; setRootTag then tags the
        // root so the binding can be found from it.
        this.bStateText.setTag(null);
        this.ivAdd.setTag(null);
        this.ivSubtract.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[6];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings so the views are filled even before setItem is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 falls inside both masks that
                // executeBindings tests, 0x6 and 0x7, so it subsumes any earlier bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id returns false so the caller can tell
        // the value was not set.
        if (BR.item == variableId) {
            setItem((RefundUiData.RefundReady) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable RefundUiData.RefundReady Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 reaches both view blocks in executeBindings: the count block (mask 0x7) and the
            // item block (mask 0x6).
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells observers of this binding about the new item; requestRebind
        // defers the view updates to executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the count LiveData registered in executeBindings and is the only slot
                // this binding has.
                return onChangeItemCount((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemCount(MutableLiveData<Integer> ItemCount, int fieldId) {
        // LiveData changes are reported with the BR._all field id, so only that id marks the count
        // dirty and returns true to trigger a rebind.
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
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RefundUiData.RefundReady item = mItem;
        long itemDirtyFlags = dirtyFlags & 0x7L;
        Integer usedPinCount = null;
        String itemName = null;
        String countText;
        String usedPinText;
        String cancelPinText;
        int countTextColor;
        int cancelPinVisibility;
        int usedPinVisibility;
        int countButtonVisibility;
        int stateVisibility;

        // Any dirty bit enters here. For example, a count-only change (0x1) recomputes countText
        // and the colour but skips the data block, whose mask is 0x6.
        if (itemDirtyFlags != 0) {
            LiveData<Integer> itemCount;
            if (item != null) {
                // read item.count
                itemCount = item.getCount();
            } else {
                itemCount = null;
            }
            // Re-registers slot 0 on the current item's count LiveData on every pass, so a
            // replaced item stops driving this row and a null item drops the observer.
            updateLiveDataRegistration(0, itemCount);
            Integer itemCountValue;
            if (itemCount != null) {
                itemCountValue = itemCount.getValue();
            } else {
                itemCountValue = null;
            }
            // safeUnbox turns a null count into 0, so hasCount is false and the dark primary
            // colour is used; a count of 3 gives the r500 colour.
            int itemCountInt = ViewDataBinding.safeUnbox(itemCountValue);
            countText = String.format("%d", itemCountValue);
            boolean hasCount = itemCountInt > 0;
            if (itemDirtyFlags != 0) {
                dirtyFlags |= hasCount ? 0x1000L : 0x800L;
            }
            // The colour resource is resolved through mboundView5's context.
            countTextColor = ViewDataBinding.getColorFromResource(mboundView5,
                    hasCount ? kr.solvavik.abouthere.common.ui.R.color.r500
                    : kr.solvavik.abouthere.common.ui.R.color.color_text_dark_primary);

            long dataDirtyFlags = dirtyFlags & 0x6L;
            if (dataDirtyFlags != 0) {
                TicketDetailResponse.Order data;
                boolean completed;
                // A null item is treated as not completed, so the state label hides and the count
                // icons show.
                if (item != null) {
                    // read item.data and item.completed
                    data = item.getData();
                    completed = item.isCompleted();
                } else {
                    data = null;
                    completed = false;
                }
                if (dataDirtyFlags != 0) {
                    dirtyFlags |= completed ? 0x440L : 0x220L;
                }
                Integer availableCancelPinCount;
                if (data != null) {
                    itemName = data.getItemName();
                    usedPinCount = data.getUsedPinCount();
                    availableCancelPinCount = data.getAvailableCancelPinCount();
                } else {
                    itemName = null;
                    availableCancelPinCount = null;
                }
                // completed switches two groups at once: the state label shows and the add and
                // subtract icons hide, or the reverse.
                stateVisibility = completed ? View.VISIBLE : View.GONE;
                countButtonVisibility = completed ? View.GONE : View.VISIBLE;
                // Each pin count is inserted into a format string from resources, and its line
                // shows only when the count is above 0. For example, usedPinCount 2 shows the used
                // line, while 0 or null hides it.
                usedPinText = String.format(mboundView2.getResources()
                        .getString(kr.solvavik.abouthere.common.ui.R.string.extrm_reservation_usedpin), usedPinCount);
                int usedPinCountInt = ViewDataBinding.safeUnbox(usedPinCount);
                cancelPinText = String.format(mboundView3.getResources()
                        .getString(kr.solvavik.abouthere.common.ui.R.string.extrm_reservation_cancelpin),
                        availableCancelPinCount);
                int cancelPinCountInt = ViewDataBinding.safeUnbox(availableCancelPinCount);
                boolean hasUsedPin = usedPinCountInt > 0;
                boolean hasCancelPin = cancelPinCountInt > 0;
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= hasUsedPin ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= hasCancelPin ? 0x10L : 0x8L;
                }
                cancelPinVisibility = hasCancelPin ? View.VISIBLE : View.GONE;
                usedPinVisibility = hasUsedPin ? View.VISIBLE : View.GONE;
            } else {
                // These defaults are never applied, because the view block that uses them requires
                // a 0x6 bit, which this branch lacks.
                cancelPinText = null;
                usedPinText = null;
                stateVisibility = 0;
                countButtonVisibility = 0;
                usedPinVisibility = 0;
                cancelPinVisibility = 0;
            }
        } else {
            // Reached only with no dirty bits, in which case neither view block below runs.
            cancelPinText = null;
            usedPinText = null;
            countText = null;
            stateVisibility = 0;
            countButtonVisibility = 0;
            usedPinVisibility = 0;
            cancelPinVisibility = 0;
            countTextColor = 0;
        }

        // Item-derived views change only for a new item or a full invalidation; a count change
        // alone leaves them untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.bStateText.setVisibility(stateVisibility);
            this.ivAdd.setVisibility(countButtonVisibility);
            this.ivSubtract.setVisibility(countButtonVisibility);
            TextViewBindingAdapter.setText(this.mboundView1, itemName);
            TextViewBindingAdapter.setText(this.mboundView2, usedPinText);
            this.mboundView2.setVisibility(usedPinVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, cancelPinText);
            this.mboundView3.setVisibility(cancelPinVisibility);
        }
        // The count text and colour refresh for every dirty bit, including a count LiveData
        // change.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, countText);
            this.mboundView5.setTextColor(countTextColor);
        }
    }

}
