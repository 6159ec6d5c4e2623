/*
 * Shows a building's facility paragraphs and a grid of themes, both taken from a BuildingDetail
 * passed in the opening intent rather than fetched from the API. initArguments reads the detail,
 * and initViews builds the grid adapter and calls updateView with it. A scroll listener shows the
 * title divider once the content has moved.
 */
package kr.solvavik.abouthere.activity;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.ThemeAdapter3;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BuildingDetail;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.widget.ParagraphsView;

public class FacilityActivity extends BaseActivity<BuildingDetail> {
    @BindView(R.id.back_)
    ImageView back;
    @BindView(R.id.title_)
    TextView title;
    @BindView(R.id.title_divider_)
    View titleDivider;
    @BindView(R.id.scroll_view_)
    NestedScrollView scrollView;
    @BindView(R.id.facility_paragraphs_)
    ParagraphsView paragraphsView;

    private ThemeAdapter3 themeAdapter;

    @Override
    protected void initArguments() {
        super.initArguments();
        screenName = getString(R.string.ga_facility_service);
        try {
            setBean(DataProvider.getData(getContext(), getIntent().getData(), BuildingDetail.class));
        } catch (Exception e) {
            // If the detail cannot be read, the screen closes.
            finish();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_facility);
        trackScreen(screenName);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The divider shows once the content has scrolled more than 1 pixel and hides
                // again near the top.
                titleDivider.setVisibility(scrollY > 1 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        GridView gridView = (GridView) findViewById(R.id.grid_view_);
        themeAdapter = new ThemeAdapter3(getContext());
        gridView.setAdapter(themeAdapter);
        // updateView runs once here with the intent's detail. onApiResult does nothing, so the
        // screen never reloads.
        updateView(getBean());
    }

    @Override
    public void onClick(View v) {
        // The back case does nothing here; every click is handed on to super.onClick.
        switch (v.getId()) {
            case R.id.back_:
                break;
        }
        super.onClick(v);
    }

    @Override
    protected void updateView(Object obj) {
        BuildingDetail detail = (BuildingDetail) obj;

        // The paragraphs are hidden when the facility list is empty. The themes are passed to the
        // grid whatever they hold.
        if (!CommonUtils.isEmpty(detail.getFacilities())) {
            paragraphsView.setData(detail.getFacilities());
            paragraphsView.setVisibility(View.VISIBLE);
        } else {
            paragraphsView.setVisibility(View.GONE);
        }
        themeAdapter.setData(detail.getThemes());
        scrollView.setFocusable(true);
    }

    @Override
    protected void setupViews() {
        back.setOnClickListener(clickListener);
        title.setText(R.string.facilities);
    }

    @Override
    protected void onCustomEvent(int eventId, Object eventValue) {

    }

    @Override
    protected void onApiResult(ApiManager api, int code, boolean isSuccess, Object obj, Exception e) {

    }

    @Override
    protected void onPostInit() {

    }
}
