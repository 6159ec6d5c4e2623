/*
 * Shows notice entries in a RecyclerView from a mutable item list, using one row layout for every
 * position. During bind each item is cast to NoticeResponse.NoticeBean. The holder then fills in
 * the kind, the HTML-processed title and a year-month-day date. A single-click listener on the
 * whole row reports the bound position to the OnItemClickListener. Holders are created
 * reflectively from viewHolderClass, and the list mutators edit the list and then notify
 * RecyclerView.
 */
package kr.solvavik.abouthere.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.listener.SingleClickListener;
import kr.solvavik.abouthere.model.NoticeResponse;
import kr.solvavik.abouthere.util.DateFormats;
import kr.solvavik.abouthere.util.HtmlUtils;

public class NewNoticeAdapter<T, VH extends NewNoticeAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {
    private List<T> items = new ArrayList<>();
    private Class<VH> viewHolderClass;
    private final OnItemClickListener itemClickListener;

    public NewNoticeAdapter(Class<VH> viewHolderClass, OnItemClickListener listener) {
        this.viewHolderClass = viewHolderClass;
        this.itemClickListener = listener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_new_notice_item, parent, false);
        try {
            // viewHolderClass needs a public (View) constructor; any reflective failure is
            // rethrown unchecked.
            return viewHolderClass.getConstructor(View.class).newInstance(view);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        holder.onBind((NoticeResponse.NoticeBean) getItem(position));
        // A fresh listener is set on every bind, so a recycled row never keeps the position of the
        // item it showed before.
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (itemClickListener != null) {
                    // A null itemClickListener makes taps do nothing instead of throwing.
                    itemClickListener.onItemClick(view, position);
                }
            }
        });
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * The full refresh in setItems rebinds every row, so rows after the insertion point get their
     * shifted positions in new listeners.
     */
    public void addItem(int position, Object item) {
        List<T> items = this.items;
        items.add(position, (T) item);
        setItems(items);
    }

    public void addItem(T item) {
        items.add(item);
        // Signalled as an insertion at the new last position.
        notifyItemInserted(items.size() - 1);
    }

    public void addToBottom(List<T> items) {
        List<T> originalItems = this.items;
        originalItems.addAll(items);
        setItems(originalItems);
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public void swapData(T item) {
        // Found items are removed and reinserted at the same index by equals, so order is
        // unchanged; an absent item gives -1 and is not re-added.
        int position = items.indexOf(item);
        if (items.remove(item)) {
            items.add(position, item);
        }
        notifyDataSetChanged();
    }

    public void removeData(T item) {
        // Removes only the first equal element, and the full refresh rebinds the remaining rows
        // with their new positions.
        items.remove(item);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Always 0, matching the single layout that onCreateViewHolder inflates whatever the
        // viewType.
        return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content_)
        TextView content;
        @BindView(R.id.title_)
        TextView title;
        @BindView(R.id.date_)
        TextView date;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void onBind(NoticeResponse.NoticeBean noticeResponse) {
            // The title view shows the notice kind, while the content view below shows the notice
            // title.
            title.setText(noticeResponse.getKind());
            content.setText(HtmlUtils.getCUnitText(noticeResponse.getTitle(), content));
            // regdate is printed with the YYYY_MM_DD formatter.
            date.setText(DateFormats.YYYY_MM_DD.print(noticeResponse.getRegdate()));
        }
    }
}
