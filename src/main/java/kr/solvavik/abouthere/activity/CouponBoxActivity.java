/*
 * Shows the user's coupon list with a pull-to-refresh spinner and lets them register a new coupon
 * code through a dialog. Each refresh sends a COUPON_BOX request. onApiStart turns the spinner on,
 * and onApiResult turns it off and passes a successful response to updateView, which fills the
 * adapter and the count line. Registration sends COUPON_REG from the dialog's positive button; on
 * success it closes the dialog and reloads the list. A notification-guide row with id 54321 can be
 * mixed into the list. Tapping it leads to settings, and the results come back through
 * onActivityResult, which may send ALARM_STATE and then reload.
 */
package kr.solvavik.abouthere.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.CouponAdapter;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.CouponBean;
import kr.solvavik.abouthere.model.CouponResponse;
import kr.solvavik.abouthere.model.SettingBean;
import kr.solvavik.abouthere.util.HtmlUtils;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.PrefUtil;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.typekit.Typekit;
import kr.solvavik.abouthere.widget.MaterialEditText;
import kr.solvavik.abouthere.widget.DividerItemDecoration2;
import kr.solvavik.abouthere.widget.PaddingItemDecoration;
import kr.solvavik.abouthere.widget.SpacingItemDecoration;

/**
 * Serves as the swipe layout's refresh listener and as the adapter's item click listener, so both
 * pull-to-refresh and row taps come back into this class.
 */
public class CouponBoxActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, OnItemClickListener {
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    @BindView(R.id.back_)
    ImageView back;
    @BindView(R.id.title_)
    TextView title;
    @BindView(R.id.option_text_)
    TextView optionText;
    private TextView couponCountText;
    private View emptyView;
    private CouponAdapter adapter;
    /**
     * Cleared when a COUPON_REG request is sent and set again when any COUPON_REG result arrives,
     * so repeated taps on the positive button send at most one request at a time.
     */
    private boolean canRegister = true;
    private MaterialDialog regDialog;
    private MaterialEditText couponCodeEdit;
    /**
     * List index where the notification-guide row goes. With 5 coupons it lands at index 3, after
     * the third coupon; with 2 coupons, fewer than 3, it is appended at the end.
     */
    private final int insertPosition = 3;

