/*
 * Lists a bean's images vertically and opens them full-screen at a chosen image. loadIntentData
 * decodes the bean from the intent's data URI and builds one BaseBean per temps entry, each given
 * the parent's type. Tapping a row or the title's option image sets the bean's code to the start
 * index and launches ObjectImageFullActivity with request code 1999. On start the list scrolls to
 * the bean's code, and finish returns the bean to the caller. The title shows the bean's name, and
 * the option image replaces the option text.
 */
package kr.solvavik.abouthere.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.ImageListAdapter2;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.JsonUtil;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.CommonUtils;

public class ObjectImageListActivity extends BaseActivity<BaseBean> {

    @BindView(R.id.back_)
    ImageView back;
    @BindView(R.id.title_)
    TextView title;
    @BindView(R.id.title_divider_)
    View titleDivider;
    @BindView(R.id.recycler_view_)
    RecyclerView recyclerView;

    private ImageListAdapter2 adapter;
    /**
     * Rows for the adapter, one per entry of the bean's temps.
     */
    private List<BaseBean> beans;

    @Override
    protected void loadIntentData() {
        super.loadIntentData();
        try {
            screenName = getString(R.string.ga_img_list);
            setBean(DataProvider.getData(getContext(), getIntent().getData(), BaseBean.class));
            beans = new ArrayList<>(getBean().getTemps().size());
            for (int i = 0; i < getBean().getTemps().size(); i++) {
                beans.add(JsonUtil.getClassObjFromObject(getBean().getTemps().get(i), BaseBean.class));
                // Each child copies the parent bean's type, so every row carries the same type as
                // the list.
                beans.get(i).setType(getBean().getType());
            }
        } catch (Exception e) {
            // A decoding error is logged and not rethrown, so the screen still opens.
            Logger2.e(e);
        }
    }

    @Override
    protected void initLayout(final Bundle savedInstanceState) {

        setContentView(R.layout.activity_object_image_list);

        trackScreen(screenName);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new ImageListAdapter2(getContext());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final Object view, final int position) {

                sendClickEvent("fullscreen");
                Intent intent = new Intent(getContext(), ObjectImageFullActivity.class);
                BaseBean bean = getBean();
                // The tapped row's 0-based position becomes the start index, so tapping the third
                // row opens the pager at its third image.
                bean.setCode(position);
                intent.setData(DataProvider.putData(getContext(), bean));
                // Both launch paths use 1999 as the request code.
                startActivityForResult(intent, 1999);
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, final int dx, final int dy) {
                // The divider shows only once the list has scrolled off its top, where the offset
                // is 0.
                boolean isScrolling = CommonUtils.isNotNull(recyclerView) && recyclerView.computeVerticalScrollOffset() > 0;
                Logger2.d("flag : " + isScrolling + " / " + recyclerView.computeVerticalScrollOffset());
                titleDivider.setVisibility(isScrolling ? View.VISIBLE : View.INVISIBLE);
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, final int newState) {

            }
        });
        adapter.setData(beans);

        // Code 0 is already the top, so only a positive code triggers a scroll.
        if (getBean().getCode() > 0) {
            recyclerView.smoothScrollToPosition(getBean().getCode());
        }
    }

    @Override
    public void onClick(final View v) {
        // The base handling runs first, then the option image case below.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.option_image_:
                sendClickEvent("fullscreen");
                Intent intent = new Intent(getContext(), ObjectImageFullActivity.class);
                BaseBean bean = getBean();
                // The option image always opens full-screen at the first image, whatever row was
                // last tapped.
                bean.setCode(0);
                intent.setData(DataProvider.putData(getContext(), bean));
                startActivityForResult(intent, 1999);
                break;
        }
    }

    @Override
    protected void onDataLoaded() {

    }

    @Override
    protected void updateView(final Object data) {

    }

    @Override
    protected void onResultReceived(final int requestCode, final Object data) {

    }

    @Override
    public void finish() {
        // Returns the bean with its current code to the caller as a DataProvider URI.
        setResult(Activity.RESULT_OK, getIntent().setData(DataProvider.putData(getContext(), getBean())));
        super.finish();
    }

    @Override
    protected void setupTitleView() {
        findViewById(R.id.back_).setOnClickListener(clickListener);
        TextView title = (TextView) findViewById(R.id.title_);
        // The title text is the passed bean's name.
        title.setText(getBean().getName());
        // The option text is hidden and the option image shown in its place with a rotation icon.
        findViewById(R.id.option_text_).setVisibility(View.GONE);
        ((ImageView) findViewById(R.id.option_image_)).setImageResource(R.drawable.ic_screen_rotation_dark_primary_normal_24px);
        findViewById(R.id.option_image_).setVisibility(View.VISIBLE);
        // Tags the option image with the fullscreen label under the app_click key.
        findViewById(R.id.option_image_).setTag(R.string.app_click, "fullscreen");
        findViewById(R.id.option_image_).setOnClickListener(clickListener);
    }

    @Override
    protected void onApiResponse(final ApiManager apiManager, final int requestCode, final boolean success, final Object data, final Exception error) {

    }
}
