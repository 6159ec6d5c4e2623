/*
 * Shows liked items, BuildingBean or Product objects, as named rows and tracks the checked rows as
 * a set of positions. New data clears the checks, and setSelectAll rebuilds them; getSelecteItems
 * maps the positions back to items in list order. In edit mode a tap toggles the row's check. In
 * both modes the listener then gets the item and the number of checked rows.
 */
package kr.solvavik.abouthere.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.net.model.internal.Product;
import kr.solvavik.abouthere.model.BuildingBean;

/**
 * The liked items of one tab (stays, call type 1001, or activities, 1002). In edit mode each row has a
 * check box; a tap toggles it and hands the row and the number of checked rows to the listener.
 */
public class LikeAdapter extends BaseDataAdapter<Object> {

    private final boolean editMode;
    /**
     * Holds row positions, not items, so it is only meaningful for the current list; that is why
     * setData clears it.
     */
    private final Set<Integer> checked = new HashSet<>();
    private int type;

    public LikeAdapter(Context context, boolean editMode) {
        super(context);
        this.editMode = editMode;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void setData(List<Object> data) {
        // Cleared before the new list is set, so positions checked in the old list cannot mark
        // rows of the new one.
        checked.clear();
        super.setData(data);
    }

    /** Checks every row, or none. */
    public void setSelectAll(boolean selectAll) {
        checked.clear();
        if (selectAll) {
            // With 3 rows the set becomes {0, 1, 2}; with no rows it stays empty.
            for (int i = 0; i < getItemCount(); i++) checked.add(i);
        }
        notifyDataSetChanged();
    }

    /** The checked rows, in list order. */
    public List<Object> getSelecteItems() {
        List<Object> items = new ArrayList<>();
        // The loop walks positions in order rather than iterating the HashSet, whose order is
        // unspecified, so items come back in list order.
        for (int i = 0; i < getItemCount(); i++) {
            if (checked.contains(i)) items.add(getData().get(i));
        }
        return items;
    }

    private String nameOf(Object item) {
        if (item instanceof BuildingBean) return ((BuildingBean) item).getAname();
        if (item instanceof Product) return ((Product) item).name;
        // Any other object shows its toString, and a null item shows "null".
        return String.valueOf(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.cell_like_edit_item, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.name_)).setText(nameOf(getData().get(position)));
        CheckBox check = (CheckBox) view.findViewById(R.id.check_);
        check.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // The check is set on every bind because holders are recycled between positions.
        check.setChecked(checked.contains(position));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int at = holder.getAdapterPosition();
                // A tap that arrives while the row is being removed gets NO_POSITION; returning
                // here avoids reading get(-1).
                if (at == RecyclerView.NO_POSITION) return;
                // remove returns false when the row was not checked, and the row is then added, so
                // each tap toggles the check. Outside edit mode the set is left alone.
                if (editMode && !checked.remove(at)) checked.add(at);
                notifyItemChanged(at);
                // The second argument is the count of checked rows, not the position: after
                // checking rows 0 and 4 it is 2.
                if (itemClickListener != null) itemClickListener.onItemClick(getData().get(at), checked.size());
            }
        });
    }
}
