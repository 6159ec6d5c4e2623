/*
 * Shows the reservation-failure screen. initData loads a BaseBean from the intent's data URI,
 * initView shows that bean's message in reason_, and bindEvents sets the fixed title and wires
 * back_ to the shared click listener.
 */
package kr.solvavik.abouthere.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.provider.DataProvider;

/**
 *  예약실패 화면
 */
public class ReservationFailActivity extends BaseActivity<BaseBean> {

    @BindView(R.id.back_)
    ImageView back;
    @BindView(R.id.reason_)
    TextView reason;
    @BindView(R.id.title_)
    TextView title;


    @Override
    protected void initData() {
        super.initData();

        try {
            // 정보 셋팅
            setBean(DataProvider.getData(getContext(), getIntent().getData(), BaseBean.class));

        } catch (Exception ignored) {
        }
    }

    @Override
    protected void updateData(int api, Object array) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_reservation_fail);
        sendScreenView("reservation/fail");
        // The reason text comes from the bean's msg, so it changes with each failure while the
        // title stays fixed.
        reason.setText((getBean().getMsg()));

    }

    @Override
    protected void bindEvents() {
        // back_ uses the base class clickListener; this class adds no click handling of its own.
        back.setOnClickListener(clickListener);
        title.setText(R.string.this_is_reservation_fail);

    }

    @Override
    protected void loadData() {

    }



    @Override
    protected void onApiResult(ApiManager api, final int result, boolean success, Object response
            , Exception e) {


    }

    @Override
    protected void updateView(Object o) {


    }
}
