/*
 * Runs the first-launch onboarding screen: a two-page pager over an animated gradient background,
 * with a page indicator and screen tracking for each page. setupContent builds everything in
 * order, stores the notification setting in preferences, then asks for the location permissions.
 * The permission callbacks do nothing here. Each page fragment gets nextPageListener, which moves
 * the pager from the first page to the second. Leaving with back broadcasts a completion action
 * carrying "cancel", and onDestroy undoes the animator and receiver work begun in setupContent.
 */
package kr.solvavik.abouthere.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.fragment.OnboardingFragment;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.listener.SingleClickListener;
import kr.solvavik.abouthere.module.anim.ActivityTransOptions;
import kr.solvavik.abouthere.module.location.LocationConstants;
import kr.solvavik.abouthere.module.tedpermission.PermissionListener;
import kr.solvavik.abouthere.module.tedpermission.TedPermission;
import kr.solvavik.abouthere.report.ga.GaReporter;
import kr.solvavik.abouthere.util.BackPressHandler;
import kr.solvavik.abouthere.util.PrefUtil;
import kr.solvavik.abouthere.widget.CirclePageIndicator;
import kr.solvavik.abouthere.widget.GradientAnimator;

/**
 * FirstJoinActivity
 * <p>
 * 온보딩.
 */
public class FirstJoinActivity extends BaseActivity implements PermissionListener {

    /**
     * Started in setupContent and stopped in onDestroy; the two calls must stay paired so the
     * animation does not outlive the screen.
     */
    private GradientAnimator gradientAnimator;

    private FirstJoinActivity.OnboardingPagerAdapter pagerAdapter;

    private BackPressHandler backPressHandler;

    private ViewPager viewPager;

    @Override protected void setupTransition() {
        transitionOptions = new ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM);
    }

    @Override protected void initScreenName() {
        super.initScreenName();
        // Clears any name the base class set, because screen names are set per page through
        // setScreenName instead.
        screenName = null;
    }

    @Override protected void setupContent(final Bundle savedInstanceState) {
        setContentView(R.layout.activity_first_join);

        backPressHandler = new BackPressHandler(this);
        // Registered here and unregistered in onDestroy; removing either call breaks that pairing.
        registerReceiver(refreshReceiver, new IntentFilter("refresh"));

        gradientAnimator = new GradientAnimator(findViewById(R.id.container_), MyConstants.GRADIENT_ANIM);
        gradientAnimator.start();

        viewPager = findViewById(R.id.viewpager_);
        pagerAdapter = new OnboardingPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        CirclePageIndicator indicator = findViewById(R.id.indicator_);
        indicator.setViewPager(viewPager);
        indicator.setSnap(true);
        // Keeps the screen name and the analytics screen in step with the visible page; a position
        // other than 0 or 1 reports nothing.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        setScreenName("intro1");
                        GaReporter.sendScreen("최초마케팅팝업 1");
                        break;
                    case 1:
                        setScreenName("intro2");
                        GaReporter.sendScreen("최초마케팅팝업 2");
                        break;
                }
            }

            @Override public void onPageScrollStateChanged(int state) {
            }
        });

        // ViewPager does not call onPageSelected for the page shown at start, so the first page is
        // reported here by hand.
        setScreenName("intro1");
        GaReporter.sendScreen("최초마케팅팝업 1");

        // Both branches store first_noti as true and then request the location permissions. Only
        // the stored notify flag differs, and it follows whether the system currently allows this
        // app's notifications.
        if(NotificationManagerCompat.from(getContext()).areNotificationsEnabled()){
            PrefUtil.addParameter("notify", true);
            PrefUtil.addParameter("first_noti", true);
            getLocaionPermission();
        } else {
          PrefUtil.addParameter("notify", false);
          PrefUtil.addParameter("first_noti", true);
          getLocaionPermission();
        }
    }

    public void getLocaionPermission() {

        TedPermission tedPermission = new TedPermission(getContext());
        tedPermission.setPermissionListener(this).setDeniedMessage(R.string.location_permission_again)
                .setPermissions(LocationConstants.LOCATION_PERMISSIONS).check();
    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {

    }

    @Override
    public void onPermissionGranted() {


    }

    /**
     * 스플래쉬 종료를 알림.
     */
    public void sendResult(String caused) {
        // Broadcasts the completion action with the reason under extra_caused, for example
        // "cancel" from onBackPressed.
        Intent i = new Intent("Splash.Action.Complete");
        i.putExtra("extra_caused", caused);
        sendBroadcast(i);
    }

    @Override public void onBackPressed() {

        // The cancel result is sent and the activity closes only when
        // backPressHandler.onBackPressed() returns true; otherwise the press is consumed and
        // nothing else happens.
        if (backPressHandler.onBackPressed()) {
            sendResult("cancel");
            super.onBackPressed();
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        gradientAnimator.stop();
        unregisterReceiver(refreshReceiver);
    }

    @Override protected void setupToolbar() {
    }

    @Override protected void onViewReady() {
    }

    @Override protected void onResult(int requestCode, Object data) {
    }

    @Override
    protected void onApiResponse(ApiManager requester, int status, boolean success, Object body, Exception e) {
    }

    @Override protected void updateView(Object data) {
    }

    /**
     * FragmentStatePagerAdapter may destroy and rebuild pages, so getItem creates a fresh
     * OnboardingFragment for the position each time and reattaches the listener.
     */
    private class OnboardingPagerAdapter extends FragmentStatePagerAdapter {

        public OnboardingPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override public Fragment getItem(final int position) {
            Fragment fragment = OnboardingFragment.newInstance(position);
            ((OnboardingFragment) fragment).setOnNextPageListener(nextPageListener);
            return fragment;
        }

        @Override
        public void destroyItem(final ViewGroup container, final int position, final Object object) {
            super.destroyItem(container, position, object);
        }

        @Override public int getCount() {
            // Fixed at two pages; onPageSelected and nextPageListener both assume the only
            // positions are 0 and 1.
            return 2;
        }
    }

    /**
     * Created with the activity, before setupContent runs, so it is already set when the adapter
     * first asks for pages.
     */
    private SingleClickListener nextPageListener = new SingleClickListener() {

        @Override public void onSingleClick(final View v) {
            // Advances only from page 0 to page 1, so a tap on the last page does nothing. The
            // null check covers a tap that arrives before viewPager is assigned.
            if (viewPager != null && viewPager.getCurrentItem() == 0) {
                viewPager.setCurrentItem(1);
            }
        }
    };

}
