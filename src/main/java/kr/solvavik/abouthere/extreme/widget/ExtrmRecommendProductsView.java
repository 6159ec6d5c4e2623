/*
 * Shows recommended products in a product recycler view that is configured once at construction.
 * It uses the small item type, a span count of 1, spacing from the padding_8 dimension and empty
 * GA info; setData forwards any non-null list.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.net.model.internal.Product;
import kr.solvavik.abouthere.widget.SpacingItemDecoration;

public class ExtrmRecommendProductsView extends ConstraintLayout {

    @BindView(R.id.recycler_view_)
    ExtrmProductRecyclerView<Product> mRecyclerView;

    public ExtrmRecommendProductsView(Context context) {
        this(context, null);
    }

    public ExtrmRecommendProductsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtrmRecommendProductsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setData(List<Product> list) {
        // Only null is rejected, so an empty list still reaches the recycler's setData, which
        // clears it.
        if(null == list)
            return;

        mRecyclerView.setData(list);
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.cell_extrm_magazine_recommend_products, this, true);
        ButterKnife.bind(this);

        mRecyclerView.init(ExtrmProductRecyclerView.TYPE.SMALL, 1);
        mRecyclerView.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.padding_8)));
        // Empty strings keep the GA report in onItemClick switched off, while the AWS and Criteo
        // reports still run.
        mRecyclerView.setGaInfo("", "");
    }

}
