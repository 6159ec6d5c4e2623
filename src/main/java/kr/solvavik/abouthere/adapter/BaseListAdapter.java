package kr.solvavik.abouthere.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.listener.OnItemClickListener;

/**
 * The older screens' growing list adapter (missing; written from its subclasses and their lists): the rows' data,
 * which grows at the bottom page by page, an optional footer row after them, and the tap listener. Subclasses
 * make and bind the rows by their data position.
 *
 * @param <T> a row's item
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_FOOTER = Integer.MIN_VALUE;

    private final Context context;
    private final List<T> data = new ArrayList<>();
    private View footer;

    protected OnItemClickListener onItemClickListener;

    public BaseListAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public List<T> getData() {
        return data;
    }

    /** The item at the data position, or null past the end. */
    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public int getRealItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** Shows the view after the rows (none for null). */
    public void setFooter(View footer) {
        this.footer = footer;
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void addToBottom(List<T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        int start = data.size();
        data.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    /** Puts the item at the data position (the category list's banner row goes first). */
    public void addData(int position, T item) {
        data.add(position, item);
        notifyItemInserted(position);
    }

    /** The row type of the data position (0 unless a subclass tells rows apart). */
    protected int getViewType(int position) {
        return 0;
    }

    protected abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public int getItemCount() {
        return data.size() + (footer != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position >= data.size() ? TYPE_FOOTER : getViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < data.size()) {
            onBindItemViewHolder(holder, position);
        }
    }
}
