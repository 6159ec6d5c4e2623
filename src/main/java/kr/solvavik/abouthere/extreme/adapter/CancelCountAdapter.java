package kr.solvavik.abouthere.extreme.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.BaseDataAdapter;
import kr.solvavik.abouthere.extreme.net.model.dao.RefundOrdersDao;
import kr.solvavik.abouthere.extreme.net.model.internal.Orders;

/**
 * The orders of a cancel request (missing; written from its two screens). On the cancel screen each
 * order (Orders) has a count of tickets to cancel, raised and lowered within its cancellable pins and
 * reported to the listener as the new count; in all-cancel mode the count is every cancellable pin
 * and cannot change. On the refund screen each row is a RefundOrders with its count and fee, and
 * the last row (the RefundOrdersDao) holds the refund total and lines; its help icon is reported to
 * the listener as the clicked view.
 */
public class CancelCountAdapter extends BaseDataAdapter {

    private static final int TYPE_ORDER = 0;
    private static final int TYPE_TOTAL = 1;

    private final boolean cancelAllMode;

    public CancelCountAdapter(Context context) {
        this(context, false);
    }

    public CancelCountAdapter(Context context, boolean cancelAllMode) {
        super(context);
        this.cancelAllMode = cancelAllMode;
    }

    /** Shows a copy of the rows, so rows added later stay out of the caller's list. */
    @Override
    public void setData(List data) {
        super.setData(data == null ? null : new ArrayList<Object>(data));
    }

    public void addData(int position, Object item) {
        getData().add(position, item);
        notifyItemInserted(position);
    }

    @Override
    public int getItemViewType(int position) {
        return getData().get(position) instanceof RefundOrdersDao ? TYPE_TOTAL : TYPE_ORDER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_TOTAL ? R.layout.list_item_extrm_cancel_refund : R.layout.list_item_extrm_cancel_count;
        View view = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Object item = getData().get(position);
        View view = holder.itemView;
        if (item instanceof RefundOrdersDao) {
            bindTotal(view, (RefundOrdersDao) item);
        } else if (item instanceof RefundOrdersDao.RefundOrders) {
            RefundOrdersDao.RefundOrders refund = (RefundOrdersDao.RefundOrders) item;
            bindOrder(view, refund.order);
            ((TextView) view.findViewById(R.id.cancelcount)).setText(String.valueOf(refund.cancelCount));
            ((TextView) view.findViewById(R.id.price_)).setText(refund.cancelFee);
            view.findViewById(R.id.minus_).setVisibility(View.INVISIBLE);
            view.findViewById(R.id.plus_).setVisibility(View.INVISIBLE);
        } else {
            final Orders order = (Orders) item;
            bindOrder(view, order);
            ((TextView) view.findViewById(R.id.price_)).setText(null);
            TextView count = view.findViewById(R.id.cancelcount);
            if (cancelAllMode) {
                count.setText(String.valueOf(order.availableCancelPinCount));
                view.findViewById(R.id.minus_).setVisibility(View.INVISIBLE);
                view.findViewById(R.id.plus_).setVisibility(View.INVISIBLE);
                return;
            }
            count.setText(String.valueOf(order.CancelPinCount));
            view.findViewById(R.id.minus_).setVisibility(View.VISIBLE);
            view.findViewById(R.id.plus_).setVisibility(View.VISIBLE);
            view.findViewById(R.id.minus_).setOnClickListener(v -> changeCount(holder, order, -1));
            view.findViewById(R.id.plus_).setOnClickListener(v -> changeCount(holder, order, 1));
        }
    }

    private void bindOrder(View view, Orders order) {
        if (order == null) return;
        ((TextView) view.findViewById(R.id.b_info_text)).setText(order.itemName);
        ((TextView) view.findViewById(R.id.b_date)).setText("CLASS".equalsIgnoreCase(order.ticketCode) ? order.reservedAt : order.validEndedAt);
    }

    /** Reports the order's new count, kept between none and its cancellable pins; the screen stores it. */
    private void changeCount(RecyclerView.ViewHolder holder, Orders order, int step) {
        int position = holder.getAdapterPosition();
        int count = order.CancelPinCount + step;
        if (position == RecyclerView.NO_POSITION || count < 0 || count > order.availableCancelPinCount) return;
        if (onItemClickListener != null) onItemClickListener.onItemClick(String.valueOf(count), position);
        notifyItemChanged(position);
    }

    private void bindTotal(View view, RefundOrdersDao dao) {
        ((TextView) view.findViewById(R.id.total_)).setText(dao.refundAmount);
        List<String> lines = new ArrayList<>();
        if (dao.refundPayment != null) {
            for (RefundOrdersDao.RefundPayment payment : dao.refundPayment) {
                lines.add(payment.title + " " + payment.displayAmount);
            }
        }
        if (dao.refundDescription != null) lines.addAll(dao.refundDescription);
        ((TextView) view.findViewById(R.id.desc_)).setText(TextUtils.join("\n", lines));
        view.findViewById(R.id.img_restrvation_help).setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, getData().indexOf(dao));
        });
    }
}
