/*
 * Formats the nights and the total into one text block and shows it in the app's standard dialog
 * with a single OK button. The public constructor takes both from a reservation; the protected one
 * lets a subclass supply nights and total from another source.
 */
package kr.solvavik.abouthere.dialog;

import android.content.Context;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.model.ReservationBean;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.DateFormats;

/**
 * The price of each night of a reservation (or of a room for the chosen dates) and their total (missing; written
 * from its callers).
 */
public class PriceDetailDialog {

    private final Context context;
    private final List<ReservationBean.Chkin> nights;
    /**
     * Shown as given; it is not recomputed from the nights, so it may differ from their sum.
     */
    private final int totalPrice;

    public PriceDetailDialog(Context context, ReservationBean reservation) {
        this(context, reservation.getChkin_array(), reservation.getDo_total_price());
    }

    protected PriceDetailDialog(Context context, List<ReservationBean.Chkin> nights, int totalPrice) {
        this.context = context;
        this.nights = nights;
        this.totalPrice = totalPrice;
    }

    public void show() {
        StringBuilder content = new StringBuilder();
        for (ReservationBean.Chkin night : nights) {
            // One line per night: the date, two spaces, the formatted price, then a newline.
            content.append(night.getChkin_time().toString(DateFormats.MM_DD_E)).append("  ")
                    .append(context.getString(R.string.much_price, MyConstants.D_Format.format(night.getChkin_price()))).append('\n');
        }
        // A blank line separates the list of nights from the total.
        content.append('\n').append(context.getString(R.string.price_detail_total,
                context.getString(R.string.much_price, MyConstants.D_Format.format(totalPrice))));
        CommonUtils.DialogBuilder(context)
                .title(R.string.price_detail_title)
                .content(content)
                .positiveText(R.string.ok_)
                .show();
    }
}
