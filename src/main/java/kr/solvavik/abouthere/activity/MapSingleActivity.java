/*
 * Shows a single place on a map from intent extras: title, address, object type and
 * latitude/longitude. When the map is ready and a title is present, it marks the place, centers on
 * it at zoom 17 and shows an address bar that copies the address to the clipboard. If
 * getMyLocation has positive coordinates, a second marker and a my-location button are added. On
 * older Android versions the button asks for permission; otherwise it toggles between fitting both
 * points and recentering on the place. Lifecycle calls are forwarded to the MapFragment and the
 * shortcut view.
 */
package kr.solvavik.abouthere.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.module.location.LocationCallback;
import kr.solvavik.abouthere.module.location.LocationConstants;
import kr.solvavik.abouthere.module.location.LocationPermissions;
import kr.solvavik.abouthere.module.tedpermission.PermissionListener;
import kr.solvavik.abouthere.module.tedpermission.TedPermission;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.widget.MapShortcutView;

public class MapSingleActivity extends BaseActivity2 implements GoogleMap.OnMyLocationButtonClickListener, OnMapReadyCallback, PermissionListener {
    /**
     * Intent extra keys read in initData. Missing doubles default to 0.0, so a caller that omits
     * them gets a place at (0, 0).
     */
    public static final String EXTRA_STR_PRODUCT_TITLE = "EXTRA_STR_PRODUCT_TITLE";
    public static final String EXTRA_STR_PRODUCT_ADDRESS = "EXTRA_STR_PRODUCT_ADDRESS";
    public static final String EXTRA_INT_OBJECT_TYPE = "EXTRA_INT_OBJECT_TYPE";
    public static final String EXTRA_DOUBLE_LOCATION_LAT = "EXTRA_DOUBLE_LOCATION_LAT";
    public static final String EXTRA_DOUBLE_LOCATION_LNG = "EXTRA_DOUBLE_LOCATION_LNG";
    private LatLng position;
    private String productTitle;
    private String productAddress;
    private int objectType;
    private GoogleMap map;
    /**
     * Created by createMarker in onMapReady and read by updateMarkerIcon, so it is null until the
     * map is ready and a title is present.
     */
    private MarkerState markerState;
    private MapFragment mapFragment;
    private LinearLayout addressLayout;
    private TextView toastText;
    private FrameLayout fragmentContainer;
    private MapShortcutView shortcutView;
    /**
     * Assigned only when the device location has positive coordinates; the click listener reads it
     * for logging.
     */
    private View myLocationView = null;
    /**
     * False means the next my-location press fits both points; true means it recenters on the
     * place.
     */
    private boolean locationTracking = false;
    @Override
    protected void initData() {
        super.initData();
        try {
            Intent intent = getIntent();
            productTitle = intent.getStringExtra(EXTRA_STR_PRODUCT_TITLE);
            productAddress = intent.getStringExtra(EXTRA_STR_PRODUCT_ADDRESS);
            objectType = intent.getIntExtra(EXTRA_INT_OBJECT_TYPE, 0);
            double latitude = intent.getDoubleExtra(EXTRA_DOUBLE_LOCATION_LAT, 0.0);
            double longitude = intent.getDoubleExtra(EXTRA_DOUBLE_LOCATION_LNG, 0.0);;
            position = new LatLng(latitude, longitude);
        } catch (Exception e) {
            ToastUtil.show(getContext(), e.getMessage());
            finish();
        }
    }

