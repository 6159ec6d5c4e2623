/*
 * Shows one image in a crop view, lets the user turn it in 90-degree steps, and returns the turned
 * image as a new file. initData reads the incoming bean from the intent's data URI and converts
 * its temp object to the ImageBean. updateView then loads either the bean's local file or its
 * photo path. The rotation and changed fields decide which buttons are enabled. Confirm locks the
 * controls and saves the crop to the cache directory; the save callback writes the file path back
 * into the bean and returns it through a new data URI with RESULT_OK.
 */
package kr.solvavik.abouthere.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.isseiaoki.simplecropview.CropImageView;
import com.isseiaoki.simplecropview.callback.SaveCallback;

import java.io.File;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.ImageBean;
import kr.solvavik.abouthere.module.anim.ActivityTransOptions;
import kr.solvavik.abouthere.module.image.ImageLoader;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.HtmlUtils;
import kr.solvavik.abouthere.util.JsonUtil;
import kr.solvavik.abouthere.util.Logger2;

public class ImageRotateActivity extends BaseActivity<BaseBean>
{
	@BindView(R.id.back_)
	ImageView back;

	@BindView(R.id.title_)
	TextView title;

    @BindView(R.id.option_text_)
    TextView optionText;

    private CropImageView cropImageView;

	private ImageBean imageBean;

	private TextView confirmButton;

    /**
     * True while the image is at a non-upright angle; it enables the reset and confirm buttons and
     * triggers the discard prompt on close.
     */
    private boolean changed = false;
    /**
     * Degrees turned since load or reset; rotateImage keeps it between 0 and 360.
     */
    private int rotation = 0;

