/*
 * Shows the benefit menu, where a logged-in user opens a stamp card, scans a QR code or reads a
 * tips web page. Scanning is gated in order: login, then camera permission, then location
 * permission, then the device location setting. Each step that must ask the user returns at once
 * and resumes through a callback: onPermissionGranted after a permission prompt, or
 * onActivityResult with request 101 after the settings screen. A broadcast receiver, registered
 * while the content is built, reloads the stored user and refreshes user info shortly afterwards.
 */
package kr.solvavik.abouthere.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.module.location.LocationConstants;
import kr.solvavik.abouthere.module.tedpermission.PermissionListener;
import kr.solvavik.abouthere.module.tedpermission.TedPermission;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.PrefUtil;
import kr.solvavik.abouthere.util.UserStore;
import kr.solvavik.abouthere.util.typekit.Typekit;

public class BenefitActivity extends BaseActivity implements PermissionListener {
    @BindView(R.id.back_)
    ImageView back;

    @Override
    protected void initData() {
        super.initData();
        // Sets the analytics screen name before initContent reports it.
        gaScreenName = getString(R.string.ga_take_benefit);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_old_benefit);
        sendGaScreen(gaScreenName);
        findViewById(R.id.activity_qr_card).setOnClickListener(onClickListener);
        findViewById(R.id.activity_benefit_card).setOnClickListener(onClickListener);
        findViewById(R.id.activity_qr_benefit_tip_text).setOnClickListener(onClickListener);
        // Registered here and unregistered in onDestroy. The two calls must stay matched, since
        // unregistering a receiver that was never registered throws.
        registerReceiver(refreshReceiver, new IntentFilter("refresh"));
    }

    private boolean needsRuntimePermission() {
        // Runtime permissions are required on Android M and above
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activity_benefit_card:
                sendGaEvent("check_my_pointcard");
                if (checkLogin(true)) {
                    startActivity(new Intent(getContext(), StampActivity.class));
                }
                break;
            case R.id.activity_qr_card:
                sendGaEvent("scan_qrcode");
                // Only logged-in users get the camera prompt. Otherwise requestLogin is called
                // with the clicked view.
                if (checkLogin(true)) {
                    // A camera grant arrives in onPermissionGranted, which goes on to the location
                    // checks. A denial does nothing here beyond the library's denied message.
                    new TedPermission(getContext())
                            .setPermissionListener(this)
                            .setDeniedMessage(R.string.qr_permission_again)
                            .setPermissions(Manifest.permission.CAMERA)
                            .check();
                } else
                    requestLogin(v);
                break;
            case R.id.activity_qr_benefit_tip_text:
                sendGaEvent("best_benefit_tip");
                Intent intent = new Intent(getContext(), WebActivity.class);

                // The web screen gets the tips URL from the user store's config and the analytics
                // label in temp, handed over as intent data through DataProvider.
                BaseBean bean = new BaseBean();
                bean.setUrl(userStore.config.getWebview_url().getHoney_tip());
                bean.setTemp(getString(R.string.ga_benefit_tip));
                sendGaScreen(getString(R.string.ga_benefit_tip));
                intent.setData(DataProvider.putData(getContext(), bean));

                startActivity(intent);
                break;
            default:
                super.onClick(v);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(refreshReceiver);
    }

    @Override
    protected void onEvent(int event, Object object) {

    }

    @Override
    protected void onApiResponse(ApiManager apiManager, int platformStatus, boolean appStatus, Object object, Exception exception) {

    }

    @Override
    protected void onLoadFinished() {

    }

    @Override
    protected void updateView(Object object) {

    }

    @Override
    protected void setupViews() {
        back.setOnClickListener(onClickListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 101 comes from the location settings screen opened by ensureLocationEnabled. The
        // scanner opens only if, on return, permission is held and location is turned on, so
        // backing out without enabling it leaves the user on this screen.
        if (requestCode == 101 && hasLocationPermission()) {
            if (CommonUtils.isLocationEnabled(this)) {
                startActivity(new Intent(getContext(), QRCodeScanActivity.class));
            }
        }

    }

    @Override
    public void onPermissionGranted() {
        if (ensureLocationEnabled())
            startActivity(new Intent(getContext(), QRCodeScanActivity.class));
    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
    }

    /**
     * Check location permissions and isLocation setting
     */
    private boolean ensureLocationEnabled() {


        // Returning false after starting a prompt defers the scan to onPermissionGranted.
        if (!hasLocationPermission()) {
            getLocaionPermission();
            return false;
        }

        // When the location setting is off, the dialog's positive button opens the system location
        // settings for result 101. Cancel leaves the scan unstarted.
        if (!CommonUtils.isLocationEnabled(this)) {
            new MaterialDialog.Builder(getContext())
                    .typeface(Typekit.getInstance().get(Typekit.Style.Medium),Typekit.getInstance().get(Typekit.Style.Regular))
                    .titleColorRes(R.color.color_text_dark_primary)
                    .content(getString(R.string.benefit_location_no_setting))
                    .negativeText(R.string.cancel)
                    .positiveColorRes(R.color.color_text_button_teal)
                    .positiveText(R.string.permission_setting)
                    .positiveColorRes(R.color.color_text_button_teal)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            startActivityForResult(intent, 101);
                        }
                    })
                    .show();
            return false;
        }

        return true;

            }

    public void getLocaionPermission(){
        new TedPermission(getContext())
                .setPermissionListener(this)
                .setDeniedMessage(R.string.location_noti_permission)
                .setPermissions(LocationConstants.LOCATION_PERMISSIONS)
                .check();
    }

    /**
     * Check location permissions
     */
    private boolean hasLocationPermission() {

        // Below API 23 there is no runtime check, so a stored preference decides, defaulting to
        // true when never set.
        if(!needsRuntimePermission())
            return PrefUtil.getBoolean("pref_pms_location_set", true);

        // Both fine and coarse location must be granted.
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Fires on any broadcast with the action "refresh" while registered. It reloads the user store
     * at once and, after 500 ms through a handler on the main thread, calls onUserInfoSaved.
     */
    protected BroadcastReceiver refreshReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            userStore = UserStore.load(getContext());
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onUserInfoSaved();
                }
            }, 500);

        }
    };
}
