/*
 * Shows one coupon loaded from the intent's data URI and lets the user confirm its use, open a map
 * or navigation app, request a ride, copy the address or phone the place. readIntent fills the
 * coupon field that the setup steps and handlers read, and on failure it shows a dialog that
 * closes the screen. Every tap goes through the one onClick switch, which then hands the view to
 * the base class. Confirming sends a COUPON_FREE request with request code 2, and onApiResult
 * either closes the screen after a "refresh" broadcast or shows an error toast. Calling first
 * passes a CALL_PHONE permission check, and only onPermissionGranted opens the call dialog.
 */
package kr.solvavik.abouthere.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Locale;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.app.TManager;
import kr.solvavik.abouthere.dialog.ItemPickerDialog;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.CouponBean;
import kr.solvavik.abouthere.model.MyInfoResponse;
import kr.solvavik.abouthere.model.UserBean;
import kr.solvavik.abouthere.module.tedpermission.PermissionListener;
import kr.solvavik.abouthere.module.tedpermission.TedPermission;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.PrefUtil;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.typekit.Typekit;
import kr.solvavik.abouthere.viewholder.CouponViewHolder;

/**
 * <pre>
 * 무료쿠폰 사용 확인
 * </pre>
 */
public class UseFreeCouponActivity extends BaseActivity<CouponBean> implements PermissionListener {

    @BindView(R.id.back_)
    ImageView back;

    @BindView(R.id.title_)
    TextView title;

    /**
     * bindEvents turns this into a phone icon, and tapping it starts the CALL_PHONE permission
     * check.
     */
    @BindView(R.id.option_image_)
    ImageView optionImage;

    /**
     * Shown only while the scroll view is scrolled down past 1 pixel.
     */
    @BindView(R.id.title_divider_)
    View titleDivider;

    @BindView(R.id.scroll_view_)
    NestedScrollView scrollView;

    /**
     * Null when loading from the intent failed, so initView, bindEvents, the picker listener, the
     * call button and the confirm button each check it before use.
     */
    private CouponBean coupon;
    private TManager tManager;
    /**
     * A new picker is built on every find-road tap and kept here so itemClickListener can dismiss
     * it; it is reset to null after a pick.
     */
    private ItemPickerDialog dialog;
    private CouponViewHolder couponHolder;
    /**
     * The one permission requested through TedPermission before the call dialog opens.
     */
    private final String permission = Manifest.permission.CALL_PHONE;

