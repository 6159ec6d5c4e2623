/*
 * Shows the user's bookings in a sectioned list and handles taps on each row. requestReservations
 * sends RESERVATION_LIST, and onApiResult passes a successful reply to updateView. updateView
 * labels upcoming and past rows, groups them with groupRoomsBySection and hands the rows,
 * sectionTitles and sectionCounts to the adapter. Row taps arrive in onItemClick and either open
 * another screen or send a delete or review-rooms request, with pendingPosition carrying the
 * tapped row index until that reply is handled. The list is fetched again on a "refresh" broadcast
 * and when a detail or review screen opened for a result returns.
 */
package kr.solvavik.abouthere.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.ReservationAdapter;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.BuildingBean;
import kr.solvavik.abouthere.model.BuildingDetail;
import kr.solvavik.abouthere.model.ReservationDropState;
import kr.solvavik.abouthere.model.ReservationListResponse;
import kr.solvavik.abouthere.model.ReviewRoomResponse;
import kr.solvavik.abouthere.model.RoomBean;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.report.criteotilt.event.CriteoProductEvent;
import kr.solvavik.abouthere.report.criteotilt.tracker.CriteoTracker;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.typekit.Typekit;

public class NewReservationListActivity extends BaseActivity implements OnItemClickListener{

	/**
	 * Value of the "when" parameter sent with every list request by requestReservations.
	 */
	public static final String WHEN_ALL = "all";
	/**
	 * Request code for the review-write screen; onActivityResult compares against the literal 999,
	 * which equals this value.
	 */
	public static final int INTENT_KEY_REVIEW_WRITE = 999;


	@BindView(R.id.back_) ImageView back;

	@BindView(R.id.recycler_view_) RecyclerView recyclerView;
	@BindView(R.id.title_) TextView title;
	@BindView(R.id.appbar_) AppBarLayout mAppBarLayout;


	/**
	 * Section headers and row counts, filled together by groupRoomsBySection and passed as a pair
	 * to the adapter, so entry i of each describes the same section.
	 */
	private List<String> sectionTitles;
	private List<Integer> sectionCounts;

	private ReservationAdapter adapter;

	private final ApiManager reservationListApi = ApiManager.RESERVATION_LIST;
	
	/**
	 * Adapter row index saved before a delete or review-rooms request, so the reply can find its
	 * row. It is reset to -1 after each reply, and a value of -1 makes the reply skip the row work.
	 */
	private int pendingPosition = -1;
	/**
	 * Collapse distance in pixels, read in initData; the app-bar listener divides the scroll
	 * offset by it to get the title fade.
	 */
	private int maxOffset = 0;

	/**
	 * Registered in initData for the "refresh" action and unregistered in onDestroy; each
	 * broadcast reloads the whole list.
	 */
	protected BroadcastReceiver refreshReceiver = new BroadcastReceiver(){
		@Override
		public void onReceive(Context context, Intent arg1){
			requestReservations(reservationListApi);
		}
	};


	@Override
	protected void initData()
	{
		super.initData();
		gaScreenName = getString(R.string.ga_reserve_list);
		
		try {
			sectionTitles = new ArrayList<>();
			sectionCounts = new ArrayList<>();
			registerReceiver(refreshReceiver, new IntentFilter("refresh"));
		} catch (Exception e) {

		}

		maxOffset = getResources().getDimensionPixelOffset(R.dimen.padding_54);
	}


