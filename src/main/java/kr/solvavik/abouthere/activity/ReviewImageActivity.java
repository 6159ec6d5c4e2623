/*
 * Pages through review photos full screen, showing the current page number plus the photo's name,
 * date and author. The starting PhotoBean comes from the intent's DataProvider URI; the adapter
 * gets it with its count, and the pager opens at its index. Captions come from photoMap, which
 * setName fills keyed by photo _id and onPageSelected reads with the 1-based page number, so a
 * caption appears only for a page whose number matches a stored _id. The map is emptied when the
 * bean is loaded and on finish.
 */
package kr.solvavik.abouthere.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.ReviewImagePagerAdapter;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.PhotoBean;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.DateFormats;
import kr.solvavik.abouthere.util.ZoomPageTransformer;

public class ReviewImageActivity extends BaseActivity<PhotoBean> implements ViewPager.OnPageChangeListener {

    private ViewPager imagePager;
    private TextView nameText;
    private TextView dateText;
    private TextView userText;
    private TextView pageCountText;

    private ReviewImagePagerAdapter pagerAdapter;
    private Map<Integer, PhotoBean> photoMap = new HashMap<>();

    @Override
    protected void initData() {
        super.initData();
        gaName = getString(R.string.ga_review_image);

        try {
            setBean(DataProvider.getData(getContext(), getIntent().getData(), PhotoBean.class));
            photoMap.clear();
        } catch (Exception e) {
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_review_image);
        sendGaScreen(gaName);
        imagePager = (ViewPager) findViewById(R.id.view_pager_);
        imagePager.addOnPageChangeListener(this);

        nameText = (TextView) findViewById(R.id.name_);
        dateText = (TextView) findViewById(R.id.date_);
        userText = (TextView) findViewById(R.id.user_);
        pageCountText = (TextView) findViewById(R.id.count_);
        // The zoom transformer is given the image view id; false keeps the normal drawing order.
        imagePager.setPageTransformer(false,new ZoomPageTransformer(R.id.image_));
        pagerAdapter = new ReviewImagePagerAdapter(((FragmentActivity)getContext()).getSupportFragmentManager());
        imagePager.setAdapter(pagerAdapter);

        pagerAdapter.setData(getBean(),getBean().getCount());

        // onPageSelected may not run for the starting page, so the counter is set up directly
        // for it here.
        imagePager.setCurrentItem(getBean().getIndex());
        onPageSelected(imagePager.getCurrentItem());

    }

    /**
     * Stores pb under its _id and shows its caption at once, whatever page is current.
     */
    public void setName(PhotoBean pb) {
        photoMap.put(pb.get_id(),pb);

        nameText.setText(pb.getArmgname());
        dateText.setText(pb.getAepreg().toString(DateFormats.YYYY_MM_DD));
        userText.setText(pb.getUnick());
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

    @Override
    protected void onApiResult(ApiManager api, int resultCode, boolean success, Object data, Exception exception) {

    }

    @Override
    protected void updateView(Object data) {
    }

    @Override
    protected void initToolbar() {
        findViewById(R.id.back_).setOnClickListener(clickListener);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The counter is 1-based: position 0 in a 5-page adapter formats page_count with 1 and 5.
        pageCountText.setText(getString(R.string.page_count,position+1,imagePager.getAdapter().getCount()));
        pageCountText.setVisibility(View.VISIBLE);

        // Looks up position + 1, so page 0 reads the photo stored under _id 1; when none is
        // stored, the previous caption stays.
        PhotoBean pb = getData(position + 1);

        if ( pb != null ) {
            nameText.setText(pb.getArmgname());
            dateText.setText(pb.getAepreg().toString(DateFormats.YYYY_MM_DD));
            userText.setText(pb.getUnick());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void finish() {
        photoMap.clear();
        super.finish();
    }

    /**
     * Returns null when no photo is stored under this key.
     */
    public PhotoBean getData(int index) {
        return photoMap.get(index);
    }
}
