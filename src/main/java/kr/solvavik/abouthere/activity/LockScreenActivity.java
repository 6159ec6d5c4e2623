/*
 * Shows a four-digit PIN pad that either sets a new lock password, removes the stored lock, or
 * guards the app until the stored password is entered. onCreated builds the views and then reads
 * the requested Mode from the launching intent; each digit tap then goes through onDigitEntered,
 * which hashes the input with SHA-256 and compares it against savedPassword. When setting a lock,
 * the first entry is only held in memory, and the lock is written to preferences only after a
 * second entry matches. In the plain unlock mode, leaving without a match ends the whole task and
 * process.
 */
package kr.solvavik.abouthere.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.PrefUtil;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.typekit.Typekit;
import kr.solvavik.abouthere.ui.widget.ext.ToggleImageView;

public class LockScreenActivity extends BaseActivity {

    public static final String EXTRA_MODE         = "extra_mode";
    public static final String EXTRA_UNLOCK_CANCEL         = "extra_unlock_cancel";
    public static final String PREF_LOCK_SETTING  = "key_setting_lock";
    public static final String PREF_SETTING_TYPE = "key_setting_type";
    public static final String PREF_LOCK_PASSWORD = "key_lock_password";
    /**
     * Android vibration pattern: wait 0 ms, buzz 100 ms, pause 50 ms, buzz 100 ms; it is played
     * once because vibrate is called with repeat index -1.
     */
    private static final long[] VIBRATE_PATTERN = {
            0, 100, 50, 100
    };
    /**
     * The intent carries the mode as an ordinal, so changing the order of these constants changes
     * which mode a caller's number selects.
     */
    public enum Mode {
        SETTING_LOCK,    // 잠금 설정
        SETTING_UNLOCK,    // 잠금 해제
        UNLOCK
    };
    /**
     * Starts as SETTING_LOCK in initViews and may be replaced by readMode.
     */
    private Mode            mode;
    private StringBuilder   inputBuffer;
    private boolean unlocked = false;
    private LinearLayout passwordCircleContainer;
    private TextView passwordDescView;
    /**
     * Holds a SHA-256 hash, either loaded from preferences or taken from the first entry while
     * setting a lock; null or empty means the next four digits count as a first entry.
     */
    private String          savedPassword;


    private ToggleImageView[] passwordCircles;
    private Vibrator            vibrator;
    /**
     * Never reset, so once five wrong entries have been made the lost-password dialog appears
     * again on every later failure.
     */
    private int                  failCount = 0;

    private boolean             isSettingMode = false;

    private static final int[] NUM_BUTTON_IDS = {
            R.id.btn_num_0_,
            R.id.btn_num_1_,
            R.id.btn_num_2_,
            R.id.btn_num_3_,
            R.id.btn_num_4_,
            R.id.btn_num_5_,
            R.id.btn_num_6_,
            R.id.btn_num_7_,
            R.id.btn_num_8_,
            R.id.btn_num_9_
    };

    private static final int[] PWD_CIRCLE_IDS = {
            R.id.pwd_circle_1_,
            R.id.pwd_circle_2_,
            R.id.pwd_circle_3_,
            R.id.pwd_circle_4_,
    };
    @Override
    protected void onInit() {
        super.onInit();
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        setContentView(R.layout.activity_lockscreen);
        sendScreenName("lock/password1");
        // initViews must run before readMode because it sets mode to SETTING_LOCK, and readMode
        // then overrides that default.
        initViews();
        readMode();


    }

