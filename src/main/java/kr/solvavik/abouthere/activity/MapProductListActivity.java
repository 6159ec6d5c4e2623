/*
 * Shows a list of buildings as markers on a Google map, with a swipeable card pager under it, and
 * keeps the selected card and the selected marker in step. Items come from data attached to the
 * launching intent in initData or, when none is attached, from an ads API request sent once the
 * map is ready; both routes end in setupMarkers. setupMarkers filters and numbers the items, gives
 * them to a ClusterManager and the pager, and frames the camera either around the user's stored
 * location (map type 2) or around all markers. Marker taps and page swipes both go through
 * setMarkerChanged, and ignorePageSelect stops a tap-driven page change from selecting the marker
 * a second time. Location permission checks run through TedPermission, with the activity as the
 * listener.
 */
package kr.solvavik.abouthere.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.reflect.TypeToken;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.BuildingPagerAdapter;
import kr.solvavik.abouthere.listener.SingleClickListener;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.Building;
import kr.solvavik.abouthere.model.CategoryCode;
import kr.solvavik.abouthere.model.ProductsResponse;
import kr.solvavik.abouthere.module.anim.ActivityTransOptions;
import kr.solvavik.abouthere.module.location.LocationCallback;
import kr.solvavik.abouthere.module.location.LocationConstants;
import kr.solvavik.abouthere.module.location.LocationPermissions;
import kr.solvavik.abouthere.module.tedpermission.PermissionListener;
import kr.solvavik.abouthere.module.tedpermission.TedPermission;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.HtmlUtils;
import kr.solvavik.abouthere.util.JsonUtil;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.ToastUtil;

/**
 * 맵형 리스트
 */
