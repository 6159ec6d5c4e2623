package kr.solvavik.abouthere.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kr.solvavik.abouthere.model.AreaBean;

/**
 * The area picker's left column (missing; written from NewAreaTwoColumnsFragment): one row per
 * area group; the group whose result flag is set shows as selected. A tap hands the row's position
 * to the listener.
 */
public class AreaGroupAdapter extends BaseDataAdapter<AreaBean> {

    public AreaGroupAdapter(Context context) {
        super(context);
    }

    /** The row's label: the subway line's name where the group is one, else the area's name. */
    protected String getLabel(AreaBean area) {
        return area.getSwiname() != null && !area.getSwiname().isEmpty() ? area.getSwiname() : area.getAriname();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(getContext());
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getContext().getResources().getDisplayMetrics());
        row.setPadding(pad, pad, pad, pad);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        AreaBean area = getData().get(position);
        TextView row = (TextView) holder.itemView;
        row.setText(getLabel(area));
        row.setSelected(area.isResult());
        row.setTextColor(area.isResult() ? Color.parseColor("#E6284A") : Color.parseColor("#333333"));
        row.setBackgroundColor(area.isResult() ? Color.WHITE : Color.parseColor("#F4F4F4"));
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (itemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(getData().get(pos), pos);
                }
            }
        });
    }
}
