package kr.solvavik.abouthere.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.CouponBean;

/**
 * The coupon box's rows: each coupon with its name, the place where it is used and its state. The row
 * whose _id is NOTIFY_ROW_ID, which the coupon box inserts while notifications are off, asks to turn them
 * on; a tap on it reaches the listener with the position NOTIFY_ROW_ID.
 */
public class CouponAdapter extends BaseDataAdapter<CouponBean> {

    public static final int NOTIFY_ROW_ID = 54321;

    private static final int TYPE_COUPON = 0;
    private static final int TYPE_NOTIFY = 1;

    public CouponAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return getData().get(position).get_id() == NOTIFY_ROW_ID ? TYPE_NOTIFY : TYPE_COUPON;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_NOTIFY ? R.layout.list_item_coupon_notify : R.layout.list_item_coupon_box;
        return new RecyclerView.ViewHolder(LayoutInflater.from(getContext()).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CouponBean bean = getData().get(position);
        final boolean notifyRow = getItemViewType(position) == TYPE_NOTIFY;
        if (!notifyRow) {
            ((TextView) holder.itemView.findViewById(R.id.coupon_name_)).setText(bean.getName());
            ((TextView) holder.itemView.findViewById(R.id.coupon_place_)).setText(bean.getAname());
            ((TextView) holder.itemView.findViewById(R.id.coupon_status_)).setText(bean.getStatus());
        }
        final int rowPosition = position;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) itemClickListener.onItemClick(bean, notifyRow ? NOTIFY_ROW_ID : rowPosition);
            }
        });
    }
}
