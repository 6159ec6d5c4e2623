/*
 * Shows an IoT room's code and PIN and lets the user ask the server to open its door. A click on
 * the unlock button, allowed only when canUnlock is true and unlockInProgress is false, sends
 * OPEN_IOT and starts a frame-by-frame loading animation. onApiResult clears the in-progress flag
 * and passes a successful reply to updateView, which treats an entrance_ok of "Y" as opened: the
 * phone vibrates, the lock image turns 45 degrees, and a one-second Timer starts. The timer thread
 * reaches the UI only through the Handler, whose callback stops the timer, resets the lock image
 * and allows unlocking again.
 */
package kr.solvavik.abouthere.activity;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;

import java.util.Timer;
import java.util.TimerTask;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.listener.SingleClickListener;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.IOTResponse;
import kr.solvavik.abouthere.model.RoomBean;
import kr.solvavik.abouthere.module.anim.ActivityTransOptions;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.ToastUtil;

public class IOTRoomUnLockActivity extends BaseActivity<RoomBean> implements Animation.AnimationListener {

    private TextView roomNumText, roomPwText, lockStateText;

    /**
     * unlockInProgress is true from a click until OPEN_IOT answers. canUnlock is false from a
     * successful open until stopCountdown runs. A click sends a request only when both allow it.
     */
    private boolean unlockInProgress = false, canUnlock = true;
    private ImageView loadingFrame, doorLockImage;
    private AnimationDrawable loadingAnimation;
    private RotateAnimation doorRotateAnimation;
    private Vibrator vibrator;
    /**
     * Vibrator patterns alternate off and on times in milliseconds, starting with off. This one
     * starts at once, buzzes 200 ms, pauses 100 ms and buzzes 200 ms. It is played with repeat
     * index -1, so it runs once.
     */
    private static final long[] VIBRATE_PATTERN = {0, 200, 100, 200};

    private Handler handler;
    private Timer timer;
    /**
     * Counts timer ticks on the Timer thread; startCountdown resets it to 0.
     */
    private int elapsedSeconds = 0;