    /**
     * False while a save is running; onBackPressed ignores the back key until it is true again.
     */
    private boolean controlsEnabled = true;
    /**
     * Fallback that hides the progress view and unlocks the controls 5000 ms after
     * setControlsEnabled(false), so a save that never calls back does not leave the screen locked.
     */
    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            Logger2.d("rotate time out!!");
            setProgressVisible(false);
            setControlsEnabled(true);
        }
    };

	@Override
	protected void setupTransition() {
		transOptions = new ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM);
	}

	@Override
	protected void initData() {
		super.initData();

		screenName = getString(R.string.ga_review_rotate);

		try
		{
			// The intent's data URI is resolved through DataProvider, then the bean's temp object
			// is converted to ImageBean; any failure is only logged and leaves imageBean null.
			setBean(DataProvider.getData(getContext(), getIntent().getData(), BaseBean.class));
			imageBean = JsonUtil.getClassObjFromObject(getBean().getTemp(), ImageBean.class);
		} catch (Exception e)
		{
			Logger2.e(e);
		}
	}

    private void updateButtons() {
        // The reset text is enabled and shown dark only when there is a rotation to undo.
        optionText.setEnabled(changed);
        optionText.setTextColor(changed ? getContext().getResources().getColor(R.color.color_text_dark_primary) : getContext().getResources().getColor(R.color.nd32) );

        confirmButton.setEnabled(changed);
    }
	@Override
	protected void initViews(Bundle savedInstanceState) {
		setContentView(R.layout.old_activity_image_rotate);
		cropImageView = (CropImageView) findViewById(R.id.prev_);
		cropImageView.setCropMode(CropImageView.CropMode.FIT_IMAGE);
        findViewById(R.id.rotate_).setOnClickListener(clickListener);

        confirmButton = (TextView) findViewById(R.id.confirm_);
        confirmButton.setOnClickListener(clickListener);

        // Loads the image once the views exist; this also sets the first button states.
        updateView(null);
	}

	@Override
	protected void updateView(Object bundle) {
		// 사진
        updateButtons();
        // A local file path takes precedence over the photo's remote path.
        if( CommonUtils.isNotNull(imageBean.getFilePath())) {
            ImageLoader.getDefaultBuilderAsBitmap( new File(imageBean.getFilePath()) ).into(cropImageView);
        } else if( CommonUtils.isNotNull(imageBean.getPhoto())) {
            // The last path segment becomes the display name, which is later used in the save file
            // name: for "a/b/c.jpg" the substring is "/c.jpg" and the replace leaves "c.jpg".
            String name = imageBean.getPhoto().getAep_imgpath().substring(imageBean.getPhoto().getAep_imgpath().lastIndexOf("/"), imageBean.getPhoto().getAep_imgpath().length());
            name = name.replace("/", "");
            imageBean.setDisplayName(name);
            ImageLoader.getDefaultBuilderAsBitmap(imageBean.getPhoto().getAep_imgpath()).into(cropImageView);
        }
	}

	@Override
	protected void setupViews() {

		back.setOnClickListener(clickListener);
		back.setImageResource(R.drawable.ic_close_dark_secondary_normal_24px);

		title.setText(getString(R.string.review_rotation_img_title));

        optionText.setVisibility(View.VISIBLE);
        optionText.setOnClickListener(clickListener);
        optionText.setText(getString(R.string.filter_refresh));

	}
    // Crop
    public Uri createSaveUri(String fileName) {
        // The current time in milliseconds keeps repeated saves from reusing one name, e.g.
        // "cropped_1000_c.jpg" in the cache directory.
        final String cropFileName = "cropped_" + System.currentTimeMillis() + "_" +fileName;
        return Uri.fromFile(new File(getActivity().getCacheDir() + "/" + cropFileName));
    }

	@Override
	protected void onApiResult(ApiManager api, int checkApi, boolean isFailed, Object data, Exception error) {

	}

	@Override
	protected void onEvent(int id, Object data) {

	}

	@Override
	protected void requestData() {

	}

    private void reset() {
        changed = false;
        rotation = 0;
        // Reloading the image from its source is what undoes the visual rotation; resetting the
        // counters alone would leave the picture turned.
        updateView(null);
        updateButtons();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rotate_ :
                // Ignored until an image has loaded into the crop view.
                if( cropImageView.getDrawable() != null) {
                    rotateImage();
                }
                break;
            case R.id.option_text_ :    // 초기화 버튼
                reset();
                break;
            case R.id.confirm_ :
                // Controls are locked before the crop starts, so no rotate or reset can run while
                // the file is being written.
                setControlsEnabled(false);
                setProgressVisible(true);
                cropImageView.startCrop(createSaveUri(imageBean.getDisplayName()), null, cropCallback);
                break;
            case R.id.back_ :
                // With an unsaved rotation the user must confirm before closing; confirming
                // finishes without setting a result.
                if(changed) {
                    CommonUtils.DialogBuilder(getContext())
                            .content(R.string.review_rotation_alert_content)
                            .buttonsGravity(GravityEnum.CENTER)
                            .neutralText(R.string.no_)
                            .neutralColorRes(R.color.color_text_dark_secondary)
                            .positiveText(R.string.yes_)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    finish();
                                }
                            })
                            .show();
                } else {
                    super.onClick(v);
                }
                break;
            default : super.onClick(v); break;
        }
    }

    @Override
    public void onBackPressed() {
        if(controlsEnabled)
        {
            super.onBackPressed();
        }
    }

    private void setControlsEnabled(boolean enabled)
    {
        Logger2.d("setEnabled[" + enabled + "]");
        controlsEnabled = enabled;

        findViewById(R.id.rotate_).setEnabled(enabled);
        back.setEnabled(enabled);
        optionText.setEnabled(enabled);
        // After unlocking, confirm stays disabled unless a rotation is pending.
        confirmButton.setEnabled(enabled && changed);

        // Only locking schedules the timeout.
        if(!enabled)
        	handler.postDelayed(timeoutRunnable, 5000);
    }

    private void rotateImage() {

        // Wraps before adding, so a press at 360 restarts the count from 0.
        rotation = rotation >= 360 ? 0 : rotation;

        cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D, 300);

        rotation += CropImageView.RotateDegrees.ROTATE_90D.getValue();
        // Trace: presses give 90, 180 and 270 (changed), then 360 (upright again, not changed);
        // the fifth press wraps to 0 and gives 90 again.
        changed = ( rotation != 360 );

        updateButtons();
    }

	private void setProgressVisible(boolean visible)
	{
		if(CommonUtils.isNotNull(progressView))
			progressView.setVisibility((visible ? View.VISIBLE : View.GONE));
	}

    private final SaveCallback cropCallback = new SaveCallback() {
		@Override
        public void onSuccess(Uri wsImageUri)
		{
			// Drops the result if the activity is finishing or its handler is gone.
			if ( isFinishing() || handler == null ) return;

            // The saved crop's file path replaces the bean's image, and the bean is stored again
            // so the caller receives it through the returned data URI.
            if ( !CommonUtils.isEmpty( getBean() ) ) {

                imageBean.setFilePath( HtmlUtils.getPathFromUri( getContext(), wsImageUri ) );
                getBean().setTemp( imageBean );

                Intent intent = new Intent();
                intent.setData( DataProvider.putData( getContext(), getBean() ) );
                setResult( Activity.RESULT_OK, intent );
                finish();
            }
        }

        @Override
        public void onError() {
			// Only the progress view is hidden here; the controls are unlocked later by
			// timeoutRunnable.
			setProgressVisible(false);
        }
    };

}
