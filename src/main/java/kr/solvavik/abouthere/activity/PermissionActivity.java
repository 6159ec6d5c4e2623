/*
 * Settings screen that shows five switches for permission preferences, each stored as a boolean
 * under its own PrefUtil key. initView reads each key with a default of true to set the switch,
 * and onCheckedChanged writes the new state back under the same key whenever a switch changes. The
 * title divider appears once the content has scrolled.
 */
package kr.solvavik.abouthere.activity;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.util.PrefUtil;

/**
 * Settings screen with switches for the permission preferences.
 */
public class PermissionActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener  {

//&& MEMBERS
	@BindView(R.id.back_) ImageView back;
	@BindView(R.id.title_) TextView title;
	@BindView(R.id.title_divider_) View titleDivider;
	@BindView(R.id.scroll_view_) NestedScrollView scrollView;

	private SwitchCompat callSwitch;
	private SwitchCompat smsSwitch;
	private SwitchCompat imageSwitch;
	private SwitchCompat locationSwitch;
	private SwitchCompat cameraSwitch;

//&& OVERRIDE

	@Override
	protected void initScreenName() {
		super.initScreenName();
		screenName = getString( R.string.ga_custom_permission );
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		super.initView( savedInstanceState );
		trackScreen( screenName );
		setContentView( R.layout.activity_setting_permission );

		scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
			@Override
			public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
				// The divider shows only after the content has scrolled more than 1 px; at the top
				// it is made invisible rather than gone, so the layout does not shift.
				titleDivider.setVisibility( scrollY > 1? View.VISIBLE : View.INVISIBLE );
			}
		});

		locationSwitch = findViewById( R.id.sw_location );
		imageSwitch = findViewById( R.id.sw_image );

		cameraSwitch = findViewById( R.id.sw_camera );
		callSwitch = findViewById( R.id.sw_call );
		smsSwitch = findViewById( R.id.sw_sms );

		// The listeners are attached before the stored values are applied. If a stored value
		// differs from the switch's state in the layout, setChecked fires onCheckedChanged, which
		// writes that same value back.
		locationSwitch.setOnCheckedChangeListener( this );
		imageSwitch.setOnCheckedChangeListener( this );
		cameraSwitch.setOnCheckedChangeListener( this );
		callSwitch.setOnCheckedChangeListener( this );
		smsSwitch.setOnCheckedChangeListener( this );

		// A key that has never been written reads as true, so every switch starts on for a new
		// install.
		locationSwitch.setChecked( PrefUtil.getBoolean( "pref_pms_location_set",true ) );
		imageSwitch.setChecked( PrefUtil.getBoolean( "pref_pms_image_set",true ) );
		cameraSwitch.setChecked( PrefUtil.getBoolean( "pref_pms_camera_set",true ) );
		callSwitch.setChecked( PrefUtil.getBoolean( "pref_pms_call_set",true ) );
		smsSwitch.setChecked( PrefUtil.getBoolean( "pref_pms_sms_set",true ) );

	}

	@Override
	protected void updateView(Object result) {

	}

	@Override
	protected void bindEvents() {

		back.setOnClickListener(clickListener);

		title.setText( R.string.permission_menu );
	}

	/**
	 * Empty bodies: API results and empty results are ignored on this screen.
	 */
	@Override
	protected void onApiResult(ApiManager apiCode, int statusCode, boolean isSuccess, Object response, Exception e) {
	}
	protected void onEmptyResult() {
	}
	protected void onApiResult(int statusCode, Object response) {
	}

//&& IMPLEMENTS


	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Maps each switch id to the key that initView reads, so a renamed key must change in both
		// places; ids that are not one of the five switches fall to default and write nothing.
		switch ( buttonView.getId() ){
			default:
				break;
			case R.id.sw_location:
				PrefUtil.addParameter( "pref_pms_location_set",isChecked );
				break;
			case R.id.sw_camera:
				PrefUtil.addParameter( "pref_pms_camera_set",isChecked );
				break;
			case R.id.sw_image:
				PrefUtil.addParameter( "pref_pms_image_set",isChecked );
				break;
			case R.id.sw_call:
				PrefUtil.addParameter( "pref_pms_call_set",isChecked );
				break;
			case R.id.sw_sms:
				PrefUtil.addParameter( "pref_pms_sms_set",isChecked );
				break;
		}
	}
}
