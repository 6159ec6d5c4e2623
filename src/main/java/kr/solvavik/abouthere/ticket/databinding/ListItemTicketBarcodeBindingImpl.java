/*
 * Binds one TicketCodeUiData.Barcode to a ticket card: barcode image and text, a used overlay, a
 * no-PIN overlay, copy and download rows, a d-day label and a validity date. setItem and
 * invalidateAll raise dirty bits under a lock and request a rebind. executeBindings later takes
 * and clears those bits, reads item.data once, derives visibilities, clickability and the d-day
 * color and background, and writes every view in one pass.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.lottie.DownloadLottieView;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse;
import kr.solvavik.abouthere.ticket.model.ui.TicketCodeUiData;

public class ListItemTicketBarcodeBindingImpl extends ListItemTicketBarcodeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have only an id fill slots 10 and 11, and the other slots are found through
        // binding tags; there are no included layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_download, 10);
        sViewsWithIds.put(R.id.tv_download, 11);
    }
    // views
    @NonNull
    public final MaterialCardView cardBarcode;
    /**
     * cardBarcode, flNoPin and flUsed belong to this class, not the parent binding; the
     * constructor fills them from slots 0, 9 and 7.
     */
    @NonNull
    public final FrameLayout flNoPin;
    @NonNull
    public final FrameLayout flUsed;

    public ListItemTicketBarcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 to 11, receive the views found under root, and each slot index
        // fixes the cast applied to it below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ListItemTicketBarcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the card root. The parent receives the other views in its parameter order,
        // with a local field count of 0 because no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (AppCompatImageView) bindings[8]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (DownloadLottieView) bindings[10]
            );
        // Clearing the tags removes the markers that mapBindings used to locate each view.
        this.ivBarcode.setTag(null);
        this.ivUsed.setTag(null);
        this.llCopy.setTag(null);
        this.llDownload.setTag(null);
        this.cardBarcode = (MaterialCardView) bindings[0];
        this.cardBarcode.setTag(null);
        this.flNoPin = (FrameLayout) bindings[9];
        this.flNoPin.setTag(null);
        this.flUsed = (FrameLayout) bindings[7];
        this.flUsed.setTag(null);
        this.tvBarcode.setTag(null);
        this.tvDday.setTag(null);
        this.tvValidAt.setTag(null);
        // Storing the binding on the root makes it retrievable from the view, and invalidateAll
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 means rebind everything, and plain assignment drops other pending bits because a
     * full pass covers them. The field starts with all bits set, and this call from the
     * constructor replaces that with 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending; the lock matches the one executeBindings uses to read and
     * clear the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.item is accepted and any other id returns false; a BR.item value of another type
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((TicketCodeUiData.Barcode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before bit 0x1 is raised, so the pass that requestRebind schedules sees
     * the new item.
     */
    @Override
    public void setItem(@Nullable TicketCodeUiData.Barcode item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never causes a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a setItem that arrives during this pass
     * raises a fresh bit and gets its own pass. A null item or null data leaves every local at its
     * default: null texts, image resource 0, used overlay GONE, no-PIN overlay VISIBLE, copy and
     * download clickable, and d-day label GONE.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketCodeUiData.Barcode item = mItem;
        String itemDataValidEndedAt = null;
        String itemDataDisplayDday = null;
        String itemDataDisplayPin = null;
        String itemDataPin = null;
        int itemDataImageRes = 0;
        boolean notUsedPin = false;
        int flUsedVisibility = 0;
        int flNoPinVisibility = 0;
        int ddayVisibility = 0;
        int ddayColor = 0;
        boolean ddayNegative = false;
        Drawable periodExtensionYnBgDdayRect = null;
        TicketDetailResponse.Pin itemData = null;

        // Values are derived only when the item changed (0x1) or a full rebind was requested
        // (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                Integer itemDataImageResValue = null;
                Integer itemDataDday = null;
                boolean usedPin = false;

                if (item != null) {
                    // read item.data
                    itemData = item.getData();
                }

                if (itemData != null) {
                    // read item.data.validEndedAt
                    itemDataValidEndedAt = itemData.getValidEndedAt();
                    // read item.data.displayDday
                    itemDataDisplayDday = itemData.getDisplayDday();
                    // read item.data.imageRes
                    itemDataImageResValue = itemData.getImageRes();
                    // read item.data.displayPin
                    itemDataDisplayPin = itemData.getDisplayPin();
                    // read item.data.dday
                    itemDataDday = itemData.getDday();
                    // read item.data.usedPin
                    usedPin = itemData.isUsedPin();
                    // read item.data.pin
                    itemDataPin = itemData.getPin();
                }

            // The branch bits set in this block record which side each condition took; only 0x1000
            // is read again later in this method.
            if((dirtyFlags & 0x3L) != 0) {
                if(usedPin) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read item.data.displayDday == null
                boolean displayDdayNull = itemDataDisplayDday == null;
                // safeUnbox turns a null Integer into 0, so a missing image resource or dday
                // becomes 0 instead of throwing.
                itemDataImageRes = ViewDataBinding.safeUnbox(itemDataImageResValue);
                int itemDataDdayValue = ViewDataBinding.safeUnbox(itemDataDday);
                // A used PIN shows the used overlay and, through notUsedPin, makes the copy and
                // download rows unclickable.
                flUsedVisibility = usedPin ? View.VISIBLE : View.GONE;
                notUsedPin = !usedPin;
                // read item.data.pin == null
                boolean pinNull = itemDataPin == null;

            if((dirtyFlags & 0x3L) != 0) {
                if(displayDdayNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(pinNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                ddayVisibility = displayDdayNull ? View.GONE : View.VISIBLE;
                // Example: dday -2 makes ddayNegative true, so the label turns r500 and loses its
                // background below. dday 0 or 3 keeps color_text_light_primary.
                ddayNegative = itemDataDdayValue < 0;
                // Only a null pin shows the no-PIN overlay; an empty pin string does not.
                flNoPinVisibility = pinNull ? View.VISIBLE : View.GONE;

            // the background flag (0x1000) is only raised when the d-day is not negative
            if((dirtyFlags & 0x3L) != 0) {
                if(ddayNegative) {
                        dirtyFlags |= 0x2800L;
                }
                else {
                        dirtyFlags |= 0x1400L;
                }
            }

                ddayColor = ddayNegative ? ViewDataBinding.getColorFromResource(tvDday, kr.solvavik.abouthere.common.ui.R.color.r500) : ViewDataBinding.getColorFromResource(tvDday, kr.solvavik.abouthere.common.ui.R.color.color_text_light_primary);
        }

        // itemData here is the value read in the block above, because 0x1000 can only have been
        // raised there. Example: periodExtensionYn true picks shp_rect_r400_r100, while false or
        // null (null unboxes to false) picks shp_rect_nd16_r100.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read item.data.periodExtensionYn
                boolean periodExtensionYn = ViewDataBinding.safeUnbox(itemData != null ? itemData.getPeriodExtensionYn() : null);
            if((dirtyFlags & 0x1000L) != 0) {
                if(periodExtensionYn) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read periodExtensionYn ? @drawable/shp_rect_r400_r100 : @drawable/shp_rect_nd16_r100
                int periodExtensionYnBgRes = periodExtensionYn ? kr.solvavik.abouthere.common.ui.R.drawable.shp_rect_r400_r100 : kr.solvavik.abouthere.common.ui.R.drawable.shp_rect_nd16_r100;
                periodExtensionYnBgDdayRect = AppCompatResources.getDrawable(tvDday.getContext(), periodExtensionYnBgRes);
        }
        // A negative d-day ends with no background. A null item still gets shp_rect_nd16_r100,
        // because its missing dday unboxes to 0.
        if ((dirtyFlags & 0x3L) == 0 || ddayNegative) {
            periodExtensionYnBgDdayRect = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setBarcode receives the raw pin, while tvBarcode shows displayPin.
            ImageViewBaKt.setBarcode(this.ivBarcode, itemDataPin);
            this.ivUsed.setImageResource(itemDataImageRes);
            this.llCopy.setClickable(notUsedPin);
            this.llDownload.setClickable(notUsedPin);
            this.flUsed.setVisibility(flUsedVisibility);
            this.flNoPin.setVisibility(flNoPinVisibility);
            TextViewBindingAdapter.setText(this.tvBarcode, itemDataDisplayPin);
            ViewBindingAdapter.setBackground(this.tvDday, periodExtensionYnBgDdayRect);
            TextViewBindingAdapter.setText(this.tvDday, itemDataDisplayDday);
            this.tvDday.setTextColor(ddayColor);
            this.tvDday.setVisibility(ddayVisibility);
            TextViewBindingAdapter.setText(this.tvValidAt, itemDataValidEndedAt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
