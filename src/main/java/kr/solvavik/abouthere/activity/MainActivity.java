/*
 * Hosts the main tabbed screen, where a row of menu tab views drives a ViewPager filled by
 * MainPagerAdapter and currentPager records the selected tab. Setup registers broadcast receivers
 * and gets a location: on first run it asks for permission, later it uses a live fix or the last
 * stored coordinates. Each location goes to the address helper, and its onSuccess callback stores
 * the address and broadcasts "location" when the coordinates change. After layout it may show a
 * password-change dialog or a business popup, or else a chain of main banners, and then it routes
 * any deep-link data from the launching or new intent. Server replies arrive in onApiResult, and
 * the receivers registered in initData are unregistered in onDestroy.
 */
package kr.solvavik.abouthere.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.common.primitives.Ints;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.MainPagerAdapter;
import kr.solvavik.abouthere.app.AppRateDialog;
import kr.solvavik.abouthere.app.MyApplication;
import kr.solvavik.abouthere.app.MyConfig;
import kr.solvavik.abouthere.dialog.MainBannerDialog;
import kr.solvavik.abouthere.dialog.PasswordChangeDialog;
import kr.solvavik.abouthere.dialog.TwoButtonDialog;
import kr.solvavik.abouthere.extreme.net.ServerConfig;
import kr.solvavik.abouthere.fragment.BackHandleFragment;
import kr.solvavik.abouthere.fragment.BaseFragment;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.listener.AddressCallback;
import kr.solvavik.abouthere.listener.DialogActions;
import kr.solvavik.abouthere.listener.SingleClickListener;
import kr.solvavik.abouthere.model.AdsStatusResponse;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.MainBannerBean;
import kr.solvavik.abouthere.model.MenuNewBean;
import kr.solvavik.abouthere.model.MyBean;
import kr.solvavik.abouthere.model.SchemeBean;
import kr.solvavik.abouthere.model.filter.FilterDataSet;
import kr.solvavik.abouthere.module.location.DaumAddressHelper;
import kr.solvavik.abouthere.module.location.LocationCallback;
import kr.solvavik.abouthere.module.location.LocationConstants;
import kr.solvavik.abouthere.module.location.LocationPermissions;
import kr.solvavik.abouthere.module.tedpermission.PermissionListener;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.report.criteotilt.Criteotilt;
import kr.solvavik.abouthere.util.BackPressHandler;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.PrefUtil;
import kr.solvavik.abouthere.util.UserStore;
import kr.solvavik.abouthere.widget.MainViewPager;

/**
 * Serves as its own tab click listener, as the address callback passed to the address helper, and
 * as the permission listener for the location permission request.
 */
public class MainActivity extends BaseActivity2 implements View.OnClickListener, AddressCallback, PermissionListener {
    /**
     * Static, so it outlives one activity instance; while true, checkPasswordChange skips the
     * dialog, and onDestroy sets it back to false.
     */
    public static boolean PW_CHANGE_CHECKED;

    static {
        // Runs once when the class loads, before any instance exists, so AppCompat can load vector
        // drawables from resources for every view this screen inflates.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void initHeader() {
        // Leaves headerView null, so this override sets up no header.
        headerView = null;
    }

    @Override
    protected void initData() {
        // Cleared before super.initData() so the base class sees no title.
        headerTitle = null;
        Logger2.d("menuPosition " + currentPager);
        super.initData();
        // The "main" and "show_reviewpopup_main" actions both go to mainReceiver; every receiver
        // registered here is unregistered in onDestroy, so these calls and those must stay paired.
        IntentFilter filter = new IntentFilter();
        filter.addAction("main");
        filter.addAction("show_reviewpopup_main");
        registerReceiver(mainReceiver, filter);
        registerReceiver(menuReceiver, new IntentFilter("menu"));
        // Firebase is initialized only when the Play Services check passes.
        if (CommonUtils.checkPlayServices(this)) {
            FirebaseApp.initializeApp(getContext());
        }

        // The flag is written before the request, so the permission prompt starts from here only
        // on the first launch, and later launches take the else branch.
        if (!PrefUtil.getBoolean("first_main_location", false)) {
            PrefUtil.addParameter("first_main_location", true);
            getLocaionPermission();
        } else {
            // A live fix is requested only when the permissions are held and location is switched
            // on; the manager reports it to locationListener.
            if (LocationPermissions.hasPermissions(getContext(), LocationConstants.LOCATION_PERMISSIONS) && CommonUtils.isLocationEnabled(getContext())) {
                getLocationManager().notify(locationListener).get();
            } else {
                // fall back to the last stored location
                Location location = new Location("?");
                // Uses the stored coordinates, or 0 for each one that was never saved.
                location.setLatitude(PrefUtil.getDouble("pref_loc_latitude", 0));
                location.setLongitude(PrefUtil.getDouble("pref_loc_longitude", 0));

                setMyLocation(location);
            }
        }

        // A change of location providers reaches gpsReceiver, which asks for a GPS fix once GPS is
        // on.
        IntentFilter gpsFilter = new IntentFilter();
        gpsFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        getContext().registerReceiver(gpsReceiver, gpsFilter);
    }

