/*
 * Lets the user pick a point by panning a map and then hands that point back. initData picks the
 * starting center in one of three ways: from an AreaBean extra when the intent type equals
 * NewAreaFragment.TAG, otherwise from the saved pref coordinates, and from a fixed fallback when
 * either value is zero. After the user moves the camera, each idle camera position goes to
 * addressHelper, and its onSuccess/onFail callbacks update the address label. On confirm, the
 * NewAreaFragment path returns an AreaBean as the activity result, and the other path broadcasts
 * the coordinates in a "main" intent.
 */
package kr.solvavik.abouthere.activity;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.listener.AddressCallback;
import kr.solvavik.abouthere.fragment.NewAreaFragment;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.AreaBean;
import kr.solvavik.abouthere.module.anim.ActivityTransOptions;
import kr.solvavik.abouthere.module.location.DaumAddressHelper;
import kr.solvavik.abouthere.module.location.LocationConstants;
import kr.solvavik.abouthere.module.location.LocationPermissions;
import kr.solvavik.abouthere.module.tedpermission.PermissionListener;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.PrefUtil;
import kr.solvavik.abouthere.common.ui.RoundTextView;

public class MapSelectActivity extends BaseActivity2 implements GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveStartedListener, OnMapReadyCallback, AddressCallback, PermissionListener {
    /**
     * Holds the starting center from initData, then is overwritten in place with each idle camera
     * target before that target goes to the address lookup.
     */
    private Location currentLocation;
    private MapView mapView;
    private GoogleMap googleMap;
    private RoundTextView addressText;
    /**
     * Intent type, compared with NewAreaFragment.TAG both when choosing the start point and when
     * deciding how confirm delivers the result.
     */
    private String sourceType;
    private DaumAddressHelper addressHelper;
    /**
     * Set on the first reported camera move start and never reset. Until then, address results are
     * ignored and confirm reports the not-found name.
     */
    private boolean userMoved =false;
    /**
     * Corners are south-west then north-east; onMapReady clamps the camera target to this
     * rectangle.
     */
    private static final LatLngBounds koreaBounds = new LatLngBounds(
            new LatLng(31.988968, 125.061932), new LatLng(38.667776, 131.081392));

    @Override
    protected void initData() {
        super.initData();
        sourceType = getIntent().getType();
        setPageName(CommonUtils.isEmpty(getIntent().getStringExtra("position"))? "around/location_setting/map" :getIntent().getStringExtra("position"));
        try {
            currentLocation = new Location("?");
            if (NewAreaFragment.TAG.equals(sourceType)) {
                // If the extra is missing or of the wrong type, this falls back to the saved pref
                // coordinates; a null bean fails on getUdlat and lands here.
                try {
                    AreaBean areaBean = (AreaBean) getIntent().getSerializableExtra(MyConstants.PARAM_DEFAULT_);
                    currentLocation.setLatitude(areaBean.getUdlat());
                    currentLocation.setLongitude(areaBean.getUdlng());
                } catch (Exception e) {
                    Logger2.e(e);
                    currentLocation.setLatitude(PrefUtil.getDouble("pref_loc_latitude", 0.0));
                    currentLocation.setLongitude(PrefUtil.getDouble("pref_loc_longitude", 0.0));
                }
            } else {
                currentLocation.setLatitude(PrefUtil.getDouble("pref_loc_latitude", 0.0));
                currentLocation.setLongitude(PrefUtil.getDouble("pref_loc_longitude", 0.0));
            }
            //위치값 이상으로 강제 입력
            if (currentLocation.getLatitude() == 0 || currentLocation.getLongitude() == 0) {
                currentLocation.setLatitude(37.566535);
                currentLocation.setLongitude(126.977969);
            }
        } catch (Exception e) {
            Logger2.e(e);
            currentLocation = new Location("?");
            currentLocation.setLatitude(37.566535);
            currentLocation.setLongitude(126.977969);
        }
        addressHelper = new DaumAddressHelper(this, this);
    }

