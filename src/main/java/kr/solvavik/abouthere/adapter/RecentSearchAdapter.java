/*
 * Lays out the recent search words between two extra rows. Position 0 is the title, the last
 * position is delete-all, and the rows between map to data index position - 1. All three kinds
 * inflate cell_search_keyword and differ only in text, delete-button visibility and listeners. A
 * word's row tap goes to the item listener, its delete button to onClearClick with its data index,
 * and the delete-all row to clearAll.
 */
package kr.solvavik.abouthere.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.listener.OnClearListener;
import kr.solvavik.abouthere.model.SearchBean;

/**
 * The recent search words under a title row, each with its delete button, and a last row that deletes them all.
 * A tap on a word hands on its item; the deletes go to the clear listener (a word by its index in the data).
 */
public class RecentSearchAdapter extends BaseDataAdapter<SearchBean> {

    private static final int TYPE_TITLE = 0;
    private static final int TYPE_WORD = 1;
    private static final int TYPE_CLEAR_ALL = 2;

    /**
     * May stay null; the delete clicks then do nothing.
     */
    private OnClearListener clearListener;

    public RecentSearchAdapter(Context context) {
        super(context);
    }

    public void setClearListener(OnClearListener clearListener) {
        this.clearListener = clearListener;
    }

    /** The words' rows with the title and the delete-all rows. */
    @Override
    public int getItemCount() {
        // Even with no words there are two rows: the title at 0 and delete-all at 1.
        return getData().size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return TYPE_TITLE;
        // For 3 words the count is 5: the title at 0, words at 1 to 3, delete-all at 4.
        return position == getItemCount() - 1 ? TYPE_CLEAR_ALL : TYPE_WORD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.cell_search_keyword, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView name = (TextView) holder.itemView.findViewById(R.id.name_);
        View delete = holder.itemView.findViewById(R.id.delete_);
        // Every kind shares one layout, so a holder can move between kinds. Clearing both
        // listeners first keeps a title row, reused from a word row, from firing that word's
        // handlers.
        holder.itemView.setOnClickListener(null);
        delete.setOnClickListener(null);
        switch (getItemViewType(position)) {
            case TYPE_TITLE:
                name.setText(R.string.recent_searches);
                delete.setVisibility(View.GONE);
                break;
            case TYPE_CLEAR_ALL:
                name.setText(R.string.all_delete);
                delete.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clearListener != null) clearListener.clearAll();
                    }
                });
                break;
            default:
                // Position 2 is data index 1. The index is captured at bind, so it holds until the
                // list changes and is rebound.
                final int index = position - 1;
                final SearchBean item = getData().get(index);
                name.setText(item.getKeyword());
                delete.setVisibility(View.VISIBLE);
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The clear listener gets the data index, not the adapter position, which
                        // is one higher.
                        if (clearListener != null) clearListener.onClearClick(index);
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) itemClickListener.onItemClick(item, index);
                    }
                });
                break;
        }
    }
}