    @Override
    protected void readIntent() {
        super.readIntent();
        try {
            // If this throws, coupon stays null and a dialog is shown that finishes the activity
            // on OK. Later setup steps that read coupon, such as the title in bindEvents, skip
            // that part while it is null.
            coupon = DataProvider.getData(getContext(), getIntent().getData(), CouponBean.class);
        } catch (Exception e) {
            CommonUtils.DialogBuilder(getContext())
                    .content(R.string.no_response_from_server_)
                    .buttonsGravity(GravityEnum.CENTER)
                    .neutralText(R.string.ok_)
                    .onNeutral(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            finish();
                        }
                    }).show();
        }
    }

    @Override
    protected void initView(Bundle inState) {
        // The layout must be set before the findViewById calls below, which would otherwise find
        // no views.
        setContentView(R.layout.activity_use_free_coupon);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // scrollY of 0 or 1 hides the divider and 2 or more shows it, so the divider
                // appears only once content moves under the title bar.
                titleDivider.setVisibility(scrollY > 1 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        ((TextView) findViewById(R.id.coupon_use_confirm_)).setOnClickListener(clickListener);
        // Kept for the find-road flow, where onClick calls sync and itemClickListener later sets a
        // scheme and launches an app through it.
        tManager = TManager.getTmanager(this);
        findViewById(R.id.find_road_).setOnClickListener(clickListener);
        findViewById(R.id.call_texi).setOnClickListener(clickListener);
        findViewById(R.id.copy_addr_).setOnClickListener(clickListener);

        couponHolder = new CouponViewHolder(findViewById(R.id.coupon_container_));
        if (coupon != null) couponHolder.onBind(coupon, false, 0);
    }

    @Override
    protected void bindEvents() {
        back.setOnClickListener(clickListener);
        if (coupon != null) title.setText(coupon.getAname());
        optionImage.setOnClickListener(clickListener);
        optionImage.setImageResource(R.drawable.ic_phone);
        optionImage.setVisibility(View.VISIBLE);
    }

    @Override
    protected void updateView(Object data) {

    }

    @Override
    protected void refreshData() {

    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {

            case R.id.call_texi: {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // The format string gets four values: the stored current latitude and longitude,
                // each 0.0 if never saved, then the coupon's coordinates; String.valueOf turns
                // 37.5 into "37.5".
                intent.setData(Uri.parse(getString(R.string.kakaotaxi_scheme2
                        , String.valueOf(PrefUtil.getDouble("pref_loc_latitude", 0.d))
                        , String.valueOf(PrefUtil.getDouble("pref_loc_longitude", 0.d))
                        , String.valueOf(coupon.getAlat())
                        , String.valueOf(coupon.getAlng()))));
                startActivity(intent);
                break;
            }

            case R.id.copy_addr_: {
                CommonUtils.copyToClipboard(this, coupon.getAddress());
                ToastUtil.show(getActivity(), getActivity().getString(R.string.copy_adress));
                break;
            }

            case R.id.coupon_use_confirm_:
                couponConfirm();
                break;

            case R.id.find_road_: {
                tManager.sync();
                dialog = new ItemPickerDialog(this, R.string.find_road, MyConstants.ROAD_RES_IDS);
                dialog.setOnItemClickListener(itemClickListener);
                dialog.show();
                break;
            }

            case R.id.option_image_:
                // The outcome arrives in onPermissionGranted, which opens the call dialog, or in
                // onPermissionDenied, which does nothing.
                new TedPermission(getContext())
                        .setPermissionListener(this)
                        .setDeniedMessage(R.string.call_permission_again)
                        .setPermissions(permission)
                        .check();
                break;
        }
        super.onClick(v);
    }

    /**
     * Maps the picked string resource to a launch string and an app constant, closes the picker
     * and hands both to tManager; a resource outside the four cases leaves both null and still
     * passes them on.
     */
    private ItemPickerDialog.OnItemClickListener itemClickListener = new ItemPickerDialog.OnItemClickListener() {
        @Override
        public void onItemClick(@StringRes int res) {
            // Returning here leaves the picker open, because the dismiss below is skipped.
            if (coupon == null) {
                ToastUtil.show(getActivity(), getActivity().getString(R.string.detail_map_error_msg));
                return;
            }

            String scheme = null;
            TManager.Applications app = null;
            switch (res) {
                case R.string.naver_map:
                    // Coordinates go in through String.valueOf, so 126.97 stays "126.97", unlike
                    // the fixed six decimals of the cases below.
                    scheme = getString(R.string.navermaps_scheme, String.valueOf(coupon.getAlat()), String.valueOf(coupon.getAlng()), (coupon.getAname()));
                    app = TManager.Applications.NAVERMAP;
                    break;

                case R.string.kakao_navi:
                    // %f gives six decimals with a period (Locale.US), e.g. 37.5 becomes "37.500000".
                    scheme = String.format(Locale.US, "%s|%f|%f", coupon.getAname(), coupon.getAlat(), coupon.getAlng());
                    app = TManager.Applications.KAKAONAVI;
                    break;

                case R.string.tmap_navi:
                    // Builds the same name|lat|lng text as the previous case.
                    scheme = String.format(Locale.US, "%s|%f|%f", coupon.getAname(), coupon.getAlat(), coupon.getAlng());
                    app = TManager.Applications.TMAP;
                    break;

                case R.string.daum_map:
                    // Like the ride request, the stored current location, defaulting to 0.0, comes
                    // first and the coupon's coordinates second.
                    scheme = getString(R.string.daummaps_scheme,
                            String.valueOf(PrefUtil.getDouble("pref_loc_latitude", 0.d)),
                            String.valueOf(PrefUtil.getDouble("pref_loc_longitude", 0.d)),
                            String.valueOf(coupon.getAlat()),
                            String.valueOf(coupon.getAlng()));
                    app = TManager.Applications.DAUMMAP;
                    break;
            }

            dialog.dismiss();
            dialog = null;

            // The scheme is handed over before runApp is asked to open the chosen app.
            tManager.setScheme(scheme);
            tManager.runApp(app);
        }
    };

    /**
     * Reached only from onPermissionGranted; the title is the place name from the coupon.
     */
    private void showCallDialog() {
        new MaterialDialog.Builder(getContext())
                .typeface(
                        Typekit.getInstance().get(Typekit.Style.Medium),
                        Typekit.getInstance().get(Typekit.Style.Regular)
                )
                .title(coupon.getAname())
                .titleColorRes(R.color.color_text_dark_primary)
                .content(R.string.popup_call_content__)
                .positiveText(R.string.popup_call_)
                .positiveColorRes(R.color.color_text_button_teal)
                .negativeText(R.string.cancel)
                .negativeColorRes(R.color.color_text_dark_secondary)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The permission is checked again when the button is pressed; if it is
                        // missing, a simulated tap on the phone icon restarts the permission flow,
                        // which reopens this dialog once it is granted.
                        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            findViewById(R.id.option_image_).performClick(); // need permission
                        } else {
                            if (coupon == null) return;
                            // A phone of "0212345678" gives "tel:0212345678"; ACTION_CALL places
                            // the call directly, which is why CALL_PHONE must be granted.
                            Uri telUri = Uri.parse("tel:" + coupon.getPhone());
                            Intent intent = new Intent(Intent.ACTION_CALL, telUri);
                            startActivity(intent);
                        }
                    }
                })
                .show();
    }

    /**
     * The request is sent only after the user accepts the notice; with request code 2, the coupon
     * number in a UserBean and the reply parsed as MyInfoResponse, its outcome comes back through
     * onApiResult.
     */
    public void couponConfirm() {
        new MaterialDialog.Builder(getContext())
                .typeface(
                        Typekit.getInstance().get(Typekit.Style.Medium),
                        Typekit.getInstance().get(Typekit.Style.Regular)
                )
                .title(R.string.use_coupon_notice_popup_title)
                .titleColorRes(R.color.color_text_dark_primary)
                .content(R.string.use_coupon_notice_popup_content)
                .positiveText(R.string.use_confirm)
                .positiveColorRes(R.color.color_text_button_teal)
                .negativeText(R.string.cancel)
                .negativeColorRes(R.color.color_text_dark_secondary)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (coupon != null) {
                            UserBean bean = new UserBean();
                            bean.setCpnis_no(coupon.getCoupon_no());
                            apiManager.sendApi(2, ApiManager.COUPON_FREE, new TypeToken<MyInfoResponse>() {
                            }, bean);
                        }
                    }
                })
                .show();
    }

    @Override
    protected void onApiResult(ApiManager m, int requestCode, boolean isSuccess, Object result, Exception e) {
        switch (m) {
            case COUPON_FREE:
                if (isSuccess) {
                    ToastUtil.show(getContext(), R.string.free_coupon_use_complete);
                    // An intent with action "refresh" is broadcast before the screen finishes.
                    sendBroadcast(new Intent("refresh"));
                    finish();
                } else {
                    if (requestCode == 2580) {
                        // no message shown for this result code
                    } else {
                        // A null result gives the no-network message; otherwise the result is cast
                        // to BaseBean and its server message is shown.
                        if (result == null) {
                            ToastUtil.show(getContext(), R.string.no_connect_network);
                        } else {
                            ToastUtil.show(getContext(), ((BaseBean) result).getMsg());
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onPermissionGranted() {
        showCallDialog();
    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
    }
}