    /**
     * Passes this activity as the listener, so the outcome arrives in onPermissionGranted or
     * onPermissionDenied.
     */
    public void getLocaionPermission() {
        requestPermission(R.string.location_permission_again, this, LocationConstants.LOCATION_PERMISSIONS);
    }

    /**
     * -1 means no tab has been selected yet; selectMenu, initLayout and onBackPressed all check
     * for a value of 0 or more before using it.
     */
    private int currentPager = -1;
    private ViewGroup mainMenuLayout;
    public MainViewPager mViewPager;
    private MainPagerAdapter pagerAdapter;
    private BackPressHandler backPressHelper;
    /**
     * Set true once no banner is left to show, when banners are skipped, or after a deep link is
     * handled.
     */
    public boolean scroll = false;
    /**
     * All three flags are set together by menuReceiver.
     */
    public boolean isEliteRefresh = false;
    public boolean isSearchEliteRefresh = false;
    public boolean isNearEliteRefresh = false;

    private TextView serverInfoText;
    private MainBannerDialog bannerDialog;
    /**
     * Position in the banner list of the banner being shown; it goes up on each dismissal and is
     * never reset, so a resumed chain goes on from the same banner.
     */
    private int bannerIndex = 0;
    /**
     * Set by onPause before it dismisses the banner, so the dismiss listener saves the list in
     * pausedBanners instead of moving on; onResume clears both and shows the saved list again at
     * bannerIndex.
     */
    private boolean bannerPaused;
    private List<MainBannerBean> pausedBanners;

