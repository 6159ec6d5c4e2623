/*
 * A single calendar cell that shows the day-of-month number and reflects availability, holiday,
 * today and range-selection state through text colour, typeface, a today marker and a background
 * layer. The view must be inflated from a layout holding the looked-up ids, and setSquare should
 * precede create, which sizes the square and clones the date. Availability flows through
 * applyAvailability, which sets clickability and text colour. setSelected overlays start, end or
 * mid styling by the type from setType, and deselecting rebuilds the normal look from stored
 * state. forceSell can override the look temporarily without storing it.
 */
package kr.solvavik.abouthere.module.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.util.DateFormats;
import kr.solvavik.abouthere.util.typekit.Typekit;

public class DayView extends LinearLayout {

    /**
     * START and END pick a background drawable, MID clears it, and NONE only switches typeface and
     * shows the background view unchanged.
     */
    public enum DayType {NONE, START, MID, END}

    /**
     * Private clone set by create; stays null until create gets a non-null date.
     */
    private Calendar date;

    private DayType dayType = DayType.NONE;
    private TextView dayText;
    private boolean selectable = false;

    private boolean available = false;
    private boolean today = false;
    /**
     * A non-null holiday colours enabled day text with r400 instead of calendar_day.
     */
    private CalendarDate holiday = null;
    private View todayView;
    private View backgroundView;
    // custom background resources for the start/end day (0 = use default)
    private int customStartRes = 0;
    private int customEndRes = 0;
    private FrameLayout daySquare;
    /**
     * Zero until setSquare; create copies both values into the square's layout params as they are.
     */
    private int squareWidth = 0;
    private int squareHeight = 0;
    // whether the cancel mark follows availability changes in forceSell
    private boolean cancelMarkEnabled = false;

    public DayView(Context context) {
        super(context);
    }

    public DayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        // Every method that touches these views needs them found here first.
        dayText = (TextView) findViewById(R.id.day_txt);