    @Override
    protected void setupTransition() {
        transOptions = new ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM);
    }

    @Override
    protected void initViews(boolean foreground) {
        // initViews(false) drops these references. With handler null, a pending CountdownTask
        // posts nothing, and updateView skips vibration and rotation. loadingFrame,
        // loadingAnimation and doorRotateAnimation are kept because onDestroy still uses them.
        if (foreground) {
            vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            handler = new Handler(handlerCallback);

            roomNumText = (TextView) findViewById(R.id.txt_iot_room_num);
            // Shows an empty string when the bean or its room code is missing.
            roomNumText.setText(getBean() == null || TextUtils.isEmpty(getBean().getIot_room_code()) ? "" : getBean().getIot_room_code() );

            roomPwText = (TextView) findViewById(R.id.txt_iot_room_pw);
            roomPwText.setText(getBean() == null || TextUtils.isEmpty(getBean().getIot_pincode()) ? "" : getBean().getIot_pincode() );

            lockStateText = (TextView) findViewById(R.id.txt_lock_state);

            loadingFrame = (ImageView) findViewById(R.id.img_loading_frame);
            // The layout must give this view an AnimationDrawable background, or the cast throws.
            loadingAnimation = (AnimationDrawable) loadingFrame.getBackground();

            // Turns 0 to 45 degrees around the view's centre in 250 ms. fillAfter keeps the image
            // at 45 degrees until the handler callback calls clearAnimation.
            doorRotateAnimation = new RotateAnimation(0, 45, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // With this activity as listener, onAnimationEnd swaps the loading frame for the
            // "open" text once the turn finishes.
            doorRotateAnimation.setAnimationListener(this);
            doorRotateAnimation.setInterpolator(new LinearInterpolator());
            doorRotateAnimation.setDuration(250);
            doorRotateAnimation.setFillAfter(true);

            doorLockImage = (ImageView) findViewById(R.id.img_door_lock_animation);

            findViewById(R.id.btn_door_unlock).setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {

                    // Ignores clicks while a request is pending, and after a success until the
                    // countdown ends.
                    if(!canUnlock || unlockInProgress) {
                        return;
                    }

                    // The flag is set before the request goes out, so a second quick click is
                    // dropped.
                    unlockInProgress = true;
                    requestUnlock();
                    loadingFrame.setVisibility(View.VISIBLE);
                    loadingAnimation.start();

                    lockStateText.setText(getString(R.string.iot_room_loading));

                }
            });

        } else {
            vibrator = null;
            handler = null;
            roomNumText = null;
            roomPwText = null;
            lockStateText = null;
            doorLockImage = null;
        }
    }

    private void requestUnlock() {
        OpenBean param = new OpenBean();
        // Needs a non-null bean; loadArguments finishes the screen when none could be loaded.
        param.do_no = getBean().getDo_no();
        // Request code 1; the reply is parsed as IOTResponse and arrives in onApiResult under
        // OPEN_IOT.
        api.sendApi(1, ApiManager.OPEN_IOT, new TypeToken<IOTResponse>(){}, param);
    }

    @Override
    protected void loadArguments() {
        super.loadArguments();
        try {
            // Any exception while reading the room leaves the bean null, which the check below
            // handles.
            setBean(DataProvider.getData(getContext(), getIntent().getData(), RoomBean.class));
        } catch (Exception e) {}
        // A room that could not be loaded closes the screen with a toast; initViews still runs
        // before it closes, so it must not depend on the bean.
        if (getBean() == null) {
            ToastUtil.show(getContext(), R.string.error_message);
            finish();
        }
    }

    @Override
    protected void setupContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_iot_room);
    }

    @Override
    protected void initToolbar() {
        // Toolbar
        findViewById(R.id.back_).setOnClickListener(clickListener);
        ((TextView) findViewById(R.id.title_)).setText(R.string.iot_room_title);
    }

    @Override
    protected void updateView(Object data) {
        IOTResponse iotResponse = (IOTResponse) data;
        // Only the exact string "Y" counts as opened; every other value takes the failure branch.
        if(iotResponse.getData().getEntrance_ok().equals("Y")) {
            canUnlock = false;
            if (vibrator != null) {
                vibrator.vibrate(VIBRATE_PATTERN, -1);
            }
            if (doorLockImage != null) {
                doorLockImage.startAnimation(doorRotateAnimation);
            } else {
                loadingAnimation.stop();
                loadingFrame.setVisibility(View.GONE);
            }
            // The countdown starts at once, in parallel with the 250 ms rotation.
            startCountdown();
        } else {
            loadingAnimation.stop();
            loadingFrame.setVisibility(View.GONE);
            loadingFrame.clearAnimation();
            if (lockStateText != null) {
                lockStateText.setText(getString(R.string.fail));
            }
        }
    }

    @Override
    protected void onApiResult(ApiManager manager, final int resultCode, boolean success, final Object data, Exception e) {
        switch (manager) {
            case OPEN_IOT:
                // Cleared on both success and failure, so the button works again afterwards.
                unlockInProgress = false;
                if (success) {
                    updateView(data);
                } else {
                    // Code 408 is shown as a network problem and its OK retries. Any other failure
                    // closes the screen when OK is pressed.
                    CommonUtils.DialogBuilder(getContext())
                            .content(resultCode == 408 ? R.string.no_connect_network : R.string.no_response_from_server_)
                            .buttonsGravity(GravityEnum.CENTER)
                            .neutralText(R.string.ok_)
                            .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    if(resultCode == 408) {
                                        // The retry bypasses the click listener, so it sets the
                                        // flag itself. The loading animation from the first click
                                        // was never stopped and keeps running.
                                        unlockInProgress = true;
                                        requestUnlock();
                                    } else {
                                        finish();
                                    }
                                }
                            }).show();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled first so no tick posts to the handler while animations are torn
        // down.
        stopCountdown();
        loadingAnimation.stop();
        doorRotateAnimation.cancel();
        loadingFrame.clearAnimation();
    }

    private void startCountdown() {
        elapsedSeconds = 0;
        timer = new Timer();
        // The first tick comes after 1 s, then one every second. Ticks 1 to 3 raise elapsedSeconds
        // to 3; tick 4, about 4 s after success, sends message 0.
        timer.schedule(new CountdownTask(), 1000, 1000);
    }

    /**
     * Does nothing when no timer is running, so it can be called repeatedly.
     */
    private void stopCountdown() {
        if(timer == null) {
            return;
        }

        // canUnlock comes back only when a countdown was actually running.
        canUnlock = true;

        timer.cancel();
        timer = null;
    }

    private class CountdownTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer's background thread, so it touches no views and hands off to the
            // Handler.
            if(elapsedSeconds == 3) {
                // A local copy keeps the null check and the send on the same reference, even if
                // initViews(false) clears the field in between.
                Handler currentHandler = handler;
                if (currentHandler != null) {
                    currentHandler.sendEmptyMessage(0);
                }
            } else {
                elapsedSeconds++;
            }
        }
    }

    @Override
    protected void onEventReceived(int messageType, Object o) {

    }

    private Handler.Callback handlerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            // Runs on the looper of the thread that built handler in initViews. It ends the
            // countdown, returns the lock image to 0 degrees and shows the ready text.
            stopCountdown();
            doorLockImage.clearAnimation();
            lockStateText.setText(getString(R.string.iot_room_ready));

            // Returning false lets the Handler's own handleMessage run too; a plain Handler does
            // nothing there.
            return false;
        }
    };

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The end of the 250 ms turn replaces the loading frame with the "open" text. The lock
        // image stays turned because of fillAfter.
        loadingAnimation.stop();
        loadingFrame.setVisibility(View.GONE);
        loadingFrame.clearAnimation();
        lockStateText.setText(getString(R.string.iot_room_open));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * Request body for OPEN_IOT; it carries only the room bean's do_no.
     */
    private class OpenBean extends BaseBean {
        public int do_no;
    }

}
