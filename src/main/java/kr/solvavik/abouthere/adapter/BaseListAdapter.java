package kr.solvavik.abouthere.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.listener.OnItemClickListener;

/**
 * The older screens' growing list adapter (missing; written from its subclasses and their lists): the rows' data,
 * which grows at the bottom page by page, an optional header row before them and footer row after them, and the
 * tap listener. Subclasses make and bind the rows by their data position.
 *
 * @param <T> a row's item
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_FOOTER = Integer.MIN_VALUE;
    private static final int TYPE_HEADER = Integer.MIN_VALUE + 1;

    private final Context context;
    private final List<T> data = new ArrayList<>();
    private View header;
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

    /** Shows the view before the rows (none for null). */
    public void setHeader(View header) {
        this.header = header;
        notifyDataSetChanged();
    }

    /** Shows the view after the rows (none for null). */
    public void setFooter(View footer) {
        this.footer = footer;
        notifyDataSetChanged();
    }

    /** Replaces the rows. */
    public void setData(List<T> items) {
        data.clear();
        if (items != null) data.addAll(items);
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
        notifyItemRangeInserted(start + headerCount(), items.size());
    }

    /** Puts the item at the data position (the category list's banner row goes first). */
    public void addData(int position, T item) {
        data.add(position, item);
        notifyItemInserted(position + headerCount());
    }

    private int headerCount() {
        return header != null ? 1 : 0;
    }

    /** The row type of the data position (0 unless a subclass tells rows apart). */
    protected int getViewType(int position) {
        return 0;
    }

    protected abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public int getItemCount() {
        return headerCount() + data.size() + (footer != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) return TYPE_HEADER;
        position -= headerCount();
        return position >= data.size() ? TYPE_FOOTER : getViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // The header may be replaced (a new page's count): a box holds the header of the moment.
            FrameLayout box = new FrameLayout(parent.getContext());
            box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(box) {
            };
        }
        if (viewType == TYPE_FOOTER) {
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < headerCount()) {
            ViewGroup box = (ViewGroup) holder.itemView;
            if (box.getChildAt(0) != header) {
                box.removeAllViews();
                if (header.getParent() != null) ((ViewGroup) header.getParent()).removeView(header);
                box.addView(header);
            }
            return;
        }
        position -= headerCount();
        if (position < data.size()) {
            onBindItemViewHolder(holder, position);
        }
    }
}
