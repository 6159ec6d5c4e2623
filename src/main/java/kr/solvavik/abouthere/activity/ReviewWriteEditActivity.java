/*
 * Full-screen editor for review text that opens with a push-from-bottom transition. It starts from
 * the text in the PARAM_DEFAULT_ extra, places the cursor at the end and asks for the soft
 * keyboard. A text watcher enables OK once the trimmed text reaches 10 characters, and shows the
 * hint only while the field is empty. OK returns the trimmed text under the same key with
 * RESULT_OK. The review tip link, shown only when a tip URL is configured, opens that URL through
 * SchemeBean.
 */
package kr.solvavik.abouthere.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.SchemeBean;
import kr.solvavik.abouthere.module.anim.ActivityTransOptions;
import kr.solvavik.abouthere.util.CommonUtils;

public class ReviewWriteEditActivity extends BaseActivity<BaseBean>
{
	private EditText contentEdit;

	private TextView reviewTipView;
	private TextView okButton;

	private View contentHintLayout;


	@Override
	protected void readIntent()
	{
		super.readIntent();
		gaName = getString(R.string.ga_review_write_edit);
	}

	@Override
	protected void setupTransition()
	{
		transitionOptions = new ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM);
	}

	@Override
	protected void initViews(Bundle savedInstanceState)
	{
		setContentView(R.layout.activity_review_write_edit);
		super.initViews(savedInstanceState);
		trackScreen(gaName);

		reviewTipView = (TextView)findViewById(R.id.review_tip_);

		// An empty configured tip URL hides the link. Otherwise the URL is stored in the view's
		// tag and the view becomes clickable.
		if(CommonUtils.isEmpty(app.config.getWebview_url().getReview_tip()))
		{
			reviewTipView.setVisibility(View.GONE);
		}
		else
		{
			reviewTipView.setTag(app.config.getWebview_url().getReview_tip());
			reviewTipView.setVisibility(View.VISIBLE);
			reviewTipView.setOnClickListener(clickListener);
		}

		okButton = (TextView)findViewById(R.id.ok_);
		okButton.setOnClickListener(clickListener);

		contentHintLayout = findViewById(R.id.content_hint_layout);
		contentEdit = (EditText)findViewById(R.id.content_);
		contentEdit.requestFocus();
		((android.view.inputmethod.InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(contentEdit, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);

		contentEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2){}

			@Override
			public void onTextChanged(CharSequence s, int i, int i1, int i2)
			{
				// Length after trimming, so surrounding spaces do not count. Example: " abcdefghij
				// " trims to 10 characters and enables OK, while "abcdefghi" with 9 does not.
				int length = s.toString().trim().length();

				if(length >= 10) {
					setSubmitEnabled(true);
				} else {
					setSubmitEnabled(false);
				}

				// Uses the untrimmed length, so a field of only spaces hides the hint while OK
				// stays disabled.
				setHintVisible(contentEdit.getText().toString().length() > 0 ? false : true);
			}

			@Override
			public void afterTextChanged(Editable editable){}
		});

		String defaultText = getIntent().getStringExtra(MyConstants.PARAM_DEFAULT_);

		// A missing extra is treated as empty text.
		if(defaultText == null) {
			defaultText = "";
		}
		// The watcher is already attached, so this call sets the initial OK state and hint
		// visibility from the default text.
		contentEdit.setText(defaultText);

		contentEdit.setSelection(contentEdit.getText().length());
	}


	private void setSubmitEnabled(boolean enabled)
	{
		okButton.setEnabled(enabled);
		// The background swaps along with the enabled state, so the button looks disabled whenever
		// it is.
		okButton.setBackgroundResource(enabled ? R.drawable.shp_gradient_rg500_a45_r10 : R.drawable.shp_rect_nds98_r10);
	}


	private void setHintVisible(boolean visible)
	{
		contentHintLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Override
	protected void setupToolbar()
	{
		findViewById(R.id.back_).setOnClickListener(clickListener);
	}


	@Override
	public void onClick(View view)
	{
		// The keyboard is hidden before any click is handled, including back.
		hideKeyboard();

		switch(view.getId())
		{
			case R.id.review_tip_:
				try
				{
					// Rereads the URL from config rather than the tag. Any exception from parsing
					// or navigating is ignored, so the tap then does nothing.
					new SchemeBean(Uri.parse(app.config.getWebview_url().getReview_tip())).move(this);
				} catch(Exception ignored) {}
				break;
			case R.id.ok_:
			{
				// Trimmed the same way as the 10-character check, so the result always has at
				// least 10 characters.
				String text = contentEdit.getText().toString().trim();
				Intent intent = new Intent();
				intent.putExtra(MyConstants.PARAM_DEFAULT_, text);
				setResult(RESULT_OK, intent);
				finish();
				break;
			}
			// Other ids, such as back, go to the base class.
			default:
				super.onClick(view);
				break;
		}
	}


	@Override
	protected void updateView(Object bean)
	{
	}


	@Override
	protected void onDataEvent(int requestCode, Object object)
	{
	}


	@Override
	protected void onApiResult(ApiManager api, int responseCode, boolean success, Object object, Exception error)
	{
	}


	@Override
	protected void onAfterInit()
	{
	}

}
