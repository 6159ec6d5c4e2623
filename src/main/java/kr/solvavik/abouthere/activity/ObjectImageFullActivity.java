/*
 * Shows images full-screen in a swipeable pager and reports the last viewed image back to its
 * caller. loadIntentData reads the bean from the intent's data URI and turns each entry of its
 * temps into a BaseBean page. The bean's code serves as the current index: initLayout opens the
 * pager at it, onPageSelected updates it, and finish returns the bean with it in the result. The
 * orientation from the intent is applied on each resume and reset to portrait on pause when it is
 * landscape.
 */
package kr.solvavik.abouthere.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.ImagePagerAdapter3;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.JsonUtil;
import kr.solvavik.abouthere.util.ZoomPageTransformer;
import kr.solvavik.abouthere.widget.ImageViewPager;

public class ObjectImageFullActivity extends BaseActivity<BaseBean> implements ViewPager.OnPageChangeListener, View.OnTouchListener {

    @BindView(R.id.back_)
    ImageView back;
    @BindView(R.id.view_pager_)
    ImageViewPager viewPager;
    @BindView(R.id.name_layout_)
    ViewGroup nameLayout;
    @BindView(R.id.name_)
    TextView name;
    @BindView(R.id.count_)
    TextView count;
    /**
     * One page per entry of the passed bean's temps, in the same order.
     */
    private List<BaseBean> beans;
    /**
     * Comes from the extra_screen_orientation extra and defaults to landscape when that extra is
     * absent.
     */
    private int screenOrientation;

    @Override
    protected void loadIntentData() {
        super.loadIntentData();
        try {
            screenName = getString(R.string.ga_full_img);
            screenOrientation = getIntent().getIntExtra("extra_screen_orientation", ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            setBean(DataProvider.getData(getContext(), getIntent().getData(), BaseBean.class));
            beans = new ArrayList<>(getBean().getTemps().size());
            for (int i = 0; i < getBean().getTemps().size(); i++) {
                // Each temps entry is converted into its own BaseBean through JsonUtil.
                beans.add(JsonUtil.getClassObjFromObject(getBean().getTemps().get(i), BaseBean.class));
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void initLayout(final Bundle savedInstanceState) {
        setContentView(R.layout.activity_building_full_image);
        trackScreen(screenName);
        viewPager.addOnPageChangeListener(this);
        // The zoom effect targets the view with id image_ inside each page.
        viewPager.setPageTransformer(false, new ZoomPageTransformer(R.id.image_));
        viewPager.setAdapter(new ImagePagerAdapter3(((FragmentActivity) getContext()).getSupportFragmentManager(), screenOrientation));
        ((ImagePagerAdapter3) viewPager.getAdapter()).setData(beans);
        // Keeps up to three pages on each side of the current one alive, so nearby swipes do not
        // rebuild them.
        viewPager.setOffscreenPageLimit(3);
        // The bean's code is the start index: code 2 opens the third image.
        viewPager.setCurrentItem(getBean().getCode());

        // The starting page's name and count are set directly here instead of relying on
        // onPageSelected.
        showName(((ImagePagerAdapter3) viewPager.getAdapter()).getData().get(getBean().getCode()).getName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume, so returning to this screen restores the requested
        // orientation.
        setRequestedOrientation(screenOrientation);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a landscape request is undone on pause; any other requested orientation is left in
        // place.
        if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onClick(final View v) {
        super.onClick(v);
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
    protected void setupTitleView() {
        back.setOnClickListener(clickListener);
    }

    @Override
    protected void onApiResponse(final ApiManager apiManager, final int requestCode, final boolean success, final Object data, final Exception error) {

    }

    @Override
    public void onPageScrollStateChanged(final int state) {

    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(final int position) {
        // Keeping code in sync with the visible page is what lets finish report the last viewed
        // image.
        getBean().setCode(position);
        showName(((ImagePagerAdapter3) viewPager.getAdapter()).getData().get(position).getName());
    }

    private void showName(String text) {
        // An empty or null name hides the whole name bar, but the count below is still updated.
        if (TextUtils.isEmpty(text)) {
            nameLayout.setVisibility(View.GONE);
        } else {
            nameLayout.setVisibility(View.VISIBLE);
            name.setText(text);
        }
        // The count is 1-based: code 0 in a five-image pager passes 1 and 5 to page_count.
        count.setText(getString(R.string.page_count, getBean().getCode() + 1, viewPager.getAdapter().getCount()));
    }

    @Override
    public void finish() {
        // The result carries the bean with code set to the last selected page, as a DataProvider
        // URI.
        setResult(Activity.RESULT_OK, getIntent().setData(DataProvider.putData(getContext(), getBean())));
        super.finish();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try {
            // Touches go to the activity's own onTouchEvent; an IllegalArgumentException from it
            // is swallowed and the touch counts as consumed.
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException ignore) {
        }
        return true;
    }
}
