package kr.solvavik.abouthere.extreme.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.extreme.net.model.internal.Product;

/**
 * A full-width list of products (missing; written from its callers, the today's price list and the search
 * result): the small product rows, each row's view carrying its product as its tag for the tap listener.
 */
public class ExtrmResultAdapter extends SmallProductAdapter<Product> {

    public ExtrmResultAdapter(Context context) {
        super(context, 1);
    }

    /** Shows the given products in place of the rows there are. */
    public void setData(List<Product> items) {
        clear();
        addToBottom(items);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindItemViewHolder(holder, position);
        holder.itemView.setTag(getData().get(position));
    }
}
