/*
 * Shows the user's point balance and a paged point history. Pages are requested through apiCaller,
 * with pageNo going up by one per request. onApiResponse passes successful results to updateView,
 * which fills or extends the list and sets the recycler tag that decides whether another page may
 * be loaded. The first page can also get an extra alarm row when notifications are off. Tapping
 * that row leads to the app's notification settings or the system settings, and the results that
 * come back reset paging and reload from page 1.
 */
package kr.solvavik.abouthere.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.PointAdapter;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.PointBean;
import kr.solvavik.abouthere.model.PointResponse;
import kr.solvavik.abouthere.model.SettingBean;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.PrefUtil;
import kr.solvavik.abouthere.widget.EmptyRecyclerView;

/**
 * Shows the point balance and the paged point history.
 */
public class PointActivity extends BaseActivity implements OnItemClickListener {

//&& MEMBERS

	@BindView(R.id.back_) ImageView back;
	@BindView(R.id.title_) TextView title;
	@BindView(R.id.title_divider_) View titleDivider;

	@BindView(R.id.recycler_view_) EmptyRecyclerView recyclerView;
	private TextView pointText;
	private FrameLayout fragmentContainer;

	private PointAdapter adapter;
	private LinearLayoutManager layoutManager;
	private boolean loadingMore;
	private final ApiManager pointsApi = ApiManager.POINTS_RECORD;

	/**
	 * lastVisiblePosition holds the last visible row at the previous idle scroll state. pageNo is
	 * the last page requested (0 means none yet). totalPages comes from the latest response.
	 */
	private int lastVisiblePosition = -1,pageNo = 0,totalPages = 1;
	private final int alarmItemIndex = 7;

//&& OVERRIDE

	@Override
	protected void initScreenName() {
		super.initScreenName();
		screenName = getString( R.string.ga_point_list );
	}

