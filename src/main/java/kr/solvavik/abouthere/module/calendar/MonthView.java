/*
 * Places a month title image over a week grid so it lines up with the column where the month's
 * first day falls. update picks one of twelve title drawables by month and then recomputes the
 * image's right margin from the column width, the offset and the end margin given to setMargin, so
 * setMargin should be called before update.
 */
package kr.solvavik.abouthere.module.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.module.image.ImageUtils;

public class MonthView extends RelativeLayout {
    private int month;
    private int firstDayOffset = 7;
    private int marginStart = 0;
    private int marginEnd = 0;

    private ImageView monthImage;
    private int[] monthTitleResIds = new int[]{
            R.drawable.ic_img_calendar_title1,
            R.drawable.ic_img_calendar_title2,
            R.drawable.ic_img_calendar_title3,
            R.drawable.ic_img_calendar_title4,
            R.drawable.ic_img_calendar_title5,
            R.drawable.ic_img_calendar_title6,
            R.drawable.ic_img_calendar_title7,
            R.drawable.ic_img_calendar_title8,
            R.drawable.ic_img_calendar_title9,
            R.drawable.ic_img_calendar_title10,
            R.drawable.ic_img_calendar_title11,
            R.drawable.ic_img_calendar_title12,
    };

    public MonthView(Context context) {
        super(context);
        initView(context);
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // add title view
        LayoutInflater.from(context).inflate(R.layout.cell_calendar_month, this);
        monthImage = (ImageView) findViewById(R.id.month_);
    }

    private void adjustRightMargin(int monthWidth) {
        RelativeLayout.LayoutParams param = (LayoutParams) monthImage.getLayoutParams();
        // Measuring with unspecified specs gives the image's natural width before layout.
        monthImage.measure(0, 0);

        // Two-digit months get a 10dp inset, others 6dp.
        int rright = ImageUtils.dpToPx(getContext(), (month >= 10) ? 10.0F : 6.0F);

        // Example: offset 3, width 100, marginEnd 20 gives 4*100+20+100 = 520 minus the inset; if
        // that minus the image width is not above marginEnd, marginEnd is used.
        int rightMargin = (((7 - this.firstDayOffset) * monthWidth) + marginEnd);
        rightMargin += monthWidth;
        rightMargin -= rright;
        param.rightMargin = (rightMargin - monthImage.getMeasuredWidth()) > marginEnd ? rightMargin - monthImage.getMeasuredWidth() : marginEnd;
    }

    public void setMargin(int start, int end) {
        marginStart = start;
        marginEnd = end;
    }

    public void update(int month, int monthWidth, int firstDayOffset) {
        this.month = month;
        this.firstDayOffset = firstDayOffset;

        // month is 1-based and must be 1 to 12 or the array lookup throws.
        monthImage.setImageResource(monthTitleResIds[month - 1]);

        adjustRightMargin(monthWidth);
    }
}
