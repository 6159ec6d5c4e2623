/*
 * Shows a list of image paths passed in the intent in a swipeable ViewPager with a zoom page
 * transformer, opening at a given index. A counter text shows the 1-based page number out of the
 * total and is updated as pages are selected.
 */
package kr.solvavik.abouthere.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.ImagePagerAdapter;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.util.ZoomPageTransformer;

public class SimpleImagePagerActivity extends BaseActivity<BaseBean> implements ViewPager.OnPageChangeListener {

    public static final String EXTRA_ARRAY_STRING_IMG_PATHS = "EXTRA_ARRAY_STRING_IMG_PATHS";
    public static final String EXTRA_INT_POSITION = "EXTRA_INT_POSITION";

    private TextView pageCounter;

    private int startPosition;

    private ArrayList<String> imagePaths;

    @Override
    protected void initData() {
        super.initData();
        try {
            this.trackName = this.getString(R.string.ga_full_img);
            Intent data = this.getIntent();
            // A missing extra becomes an empty list, so the size() calls in initView and
            // onPageSelected have a list to read.
            this.imagePaths = data.getStringArrayListExtra(EXTRA_ARRAY_STRING_IMG_PATHS);
            if (this.imagePaths == null) {
                this.imagePaths = new ArrayList<>();
            }
            // Defaults to 0 and is not checked against the list size.
            this.startPosition = data.getIntExtra(EXTRA_INT_POSITION, 0);
        } catch (Exception e) {
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        this.setContentView(R.layout.activity_simple_image_pager);

        ViewPager viewPager = (ViewPager) this.findViewById(R.id.view_pager_);

        viewPager.addOnPageChangeListener(this);

        this.pageCounter = (TextView) this.findViewById(R.id.count_);
        // The counter is 1-based: startPosition 2 with 5 paths gives 3 and 5 to the page_count
        // format.
        this.pageCounter.setText(this.getString(R.string.page_count, (this.startPosition + 1), imagePaths.size()));

        // The context is cast to FragmentActivity to get the support fragment manager that backs
        // the pager's pages.
        final ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(((FragmentActivity) this.getContext()).getSupportFragmentManager());
        imagePagerAdapter.setData(this.imagePaths);

        // The transformer is given R.id.image_, the id of the view inside each page.
        viewPager.setPageTransformer(false, new ZoomPageTransformer(R.id.image_));
        viewPager.setAdapter(imagePagerAdapter);
        // The start page is set after the adapter so the index exists. The counter was already set
        // above for the starting page.
        viewPager.setCurrentItem(this.startPosition);
    }

    @Override
    protected void initHeader() {
        // The back button is routed to the base clickListener.
        this.findViewById(R.id.back_).setOnClickListener(this.clickListener);
    }

    @Override
    protected void updateView(Object data) {

    }

    @Override
    protected void onUpdateFinished() {

    }

    @Override
    protected void onApiResult(ApiManager manager, int code, boolean success, Object data, Exception error) {

    }

    @Override
    protected void onEventReceived(int type, Object data) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Each selected page refreshes the counter with position+1 over the total and makes the
        // counter visible.
        this.pageCounter.setText(this.getString(R.string.page_count, (position + 1), imagePaths.size()));
        this.pageCounter.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
