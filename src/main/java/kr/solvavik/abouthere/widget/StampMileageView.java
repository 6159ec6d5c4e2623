/*
 * Inflates the mileage card layout into itself and fills it from one StampBean. It sets the place
 * name, the earning note and the last update date, then adds one inflated row per mileage entry to
 * the list, in the bean's order.
 */
package kr.solvavik.abouthere.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.StampBean;

/**
 * The mileage card of the earned-cards screen: the place, how mileage is earned, the last date and one
 * row per earning (date, amount paid, mileage earned, mileage in total).
 */
public class StampMileageView extends FrameLayout {

    public StampMileageView(Context context, StampBean stampBean) {
        super(context);
        inflate(context, R.layout.view_stamp_mileage, this);
        ((TextView) findViewById(R.id.stamp_name_)).setText(stampBean.getStampMotelName());
        ((TextView) findViewById(R.id.stamp_save_time_)).setText(stampBean.getMileageSaveTime());
        ((TextView) findViewById(R.id.txt_stamp_last_date_)).setText(stampBean.getMileageUpdateDate());

        LinearLayout rows = (LinearLayout) findViewById(R.id.mileage_list_);
        ArrayList<StampBean.MileageObject> list = stampBean.getMileageArrayList();
        // A null list leaves the card with its header lines and no rows, just as an empty list
        // does.
        if (list == null) return;
        for (StampBean.MileageObject item : list) {
            // Each row is inflated without a parent so it is not attached yet; addView below
            // attaches it to the list.
            View row = inflate(context, R.layout.cell_stamp_mileage, null);
            ((TextView) row.findViewById(R.id.mileage_date_)).setText(item.getRegdate());
            ((TextView) row.findViewById(R.id.mileage_money_)).setText(item.getBuy_money());
            ((TextView) row.findViewById(R.id.mileage_earned_)).setText(item.getMileage());
            ((TextView) row.findViewById(R.id.mileage_total_)).setText(item.getCumulative_mileage());
            rows.addView(row);
        }
    }
}