public class MapProductListActivity extends BaseActivity2 implements ViewPager.OnPageChangeListener, GoogleMap.OnMyLocationButtonClickListener,
        OnMapReadyCallback, ClusterManager.OnClusterClickListener<Building>, ClusterManager.OnClusterInfoWindowClickListener<Building>,
        ClusterManager.OnClusterItemClickListener<Building>, ClusterManager.OnClusterItemInfoWindowClickListener<Building>, PermissionListener {
    /**
     * Intent extra holding an int read into mapType; a missing extra gives 0, which takes the
     * show-all-markers framing.
     */
    public static final String EXTRA_MAP_TYPE = "extra_map_type";
    /**
     * Intent extra whose string becomes the toolbar title in initToolbar.
     */
    public static final String EXTRA_MAP_NAME = "extra_map_name";
    /**
     * Assigned only in onMapReady, so every method that uses it must run after the map is ready.
     */
    private GoogleMap googleMap;
    MapFragment mapFragment;
    public static final int MAP_TYPE_01 = 1;
    public static final int MAP_TYPE_02 = 2;

    /**
     * Created in setupMarkers only when the building list is non-empty; it stays null until then
     * and is null-checked in onDestroy.
     */
    private ClusterManager<Building> clusterManager;
    private ClusterRenderer clusterRenderer;
    /**
     * The three icons are loaded at the start of setupMarkers and reused by the renderer and by
     * setMarkerChanged to restore a marker after it is deselected.
     */
    private BitmapDescriptor normalMarkerIcon;
    private BitmapDescriptor myLocationIcon;
    private BitmapDescriptor premiumMarkerIcon;
    /**
     * Set to false by the renderer after the first item is drawn.
     */
    private boolean isFirstRender = true;
    /**
     * Zoom level copied when a camera move starts and after each camera change; it is reused as
     * the target zoom when recentering, and 0 means it has not been set yet.
     */
    private float currentZoom;
    /**
     * Holds the MarkerOptions of the most recently rendered cluster item, written by the renderer.
     */
    MarkerOptions pendingMarkerOptions = null;
    /**
     * Collects every plotted position so the camera can be fitted to all markers; rebuilt on each
     * setupMarkers call.
     */
    private LatLngBounds.Builder boundsBuilder;
    private boolean allMotel = true;
    /**
     * Marker currently drawn with the selected icon; cleared by the renderer whenever the zoom is
     * below 17.
     */
    private Marker selectedMarker;//선택된 마커

    private ViewPager viewPager;
    private BuildingPagerAdapter pagerAdapter;

    private View myLocationButton = null;//현재위치 버튼
    /**
     * Null until initData or onApiResult fills it; onMapReady uses that null to decide whether to
     * call the API.
     */
    private List<Building> buildings;//상품 목록
    public static final String EXTRA_PARAM = "extra_param";
    /**
     * Query parameters parsed from EXTRA_PARAM; also serialized back into the pager adapter, and
     * sent as the request body.
     */
    private Map<String, String> params;//맵정보

    private int mapType = 0;//지도 표시방법 2:현재위치 중심, 그외:바운드형태


    @Override
    protected void setupTransition() {
        // The activity slides in from the bottom.
        transOptions = new ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM);
    }

    public static final String MAP_LIST_JSON = "mapList.json";

    @Override
    protected void initData() {
        // Any exception in this block shows its message as a toast and closes the activity.
        super.initData();
        try {
            // The intent's MIME type field doubles as the analytics screen name, with a string
            // resource used when it is null or empty.
            String type = getIntent().getType();
            screenName = CommonUtils.isNotNull(type) ? type : getString(R.string.ga_building_list_map);

            mapType = getIntent().getIntExtra(EXTRA_MAP_TYPE, 0);

            String res = getIntent().getStringExtra(EXTRA_PARAM);

            Logger2.d("params:" + res);

            // A parameter string without a mode key makes params.get return null, so equals throws
            // and the catch closes the activity.
            if (!CommonUtils.isEmpty(res)) {
                params = HtmlUtils.stringToMap(res);
                // Any mode other than recommend is replaced by map; recommend is left as sent.
                if (!params.get("mode").equals("recommend")) {
                    params.put("mode", "map");
                }
            }

            // Items can come already attached to the intent URI; each raw entry in temps is
            // converted to a Building in the same order.
            BaseBean data = DataProvider.getData(getContext(), getIntent().getData(), BaseBean.class);
            if (data != null) {
                buildings = new ArrayList<>();
                for (int i = 0; i < data.getTemps().size(); i++) {
                    buildings.add(JsonUtil.getClassObjFromObject(data.getTemps().get(i), Building.class));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show(getContext(), e.getMessage());
            finish();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.old_activity_map);
        trackScreen(screenName);
        // The adapter receives the parameters turned back into a string, so each card can reuse
        // the same query.
        pagerAdapter = new BuildingPagerAdapter(HtmlUtils.mapToString(params), getSupportFragmentManager());
        viewPager = (ViewPager) findViewById(R.id.view_pager_);
        viewPager.addOnPageChangeListener(this);
        // Side padding together with the page margin lets the neighbouring cards show at the
        // edges; the bottom padding lifts the cards off the screen edge.
        viewPager.setPadding(getResources().getDimensionPixelSize(R.dimen.default_padding), 0, getResources().getDimensionPixelSize(R.dimen.default_padding), getResources().getDimensionPixelSize(R.dimen.padding_32));
        viewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.padding_8));
        viewPager.setAdapter(pagerAdapter);
        mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map_);
        // The pager stays hidden until a marker is chosen or only one item is shown.
        viewPager.setVisibility(View.GONE);
        // Loading continues asynchronously in onMapReady.
        mapFragment.getMapAsync(this);//구글맵 요청
    }

    @Override
    public void onClick(View v) {
        //현재위치 권한 재요청
        if (v.getId() == R.id.my_location_) {
            trackEvent("current_location");
            // Starts the permission check; the result comes back through onPermissionGranted or
            // onPermissionDenied.
            new TedPermission(getContext())
                    .setPermissionListener(this)
                    .setDeniedMessage(R.string.location_permission_again)
                    .setPermissions(LocationConstants.LOCATION_PERMISSIONS)
                    .check();

        }
        super.onClick(v);
    }

    /**
     * 구글 지도 초기화
     */
    protected void setupMarkers(Object object) {
        normalMarkerIcon = BitmapDescriptorFactory
                .fromResource(R.drawable.ic_map_place_g);//일반 마커

        myLocationIcon = BitmapDescriptorFactory
                .fromResource(R.drawable.ic_map_mylocation);//나의위치


        premiumMarkerIcon = BitmapDescriptorFactory
                .fromResource(R.drawable.ic_map_place_n);//프리미엄 마커
        try {
            //마커 영역 계산용 빌더
            boundsBuilder = new LatLngBounds.Builder();
            UiSettings mapUiSettings = googleMap.getUiSettings();
            mapUiSettings.setMapToolbarEnabled(false);//구글 지도 아이콘 제거

            List<Building> viewBean = new ArrayList<Building>();//지도에 표시할 상품 목록
            // A null building list throws here and is handled by the outer catch.
            if (buildings.size() > 0) {
                clusterManager = new ClusterManager<Building>(getContext(), googleMap);//클러스터 매니저
                clusterRenderer = new ClusterRenderer(getContext(), googleMap, clusterManager);//클러스터 렌더러
                clusterManager.setRenderer(clusterRenderer);
                googleMap.setOnCameraMoveStartedListener(new GoogleMap.OnCameraMoveStartedListener() {
                    @Override
                    public void onCameraMoveStarted(int i) {
                        //지도 이동시작
                        currentZoom = googleMap.getCameraPosition().zoom;
                    }
                });//지도 이동시작

                for (final Building bean : buildings) {//상품 마커 추가
                    // Subtitle rows are pager headings rather than places and get no marker.
                    if (bean.isSubTitle()) {
                        continue;
                    }
                    //좌표 유효성 체크
                    if (bean.getLocation().getLat() > 0 && bean.getLocation().getLon() > 0) {
                        Logger2.d("bean " + bean.getTitle());
                        LatLng latLng = bean.getPosition();
                        boundsBuilder.include(latLng);
                        clusterManager.addItem(bean);//클러스터매니저를 이용한 추가

                        // Numbers plotted items from 1 in the order they are added;
                        // onClusterItemClick turns this id back into a pager index by subtracting
                        // 1, so the pager must receive viewBean in the same order.
                        bean.set_id(viewBean.size() + 1);
                        viewBean.add(bean);
                        if (allMotel) {
                            if (bean.getCategory() == CategoryCode.MOTEL.getCode()) {
                                allMotel = true;
                            } else {
                                allMotel = false;
                            }
                        }
                    }
                }
            }
            Logger2.d("viewBean : " + viewBean.size());

            // Two or more plotted items use clustering and the pager; one or none take the
            // single-marker branch below.
            if (viewBean.size() > 1) {//둘 이상일때
                CameraChangeDispatcher d = new CameraChangeDispatcher();
                // Only currentZoom has any effect here: after every camera change it becomes the
                // new zoom.
                d.registerListener(new GoogleMap.OnCameraChangeListener() {

                    @Override
                    public void onCameraChange(CameraPosition cameraPosition) {
                        //지도 위치 변경
                        if (currentZoom > 17.0f) {
                        } else if (currentZoom == 17.0f) {
                        } else {
                        }
                        currentZoom = cameraPosition.zoom;
                    }
                });
                googleMap.setOnCameraChangeListener(d);//지도 위치 변경리스너 세팅

                pagerAdapter.setData(viewBean);//뷰페이저에 추가
                clusterManager.cluster();//클러스터링

                try {
                    // Posting to the main looper runs the framing after setupMarkers has returned,
                    // so the map has its clustered markers and pager data when the visible region
                    // is read.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {

                            if(mapType == 2) {//현재위치중심 : 제일 가까운 거리의 10건이 보이는 지도까지 줌아웃
                                int distCnt = 0;
                                float zoomSet = 15.0f;
                                // Worked case: at zoom 15 items 0 to 4 are inside the visible
                                // region and item 5 is not, so the zoom drops to 14.9, the camera
                                // recenters on the user and counting starts again; this repeats in
                                // steps of 0.1 until 10 items with a nonzero place id are visible.
                                for (int i = 0; i < pagerAdapter.getCount(); i++) {
                                    Building b = (Building) pagerAdapter.getData().get(i);
                                    // Items with place id 0 are neither counted nor used to
                                    // trigger a zoom out.
                                    if (b.getPlaceId() != 0) {
                                        if (googleMap.getProjection().getVisibleRegion().latLngBounds.contains(b.getPosition())) {
                                            distCnt++;
                                        } else {
                                            zoomSet-=0.1f;
                                            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(getMyLocation().getLatitude(), getMyLocation().getLongitude()), zoomSet));
                                            distCnt = 0;
                                            // Setting i to -1 here restarts the scan at index 0
                                            // after the loop increment, so item 0 is rechecked
                                            // on later passes.
                                            i = -1;
                                        }
                                    }
                                    // If fewer than 10 counted items exist, the loop ends without
                                    // this move and the camera stays where the last zoom out left
                                    // it.
                                    if (distCnt >= 10) {
                                        Logger2.d("zoomSet : " + zoomSet);
                                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(getMyLocation().getLatitude(), getMyLocation().getLongitude()), zoomSet));
                                        break;
                                    }
                                }
                            }else{//그외 : 2개 이상일때 모든 위치가 화면에 보이도록 zoomout
                                if (pagerAdapter.getCount() > 1) {
                                    // Fits all collected positions with 50 pixels of padding and
                                    // animates over 500 ms.
                                    googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 50), 500, null);
                                } else {
                                    Building bean = (Building) pagerAdapter.getData().get(0);
                                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(bean.getPosition(), 15));
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                }

                // All four listener kinds are handled by the activity itself.
                clusterManager.setOnClusterClickListener(this);
                clusterManager.setOnClusterItemClickListener(this);
                clusterManager.setOnClusterInfoWindowClickListener(this);
                clusterManager.setOnClusterItemInfoWindowClickListener(this);
            } else {//하나 이하일때
                Logger2.d("viewBean : " + "viewBeanviewBeanviewBeanviewBean");
                // With no plotted items viewBean.get(0) throws and the catch only logs, so no
                // building marker is added.
                try {
                    MarkerOptions markerOptions = new MarkerOptions();
                    // A single item is drawn as a plain marker outside the cluster manager,
                    // already using the selected icon.
                    markerOptions.position(viewBean.get(0).getPosition());
                    markerOptions.title(viewBean.get(0).getTitle());
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_place_selected));
                    markerOptions.visible(true);
                    boundsBuilder.include(markerOptions.getPosition());
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(markerOptions.getPosition(), 15));
                    viewPager.setVisibility(View.VISIBLE);
                    Logger2.d("viewBean : " + "");
                    // The title is shown right away through the marker's info window.
                    googleMap.addMarker(markerOptions).showInfoWindow();
                    pagerAdapter.setData(viewBean);

                } catch (Exception e2) {
                    Logger2.d("viewBean : " + e2.toString());
                }
            }
            //내주변 허용 체크
            enableMyLocation(googleMap);
            // Routing marker and info window clicks through the cluster manager is what makes the
            // cluster and item click callbacks below fire.
            googleMap.setOnMarkerClickListener(clusterManager);
            googleMap.setOnInfoWindowClickListener(clusterManager);

            //내 주변
            if (getMyLocation().getLatitude() > 0 && getMyLocation().getLongitude() > 0) {
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(getMyLocation().getLatitude(), getMyLocation().getLongitude()));
                markerOptions.icon(myLocationIcon);
                markerOptions.visible(true);
                // In map type 2 the user's position is added to the bounds as well.
                if (mapType == MAP_TYPE_02) {
                    boundsBuilder.include(markerOptions.getPosition());
                }
                googleMap.addMarker(markerOptions);
                myLocationButton = findViewById(R.id.my_location_);
                myLocationButton.setVisibility(View.VISIBLE);
                myLocationButton.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        trackEvent("current_position");
                        // Below Android M the button reruns the permission flow, which then
                        // recenters in onPermissionGranted; from M on it recenters right away at
                        // the last known zoom.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            new TedPermission(getContext())
                                    .setPermissionListener(MapProductListActivity.this)
                                    .setDeniedMessage(R.string.location_permission_again)
                                    .setPermissions(LocationConstants.LOCATION_PERMISSIONS)
                                    .check();
                        } else {
                            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(getMyLocation().getLatitude(), getMyLocation().getLongitude()), currentZoom), 500, null);
                        }
                    }
                });
            }

        } catch (Exception e) {
            Logger2.e(e);
            ToastUtil.show(getContext(), R.string.no_connect_network);
        }


    }

    /**
     * Called on map ready and after each location fix; whichever branch runs, the built-in
     * my-location layer stays off, and tilt and rotate gestures are always disabled.
     */
    protected void updateLocationSettings() {
        // Check that the user hasn't revoked permissions by going to Settings.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {//내 위치 허용
            googleMap.setMyLocationEnabled(false);
        } else {//내 위치 비허용
            googleMap.setMyLocationEnabled(false);
        }

        googleMap.getUiSettings().setTiltGesturesEnabled(false);//틸트 제거
        googleMap.getUiSettings().setRotateGesturesEnabled(false);//회전 제거

    }

    @Override
    protected void initToolbar() {
        // The back button uses the base class click listener.
        findViewById(R.id.back_).setOnClickListener(clickListener);
        ((TextView) findViewById(R.id.title_)).setText(getIntent().getStringExtra(EXTRA_MAP_NAME));
        // The map screen hides all the toolbar option views.
        findViewById(R.id.option_image_).setVisibility(View.GONE);
        findViewById(R.id.option_image2_).setVisibility(View.GONE);
        findViewById(R.id.option_text_).setVisibility(View.GONE);

    }


    @Override
    protected void onDestroy() {
        // Clears the map, the fragment view, the selected marker and the cluster items before the
        // base class tears down the activity.
        if (googleMap != null) {
            googleMap.clear();
        }
        if (mapFragment != null) {
            mapFragment.onDestroyView();
        }
        if (selectedMarker != null) {
            selectedMarker.remove();
        }
        if (clusterManager != null) {
            clusterManager.clearItems();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Forwards pause and resume to the map fragment before the base class handlers run.
        if (mapFragment != null) {
            mapFragment.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mapFragment != null) {
            mapFragment.onResume();
        }
        super.onResume();
    }


    /**
     * 구글맵 init
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Clears any overlays left on the map object from an earlier use before this activity
        // draws on it.
        if (!CommonUtils.isEmpty(googleMap)) {
            googleMap.clear();
        }
        this.googleMap = googleMap;
        // Initial camera: map type 2 starts at the user's stored location at zoom 15, any other
        // type at a fixed point at zoom 7; setupMarkers may move it again later.
        if (mapType == MAP_TYPE_02) {
            this.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(getMyLocation().getLatitude(), getMyLocation().getLongitude()), 15), 100, null);
        } else {
            this.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(36.5290611, 127.9820961), 7), 100, null);
        }
        updateLocationSettings();
        // Buildings attached to the intent are drawn straight away; otherwise the request's result
        // comes back through onApiResult.
        if (buildings == null) {
            requestProducts();
        } else {
            setupMarkers(null);
        }
    }

    /**
     * 상품정보 요청
     */
    private void requestProducts() {
        // Errors while sending are only logged, so the map stays without markers.
        try {
            if (params != null) {
                // The API call always uses map mode, even for parameters that initData left as
                // recommend.
                params.put("mode", "map");
            }
            apiClient.sendApi(ApiManager.V3_ADS, new TypeToken<ProductsResponse>() {
            }, params, new Object[]{"map"});
        } catch (Exception e) {
            Logger2.e(e);
        }


    }

    /**
     * 내 주변 사용가능
     */
    private void enableMyLocation(GoogleMap map) {
        // Only the fine location permission is checked here; without it the button listener is not
        // set.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            map.setOnMyLocationButtonClickListener(this);
            map.setMyLocationEnabled(false);
        }
    }

    @Override
    protected void onApiResult(ApiManager apiManager, int seq, final boolean resultOk, Object response, Exception exception) {
        // Only V3_ADS results are handled; a failed result does nothing.
        switch (apiManager) {
            case V3_ADS:
                if (resultOk) {
                    // A response without a data part is reported as a network error and no markers
                    // are drawn.
                    ProductsResponse response1 = ((ProductsResponse) response).getData();
                    if (response1 == null) {
                        ToastUtil.show(getContext(), R.string.no_connect_network);
                        break;
                    }
                    this.buildings = response1.getItems();
                    setupMarkers(null);
                }
                break;
        }
    }

    @Override
    protected void onActionResult(int seq, Object e) {
    }

    @Override
    public boolean onMyLocationButtonClick() {
        //내 위치 버튼 클릭
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return LocationPermissions.hasPermissions(getContext(), LocationConstants.LOCATION_PERMISSIONS);
        } else {
            return true;
        }
    }

    /**
     * 마커 클릭 이벤트
     */

    @Override
    public boolean onClusterItemClick(final Building bean) {
        //하나의 최종 마커 클릭
        new Handler(getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                viewPager.setVisibility(View.VISIBLE);
                // Without this flag, setCurrentItem would call onPageSelected, which would run
                // setMarkerChanged a second time for the same index.
                ignorePageSelect = true;
                // Example: a marker whose building has _id 3 opens pager page 2 with no animation.
                viewPager.setCurrentItem(bean.get_id() - 1, false);//현재 클릭된 마커의 뷰페이저 인덱스 세팅
                setMarkerChanged(bean.get_id() - 1);
            }
        });
        return true;
    }

    @Override
    public boolean onClusterClick(Cluster<Building> cluster) {
        //클러스터 마커 클릭
        final LatLngBounds.Builder builders = LatLngBounds.builder();
        if (cluster != null) {
            for (ClusterItem cm : cluster.getItems()) {//클러스터링 된 마커들에 대해 빌더에 추가
                builders.include(cm.getPosition());
            }
            try {
                if (googleMap.getCameraPosition().zoom >= 12) {//클러스터 클릭시 줌인
                    final CameraPosition cameraPosition = new CameraPosition.Builder().target(cluster.getPosition()).zoom((int) googleMap.getCameraPosition().zoom + 2).build();

                    googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 100, null);
                } else {
                    final CameraPosition cameraPosition = new CameraPosition.Builder().target(cluster.getPosition()).zoom((int) googleMap.getCameraPosition().zoom + 2).build();
                    googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 100, null);
                }
            } catch (Exception ex) {
                Logger2.e(ex);
            }
        }
        // Returning true stops the default click behaviour for clusters.
        return true;
    }

    @Override
    public void onClusterInfoWindowClick(Cluster<Building> buildingMapBean) {
        Logger2.d("onClusterInfoWindowClick");
    }

    @Override
    public void onClusterItemInfoWindowClick(Building viewBean) {

        Logger2.d("onClusterItemInfoWindowClick");
    }

    public int ClusterPosition() {
        return 0;
    }

    /**
     * Chooses each item's icon and stacking order, and decides whether items group into cluster
     * markers.
     */
    private class ClusterRenderer extends DefaultClusterRenderer<Building> {
        //구글 지도 클러스터링 렌더러

        public ClusterRenderer(Context context, GoogleMap map, ClusterManager<Building> clusterManager) {
            super(context, map, clusterManager);
        }

        @Override
        protected void onClusterRendered(Cluster<Building> cluster, Marker marker) {
            super.onClusterRendered(cluster, marker);
        }

        @Override
        protected void onBeforeClusterItemRendered(Building item, MarkerOptions markerOptions) {//마커 렌더링

            // An item at exactly the stored user coordinates gets the my-location icon; affiliate
            // 2 gets the premium icon at zIndex 2 so it draws above normal markers at zIndex 0.
            if (item.getLocation().getLat() == getMyLocation().getLatitude() && item.getLocation().getLon() == getMyLocation().getLongitude()) {
                markerOptions.icon(myLocationIcon).title(item.getTitle()).zIndex(0);
            } else if (item.getAffiliate() != 2) {
                markerOptions.icon(normalMarkerIcon).title(item.getTitle()).zIndex(0);
            } else {
                markerOptions.icon(premiumMarkerIcon).title(item.getTitle()).zIndex(2);
            }
            isFirstRender = false;
            pendingMarkerOptions = markerOptions;
            pendingMarkerOptions.describeContents();

        }

        @Override
        protected void onBeforeClusterRendered(Cluster<Building> cluster, MarkerOptions markerOptions) {

            super.onBeforeClusterRendered(cluster, markerOptions);
        }

        @Override
        protected boolean shouldRenderAsCluster(Cluster<Building> cluster) {
            //줌이 17 미만이면 선택을 해제하고 뷰페이저를 숨김, 클러스터로는 그리지 않음
            final boolean show = currentZoom < 17.0f;
            if (show) {
                selectedMarker = null;
                // Posted to the main looper because the renderer can call this method off the UI
                // thread.
                new Handler(getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        viewPager.setVisibility(View.GONE);
                    }
                });
            }
            // Always false, so every item is drawn as its own marker and no cluster marker
            // appears.
            return false;
        }

        @Override
        protected void onClusterItemRendered(Building clusterItem, Marker marker) {
            super.onClusterItemRendered(clusterItem, marker);
        }

        @Override
        public int getColor(int clusterSize) {
            //클러스터 모양 배경색
            return getResources().getColor(R.color.color_primary_solid_tint_20);
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Swiping to a page moves the selection to that page's marker, unless the page change came
        // from a marker tap.
        if (!ignorePageSelect) {
            setMarkerChanged(i);//마커 위치 변경
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPermissionGranted() {
        //퍼미션 허용시 현재위치 설정
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below Android M the camera moves to the last stored location without a new fix.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(getMyLocation().getLatitude(), getMyLocation().getLongitude()), currentZoom), 500, null);
        } else {
            if (LocationPermissions.hasPermissions(getContext(), LocationConstants.LOCATION_PERMISSIONS)) {
                // From Android M on, a fresh fix is requested; the callback stores it only when a
                // location is already stored, then updates the settings and recenters when the
                // my-location layer is on.
                getGpsLocationManager().notify(new LocationCallback() {
                    @Override
                    public void onLocationChanged(Location location) {
                        Logger2.d("location change");
                        if (getMyLocation() != null) {
                            setMyLocation(location);
                        }
                        updateLocationSettings();
                        if (googleMap.isMyLocationEnabled()) {
                            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), currentZoom);
                            googleMap.animateCamera(cameraUpdate);
                        }
                    }

                    @Override
                    public void onLocationFailed(int type) {

                    }
                }).get();
            }
        }
    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {

    }

    /**
     * GoogleMap holds a single camera change listener, so this fans each change out to every
     * registered listener in registration order.
     */
    class CameraChangeDispatcher implements GoogleMap.OnCameraChangeListener {
        //구글 지도 카메라 이동 이벤트
        private List<GoogleMap.OnCameraChangeListener> mRegisteredListeners;

        public CameraChangeDispatcher() {
            mRegisteredListeners = new ArrayList<GoogleMap.OnCameraChangeListener>();
        }

        public void registerListener(GoogleMap.OnCameraChangeListener list) {
            mRegisteredListeners.add(list);
        }

        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            for (GoogleMap.OnCameraChangeListener listener : mRegisteredListeners) {
                listener.onCameraChange(cameraPosition);
            }
        }

    }

    //최종 마커 타일 클릭시 마커이미지 변경및 지도 중심이동
    public void setMarkerChanged(final int i) {
        // Copies the marker set so the loop reads a fixed snapshot.
        final Collection<Marker> markers = new ArrayList<Marker>(clusterManager.getMarkerCollection().getMarkers());
        for (final Marker marker : markers) {
            // The index i is read from the cluster algorithm's item list, and the marker is
            // matched to that item by title only, so two buildings with the same title can select
            // the wrong marker.
            List<Building> items = new ArrayList<>(clusterManager.getAlgorithm().getItems());
            final Building map = items.get(i);//현재 스크롤된 상품 정보
            final boolean isCurrentMarker = map.getTitle().equals(marker.getTitle());

            // The old selection gets back its premium icon at zIndex 2 or its normal icon at
            // zIndex 0; if no item has its title, item i's affiliate is used instead.
            if (selectedMarker != null) {//이전 선택된 마커 icon 색상 변경
                // The previous marker's icon is chosen by the affiliate of its own item, found by
                // title.
                Building prev = map;
                for (Building b : items) {
                    if (b.getTitle().equals(selectedMarker.getTitle())) {
                        prev = b;
                        break;
                    }
                }
                if (prev.getAffiliate() == 2) {
                    selectedMarker.setIcon(premiumMarkerIcon);
                    selectedMarker.setZIndex(2);
                } else {
                    selectedMarker.setIcon(normalMarkerIcon);
                    selectedMarker.setZIndex(0);
                }
            }

            if (!isCurrentMarker) continue;

            //현재 호텔 마커 위치 중심으로 지도 이동
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), (currentZoom > 0.0f) ? currentZoom : 17), 100, null);
            //현재 선택된 마커 icon 색상 변경
            marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_place_selected));
            // zIndex 1 puts the selected marker above normal markers but below premium ones.
            marker.setZIndex(1);
            selectedMarker = marker;
            // Clearing the flag here lets later swipes move the selection again.
            ignorePageSelect = false;
            break;
        }
    }

    /**
     * Set by onClusterItemClick just before the pager jumps, read by onPageSelected, and cleared
     * by setMarkerChanged once it finds the matching marker.
     */
    private boolean ignorePageSelect = false;
}