	@Override
	protected void initContent(Bundle savedInstanceState) {
		setContentView( R.layout.activity_point );
		trackScreen( screenName );

		fragmentContainer = findViewById( R.id.fragment_point_layout_ );
		pointText = findViewById( R.id.point_ );

		findViewById( R.id.learning_point_ ).setOnClickListener( clickListener );
		findViewById( R.id.some_ ).setOnClickListener( clickListener );

		//EmptyRecyclerView
		recyclerView.setEmptyView( findViewById( R.id.empty_view_ ) );
		layoutManager = new LinearLayoutManager( getContext(), LinearLayoutManager.VERTICAL, false );
		recyclerView.setLayoutManager( layoutManager );
		recyclerView.setHasFixedSize( true );
		recyclerView.setItemAnimator( new DefaultItemAnimator() );
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				if ( newState == RecyclerView.SCROLL_STATE_IDLE ) {
					// load the next page when the last item is reached and a page tag remains
					if ( layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1
							&& layoutManager.findLastVisibleItemPosition() != lastVisiblePosition ) {
						if ( recyclerView.getTag() != null ) {
							loadingMore = true;
							requestPoints( pointsApi );
						}
					}
					// Stored on every idle, so coming to rest again on the same last row does not
					// request the same next page twice.
					lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
				}
			}
		});
		adapter = new PointAdapter( getContext() );
		adapter.setOnItemClickListener( this );
		recyclerView.setAdapter( adapter );
		requestPoints( pointsApi );
	}

	/**
	 * Pre-increments pageNo, so the first call asks for page 1; callers that want to repeat a page
	 * decrement it first, and a reload sets it to 0.
	 */
	private void requestPoints( ApiManager api ) {
		apiCaller.sendApi( api, new TypeToken<PointResponse>(){}, ++ pageNo );
	}

	@Override
	public void onClick(View view) {
		// Both views open the same web page, the tip URL from the app config, passed to
		// WebActivity through a DataProvider URI. super.onClick then runs for every view,
		// including these two.
		if ( view.getId() == R.id.learning_point_
				||  view.getId() == R.id.some_ ){
			trackEvent( "best_benefit_tip" );
			BaseBean webBean2 = new BaseBean();
			webBean2.setUrl( appInfo.config.getWebview_url().getHoney_tip() );
			webBean2.setTemp( getString( R.string.ga_benefit_tip ) );
			trackScreen( getString( R.string.ga_benefit_tip ) );

			Intent honeyTipIntent = new Intent( getContext(), WebActivity.class );
			honeyTipIntent.setData( DataProvider.putData( getContext(), webBean2 ) );
			startActivity( honeyTipIntent );
		}

		super.onClick( view );
	}

	@Override
	public void onItemClick(Object item, int position) {
		// 54321 marks the item that leads to the notification settings
		if ( position == 54321 ){
			// With notifications allowed by the system, the app's settings screen opens with
			// request code 10; otherwise the user is sent to the system notification settings.
			if ( NotificationManagerCompat.from( getContext() ).areNotificationsEnabled() ) startActivityForResult( new Intent( getContext(), NewSettingActivity.class ),10 );
			else CommonUtils.goToNotificationSettings( this );
		}
	}

	@Override
	protected void updateView(Object result) {
		PointResponse response = (PointResponse) result;
		pointText.setText( MyConstants.D_Format.format( response.getData().getPoint() ) );
		totalPages = response.getData().getTotal_page_cnt();
		// The tag is the paging flag read by the scroll listener. It holds the current page while
		// pages remain and null on the last page; with 3 total pages it is 1 after page 1, 2 after
		// page 2, and null after page 3.
		if ( pageNo < totalPages ) recyclerView.setTag( (Integer) pageNo );
		else recyclerView.setTag( null );

		if ( !CommonUtils.isEmpty( response.getData().getList() ) ) {
			if ( fragmentContainer.getVisibility() == View.GONE ) fragmentContainer.setVisibility( View.VISIBLE );
			if ( loadingMore ) {
				adapter.addToBottom( response.getData().getList() );
			} else {

				PointBean alarmBean = new PointBean();
				boolean permissionEnable = NotificationManagerCompat.from( getContext() ).areNotificationsEnabled();
				// On a fresh load, not when appending, an alarm row is added if system
				// notifications are off or "notify" is not set. It goes at index 7, becoming the
				// eighth row; with 4 rows it is appended at index 4 instead.
				if ( !permissionEnable || !PrefUtil.getBoolean( "notify" ) ) {
					alarmBean._id = 54321;
					if ( response.getData().getList().size() < 7 ) response.getData().getList().add( alarmBean );
					else response.getData().getList().add( 7,alarmBean );
				}
				adapter.setData( response.getData().getList() );
			}
			if ( loadingMore ) {
				// After appending, the list scrolls down 200 px so the newly added rows come into
				// view.
				recyclerView.smoothScrollBy( 0,200 );
			}
			loadingMore = false;
		} else {
			Logger2.d( "VISIBLE" );
			// An empty page hides the point header only when the balance is 0 or below; the list
			// stays visible so its empty view can show.
			if ( response.getData().getPoint() <= 0 ) fragmentContainer.setVisibility( View.GONE );
			recyclerView.setVisibility( View.VISIBLE );
		}
	}

	@Override
	public void onRefresh() {
		// Requests the page after pageNo, so a full reload from page 1 relies on callers setting
		// pageNo to 0 first, as the alarm and settings paths do.
		requestPoints( pointsApi );
		super.onRefresh();
	}

	@Override
	protected void setupToolbar() {
		back.setOnClickListener( clickListener );
		title.setText( R.string.point );
	}

	@Override
	protected void onApiResponse( ApiManager apiCode, int statusCode, boolean isSuccess, Object response, Exception e  ) {

		switch ( apiCode ) {
			case POINTS_RECORD:
				// On failure, 408 shows the no-network message and, when OK is tapped, repeats the
				// same page by undoing the increment before requesting again. Any other status
				// shows the server message and closes the screen.
				if ( isSuccess ) updateView( response );
				else CommonUtils.DialogBuilder( getContext() ).content( (statusCode == 408)? R.string.no_connect_network : R.string.no_response_from_server_)
						.buttonsGravity( GravityEnum.CENTER ).neutralText( R.string.ok_ )

						.onNeutral(new MaterialDialog.SingleButtonCallback() {
							@Override
							public void onClick(MaterialDialog dialog,
												DialogAction which) {
								if (statusCode == 408) { pageNo--; requestPoints( pointsApi ); }
								else finish();
							}
						}).show();
				break;

			case ALARM_STATE:
				if ( isSuccess ){
					PrefUtil.addParameter( "notify",true );
				}
				// Whether or not the alarm update succeeded, paging restarts and page 1 is fetched
				// again, so a fresh load decides whether the alarm row is still shown.
				pageNo = 0;
				adapter.notifyDataSetChanged();
				onRefresh();
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult( requestCode, resultCode, data );
		// When request 65432 returns with notifications now allowed, the alarm state is sent to
		// the server as "Y" in alarm mode.
		if ( requestCode == 65432){
			boolean permissionEnable = NotificationManagerCompat.from( getContext() ).areNotificationsEnabled();
			if ( permissionEnable ) {
				final SettingBean bean = new SettingBean();
				bean.setState( "Y" );
				bean.setMode( NewSettingActivity.Mode.alarm.name() );
				try {
					long settingAgreeDate = PrefUtil.getLong( "set_notify_time" );
					if ( settingAgreeDate > 0 ) {
						// The saved time is in milliseconds and is sent in seconds, e.g. 5,000
						// becomes 5. It is then reset to 0 so it is used once.
						bean.setAgree_date( settingAgreeDate / 1000 );
						PrefUtil.addParameter( "set_notify_time",0 );
					}
				} catch ( Exception e ) {
					// If reading the saved time throws, the current time in seconds is sent
					// instead.
					bean.setAgree_date( System.currentTimeMillis() / 1000 );
				}
				apiCaller.sendApi( 2, ApiManager.ALARM_STATE, new TypeToken<BaseBean>(){}, bean );
			}
		} else if ( requestCode == 10 ) {
			// After the settings screen (request 10) closes, the list reloads from page 1 only
			// when "notify" is now set.
			if ( PrefUtil.getBoolean( "notify" )  ){
				pageNo = 0;
				onRefresh();
			}
		}
	}

//&& NO OVERRIDE VIRTUAL

	protected void onEmptyResult() { }
	protected void onApiResult(int statusCode, Object response) { }
}
