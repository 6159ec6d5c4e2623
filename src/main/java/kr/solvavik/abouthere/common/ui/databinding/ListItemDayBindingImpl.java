/*
 * Binds one DayUiData calendar cell to its views: the day number with its style and color, the
 * start, middle, end and single-selection backgrounds, the sold-out overlay and the today marker.
 * setItem stores the item, registers it for property callbacks and marks it dirty. onFieldChange
 * turns individual property changes into further dirty bits. executeBindings then snapshots and
 * clears those bits and writes only the affected values into the views. The five low bits record
 * what changed. Higher bits, set only on executeBindings' local copy, record which branch of each
 * conditional was taken, so only the colors actually needed get resolved.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.common.ui.BR;
import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.calendar.DayUiData;
import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.common.ui.model.type.DayTextColorResData;

public class ListItemDayBindingImpl extends ListItemDayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed in slots 8
        // and 9, which the array constructor hands to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_center, 8);
        sViewsWithIds.put(R.id.fl_day_square, 9);
    }
    // dirty bits: 0x1 item, 0x2 item.selectedStatus, 0x4 item.status, 0x8 item.todayRes, 0x10 invalidateAll
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View viewStartBg;
    @NonNull
    public final View viewMidBg;
    @NonNull
    public final View viewEndBg;
    @NonNull
    public final View viewSelectedBg;
    @NonNull
    public final View viewSoldOutOverlay;
    @NonNull
    public final View viewTodayBg;

    public ListItemDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 10 bound or id'd views into an array indexed by slot and delegates
        // to the array constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ListItemDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the item, registered in slot 0 by setItem, is
        // the only observed object. Slots 9, 8 and 5 supply the superclass's ConstraintLayout,
        // View and day TextView.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[9], (View) bindings[8], (TextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view; the same is done for every
        // bound view below.
        this.rootLayout.setTag(null);
        this.viewStartBg = (View) bindings[1];
        this.viewStartBg.setTag(null);
        this.viewMidBg = (View) bindings[2];
        this.viewMidBg.setTag(null);
        this.viewEndBg = (View) bindings[3];
        this.viewEndBg.setTag(null);
        this.viewSelectedBg = (View) bindings[4];
        this.viewSelectedBg.setTag(null);
        this.viewSoldOutOverlay = (View) bindings[6];
        this.viewSoldOutOverlay.setTag(null);
        this.viewTodayBg = (View) bindings[7];
        this.viewTodayBg.setTag(null);
        this.tvDay.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with the single invalidate bit 0x10 and schedules
        // the first pass. Every change mask tested in executeBindings includes 0x10, so that pass
        // computes and applies every view value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only change bits are ever stored in the field, because the derived bits are set on
            // executeBindings' local copy; any stored bit means a pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: the invalidate bit already forces every value to be
            // recomputed, so earlier bits need not be kept.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setItem(@Nullable DayUiData item) {
        // Registering the item in local slot 0 routes its later property notifications to
        // onFieldChange with localFieldId 0.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known; any other id changes nothing and returns false so the
        // caller can tell it was ignored.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.common.ui.calendar.DayUiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the registered item; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onItemChanged((kr.solvavik.abouthere.common.ui.calendar.DayUiData) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a changed property to a dirty bit: BR._all to 0x1, selectedStatus to 0x2, status to
     * 0x4, todayRes to 0x8. Returning true requests a rebind. Any other property, such as the day
     * or the holiday flag, returns false and is not shown until the item is set again or _all is
     * raised.
     */
    public final boolean onItemChanged(kr.solvavik.abouthere.common.ui.calendar.DayUiData Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId ==  BR.selectedStatus) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId ==  BR.status) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId ==  BR.todayRes) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears under the lock, so a change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DayUiData item = mItem;
        DayTextColorResData textColorResData = null;
        int todayVisibility;
        Integer day;
        DayUiData.Status status;
        DayUiData.SelectedStatus selectedStatus;
        boolean hasDay;
        boolean notSelected;
        int midVisibility;
        int endVisibility;
        int startVisibility;
        int selectedVisibility;
        int selectedRes;
        int todayRes;
        int backgroundColorResId;
        int soldOutVisibility;
        boolean isMid;
        // 0x1f covers all five change bits. With none set, every value falls to a default and none
        // of the view setters at the end run.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // An item change (0x1) or invalidation (0x10) refreshes values read straight from the
            // item: the selection and background resources and today's visibility.
            long itemDirty = dirtyFlags & 0x11L;
            selectedVisibility = View.GONE;
            if (itemDirty != 0L) {
                boolean today;
                // A null item binds as zero resources and not today, so the today marker is
                // hidden.
                if (item != null) {
                    selectedRes = item.getSelectedRes();
                    today = item.isToday();
                    backgroundColorResId = item.getBackgroundColorResId();
                } else {
                    selectedRes = 0;
                    today = false;
                    backgroundColorResId = 0;
                }
                if (itemDirty != 0L) {
                    dirtyFlags |= today ? 0x1000000L : 0x800000L;
                }
                todayVisibility = today ? View.VISIBLE : View.GONE;
            } else {
                todayVisibility = 0;
                selectedRes = 0;
                backgroundColorResId = 0;
            }
            // 0x17 adds selectedStatus and status changes, because the day text, the sold-out
            // overlay and the text color depend on them.
            if ((dirtyFlags & 0x17L) != 0L) {
                if (item != null) {
                    day = item.getDay();
                    status = item.getStatus();
                    selectedStatus = item.getSelectedStatus();
                } else {
                    selectedStatus = null;
                    status = null;
                    day = null;
                }
                hasDay = day != null;
                boolean soldOut = status == DayUiData.Status.SOLDOUT;
                notSelected = selectedStatus == DayUiData.SelectedStatus.NONE;
                // Derived branch bits: 0x100 or 0x80 for a day present or absent, 0x4000 or 0x2000
                // for unselected or selected text style, 0x10000 or 0x8000 for the same choice on
                // the color path.
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= hasDay ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x13L) != 0L) {
                    dirtyFlags |= notSelected ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x17L) != 0L) {
                    dirtyFlags |= notSelected ? 0x10000L : 0x8000L;
                }
                // The overlay shows only when a day exists, the status is SOLDOUT and the cell is
                // unselected; a selected SOLDOUT day therefore hides it.
                boolean showSoldOut = hasDay & soldOut & notSelected;
                if ((dirtyFlags & 0x17L) != 0L) {
                    dirtyFlags |= showSoldOut ? 0x400L : 0x200L;
                }
                soldOutVisibility = showSoldOut ? View.VISIBLE : View.GONE;
                // The selection views need only item or selectedStatus changes (0x13). START, MID
                // and END each show their own band. viewSelectedBg shows for any status other than
                // NONE and MID, and a null status counts here because it differs from NONE.
                if ((dirtyFlags & 0x13L) != 0L) {
                    boolean notMid = selectedStatus != DayUiData.SelectedStatus.MID;
                    boolean selected = selectedStatus != DayUiData.SelectedStatus.NONE;
                    isMid = selectedStatus == DayUiData.SelectedStatus.MID;
                    boolean isEnd = selectedStatus == DayUiData.SelectedStatus.END;
                    boolean isStart = selectedStatus == DayUiData.SelectedStatus.START;
                    // 0x400000 or 0x200000 choose the MID or the other selected text color, and
                    // only when the selected color path (0x8000) is live.
                    if ((dirtyFlags & 0x8000L) != 0L) {
                        dirtyFlags |= isMid ? 0x400000L : 0x200000L;
                    }
                    if ((dirtyFlags & 0x13L) != 0L) {
                        dirtyFlags |= isMid ? 0x4000000L : 0x2000000L;
                    }
                    if ((dirtyFlags & 0x13L) != 0L) {
                        dirtyFlags |= isEnd ? 0x1000L : 0x800L;
                    }
                    if ((dirtyFlags & 0x13L) != 0L) {
                        dirtyFlags |= isStart ? 0x40000L : 0x20000L;
                    }
                    boolean selectedNotMid = selected & notMid;
                    midVisibility = isMid ? View.VISIBLE : View.GONE;
                    endVisibility = isEnd ? View.VISIBLE : View.GONE;
                    startVisibility = isStart ? View.VISIBLE : View.GONE;
                    if ((dirtyFlags & 0x13L) != 0L) {
                        dirtyFlags |= selectedNotMid ? 0x10000000L : 0x8000000L;
                    }
                    if (selectedNotMid) {
                        selectedVisibility = View.VISIBLE;
                    }
                } else {
                    // When only status changed, these defaults are never applied, because the
                    // selection setters run only under 0x13.
                    startVisibility = 0;
                    midVisibility = 0;
                    isMid = false;
                    endVisibility = 0;
                    selectedVisibility = 0;
                }
            } else {
                selectedStatus = null;
                status = null;
                day = null;
                startVisibility = 0;
                soldOutVisibility = 0;
                midVisibility = 0;
                isMid = false;
                endVisibility = 0;
                selectedVisibility = 0;
                hasDay = false;
                notSelected = false;
            }
            // todayRes is read on an item, todayRes (0x8) or invalidate change.
            if ((dirtyFlags & 0x19L) != 0L && item != null) {
                todayRes = item.getTodayRes();
            } else {
                todayRes = 0;
            }
        } else {
            selectedStatus = null;
            status = null;
            day = null;
            todayVisibility = 0;
            startVisibility = 0;
            backgroundColorResId = 0;
            soldOutVisibility = 0;
            midVisibility = 0;
            selectedRes = 0;
            endVisibility = 0;
            selectedVisibility = 0;
            isMid = false;
            todayRes = 0;
            hasDay = false;
            notSelected = false;
        }
        String dayText;
        // The number is formatted only when a day exists (0x100); a day of 7 becomes "7".
        if ((dirtyFlags & 0x100L) != 0L) {
            dayText = String.format("%d", day);
        } else {
            dayText = null;
        }
        long notSelectedDirty = dirtyFlags & 0x10000L;
        boolean avail;
        // Availability matters only on the unselected color path (0x10000); 0x100000 or 0x80000
        // then pick the available or unavailable color.
        if (notSelectedDirty != 0L) {
            avail = status == DayUiData.Status.AVAIL;
            if (notSelectedDirty != 0L) {
                dirtyFlags |= avail ? 0x100000L : 0x80000L;
            }
        } else {
            avail = false;
        }
        int textStyle = (dirtyFlags & 0x4000L) != 0L ? R.style.font_17_r : 0;
        long selectedDirty = dirtyFlags & 0x8000L;
        // Recomputes isMid because a status-only change skips the block that set it, yet the
        // selected color path still needs it.
        if (selectedDirty != 0L) {
            isMid = selectedStatus == DayUiData.SelectedStatus.MID;
            if (selectedDirty != 0L) {
                dirtyFlags |= isMid ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x13L) != 0L) {
                dirtyFlags |= isMid ? 0x4000000L : 0x2000000L;
            }
        }
        int selectedTextStyle = (dirtyFlags & 0x2000L) != 0L ? R.style.font_17_b : 0;
        String shownDayText;
        if ((dirtyFlags & 0x11L) != 0L) {
            // An absent day binds an empty string, which clears any previous number from the
            // TextView.
            shownDayText = hasDay ? dayText : "";
        } else {
            shownDayText = null;
        }
        if ((dirtyFlags & 0x13L) != 0L) {
            // Selected cells swap in font_17_b; unselected cells keep font_17_r.
            if (!notSelected) {
                textStyle = selectedTextStyle;
            }
        } else {
            textStyle = 0;
        }
        boolean holiday;
        int selectedMidTextColor;
        int textColor;
        int unselectedTextColor;
        // 0x780000 gathers the four color branch bits. Only the branches that are set have their
        // color resolved through ContextCompat, so unused colors are never looked up.
        if ((dirtyFlags & 0x780000L) != 0L) {
            long availDirty = dirtyFlags & 0x100000L;
            if (availDirty != 0L) {
                if (item != null) {
                    holiday = item.isHoliday();
                } else {
                    holiday = false;
                }
                if (availDirty != 0L) {
                    // On the available path, 0x40 or 0x20 choose the holiday color or the normal
                    // color.
                    dirtyFlags |= holiday ? 0x40L : 0x20L;
                }
            } else {
                holiday = false;
            }
            if ((dirtyFlags & 0x680000L) != 0L) {
                if (item != null) {
                    textColorResData = item.getDayTextColorResData();
                }
                if ((dirtyFlags & 0x400000L) != 0L) {
                    int colorResId = textColorResData != null ? textColorResData.getSelectedMidTextColorResId() : 0;
                    selectedMidTextColor = ContextCompat.getColor(getRoot().getContext(), colorResId);
                } else {
                    selectedMidTextColor = 0;
                }
                if ((dirtyFlags & 0x200000L) != 0L) {
                    int colorResId = textColorResData != null ? textColorResData.getSelectedTextColorResId() : 0;
                    textColor = ContextCompat.getColor(getRoot().getContext(), colorResId);
                } else {
                    textColor = 0;
                }
                if ((dirtyFlags & 0x80000L) != 0L) {
                    int colorResId = textColorResData != null ? textColorResData.getUnavailTextColorResId() : 0;
                    unselectedTextColor = ContextCompat.getColor(getRoot().getContext(), colorResId);
                } else {
                    unselectedTextColor = 0;
                }
            } else {
                unselectedTextColor = 0;
                textColor = 0;
                selectedMidTextColor = 0;
            }
        } else {
            unselectedTextColor = 0;
            textColor = 0;
            holiday = false;
            selectedMidTextColor = 0;
        }
        // The final color is picked from the inside out. The MID color replaces the other selected
        // color here. Below, the holiday color replaces the normal one for available days, the
        // available color replaces the unavailable one, and notSelected chooses between the
        // unselected and selected results.
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (isMid) {
                textColor = selectedMidTextColor;
            }
        } else {
            textColor = 0;
        }
        int holidayTextColor;
        int availTextColor;
        if ((dirtyFlags & 0x60L) != 0L) {
            if (item != null) {
                textColorResData = item.getDayTextColorResData();
            }
            if ((dirtyFlags & 0x40L) != 0L) {
                int colorResId = textColorResData != null ? textColorResData.getHolidayTextColorResId() : 0;
                holidayTextColor = ContextCompat.getColor(getRoot().getContext(), colorResId);
            } else {
                holidayTextColor = 0;
            }
            if ((dirtyFlags & 0x20L) != 0L) {
                int colorResId = textColorResData != null ? textColorResData.getTextColorResId() : 0;
                availTextColor = ContextCompat.getColor(getRoot().getContext(), colorResId);
            } else {
                availTextColor = 0;
            }
        } else {
            availTextColor = 0;
            holidayTextColor = 0;
        }
        if ((dirtyFlags & 0x100000L) != 0L) {
            if (holiday) {
                availTextColor = holidayTextColor;
            }
        } else {
            availTextColor = 0;
        }
        if ((dirtyFlags & 0x10000L) != 0L) {
            if (avail) {
                unselectedTextColor = availTextColor;
            }
        } else {
            unselectedTextColor = 0;
        }
        // Example: MID with status AVAIL sets 0x2000, 0x8000 and 0x400000. Only the MID color is
        // resolved, textStyle becomes font_17_b, and textColor keeps the MID color because
        // notSelected is false. An unselected AVAIL holiday would instead end with the holiday
        // color and font_17_r.
        long textColorDirty = dirtyFlags & 0x17L;
        if (textColorDirty != 0L) {
            if (notSelected) {
                textColor = unselectedTextColor;
            }
        } else {
            textColor = 0;
        }

        if ((dirtyFlags & 0x13L) != 0L) {
            // Selection changes toggle the matching bands and restyle the day text.
            this.viewStartBg.setVisibility(startVisibility);
            this.viewMidBg.setVisibility(midVisibility);
            this.viewEndBg.setVisibility(endVisibility);
            this.viewSelectedBg.setVisibility(selectedVisibility);
            TextViewBaKt.setTextStyleRes(this.tvDay, textStyle);
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            // The three range bands share one background resource, while the single-selection view
            // uses selectedRes.
            this.viewStartBg.setBackgroundResource(backgroundColorResId);
            this.viewMidBg.setBackgroundResource(backgroundColorResId);
            this.viewEndBg.setBackgroundResource(backgroundColorResId);
            this.viewSelectedBg.setBackgroundResource(selectedRes);
            this.viewTodayBg.setVisibility(todayVisibility);
            TextViewBindingAdapter.setText(this.tvDay, shownDayText);
        }
        if (textColorDirty != 0L) {
            // The overlay and text color also follow status changes (0x4), unlike the selection
            // views.
            this.viewSoldOutOverlay.setVisibility(soldOutVisibility);
            this.tvDay.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // A todayRes notification updates only this drawable.
            this.viewTodayBg.setBackgroundResource(todayRes);
        }
    }
}
