/*
 * Builds a bar of three route tabs, each listing the installed apps that can open the current
 * destination, and launches the chosen app. Construction inflates the layout, binds views, fills
 * in tab icons and titles, and registers a manager callback that runs resume(). resume() rebuilds
 * every app list and attaches the tab click handlers after a short delay. A tab click with no
 * installed app passes the first listed app to the manager's market case; with one app it launches
 * that app, and with more it toggles a panel over a dim overlay. The open panel is tracked in
 * selectedTab, which is cleared only when its close animation ends.
 */
package kr.solvavik.abouthere.widget;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.animation.PathInterpolatorCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Locale;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.app.TManager;
import kr.solvavik.abouthere.app.TManager.Applications;
import kr.solvavik.abouthere.listener.SingleClickListener;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.report.aws.AwsReporter;
import kr.solvavik.abouthere.report.aws.log.builder.AwsEventBuilder;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.PrefUtil;
import kr.solvavik.abouthere.util.ToastUtil;

public class MapShortcutView extends ConstraintLayout {

    /**
     * Shared by every instance, so each tab's app list is built once; DRIVER is not among them.
     */
    private static TabInfo[] defaultTabs =  new TabInfo[]{  new TabInfo(TabInfo.TYPE.WALK),
            new TabInfo(TabInfo.TYPE.NAVIGATION),
            new TabInfo(TabInfo.TYPE.TAXI)};
    /**
     * Destination; while it is null, tab clicks only show an error toast.
     */
    private LatLng position;
    /**
     * Placed in some launch strings; null until setProductTitle is called.
     */
    private String productTitle;

    /**
     * Overlay shown while a panel is open; tapping it closes the panel through pause().
     */
    @BindView(R.id.dim_)
    View mDim;
    @BindView(R.id.find_road_container_)
    LinearLayout mContainer;

    private TManager manager = null;
    /**
     * Tab whose panel is open, or null. It is set as soon as openTab starts and cleared at the end
     * of the last close animation.
     */
    private TabInfo selectedTab = null;
    /**
     * Created on the constructing thread, so resume() runs its refresh on that thread's looper.
     */
    private Handler handler = new Handler();

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setProductTitle(String title) {
        this.productTitle = title;
    }

    public MapShortcutView(Context context) {
        this(context, null);
    }

    public MapShortcutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public MapShortcutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        // Attaches the inflated children to this view, so the ButterKnife bind just below and
        // later findViewById calls can reach them.
        LayoutInflater.from(getContext()).inflate(R.layout.old_cell_map_shortcut, this, true);
        ButterKnife.bind(this);

        manager = TManager.getTmanager(getContext());
        // The result flag is ignored; every callback triggers a full refresh.
        manager.setTmapListener(new TManager.AuthenticationListener() {
            @Override
            public void OnAuthenticationListener(boolean result) {
                resume();
            }
        });
        manager.sync();

