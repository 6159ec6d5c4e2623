/*
 * Lets a guest look up a reservation by phone number and reservation number, then opens its detail
 * screen. Typing in either field calls updateSubmitState, which rewrites the shared fieldValid
 * flags and enables confirm only when both fields are valid; leaving a field shows its error from
 * those flags. Confirm sends a RESERVATION_LIST request whose result arrives in onApiResult and,
 * on success, in updateView, which picks the reservation to open. The receiver registered in
 * initData is unregistered in onDestroy, and onRefresh closes this screen once the saved user
 * state shows a login.
 */
package kr.solvavik.abouthere.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.ReservationListResponse;
import kr.solvavik.abouthere.model.RoomBean;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.UserStore;
import kr.solvavik.abouthere.widget.MaterialEditText;

public class ReservationNoLoginActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{

    private MaterialEditText phoneInput;
    private MaterialEditText reserveNumberInput;
    private TextView confirmButton;
    private TextView loginButton;
    /**
     * Digits-only phone from the last request; updateView attaches it to the reservation it opens.
     */
    private String phone;
    private String reserveNumber;

    @BindView(R.id.back_)
    ImageView back;
    @BindView(R.id.title_)
    TextView title;
    @BindView(R.id.title_divider_)
    View titleDivider;
    @BindView(R.id.scroll_view_)
    NestedScrollView scrollView;
    @BindView(R.id.content_title_)
    TextView contentTitle;

    /**
     * Kept in a field so the retry in the error dialog sends the same request type.
     */
    private final ApiManager reservationListApi = ApiManager.RESERVATION_LIST;

    /**
     * Validity of the phone field (index 0) and the reservation number field (index 1), rewritten
     * on each text change by updateSubmitState and read by updateErrorState when a field loses
     * focus.
     */
    private boolean[] fieldValid = new boolean[] {
            false, false
    };

