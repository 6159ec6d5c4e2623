package kr.solvavik.abouthere.extreme.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import kr.solvavik.abouthere.extreme.net.model.internal.Product;
import kr.solvavik.abouthere.util.CommonUtils;

/**
 * The products near the user (missing; written from its caller, the product list of the nearby screen): the small
 * product rows, the place line naming the product's distance before its area.
 */
public class NearProductAdapter<T extends Product> extends SmallProductAdapter<T> {

    public NearProductAdapter(Context context, int layoutMode) {
        super(context, layoutMode);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindItemViewHolder(holder, position);
        Product model = getData().get(position);
        if (CommonUtils.isEmpty(model.distance) || !(holder instanceof SmallProductAdapter.ViewHolder)) {
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvAddress.setVisibility(View.VISIBLE);
        viewHolder.tvAddress.setText(CommonUtils.isEmpty(model.area) ? model.distance : model.distance + " · " + model.area);
    }
}
