/*
 * Runs a coupon list screen tied to a chosen point: it starts from the device location, shows that
 * point's address, and puts its latitude and longitude into every list request. The point can
 * change in two ways: picking it on a map, whose result comes back in onActivityResult, or a fresh
 * GPS fix after the location permission is granted. Both paths go through applyLocation, which
 * looks up the address and reloads the list. Address lookups report back through onSuccess and
 * onFail. Each product response updates the coupon display and a character image chosen from the
 * coupon status and remaining count.
 */
package kr.solvavik.abouthere.activity;

import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.dialog.LocationSettingDialog;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.listener.AddressCallback;
import kr.solvavik.abouthere.listener.DialogActions;
import kr.solvavik.abouthere.fragment.NewAreaFragment;
import kr.solvavik.abouthere.model.AreaBean;
import kr.solvavik.abouthere.model.Building;
import kr.solvavik.abouthere.model.ProductsResponse;
import kr.solvavik.abouthere.model.QuickCouponBean;
import kr.solvavik.abouthere.module.location.DaumAddressHelper;
import kr.solvavik.abouthere.module.location.LocationCallback;
import kr.solvavik.abouthere.module.location.LocationConstants;
import kr.solvavik.abouthere.module.location.LocationPermissions;
import kr.solvavik.abouthere.module.tedpermission.PermissionListener;
import kr.solvavik.abouthere.module.tedpermission.TedPermission;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.widget.CouponDisplayView;

public class QuickCouponActivity extends SomeOneListActivity implements AddressCallback, PermissionListener {


    /**
     * Shows the coupon details from the response's top module and server time; cleared with reset
     * when the response has no items.
     */
    @BindView(R.id.display_view)
    CouponDisplayView mCouponDisplayView;
    /**
     * Tappable row that opens the location setting dialog.
     */
    @BindView(R.id.location_layout_)
    ViewGroup mLocationContainer;
    @BindView(R.id.address_)
    TextView mAddress;
    @BindView(R.id.img_character)
    ImageView mCharacterImg;

    /**
     * Does the address lookups; this activity is both its context and its callback, so results
     * arrive in onSuccess or onFail.
     */
    private DaumAddressHelper addressHelper;
    /**
     * The current point, shared by the map picker, address lookup and request parameters; null
     * when nothing could be got at start.
     */
    private Location location;

    @Override
    protected void initData() {
        super.initData();

        // Any failure is only logged and leaves location null, which bindLayout treats as empty
        // and answers with the select-address prompt.
        try {
            location = getMyLocation();
        } catch (Exception e) {
            Logger2.e(e);
        }
    }

    @Override
    protected void bindLayout() {
        setContentView(R.layout.activity_quick_coupon);
        trackScreen(screenName);

        mLocationContainer.setOnClickListener(clickListener);
        // Tag under R.string.app_click holds the tracking path for taps on the location row.
        mLocationContainer.setTag(R.string.app_click, "p/quickcoupon/location_setting");
        addressHelper = new DaumAddressHelper(this, this);
        if (isLocationEmpty()) {
            mAddress.setText(getString(R.string.quick_select_address));
        } else {
            // Asynchronous; the label stays unchanged until onSuccess or onFail fills it in.
            addressHelper.find(location);
        }

    }

