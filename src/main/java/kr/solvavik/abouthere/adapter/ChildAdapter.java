package kr.solvavik.abouthere.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.model.AreaBean;

/**
 * The subway picker's right column (missing; written from NewAreaSubwayFragment): each line as a
 * header row followed by its stations. A tap on a station hands the station (an AreaBean) to the
 * listener, a tap on a header its row; the row whose result flag is set shows as selected.
 */
public class ChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** One row: a line (header) or a station, with its selection. */
    public static class Item {
        public final AreaBean bean;
        public final boolean header;
        public boolean result;

        Item(AreaBean bean, boolean header) {
            this.bean = bean;
            this.header = header;
        }
    }

    private final Context context;
    private final List<Item> data = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    public ChildAdapter(Context context) {
        this.context = context;
    }

    public List<Item> getData() {
        return data;
    }

    /** Shows the given lines, each followed by its stations. */
    public void setData(List<AreaBean> lines) {
        data.clear();
        if (lines != null) {
            for (AreaBean line : lines) {
                data.add(new Item(line, true));
                if (line.getStationList() == null) continue;
                for (AreaBean station : line.getStationList()) {
                    data.add(new Item(station, false));
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /** The 1-based place of the row at position among the stations of its line (0 for a header). */
    public int getSelectedPosition(int position) {
        int index = 0;
        for (int i = position; i >= 0 && i < data.size() && !data.get(i).header; i--) {
            index++;
        }
        return index;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
        row.setPadding(pad, pad, pad, pad);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Item item = data.get(position);
        TextView row = (TextView) holder.itemView;
        row.setText(item.bean.getSwiname());
        row.setTypeface(null, item.header ? Typeface.BOLD : Typeface.NORMAL);
        row.setSelected(item.result);
        row.setTextColor(item.result ? Color.parseColor("#E6284A") : Color.parseColor("#333333"));
        row.setBackgroundColor(item.header ? Color.parseColor("#F4F4F4") : Color.WHITE);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (itemClickListener == null || pos == RecyclerView.NO_POSITION) return;
                Item tapped = data.get(pos);
                itemClickListener.onItemClick(tapped.header ? tapped : tapped.bean, pos);
            }
        });
    }
}