    @Override
    protected void setupTransition() {
        transOptions = new ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM);
    }

    @Override
    protected void configureMap() {

    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_map_select);

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Without the location permissions no map or listeners are set up, so mapView, googleMap
        // and addressText stay null. The lifecycle overrides check mapView and onClick checks
        // googleMap for this reason.
        boolean isPermissonGranted = LocationPermissions.hasPermissions(this, LocationConstants.LOCATION_PERMISSIONS);
        if (isPermissonGranted) {
            findViewById(R.id.confirm_).setOnClickListener(clickListener);
            addressText = (RoundTextView) findViewById(R.id.toast_);
            mapView = findViewById(R.id.map_);
            mapView.onCreate(savedInstanceState);
            mapView.getMapAsync(this);
        } else {
            addressText = null;
        }
    }

    @Override
    protected void initToolbar() {
        findViewById(R.id.back_).setOnClickListener(clickListener);
        ((ImageView) findViewById(R.id.back_)).setImageResource(R.drawable.ic_close);
        ((TextView) findViewById(R.id.title_)).setText(R.string.set_location);
        findViewById(R.id.option_image_).setVisibility(View.GONE);
        findViewById(R.id.option_image2_).setVisibility(View.GONE);
        findViewById(R.id.option_text_).setVisibility(View.GONE);
    }

    @Override
    protected void onDataResult(Object data) {
    }

    @Override
    protected void onApiResult(ApiManager apiManager, int resultCode, boolean fromCache, Object data, Exception error) {

    }

    @Override
    public void onPermissionGranted() {

    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {

    }

    @Override
    protected void onActionResult(int resultCode, Object data) {

    }

    @Override
    public void onClick(View view) {
        // googleMap is assigned only in onMapReady, so confirm does nothing until the map has
        // loaded.
        if (view.getId() == R.id.confirm_ && googleMap != null) {
            if (NewAreaFragment.TAG.equals(sourceType)) {
                AreaBean vo = new AreaBean();
                String name = addressText.getText().toString();
                // The label text becomes the name only after a real move, and only when it is
                // neither empty nor still the set_location_toast text. For example, confirming
                // without panning yields the not_find_address string.
                if (CommonUtils.isEmpty(name)||!userMoved||getString(R.string.set_location_toast).equals(name)) {
                    name = getString(R.string.not_find_address);
                }
                vo.setName(name);
                vo.setSwiname(name);
                vo.setParent_swiname("");
                vo.setArea_swiname(getResources().getString(R.string.map_search));
                vo.setUdlat(googleMap.getCameraPosition().target.latitude);
                vo.setUdlng(googleMap.getCameraPosition().target.longitude);
                Intent intent = new Intent();
                intent.putExtra(MyConstants.PARAM_DEFAULT_, vo);
                setResult(RESULT_OK, intent);
                view.setTag(vo);
                finish();
            } else {
                AreaBean vo = new AreaBean();
                vo.setUdlat(googleMap.getCameraPosition().target.latitude);
                vo.setUdlng(googleMap.getCameraPosition().target.longitude);
                view.setTag(vo);
                // This path reports the camera target by broadcast instead of an activity result,
                // and first stores false under location_auto.
                PrefUtil.addParameter("location_auto", false);
                Intent intent = new Intent("main");
                intent.putExtra("pref_loc_latitude", googleMap.getCameraPosition().target.latitude);
                intent.putExtra("pref_loc_longitude", googleMap.getCameraPosition().target.longitude);
                sendBroadcast(intent);
                finish();
            }
            logEvent("config");
        }
        super.onClick(view);
    }

    /**
     * Drops lookup results that arrive before any user move or while the activity is finishing, so
     * the label stays untouched until the user pans.
     */
    private void showAddress(String address) {
        if (!userMoved||isFinishing()) {
            return;
        }
        addressText.setText(address);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // The camera is clamped before the first move. The listeners are attached after
        // moveCamera, and userMoved becomes true only on a move start reported to them.
        this.googleMap.setLatLngBoundsForCameraTarget(koreaBounds);
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), 17);
        this.googleMap.moveCamera(update);
        this.googleMap.setOnCameraMoveStartedListener(this);
        this.googleMap.setOnCameraIdleListener(this);
    }

    @Override
    public void onCameraIdle() {
        Logger2.d(getClass().getSimpleName() + "onCameraIdle()");
        // Copies the resting target into currentLocation before the lookup. Lookups still run for
        // idles before userMoved, but showAddress discards their results.
        currentLocation.setLatitude(googleMap.getCameraPosition().target.latitude);
        currentLocation.setLongitude(googleMap.getCameraPosition().target.longitude);
        addressHelper.find(currentLocation);
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        Logger2.d(getClass().getSimpleName() + "onCameraMoveStarted[" + reason + "]");
        userMoved = true;
    }

    @Override
    protected void onResume() {
        // mapView exists only when initViews found the permissions granted, hence the null check
        // in each forwarded lifecycle call.
        if (mapView != null) {
            mapView.onResume();
        }
        super.onResume();
    }

    @Override
    public void onStart() {
        if (mapView != null) {
            mapView.onStart();
        }
        super.onStart();
    }

    @Override
    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        if (mapView != null) mapView.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (mapView != null) mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onSuccess(String address, Location location) {
        showAddress(address);
    }

    @Override
    public void onFail(String lastError) {
        // The "not found" name is shown in the address label in place of an address.
        showAddress(getString(R.string.not_find_address));
    }
}
