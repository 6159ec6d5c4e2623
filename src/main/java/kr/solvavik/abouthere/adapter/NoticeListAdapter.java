/*
 * Lists notices by kind and title, with paging through addToBottom. That method appends a page to
 * the inherited list and announces only the inserted range, so rows already shown are not rebound.
 * Taps hand the notice and its current adapter position to the item listener.
 */
package kr.solvavik.abouthere.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.NoticeResponse;

/**
 * The notification box's rows: each notice's kind and title; a tap hands the notice to the listener.
 */
public class NoticeListAdapter extends BaseDataAdapter<NoticeResponse.NoticeBean> {

    public NoticeListAdapter(Context context) {
        super(context);
    }

    /** Adds the next page's notices below the shown ones. */
    public void addToBottom(List<NoticeResponse.NoticeBean> more) {
        // A null page is ignored. An empty page adds nothing and announces a range of size 0.
        if (more == null) return;
        // The old size is the first new position: with 20 notices shown and 10 added, positions 20
        // to 29 are inserted.
        int start = getData().size();
        getData().addAll(more);
        notifyItemRangeInserted(start, more.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.cell_notice_box_item, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final NoticeResponse.NoticeBean notice = getData().get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.kind_)).setText(notice.getKind());
        ((TextView) view.findViewById(R.id.title_)).setText(notice.getTitle());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it stays correct after earlier pages
                // shifted nothing and later pages were appended.
                if (itemClickListener != null) itemClickListener.onItemClick(notice, holder.getAdapterPosition());
            }
        });
    }
}
