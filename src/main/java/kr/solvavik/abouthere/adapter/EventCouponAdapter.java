package kr.solvavik.abouthere.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.QuickCouponBean;

/**
 * The quick coupons of a stay (missing; written from the event coupon screen): each coupon's name, price
 * and line under it; the row the screen adds last (_id 54321) holds the notices, one a line.
 */
public class EventCouponAdapter extends BaseDataAdapter<QuickCouponBean> {

    /** The _id the screen gives its notice row. */
    private static final long NOTICE_ID = 54321L;

    public EventCouponAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.cell_event_coupon_item, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuickCouponBean coupon = getData().get(position);
        boolean notice = coupon._id == NOTICE_ID;
        TextView name = holder.itemView.findViewById(R.id.name_);
        TextView price = holder.itemView.findViewById(R.id.price_);
        TextView desc = holder.itemView.findViewById(R.id.desc_);
        name.setVisibility(notice ? View.GONE : View.VISIBLE);
        price.setVisibility(notice ? View.GONE : View.VISIBLE);
        name.setText(coupon.getCoupon_name());
        price.setText(coupon.getPrice_text());
        desc.setText(notice ? TextUtils.join("\n", coupon.getNoti()) : coupon.getSub_title());
    }
}
