/*
 * Shows a coupon in one of two states: a download panel with a highlighted title while the
 * voucher's status flag is false, or a downloaded panel with name and expiry text once it is true.
 * setData hides both panels, then reveals the one matching the flag. The listener passed to
 * setOnClickListener is only stored, and it is attached to the download panel at the next setData.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.listener.SingleClickListener;
import kr.solvavik.abouthere.extreme.net.model.internal.ProductDetail;
import kr.solvavik.abouthere.util.HtmlUtils;

public class ExtrmDetailCouponView extends FrameLayout {
    @BindView(R.id.do_download_)
    LinearLayout mDoDownloadLayout;
    @BindView(R.id.did_download_)
    LinearLayout mDidDownloadLayout;

    private SingleClickListener clickListener;

    public ExtrmDetailCouponView(Context context) {
        this(context, null);
    }

    public ExtrmDetailCouponView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtrmDetailCouponView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.cell_extrm_detail_coupon, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Overloads the View method rather than overriding it, so the frame itself gets no listener;
     * call this before setData for the panel to receive it.
     */
    public void setOnClickListener(SingleClickListener listener) {
        clickListener = listener;
    }

    public void setData(ProductDetail.Voucher item) {
        // INVISIBLE rather than GONE keeps both panels' space in the layout.
        mDoDownloadLayout.setVisibility(View.INVISIBLE);
        mDidDownloadLayout.setVisibility(View.INVISIBLE);
        if (!item.isStatusYn()) {
            mDoDownloadLayout.setVisibility(View.VISIBLE);
            mDoDownloadLayout.setOnClickListener(clickListener);

            TextView tvTitle = mDoDownloadLayout.findViewById(R.id.do_title_);
            tvTitle.setText(item.name);
            // After the plain name is set, passes the bold part and the lb500 color to HtmlUtils
            // to style the title.
            HtmlUtils.setSpannableBoldText(tvTitle,
                    ContextCompat.getColor(getContext(), R.color.lb500),
                    item.boldName);
        } else {
            mDidDownloadLayout.setVisibility(View.VISIBLE);
            TextView titleView = mDidDownloadLayout.findViewById(R.id.did_title_);
            TextView udTIme = mDidDownloadLayout.findViewById(R.id.content_);

            titleView.setText(item.name);
            udTIme.setText(item.displayExpired);
        }
    }
}
