/*
 * Runs the settings screen and keeps three switches in step with local preferences, the system
 * notification permission and, for logged-in users, the server's alarm state. On creation it reads
 * saved prefs, builds the views, syncs the notification switch from the system permission and
 * fetches ALARM_STATE. Each toggle that reaches the server records its kind in currentMode, so
 * onApiResponse knows which pref to save or which switch to roll back. The initialLoad flag keeps
 * the consent dialogs hidden during this first round of syncing.
 */
package kr.solvavik.abouthere.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationManagerCompat;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.SettingBean;
import kr.solvavik.abouthere.model.SettingResponse;
import kr.solvavik.abouthere.util.DateFormats;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.PrefUtil;
import kr.solvavik.abouthere.widget.SwitchView;

import org.joda.time.DateTime;

public class NewSettingActivity extends BaseActivity {

    @BindView(R.id.app_permission_layout_)
    ViewGroup permissionLayout;
    @BindView(R.id.app_version_layout_)
    ViewGroup versionLayout;
    @BindView(R.id.lock_)
    SwitchView lock;
    @BindView(R.id.recent_save_)
    SwitchView recentSave;
    @BindView(R.id.notify_)
    SwitchView notify;
    @BindView(R.id.app_version_)
    TextView appVersion;

    @BindView(R.id.tv_notify_msg)
    TextView notifyMsg;

    /**
     * Last known notification consent, compared with the system permission in setNotiyMsg to
     * detect a change.
     */
    private Boolean alarmEnabled;

    private Boolean recentSaveEnabled;

    /**
     * Which setting the pending BaseBean-typed ALARM_STATE request changed; reset to none only
     * after a successful reply.
     */
    private Mode currentMode = Mode.none;

    /**
     * True until the first sync finishes; while it is set, the consent dialogs are skipped.
     */
    private boolean initialLoad = true;

    @Override
    protected void initData() {
        super.initData();

        setScreenName("settings");
        setScreenTitle("설정");

        // Paired with the unregister in onDestroy.
        registerReceiver(refreshReceiver, new IntentFilter("refresh"));
        // 저장되어 있는 알림 수신 여부
        alarmEnabled = PrefUtil.getBoolean("notify");
        // Recent saving only counts as on for a logged-in user; a stored true is ignored
        // otherwise.
        recentSaveEnabled = session.isLogin && PrefUtil.getBoolean("recent_save");
        Logger2.d("receiveNotify = " + alarmEnabled);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_new_setting);
        ButterKnife.bind(this);

        permissionLayout.setOnClickListener(onClickListener);
        versionLayout.setOnClickListener(onClickListener);

        lock.setChecked(PrefUtil.getBoolean("key_setting_lock"));
        recentSave.setChecked(recentSaveEnabled);
        lock.setOnClickListener(onClickListener);
        recentSave.setOnClickListener(onClickListener);
        notify.setOnClickListener(onClickListener);

        appVersion.setText(CommonUtils.getAppVersionName(getContext()));

        // Syncs the notification switch with the system permission before the server reply, which
        // can overwrite it later in updateView.
        setNotiyMsg();

        if (session.isLogin) {
            // The reply type is SettingResponse, which onApiResponse routes to updateView; toggle
            // requests use BaseBean instead.
            api.sendApi(ApiManager.ALARM_STATE, new TypeToken<SettingResponse>() {});
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger2.d("receiveNotify : onResume");
        // Skipped on the first resume because initView has just synced; later resumes pick up
        // changes made in the system notification settings, where the notify switch sends the
        // user.
        if (!initialLoad)
            setNotiyMsg();

    }

