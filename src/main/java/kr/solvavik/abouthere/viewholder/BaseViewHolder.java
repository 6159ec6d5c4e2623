package kr.solvavik.abouthere.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A list row of the older screens (missing; written from its subclass): it keeps the row's view
 * type, hands taps on the row to onClick and is filled by onBind.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final int viewType;

    public BaseViewHolder(View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
        itemView.setOnClickListener(this);
    }

    public int getViewType() {
        return viewType;
    }

    public View getView() {
        return itemView;
    }

    /** Shows the row's data. */
    public abstract void onBind(Object data);

    @Override
    public void onClick(View view) {
    }
}