        todayView = findViewById(R.id.today_view);
        backgroundView = findViewById(R.id.bg_view);
        daySquare = (FrameLayout) findViewById(R.id.day_square);
    }

    public boolean isToday() {
        return today;
    }

    public void setSquare(int width, int height) {
        squareWidth = width;
        squareHeight = height;
    }

    public int getSquareWidth() {
        return squareWidth;
    }

    public void setType(DayType type) {
        dayType = type;
    }

    /**
     * The not-today branch also clears and hides the background, so it must not run while a range
     * background should stay visible.
     */
    public void setFocusToday() {
        if (today) {
            todayView.setBackgroundResource(isSelected() ? R.drawable.shp_oval_nl100 : R.drawable.shp_oval_r400);
            todayView.setVisibility(VISIBLE);
        } else {
            backgroundView.setBackground(null);
            backgroundView.setBackgroundColor(Color.TRANSPARENT);
            backgroundView.setVisibility(GONE);
            todayView.setVisibility(GONE);
        }
    }

    /**
     * Colour is only re-applied for a non-null holiday; setting null keeps the holiday colour
     * until the next availability update.
     */
    public void setHoliday(CalendarDate holiday) {
        this.holiday = holiday;
        if (hasHoliday()) {
            applyAvailability(available);
        }
    }

    public void setAvailableUI(boolean available) {
        // Set before the other calls so that later forceSell calls toggle the mark: after
        // setAvailableUI(false), forceSell(true) hides it again.
        cancelMarkEnabled = !available;
        setAvailable(available);
        showCancelMark(!available);
    }

    public void setAvailable(boolean available) {
        // Stored, unlike forceSell, so bindDayText on deselect falls back to this value.
        this.available = available;
        applyAvailability(available);
    }

    public void showCancelMark(boolean show) {
        if (show) {
            findViewById(R.id.cancel_).setRotation(45);
            findViewById(R.id.cancel_).setVisibility(VISIBLE);
        } else {
            findViewById(R.id.cancel_).setVisibility(GONE);
        }
    }

    public void create(Calendar date, boolean today) {
        // size the day square
        LayoutParams squareParams = (LayoutParams) daySquare.getLayoutParams();
        squareParams.width = squareWidth;
        squareParams.height = squareHeight;

        this.today = today;
        // A null date makes a blank, unclickable filler cell with its number hidden.
        if (date == null) {
            holiday = null;
            setSelectable(false);
            dayText.setVisibility(GONE);
        } else {
            // Cloned so later changes the caller makes to its Calendar do not move this cell.
            this.date = (Calendar) date.clone();
            bindDayText();
            setFocusToday();
        }
    }

    public String getStrDate() {
        return DateFormats.getStringToDate(date, "yyyy-MM-dd");
    }

    public Calendar getDate() {
        return this.date;
    }

    private void bindDayText() {
        if (date != null) {
            dayText.setText(String.format("%d", date.get(Calendar.DAY_OF_MONTH)));
        }
        // Re-applying availability also resets the text colour after selection turned it white.
        applyAvailability(this.available);
    }

    public boolean isAvailable() {
        return available;
    }

    public void forceSell(boolean available) {
        // Selected cells are skipped so their white text and range background stay; the flag is
        // not stored.
        if (isSelected()) return;
        applyAvailability(available);
        if (cancelMarkEnabled) {
            showCancelMark(!available);
        }
    }

    public void setCustomStartRes(int customStartRes) {
        this.customStartRes = customStartRes;
    }

    public void setCustomEndRes(int customEndRes) {
        this.customEndRes = customEndRes;
    }

    private boolean hasHoliday() {
        return holiday != null;
    }

    private void applyAvailability(boolean flag) {
        setSelectable(flag);
        updateDate(flag);
    }

    public void updateDate(boolean flag) {
        int textColor = hasHoliday() ? getContext().getResources().getColor(R.color.r400)
                : getContext().getResources().getColor(R.color.calendar_day);
        // Disabled overrides both: a holiday with flag false gets calendar_day_disable.
        textColor = flag ? textColor : getContext().getResources().getColor(R.color.calendar_day_disable);
        dayText.setTextColor(textColor);
    }

    @Override
    public void setSelected(boolean selected) {
        // Called first so isSelected below reports the new state.
        super.setSelected(selected);
        if (isSelected()) {
            dayText.setTypeface(Typekit.getInstance().get(Typekit.Style.Medium));
            backgroundView.setVisibility(VISIBLE);
            switch (dayType) {
                case START:
                    dayText.setTextColor(Color.WHITE);
                    backgroundView.setBackgroundResource((customStartRes == 0) ? R.drawable.layer_bg_checkin : customStartRes);
                    if (today) {
                        todayView.setBackgroundResource(isSelected() ? R.drawable.shp_oval_nl100 : R.drawable.shp_oval_r400);
                    }
                    break;
                case END:
                    dayText.setTextColor(Color.WHITE);
                    backgroundView.setBackgroundResource((customEndRes == 0) ? R.drawable.layer_checkout : customEndRes);
                    // Hides the cancel mark over the check-out background.
                    showCancelMark(false);
                    break;
                case MID:
                    dayText.setTextColor(Color.WHITE);
                    backgroundView.setBackground(null);
                    backgroundView.setBackgroundColor(Color.TRANSPARENT);
                    break;
            }
        } else {
            dayText.setTypeface(Typekit.getInstance().get(Typekit.Style.Regular));
            // Order matters: restore the colour, clear the range background, then re-show the
            // today marker.
            bindDayText();
            backgroundView.setBackground(null);
            backgroundView.setBackgroundColor(Color.TRANSPARENT);
            backgroundView.setVisibility(GONE);
            setFocusToday();
        }
    }

    private void setSelectable(boolean isEnable) {
        this.selectable = isEnable;
        setClickable(selectable);
    }

    public boolean isSelectable() {
        return this.selectable;
    }
}