	@Override
	protected void initView(Bundle savedInstanceState)
	{
		setContentView(R.layout.activity_new_reservation_list);
		findViewById(R.id.move_).setOnClickListener(clickListener);
		setScreenTitle(gaScreenName);

		recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
		recyclerView.setHasFixedSize(true);
		recyclerView.setItemAnimator(new DefaultItemAnimator());

		adapter = new ReservationAdapter(getContext());
		adapter.setOnItemClickListener(this);
		recyclerView.setAdapter(adapter);
		// Fades the collapsed title in as the app bar scrolls: an offset of -27 with maxOffset 54
		// gives alpha 0.5, and offset 0 gives 0.
		mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener(){
			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
				float alpha = (float)Math.abs(verticalOffset) / maxOffset;
				findViewById(R.id.title_bg_view).setAlpha(alpha);
				title.setAlpha(alpha);
			}

		});
		// First load; the reply comes back through onApiResult as RESERVATION_LIST.
		requestReservations(reservationListApi);
	}





	/**
	 * Asks for all bookings; the reply is handled asynchronously in onApiResult, which calls
	 * updateView on success.
	 */
	private void  requestReservations(ApiManager api){
		Map<String,String> param = new HashMap<>();
		param.put("when",WHEN_ALL);
		apiSender.sendApi(api, new TypeToken<ReservationListResponse>(){}, param);
	}


	@Override
	public void onItemClick(Object item, int position) {
		// The row is read from the adapter by position before the tapped view is checked, so
		// position must index adapter.getData().
		RoomBean roomBean = adapter.getData().get(position);
		if (item instanceof View) {
			View view = (View) item;
			int id = view.getId();
			Logger2.d("id = " + id);
			// Delete shows a plain confirm dialog unless the row is a real-review booking that is
			// not cancelled, has no review and has a delete due date text.
			if(id == R.id.delete_) {
				if(!roomBean.isRealReview() || roomBean.getDop_state() == ReservationDropState.CANCEL.getCode()
						|| roomBean.hasReview() || CommonUtils.isEmpty(roomBean.getDeleteDueDateString(getContext()))){
					new MaterialDialog.Builder(getContext())
							.typeface(Typekit.getInstance().get(Typekit.Style.Medium), Typekit.getInstance().get(Typekit.Style.Regular))
							.content(R.string.do_you_delete_reservation_list_item)
							.contentColorRes(R.color.color_text_dark_primary)
							.positiveText(R.string.delete)
							.positiveColorRes(R.color.color_text_button_teal)
							.negativeText(R.string.cancel)
							.negativeColorRes(R.color.color_text_dark_secondary)
							.onPositive(new MaterialDialog.SingleButtonCallback(){
								@Override
								public void onClick(MaterialDialog dialog, DialogAction which){
									/* 삭제 */
									pendingPosition = position;
									// Storing the position before sending lets the
									// RESERVATION_HISTORY_DELETE reply remove this row.
									apiSender.sendApi(1, ApiManager.RESERVATION_HISTORY_DELETE, new TypeToken<BaseBean>(){}, roomBean);
								}
							}).onNegative(new MaterialDialog.SingleButtonCallback() {
						@Override
						public void onClick(MaterialDialog dialog, DialogAction which) {

						}
					}).show();
					
				} else {
					// A row whose review was deleted gets the same plain confirm; otherwise the
					// dialog shows the delete due date text in red as its content.
					if (roomBean.isReviewDel()) {
						new MaterialDialog.Builder(getContext())
								.typeface(Typekit.getInstance().get(Typekit.Style.Medium), Typekit.getInstance().get(Typekit.Style.Regular))
								.content(R.string.do_you_delete_reservation_list_item)
								.contentColorRes(R.color.color_text_dark_primary)
								.positiveText(R.string.delete)
								.positiveColorRes(R.color.color_text_button_teal)
								.negativeText(R.string.cancel)
								.negativeColorRes(R.color.color_text_dark_secondary)
								.onPositive(new MaterialDialog.SingleButtonCallback(){
									@Override
									public void onClick(MaterialDialog dialog, DialogAction which){
										/* 삭제 */
										pendingPosition = position;
										apiSender.sendApi(1, ApiManager.RESERVATION_HISTORY_DELETE, new TypeToken<BaseBean>(){}, roomBean);
									}
								}).onNegative(new MaterialDialog.SingleButtonCallback() {
							@Override
							public void onClick(MaterialDialog dialog, DialogAction which) {

							}
						}).show();
					} else {
						/* 리얼리뷰 */
						new MaterialDialog.Builder(getContext())
								.typeface(Typekit.getInstance().get(Typekit.Style.Medium), Typekit.getInstance().get(Typekit.Style.Regular))
								.title(R.string.do_you_delete_reservation_list_item)
								.titleColorRes(R.color.color_text_dark_primary)
								.content(roomBean.getDeleteDueDateString(getContext()))
								.contentColorRes(R.color.color_text_brand_red)
								.positiveText(R.string.delete)
								.positiveColorRes(R.color.color_text_button_teal)
								.negativeText(R.string.cancel)
								.negativeColorRes(R.color.color_text_dark_secondary)
								.onPositive(new MaterialDialog.SingleButtonCallback(){
									@Override
									public void onClick(MaterialDialog dialog, DialogAction which){
										/* 삭제 */
										pendingPosition = position;
										apiSender.sendApi(1, ApiManager.RESERVATION_HISTORY_DELETE, new TypeToken<BaseBean>(){}, roomBean);
									}
								}).onNegative(new MaterialDialog.SingleButtonCallback() {
							@Override
							public void onClick(MaterialDialog dialog, DialogAction which) {

							}
						}).show();
					}
				}
			}
			else if (id == R.id.right_name_layout_) {
				// The building object carries the booking's room with realreview set to "R"; it is
				// handed to the review screen only when a review already exists.
				BuildingBean item_ = new BuildingBean();
				item_.setAno(roomBean.getAno());
				item_.setName(roomBean.getDop_name());
				item_.setUrl(roomBean.getImg());
				item_.setRoom(roomBean);
				item_.getRoom().setRoomname(roomBean.getRoom_name());
				item_.getRoom().setRealreview("R");

				// With a review, MyReviewActivity opens directly; without one, REVIEW_ROOMS is
				// requested first and its reply opens ReviewWriteActivity for this row.
				if (roomBean.hasReview()) {
					Intent intent = new Intent().setClassName(getContext(), "kr.solvavik.abouthere.activity.MyReviewActivity");
					intent.setData(DataProvider.putData(getContext(), item_));
					startActivity(intent);
				} else {
					pendingPosition = position;
					apiSender.sendApi(ApiManager.REVIEW_ROOMS, new TypeToken<ReviewRoomResponse>(){}, roomBean.getAno());
				}

				// The event gets a one-based position, so the first row is reported as 1.
				sendEvent("reservation_review", position + 1, roomBean);
			}
			else if(id == R.id.image_){
				/* 예약 내용 */
				Intent intent = null;
				// Cancelled or waiting bookings open the cancel detail screen; all others open the
				// detail screen named by its class string.
				if(roomBean.getDop_state() == ReservationDropState.CANCEL.getCode() || roomBean.getDop_state() == ReservationDropState.DELAY.getCode()){
					/* 예약 취소, 대기 */
					intent = new Intent(getContext(), ReservationCancelDetailActivity.class);
				} else {
					intent = new Intent().setClassName(getContext(), "kr.solvavik.abouthere.extreme.activity.ExtrmReservationDetailActivity");
				}
				intent.setData(DataProvider.putData(getContext(), roomBean));
				// Request code 1999 makes onActivityResult reload the list when the detail screen
				// closes.
				startActivityForResult(intent, 1999);
				view.setTag(roomBean);
			}
			else if (id == R.id.left_) {
				// Upcoming rows (type reservation_list, set in updateView) open the unlock screen
				// only when iot is "U"; history rows log a product event and open the building
				// page.
				if(roomBean.getType() == R.string.reservation_list) {
					if(!roomBean.getIot().equals("U")){
						/* 아이오티 사용 안 함 - 아래 얼럿창 띄워, 알림 */
						new MaterialDialog.Builder(getContext())
								.typeface(Typekit.getInstance().get(Typekit.Style.Medium), Typekit.getInstance().get(Typekit.Style.Regular))
								.content(R.string.iot_no_use_time)
								.contentColorRes(R.color.color_text_dark_primary)
								.buttonsGravity(GravityEnum.CENTER)
								.neutralColorRes(R.color.color_text_button_teal)
								.neutralText(R.string.confirm)
								.show();
						// Returning here skips the super.onClick call below.
						return;
					} else {
						/* 아이오티 사용 - 아이오티 화면으로... */
						Intent intent = new Intent(getContext(), IOTRoomUnLockActivity.class);
						intent.setData(DataProvider.putData(getContext(), roomBean));
						startActivity(intent);
					}

				} else {
					CriteoTracker.INSTANCE.post(new CriteoProductEvent(roomBean.getAno(), roomBean.getPrice()));
					ActivityLauncher.showBuilding(getContext(), roomBean.getAno(), roomBean.getFilter());
				}
			}
			// The tapped view is also passed to the base class click handling.
			super.onClick(view);
		}
	}
	
	
	
	@Override
	public void onClick(View v)
	{
		int id = v.getId();
		
		// The move button returns to MainActivity through its data URI, clearing activities above
		// it, and closes this screen.
		if(id == R.id.move_)
		{
			Intent intent = new Intent(getContext(), MainActivity.class);
			intent.setData(Uri.parse("yeogi://details?schemetype=tabmove&anim=2&index=0"));
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);
			finish();
		}
		else
		{
			super.onClick(v);
		}
		
		
	}


	@Override
	protected void onApiResult(ApiManager api, int errorCode, boolean isSuccess, Object object, Exception ePopup )
	{
		switch(api)
		{
			case RESERVATION_LIST:{
				if(isSuccess){
					updateView(object);
				} else {
					// On failure, error code 408 shows the no-network text and OK retries the
					// load; any other code shows the no-response text and OK closes this screen.
					CommonUtils.DialogBuilder(getContext())
							.content((errorCode == 408) ? R.string.no_connect_network:R.string.no_response_from_server_)
							.buttonsGravity(GravityEnum.CENTER)
							.neutralText(R.string.ok_)
							.onNeutral(new MaterialDialog.SingleButtonCallback() {
								@Override
								public void onClick(MaterialDialog dialog, DialogAction which) {
									if (errorCode == 408) {
										requestReservations(reservationListApi);
									} else {
										finish();
									}
								}
							}).show();
				}
				break;
			}
			case RESERVATION_HISTORY_DELETE:
				if(isSuccess) {
					// Skipped when no row is pending.
					if (pendingPosition >= 0) {
						adapter.removeData(pendingPosition);
						// Sections are rebuilt after 400 ms, which appears to let the removal
						// animation finish first. With no booking left, the list is
						// cleared.
						recyclerView.postDelayed(new Runnable() {
							@Override
							public void run() {
								// When logged in, the list always ends with the honeytip row, so
								// more than one row means a booking remains; when logged out, any
								// row counts.
								if (adapter.getData().size() > (appInfo.isLogin ? 1 : 0)) {
									groupRoomsBySection(adapter.getData());
									// Passing the same list back with fresh section data makes the
									// headers match the shortened list.
									adapter.setData(adapter.getData(), sectionTitles, sectionCounts);
								} else {
									adapter.setData(new ArrayList<>());
								}
							}
						}, 400);
					}
					
					ToastUtil.show(getContext(),getString(R.string.delete_msg));
				}
				else
				{
					CommonUtils.DialogBuilder(getContext())
							.content((errorCode == 408) ? R.string.no_connect_network:R.string.no_response_from_server_)
							.buttonsGravity(GravityEnum.CENTER)
							.neutralText(R.string.ok_)
							.onNeutral(new MaterialDialog.SingleButtonCallback() {
								@Override
								public void onClick(MaterialDialog dialog, DialogAction which) {

								}
							}).show();
				}
				pendingPosition = -1;
				break;
			case REVIEW_ROOMS:{
				if(isSuccess){
					if(pendingPosition >= 0) {
						// The row is looked up by the saved index when the reply arrives, and it
						// becomes the review-write screen's data in WRITE mode.
						RoomBean roomBean = adapter.getData().get(pendingPosition);
						BuildingDetail item_ = new BuildingDetail();
						item_.setPlaceId(roomBean.getAno());
						item_.setName(roomBean.getDop_name());
						item_.setUrl(roomBean.getImg());
						item_.setRoom(roomBean);
						item_.getRoom().setRoomname(roomBean.getRoom_name());
						item_.getRoom().setRealreview("R");

						item_.setType(ReviewWriteActivity.Mode.WRITE.ordinal());

						Intent intent = new Intent(getContext(), ReviewWriteActivity.class);
						intent.setData(DataProvider.putData(getContext(), item_));
						// Request code INTENT_KEY_REVIEW_WRITE makes onActivityResult reload the
						// list after the review screen closes.
						startActivityForResult(intent, INTENT_KEY_REVIEW_WRITE);
					}
				} else {
					// A server message in the reply is shown as a toast; otherwise a network or
					// server dialog appears, and for 408 its OK button resends the request.
					if(CommonUtils.isNotNull(object) && !CommonUtils.isEmpty(((BaseBean)object).getMsg())){
						ToastUtil.show(getContext(),((BaseBean)object).getMsg());
					} else {
						// The index is copied because pendingPosition is reset to -1 below, before
						// the dialog button can be pressed.
						final int retryPosition = pendingPosition;
						CommonUtils.DialogBuilder(getContext())
								.content((errorCode == 408) ? R.string.no_connect_network:R.string.no_response_from_server_)
								.buttonsGravity(GravityEnum.CENTER)
								.neutralText(R.string.ok_)
								.onNeutral(new MaterialDialog.SingleButtonCallback() {
									@Override
									public void onClick(MaterialDialog dialog, DialogAction which) {
										if (errorCode == 408) {
											// The retry sends REVIEW_ROOMS again with the room id
											// of the same row.
											pendingPosition = retryPosition;
											apiSender.sendApi(ApiManager.REVIEW_ROOMS, new TypeToken<ReviewRoomResponse>(){}, adapter.getData().get(retryPosition).getAno());
										}
									}
								}).show();
					}
				}
				pendingPosition = -1;
				break;
			}
		}
	}



	@Override
	protected void updateView(Object o) {
		// When logged in with any upcoming or past rows, upcoming rows come first, then past rows,
		// then one honeytip row. When logged out, the honeytip row is left off. With neither list
		// filled, the adapter gets an empty list.
		final ReservationListResponse mResp = (ReservationListResponse) o;
		if(appInfo.isLogin &&
				(!CommonUtils.isEmpty(mResp.getData().getAfter()) || !CommonUtils.isEmpty(mResp.getData().getBefore())) ){
			List<RoomBean> list = new ArrayList<>();
			if(!CommonUtils.isEmpty(mResp.getData().getAfter())){
				for(RoomBean roomBean : mResp.getData().getAfter()) {
					// The name doubles as the section title and the type as the row kind, which
					// onItemClick checks for the left_ button.
					roomBean.setName(getString(R.string.reservation_list));
					roomBean.setType(R.string.reservation_list);
					list.add(roomBean);
				}
			}

			if(!CommonUtils.isEmpty(mResp.getData().getBefore())){
				int size = mResp.getData().getBefore().size();
				for(int idx = 0; idx < size; idx++){
					RoomBean bean = mResp.getData().getBefore().get(idx);
					bean.setName(getString(R.string.reservation_history));
					bean.setType(R.string.reservation_history);
					// Only the first past row is flagged, and only when at least two upcoming rows
					// precede it.
					if(list.size() > 1 && idx == 0){
						bean.setFirst(true);
					}
					list.add(bean);
				}
			}


			// Type 2 marks the honeytip row, whose URL comes from the app config.
			RoomBean r = new RoomBean();
			r.setName(getString(R.string.honeytip));
			r.setUrl(appInfo.config.getWebview_url().getHoney_tip());
			r.setType(2);
			list.add(r);

			groupRoomsBySection(list);

			adapter.setData(list, sectionTitles, sectionCounts);

		} else if(!appInfo.isLogin && (!CommonUtils.isEmpty(mResp.getData().getAfter()) || !CommonUtils.isEmpty(mResp.getData().getBefore()) )){

			List<RoomBean> list = new ArrayList<>();

			if(!CommonUtils.isEmpty(mResp.getData().getAfter())){
				for(RoomBean roomBean : mResp.getData().getAfter()) {
					roomBean.setName(getString(R.string.reservation_list));
					roomBean.setType(R.string.reservation_list);
					list.add(roomBean);
				}
			}

			if(!CommonUtils.isEmpty(mResp.getData().getBefore())) {
				for (RoomBean roomBean : mResp.getData().getBefore()) {
					roomBean.setName(getString(R.string.reservation_history));
					roomBean.setType(R.string.reservation_history);
					list.add(roomBean);
				}
			}

			groupRoomsBySection(list);

			adapter.setData(list, sectionTitles, sectionCounts);


		} else {
			adapter.setData(new ArrayList<RoomBean>());
		}

	}

	@Override
	protected void onDestroy()
	{
		unregisterReceiver(refreshReceiver);
		super.onDestroy();
	}

	
	@Override
	protected void bindEvents()
	{
		((TextView)findViewById(R.id.parallax_title)).setText(R.string.new_reservation_title);
		title.setText(R.string.new_reservation_title);
		findViewById(R.id.back_).setOnClickListener(clickListener);
		findViewById(R.id.option_text_).setVisibility(View.GONE);
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Both the review-write request (999) and the detail request (1999) reload the list,
		// whatever the result code.
		if (requestCode == 999) {
			requestReservations(reservationListApi);
		}
		if(requestCode == 1999){
			requestReservations(reservationListApi);
		}
	}


	/* 연속된 같은 이름의 항목을 묶어 섹션 제목과 섹션별 항목 수를 채운다 */
	private void groupRoomsBySection(final List<RoomBean> list) {
		// Worked example: names A, A, B give titles [A, B]; counts becomes [0] at the first A,
		// then [0, 2] at B with count reset to 1, then 1 is appended to make [0, 2, 1].
		sectionTitles.clear();
		sectionCounts.clear();
		// Starting from " " makes the first row open a section unless its own name is " ".
		String prev = " ";
		int count = 0;

		for (RoomBean r : list) {
			if (!TextUtils.equals(r.getName(), prev)) {
				prev = r.getName();
				sectionTitles.add(prev);
				sectionCounts.add(count);
				count = 1;
			} else {
				count++;
			}
		}
		sectionCounts.add(count);
		// Drops the leading 0 added when the first section opened, giving [2, 1] in the example;
		// remove(int) removes by index, and an empty input leaves both lists empty.
		sectionCounts.remove(0);
	}
}
