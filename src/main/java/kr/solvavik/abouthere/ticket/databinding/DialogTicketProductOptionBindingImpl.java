/*
 * Pushes the option view model's five LiveData values into the dialog: buy button text, look and
 * enabled state, gift icon, selected-date row and option list. Each LiveData owns one dirty bit:
 * 0x1 button text, 0x2 option list, 0x4 buy enabled, 0x8 selected date and 0x10 show gift.
 * setViewModel sets 0x20 and invalidateAll sets 0x40. A LiveData change sets its bit through
 * onFieldChange. executeBindings then takes and clears the flag word under the lock, re-reads only
 * the groups whose masks contain a set bit, and writes only those views.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.List;

import kr.solvavik.abouthere.common.calendar.model.internal.Schedule;
import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.core.base.utils.DateUtils;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.ui.TicketProductItemUiData;
import kr.solvavik.abouthere.ticket.presentation.dialog.TicketOptionViewModel;

public class DialogTicketProductOptionBindingImpl extends DialogTicketProductOptionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids mapped here carry no bound values. They fill slots 6 to 13, after the root in 0
        // and the five bound views in 1 to 5, and the constructor's casts depend on these slots.
        sViewsWithIds.put(R.id.cl_container, 6);
        sViewsWithIds.put(R.id.guide_top, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.fl_buy, 9);
        sViewsWithIds.put(R.id.tv_calendar, 10);
        sViewsWithIds.put(R.id.ic_calendar, 11);
        sViewsWithIds.put(R.id.view_divider, 12);
        sViewsWithIds.put(R.id.tv_event, 13);
    }
    // views
    public final FrameLayout frameRoot;

    public DialogTicketProductOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, five bound views and eight id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public DialogTicketProductOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData. It must cover local field ids 0 to 4, as used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (ConstraintLayout) bindings[6]
            , (FrameLayout) bindings[9]
            , (Guideline) bindings[7]
            , (AppCompatImageView) bindings[11]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[5]
            , (BaseToolbar) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (View) bindings[12]
            );
        // The root and the five bound views carried binding tags so mapBindings could find them.
        // Each tag is cleared once the view is located.
        this.ivGift.setTag(null);
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.rlCalendar.setTag(null);
        this.rvOption.setTag(null);
        this.tvBuy.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // Requests the first full bind, so every view reflects the view model once the pending
        // bind executes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since 0x40 alone matches every group mask in
                // executeBindings and no group is skipped.
                mDirtyFlags = 0x40L;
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
        if (BR.viewModel == variableId) {
            setViewModel((TicketOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TicketOptionViewModel viewModel) {
        // Sets 0x20, which lies in every group mask. A new view model makes the next pass re-read
        // all five LiveData and move each registration to the new instance.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Reports the change on the viewModel property so observers of this binding see it, then
        // schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 button text, 1 option
        // list, 2 buy enabled, 3 selected date and 4 show gift. A true result lets the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnText((LiveData) object, fieldId);
            case 1 :
                return onChangeOptionList((LiveData) object, fieldId);
            case 2 :
                return onChangeEnableBuy((LiveData) object, fieldId);
            case 3 :
                return onChangeSelectedDate((LiveData) object, fieldId);
            case 4 :
                return onChangeShowGift((LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBtnText(LiveData ViewModelbtnText, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id marks 0x1. Any other id leaves the
        // flags alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionList(LiveData ViewModelOptionList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEnableBuy(LiveData ViewModelEnableBuy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelectedDate(LiveData ViewModelSelectedDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowGift(LiveData ViewModelIsShowGift, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a change during this pass sets fresh
        // bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every group in this pass works from the same view model,
        // including null.
        TicketOptionViewModel viewModel = this.viewModel;
        boolean viewModelEnableBuy = false;
        Drawable tvBuyBackground = null;
        int tvBuyTextColor = 0;
        int rlCalendarVisibility = 0;
        String selectedDateText = null;
        List<TicketProductItemUiData> viewModelOptionListGetValue = null;
        Drawable ivGiftBackground = null;
        int ivGiftVisibility = 0;
        String viewModelBtnTextGetValue = null;
        int rvOptionVisibility = 0;

        // 0x7f is the union of all seven source bits. When none is set, nothing is read and the
        // write-back blocks below skip as well.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is 0x40, 0x20 and 0x1 combined, so button text is re-read on invalidateAll, a
            // new view model or its own LiveData change. Example: a show-gift change sets only
            // 0x10, and 0x10 & 0x61 is 0, so this block is skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.btnText
                    LiveData<String> viewModelBtnText = (viewModel != null) ? viewModel.getBtnText() : null;
                    // Registers the LiveData in slot 0, replacing the earlier one, so later
                    // changes reach onChangeBtnText. With a null view model a null is passed here.
                    updateLiveDataRegistration(0, viewModelBtnText);

                    if (viewModelBtnText != null) {
                        viewModelBtnTextGetValue = viewModelBtnText.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel.optionList
                    LiveData<List<TicketProductItemUiData>> viewModelOptionList = (viewModel != null) ? viewModel.getOptionList() : null;
                    updateLiveDataRegistration(1, viewModelOptionList);

                    if (viewModelOptionList != null) {
                        viewModelOptionListGetValue = viewModelOptionList.getValue();
                    }
                    // A null list does not count as empty. Example: null gives isEmpty false, so
                    // rvOption stays VISIBLE and receives null items.
                    boolean viewModelOptionListGetValueIsEmpty = (viewModelOptionListGetValue != null) ? viewModelOptionListGetValue.isEmpty() : false;

                    if ((dirtyFlags & 0x62L) != 0) {
                        dirtyFlags |= viewModelOptionListGetValueIsEmpty ? 0x4000L : 0x2000L;
                    }

                    // hide the option list when it is empty
                    rvOptionVisibility = viewModelOptionListGetValueIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel.isEnableBuy
                    LiveData<Boolean> viewModelEnableBuyLiveData = (viewModel != null) ? viewModel.isEnableBuy() : null;
                    updateLiveDataRegistration(2, viewModelEnableBuyLiveData);

                    // safeUnbox maps a null Boolean to false. A missing view model or unset value
                    // therefore disables the buy button and the gift icon.
                    viewModelEnableBuy = safeUnbox(viewModelEnableBuyLiveData != null ? viewModelEnableBuyLiveData.getValue() : null);
                if((dirtyFlags & 0x64L) != 0) {
                    dirtyFlags |= viewModelEnableBuy ? 0x11100L : 0x8880L;
                }

                    // Enabled uses shp_rect_b500_r12 and disabled uses shp_rect_nds98_r10. ivGift
                    // gets the same pair just below, keeping both in step with buy-enabled.
                    tvBuyBackground = viewModelEnableBuy
                            ? AppCompatResources.getDrawable(tvBuy.getContext(), kr.solvavik.abouthere.common.ui.R.drawable.shp_rect_b500_r12)
                            : AppCompatResources.getDrawable(tvBuy.getContext(), kr.solvavik.abouthere.common.ui.R.drawable.shp_rect_nds98_r10);
                    tvBuyTextColor = getColorFromResource(tvBuy, viewModelEnableBuy
                            ? kr.solvavik.abouthere.common.ui.R.color.color_text_light_primary
                            : kr.solvavik.abouthere.common.ui.R.color.nds84);

                    if(viewModelEnableBuy) {
                        ivGiftBackground = AppCompatResources.getDrawable(ivGift.getContext(), kr.solvavik.abouthere.common.ui.R.drawable.shp_rect_b500_r12);
                    }
                    else {
                        ivGiftBackground = AppCompatResources.getDrawable(ivGift.getContext(), kr.solvavik.abouthere.common.ui.R.drawable.shp_rect_nds98_r10);
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read viewModel.selectedDate
                    LiveData<Schedule> viewModelSelectedDate = (viewModel != null) ? viewModel.getSelectedDate() : null;
                    updateLiveDataRegistration(3, viewModelSelectedDate);

                    Schedule viewModelSelectedDateGetValue = (viewModelSelectedDate != null) ? viewModelSelectedDate.getValue() : null;
                    Calendar viewModelSelectedDateGetValueStart = (viewModelSelectedDateGetValue != null) ? viewModelSelectedDateGetValue.getStart() : null;
                    // Visibility depends on whether a Schedule exists, not on its start. A
                    // Schedule with a null start still shows the row, and its text is formatted
                    // from 0 millis.
                    boolean hasSelectedDate = viewModelSelectedDateGetValue != null;
                if((dirtyFlags & 0x68L) != 0) {
                    dirtyFlags |= hasSelectedDate ? 0x40000L : 0x20000L;
                }

                    // With no date selected the formatter still receives 0L, but the row is set to
                    // GONE.
                    long startTimeInMillis = (viewModelSelectedDateGetValueStart != null) ? viewModelSelectedDateGetValueStart.getTimeInMillis() : 0L;
                    rlCalendarVisibility = hasSelectedDate ? View.VISIBLE : View.GONE;
                    selectedDateText = DateUtils.YYYY_MM_DD_DOT.print(startTimeInMillis);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    // read viewModel.isShowGift
                    LiveData<Boolean> viewModelIsShowGift = (viewModel != null) ? viewModel.isShowGift() : null;
                    updateLiveDataRegistration(4, viewModelIsShowGift);

                    // A null or unset show-gift value hides the gift icon.
                    boolean viewModelIsShowGiftGetValue = safeUnbox(viewModelIsShowGift != null ? viewModelIsShowGift.getValue() : null);
                if((dirtyFlags & 0x70L) != 0) {
                    dirtyFlags |= viewModelIsShowGiftGetValue ? 0x400L : 0x200L;
                }

                    ivGiftVisibility = viewModelIsShowGiftGetValue ? View.VISIBLE : View.GONE;
            }
        }
        // Each write-back uses the same mask as its read, so a view is touched only when its
        // values were recomputed in this pass. The starting defaults (false, null, 0) are never
        // written.
        if ((dirtyFlags & 0x64L) != 0) {
            ViewBindingAdapter.setBackground(this.ivGift, ivGiftBackground);
            this.ivGift.setEnabled(viewModelEnableBuy);
            ViewBindingAdapter.setBackground(this.tvBuy, tvBuyBackground);
            this.tvBuy.setEnabled(viewModelEnableBuy);
            this.tvBuy.setTextColor(tvBuyTextColor);
        }
        // ivGift visibility sits in its own group, separate from the 0x64 group that sets its
        // background and enabled state.
        if ((dirtyFlags & 0x70L) != 0) {
            this.ivGift.setVisibility(ivGiftVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.rlCalendar.setVisibility(rlCalendarVisibility);
            // Sets the formatted date text even while the row is hidden.
            TextViewBindingAdapter.setText(this.tvDate, selectedDateText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.rvOption.setVisibility(rvOptionVisibility);
            // Hands the current list, possibly null, to the setItems binding helper.
            RecyclerViewBaKt.setItems(this.rvOption, viewModelOptionListGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvBuy, viewModelBtnTextGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
