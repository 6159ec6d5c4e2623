/*
 * Binds a ticket product's option card. A selected date, a schedule flag, an option preview
 * response and a list of option rows feed a date label, a calendar row, the schedule notice's
 * bottom margin, a RecyclerView and a "more options" label. Each setter stores its value, raises
 * one bit in dirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the instance lock and rewrites only the views whose inputs changed. Bit 0x20 means a full
 * refresh, so the first pass after construction writes every view.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.ProductOptionPreviewResponse;
import kr.solvavik.abouthere.ticket.model.response.TicketProductOptionsResponse;
import kr.solvavik.abouthere.ticket.model.ui.TicketProductItemUiData;

public
class CellTicketProductOptionsBindingImpl
        extends CellTicketProductOptionsBinding
{

    /**
     * No layouts are included, so mapBindings receives null for that argument.
     */
    @Nullable
    public static final
    ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the calendar icon's view id to slot 6 of the array that mapBindings fills, so this view
     * can be found even though it carries no binding tag.
     */
    @Nullable
    public static final
    SparseIntArray idIndexes = new SparseIntArray();

    static {
        idIndexes.put(R.id.ic_calendar, 6);
    }
    
    public
    CellTicketProductOptionsBindingImpl(
            @Nullable
            final DataBindingComponent bindingComponent,
            @NonNull
            final View root
            ) {
        // Requests 7 slots, one per view in the layout, and passes the filled array on to the
        // array-taking constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, idIndexes));
    }

    public
    CellTicketProductOptionsBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] objArray
    ) {
        // The slot order is fixed by mapBindings: 6 is the icon, 2 the calendar row, 4 the list, 3
        // the date and 5 the more-option label. A localFieldCount of 0 means no observable fields
        // are watched.
        super(
                bindingComponent,
                root,
                0,
                (ImageView) objArray[6],
                (RelativeLayout) objArray[2],
                (RecyclerView) objArray[4],
                (TextView) objArray[3],
                (TextView) objArray[5]
        );
        this.rootLayout = (LinearLayout) objArray[0];
        // Clearing each view's binding tag after lookup keeps the tag from being read again as
        // binding data.
        this.rootLayout.setTag(null);
        this.tvScheduleNotice = (TextView) objArray[1];
        this.tvScheduleNotice.setTag(null);
        this.rlCalendar.setTag(null);
        this.rvOptionPreview.setTag(null);
        this.tvDate.setTag(null);
        this.tvMoreOption.setTag(null);
        
        // The root tag links the view back to this binding, and invalidateAll schedules the first
        // full bind.
        this.setRootTag(root);
        invalidateAll();
        
    }
    
    @Override
    public
    void invalidateAll() {

        synchronized (this) {
               // Every mask in executeBindings includes 0x20, so all views are rewritten.
               // Assigning the value instead of OR-ing it drops pending per-variable bits, which
               // the full refresh already covers.
               dirtyFlags = 0x20L;
            }
            requestRebind();

    }

    @Override
    public
    boolean hasPendingBindings() {
            synchronized (this) {
                // Reads the bits under the same lock the setters write them with, so a bit set on
                // another thread is not missed.
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            return false;
    }

    @Override
    public
    boolean setVariable(
            final int variableId,
            @Nullable
            final Object variable
            ) {
        // Routes a generic BR id to its typed setter and returns false for ids this layout does
        // not declare. A value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
            if ( BR.selectDate == variableId) {

                setSelectDate((String) variable);

            }
            else if ( BR.options == variableId) {

                setOptions((ProductOptionPreviewResponse) variable);

            }
            else if ( BR.isScheduleOn == variableId) {

                setIsScheduleOn((Boolean) variable);

            }
            else if ( BR.optionList == variableId) {

                setOptionList((List<TicketProductItemUiData>) variable);

            }
            else if ( BR.itemCount == variableId) {

                setItemCount((Integer) variable);

            }
            else {
                variableSet = false;
            }

            return variableSet;

    }

    @Override
    public
    void setSelectDate(
            @Nullable
            final String _Selectdate
            ) {
            // The field is written before the dirty bit is raised, so the next executeBindings
            // that sees bit 0x1 also sees the new date.
            this.mSelectDate = _Selectdate;
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.selectDate);
            super.requestRebind();

    }

    @Override
    public
    void setOptions(
            @Nullable
            final ProductOptionPreviewResponse _Options
            ) {
            this.mOptions = _Options;
            synchronized (this) {
                    // Bit 0x2 controls the more-option label's text, clickability and visibility.
                    dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.options);
            super.requestRebind();

    }

    @Override
    public
    void setIsScheduleOn(
            @Nullable
            final Boolean _Isscheduleon
            ) {
            this.mIsScheduleOn = _Isscheduleon;
            synchronized (this) {
                    // Bit 0x4 controls the calendar row's visibility and the schedule notice's
                    // bottom margin.
                    dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.isScheduleOn);
            super.requestRebind();

    }

    @Override
    public
    void setOptionList(
            @Nullable
            final List<TicketProductItemUiData> _Optionlist
            ) {
            this.mOptionList = _Optionlist;
            synchronized (this) {
                    // Bit 0x8 is the only input that refills the option preview list.
                    dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(BR.optionList);
            super.requestRebind();

    }

    @Override
    public
    void setItemCount(
            @Nullable
            final Integer _Itemcount
            ) {
            this.mItemCount = _Itemcount;

    }

    @Override
    public
    boolean onFieldChange(
            final int localFieldId,
            final Object object,
            final int fieldId
            ) {
        // No observable fields are registered (localFieldCount is 0), so there are no field
        // changes to react to.
        return false;
    }

    @Override
    public
    void executeBindings() {
        long dirtyFlagsLocal;
        // Copying and clearing the bits under the lock means a setter running during this pass
        // raises a fresh bit and gets its own rebind, instead of having its change lost.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        final String selectDateValue = mSelectDate;
        final ProductOptionPreviewResponse optionsValue = mOptions;
        final Boolean isScheduleOnValue = mIsScheduleOn;
        final List<TicketProductItemUiData> optionListValue = mOptionList;

        String moreOptionBtnText;
        boolean moreOptionClickable;
        boolean moreOptionBtnTextIsNull;
        int moreOptionVisibility;
        // Mask 0x22 is true when the options response changed or a full refresh is pending.
        if ((dirtyFlagsLocal & 0x22L) != 0L) {
            final ProductOptionPreviewResponse.StatusCode statusCode = optionsValue != null ? optionsValue.getStatusCode() : null;
            final boolean hasStatusCode = statusCode != null;
            if ((dirtyFlagsLocal & 0x22L) != 0L) {
                if (hasStatusCode) {
                    // Records which branch the status code took. Only the 0x1000/0x2000 pair set
                    // below is read later in this method.
                    dirtyFlagsLocal |= 0x80L;
                }
                else {
                    dirtyFlagsLocal |= 0x40L;
                }
            }
            final ProductOptionPreviewResponse.Action action;
            if (statusCode != null) {
                action = statusCode.getAction();
                moreOptionBtnText = statusCode.getBtnText();
            }
            else {
                action = null;
                moreOptionBtnText = null;
            }
            moreOptionVisibility = hasStatusCode ? View.VISIBLE : View.GONE;
            // A null action still makes the label clickable, because only Action.NONE turns
            // clicking off.
            moreOptionClickable = action != ProductOptionPreviewResponse.Action.NONE;
            moreOptionBtnTextIsNull = moreOptionBtnText == null;
            if ((dirtyFlagsLocal & 0x22L) != 0L) {
                if (moreOptionBtnTextIsNull) {
                    // Bit 0x2000 marks a status code without button text, which makes the label
                    // fall back to the remaining-count text built below.
                    dirtyFlagsLocal |= 0x2000L;
                }
                else {
                    dirtyFlagsLocal |= 0x1000L;
                }
            }
        }
        else {
            // These defaults are never written to views, because every later write is guarded by
            // the same 0x22 mask.
            moreOptionBtnText = null;
            moreOptionClickable = false;
            moreOptionBtnTextIsNull = false;
            moreOptionVisibility = 0;
        }

        float scheduleNoticeMarginBottom;
        int calendarVisibility;
        if ((dirtyFlagsLocal & 0x24L) != 0L) {
            // safeUnbox turns a null flag into false, so an unset schedule flag hides the calendar
            // row.
            final boolean scheduleOn = safeUnbox(isScheduleOnValue);
            if ((dirtyFlagsLocal & 0x24L) != 0L) {
                if (scheduleOn) {
                    dirtyFlagsLocal |= 0x200L;
                    dirtyFlagsLocal |= 0x800L;
                }
                else {
                    dirtyFlagsLocal |= 0x100L;
                    dirtyFlagsLocal |= 0x400L;
                }
            }

            calendarVisibility = scheduleOn ? View.VISIBLE : View.GONE;
            if (scheduleOn) {
                // An open schedule gets the larger padding_18 bottom margin under the notice;
                // otherwise padding_10 is used.
                scheduleNoticeMarginBottom = tvScheduleNotice.getResources().getDimension(R.dimen.padding_18);
            }
            else {
                scheduleNoticeMarginBottom = tvScheduleNotice.getResources().getDimension(R.dimen.padding_10);
            }
        }
        else {
            calendarVisibility = 0;
            scheduleNoticeMarginBottom = 0.0f;
        }

        // Without a button text, the button shows how many options are not previewed
        String moreOptionCountText = null;
        // Null counts are treated as 0. For example, an itemTotalCount of 12 and an itemCount of 5
        // give 7, which is formatted into the ticket_option_n_count string.
        if ((dirtyFlagsLocal & 0x2000L) != 0L) {
            final TicketProductOptionsResponse.ItemSummary itemSummary = optionsValue != null ? optionsValue.getItemSummary() : null;
            Integer itemTotalCount = null;
            Integer summaryItemCount = null;
            if (itemSummary != null) {
                itemTotalCount = itemSummary.getItemTotalCount();
                summaryItemCount = itemSummary.getItemCount();
            }
            final int remainingCount = safeUnbox(itemTotalCount) - safeUnbox(summaryItemCount);
            moreOptionCountText = String.format(tvMoreOption.getResources().getString(R.string.ticket_option_n_count),
                    Integer.valueOf(remainingCount));
        }

        // The button text wins when present; otherwise the count text is used. The value stays
        // null when the options bits are clean, and it is not applied in that case.
        final String moreOptionText = (dirtyFlagsLocal & 0x22L) != 0L
                ? (moreOptionBtnTextIsNull ? moreOptionCountText : moreOptionBtnText)
                : null;

        if ((dirtyFlagsLocal & 0x24L) != 0L) {
            // The margin is set through the shared ViewBaKt adapter, which takes the pixel value
            // read from the dimension resource.
            ViewBaKt.setMarginBottom(tvScheduleNotice, scheduleNoticeMarginBottom);
            this.rlCalendar.setVisibility(calendarVisibility);
        }
        if ((dirtyFlagsLocal & 0x28L) != 0L) {
            // Mask 0x28 hands the current list, which may be null, to the shared RecyclerView
            // adapter helper only when the list changed or on a full refresh.
            RecyclerViewBaKt.setItems(rvOptionPreview, optionListValue);
        }
        if ((dirtyFlagsLocal & 0x21L) != 0L) {
            // Mask 0x21 rewrites the date label only when selectDate changed or on a full refresh.
            TextViewBindingAdapter.setText(this.tvDate, selectDateValue);
        }
        if ((dirtyFlagsLocal & 0x22L) != 0L) {
            // Clickability, text and visibility of the more-option label are written together, so
            // they always reflect the same options response.
            tvMoreOption.setClickable(moreOptionClickable);
            TextViewBindingAdapter.setText(this.tvMoreOption, moreOptionText);
            this.tvMoreOption.setVisibility(moreOptionVisibility);
        }
   
    }

    public
    long dirtyFlags = -1L;
    /**
     * Slot 0 of the mapped views. It is held here because the base class constructor does not take
     * it.
     */
    @NonNull
    public
     final LinearLayout rootLayout;
    /**
     * Slot 1 of the mapped views. Its resources supply the margin dimensions used in
     * executeBindings.
     */
    @NonNull
    public
     final TextView tvScheduleNotice;

}