    /**
     * The "main" action carries coordinates that are fed to locationListener as if they were a new
     * fix, which starts an address lookup. The "show_reviewpopup_main" action opens the rating
     * dialog, passing the show_flag extra.
     */
    protected BroadcastReceiver mainReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger2.d("mMainReceiver");
            if (intent.getAction().equals("main")) {
                // Coordinates come from the intent extras, each 0 when missing.
                Location location = new Location("?");
                location.setLatitude(intent.getDoubleExtra("pref_loc_latitude", 0));
                location.setLongitude(intent.getDoubleExtra("pref_loc_longitude", 0));
                locationListener.onLocationChanged(location);
            } else if (intent.getAction().equals("show_reviewpopup_main")) {
                Logger2.d("mMainReceiver " + intent.getBooleanExtra("show_flag", false));
                AppRateDialog appRateDialog = new AppRateDialog(MainActivity.this);
                appRateDialog.setOnAppRateCloseListener(new AppRateDialog.AppRateCloseListener() {

                    @Override
                    public void onClose(int rating) {
                        // The chosen rating is sent to the server as a string when the rating
                        // dialog closes.
                        MainActivity.this.apiClient.sendApi(ApiManager.STORE_REVIEW, new TypeToken<BaseBean>() {}, String.valueOf(rating));
                    }
                });
                appRateDialog.showIfNeeded(intent.getBooleanExtra("show_flag", false), null);
            }
        }
    };

    /**
     * Every fix goes to addressHelper.find, whose result returns through onSuccess or onFail;
     * failures are only logged.
     */
    private LocationCallback locationListener = new LocationCallback() {
        @Override
        public void onLocationChanged(Location location) {
            Logger2.d("onLocationChanged");
            // Needs addressHelper, which initLayout creates.
            addressHelper.find(location);
        }

        @Override
        public void onLocationFailed(int error) {
            Logger2.d("onLocationFailed");
        }
    };

    /**
     * Reads the current location from the base activity and sends it as udlat and udlng strings;
     * the reply is handled under MENU_IS_NEW in onApiResult.
     */
    public void sendMenuApi() {
        Map<String, String> map = new HashMap<>();
        Location myLocation = ((BaseActivity2) getActivity()).getMyLocation();
        map.put("udlat", String.valueOf(myLocation.getLatitude()));
        map.put("udlng", String.valueOf(myLocation.getLongitude()));
        this.apiClient.sendApi(ApiManager.MENU_IS_NEW, new TypeToken<MenuNewBean>() {}, map);
    }

    /**
     * Marks all three refresh flags, reloads the stored user, and asks the server again for the
     * menu-new state.
     */
    protected BroadcastReceiver menuReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger2.d("mMenuReceiver");
            MainActivity.this.isEliteRefresh = true;
            MainActivity.this.isSearchEliteRefresh = true;
            MainActivity.this.isNearEliteRefresh = true;
            MainActivity.this.myInfo = UserStore.load(context);
            sendMenuApi();
        }
    };

    /**
     * Opens the main screen in place of the calling activity. The caller's data URI is forwarded
     * only for ACTION_VIEW or notification intents, so deep links still reach updateView.
     * Animation is turned off for both the launch and the caller's exit.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        if (CommonUtils.isNotNull(activity.getIntent())) {
            if (Intent.ACTION_VIEW.equals(activity.getIntent().getAction()) || MyConfig.NOTIFICATION_INTENT.equals(activity.getIntent().getAction())) {
                intent.setData(activity.getIntent().getData());
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        super.initLayout(savedInstanceState);
        setContentView(R.layout.activity_main);

        backPressHelper = new BackPressHandler(this);
        // The address helper is created here, and both locationListener and onSuccess depend on
        // it.
        addressHelper = new DaumAddressHelper(this, this);

        MyApplication._event = true;

        // Sent before the views are bound, so it relies only on the location already held by the
        // base activity.
        sendMenuApi();

        serverInfoText = (TextView) findViewById(R.id.server_);
        mainMenuLayout = (ViewGroup) findViewById(R.id.main_menu_);
        // Measures the menu row with no size limits so it has measured dimensions before the first
        // layout pass.
        mainMenuLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        mViewPager = (MainViewPager) findViewById(R.id.view_pager_);
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), getContext());

        // Must run before setAdapter so the adapter already has its page list.
        initMenuTabs();

        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Page 3 is the tab that selectMenu gives the animated my-page icon. For a logged-in
            // user whose nickname is set and whose nickstate is not "unique", the nickname screen
            // opens once, because the "nick_name" preference is written first and stops any
            // repeat.
            @Override
            public void onPageSelected(int position) {
                myInfo = UserStore.load(getContext());
                if (myInfo.isLogin && !PrefUtil.getBoolean("nick_name", false)) {
                    if (position == 3) {
                        if (!CommonUtils.isEmpty(myInfo.getUnick()) && !"unique".equals(myInfo.nickstate)) {
                            PrefUtil.addParameter("nick_name", true);
                            NewNickNameSettingActivity.startActivity(getContext());
                        }
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Keeping as many offscreen pages as there are tabs holds every page in memory, so
        // switching tabs does not rebuild fragments.
        mViewPager.setOffscreenPageLimit(mainMenuLayout.getChildCount());
        updateServerInfo();
        // A tab already recorded is selected at once; otherwise tab 0 is chosen through
        // setCurrentPager, which posts the switch.
        if (currentPager >= 0) {
            justCurrentPager(currentPager);
        } else {
            setCurrentPager(0);
        }

        // The password check runs first and may show its dialog. The business popup takes priority
        // over banners. Banners show only when no password dialog appeared, the first-location
        // flag is set, the intent has no data, and the banner list is not empty; otherwise scroll
        // is set true.
        boolean showPwDialog = checkPasswordChange();
        if (myInfo.getBusinessPopupStatus() > 0) {
            showBusinessPopup();
        } else {
            if (!showPwDialog && PrefUtil.getBoolean("first_main_location", false)) {
                if (CommonUtils.isEmpty(getIntent().getData()) && myInfo.config.getMain_banner().size() > 0) {
                    showMainBanner(myInfo.config.getMain_banner(), bannerIndex);
                } else {
                    scroll = true;
                }
            }
        }
        // The launching intent's deep link is handled after the dialogs have been decided.
        updateView(getIntent());

        Criteotilt.INSTANCE.sendHomeViewEvent();
    }

    /**
     * Both buttons report CHECK_BUSINESS_POPUP with the user number and reset the stored user. The
     * first button also opens the login screen, passing data from DataProvider. Any click then
     * sends a tracking event with an empty name.
     */
    private void showBusinessPopup() {
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(this, R.layout.dialog_new_style, getResources().getString(R.string.business_change_title), getResources().getString(R.string.business_change_body), getResources().getString(R.string.business_new_login), getResources().getString(R.string.business_no_login));
        twoButtonDialog.setListener(new DialogActions.DialogClickListener() {
            @Override
            public void onClick(Dialog dialog, View v) {
                Map<String, String> map = new HashMap<>();
                map.put("uno", String.valueOf(myInfo.getUno()));
                switch (v.getId()) {
                    case R.id.dialog_button1:
                        Logger2.d("dialog_button1 : " + myInfo.getUno());
                        apiClient.sendApi(ApiManager.CHECK_BUSINESS_POPUP, new TypeToken<MyBean>() {}, map);
                        UserStore.reset(getContext());
                        Intent intent = new Intent(MainActivity.this, NewLoginEdgeActivity.class);
                        intent.setData(DataProvider.putData(MainActivity.this, MainActivity.this));
                        MainActivity.this.startActivity(intent);
                        break;
                    case R.id.dialog_button2:
                        Logger2.d("dialog_button2 : " + myInfo.getUno());
                        apiClient.sendApi(ApiManager.CHECK_BUSINESS_POPUP, new TypeToken<MyBean>() {}, map);
                        UserStore.reset(getContext());
                        break;
                }
                sendTrackingEvent("");
            }
        });
        twoButtonDialog.show();
    }

    @Override
    public void finish() {
        // Nulled after destroyAdapter, so a second call to finish skips the teardown.
        if (pagerAdapter != null) {
            pagerAdapter.destroyAdapter();
            pagerAdapter = null;
        }
        super.finish();
    }

    /**
     * Debug builds show the version code, server mode, API address and prefix in the label, and
     * other builds hide it. Any exception leaves the label as it was.
     */
    private void updateServerInfo() {
        try {

            if (MyConfig.DEBUG) {

                serverInfoText.setText(String.format("%1$s \n %2$s / %3$s \nBuild : %4$s , Activity:%5$s", CommonUtils.getAppVersionCode(getContext()), MyConfig.mServerMode.name(), MyConfig.API_SERVER_ADDRESS, "#249", ServerConfig.SERVER_PREFIX));
                serverInfoText.setVisibility(View.VISIBLE);
            } else {
                serverInfoText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns true only for a logged-in user with utype 1 whose password needs changing, while
     * PW_CHANGE_CHECKED is false. Cancel sends EXTEND_PW and change opens the password screen; the
     * dialog closes after either button.
     */
    private boolean checkPasswordChange() {
        if (CommonUtils.isNotNull(myInfo) && myInfo.isLogin) {
            if (!PW_CHANGE_CHECKED) {
                if (myInfo.getUtype() == 1) {
                    if (myInfo.needChangePassword()) {
                        final PasswordChangeDialog passwordDialog = new PasswordChangeDialog(getContext());
                        passwordDialog.show();
                        passwordDialog.setOnClickListener(new SingleClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                switch (v.getId()) {
                                    case R.id.cancel_:
                                        apiClient.sendApi(ApiManager.EXTEND_PW, new TypeToken<BaseBean>() {});
                                        break;
                                    case R.id.change_:
                                        NewPasswordChangeActivity.startActivity(getContext());
                                        break;
                                }
                                passwordDialog.dismiss();
                            }
                        });
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    protected void onMessage(int type, Object obj) {

    }

    @Override
    public void onStart() {
        Logger2.d("---------------------------onStart------------------------------------");
        super.onStart();
    }

    /**
     * Tags each tab with its index, which onClick later uses as the page number. The adapter gets
     * the pages 0 to n-1, so five tabs give {0,1,2,3,4}. Every child of the menu row must be a
     * ViewGroup because of the cast.
     */
    private void initMenuTabs() {
        int size = mainMenuLayout.getChildCount();
        List<Integer> hashIntegerList = new ArrayList<>(size);
        ViewGroup viewgroup;
        for (int i = 0; i < size; i++) {
            View sentView = mainMenuLayout.getChildAt(i);
            viewgroup = (ViewGroup) sentView;
            viewgroup.setTag(i);
            viewgroup.setOnClickListener(this);
            viewgroup.setSelected(false);
            hashIntegerList.add(i);
        }
        pagerAdapter.setPages(Ints.toArray(hashIntegerList));
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initObservers() {

    }

    /**
     * Choosing a different page posts the switch to the main looper with no delay, so it runs
     * after the current work finishes. Choosing the page already shown instead calls reSet on that
     * page's fragment, so tapping the active tab resets it.
     */
    public void setCurrentPager(final int pager) {
        Logger2.d("setCurrentPager " + pager + " / " + currentPager);
        if (currentPager != pager) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    justCurrentPager(pager);
                }
            }, 0);
        } else {
            ((BaseFragment) pagerAdapter.getItem(pager)).reSet();
        }

    }

    public void setSearch(String query, FilterDataSet filterDataSet) {

    }

    public void setNearBy(FilterDataSet filterDataSet) {


    }

    /**
     * Unlike setCurrentPager, this switches at once without posting. It resets the fragment only
     * when asked, but always passes it the start type before the switch.
     */
    public void setResetItem(boolean reset, String startType, int menu) {
        Logger2.d("setResetItem:" + startType + ", " + menu);
        if (reset) {
            BaseFragment moveFragment = (BaseFragment) pagerAdapter.getItem(menu);
            moveFragment.reSet();
        }
        ((BaseFragment) pagerAdapter.getItem(menu)).setStartType(startType);
        justCurrentPager(menu);
    }

    /**
     * Updates the tab selection first, then jumps the pager without smooth scrolling.
     */
    private void justCurrentPager(int pager) {
        Logger2.d("justCurrentPager " + pager + " / " + currentPager);
        selectMenu(pager);
        mViewPager.setCurrentItem(pager, false);
    }

    /**
     * Deselects the previous tab, if any, and selects the new one. Tab 3 has an animated icon:
     * leaving it starts the normal animation and entering it starts the active one. type must be
     * below the menu row's child count.
     */
    private void selectMenu(int type) {
        if (this.currentPager >= 0) {
            mainMenuLayout.getChildAt(this.currentPager).setSelected(false);
            if (3 == this.currentPager) {
                AppCompatImageView iconView = (AppCompatImageView) mainMenuLayout.findViewById(R.id.mypage_icon_);
                iconView.setImageResource(R.drawable.anim_ic_mypage_normal);
                ((AnimationDrawable) iconView.getDrawable()).start();
                // 애니메이션 처리
            }
        }
        mainMenuLayout.getChildAt(type).setSelected(true);
        if (3 == type) {
            AppCompatImageView iconView = (AppCompatImageView) mainMenuLayout.findViewById(R.id.mypage_icon_);
            iconView.setImageResource(R.drawable.anim_ic_mypage_active);
            ((AnimationDrawable) iconView.getDrawable()).start();

        }
        this.currentPager = type;
    }

    @Override
    protected void onDestroy() {
        // Each unregister matches a register in initData.
        unregisterReceiver(mainReceiver);
        unregisterReceiver(menuReceiver);
        unregisterReceiver(gpsReceiver);
        // Reset so the next instance checks the password again.
        PW_CHANGE_CHECKED = false;
        super.onDestroy();
    }

    /**
     * A BackHandleFragment on the current page can consume the back press by returning true; in
     * every other case handleBack runs.
     */
    @Override
    public void onBackPressed() {
        if (currentPager >= 0) {
            Fragment fragment = pagerAdapter.getItem(currentPager);
            if (fragment instanceof BackHandleFragment) {
                if (!((BackHandleFragment) fragment).onBackPressed()) handleBack();
            } else {
                handleBack();
            }
        } else {
            handleBack();
        }
    }

    /**
     * Any tab other than 0 returns to tab 0. On tab 0, BackPressHandler decides whether to leave,
     * and location updates are cancelled only when it returns true.
     */
    private void handleBack() {
        if (currentPager != 0) {
            setCurrentPager(0);
        } else {
            if (backPressHelper.onBackPressed()) {
                getLocationManager().cancel();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.home_:
            case R.id.more_:
            case R.id.mypage_:
            case R.id.nearby_:
            case R.id.search_:
                // The tag set in initMenuTabs gives the page index.
                setCurrentPager((Integer) v.getTag());
                break;
        }
        // The tracking event is sent for every click, with an empty name for ids that are not
        // tabs, and the base class then sees the click as well.
        sendTrackingEvent(getTabEventName(v.getId()));
        super.onClick(v);
    }

    /**
     * A deep link that arrives while the screen is open follows the same routing as the launch
     * intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (CommonUtils.isNotNull(intent)) {
            updateView(intent);
        }
    }

    /**
     * A data URI sets "is_first" to false. If its host contains the app's host string, "ano" is
     * the place id: with no "adcno" the server is asked first through checkAds, otherwise the
     * detail page opens at once. So ano=12 calls checkAds(12), and ano=12&adcno=3 calls
     * moveToDetail(12, 3). A missing or bad number throws NumberFormatException, which is logged.
     * Any other URI is routed by SchemeBean.
     */
    @Override
    protected void updateView(Object obj) {
        if (obj instanceof Intent) {
            Uri intent = ((Intent) obj).getData();
            Logger2.d("updateView:" + intent);
            if (CommonUtils.isNotNull(intent)) {
                PrefUtil.addParameter("is_first", false);
                if (CommonUtils.isNotNull(intent.getHost()) && intent.getHost().contains(getString(R.string.host))) {
                    try {
                        int placeId = Integer.parseInt(intent.getQueryParameter("ano"));
                        if (CommonUtils.isEmpty(intent.getQueryParameter("adcno"))) {
                            checkAds(placeId);
                        } else {
                            moveToDetail(placeId, Integer.parseInt(intent.getQueryParameter("adcno")));
                        }

                    } catch (NumberFormatException e) {
                        Logger2.e(e);
                    }
                } else {
                    SchemeBean schemeBean;
                    try {
                        schemeBean = new SchemeBean(intent);
                        schemeBean.move(getActivity());
                    } catch (Exception e) {
                        Logger2.d("SchemeBean : " + e.toString());
                        Logger2.e(e);
                    }
                }
                scroll = true;
            }
        }
    }

    /**
     * Fills the detail scheme template with both numbers, so (12, 3) gives ano=12&adcno=3. It
     * reports the deep-link event, then routes the URI through SchemeBean; failures are logged.
     */
    private void moveToDetail(int ano, int adcno) {
        String url = "yeogi://details?schemetype=detail&ano=%d&adcno=%d";
        //append deeplink url
        url = String.format(url, ano, adcno);
        Criteotilt.INSTANCE.sendDeepLinkEvent(url);
        Uri intent = Uri.parse(url);
        try {
            SchemeBean schemeBean;

            schemeBean = new SchemeBean(intent);
            schemeBean.move(getActivity());
        } catch (Exception e) {
            Logger2.e(e);
        }
    }

    /**
     * The reply arrives under V3_ADS_CHECK in onApiResult, which opens the detail page with the
     * returned place id and category.
     */
    private void checkAds(int ano) {
        //call category api
        apiClient.sendApi(ApiManager.V3_ADS_CHECK, new TypeToken<AdsStatusResponse>() {}, ano);

    }

    @Override
    protected void onResume() {
        super.onResume();
        updateServerInfo();
        // Cleared before the reshow, so a new dismissal moves the chain forward instead of saving
        // it again.
        bannerPaused = false;
        if (pausedBanners != null) {
            List<MainBannerBean> banners = pausedBanners;
            // Cleared before showMainBanner, so a later pause can store the list afresh.
            pausedBanners = null;
            showMainBanner(banners, bannerIndex);
        }
    }

    private DaumAddressHelper addressHelper;

    @Override
    protected void onPause() {
        Logger2.d("MainActivity ------------onPause------------");
        // bannerPaused must be set before dismiss, because the dismiss listener reads it to decide
        // between saving and advancing.
        if (bannerDialog != null) {
            bannerPaused = true;
            bannerDialog.dismiss();
        }
        super.onPause();
    }

    /**
     * On any provider change with GPS on, it reuses onPermissionGranted to request a GPS fix; that
     * method checks the permission itself.
     */
    protected BroadcastReceiver gpsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent arg1) {
            Logger2.d("onReceive " + arg1.getAction());
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            boolean gpsEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (gpsEnable) {
                onPermissionGranted();
            }
        }
    };

    @Override
    protected void onApiResult(ApiManager api, int code, boolean success, Object data, Exception error) {
        switch (api) {
            case MENU_IS_NEW:
                if (success) {
                    // servertime is zeroed before serializing, so the JSON comparison ignores it.
                    // A reply that differs only in servertime produces the same JSON and is
                    // neither stored nor broadcast.
                    MenuNewBean bean = (MenuNewBean) data;
                    bean.setServertime(0);
                    String menuIsNewStr = DataProvider.getMenuIsNewStr();
                    String newStr = new Gson().toJson(bean);
                    if (!menuIsNewStr.equals(newStr)) {
                        DataProvider.putMenuIsNew(newStr);
                        sendBroadcast(new Intent("refresh_menu_new"));
                    }
                }
                break;
            case V3_ADS_CHECK:
                if (success) {
                    AdsStatusResponse adsStatusResponse = (AdsStatusResponse) data;
                    moveToDetail(adsStatusResponse.getData().getPlaceId(), adsStatusResponse.getData().getCategory());
                }
            default:
                break;

        }
    }


    /**
     * Shows list[index] in a single reused dialog, but only while the intent carries no data;
     * index must be below list.size(). Each dismissal advances the index and shows the next
     * banner, stopping if the activity is finishing. With two banners, index 0 is shown, dismissal
     * shows index 1, and the next dismissal makes the index 2, which is not below 2, so scroll is
     * set true.
     */
    private void showMainBanner(final List<MainBannerBean> list, final int index) {
        final MainBannerBean bean = list.get(index);
        if (CommonUtils.isNotNull(bean) && CommonUtils.isEmpty(getIntent().getData())) {

            if (bannerDialog == null) {
                bannerDialog = new MainBannerDialog(this, R.layout.dialog_main_new_banner);
            }
            bannerDialog.show(bean);
            // show the next banner once this one is closed
            bannerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (bannerPaused) {
                        pausedBanners = list;
                    } else if (!isFinishing()) {
                        bannerIndex++;
                        if (list.size() > bannerIndex) {
                            showMainBanner(list, bannerIndex);
                        } else {
                            scroll = true;
                        }
                    }
                }
            });
            Logger2.d("temp_close 2 : " + scroll);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger2.d("onActivityResult " + requestCode + " / " + resultCode);
        // Only request code 26 with RESULT_OK fetches the location again.
        if (requestCode == 26 && resultCode == Activity.RESULT_OK) {
            getLocation();
        }
    }

    @Override
    public void onPermissionGranted() {
        // Returns early while finishing, since a broadcast or permission result can still arrive
        // at that point.
        if (isFinishing()) {
            return;
        }
        if (LocationPermissions.hasPermissions(getContext(), LocationConstants.LOCATION_PERMISSIONS)) {
            getGpsLocationManager().notify(locationListener).get();
        }
    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {

    }

    /**
     * Saves the address, or the not-found string when it is empty. The location is updated and
     * "location" is broadcast only when latitude or longitude differs from the current location.
     */
    @Override
    public void onSuccess(String address, Location location) {
        MyBean myBean = UserStore.load(getContext());
        myBean.addr = CommonUtils.isEmpty(address) ? getString(R.string.not_find_address) : address;
        UserStore.save(getContext(), myBean);
        if (CommonUtils.isNotNull(location)) {
            if (getMyLocation().getLatitude() != location.getLatitude() || getMyLocation().getLongitude() != location.getLongitude()) {
                setMyLocation(location);
                sendBroadcast(new Intent("location"));
            }

        }
    }

    @Override
    public void onFail(String reason) {

    }

    /**
     * Maps each tab id to its tracking event name; other ids give "".
     */
    private String getTabEventName(int id) {
        switch (id) {
            case R.id.home_:
                return "home_tab";
            case R.id.search_:
                return "search_tab";
            case R.id.nearby_:
                return "around_tab";
            case R.id.more_:
                return "more_tab";
            case R.id.mypage_:
                return "my_info_tab";
            default:
                return "";
        }
    }

}
