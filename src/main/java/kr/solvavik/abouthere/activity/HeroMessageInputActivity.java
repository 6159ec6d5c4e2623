/*
 * Edits one text value described by an InputTextBean passed in the launching Intent, and reports
 * the result by broadcast rather than by activity result. initScreenName reads the bean.
 * setupContent applies its line limit, input type, length limit, prefill text, hint, label and
 * message to the InputLayout. The send bar shows only while the field holds text. Sending
 * broadcasts ACTION_INPUTTEXT_CHANGED with the text and the bean's type, then closes the screen.
 */
package kr.solvavik.abouthere.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.InputTextBean;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.widget.InputLayout;
import kr.solvavik.abouthere.widget.SendBar;

/**
 * HeroMessageInputActivity
 * <p>
 *     히어로 미션 문구 입력화면.
 *     결과 전달은 broadcast로 전달함.
 * </p>
 */

public class HeroMessageInputActivity extends BaseActivity {

    /**
     * Receivers match on this action and read EXTRA_INPUT_TEXT and EXTRA_INPUT_TYPE from the
     * intent.
     */
    public static final String ACTION_INPUTTEXT_CHANGED = "Action.InputTextChanged";

    public static final String EXTRA_INPUT_TEXT = "extra_input_text";

    public static final String EXTRA_INPUT_TYPE = "extra_input_type";

    @BindView(R.id.back_)
    ImageView back;

    @BindView(R.id.title_)
    TextView title;

    @BindView(R.id.edit_text_)
    InputLayout mEditTextView;

    @BindView(R.id.send_bar_)
    SendBar sendBar;

    private InputTextBean inputBean;

    @Override
    protected void initScreenName() {
        super.initScreenName();

        // setupContent and updateView both read inputBean, so the launching Intent must carry an
        // InputTextBean under PARAM_DEFAULT_. A failed read or cast is only logged here.
        try {
            inputBean = (InputTextBean) getIntent().getSerializableExtra(MyConstants.PARAM_DEFAULT_);
        } catch (Exception e) {
            Logger2.e(e);
        }

        screenName = getString(R.string.ga_hero_message_input);

    }

    @Override
    protected void setupTransition() {
        transitionOptions = null;
    }

    @Override
    protected void setupContent(final Bundle savedInstanceState) {
        super.setupContent(savedInstanceState);
        setScreenName(screenName);
        setContentView(R.layout.activity_hiro_input_mode);

        mEditTextView.setEditListener(new InputLayout.EditListener() {

            @Override
            public void onTextChanged(final String s, final int start, final int before, final int count) {
                // Re-evaluated on every edit: clearing the field hides the send bar, and typing
                // one character shows it again.
                sendBar.setVisibility(mEditTextView.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFocusChange(final View v, final boolean hasFocus) {
            }
        });

        sendBar.setOnClickListener(clickListener);
        mEditTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Forwards taps on the input field into this activity's own onClick switch.
                HeroMessageInputActivity.this.onClick(v);
            }
        });
        // Starts hidden; from here on the text listener above decides its visibility.
        sendBar.setVisibility(View.GONE);

        mEditTextView.setMaxLine(inputBean.getMaxLine());
        mEditTextView.setInputType(inputBean.getInputType());
        mEditTextView.setMaxLength(inputBean.getMaxLength());

        if (!CommonUtils.isEmpty(inputBean.getText())) {
            mEditTextView.setText(inputBean.getText());
            // Places the cursor after the prefilled text rather than at its start.
            mEditTextView.setSelection(mEditTextView.length());
        }

        if (!CommonUtils.isEmpty(inputBean.getHint())) {
            mEditTextView.setHintText(inputBean.getHint());
        }

        if (!CommonUtils.isEmpty(inputBean.getLabel())) {
            mEditTextView.setLabelText(inputBean.getLabel());
        }

        if (!CommonUtils.isEmpty(inputBean.getMessage())) {
            mEditTextView.showMassage(true, inputBean.getMessage(), ContextCompat.getColor(getContext(), R.color.t500));
        }

    }

    @Override
    protected void setupToolbar() {
        back.setOnClickListener(clickListener);
        back.setImageResource(R.drawable.ic_close);
        title.setVisibility(View.GONE);
    }

    @Override
    public void onClick(final View v) {

        switch (v.getId()) {
            case R.id.edit_: {
                if (!sendBar.isEnabled()) return;
            }
            break;
            case R.id.send_: {
                // A tap on send_ hands off to updateView, which broadcasts the text and then
                // closes the screen.
                updateView(null);
            }
            break;
            case R.id.back_:
                onBackPressed();
                break;
        }

    }

    @Override
    protected void onViewReady() {

    }

    @Override
    protected void updateView(final Object data) {

        // The data argument is ignored. The broadcast carries the field's current text and the
        // type taken from the bean passed in at launch.
        Intent intent = new Intent(ACTION_INPUTTEXT_CHANGED);

        intent.putExtra(EXTRA_INPUT_TEXT, mEditTextView.getText());
        intent.putExtra(EXTRA_INPUT_TYPE, inputBean.getType());

        sendBroadcast(intent);
        // Closes through onBackPressed only after the broadcast is sent, so receivers get the text
        // even though the screen then leaves.
        onBackPressed();
    }

    @Override
    protected void onResult(final int requestCode, final Object data) {
    }

    @Override
    protected void onApiResponse(final ApiManager requester, final int status, final boolean success, final Object body, final Exception e) {
    }

}