        mDim.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                pause();
            }
        });

        // Only the icon and title are set here. App rows and tab click handlers come later from
        // resume(), so tabs do nothing until it has run.
        for(TabInfo tab : defaultTabs) {
            bindTab(tab);
        }
    }

    public void resume() {
        // Cancels a refresh that is still waiting, so several resume() calls within 100 ms lead to
        // a single refresh.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The app list is rebuilt before the click handler is set. The handler reads the
                // child count at click time, so it sees this refresh.
                for(TabInfo tab : defaultTabs) {
                    refreshAppList(tab);
                    setTabClickListener(tab);
                }
            }
        }, 100);

    }

    /**
     * Closes the open panel, if any, and fades out the dim overlay.
     */
    public void pause() {
        closeTab(selectedTab, true);
    }

    private void setTabClickListener(final TabInfo tab) {


            // Looked up on each resume() and captured by the listener; refreshAppList empties and
            // refills this same layout rather than replacing it.
            final ViewGroup appListLayout = ((ViewGroup)findViewById(tab.getInteractionLayoutId())).findViewById(R.id.app_list_layout_);
            final OnClickListener listener = new OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {

                        if(position == null) {
                            ToastUtil.show(getContext(), getContext().getString(R.string.detail_map_error_msg));
                            return;
                        }

                        final int size = appListLayout.getChildCount();

                        // Rows exist only for installed apps, so zero means none is installed; the
                        // first entry of the tab's list is then passed to the manager's market
                        // case.
                        if(size == 0) {//앱이 설치되지 않은 경우
                            closeTab(selectedTab, true);
                            manager.goToMarketCase(tab.getAppList().get(0).getApplication());
                        } else if(size == 1) {//앱이 필터링 되서 한개인 경우. 바로 실행함
                            closeTab(selectedTab, true);
                            appListLayout.getChildAt(0).performClick();
                        } else {//선택할 수 있는 앱이 두개 이상인 경우. 선택화면 노출
                            // Clicking the open tab again closes it. Clicking another tab opens
                            // it, and openTab closes the previous panel first.
                            if (selectedTab == tab) {
                                closeTab(selectedTab, true);
                            } else {
                                openTab(tab);
                            }
                        }

                    } catch (Exception e) {
                        // Any exception in the click path is logged, and the click is dropped.
                        Logger2.e(e);
                    }
                }
            };

            findViewById(tab.getTabLayoutId()).setOnClickListener(listener);
    }


    private void bindTab(TabInfo tab) {
        ViewGroup tabLayout = (ViewGroup) findViewById(tab.getTabLayoutId());
        tabLayout.setVisibility(View.VISIBLE);
        AppCompatImageView tabIconView   = tabLayout.findViewById(R.id.tab_icon_);
        TextView        tabTitleView     = tabLayout.findViewById(R.id.tab_title_);

        tabIconView.setImageResource(tab.getTabIconId());
        tabTitleView.setText(tab.getTabTitleId());
    }

    /**
     * Tab에서 앱 아이콘을 노출하는 영역에 설치된 앱 리스트에 따라 아이콘을 추가한다
     */
    private void refreshAppList(TabInfo tab) {
        // An empty list returns before clearing, leaving any existing rows in place.
        if(CommonUtils.isEmpty(tab.getAppList())) return;

        ViewGroup interactionLayout = (ViewGroup)findViewById(tab.getInteractionLayoutId());
        ViewGroup appListLayout = (ViewGroup) interactionLayout.findViewById(R.id.app_list_layout_);

        final int size = appListLayout.getChildCount();
        // Stops running open or close animations on the old rows before they are removed.
        for (int index = 0; index < size; index++) {
            appListLayout.getChildAt(index).clearAnimation();
        }
        appListLayout.removeAllViews();//clear all views for refresh


        for (int index = 0; index < tab.getAppList().size(); index++) {

            AppShortcut appShortcut = tab.getAppList().get(index);

            final TManager.Applications application = appShortcut.getApplication();
            // The tag always holds the first listed app, whether or not it is installed.
            if(index == 0) appListLayout.setTag(application);

            // Apps that are not installed add no row, so the child count equals the number of
            // installed listed apps, which the tab click handler relies on.
            if(manager.isInstalled(application)) {
                try {

                    // If the package cannot be found, the exception is logged and this app gets no
                    // row; the remaining apps are still added.
                    ApplicationInfo applicationInfo = getContext().getPackageManager().getApplicationInfo(application.packageName, PackageManager.GET_UNINSTALLED_PACKAGES);

                    View              appShortcutView = LayoutInflater.from(getContext()).inflate(R.layout.cell_map_shortcut_app, appListLayout, false);
                    LinearLayout.LayoutParams layoutParams  = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    // 16 dp converted to pixels for the current density.
                    layoutParams.bottomMargin = ImageUtils.dpToPx(getContext(), 16.0f);

                    // Zero means no icon was given, as for the taxi entry, so the layout's default
                    // image stays.
                    if(appShortcut.getIconResourceId() > 0) {
                        ImageView imageView = (ImageView) appShortcutView.findViewById(R.id.app_icon_);
                        imageView.setImageResource(appShortcut.getIconResourceId());
                    }

                    TextView title = (TextView) appShortcutView.findViewById(R.id.app_name_);
                    // The row shows the label the package manager reports for the installed app.
                    title.setText(getContext().getPackageManager().getApplicationLabel(applicationInfo));

                    appShortcutView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Closes this row's own tab, dim overlay included, before launching.
                            closeTab(tab, true);
                            launchApp(application);
                        }
                    });

                    appListLayout.addView(appShortcutView, layoutParams);

                } catch (PackageManager.NameNotFoundException e) {
                    Logger2.e(e);
                }
            }
        }
    }

    /**
     * Only colors change here; the panel's visibility is handled by openTab and closeTab.
     */
    private void setTabSelected(TabInfo tab, boolean isSelected) {

        ViewGroup tabLayout = (ViewGroup) findViewById(tab.getTabLayoutId());
        AppCompatImageView tabIconView   = tabLayout.findViewById(R.id.tab_icon_);
        TextView        tabTitleView     = tabLayout.findViewById(R.id.tab_title_);

        if(isSelected) {
            // The tint is applied to the mutated icon drawable; the unselected branch must restore
            // it.
            DrawableCompat.setTint(tabIconView.getDrawable().mutate(), ContextCompat.getColor(getContext(), R.color.r500));
            tabTitleView.setTextColor(ContextCompat.getColor(getContext(), R.color.r500));
        } else {
            DrawableCompat.setTint(tabIconView.getDrawable().mutate(), ContextCompat.getColor(getContext(), R.color.color_action_black));
            tabTitleView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_dark_primary));
        }
    }

    private void showDim() {

        // Returns if the overlay is already visible, so a second call does not restart the fade.
        if(mDim.getVisibility() == View.VISIBLE) return;
        mDim.clearAnimation();

        mDim.setVisibility(View.VISIBLE);
        Animation alphaAnimation = new AlphaAnimation(0.f, 1.0f);
        alphaAnimation.setDuration(100);

        mDim.startAnimation(alphaAnimation);
    }
    private void hideDim() {
        // The overlay stays VISIBLE during the 100 ms fade and turns GONE only in the end
        // listener.
        if(mDim.getVisibility() != View.VISIBLE) return;
        mDim.clearAnimation();

        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.f);
        alphaAnimation.setDuration(100);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mDim.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        mDim.startAnimation(alphaAnimation);
    }

    private void openTab(final TabInfo tab) {

        // The dim is shown before the null check, so openTab(null) still dims the screen.
        showDim();

        if(tab == null) return;

        final ViewGroup interactionLayout = (ViewGroup)findViewById(tab.getInteractionLayoutId());
        // The panel is already open, so nothing changes.
        if(interactionLayout.getVisibility() == View.VISIBLE) return;

        if(selectedTab != null) {
            // The previous panel closes without hiding the dim, since the new panel keeps it.
            closeTab(selectedTab, false);
        }

        selectedTab = tab;
        interactionLayout.setVisibility(View.VISIBLE);
        setTabSelected(tab, true);

        ViewGroup appListLayout = (ViewGroup) interactionLayout.findViewById(R.id.app_list_layout_);

        final int size = appListLayout.getChildCount();
        for(int index = 0; index < size; index++) {
            final View childView = appListLayout.getChildAt(index);
            childView.setVisibility(View.VISIBLE);

            // Delays run in reverse index order, 50 ms apart. With three rows, index 0 starts at
            // 100 ms, index 1 at 50 ms and index 2 at once.
            Animation openTabAnimation = createTabAnimation(true, (size - (index + 1)) * 50);

            childView.clearAnimation();
            childView.startAnimation(openTabAnimation);
        }
    }

    private void closeTab(final TabInfo tab, boolean hideDim) {
        if(hideDim) hideDim();

        if(tab == null) return;

        final ViewGroup interactionLayout = (ViewGroup)findViewById(tab.getInteractionLayoutId());
        // If the panel is already closed, this returns, but only after the dim has been hidden
        // when requested.
        if(interactionLayout.getVisibility() != View.VISIBLE) return;

        // The tab is deselected at once while its rows are still fading out.
        setTabSelected(tab, false);

        //to set gone when animation end
        ViewGroup appListLayout = (ViewGroup) interactionLayout.findViewById(R.id.app_list_layout_);

        final int size = appListLayout.getChildCount();
        for(int i = 0; i < size; i++) {
            final int index = i;
            final View childView = appListLayout.getChildAt(index);

            childView.clearAnimation();
            // Close delays follow index order, the reverse of openTab: with three rows they are 0,
            // 50 and 100 ms.
            Animation closeTabAnimation = createTabAnimation(false, index * 50);

            closeTabAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    childView.setVisibility(View.INVISIBLE);
                    // The last row starts latest, so its end listener hides the panel once all
                    // rows are done.
                    if (index == size - 1) {

                        interactionLayout.setVisibility(View.GONE);

                        // If another tab was opened meanwhile, selectedTab already points to it
                        // and is left alone.
                        if (MapShortcutView.this.selectedTab == tab) {
                            MapShortcutView.this.selectedTab = null;
                        }
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            childView.startAnimation(closeTabAnimation);
        }
    }

    /**
     * Returns a 150 ms fade combined with a vertical slide, delayed by startTime. Closing fades
     * out while moving down by the padding_28 offset.
     */
    private Animation createTabAnimation(boolean isOpen, long startTime) {
        // Cubic Bezier curve with control points (0, 0.5) and (0.5, 1).
        Interpolator interpolator = PathInterpolatorCompat.create(0f, 0.5f, 0.5f, 1f);

        final AnimationSet animationSet = new AnimationSet(false);
        AlphaAnimation alphaAnimation = new AlphaAnimation(isOpen ? 0 : 1, isOpen ? 1 : 0);
        alphaAnimation.setDuration(150);

        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE,
                0,
                Animation.ABSOLUTE,
                0,
                Animation.ABSOLUTE,
                isOpen ? getResources().getDimensionPixelOffset(R.dimen.padding_28)/*'아래로 28dp' 위치에서 원래 위치로 이동*/ : 0,
                Animation.ABSOLUTE,
                isOpen ? 0 : getResources().getDimensionPixelOffset(R.dimen.padding_28));

        translateAnimation.setDuration(150);

        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);

        animationSet.setInterpolator(interpolator);
        animationSet.setStartOffset(startTime);
        return animationSet;
    }

    /**
     * Builds a launch string for the chosen app from the destination, the product title and the
     * saved current location. It then reports the click and hands the string and the app to the
     * manager. position must be non-null here.
     */
    private void launchApp(final Applications application) {

        String scheme = "";
        String flurryEventName = "";

        switch (application) {
            case DAUMMAP:
                flurryEventName = "kakaomap";
                // Saved current location, with 0.0 for any coordinate never stored, then the
                // destination, all filled into the resource's format string.
                scheme = getContext().getString(R.string.daummaps_scheme,
                        String.valueOf(PrefUtil.getDouble("pref_loc_latitude", 0.0)),
                        String.valueOf(PrefUtil.getDouble("pref_loc_longitude", 0.0)),
                        String.valueOf(position.latitude),
                        String.valueOf(position.longitude));
                break;
            case KAKAONAVI:
                flurryEventName = "kakaonavi";
                // Locale.US keeps '.' as the decimal separator, and %f prints six decimals:
                // "Cafe", 37.5 and 127.0 give "Cafe|37.500000|127.000000".
                scheme = String.format(Locale.US, "%s|%f|%f", productTitle, position.latitude, position.longitude);
                break;
            case TMAP:
                flurryEventName = "tmap";
                scheme = String.format(Locale.US, "%s|%f|%f", productTitle, position.latitude, position.longitude);
                break;
            case KAKAOTAXI:
                flurryEventName = "kakaotaxi";
                scheme = getContext().getString(R.string.kakaotaxi_scheme2,
                        String.valueOf(PrefUtil.getDouble("pref_loc_latitude", 0.0)),
                        String.valueOf(PrefUtil.getDouble("pref_loc_longitude", 0.0)),
                        String.valueOf(position.latitude),
                        String.valueOf(position.longitude));
                break;
            case NAVERMAP:
                flurryEventName = "navermap";
                scheme = getContext()
                        .getString(R.string.navermaps_scheme,
                                String.valueOf(position.latitude),
                                String.valueOf(position.longitude),
                                productTitle);
                break;
        }

        // A constant without a case leaves both strings empty, so no report is sent and an empty
        // scheme is still passed on.
        if(!CommonUtils.isEmpty(flurryEventName)) {
            reportClick(flurryEventName);
        }

        manager.setScheme(scheme);
        manager.runApp(application);

    }

    /**
     * Sends a click event named by the argument; because the method is protected, a subclass may
     * change what is reported.
     */
    protected void reportClick(String bodyClick) {
        AwsReporter.sendYeogiInfoToAws(
                new AwsEventBuilder(getContext())
                        .addActionClick(bodyClick)
                        .build());

    }

    /**
     * Pairs an app constant with an optional icon resource, where 0 means none.
     */
    private static class AppShortcut {
        Applications application;
        int iconResourceId = 0;

        public AppShortcut(Applications e, int iconResourceId) {
            this.application = e;
            this.iconResourceId = iconResourceId;
        }

        public AppShortcut(Applications e) {
            this(e, 0);
        }

        public Applications getApplication() {
            return application;
        }

        public int getIconResourceId() {
            return iconResourceId;
        }
    }
    /**
     * Maps a tab type to its layout, icon, title and panel ids, returning 0 for a type without a
     * case, and builds its app list once in the constructor.
     */
    private static class TabInfo {

        public enum TYPE {
            WALK,
            NAVIGATION,
            TAXI,
            DRIVER
        }

        TYPE    type;
        /**
         * Order matters: the first entry is the market-case fallback and the app-list tag.
         */
        ArrayList<AppShortcut> appList = new ArrayList<>();

        public TabInfo(TYPE type) {
            this.type = type;
            populateAppList();
        }

        public int getTabLayoutId() {
            switch (type) {
                case WALK:
                    return R.id.tab_layout_walk_;
                case NAVIGATION:
                    return R.id.tab_layout_navi_;
                case TAXI:
                    return R.id.tab_layout_taxi_;
                case DRIVER:
                    return R.id.tab_layout_driver_;
                default:
                    return 0;
            }
        }

        public int getTabIconId() {
            switch (type) {
                case WALK:
                    return R.drawable.ic_walk;
                case NAVIGATION:
                    return R.drawable.ic_wheel;
                case TAXI:
                    return R.drawable.ic_taxi;
                case DRIVER:
                    return R.drawable.ic_driver;
                default:
                    return 0;
            }
        }

        public int getTabTitleId() {
            switch (type) {
                case WALK:
                    return R.string.map_shortcut_tab_walk;
                case NAVIGATION:
                    return R.string.map_shortcut_tab_navigation;
                case TAXI:
                    return R.string.map_shortcut_tab_taxi;
                case DRIVER:
                    return R.string.map_shortcut_tab_driver;
                default:
                    return 0;
            }
        }

        public int getInteractionLayoutId() {
            switch (type) {
                case WALK:
                    return R.id.app_interaction_walk_;
                case NAVIGATION:
                    return R.id.app_interaction_navi_;
                case TAXI:
                    return R.id.app_interaction_taxi_;
                case DRIVER:
                    return R.id.app_interaction_driver_;
                default:
                    return 0;
            }
        }

        /**
         * Returns the list itself, so changes made by a caller affect this tab.
         */
        public ArrayList<AppShortcut> getAppList() {
            return appList;
        }

        private void populateAppList() {

            // DRIVER has no case and keeps an empty list, which refreshAppList skips.
            switch (type) {
                case WALK:
                    appList.add(new AppShortcut(Applications.DAUMMAP, R.drawable.img_appicn_kmap));
                    appList.add(new AppShortcut(Applications.NAVERMAP, R.drawable.img_appicn_nmap));
                    break;
                case NAVIGATION:
                    appList.add(new AppShortcut(Applications.KAKAONAVI, R.drawable.img_appicn_knavi));
                    appList.add(new AppShortcut(Applications.TMAP, R.drawable.img_appicn_tmap));
                    break;
                case TAXI:
                    appList.add(new AppShortcut(Applications.KAKAOTAXI));
                    break;
            }
        }
    }
}
