/*
 * Keeps the typed word next to the rows. Each bind finds the word's first case-insensitive match
 * in the suggestion and bolds it. Rows reuse the cell_search_keyword layout with its delete view
 * hidden.
 */
package kr.solvavik.abouthere.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.SearchBean;

/**
 * The search words suggested for the typed text, the typed text in bold in each; a tap hands on the row's item.
 */
public class AutoCompleteAdapter extends BaseDataAdapter<SearchBean> {

    private String keyword;

    public AutoCompleteAdapter(Context context) {
        super(context);
    }

    /**
     * The keyword is set before setData, so the rebind started by notifyDataSetChanged already
     * highlights the new word.
     */
    public void setData(List<SearchBean> data, String keyword) {
        this.keyword = keyword;
        setData(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.cell_search_keyword, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final SearchBean item = getData().get(position);
        // A suggestion with no keyword shows as empty text.
        String text = item.getKeyword() == null ? "" : item.getKeyword();
        SpannableString spannable = new SpannableString(text);
        // For the text "Gangnam Station" and the keyword "station", the lower-cased indexOf gives
        // 8, so characters 8 to 15 are bold; a null or empty keyword gives -1 and nothing is bold.
        int start = keyword == null || keyword.isEmpty() ? -1 : text.toLowerCase().indexOf(keyword.toLowerCase());
        if (start >= 0) {
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ((TextView) holder.itemView.findViewById(R.id.name_)).setText(spannable);
        // The shared cell's delete view is hidden for suggestions.
        holder.itemView.findViewById(R.id.delete_).setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured at bind time.
                if (itemClickListener != null) itemClickListener.onItemClick(item, position);
            }
        });
    }
}
