/*
 * Shows the review policy pages as tabs in a ViewPager. readIntent reads the request type, which
 * defaults to building, and a building category that defaults to 0. For the EXTRM type, initViews
 * builds an EXTRM pager, sets the service type to "activity" and recolors the tab text; otherwise
 * it builds a building pager with the category. Each page change sends an analytics event naming
 * the selected tab. The activity handles no API results or data events, and the back button uses
 * the base click listener.
 */
package kr.solvavik.abouthere.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.ReviewPolicyPagerAdapter;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.widget.SlidingTabLayout;

/**
 * 리뷰 약관 내용을 탭으로 표시
 */
public class ReviewPolicyActivity extends BaseActivity
{
    @BindView(R.id.back_) ImageView back;
    @BindView(R.id.title_) TextView title;

    /**
     * Chooses the pager type. Any value other than REQUEST_TYPE_EXTRM is handled as building.
     */
    private int requestType = REQUEST_TYPE_BUILDING;
    /**
     * Passed to the pager only for the building type.
     */
    private int buildingCategory = 0;
    
    public static final int REQUEST_TYPE_BUILDING = 100;
    public static final int REQUEST_TYPE_EXTRM = 101;

    public static final String EXTRA_INT_BUILDING_CATEGORY = "EXTRA_INT_BUILDING_CATEGORY";
    /**
     * The key string differs from the constant's name, so callers must use the constant rather
     * than spelling the key.
     */
    public static final String EXTRA_INT_REQUEST_TYPE = "EXTRA_REQUEST_TYPE";

    @Override
    protected void readIntent()
    {
        gaName = getString(R.string.ga_review_policy);
        requestType = getIntent().getIntExtra(EXTRA_INT_REQUEST_TYPE, REQUEST_TYPE_BUILDING);
        buildingCategory = getIntent().getIntExtra(EXTRA_INT_BUILDING_CATEGORY, 0);
    }

    @Override
    protected void initViews(Bundle savedInstanceState)
    {
        setContentView(R.layout.activity_review_policy);


        ReviewPolicyPagerAdapter pagerAdapter;

        // An unknown request type falls through to the building pager.
        if(requestType == REQUEST_TYPE_EXTRM)
        {
            pagerAdapter = new ReviewPolicyPagerAdapter(getSupportFragmentManager(), getContext(), ReviewPolicyPagerAdapter.TYPE.EXTRM);
            // The service type is set only for EXTRM; the building path leaves it as the base
            // class holds it.
            setServiceType("activity");
        }
        else
        {
            pagerAdapter = new ReviewPolicyPagerAdapter(getSupportFragmentManager(), getContext(), ReviewPolicyPagerAdapter.TYPE.BUILDING, buildingCategory);
        }

        trackScreen(gaName);

        ViewPager viewPager = (ViewPager)findViewById(R.id.view_pager_);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state)
            {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
            }

            @Override
            public void onPageSelected(int position)
            {
                // Position 1 sends the point-policy event, and any other position sends the
                // review-policy event.
                if(position == 1)
                    trackEvent("tab_point_policy");
                else
                    trackEvent("tab_review_policy");
            }
        });
        viewPager.setAdapter(pagerAdapter);

        SlidingTabLayout tabLayout = (SlidingTabLayout)findViewById(R.id.tab_);
        
        if(requestType == REQUEST_TYPE_EXTRM)
            tabLayout.setTextColor(R.color.text_nd56_lb700, R.color.lb700);

        tabLayout.setDistributeEvenly(true);
        // Tabs are linked after the adapter is set on the pager.
        tabLayout.setupWithViewPager(viewPager);
    }


    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
        }

        super.onClick(view);
    }


    @Override
    protected void setupToolbar()
    {
        back.setOnClickListener(clickListener);
        title.setText(R.string.review_policy);
    }


    @Override
    protected void updateView(Object bean)
    {
    }


    @Override
    protected void onDataEvent(int requestCode, Object object)
    {
    }


    @Override
    protected void onApiResult(ApiManager api, int responseCode, boolean success, Object object, Exception error)
    {
    }


    @Override
    protected void onAfterInit()
    {
    }


}
