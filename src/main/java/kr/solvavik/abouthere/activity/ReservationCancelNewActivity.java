/*
 * Runs the reservation-cancel flow as a stack of ReservationCancelFragment steps. initData loads
 * the reservation detail, initView creates a FragmentNavigator and shows step 1, and each step
 * reports user actions back through onItemClick. A "send" action posts RESERVATION_CANCEL, and on
 * success onApiResult opens the cancel-detail screen. A "call" action asks for CALL_PHONE,
 * confirms in a dialog and sends CUSTOMER_CHECK, and only a positive result dials. The
 * isProcessing flag is set when a cancel request goes out and cleared on any API result; in
 * between it blocks back navigation and repeated sends.
 */
package kr.solvavik.abouthere.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.fragment.FragmentNavigator;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.fragment.ReservationCancelFragment;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.BaseResponse;
import kr.solvavik.abouthere.model.ReservationDetailBean;
import kr.solvavik.abouthere.model.ReservationDetailResponse;
import kr.solvavik.abouthere.model.RoomBean;
import kr.solvavik.abouthere.module.tedpermission.PermissionListener;
import kr.solvavik.abouthere.module.tedpermission.TedPermission;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.HtmlUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.typekit.Typekit;

public class ReservationCancelNewActivity extends BaseActivity<ReservationDetailBean> implements OnItemClickListener, PermissionListener {
    /**
     * intent for test
     */
    public static final String EXTRA_TEST = "extra_test";

    private FragmentNavigator fragmentNavigator;
    /**
     * Height read back from the visible step when the window gains focus; it starts at 0 and is
     * passed to each new step through resizeScrollMinHeight(int), so later steps keep the first
     * step's minimum height.
     */
    private int fragmentMinHeight = 0;
    /**
     * True from requestCancel until the next onApiResult; while it is set, back presses and
     * further "send" actions are ignored, so only one cancel request is sent at a time.
     */
    private boolean isProcessing = false;

    @Override
    protected void initData() {
        super.initData();

        screenName = getString(R.string.ga_reservation_cancel);

        try {
            // A positive EXTRA_TEST value loads a bundled JSON file instead of the intent data,
            // e.g. 2 reads yeogi/reservation2.json.
            int test = getIntent().getIntExtra(EXTRA_TEST, 0);
            if (test > 0) {
                setBean(((ReservationDetailResponse) HtmlUtils.getDataFromJson("yeogi/reservation" + test + ".json", ReservationDetailResponse.class)).getData());
            } else {
                // Normal path: the detail comes from DataProvider through the intent's data URI;
                // any exception in either branch is swallowed and the bean is left unchanged.
                setBean(DataProvider.getData(getContext(), getIntent().getData(), ReservationDetailBean.class));
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (fragmentNavigator != null && fragmentNavigator.currentFragment() != null) {
            // The cast holds because showFragment is the only place here that adds fragments;
            // before any fragment exists the height stays at 0.
            fragmentMinHeight = ((ReservationCancelFragment) fragmentNavigator.currentFragment()).resizeScrollMinHeight();
        }
    }

    private void showFragment(int index) {
        // Index 1 gets the notice title and any other index gets the refund title, e.g. a "next"
        // action with actionType 2 builds the refund step.
        int titleResId = (index == 1) ? R.string.reservation_cancel_notice : R.string.reservation_cancel_refund;
        ReservationCancelFragment fragment = new ReservationCancelFragment(titleResId, index, getBean());
        fragment.resizeScrollMinHeight(fragmentMinHeight);
        fragment.setCallBack(this);
        // Each step goes on top of the one before, which is hidden until back pops the step.
        fragmentNavigator.HideFragment();
        fragmentNavigator.startFragment(fragment, true);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        setContentView(R.layout.activity_reservation_cancel_new);
        sendScreenView(screenName);

        // Fragment Navigator
        fragmentNavigator = new FragmentNavigator();
        fragmentNavigator.init(getSupportFragmentManager(), R.id.container_);
        showFragment(1);
    }

    @Override
    protected void bindEvents() {

    }

    @Override
    protected void loadData() {

    }

    /**
     * true면 activity pop해야함
     */
    private boolean popFragmentIfPossible() {
        // With steps 1 and 2 stacked, the count of 2 is above 1, so step 2 is popped and false
        // keeps the activity open; with one step, or no navigator yet, true lets the activity
        // handle back itself.
        if (fragmentNavigator != null && fragmentNavigator.getFragmentCount() > 1) {
            fragmentNavigator.popBackStack();
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        if (isProcessing) return;
        if (popFragmentIfPossible()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // The back_ view goes through onBackPressed, so it pops steps and respects isProcessing
        // just like the system back key.
        if (v.getId() == R.id.back_) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    protected void onApiResult(ApiManager api, final int result, boolean success, Object data_, Exception e) {
        isProcessing = false;

        switch (api) {
            case RESERVATION_CANCEL:
                if (success) {
                    // After a successful cancel, the reservation number and phone are wrapped in a
                    // RoomBean and passed through DataProvider to ReservationCancelDetailActivity,
                    // and this screen returns RESULT_OK and finishes.
                    sendBroadcast(new Intent("menu"));
                    RoomBean roomBean = new RoomBean();
                    roomBean.setDo_no(getBean().reserve_info.getDo_no());
                    roomBean.setField(getBean().reserve_info.getUphone());

                    Intent cancelDetailIntent = new Intent(getContext(), ReservationCancelDetailActivity.class);
                    cancelDetailIntent.setData(DataProvider.putData(getContext(), roomBean));
                    startActivityForResult(cancelDetailIntent, 1999);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // Result 408 shows the no-network message and its OK button retries
                    // requestCancel; any other code shows the server message, and OK only closes
                    // the dialog.
                    CommonUtils.DialogBuilder(getContext())
                            .content(result == 408 ? R.string.no_connect_network : R.string.no_response_from_server_)
                            .buttonsGravity(GravityEnum.CENTER)
                            .neutralText(R.string.ok_)
                            .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    if (result == 408) {
                                        requestCancel();
                                    }
                                }
                            })
                            .show();
                }
                break;

            case CUSTOMER_CHECK:
                if (success) {
                    BaseResponse response = (BaseResponse) data_;

                    // The call is placed only if the response has a status and CALL_PHONE is still
                    // granted at this moment; otherwise, or when the request fails, a toast says
                    // the app center can't be reached.
                    if (response.getData().hasStatus()
                            && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + appState.config.getTel()));
                        startActivity(intent);
                    } else {
                        ToastUtil.show(getContext(), R.string.you_can_not_connect_app_center);
                    }

                } else {
                    ToastUtil.show(getContext(), R.string.you_can_not_connect_app_center);
                }

                break;
        }
    }