    @Override
    protected void refreshData() {

    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // Read before any branch acts; the recent-save case sends the opposite of this state, and
        // the not-logged-in fallback puts it back.
        final boolean isSelected = v.isSelected();

        switch (id) {
            case R.id.app_permission_layout_:
                sendEvent("configure_permission"); // 권한
                // 마쉬멜로 사전 권한요청 -----------------------------------
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    startActivity(new Intent(getContext(), PermissionActivity.class));
                } else {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;

            case R.id.app_version_layout_: // 버전
                sendEvent("app_version");
                moveMarket(this);
                break;

            case R.id.lock_: // 앱잠금
                sendEvent("toggle_lock_app");
                boolean isLocked = PrefUtil.getBoolean("key_setting_lock");

                // 잠금하기
                Intent intent = new Intent(getContext(), LockScreenActivity.class);
                // If the app is locked, the lock screen opens in unlock mode, otherwise in lock
                // mode; it returns with request code 3200, where onActivityResult re-reads the
                // pref.
                LockScreenActivity.Mode lockMode = isLocked ? LockScreenActivity.Mode.SETTING_UNLOCK : LockScreenActivity.Mode.SETTING_LOCK;
                intent.putExtra("extra_mode", lockMode.ordinal());
                intent.putExtra("key_setting_type", true);
                startActivityForResult(intent, 3200);
                break;


            case R.id.notify_: // 알림
                sendEvent("toggle_receive_notification");
                // Turning off goes through a confirm dialog: cancel or dismiss puts the switch
                // back to alarmEnabled, and confirm opens the system notification settings. The
                // switch never sends to the server itself; the change is picked up in onResume
                // through setNotiyMsg.
                if (isSelected) {
                    CommonUtils.DialogBuilder(getContext())
                            .title(R.string.push_off_title)
                            .content(R.string.push_off_content)
                            .titleGravity(GravityEnum.CENTER)
                            .contentGravity(GravityEnum.CENTER)
                            .positiveText(R.string.unsubscribe)
                            .negativeText(R.string.cancel)
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    notify.setChecked(alarmEnabled);
                                }
                            })
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    CommonUtils.goToNotificationSettings(NewSettingActivity.this);
                                }
                            })
                            .dismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    notify.setChecked(alarmEnabled);
                                    dialog.dismiss();
                                }
                            })
                            .canceledOnTouchOutside(true)
                            .cancelable(true)
                            .show();
                } else {
                    // [예외 처리 - 알림설정]
                    CommonUtils.goToNotificationSettings(this);
                }
                break;


            case R.id.recent_save_: // 최근본 호텔
                sendEvent("toggle_save_recent_acm");
                if (checkLogin(true)) {
                    SettingBean bean = new SettingBean();
                    currentMode = Mode.recent;
                    // Example: isSelected true sends state N and sets recentSaveEnabled to false;
                    // the pref and switch are only updated when the server replies with success.
                    bean.setState(isSelected ? "N" : "Y");
                    bean.setMode(currentMode.name());

                    recentSaveEnabled = isSelected ? false : true;

                    api.sendApi(2, ApiManager.ALARM_STATE, new TypeToken<BaseBean>() {}, bean);
                } else {
                    ((SwitchView) v).setChecked(isSelected);
                    // The switch is put back to its earlier state first, so a declined login
                    // changes nothing.
                    requestLogin(v);
                }
                break;

            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    protected void initToolbar() {
        // back_ is not handled in this class's onClick, so it reaches super.onClick through the
        // default branch.
        findViewById(R.id.back_).setOnClickListener(onClickListener);

        ((TextView) findViewById(R.id.title_)).setText(R.string.setting);

        findViewById(R.id.option_image_).setVisibility(View.GONE);
        findViewById(R.id.option_text_).setVisibility(View.GONE);
    }

    @Override
    protected void onApiResponse(ApiManager apiManager, int statusCode, boolean isSuccess, Object response, Exception e) {
        switch (apiManager) {
            case ALARM_STATE:
                if (isSuccess) {
                    // A SettingResponse is the initial fetch; any other successful reply answers a
                    // toggle sent by sendAlarmState or the recent-save branch, and currentMode
                    // tells them apart.
                    if (response instanceof SettingResponse) {
                        updateView(response);
                    } else {
                        switch (currentMode) {
                            case alarm:
                                // On the first automatic sync the dialog is skipped and the flag
                                // is cleared instead; setNotiyMsg leaves initialLoad set while an
                                // alarm request is pending so that this branch consumes it.
                                if (!initialLoad) {
                                    CommonUtils.DialogBuilder(getContext())
                                            .title(alarmEnabled ? R.string.push_on_agree : R.string.push_off_agree)
                                            .titleGravity(GravityEnum.CENTER)
                                            .content(new DateTime().toString(DateFormats.YYYY_MM_DD_))
                                            .contentGravity(GravityEnum.CENTER)
                                            .buttonsGravity(GravityEnum.CENTER)
                                            .neutralText(R.string.ok_)
                                            .show();
                                } else {
                                    initialLoad = false;
                                }

                                PrefUtil.addParameter("notify", alarmEnabled);
                                break;

                            case recent:
                                PrefUtil.addParameter("recent_save", recentSaveEnabled);
                                recentSave.setChecked(recentSaveEnabled);
                                break;

                            case none:

                            default:
                                break;
                        }
                    }
                    // Only cleared on success; the failure path keeps it so the dialog callback
                    // below knows which switch to roll back.
                    currentMode = Mode.none;
                } else {
                    initialLoad = false;
                    // Status 408 is shown as a lost connection, any other failure as no response
                    // from the server.
                    CommonUtils.DialogBuilder(getContext())
                            .content(statusCode == 408 ? R.string.no_connect_network : R.string.no_response_from_server_)
                            .buttonsGravity(GravityEnum.CENTER)
                            .neutralText(R.string.ok_)
                            .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    // currentMode is read when the button is pressed; the switch
                                    // is set to the opposite of the value just requested, and the
                                    // pref is left as it was.
                                    switch (currentMode) {
                                        case alarm:
                                            notify.setChecked(!alarmEnabled);
                                            break;
                                        case recent:
                                            recentSave.setChecked(!recentSaveEnabled);
                                            break;
                                        case none:

                                        default:
                                            break;
                                    }
                                }
                            })
                            .show();
                }

                break;
        }
    }

    @Override
    protected void onEventReceived(int event, Object bean) {

    }

    @Override
    protected void updateView(Object response) {
        // Server values win: both flags, both prefs and both switches are overwritten, even if
        // setNotiyMsg set them from the system permission a moment earlier.
        SettingResponse settingResponse = (SettingResponse) response;
        alarmEnabled = settingResponse.getData().isAlarm();
        PrefUtil.addParameter("notify", alarmEnabled);
        Logger2.d("updateView : " + alarmEnabled);
        notify.setChecked(alarmEnabled);

        recentSaveEnabled = settingResponse.getData().isRecent();
        PrefUtil.addParameter("recent_save", recentSaveEnabled);
        recentSave.setChecked(recentSaveEnabled);

        if (initialLoad)
            initialLoad = false;
    }

    /**
     * 알림 설정 관련 메시지 변경
     */
    public void setNotiyMsg() {
        Logger2.d("receiveNotify : setNotiyMsg " + initialLoad);

        // The system permission decides the notify switch; alarmEnabled is moved to match it.
        if (NotificationManagerCompat.from(getContext()).areNotificationsEnabled()) {
            notifyMsg.setText(R.string.notify_content2, TextView.BufferType.SPANNABLE);
            notify.setChecked(true);
            // Stamps the consent time in milliseconds; sendAlarmState sends it and then zeroes it.
            PrefUtil.addParameter("set_notify_time", System.currentTimeMillis());

            // If logged in and the stored consent disagrees, the new state goes to the server,
            // whose reply saves the pref and shows the dialog. Otherwise the change stays local,
            // and the dialog shows here only after the first sync.
            if (session.isLogin && !alarmEnabled) {
                alarmEnabled = true;
                sendAlarmState(alarmEnabled);
            } else {
                if (!alarmEnabled && !initialLoad) {
                    CommonUtils.DialogBuilder(getContext())
                            .title(R.string.push_on_agree)
                            .titleGravity(GravityEnum.CENTER)
                            .content(new DateTime().toString(DateFormats.YYYY_MM_DD_))
                            .contentGravity(GravityEnum.CENTER)
                            .buttonsGravity(GravityEnum.CENTER)
                            .neutralText(R.string.ok_)
                            .show();
                }
                alarmEnabled = true;
                PrefUtil.addParameter("notify", true);
            }
        } else {
            // Characters 8 through 16 of the message get a fixed colour, so these offsets depend
            // on the string resource's wording.
            notifyMsg.setText(R.string.notify_content, TextView.BufferType.SPANNABLE);
            ((Spannable) notifyMsg.getText()).setSpan(new ForegroundColorSpan(0xFFFF5C5C), 8, 17, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            notify.setChecked(false);
            PrefUtil.addParameter("set_notify_time", System.currentTimeMillis());

            if (session.isLogin && alarmEnabled) {
                alarmEnabled = false;
                sendAlarmState(alarmEnabled);
            } else {
                if (alarmEnabled && !initialLoad) {
                    CommonUtils.DialogBuilder(getContext())
                            .title(R.string.push_off_agree)
                            .titleGravity(GravityEnum.CENTER)
                            .content(new DateTime().toString(DateFormats.YYYY_MM_DD_))
                            .contentGravity(GravityEnum.CENTER)
                            .buttonsGravity(GravityEnum.CENTER)
                            .neutralText(R.string.ok_)
                            .show();
                }
                alarmEnabled = false;
                PrefUtil.addParameter("notify", false);
            }
        }

        // initialLoad stays set while an alarm request is in flight, so that request's reply is
        // still treated as part of the first sync.
        if (initialLoad && currentMode != Mode.alarm) {
            initialLoad = false;
        }
    }

    /**
     * Sends consent as Y or N with its time in seconds. Example: a stored set_notify_time of 5000
     * ms is sent as agree_date 5, and the pref is then zeroed, so a later call sends no date
     * unless setNotiyMsg stamps it again. If reading the pref throws, the current time is used.
     */
    private void sendAlarmState(boolean isChecked) {
        SettingBean bean = new SettingBean();
        currentMode = Mode.alarm;
        bean.setState(isChecked ? "Y" : "N");
        bean.setMode(currentMode.name());

        try {
            long notifyRegTime = PrefUtil.getLong("set_notify_time");
            if (notifyRegTime > 0) {
                bean.setAgree_date(notifyRegTime / 1000);
                PrefUtil.addParameter("set_notify_time", 0);
            }
        } catch (Exception ignored) {
            bean.setAgree_date(System.currentTimeMillis() / 1000);
        }

        api.sendApi(2, ApiManager.ALARM_STATE, new TypeToken<BaseBean>() {}, bean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(refreshReceiver);
    }

    /**
     * Constant names are sent as the request's mode through name(), so renaming one changes the
     * value sent to the server.
     */
    public enum Mode {
        none, alarm, recent
    }

    @Override
    public void onRefresh() {
        Logger2.d("onRefresh");
        reload();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Logger2.d("onActivityResult : " + requestCode + "////" + resultCode + "///65432");

        // 잠금하기
        if (requestCode == 3200) {
            // The switch follows the stored pref whatever the result code, so a cancelled lock
            // screen leaves it unchanged.
            lock.setChecked(PrefUtil.getBoolean("key_setting_lock", false));
        }
    }


}
