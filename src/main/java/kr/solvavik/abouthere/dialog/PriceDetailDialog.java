package kr.solvavik.abouthere.dialog;

import android.content.Context;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.model.ReservationBean;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.DateFormats;

/**
 * The price of each night of a reservation and their total (missing; written from its callers).
 */
public class PriceDetailDialog {

    private final Context context;
    private final ReservationBean reservation;

    public PriceDetailDialog(Context context, ReservationBean reservation) {
        this.context = context;
        this.reservation = reservation;
    }

    public void show() {
        StringBuilder content = new StringBuilder();
        for (ReservationBean.Chkin night : reservation.getChkin_array()) {
            content.append(night.getChkin_time().toString(DateFormats.MM_DD_E)).append("  ")
                    .append(context.getString(R.string.much_price, MyConstants.D_Format.format(night.getChkin_price()))).append('\n');
        }
        content.append('\n').append(context.getString(R.string.price_detail_total,
                context.getString(R.string.much_price, MyConstants.D_Format.format(reservation.getDo_total_price()))));
        CommonUtils.DialogBuilder(context)
                .title(R.string.price_detail_title)
                .content(content)
                .positiveText(R.string.ok_)
                .show();
    }
}