    private boolean isLocationEmpty() {
        // A null location, left when initData could not get one, counts as empty too.
        return location == null || (location.getLatitude() == 0 && location.getLongitude() == 0);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.location_layout_:

                trackEvent("p/quickcoupon/location_setting");
                LocationSettingDialog settingDialog = new LocationSettingDialog(getContext());
                settingDialog.setListener(new DialogActions.DialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        switch (view.getId()) {
                            case R.id.select_:
                                trackEvent("set_position");
                                // Tags mark which choice set the address, map or current position.
                                mAddress.setTag("location_quickcoupon_map");
                                Intent intent = new Intent(getContext(), MapSelectActivity.class);
                                AreaBean dbean = new AreaBean();
                                // The picker opens centred on the current point, which may be 0,0
                                // when nothing was chosen or no location was got.
                                if (location != null) {
                                    dbean.setUdlat(location.getLatitude());
                                    dbean.setUdlng(location.getLongitude());
                                }
                                intent.setType(NewAreaFragment.TAG);

                                intent.putExtra(MyConstants.PARAM_DEFAULT_, dbean);
                                intent.putExtra("position", getString(R.string.ga_quick_coupon_map_location));
                                // 5002 is the request code that onActivityResult checks for the
                                // picker's result.
                                startActivityForResult(intent, 5002);

                                break;
                            case R.id.reset_:
                                trackEvent("current_position_search");
                                mAddress.setTag("location_quickcoupon_current");
                                // The position is not read here; it arrives later through
                                // onPermissionGranted and locationListener.
                                requestLocationPermission();
                                break;
                            case R.id.cancel_:
                                trackEvent("cancel");
                                // Cancel only records the event; location and address stay as they
                                // were.
                                break;
                        }
                    }
                });
                settingDialog.show();

                trackScreen("quickcoupon/location_setting/map");
                break;
        }
    }

    /**
     * Picks the character image from the status and count: the status int is used as an index into
     * Status.values(), so it must match the enum order. For SAIL, leftCount 150 gives state_b, 50
     * gives state_d, and 0 or below gives state_e. A null info or a status not named in the switch
     * keeps state_a. An index outside the enum throws, which is logged, and state_a is still set.
     */
    private void updateCharacter(ProductsResponse.TopModule.AdditionalInfo additionalInfo) {
        int resource = R.drawable.img_fcfs_state_a;

        try {
            if (additionalInfo != null) {

                QuickCouponBean.Status status = QuickCouponBean.Status.values()[additionalInfo.status];

                switch (status) {
                    case SAIL:
                        if (additionalInfo.leftCount > 99) {
                            resource = R.drawable.img_fcfs_state_b;
                        } else if (additionalInfo.leftCount > 0 && additionalInfo.leftCount <= 99) {
                            resource = R.drawable.img_fcfs_state_d;
                        } else {
                            resource = R.drawable.img_fcfs_state_e;
                        }
                        break;
                    case REDAY:
                        resource = R.drawable.img_fcfs_state_c;
                        break;
                    case SOLDOUT:
                        resource = R.drawable.img_fcfs_state_e;
                        break;
                }
            }
        } catch (Exception e) {
            Logger2.e(e);
        }

        mCharacterImg.setImageResource(resource);
    }

    @Override
    protected void handleProducts(ProductsResponse resp, boolean empty) {
        List<Building> list = resp.getItems();

        // Only acts when the empty flag is set; otherwise the display and image keep their current
        // state.
        if (empty) {
            if (!CommonUtils.isEmpty(list)) {
                mCouponDisplayView.setData(resp.getServerDateTime(), resp.topModule.additionalInfo);
                updateCharacter(resp.topModule.additionalInfo);
            } else {
                mCouponDisplayView.reset();
                // No items gives state_f, the only state not reachable through updateCharacter.
                mCharacterImg.setImageResource(R.drawable.img_fcfs_state_f);
            }
        }
    }

    /**
     * Quick-Coupon 일경우 위치 권한 재요청.
     */
    private void requestLocationPermission() {
        // The result comes back to this activity as the PermissionListener, through
        // onPermissionGranted or onPermissionDenied.
        new TedPermission(getContext())
                .setPermissionListener(this)
                .setDeniedMessage(R.string.location_permission_again)
                .setPermissions(LocationConstants.LOCATION_PERMISSIONS)
                .check();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 5002:
                if (resultCode == RESULT_OK) {
                    if (CommonUtils.isNotNull(data)) {
                        AreaBean bean = (AreaBean) data.getSerializableExtra(MyConstants.PARAM_DEFAULT_);
                        // Only latitude and longitude are set; the provider name is not read
                        // anywhere in this class.
                        Location location = new Location("?");
                        location.setLatitude(bean.getUdlat());
                        location.setLongitude(bean.getUdlng());

                        applyLocation(location);
                    }
                }
                break;
        }

    }

    @Override
    public void onPermissionGranted() {
        // Checks the permissions once more before asking the GPS manager, so a fix is only
        // requested when they are really held.
        if (LocationPermissions.hasPermissions(getContext(), LocationConstants.LOCATION_PERMISSIONS)) {
            // Registers locationListener for the fix; its onLocationChanged then calls
            // applyLocation.
            getGpsLocationManager().notify(locationListener).get();
        }
    }

    @Override
    public void onPermissionDenied(ArrayList<String> ungranted) {

    }

    /**
     * Receives the GPS fix requested in onPermissionGranted; a failure is only logged, so the
     * shown address and list stay as they were.
     */
    private LocationCallback locationListener = new LocationCallback() {
        @Override
        public void onLocationChanged(Location location) {
            Logger2.d("onLocationChanged");
            applyLocation(location);
        }

        @Override
        public void onLocationFailed(int type) {
            Logger2.d("onLocationFailed");
        }
    };

    /**
     * Lookup succeeded: the Location handed back replaces the stored point, and the string becomes
     * the address label.
     */
    @Override
    public void onSuccess(String location, Location loc) {
        this.location = loc;
        mAddress.setText(location);
    }

    @Override
    public void onFail(String message) {
        mAddress.setText(getString(R.string.quick_select_address));
    }

    /**
     * Stores the point, starts an address lookup, then refreshes (onRefresh drops paging and list
     * contents), so results for the old point are not mixed in. Any exception stops the remaining
     * steps without a message.
     */
    private void applyLocation(Location location) {
        this.location = location;
        try {
            addressHelper.find(location);

            onRefresh();
        } catch (Exception e) {

        }
    }

    @Override
    protected Map<String, String> buildRequestParams() {
        Map<String, String> requestParams = super.buildRequestParams();

        // Only null is left out; a 0,0 point still goes into the request. For example, latitude
        // 37.5 is sent as "37.5".
        if (location != null) {
            requestParams.put("lat", String.valueOf(location.getLatitude()));
            requestParams.put("lon", String.valueOf(location.getLongitude()));
        }

        return requestParams;
    }
}
