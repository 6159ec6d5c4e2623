/*
 * Wraps a BlackNearProductRecyclerView of nearby buildings that snaps one page at a time. The
 * constructor inflates and binds the layout, attaches a pager snap helper, then calls init on the
 * list. setData and setCalendarBean pass their values straight to that list.
 */
package kr.solvavik.abouthere.widget;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.PagerSnapHelper;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.Building;
import kr.solvavik.abouthere.model.CalendarBean;

public class BuildingDetailBlackNearProductView extends ConstraintLayout {
    @BindView(R.id.near_product_recycler_view_)
    BlackNearProductRecyclerView mRecyclerView;

    public BuildingDetailBlackNearProductView(Context context) {
        this(context, null);
    }

    public BuildingDetailBlackNearProductView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BuildingDetailBlackNearProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    public void setData(List<Building> data) {
        // A null list is ignored, and the current list stays.
        if(data == null)return;

        mRecyclerView.setData(data);
    }

    public void setCalendarBean(CalendarBean bean) {
        mRecyclerView.setCalendarBean(bean);
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.cell_black_building_detail_near_product, this, true);
        ButterKnife.bind(this);

        //스냅트를 건다
        new PagerSnapHelper().attachToRecyclerView(mRecyclerView);
        // This must follow ButterKnife.bind, since mRecyclerView is unassigned before it.
        mRecyclerView.init();
    }
}