    @Override
    protected void initData() {
        super.initData();

        gaScreenName = getString(R.string.ga_coupon_list);

        // Registered on the context for the "refresh" action, which EliteActivity broadcasts after
        // a successful invite; onDestroy unregisters it, so the two calls must stay paired.
        getContext().registerReceiver(refreshReceiver, new IntentFilter("refresh"));
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_coupon_box);
    }

    @Override
    protected void initViews(boolean savedInstanceState) {
        // Only this branch sets up the views and the dialog; the else branch drops the view,
        // adapter, client and dialog references instead.
        if (savedInstanceState) {
            emptyView = findViewById(R.id.empty_);

            refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_);
            refreshLayout.setEnabled(true);
            refreshLayout.setOnRefreshListener(this);

            int space = getContext().getResources().getDimensionPixelSize(R.dimen.padding_8);
            couponCountText = (TextView) findViewById(R.id.coupon_count_);
            recyclerView = (RecyclerView) findViewById(R.id.recycler_view_);
            recyclerView.setLayoutManager(new LinearLayoutManager(
                    getContext(),
                    LinearLayoutManager.VERTICAL,
                    false
            ));
            recyclerView.setHasFixedSize(true);
            // All three decorations share the same padding_8 pixel size.
            recyclerView.addItemDecoration(new DividerItemDecoration2(space));
            recyclerView.addItemDecoration(new SpacingItemDecoration(space));
            recyclerView.addItemDecoration(new PaddingItemDecoration(space));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            adapter = new CouponAdapter(getContext());
            adapter.setOnItemClickListener(this);
            recyclerView.setAdapter(adapter);

            // The first load runs only when checkNetwork(true) passes; otherwise the list stays
            // empty until the user pulls to refresh.
            if (checkNetwork(true)) {
                onRefresh();
            }

            regDialog = new MaterialDialog.Builder(this)
                    .typeface(Typekit.getInstance().get(Typekit.Style.Medium), Typekit.getInstance().get(Typekit.Style.Regular))
                    .title(R.string.coupon_reg)
                    .titleColorRes(R.color.color_text_dark_primary)
                    .customView(R.layout.cell_coupon_reg_edittext, false)
                    .positiveText(R.string.reg_ok)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            // Blank or whitespace-only input marks the field with an error, and
                            // because autoDismiss is false the dialog stays open.
                            if (couponCodeEdit.getText().toString().trim().length() == 0) {
                                couponCodeEdit.setError(getString(R.string.coupon_reg_validation_empty));
                            } else {
                                // While a registration request is pending, further taps do nothing
                                // until onApiResult resets the flag.
                                if (canRegister) {
                                    canRegister = false;
                                    CouponBean bean = new CouponBean();
                                    // The code is trimmed before sending, so " AB12 " is sent as
                                    // "AB12".
                                    bean.setCoupon_code(couponCodeEdit.getText().toString().trim());
                                    apiClient.sendApi(
                                            1,
                                            ApiManager.COUPON_REG,
                                            new TypeToken<BaseBean>() {
                                            },
                                            bean
                                    );

                                    sendGaEvent("register_coupon");
                                }
                            }
                        }
                    })
                    .autoDismiss(false)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            sendGaEvent("cancel");
                            dialog.dismiss();
                        }
                    })
                    .positiveColorRes(R.color.color_text_button_teal)
                    .negativeText(R.string.cancel)
                    .negativeColorRes(R.color.color_text_dark_secondary)
                    .build();
            // Any dismissal, whether a cancel or a successful registration, clears the typed code
            // and its error so the next opening starts blank.
            regDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    couponCodeEdit.setText("");
                    couponCodeEdit.setError("");
                }
            });
            // Looked up after build because the custom view exists only then; the callbacks above
            // read this field when they run later, not when they are created.
            couponCodeEdit = (MaterialEditText) regDialog.findViewById(R.id.coupon_code_);
        } else {
            couponCodeEdit = null;
            couponCountText = null;
            recyclerView = null;
            adapter = null;
            apiClient = null;
            regDialog = null;
        }
    }

    @Override
    protected void release() {

    }

    @Override
    protected void onDestroy() {
        // Pairs with the registerReceiver call in initData.
        getContext().unregisterReceiver(refreshReceiver);

        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.option_text_) {
            // Ignores repeated taps while the dialog is already open.
            if (regDialog.isShowing()) {
                return;
            }
            sendGaEvent("register_coupon");
            sendGaScreen("p/my_info/register_coupon");
            regDialog.show();
        }
        // Every click, including this one, is also passed to the base handler.
        super.onClick(v);
    }

    /**
     * Acts only on position 54321, the same value updateView puts in the guide row's id. When
     * system notifications are on, the user goes to NewSettingActivity with request code 10;
     * otherwise to the system notification settings.
     */
    @Override
    public void onItemClick(Object data, int position) {
        // 알림 설정 안내 항목
        if (position == 54321) {
            if (NotificationManagerCompat.from(getContext()).areNotificationsEnabled()) {
                startActivityForResult(new Intent(getContext(), NewSettingActivity.class), 10);
            } else {
                CommonUtils.goToNotificationSettings(this);
            }

        }
    }

    @Override
    protected void updateView(Object o) {
        // The count text starts as the empty-count string and is replaced only when the list holds
        // at least one item.
        CouponResponse response = (CouponResponse) o;
        String countStr;
        List<CouponBean> data = new ArrayList<>();

        countStr = getString(R.string.count_coupon_empty);
        // A null data object or a null list hides the list and shows the empty view, as an empty
        // list does, but leaves the adapter untouched.
        if (response.getData() != null && response.getData().getList() != null) {
            if (response.getData().getList().size() > 0) {
                findViewById(R.id.swipe_refresh_).setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);

                countStr = getString(R.string.count_coupon, response.getData().getAvailable_cnt());

                // 알림 설정 안돼있는경우, 가지고 있는 쿠폰이 1장 이상일 경우에만 알림 설정 안내 항목 표시
                CouponBean bean = new CouponBean();
                boolean isSet = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
                // The guide row is added when system notifications are off or the "notify"
                // preference is not true. It is inserted into the response's own list before that
                // list is copied into data.
                if (!isSet || !PrefUtil.getBoolean("notify")) {
                    bean.set_id(54321L);
                    if (response.getData().getList().size() < insertPosition) {
                        response.getData().getList().add(bean);
                    } else {
                        response.getData().getList().add(insertPosition, bean);
                    }
                }
                data.addAll(response.getData().getList());
            } else {
                findViewById(R.id.swipe_refresh_).setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
            // An empty list reaches here too and clears the adapter; the adapter is then set on
            // the recycler view again.
            adapter.setData(data);
            recyclerView.setAdapter(adapter);
        } else {
            findViewById(R.id.swipe_refresh_).setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
        String coupon = getString(R.string.hold_coupons);
        // Joins the label and the count with a space, then bolds only the count part; for example,
        // label L and count C give "L C" with C in bold.
        String totalCountStr = String.format("%s %s", coupon, countStr);
        HtmlUtils.setBoldText(couponCountText, totalCountStr, countStr);
    }

    @Override
    protected void initToolbar() {
        back.setOnClickListener(clickListener);
        title.setText(R.string.coupon_box);
        optionText.setText(R.string.coupon_reg);
        // Tagged with the same name used for the registration analytics event.
        optionText.setTag(R.string.app_click, "register_coupon");
        optionText.setVisibility(View.VISIBLE);
        optionText.setOnClickListener(clickListener);
    }

    @Override
    protected void onApiStart(int eventId, Object args) {
        // Turns the spinner on for every request, including registration and alarm-state calls.
        refreshLayout.setRefreshing(true);
    }

    @Override
    protected void onApiResult(ApiManager api, int notify, boolean result, Object response, Exception e) {
        // Stops the spinner before handling any result.
        refreshLayout.setRefreshing(false);

        // Default failure text. A notify value of 408 switches to the no-connection message and
        // makes the OK button retry.
        int failMsg = R.string.no_response_from_server_;
        switch (api) {
            case COUPON_BOX:
                if (result) {
                    updateView(response);
                } else {
                    CommonUtils.DialogBuilder(getContext())
                            .content(notify == 408 ? R.string.no_connect_network : failMsg)
                            .buttonsGravity(GravityEnum.CENTER)
                            .neutralText(R.string.ok_)
                            .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    if (notify == 408) {
                                        // Retries the list load only in the 408 case.
                                        onRefresh();
                                    }
                                }
                            })
                            .show();
                }
                break;
            case COUPON_REG:
                // Re-enables the positive button whether the request succeeded or failed.
                canRegister = true;
                if (result) {
                    // Dismissing fires the dismiss listener, which clears the input; the broadcast
                    // and the reload then update the info screen and this list.
                    regDialog.dismiss();
                    sendBroadcast(new Intent("refresh_my_info"));
                    ToastUtil.show(getContext(), ((BaseBean) response).getMsg());
                    onRefresh();
                } else {
                    // A server message is shown as a toast when present; otherwise a dialog falls
                    // back to the generic texts.
                    if (CommonUtils.isNotNull(response) && !CommonUtils.isEmpty(((BaseBean) response).getMsg())) {
                        ToastUtil.show(getContext(), ((BaseBean) response).getMsg());
                    } else {
                        CommonUtils.DialogBuilder(getContext())
                                .content(notify == 408 ? R.string.no_connect_network : failMsg)
                                .buttonsGravity(GravityEnum.CENTER)
                                .neutralText(R.string.ok_)
                                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        if (notify == 408) {
                                            // In the 408 case, reopens the registration dialog
                                            // through the toolbar button's click path.
                                            findViewById(R.id.option_text_).performClick();
                                        }
                                    }
                                })
                                .show();
                    }
                }
                break;
            case ALARM_STATE:
                if (result) {
                    // Records acceptance so updateView stops adding the guide row while system
                    // notifications stay on; the list is reloaded either way.
                    PrefUtil.addParameter("notify", true);
                }
                adapter.notifyDataSetChanged();
                onRefresh();
                break;
        }
    }

    @Override
    public void onRefresh() {
        apiClient.sendApi(
                ApiManager.COUPON_BOX,
                new TypeToken<CouponResponse>() {
                }
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 10 is the NewSettingActivity launch in onItemClick, and the list reloads only if
        // the "notify" preference has become true there.
        if (requestCode == 10) {
            if (PrefUtil.getBoolean("notify")) {
                onRefresh();
            }
        } else if (requestCode == 65432) {
            // Reports the alarm as on only when system notifications are now enabled.
            if (NotificationManagerCompat.from(getContext()).areNotificationsEnabled()) {
                SettingBean settingBean = new SettingBean();
                settingBean.setState("Y");
                settingBean.setMode(NewSettingActivity.Mode.alarm.name());

                try {
                    long millis = PrefUtil.getLong("set_notify_time");
                    // A stored time in milliseconds becomes seconds, so 5,000 ms gives 5, and the
                    // stored value is reset to 0 so it is used once. A value of 0 or less leaves
                    // agree_date unset.
                    if (millis > 0) {
                        settingBean.setAgree_date(millis / 1000);
                        PrefUtil.addParameter("set_notify_time",0);
                    }
                } catch (Exception exception) {
                    settingBean.setAgree_date(System.currentTimeMillis() / 1000);
                }
                // Sent with event id 2, and its result lands in the ALARM_STATE case of
                // onApiResult.
                apiClient.sendApi(
                        2,
                        ApiManager.ALARM_STATE,
                        new TypeToken<BaseBean>() {
                        },
                        settingBean
                );
            }
        }
    }
}
