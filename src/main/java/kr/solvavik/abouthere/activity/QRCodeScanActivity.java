/*
 * Scans a QR code with the camera and sends the code's id, together with the current location, as
 * a MEM_AUTH request. Scanning needs camera permission, location permission and enabled location
 * services. With them, a location tracker is started once and a new QR-only scanner view is built
 * on every resume. Scans are held back, with the preview resumed 1.5 seconds later, until a
 * location fix has hidden the progress view. A successful authentication opens
 * BenefitResultActivity and closes this screen. Any other outcome shows a message or dialog and
 * lets scanning resume.
 */
package kr.solvavik.abouthere.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.MemberAuthBean;
import kr.solvavik.abouthere.model.MemberAuthResponse;
import kr.solvavik.abouthere.model.MyBean;
import kr.solvavik.abouthere.module.anim.ActivityTransOptions;
import kr.solvavik.abouthere.module.scanner.CameraScannerView;
import kr.solvavik.abouthere.module.scanner.ScannerView;
import kr.solvavik.abouthere.module.scanner.ViewFinderScannerView;
import kr.solvavik.abouthere.module.location.LocationCallback;
import kr.solvavik.abouthere.module.location.LocationConstants;
import kr.solvavik.abouthere.module.location.LocationPermissions;
import kr.solvavik.abouthere.module.location.LocationRequestBuilder;
import kr.solvavik.abouthere.module.location.LocationTracker;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.HtmlUtils;
import kr.solvavik.abouthere.util.KeyBaseUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.PrefUtil;
import kr.solvavik.abouthere.util.StringDecoder;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.UserStore;
import kr.solvavik.abouthere.util.typekit.Typekit;

public class QRCodeScanActivity extends BaseActivity implements CameraScannerView.ResultHandler {
    private MyBean myBean;
    /**
     * Tracks the flash state. It is reset to false whenever startScanner builds a new scanner.
     */
    private boolean flashOn = false;
    private ArrayList<BarcodeFormat> barcodeFormats;
    private CameraScannerView scannerView;
    private View progressView;
    private LocationTracker locationTracker;
    /**
     * The latest fix from locationListener. It is null until the first fix, and handleResult sends
     * no request while it is null.
     */
    private Location currentLocation;
    private TextView flashText;
    /**
     * Used to post the delayed preview resume on the thread that ran initViews.
     */
    private Handler handler;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // screenName is assigned before trackScreen reads it.
        screenName = getString(R.string.ga_qr_code_camera);
        setContentView(R.layout.activity_qrcode_scan);
        trackScreen(screenName);
        myBean = UserStore.load(getContext());

