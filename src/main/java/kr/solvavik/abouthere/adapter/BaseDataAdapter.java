package kr.solvavik.abouthere.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.listener.OnItemClickListener;

/**
 * The older screens' list adapter: holds the rows' data and the tap listener; subclasses make and bind the rows.
 *
 * @param <T> a row's item
 */
public abstract class BaseDataAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private List<T> data = new ArrayList<>();

    /** The tap listener; the subclasses read it under both names. */
    protected OnItemClickListener itemClickListener;
    protected OnItemClickListener onItemClickListener;

    public BaseDataAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public List<T> getData() {
        return data;
    }

    /** Shows the given rows (none for null). */
    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    /** Drops the row at the position. */
    public void removeData(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
        onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
