package kr.solvavik.abouthere.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import kr.solvavik.abouthere.model.AreaBean;

/**
 * The area picker's right column (missing; written from NewAreaTwoColumnsFragment): the selected
 * group's sub-areas, the chosen one (result flag set) shown as selected, on a white ground.
 */
public class AreaChildAdapter extends AreaGroupAdapter {

    public AreaChildAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getLabel(AreaBean area) {
        return area.getAriname();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setBackgroundColor(Color.WHITE);
    }
}