    @Override
    protected void configureMap() {
        // map must already be set; this runs from onMapReady after assignment and from the
        // location callback. Either permission outcome leaves the built-in my-location layer off,
        // and tilt and rotate gestures are disabled.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(false);
        } else {
            map.setMyLocationEnabled(false);
        }
        map.getUiSettings().setTiltGesturesEnabled(false);
        map.getUiSettings().setRotateGesturesEnabled(false);
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_motel_detail_map);
        setPageName("acm_detail/map");
        /** 지도 */
        mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map_);
        mapFragment.getMapAsync(this);

        fragmentContainer = (FrameLayout) findViewById(R.id.fragment_container);
        addressLayout = (LinearLayout) findViewById(R.id.address_layout_);
        toastText = (TextView) findViewById(R.id.toast_);

        shortcutView = (MapShortcutView) findViewById(R.id.shortcut_);
        // Uses the position and title read in initData.
        shortcutView.setPosition(position);
        shortcutView.setProductTitle(productTitle);
    }

    /**
     * 마커 상태 클래스.
     */
    private class MarkerState {
        /**
         * Google Maps marker created by attachMarker; it is null until then.
         */
        public Marker marker;

        /**
         * Vertical anchor fraction computed by updateMarkerIcon, running from 0 at the icon's top
         * to 1 at its bottom.
         */
        public float anchor = 0;
        /**
         * Drawable resource ids; updateMarkerIcon decodes one of them depending on selection.
         */
        public int selectedIcon;
        public int normalIcon;
        public String title;
        public LatLng position;
    }


    @Override
    protected void onResume() {
        if (mapFragment != null)   mapFragment.onResume();
        super.onResume();

        // shortcutView is resumed here after super, and paused in onPause after super.
        shortcutView.resume();
    }

    @Override
    public void onStart() {
        if (mapFragment != null)   mapFragment.onStart();
        super.onStart();
    }

    @Override
    public void onPause() {
        if (mapFragment != null)   mapFragment.onPause();
        super.onPause();

        shortcutView.pause();
    }

    @Override
    public void onStop() {
        if (mapFragment != null) mapFragment.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Map cleanup runs only when both location permissions are held and the map has loaded;
        // the fragment's view teardown runs in every case.
        if(ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ) {
           if(CommonUtils.isNotNull(map)) {
               map.setMyLocationEnabled(false);
               map.clear();

           }
        }
        if (mapFragment != null) mapFragment.onDestroyView();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first. Only the address bar is handled here, and its listener is
        // attached only when an address exists.
        super.onClick(v);

        switch (v.getId()) {

            case R.id.address_layout_:
                logEvent("copy_address");
                CommonUtils.copyToClipboard(this, productAddress);
                ToastUtil.show(this, R.string.copy_adress);

                break;
        }
    }

    @Override
    protected void initToolbar() {
        findViewById(R.id.back_).setOnClickListener(clickListener);
        ((TextView) findViewById(R.id.title_)).setText(productTitle);
        findViewById(R.id.option_image_).setVisibility(View.GONE);
        findViewById(R.id.option_image2_).setVisibility(View.GONE);
        findViewById(R.id.option_text_).setVisibility(View.GONE);
    }

    @Override
    protected void onActionResult(int resultCode, Object data) {

    }

    @Override
    protected void onDataResult(Object data) {

    }

    @Override
    protected void onApiResult(ApiManager apiManager, int resultCode, boolean fromCache, Object data, Exception error) {

    }

    @Override
    public boolean onMyLocationButtonClick() {

        // Returning true consumes the click, so the map does not perform its default camera move
        // to the device location.
        return true;
    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {

    }

    @Override
    public void onPermissionGranted() {
        // Before Android M the device location is read directly and the camera animates to it at
        // zoom 17 over 500 ms. From M on, a location update is requested and handled in the
        // callback.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(getMyLocation().getLatitude(), getMyLocation().getLongitude()), 17.0F);
            map.animateCamera(update, 500, null);
        } else {
            if (LocationPermissions.hasPermissions(getContext(), LocationConstants.LOCATION_PERMISSIONS)) {
                getLocationManager().notify(new LocationCallback() {
                    @Override
                    public void onLocationChanged(Location location) {
                        Logger2.d("location change"); // 최종 이동된 위치
                        onDataResult(location);
                        configureMap();
                        // The camera follows the new fix only while the map reports its
                        // my-location layer as enabled.
                        if (map.isMyLocationEnabled()) {
                            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 17.0F);
                            map.animateCamera(update);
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
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.getUiSettings().setMapToolbarEnabled(false);

        configureMap();

        // The marker, address bar and initial camera move all depend on a non-null title. The
        // address bar is shown only when an address is also present.
        if (CommonUtils.isNotNull(productTitle)) {
            if(CommonUtils.isNotNull(productAddress)) {
                addressLayout.setVisibility(View.VISIBLE);
                addressLayout.setOnClickListener(clickListener);
                toastText.setText(productAddress);
            } else {
                addressLayout.setVisibility(View.GONE);
            }

            // createMarker must run before updateMarkerIcon, which reads markerState.marker.
            createMarker(position);
            enableMyLocation(map);

            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(position, 17.0F);
            map.moveCamera(update);

            updateMarkerIcon(true);
        }

        // Both coordinates must be positive, so (0, 0) or any negative coordinate adds no
        // my-location marker or button.
        if(getMyLocation().getLatitude() > 0 && getMyLocation().getLongitude() > 0) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(new LatLng(getMyLocation().getLatitude(), getMyLocation().getLongitude()));
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_mylocation));

            markerOptions.visible(true);

            if (objectType == 2) {
                builder.include(markerOptions.getPosition());
            }
            map.addMarker(markerOptions);

            myLocationView = findViewById(R.id.my_location_);
            myLocationView.setVisibility(View.VISIBLE);
            myLocationView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Logger2.d("mylocation : " + myLocationView.isSelected() + "/" + myLocationView);
                    // Below Android M the press goes through TedPermission with this activity as
                    // listener, so a grant ends in onPermissionGranted. From M on, the press
                    // alternates between zoomToFitBounds and recentering on the place at zoom 17.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        new TedPermission(getContext())
                                .setDeniedMessage(R.string.location_permission_again)
                                .setPermissionListener(MapSingleActivity.this)
                                .setPermissions(LocationConstants.LOCATION_PERMISSIONS)
                                .check();
                    } else {
                        if (!locationTracking) {
                            zoomToFitBounds();
                            locationTracking = true;
                        } else {
                            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(position.latitude, position.longitude), 17.0F);
                            map.moveCamera(update);
                            locationTracking = false;
                        }
                    }
                    logEvent("set_current_location");
                }
            });
        }
    }

    /**
     * Picks the selected or normal icon and shows the info window when selected. It then sets the
     * anchor so the map point sits horizontally centered and a 7 dp gap above the icon's bottom
     * edge.
     */
    private void updateMarkerIcon(boolean isSelected) {
        Bitmap bm = BitmapFactory.decodeResource(getResources(), isSelected ? markerState.selectedIcon : markerState.normalIcon);
        if(isSelected) {
            markerState.marker.showInfoWindow();
        }

        int gapPixels = ImageUtils.dpToPx(this, 7);
        int bottomGapPixels = Math.max(gapPixels, 0);

        int height = bm.getHeight();
        int placedHeight = Math.min(bottomGapPixels, height);


        // Worked example: if dpToPx gives 21 and the icon is 84 px tall, placedHeight is 21, the
        // ratio is 0.25 and the vertical anchor becomes 0.75. Math.min keeps the ratio at most 1
        // for icons shorter than the gap.
        float anchor = (float) placedHeight / height;
        markerState.anchor = 1 - anchor;

        markerState.marker.setIcon(BitmapDescriptorFactory.fromBitmap(bm));
        markerState.marker.setAnchor(0.5f, markerState.anchor);
    }

    private void createMarker(LatLng latLng) {
        markerState = new MarkerState();
        markerState.position = latLng;
        markerState.title = productTitle;
        markerState.selectedIcon = R.drawable.ic_map_place_selected;
        markerState.normalIcon = R.drawable.ic_map_place_g;

        attachMarker(markerState);
    }

    /**
     * Adds a visible marker with the state's position and title and stores it back in the state; a
     * null state adds nothing.
     */
    private void attachMarker(MarkerState markerState) {
        if (markerState != null) {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(markerState.position);
            markerOptions.title(markerState.title);
            markerOptions.visible(true);

            markerState.marker = map.addMarker(markerOptions);
        }
    }

    /**
     * Registers this activity for my-location button clicks only with fine location permission;
     * the layer itself stays disabled.
     */
    private void enableMyLocation(GoogleMap map) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            map.setOnMyLocationButtonClickListener(this);
            map.setMyLocationEnabled(false);
        }
    }

    private void zoomToFitBounds() {
        if(map != null) {
            // getMyLocation is read at call time, so the fit uses whatever it returns at that
            // moment.
            final LatLng myLocation = new LatLng(getMyLocation().getLatitude(), getMyLocation().getLongitude());

            LatLngBounds bounds = new LatLngBounds.Builder()
                    .include(position)
                    .include(myLocation)
                    .build();
            // Width and height padding are the container size less 300 and 1000 px; on containers
            // shorter than that the full container height is used.
            int boundsHeight = fragmentContainer.getHeight() - 1000;
            if (boundsHeight <= 0) {
                boundsHeight = fragmentContainer.getHeight();
            }
            // The four-argument newLatLngBounds takes width, height, then padding. Both points are
            // therefore fitted into a box 300 px narrower and 1000 px shorter than the container,
            // with no padding, animated over 300 ms. For example, a 1080 x 1920 container gives
            // 780 x 920, while a 900 px tall container keeps its full 900.
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, fragmentContainer.getWidth() - 300, boundsHeight, 0), 300, null);
        }
    }
}