    /**
     * Registers refreshReceiver for the "refresh" action; onDestroy unregisters it, so the two
     * calls must stay paired. The gaName set here is what initView reports as the screen.
     */
    @Override
    protected void initData() {
        super.initData();
        gaName = getString(R.string.ga_input_reserve);
        getContext().registerReceiver(refreshReceiver, new IntentFilter("refresh"));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_reservation_no_login);
        sendGaScreen(gaName);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The divider under the title shows once the content is scrolled past 1 pixel and
                // hides again at the top.
                titleDivider.setVisibility(scrollY > 1 ? View.VISIBLE : View.INVISIBLE);
            }
        });

        confirmButton = (TextView) findViewById(R.id.confirm_);
        loginButton = (TextView) findViewById(R.id.login_);
        confirmButton.setOnClickListener(clickListener);
        loginButton.setOnClickListener(clickListener);

        phoneInput = (MaterialEditText) findViewById(R.id.phone_);
        // Both fields use the phone keypad; the phone field's IME action moves to the next field
        // and the reservation number field's action finishes input.
        phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
        phoneInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        phoneInput.addTextChangedListener(textWatcher);
        phoneInput.setOnFocusChangeListener(focusListener);
        phoneInput.setOnClickListener(clickListener);

        reserveNumberInput = (MaterialEditText) findViewById(R.id.reserve_number_);
        reserveNumberInput.setInputType(InputType.TYPE_CLASS_PHONE);
        reserveNumberInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        reserveNumberInput.addTextChangedListener(textWatcher);
        reserveNumberInput.setOnFocusChangeListener(focusListener);

        phoneInput.setOnClickListener(clickListener);

        // Corporation users get no login button and a different prompt.
        if(userStore.isCorporation()){
            loginButton.setVisibility(View.INVISIBLE);
            contentTitle.setText(R.string.do_you_reserve_by_coroperation);
        }else{
            contentTitle.setText(R.string.do_you_reserve_by_no_login);
        }
    }

    @Override
    protected void onPostInit() {

    }

    /**
     * Confirm and login are handled here; any other id, such as the back button, goes to the base
     * handler.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_:
                sendGaEvent("confirm");
                requestReservation(reservationListApi);
                break;
            case R.id.login_:
                sendGaEvent("login");
                requestLogin(v);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    protected void onEvent(int id, Object data) {

    }

    /**
     * Reads both fields at call time, so the 408 retry resends whatever is typed then. Hyphens are
     * removed from the phone, so "010-1234-5678" is sent as "01012345678", and that value is also
     * kept in phone for updateView.
     */
    private void requestReservation(ApiManager api) {
        phone = phoneInput.getText().toString().trim().replace("-", "");
        reserveNumber = reserveNumberInput.getText().toString().trim();

        Map<String, String> map = new HashMap<>();
        map.put("when", "all");
        map.put("uphone", phone);
        map.put("do_no", reserveNumber);
        // The response type is given as a Gson TypeToken for ReservationListResponse; the outcome
        // is handled in onApiResult.
        apiSender.sendApi(api,
                new TypeToken<ReservationListResponse>() {
                }, map);
    }

    /**
     * Opens only one match: the first entry of the before list if it has any, otherwise the first
     * of the after list; when both are empty a not-found dialog is shown and the screen stays
     * open.
     */
    @Override
    protected void updateView(Object data) {
        ReservationListResponse response = (ReservationListResponse) data;

        if (response.getData().getBefore().size() > 0) {
            RoomBean bean = response.getData().getBefore().get(0);
            // The looked-up phone number is stored on the bean before it is handed on.
            bean.setField(phone);
            Intent intent = new Intent();
            // A before entry whose dop_state is 10, 11 or 32 opens the cancel detail screen; any
            // other state, and every after entry, opens the regular detail screen.
            if(bean.getDop_state()==11||bean.getDop_state()==10||bean.getDop_state()==32) {
                intent.setClass(getContext(), ReservationCancelDetailActivity.class);
            }else{
                intent.setClass(getContext(), ReservationDetailActivity.class);
            }
            // The bean travels as a DataProvider URI in the intent data, and finish removes this
            // form from the back stack.
            intent.setData(DataProvider.putData(getContext(), bean));
            startActivity(intent);
            finish();
        } else if (response.getData().getAfter().size() > 0) {
            RoomBean bean = response.getData().getAfter().get(0);
            bean.setField(phone);
            Intent intent = new Intent(getContext(), ReservationDetailActivity.class);
            intent.setData(DataProvider.putData(getContext(), bean));
            startActivity(intent);
            finish();
        } else {
            CommonUtils.DialogBuilder(getContext())
                    .content(R.string.reserve_no_login_notfound)
                    .buttonsGravity(GravityEnum.CENTER)
                    .neutralText(R.string.ok_)
                    .show();
        }
    }

    @Override
    protected void initToolbar() {
        back.setOnClickListener(clickListener);
        title.setText(R.string.reservation_list);
    }

    @Override
    protected void onDestroy() {
        // Matches the registerReceiver call in initData.
        getContext().unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    @Override
    protected void onApiResult(final ApiManager api, final int resultCode, boolean success, Object data, Exception exception) {
        switch (api) {
            case RESERVATION_LIST:
                if (success) {
                    updateView(data);
                } else {
                    int msg = R.string.no_response_from_server_;
                    if (resultCode == 408) {
                        msg = R.string.no_connect_network;
                    }

                    CommonUtils.DialogBuilder(getContext())
                            .content(msg)
                            .buttonsGravity(GravityEnum.CENTER)
                            .neutralText(R.string.ok_)
                            .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    if (resultCode == 408) {
                                        requestReservation(reservationListApi);
                                    }
                                }
                            }).show();
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        Logger2.d("onRefresh");
        userStore = UserStore.load(getContext());
        if (userStore.isLogin) {
            if(!userStore.isCorporation()) {
                startActivity(new Intent(getContext(), NewReservationTabActivity.class));
            }
            finish();
        }
    }

    /**
     * Gaining focus on either field scrolls, after 500 ms, so the phone field sits 32 dp below the
     * top of the scroll view.
     */
    private View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.smoothScrollTo(0,phoneInput.getTop()- ImageUtils.dpToPx(getContext(), 32));
                    }
                },500);

                switch (v.getId()) {
                    case R.id.phone_:
                        // While editing, the phone field holds digits only and accepts at most 11
                        // characters; the text is set before the filter is narrowed.
                        phoneInput.setText(phoneInput.getText().toString().trim().replace("-",""));
                        phoneInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                        break;
                }
            } else {
                int index = -1;

                switch (v.getId()) {
                    case R.id.phone_:
                        index = 0;
                        // The limit is raised to 13 before setText, because TextView.setText runs
                        // the input filters and the formatted number would otherwise be cut to 11
                        // characters.
                        phoneInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
                        phoneInput.setText(CommonUtils.getPhoneNumberFormat3(phoneInput.getText().toString().trim()));
                        break;
                    case R.id.reserve_number_:
                        index = 1;
                        break;
                }

                // Shows or clears the error for the field that lost focus, using fieldValid from
                // the last text change.
                updateErrorState(index);
            }
        }
    };

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateSubmitState();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * An empty string clears the field's error; otherwise the message from getFieldError is shown.
     */
    private void updateErrorState(int i) {
        final boolean valid = fieldValid[i];
        String error = getFieldError(i);

        switch (i) {
            case 0:
                phoneInput.setError(valid ? "" : error);
                break;
            case 1:
                reserveNumberInput.setError(valid ? "" : error);
                break;
        }
    }

    /**
     * Returns the first problem found for field i, or "" when there is none: the phone is checked
     * for being empty and then with isValidPhone, the reservation number only for being empty.
     */
    private String getFieldError(int i) {
        switch (i) {
            case 0:
                if (phoneInput.getText().toString().trim().length() == 0) {
                    return getString(R.string.validation_phone_empty_error);
                }
                if(!CommonUtils.isValidPhone(phoneInput.getText().toString().trim())){
                    return getString(R.string.wrong_phone_number);
                }
                break;
            case 1:
                if (reserveNumberInput.getText().toString().trim().length() == 0) {
                    return getString(R.string.validation_r_code_empty_error);
                }
                break;
        }

        return "";
    }

    /**
     * Runs on every text change in either field. The phone is valid when isValidPhone accepts its
     * trimmed text, the reservation number when its trimmed text is non-empty; a valid phone with
     * a blank reservation number leaves confirm disabled.
     */
    private void updateSubmitState() {
        String phone = phoneInput.getText().toString().trim();
        String password = reserveNumberInput.getText().toString().trim();

        for (int i = 0; i < fieldValid.length; ++i) {
            boolean valid = true;

            switch (i) {
                case 0:
                    valid = CommonUtils.isValidPhone(phone);
                    break;
                case 1:
                    valid = password.length() > 0 ? true : false;
                    break;
                default:
                    valid = false;
                    break;
            }

            fieldValid[i] = valid;
        }

        // 서브밋버튼 관리
        if (fieldValid[0] && fieldValid[1]) {
            confirmButton.setEnabled(true);
        } else {
            confirmButton.setEnabled(false);
        }
    }
}
