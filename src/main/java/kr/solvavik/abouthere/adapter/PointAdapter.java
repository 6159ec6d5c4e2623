package kr.solvavik.abouthere.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.model.PointBean;
import kr.solvavik.abouthere.util.DateFormats;

/**
 * The point history's rows: reason, date and points (saved ones with a plus, used ones with a minus).
 * A row without a type is the screen's notification prompt (its _id the screen's code); a tap on it
 * hands that code to the listener as the position.
 */
public class PointAdapter extends BaseDataAdapter<PointBean> {

    private static final int ROW_POINT = 0;
    private static final int ROW_ALARM = 1;

    public PointAdapter(Context context) {
        super(context);
    }

    /** Adds the next page's rows below the shown ones. */
    public void addToBottom(List<PointBean> more) {
        if (more == null) return;
        int start = getData().size();
        getData().addAll(more);
        notifyItemRangeInserted(start, more.size());
    }

    @Override
    public int getItemViewType(int position) {
        return getData().get(position).getType() == null ? ROW_ALARM : ROW_POINT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == ROW_ALARM ? R.layout.cell_point_alarm_item : R.layout.cell_point_item;
        return new RecyclerView.ViewHolder(LayoutInflater.from(getContext()).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final PointBean item = getData().get(position);
        View view = holder.itemView;
        if (getItemViewType(position) == ROW_ALARM) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) itemClickListener.onItemClick(item, item.get_id());
                }
            });
            return;
        }
        ((TextView) view.findViewById(R.id.name_)).setText(item.getPoint_reason());
        ((TextView) view.findViewById(R.id.date_)).setText(item.getRegdate() != null ? item.getRegdate().toString(DateFormats.YYYY_MM_DD_) : "");
        ((TextView) view.findViewById(R.id.point_)).setText((item.isSave() ? "+" : "-") + MyConstants.D_Format.format(Math.abs(item.getPoint())));
        view.setOnClickListener(null);
    }
}