        handler = new Handler();
    }

    @Override
    protected void setupTransitionOptions() {
        transitionOptions = new ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM);
    }

    @Override
    protected void updateView(Object object) {

    }

    @Override
    protected void initListeners() {
        findViewById(R.id.back_).setOnClickListener(clickListener);
        ((TextView) findViewById(R.id.title_)).setText(getString(R.string.benefit_qr));
        // The opener asks for the camera and location; the screen starts with what was granted.
        onPermissionResult(hasRequiredPermissions());
    }

    @Override
    protected void onLoadFinished() {

    }

    protected void onPermissionResult(boolean isAllowed) {
        if (isAllowed) {
            progressView = findViewById(R.id.location_progress);
            // The progress view stays visible until a fix arrives, and handleResult treats a
            // visible progress view as still locating.
            progressView.setVisibility(View.VISIBLE);

            flashText = (TextView) findViewById(R.id.flash_on_off_);
            flashText.setOnClickListener(clickListener);

            // The tracker uses the request built below, reports to locationListener, and get()
            // asks for a fix.
            locationTracker = new LocationTracker(createLocationRequest()).on(this).notify(locationListener);
            locationTracker.get();

        } else {
            // Without the permissions, no scanner or formats exist, and onResume's own check then
            // finishes the activity.
            scannerView = null;
            barcodeFormats = null;
        }
    }

    private LocationRequestBuilder createLocationRequest() {
        LocationRequestBuilder locationRequest;
        // Sets a 5000 ms update interval and a wait period of 2 and 5000 ms. Play services may be
        // used but are not required.
        locationRequest = new LocationRequestBuilder()
                .askForGooglePlayServices(true)
                .askForSettingsApi(true)
                .useOnlyGPServices(false)
                .setTimeInterval(5000L)
                .setWaitPeriod(2, 5000L);

        return locationRequest;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also passed on to the location tracker.
        locationTracker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCustomEvent(int mode, Object custom) {

    }

    private void startScanner() {
        barcodeFormats = new ArrayList<BarcodeFormat>();
        barcodeFormats.add(BarcodeFormat.QR_CODE);

        final ViewGroup container = (ViewGroup) findViewById(R.id.container_);

        // Removing the previous scanner keeps exactly one scanner view in the container after each
        // resume.
        container.removeAllViews();

        scannerView = new CameraScannerView(this) {
            @Override
            protected ScannerView createViewFinder(Context context) {
                // The view finder is drawn as a square.
                return new SquareScannerView(context);
            }
        };
        scannerView.setFormats(barcodeFormats);
        scannerView.setAutoFocus(true);
        // Set this as the ResultHandler
        scannerView.setResultHandler(this);
        container.addView(scannerView);

        // The camera is started only after the view is attached to the container.
        scannerView.startCamera();
        // The new scanner starts with the light off, so the flag and label follow it.
        flashOn = false;
        flashText.setText(getString(R.string.flash_off));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Permissions and location services are checked on every resume. If any is missing, the
        // screen closes instead of scanning.
        if (!hasRequiredPermissions()) {
            finish();
        } else {
            startScanner();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // scannerView is null when the permissions were missing.
        if (scannerView != null) {
            scannerView.stopCamera();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.flash_on_off_) {
            trackEvent("flash");
            toggleFlash();
        }

        // The base class handles the click after the flash toggle, which covers the back button.
        super.onClick(v);
    }

    private static class SquareScannerView extends ViewFinderScannerView {

        public SquareScannerView(Context context) {
            super(context);
            setupViewFinder();
        }

        public SquareScannerView(Context context, AttributeSet attributeSet) {
            super(context, attributeSet);
            setupViewFinder();
        }

        private void setupViewFinder() {
            setSquareViewFinder(true);
        }
    }

    private boolean hasRequiredPermissions() {
        // Zero is PackageManager.PERMISSION_GRANTED, so any other value means the camera was not
        // granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != 0) {
            return false;
        }

        if (!LocationPermissions.hasPermissions(getContext(), LocationConstants.LOCATION_PERMISSIONS)) {
            return false;
        }

        // Location services must also be switched on, not just permitted.
        if (!CommonUtils.isLocationEnabled(this)) {
            return false;
        }

        return true;
    }


    @Override
    public void handleResult(final Result result) {
        // With no permission or no fix yet, the scan is dropped: a new fix is requested and the
        // preview resumes in 1.5 seconds.
        if (!hasRequiredPermissions() || currentLocation == null) {
            progressView.setVisibility(View.VISIBLE);
            locationTracker.get();
            scheduleResume();
            return;
        } else {
            // NOTE : 현재위치 없음으로 인한 재스캔 요청
            if (progressView.getVisibility() == View.VISIBLE) {
                // A fix exists, but a request started by the branch above is still pending, so
                // this scan waits as well.
                scheduleResume();
                return;
            }
        }

        String qrCode = result.getText().trim();

        if (TextUtils.isEmpty(qrCode)) {
            ToastUtil.show(getContext(), getString(R.string.qrcode_notfound_message));
        }

        Logger2.d("decodeUrl[" + qrCode + "]");

        // Auth-key links carry the id in the "ano" query parameter.
        if (qrCode.startsWith("http://m.stay.example/my/myAdUseAuthKey")) {
            try {
                // A missing or non-numeric "ano" throws inside requestMemberAuth and ends in the
                // invalid-code dialog.
                Map<String, String> keyMap = HtmlUtils.stringToMap(android.net.Uri.parse(qrCode).getEncodedQuery());
                requestMemberAuth(keyMap.get("ano"));
            } catch (Exception e) {
                Logger2.e(e);
                showInvalidQrDialog();
            }

        }else if (!qrCode.startsWith("http://app.stay.example/bridge")
                && !qrCode.startsWith("http://app.lodging.example/bridge")
                ) {
            // Any text that starts with neither of the two bridge prefixes is rejected with a
            // toast, and scanning resumes.
            ToastUtil.show(getContext(), getString(R.string.qr_scan_fail_message));
            scheduleResume();

        }
        // 브릿지
        else {
            try {
                Map<String, String> keyMap = new HashMap<>();
                // the encoded keys follow the last "y=" in the URL
                String qrKeys = StringDecoder.decodeString(KeyBaseUtils.getKeyBase(qrCode.substring(qrCode.lastIndexOf("y=") + 2, qrCode.length()), true));

                // Only decoded text containing "s=", "m=" and "r=" is accepted, and the "m" value
                // is sent. For example, "s=1&m=42&r=7" fills the map with three pairs and sends
                // 42.
                if (qrKeys.contains("s=") && qrKeys.contains("m=") && qrKeys.contains("r=")) {
                    String[] codes = qrKeys.split("&");
                    if (codes.length > 0) {
                        for (int i = 0; i < codes.length; i++) {
                            String[] kk = codes[i].split("=");
                            // A part with nothing after "=" throws an index error, which the catch
                            // below turns into the invalid-code dialog.
                            keyMap.put(kk[0], kk[1]);
                        }
                    }

                    requestMemberAuth(keyMap.get("m"));
                }else {
                    showInvalidQrDialog();
                }
            } catch (Exception e) {
                showInvalidQrDialog();
            }
        }

    }

    private final LocationCallback locationListener = new LocationCallback() {
        @Override
        public void onLocationChanged(Location location) {
            currentLocation = location;
            // Hiding the progress view lets the next scan go through.
            progressView.setVisibility(View.GONE);
        }

        @Override
        public void onLocationFailed(int type) {
            ToastUtil.show(getContext(),getString(R.string.qr_not_found_location));
            // A failed location lookup closes the scanner screen.
            finish();
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };

    private Runnable resumeCameraRunnable = new Runnable() {
        @Override
        public void run() {
            // scannerView can be null when the permissions were missing.
            if (CommonUtils.isNotNull(scannerView)) {
                scannerView.resumeCameraPreview(QRCodeScanActivity.this);
            }
        }
    };

    private void scheduleResume() {
        // Removing the pending callback first keeps only one resume queued, 1500 ms after the last
        // call.
        handler.removeCallbacks(resumeCameraRunnable);
        handler.postDelayed(resumeCameraRunnable, 1500);
    }

    private void toggleFlash() {
        flashOn = !flashOn;
        scannerView.setFlash(flashOn);
        flashText.setText(getString(flashOn ? R.string.flash_on : R.string.flash_off));
    }

    private void requestMemberAuth(String ano) {
        MemberAuthBean authBean = new MemberAuthBean();
        // handleResult guarantees currentLocation is set before this call. A non-numeric id throws
        // NumberFormatException here.
        authBean.setAno(Integer.parseInt(ano));
        authBean.setUdlat(currentLocation.getLatitude());
        authBean.setUdlng(currentLocation.getLongitude());
        authBean.setAuthType("QR");
        // The device id comes from preferences and is an empty string if none is stored.
        authBean.setDeviceid(PrefUtil.getString("device_id", ""));
        apiHelper.sendApi(1, ApiManager.MEM_AUTH, new TypeToken<MemberAuthResponse>() {
        }, authBean, new Object[]{});
    }

    @Override
    protected void onApiResult(ApiManager manager, int resultCode, boolean isSuccess, Object bean, Exception e) {
        switch (manager) {
            case MEM_AUTH:
                if (isSuccess) {
                    // On success the result screen opens and the rest of the failure handling is
                    // skipped.
                    openBenefitResult(bean);
                    break;
                }
                // A server message, when present, is shown as a toast. Otherwise a dialog shows a
                // network message for code 408 and a no-response message for any other code.
                if (CommonUtils.isNotNull(bean) && !CommonUtils.isEmpty(((BaseBean) bean).getMsg())) {
                    BaseBean responseBean = (BaseBean) bean;
                    ToastUtil.show(getContext(),responseBean.getMsg());
                } else {
                    CommonUtils.DialogBuilder(getContext())
                            .content(resultCode == 408 ? R.string.no_connect_network : R.string.no_response_from_server_)
                            .buttonsGravity(GravityEnum.CENTER)
                            .neutralText(R.string.ok_)
                            .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                }
                            }).show();
                }
                // After any failure, the preview resumes 1.5 seconds later.
                scheduleResume();
                break;
        }
    }

    private void openBenefitResult(Object bean) {
        MemberAuthResponse response = (MemberAuthResponse) bean;
        Intent go = new Intent(this, BenefitResultActivity.class);
        // The response data is handed over through a DataProvider URI set as the intent data.
        go.setData(DataProvider.putData(getContext(), response.getData()));
        go.putExtra("activity_anim", new ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM));
        // The "menu" broadcast is sent before the result screen starts.
        sendBroadcast(new Intent("menu"));
        startActivity(go);
        finish();
    }


    private void showInvalidQrDialog() {
        new MaterialDialog.Builder(getContext())
                .typeface(Typekit.getInstance().get(Typekit.Style.Medium), Typekit.getInstance().get(Typekit.Style.Regular))
                .title(R.string.alert)
                .titleColorRes(R.color.color_text_dark_primary)
                .content(getString(R.string.qr_not_validation_message))
                .positiveText(R.string.confirm)
                .positiveColorRes(R.color.color_text_button_teal)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    // After an invalid code, the preview resumes only once the
                                    // user confirms the dialog.
                                    scannerView.resumeCameraPreview(QRCodeScanActivity.this);
                                }
                            }
                ).show();

    }
}
