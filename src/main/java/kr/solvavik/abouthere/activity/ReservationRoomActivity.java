/*
 * Shows room information for a reservation as tabs over a ViewPager. initData reads a BaseBean
 * from the DataProvider URI in the intent data; if that fails, the exception message is shown as a
 * toast and the activity finishes. initView links the tab layout to the pager, whose pages come
 * from ReservationRoomPagerAdapter.
 */
package kr.solvavik.abouthere.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.ReservationRoomPagerAdapter;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.widget.SlidingTabLayout;

public class ReservationRoomActivity extends BaseActivity<BaseBean> {

    @BindView(R.id.back_)
    ImageView back;
    @BindView(R.id.title_)
    TextView title;

    private FragmentStatePagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private SlidingTabLayout tabLayout;

    @Override
    protected void initData() {
        super.initData();
        gaName = getString(R.string.ga_reserve_building);

        try {
            // A missing or unreadable URI lands in the catch below.
            setBean(DataProvider.getData(getContext(), getIntent().getData(), BaseBean.class));
        } catch (Exception e){
            ToastUtil.show(getContext(),e.getMessage());
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_reservation_room);

        pagerAdapter = new ReservationRoomPagerAdapter(getSupportFragmentManager(), getContext());

        viewPager = (ViewPager) findViewById(R.id.view_pager_);
        viewPager.setAdapter(pagerAdapter);

        tabLayout = (SlidingTabLayout) findViewById(R.id.tab_);
        // Tabs share the width evenly; the pager is given its adapter before the tab layout is
        // linked to it.
        tabLayout.setDistributeEvenly(true);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onPostInit() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    protected void onEvent(int id, Object data) {

    }

    /**
     * No API results are handled by this screen.
     */
    @Override
    protected void onApiResult(ApiManager api, int resultCode, boolean success, Object data, Exception exception) {

    }

    @Override
    protected void updateView(Object data) {

    }

    @Override
    protected void initToolbar() {
        back.setOnClickListener(clickListener);
        title.setText(R.string.reservation_room_info);
    }
}
