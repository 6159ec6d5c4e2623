/*
 * Edits the text of a review in a screen that slides up from the bottom. The text is prefilled
 * from an intent extra and returned trimmed under the same extra key when confirmed. A text
 * watcher enables the confirm button only when the trimmed text has at least 10 characters, and
 * shows the hint layout only while the field is empty. A review-tips link is shown when the config
 * provides a URL, and a tap on it opens that URL through SchemeBean.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.model.SchemeBean;
import kr.solvavik.abouthere.module.anim.ActivityTransOptions;
import kr.solvavik.abouthere.util.CommonUtils;

public class ExtrmReviewContentEditActivity extends ExtrmBaseActivity {
    @BindView(R.id.ok_)
    TextView mWriteReviewBtn;
    @BindView(R.id.content_hint_layout)
    View mContentHintLayout;
    @BindView(R.id.content_)
    EditText mContent;
    @BindView(R.id.content_hint)
    View mContentHint;
    @BindView(R.id.content_extrm_hint)
    View mContentExtrmHint;

    @Override
    protected void initTransitionOptions() {
        // Sets the transition the base activity plays when this screen opens and closes.
        transOptions = new ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM);
    }

    @Override
    protected void initActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_review_write_edit);

        // The general hint stays hidden and the extreme-specific hint is shown in its place.
        mContentHint.setVisibility(View.GONE);
        mContentExtrmHint.setVisibility(View.VISIBLE);

        findViewById(R.id.back_).setOnClickListener(clickListener);

        TextView review_tip_ = (TextView) findViewById(R.id.review_tip_);
        // An empty tips URL in the config hides the tip view, so it never receives clicks. onClick
        // reads the URL again from config rather than from this tag.
        if (CommonUtils.isEmpty(myBean.config.getWebview_url().getActivity_tips_review())) {
            review_tip_.setVisibility(View.GONE);
        } else {
            review_tip_.setTag(myBean.config.getWebview_url().getActivity_tips_review());
            review_tip_.setVisibility(View.VISIBLE);
            review_tip_.setOnClickListener(clickListener);
        }

        mWriteReviewBtn.setOnClickListener(clickListener);

        showKeyboard(mContent);

        // Registered before setText below, so the prefilled text already sets the button state and
        // hint visibility.
        mContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // at least 10 non-blank characters are needed to submit
                boolean isContentEmpty = s.toString().trim().length() < 10;
                // Inner spaces count toward the 10. "  abc  " trims to length 3 and stays
                // disabled, while "abc de fghi" has length 11 and enables the button.
                updateSubmitButton(!isContentEmpty);
                // Uses the untrimmed length, so text of only spaces hides the hint while submit
                // stays disabled.
                setHintVisible(s.length() <= 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
        String content = getIntent().getStringExtra(MyConstants.PARAM_DEFAULT_);

        // A null extra becomes "", which fires the watcher with length 0: submit disabled and hint
        // visible.
        mContent.setText(content != null ? content : "");
        // Puts the cursor after any prefilled text.
        mContent.setSelection(mContent.getText().length());
    }

    private void updateSubmitButton(boolean enable) {
        mWriteReviewBtn.setEnabled(enable);
        // The background drawable changes together with the enabled state so the button looks
        // disabled when it is.
        mWriteReviewBtn.setBackgroundResource(enable ? R.drawable.shp_gradient_lb700_v500_r10 : R.drawable.shp_rect_nds98_r10);
    }

    private void setHintVisible(boolean visible) {
        mContentHintLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {

        // Runs for every click, including back, before the ID is checked.
        hideKeyboard();

        switch (view.getId()) {
            case R.id.ok_:
                // Trimming matches the watcher's rule, so the returned text is what passed the
                // 10-character check.
                String inputText = mContent.getText().toString().trim();

                Intent i = new Intent();
                i.putExtra(MyConstants.PARAM_DEFAULT_, inputText);
                setResult(Activity.RESULT_OK, i);
                finish();
                break;
            case R.id.review_tip_:
                // Any exception while parsing or opening the URL is caught, and the tap then does
                // nothing.
                try {
                    Uri uri = Uri.parse(myBean.config.getWebview_url().getActivity_tips_review());
                    SchemeBean s = new SchemeBean(uri);
                    s.move(this);
                } catch (Exception e) {
                }
                break;
            // Back and any other IDs go to the base class handler.
            default:
                super.onClick(view);
                break;
        }
    }
}