    private void initViews() {
        inputBuffer = new StringBuilder();
        passwordCircles = new ToggleImageView[PWD_CIRCLE_IDS.length];
        passwordCircleContainer = (LinearLayout) findViewById(R.id.password_circle_container_);
        passwordDescView = (TextView) findViewById(R.id.txt_password_desc_);
        showPasswordDescription(true);
        mode = Mode.SETTING_LOCK;
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        for (int i = 0; i < PWD_CIRCLE_IDS.length; i++) {
            passwordCircles[i] = (ToggleImageView) findViewById(PWD_CIRCLE_IDS[i]);
        }

        // digit buttons get their digit value as view id
        for (int i = 0; i < NUM_BUTTON_IDS.length; i++) {
            TextView digitView = (TextView) findViewById(NUM_BUTTON_IDS[i]);
            digitView.setOnClickListener(numpadListener);
            // The ids are replaced by 0 to 9 so numpadListener can switch directly on the digit
            // value; these small ids must not collide with R.id.btn_num_delete_ or
            // R.id.btn_num_cancel_.
            digitView.setId(i);
        }

        TextView btnCancel = (TextView) findViewById(R.id.btn_num_cancel_);
        TextView btnDelete = (TextView) findViewById(R.id.btn_num_delete_);
        btnCancel.setOnClickListener(numpadListener);
        btnDelete.setOnClickListener(numpadListener);
        // The cancel button is shown only when the intent sets this flag, because cancel calls
        // finish and so skips the process exit done in onBackPressed.
        isSettingMode = getIntent().getBooleanExtra(PREF_SETTING_TYPE, false);
        if(isSettingMode)
            btnCancel.setVisibility(View.VISIBLE);
        else
            btnCancel.setVisibility(View.INVISIBLE);

    }

