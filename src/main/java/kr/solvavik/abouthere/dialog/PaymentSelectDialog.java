/*
 * Builds its whole view in code when the dialog is created: a title line, then one tappable row
 * per booking, stacked vertically inside a scroll view so a long list stays reachable. Each row's
 * click handler captures its own booking, so the listener receives exactly the one tapped. The
 * dialog is dismissed before the listener runs.
 */
package kr.solvavik.abouthere.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.net.model.dao.MembersPaymentsProductDao;
import kr.solvavik.abouthere.module.image.ImageUtils;

/**
 * Asks which of the member's bookings of a product a review is for (missing; written from its callers, the
 * activity (extreme) review views): one row per booking; a tap closes the dialog and hands the booking on.
 */
public class PaymentSelectDialog extends Dialog {

    public interface OnSelectedListener {
        void onSelectedItem(MembersPaymentsProductDao.Payment payment);
    }

    private final List<MembersPaymentsProductDao.Payment> payments;
    private OnSelectedListener onSelectedListener;

    public PaymentSelectDialog(Context context, List<MembersPaymentsProductDao.Payment> payments) {
        super(context);
        // A null list becomes empty, so the loop in onCreate runs zero times and only the title
        // shows.
        this.payments = payments == null ? new ArrayList<MembersPaymentsProductDao.Payment>() : payments;
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.onSelectedListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16 dp is converted to pixels for the screen's density. Rows use half of it above and
        // below, so 8 dp each.
        int pad = ImageUtils.dpToPx(getContext(), 16);
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(getContext());
        title.setText(R.string.extrm_review_product_select_content);
        title.setPadding(0, 0, 0, pad);
        list.addView(title);

        for (final MembersPaymentsProductDao.Payment payment : payments) {
            TextView row = new TextView(getContext());
            // Row text is the product name followed by the order number in parentheses, as in
            // "Rafting (1234)".
            row.setText(payment.productName + " (" + payment.orderNumber + ")");
            row.setPadding(0, pad / 2, 0, pad / 2);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    // The listener is read at tap time, so it may be set after the dialog is
                    // shown.
                    if (onSelectedListener != null) {
                        onSelectedListener.onSelectedItem(payment);
                    }
                }
            });
            list.addView(row);
        }

        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(list);
        setContentView(scroll);
    }
}
