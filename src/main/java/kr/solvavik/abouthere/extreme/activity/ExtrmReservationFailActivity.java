/*
 * Shows why a reservation failed, using the "code" and "msg" query parameters of the launching
 * intent's data URI, and offers two exits. Retry hands the same URI back to the caller as an OK
 * result and closes. Go home calls moveHome with 1002. The URI is kept in a field between
 * initActivity and onClick so the retry result can carry it.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.util.CommonUtils;

public class ExtrmReservationFailActivity extends ExtrmBaseActivity<BaseBean> {

    @BindView(R.id.reservation_)
    TextView mRetryButton;

    @BindView(R.id.move_home_)
    TextView mGohomeButton;

    @BindView(R.id.label_)
    TextView mLabelTv;
    @BindView(R.id.sub_label_)
    TextView mSubLabelTv;

    private Uri dataUri;

    @Override
    protected void initActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_extrm_reservation_fail);

        // Kept so the retry result can return the exact URI this screen was opened with.
        dataUri = getIntent().getData();

        mRetryButton.setOnClickListener(clickListener);
        mGohomeButton.setOnClickListener(clickListener);

        showFailMessage();
    }

    private void showFailMessage() {
        // A null data URI or a missing code parameter raises NullPointerException here. The catch
        // below absorbs it and leaves the layout's default labels.
        try {
            String code = dataUri.getQueryParameter("code");
            // For code 07002 both labels come from fixed string resources. Any other code keeps
            // the main label and may replace only the sub label.
            if (code.equals("07002")) {
                mLabelTv.setText(R.string.extrm_reservation_fail_msg);
                mSubLabelTv.setText(R.string.extrm_reservation_fail_msg2);
            } else {
                String msg = dataUri.getQueryParameter("msg");
                // An empty or absent msg leaves the layout's sub label text unchanged.
                if (!CommonUtils.isEmpty(msg)) {
                    mSubLabelTv.setText(msg);
                }
            }
        } catch (NullPointerException e) {

        }
    }

    @Override
    protected void onClick(View view) {
        // The base handler runs first for every click, before the two IDs below are checked.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.move_home_:
                moveHome(1002);
                break;
            case R.id.reservation_:
                Intent i = new Intent();
                // The caller receives the original data URI back, so it can retry with the same
                // parameters.
                i.setData(dataUri);
                setResult(Activity.RESULT_OK, i);
                finish();
                break;
        }
    }
}
