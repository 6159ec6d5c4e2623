/*
 * Lists the themes of one place in a RecyclerView. initArguments reads the place id from the
 * intent, and initView builds the list and immediately sends a THEME request with that id.
 * onApiResult shows an error dialog on failure, or passes the ThemeResponse to updateView, which
 * hands its data to ThemeAdapter. Item clicks and view clicks have no handling of their own here,
 * beyond passing view clicks on to BaseActivity.
 */
package kr.solvavik.abouthere.activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.ThemeAdapter;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BuildingBean;
import kr.solvavik.abouthere.model.ThemeResponse;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.ToastUtil;

public class ThemeActivity extends BaseActivity<BuildingBean> implements OnItemClickListener {

    /**
     * Intent key for the place id; when it is absent, placeId stays 0.
     */
    public static final String EXTRA_INT_PLACE_ID = "EXTRA_INT_PLACE_ID";


    @BindView(R.id.title_)
    TextView title;
    @BindView(R.id.back_)
    ImageView back;
    @BindView(R.id.title_divider_)
    View titleDivider;
    @BindView(R.id.recycler_view_)
    RecyclerView recyclerView;
    private ThemeAdapter adapter;

    /**
     * Fixed to THEME; the same value drives the first load, the retry, and the case matched in
     * onApiResult.
     */
    private final ApiManager apiManager = ApiManager.THEME;

    private int placeId = 0;


    @Override
    protected void initArguments() {
        super.initArguments();

        screenName = getString(R.string.ga_theme);

        // If reading the extra throws, the message is toasted and the activity finishes.
        try {
            placeId = getIntent().getIntExtra(EXTRA_INT_PLACE_ID, 0);
        } catch (Exception e) {
            ToastUtil.show(getContext(), e.getMessage());

            finish();
        }

    }

    @Override
    protected void initView(Bundle saveInstanceState) {
        setContentView(R.layout.activity_theme);

        setToolbarTitle(screenName);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // Item changes in the adapter do not resize the RecyclerView itself.
        recyclerView.setHasFixedSize(true);

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new ThemeAdapter(getContext());
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The divider shows once the list is scrolled more than 1px from the top;
                // INVISIBLE keeps its layout space.
                boolean scroll = CommonUtils.isNotNull(recyclerView) && recyclerView.computeVerticalScrollOffset() > 1;


                titleDivider.setVisibility(scroll ? View.VISIBLE : View.INVISIBLE);

                super.onScrolled(recyclerView, dx, dy);
            }
        });


        // Sent after the adapter is attached, so updateView always has an adapter to fill.
        loadData(apiManager);

    }

    @Override
    protected void onActivityReady() {

    }

    private void loadData(ApiManager apiManager) {
        apiCaller.sendApi(apiManager, new TypeToken<ThemeResponse>() {
        }, placeId);
    }

    @Override
    public void onItemClick(Object item, int position) {

    }

    @Override
    public void onClick(View view) {

        // No view ids are handled here; every click falls through to BaseActivity.onClick.
        switch (view.getId()) {

        }

        super.onClick(view);
    }

    @Override
    protected void bindListeners() {
        back.setOnClickListener(clickListener);

        title.setText(R.string.motel_theme);

    }

    @Override
    protected void onEventReceived(int what, Object obj) {

    }

    @Override
    protected void updateView(Object responseObject) {
        // onApiResult passes the parsed ThemeResponse here; its data replaces the adapter's
        // contents through setData.
        ThemeResponse response = (ThemeResponse) responseObject;

        adapter.setData(response.getData());
    }

    @Override
    protected void onApiResult(ApiManager which, final int responseCode, boolean isSuccess, Object response, Exception error) {
        switch (which) {
            case THEME:
                // Code 408 shows the no-network message; any other failure shows the no-response
                // message.
                if (!isSuccess) {
                    CommonUtils.DialogBuilder(getContext())
                            .content(responseCode == 408 ? R.string.no_connect_network : R.string.no_response_from_server_)
                            .buttonsGravity(GravityEnum.CENTER)
                            .neutralText(R.string.ok_)
                            .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                                    // 408: retry the request, otherwise leave the screen
                                    if (responseCode == 408) {
                                        loadData(apiManager);
                                    } else
                                        finish();
                                }
                            })
                            .show();
                } else {
                    // On success, the response is shown through updateView.
                    updateView(response);
                }

                break;

            default:
                break;
        }
    }
}