    private void readMode() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A bundle without EXTRA_MODE yields 0 and thus SETTING_LOCK; an ordinal that matches
            // no constant leaves the default unchanged.
            int mode_ordinal = bundle.getInt(EXTRA_MODE);
            for (Mode mode : Mode.values()) {
                if (mode.ordinal() == mode_ordinal) {
                    this.mode = mode;
                    break;
                }
            }
        }


        // Only the two unlock modes load the stored hash; SETTING_LOCK starts empty so the first
        // entry is treated as a new password.
        if (mode == Mode.SETTING_UNLOCK || mode == Mode.UNLOCK) {
            String savedPassword = PrefUtil.getString(PREF_LOCK_PASSWORD, "");
            setSavedPassword(savedPassword);
        }
    }

    public void showPasswordDescription(boolean show) {
        int visibility = show == true ? View.VISIBLE : View.INVISIBLE;
        passwordDescView.setVisibility(visibility);
    }

    private void onDigitEntered(int digit) {
        // At most four digits are kept, which matches the four circles in PWD_CIRCLE_IDS.
        if (inputBuffer.length() >= 4) {
            return;
        }

        inputBuffer.append(digit);

        refreshCircles();
        // 0이 입력되는지도 확인해야함.
        if (inputBuffer.length() == 4) {
            // 비밀번호가 저장되어 있는가
            String input = inputBuffer.toString();
            if (CommonUtils.isEmpty(savedPassword)) {
                storeFirstEntry(input);
            }
            else {
                // The stored value is the hash from getSHA256, so a correct entry normally matches
                // the second test; the first test compares the raw digits with that stored value.
                if (savedPassword.equals(input) || savedPassword.equals(CommonUtils.getSHA256(input))) {
                    onPasswordMatch(input);
                    return;
                }
                else {
                    onWrongPassword();
                    return;
                }
            }
        }
    }

    public void onPasswordMatch(String input) {
        if (mode == Mode.SETTING_UNLOCK) {
            PrefUtil.addParameter(PREF_LOCK_SETTING, false);
            PrefUtil.addParameter(PREF_LOCK_PASSWORD, "");
            ToastUtil.show(getContext(), "잠금설정이 해제되었습니다.");
        }
        else if (mode == Mode.SETTING_LOCK) {
            PrefUtil.addParameter(PREF_LOCK_SETTING, true);
            // Only the hash is persisted. For example, entering 1234 twice stores
            // getSHA256("1234") under PREF_LOCK_PASSWORD.
            PrefUtil.addParameter(PREF_LOCK_PASSWORD, CommonUtils.getSHA256(input));
            ToastUtil.show(getContext(), "잠금설정 되었습니다.");
        }
        // This must be set before onBackPressed so that the unlock mode closes normally instead of
        // exiting the process.
        unlocked = true;
        setResult(RESULT_OK);
        onBackPressed();
    }

    private void storeFirstEntry(String input) {
        // Clears the buffer for the confirming entry; the hash kept here becomes savedPassword, so
        // the next four digits are checked against it.
        clearPassword();
        setSavedPassword(CommonUtils.getSHA256(input));
        passwordDescView.setText("입력한 암호를 한번 더 입력해 주세요.");

    }

    public void onPasswordMismatch() {
        if (mode == Mode.SETTING_LOCK) {
            passwordDescView.setText("비밀번호가 일치하지 않습니다. \n처음부터 다시 시도해 주세요.");
            // Dropping the pending hash makes the next entry a fresh first entry, so the user must
            // type both entries again.
            setSavedPassword(null);
            // Restores the normal prompt after one second; in other modes a mismatch leaves the
            // text unchanged.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    passwordDescView.setText("비밀번호를 입력해 주세요.");
                }
            }, 1000);
            return;
        }

    }

    private void onWrongPassword() {
        vibrator.vibrate(VIBRATE_PATTERN, -1);
        shakePasswordAnimation();
        // onPasswordMismatch must run before clearPassword so that, when setting a lock, the
        // pending hash is discarded along with the typed digits.
        onPasswordMismatch();
        clearPassword();
        failCount++;
        if (failCount >= 5) {
            MaterialDialog dialog = new MaterialDialog.Builder(getContext())
                    .typeface(Typekit.getInstance().get(Typekit.Style.Medium), Typekit.getInstance().get(Typekit.Style.Regular))
                    .content(R.string.lost_password_notice)
                    .contentColorRes(R.color.color_text_dark_primary)
                    .positiveText(R.string.confirm)
                    .positiveColorRes(R.color.color_text_button_teal)
                    .show();
        }
    }

    private void refreshCircles() {

        // Every circle is cleared first so that shorter input after a delete or clear shows no
        // stale marks; then the first n circles are filled, for example two digits fill circles 0
        // and 1.
        for (ToggleImageView passwordCircle : passwordCircles) {
            passwordCircle.setSelect(false);
        }
        int passwordLength = inputBuffer.length();
        for (int i = 0; i < passwordLength; i++) {
            passwordCircles[i].setSelect(true);
        }
    }

    public void clearPassword() {
        inputBuffer = null;
        inputBuffer = new StringBuilder();
        refreshCircles();
    }

    private void deleteLastDigit() {
        int length = inputBuffer.length();
        // Deletes only when 1 to 3 digits are present; at four digits the entry has already been
        // checked and the buffer handled elsewhere.
        if (length < 1 || length > 3)
            return;
        inputBuffer.deleteCharAt(length - 1);
        // Only the single affected circle is turned off here, rather than redrawing all of them
        // through refreshCircles.
        passwordCircles[length - 1].setSelect(false);
    }

    private View.OnClickListener numpadListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                    sendEvent("touch_digit", id, (BaseBean) null);
                    onDigitEntered(id);
                    break;
                case R.id.btn_num_delete_:
                    sendAction("backspace");
                    deleteLastDigit();
                    break;
                case R.id.btn_num_cancel_:
                    sendAction("cancel");
                    finish();
                    break;
                default:
                    break;
            }
        }
    };

    public void setSavedPassword(String password) {
        savedPassword = password;
    }

    public void shakePasswordAnimation() {
        Animation shakeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
        passwordCircleContainer.startAnimation(shakeAnimation);
    }

    @Override
    protected void onEvent(int id, Object data) {

    }

    @Override
    protected void updateView(Object data) {

    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void onLoadData() {

    }

    @Override
    protected void onApiResponse(ApiManager api, int id, boolean success, Object json, Exception e) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A successful match has already set RESULT_OK; otherwise the caller is told the lock was
        // not passed.
        if (!unlocked) {
            setResult(RESULT_CANCELED);
        }
    }

    @Override
    public void onBackPressed() {
        Logger2.d("mMode = " + mode);
        // leaving the unlock screen without the right password closes the app
        if (mode != Mode.SETTING_LOCK && mode != Mode.SETTING_UNLOCK && !unlocked) {
            ActivityCompat.finishAffinity(this);
            System.runFinalization();
            System.exit(0);
        } else {
            super.onBackPressed();
        }

    }
}
