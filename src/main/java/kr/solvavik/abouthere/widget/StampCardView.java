package kr.solvavik.abouthere.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import java.util.ArrayList;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.StampBean;

/**
 * One stamp card of the earned-cards screen: the place, the card's kind (TYPE_DAYUSE or TYPE_OVERNIGHT),
 * its board with the earned stamps filled, the note on how stamps are earned, and, when the place gives
 * both kinds, the button that turns the card pager to the other kind. The card writes its last stamp date
 * into the screen's date line.
 */
public class StampCardView extends FrameLayout {

    public static final int TYPE_DAYUSE = 0;
    public static final int TYPE_OVERNIGHT = 1;

    private final int type;
    private final StampBean stampBean;
    private final TextView lastDateText;
    private final TextView changeButton;
    private ViewPager viewPager;

    public StampCardView(Context context, int type, StampBean stampBean, TextView lastDateText) {
        super(context);
        this.type = type;
        this.stampBean = stampBean;
        this.lastDateText = lastDateText;
        inflate(context, R.layout.view_stamp_card, this);

        boolean dayuse = type == TYPE_DAYUSE;
        ((TextView) findViewById(R.id.stamp_name_)).setText(stampBean.getStampMotelName());
        ((TextView) findViewById(R.id.stamp_type_)).setText(dayuse ? R.string.stamp_dayuse : R.string.stamp_overnight);
        int count = dayuse ? stampBean.getDayuseStampCnt() : stampBean.getOvernightStampCnt();
        ((TextView) findViewById(R.id.stamp_count_)).setText(context.getString(R.string.stamp_count, count));
        ((TextView) findViewById(R.id.stamp_save_time_)).setText(dayuse ? stampBean.getDayuseSaveTime() : stampBean.getOvernightSaveTime());

        GridLayout board = (GridLayout) findViewById(R.id.stamp_board_);
        ArrayList<String> slots = dayuse ? stampBean.getDayuseStampList() : stampBean.getOvernightStampList();
        if (slots != null) {
            for (int i = 0; i < slots.size(); i++) {
                TextView slot = (TextView) inflate(context, R.layout.cell_stamp_slot, null);
                slot.setText(slots.get(i));
                slot.setSelected(i < count);
                board.addView(slot);
            }
        }

        changeButton = (TextView) findViewById(R.id.stamp_change_);
        changeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewPager != null) viewPager.setCurrentItem(StampCardView.this.type == TYPE_DAYUSE ? TYPE_OVERNIGHT : TYPE_DAYUSE, true);
            }
        });
        if (lastDateText != null) {
            lastDateText.setText(dayuse ? stampBean.getDayuseLastUpdateDate() : stampBean.getOvernightLastUpdateDate());
        }
    }

    /** The pager of the place's cards, which the change button turns. */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /** Shows the change button, naming the other kind, only when the place gives both kinds. */
    public void setChangeButtonUi() {
        boolean both = stampBean.isStampDayuseApply() && stampBean.isStampOvernightApply();
        changeButton.setVisibility(both ? VISIBLE : GONE);
        changeButton.setText(type == TYPE_DAYUSE ? R.string.stamp_show_overnight : R.string.stamp_show_dayuse);
    }
}