    @Override
    protected void updateView(Object data_) {
    }

    @Override
    protected void updateData(int api, Object array) {
    }

    /**
     * request cancel
     */
    private void requestCancel() {
        isProcessing = true;
        // A guest's phone number is overwritten with do_user_tel on the shared bean, so the
        // RoomBean built after success carries that same number.
        if (!appState.isLogin) {
            getBean().reserve_info.setUphone(getBean().reserve_info.getDo_user_tel());
        }

        apiSender.sendApi(1, ApiManager.RESERVATION_CANCEL, new TypeToken<BaseBean>() {
        }, getBean().reserve_info);
    }

    @Override
    public void onItemClick(Object item, int actionType) {
        try {
            // Steps send a String action plus an int: "next" treats actionType as the step index,
            // "back" acts like the back key, "send" submits unless a request is pending, and
            // "call" starts the permission check; a non-String item throws ClassCastException,
            // which is only logged.
            String action = (String) item;

            if (action.equals("next")) {
                showFragment(actionType);
            } else if (action.equals("back")) {
                onBackPressed();
            } else if (action.equals("send")) {
                if (isProcessing) return;
                requestCancel();
            } else if (action.equals("call")) {
                new TedPermission(getContext())
                        .setPermissionListener(this)
                        .setDeniedMessage(R.string.call_permission_again)
                        .setPermissions(Manifest.permission.CALL_PHONE)
                        .check();
            }
        } catch (Exception e) {
            Logger2.e(e);
        }
    }

    @Override
    public void onPermissionGranted() {
        // The permission is checked again before the confirmation dialog; only the positive button
        // sends CUSTOMER_CHECK, and its result decides in onApiResult whether to dial.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            new MaterialDialog.Builder(getContext())
                    .typeface(Typekit.getInstance().get(Typekit.Style.Medium), Typekit.getInstance().get(Typekit.Style.Regular))
                    .content(R.string.service_center_calling)
                    .contentColorRes(R.color.color_text_dark_primary)
                    .positiveText(R.string.popup_call_)
                    .positiveColorRes(R.color.color_text_button_teal)
                    .negativeText(R.string.cancel)
                    .negativeColorRes(R.color.color_text_dark_secondary)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            apiSender.sendApi(ApiManager.CUSTOMER_CHECK, new TypeToken<BaseResponse>() {
                            });
                        }
                    })
                    .show();
        }
    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {

    }
}
