/*
 * Displays a titled horizontal list of nearby products that snaps one item at a time. initView
 * inflates the layout, binds the title and recycler, attaches a PagerSnapHelper and initialises
 * the recycler with its SMALL type before any data arrives. setData, setTitle and setGaInfo then
 * pass their values through to those two views.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.PagerSnapHelper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.net.model.internal.Product;

public class ExtrmDetailNearProductView extends ConstraintLayout {
    @BindView(R.id.near_title_)
    TextView mTitle;
    @BindView(R.id.near_product_recycler_view_)
    ExtrmProductRecyclerView<Product> mRecyclerView;

    public ExtrmDetailNearProductView(Context context) {
        this(context, null);
    }

    public ExtrmDetailNearProductView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtrmDetailNearProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    public void setTitle(int resId){
        mTitle.setText(resId);
    }

    public void setData(List<Product> product){
        // A null list is ignored, so the recycler keeps whatever it last showed.
        if(product == null)return;

        mRecyclerView.setData(product);
    }

    private void initView(){
        LayoutInflater.from(getContext()).inflate(R.layout.cell_extrm_detail_near_product, this, true);
        ButterKnife.bind(this);

        /* 가로 스크롤 뷰에 스냅헬퍼 설정 */
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mRecyclerView);

        mRecyclerView.init(ExtrmProductRecyclerView.TYPE.SMALL, 0);
    }

    /**
     * Forwards the caller's tag together with a fixed section label that the recycler uses for
     * analytics.
     */
    public void setGaInfo(String ga) {
        mRecyclerView.setGaInfo(ga,"주변상품");
    }
}
