/*
 * Shows the detail of one activity reservation. initData reads the payment bean passed through the
 * intent's data, initLayout looks up the views and requests the reservation detail by that bean's
 * paymentUid, and updateView fills the screen from the response: per-order cells with their pin
 * tickets, prices, status colours, action buttons, and either a live map or a static map image.
 * The response is kept in ticketsDetail; the click handlers and the cancel and share dialogs read
 * it directly, while the navigation picker and onMapReady check it for null first. A MapView
 * created after the response arrives is kept in step with the activity lifecycle through two
 * boolean flags. A call to the service centre runs as permission check, confirm dialog,
 * CUSTOMER_CHECK request, then onApiResult, and a cancel screen that returns RESULT_OK closes this
 * screen.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.reflect.TypeToken;
import com.kakao.kakaolink.v2.KakaoLinkResponse;
import com.kakao.kakaolink.v2.KakaoLinkService;
import com.kakao.network.ErrorResult;
import com.kakao.network.callback.ResponseCallback;
import com.kakao.util.exception.KakaoException;
import com.kakao.util.helper.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.activity.BaseActivity;
import kr.solvavik.abouthere.activity.MapSingleActivity;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.app.TManager;
import kr.solvavik.abouthere.dialog.ItemPickerDialog;
import kr.solvavik.abouthere.dialog.ShareDialog2;
import kr.solvavik.abouthere.extreme.net.ExtrmApi;
import kr.solvavik.abouthere.extreme.net.model.dao.ExtrmReservationStatusCode;
import kr.solvavik.abouthere.extreme.net.model.dao.PaymentDao;
import kr.solvavik.abouthere.extreme.net.model.dao.TicketsDetail;
import kr.solvavik.abouthere.extreme.net.request.ApiCallback;
import kr.solvavik.abouthere.extreme.net.request.ApiRequest;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.listener.SingleClickListener;
import kr.solvavik.abouthere.model.BaseResponse;
import kr.solvavik.abouthere.module.image.ImageLoader;
import kr.solvavik.abouthere.module.tedpermission.PermissionListener;
import kr.solvavik.abouthere.module.tedpermission.TedPermission;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.report.criteotilt.tracker.CriteoTracker;
import kr.solvavik.abouthere.report.criteotilt.event.CriteoProductEvent;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.PrefUtil;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.typekit.Typekit;
import kr.solvavik.abouthere.widget.BuildingShareTitleView;
import kr.solvavik.abouthere.widget.CallButtonView;
import kr.solvavik.abouthere.widget.LoadingProgressBar;
import kr.solvavik.abouthere.widget.ObservableScrollView;
import kr.solvavik.abouthere.widget.ScrollState;
import kr.solvavik.abouthere.widget.ScrollViewCallbacks;

/**
 * 액티비티 예약 상세 페이지
 */
public class ExtrmReservationDetailActivity extends BaseActivity<PaymentDao> implements OnMapReadyCallback, PermissionListener, ScrollViewCallbacks {

	/**
	 * Requested through TedPermission when the call button is tapped, and checked again in
	 * onApiResult just before the call intent starts, since the grant can change between the two.
	 */
	private final String callPermission = Manifest.permission.CALL_PHONE;

	private ViewGroup mapContainer;
	private ImageView topImage;
	private TextView statusView, nameView, roomNameView;
	private TextView totalPriceView;

	/**
	 * Holds the navigation picker while it is open; itemClickListener dismisses it and sets it
	 * back to null once a choice is made, and the next tap on find_road_ builds a fresh one.
	 */
	private ItemPickerDialog		itemPicker;

	/**
	 * Obtained in initLayout. itemClickListener hands it the scheme string and the chosen
	 * application, and calls sync on it first for one of the choices.
	 */
	private TManager							tmanager;
	private CallButtonView callButton;
	/**
	 * updateView always shows noSafeLayout and hides safeLayout, so the reservation number, name
	 * and phone land in the views of the no-safe layout.
	 */
	private View				  noSafeLayout, safeLayout;
	private TextView			reservationNumberView, userNameView, userPhoneView;
	private TextView			safeReservationNumberView, safeUserNameView, safePhoneView, safePhoneInfoView;
	private LinearLayout  bookingCancelLayout;
	private TextView bookingCancelView;
	/**
	 * Set by Canceldialog from cancelStatusCode, true only for ONLY_ALL_CANCEL_BY_COUPON. It is
	 * read again inside that dialog's positive callback before the cancel screen opens with
	 * extra_cancel_all true.
	 */
	boolean cancelAllOnly = false;
	/**
	 * Created in updateView only when the product has no map image, and null otherwise, so every
	 * lifecycle method checks it before forwarding.
	 */
	private MapView	mapFragment;
	/**
	 * Mirror whether the activity is currently started and resumed. A MapView created later can
	 * then be brought to the same state at once instead of waiting for the next lifecycle
	 * callback.
	 */
	private boolean activityStarted, activityResumed;
	/** The screen's loading bar (its layout's progress_), shown while a request runs. */
	private LoadingProgressBar loadingBar;
	/**
	 * The last accepted response, set at the start of updateView. It is read later by onClick,
	 * Canceldialog, Share, onMapReady and itemClickListener.
	 */
	private TicketsDetail ticketsDetail;
	private final ApiManager		apiType				= ApiManager.RESERVATION_DETAIL;

	private FrameLayout	topImageLayout;


	@BindView(R.id.tv_tv_reservation_discount) TextView displayDiscountAmount;
	@BindView(R.id.tv_reservation_price) TextView displayOrderAmount;
	/**
	 * updateView appends one inflated order cell here for each order in the response.
	 */
	@BindView(R.id.lay_option) LinearLayout OrdersLay;

	@BindView(R.id.scroll_view_) ObservableScrollView scrollView;
	@BindView(R.id.title_view_) BuildingShareTitleView titleView;


	@BindView(R.id.lay_revation_state) LinearLayout revationstate;
	@BindView(R.id.call_top_divider_) View  calltop_divider;


	/**
	 * Marks the service type and toolbar title, then reads the PaymentDao passed in the intent's
	 * data URI through DataProvider. A failure is only logged. loadReservationDetail reads
	 * paymentUid from this bean, so the bean must be set before initLayout runs.
	 */
	@Override protected void initData() {
		super.initData();

		setServiceType("activity");
		setToolbarTitle("액티비티예약상세");
		try {
			setBean(DataProvider.getData(getContext(), getIntent().getData(), PaymentDao.class));
		} catch (Exception e) {
			Logger2.e(e);
		}

	}



	/**
	 * setContentView must come first because every findViewById below searches the inflated
	 * layout. The detail request is sent last, after every view field it will bind into has been
	 * assigned.
	 */
	@Override protected void initLayout(Bundle savedInstanceState) {
		setContentView(R.layout.activity_extrm_reservation_detail);
		loadingBar = findViewById(R.id.progress_);

		scrollView.setSmoothScrollingEnabled(true);
		scrollView.setScrollViewCallbacks(this);

		tmanager = TManager.getTmanager(getContext());

		findViewById(R.id.find_road_).setOnClickListener(clickListener);
		findViewById(R.id.send_msg_).setOnClickListener(clickListener);
		findViewById(R.id.need_receipt_).setOnClickListener(clickListener);
		
		findViewById(R.id.booking_cancel_layout_).setOnClickListener(clickListener);
		bookingCancelLayout = (LinearLayout) findViewById(R.id.booking_cancel_layout);
		bookingCancelView = (TextView) findViewById(R.id.booking_cancel_);

		topImageLayout = (FrameLayout) findViewById(R.id.top_image_lay);

		int width = getContext().getResources().getDisplayMetrics().widthPixels;

		// The top image area is sized from the screen width at a fixed 1 : 1/1.8 ratio. For
		// example, a 1080 px wide screen gives 1080 / 1.8 = 600 px of height, and the int cast
		// drops any fraction.
		LinearLayout.LayoutParams topImageLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)(width / 1.8));

		topImageLayout.setLayoutParams(topImageLayoutParams);

		topImage = (ImageView) findViewById(R.id.image_);

		statusView = (TextView) findViewById(R.id.condition_);
		nameView = (TextView) findViewById(R.id.name_);
		roomNameView = (TextView) findViewById(R.id.room_name_);
		roomNameView.setVisibility(View.GONE);
		totalPriceView = (TextView) findViewById(R.id.tv_total_price);


		mapContainer = (ViewGroup) findViewById(R.id.map_container_);
		// The map area is half the screen width tall, so a 1080 px screen gives 540 px, with a top
		// margin of padding_8 separating it from the section above.
		LinearLayout.LayoutParams mapLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getContext().getResources().getDisplayMetrics().widthPixels / 2);
		mapLayoutParams.setMargins(0, getResources().getDimensionPixelSize(R.dimen.padding_8), 0, 0);
		mapContainer.setLayoutParams(mapLayoutParams);

		callButton = (CallButtonView) findViewById(R.id.call_me_);
		// The call button, like the other views wired to clickListener, is dispatched by view id
		// in onClick.
		callButton.setOnClickListener(clickListener);
		noSafeLayout = findViewById(R.id.no_safe_layout_);
		reservationNumberView = (TextView) findViewById(R.id.reservation_number_);
		userNameView = (TextView) findViewById(R.id.user_name_);
		userPhoneView = (TextView) findViewById(R.id.user_phono_);

		safeLayout = findViewById(R.id.safe_layout_);
		safeUserNameView = (TextView) findViewById(R.id.safe_user_name_);
		safePhoneView = (TextView) findViewById(R.id.safe_phone_number_);
		safePhoneInfoView = (TextView) findViewById(R.id.safe_phone_number_info_);
		safeReservationNumberView = (TextView) findViewById(R.id.safe_reservation_number_);

		setupTitleView();
		titleView.setTitle(R.string.extrm_reservation_detail);
		// The share icon on the title view is hidden, so this screen starts no share from its
		// title bar.
		titleView.getShare().setVisibility(View.GONE);

		loadReservationDetail();
	}

	/**
	 * Routes title-view taps to onClick and sets its background with 0f before any scroll.
	 * onScrollChanged then passes scroll positions on to the title view.
	 */
	protected void setupTitleView() {
		titleView.setOnClickListener(clickListener);
		titleView.setBgDrawable(0f);

	}

	/**
	 * Requests the detail for the bean's paymentUid. The response is accepted only when the
	 * product uid is above 0 and there is at least one order. For example, productUid 0, or an
	 * empty orders list, leads to the no-data dialog instead of updateView.
	 */
	private void loadReservationDetail() {
		ApiRequest<TicketsDetail> apiRequest = ExtrmApi.paymentIF().getReservationDetail(getBean().paymentUid);
		apiRequest.setLoadingBar(loadingBar);
		apiRequest.sendApi(getActivity(), new ApiCallback<TicketsDetail>(){
			@Override public void onSuccess(TicketsDetail bean, String response) {
				Logger2.d("MainListDao : " + bean.toString());
				if(bean.payment.productUid > 0 && bean.payment.orders.size()>0){
					updateView(bean);
				}else{
					// The no-data dialog finishes the activity when its button is pressed, so an
					// empty reservation never stays on screen.
					showNoDataDialog();
				}
			}
			// A network failure offers a retry that sends the same request again. Each failure
			// opens a new dialog, so repeated failures can stack several of them.
			@Override public void onError(Activity activity, int code, Throwable t) {
				CommonUtils.DialogBuilder(activity)
						.content(activity.getString(R.string.no_connect_network))
						.buttonsGravity(GravityEnum.END)
						.neutralText(R.string.retry)
						.onNeutral(new MaterialDialog.SingleButtonCallback() {
							@Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
								loadReservationDetail();
							}
						})
						.show();
			}
		});
	}


	/**
	 * Asks the server to resend the reservation SMS for the same paymentUid. The request is
	 * flagged with setNoBody and typed as Object, so the callback uses only the fact that it
	 * succeeded and shows a one-button confirmation.
	 */
	private void sendReservationSms() {
		ApiRequest<Object> apiRequest = ExtrmApi.paymentIF().getReservationSendSms(getBean().paymentUid);
		apiRequest.setLoadingBar(loadingBar);
		apiRequest.setNoBody(true);
		apiRequest.sendApi(getActivity(), new ApiCallback<Object>(){
			@Override public void onSuccess(Object bean, String response) {
				Logger2.d("MainListDao : " + response.toString());
				// The dialog is built with getContext() rather than the Activity passed to
				// onError, and its OK button only dismisses it.
				new MaterialDialog.Builder(getContext()).typeface(Typekit.getInstance().get(Typekit.Style.Medium), Typekit.getInstance().get(Typekit.Style.Regular))
				            .content(R.string.extrm_reservation_send_sms_go)
				            .contentColorRes(R.color.color_text_dark_primary)
				            .positiveText(R.string.ok_)
				            .positiveColorRes(R.color.color_text_button_teal)
				            .onPositive(new MaterialDialog.SingleButtonCallback(){
					            @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
						            dialog.dismiss();
					            }
				            })
				            .show();

			}
			// The retry on a failed SMS send calls sendReservationSms again.
			@Override public void onError(Activity activity, int code, Throwable t) {
				CommonUtils.DialogBuilder(activity)
						.content(activity.getString(R.string.no_connect_network))
						.buttonsGravity(GravityEnum.END)
						.neutralText(R.string.retry)
						.onNeutral(new MaterialDialog.SingleButtonCallback() {
							@Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
								sendReservationSms();
							}
						})
						.show();
			}
		});
	}


	/**
	 * Casts the response to TicketsDetail and stores it first, so the click listeners set further
	 * down read the same object. Each call appends a new set of order cells to OrdersLay.
	 */
	@Override public void updateView(Object bean) {
		// Every exception raised while binding ends in the catch at the end, which logs it and
		// shows a message; a missing field still leaves the screen partly filled.
		try {

			ticketsDetail = (TicketsDetail) bean;

			// The panorama is loaded only when present. Without it, topImage keeps whatever the
			// layout gives it, but it still opens the product page when tapped.
			if (!CommonUtils.isEmpty(((TicketsDetail) bean).payment.product.panorama))
				ImageLoader.getFullBuilder(((TicketsDetail) bean).payment.product.panorama.filePath).into(topImage);

			topImage.setOnClickListener(clickListener);

			nameView.setText(((TicketsDetail) bean).payment.productName);

			calltop_divider.setVisibility(View.VISIBLE);


			// One cell per order, inflated with a null parent and attached at the end of the loop.
			// Its pin rows go into that cell's own lay_ticket_item.
			for(int i = 0; i < ((TicketsDetail) bean).payment.orders.size(); i++) {
				View orderView = View.inflate(getContext(), R.layout.cell_extrm_reservation_item, null);
				TextView tv_data_ = orderView.findViewById(R.id.tv_data_);
				TextView tv_option_name_ = orderView.findViewById(R.id.tv_option_name_);
				LinearLayout lay_caption_ = orderView.findViewById(R.id.lay_caption_);
				TextView tv_price_ = orderView.findViewById(R.id.tv_price_);
				TextView tv_order_count_ = orderView.findViewById(R.id.tv_order_count_);
				LinearLayout lay_ticket_ = orderView.findViewById(R.id.lay_ticket_);
				LinearLayout lay_ticket_item = orderView.findViewById(R.id.lay_ticket_item);

				LinearLayout lay_barcode_item_ = orderView.findViewById(R.id.lay_barcode_item_);
				LinearLayout lay_class_sub_msg = orderView.findViewById(R.id.lay_class_sub_msg);

				TextView tv_min_count = orderView.findViewById(R.id.tv_min_count);
				// The currentApplyCount checks run in order and the first match wins: 0 is red,
				// between 1 and minApplyCount minus 1 is one colour, minApplyCount up to
				// maxApplyCount is another, and a count above maxApplyCount is marked as closed.
				TextView tv_current_count = orderView.findViewById(R.id.tv_current_count);
				TextView tv_class_message = orderView.findViewById(R.id.tv_class_message);


				tv_option_name_.setText(((TicketsDetail) bean).payment.orders.get(i).itemName);

				// The sale total is formatted with MyConstants.D_Format and then placed into the
				// money format string, so the number's grouping comes from that formatter.
				tv_price_.setText(getString(R.string.extrm_money_format_02, MyConstants.D_Format.format(((TicketsDetail) bean).payment.orders.get(i).saleTotalPrice)));

				tv_order_count_.setText(getString(R.string.like_count, ((TicketsDetail) bean).payment.orders.get(i).orderCount));


				// Ticket code CLASS, matched case-insensitively, selects the class view:
				// reservedAt as the date, minimum and current applicant counts, and the class
				// message. Every other ticket code shows validEndedAt and only the pin list.
				if(((TicketsDetail) bean).payment.product.ticketCode.equalsIgnoreCase("CLASS")) {
						lay_ticket_.setVisibility(View.VISIBLE);
						lay_class_sub_msg.setVisibility(View.VISIBLE);
						tv_data_.setText(((TicketsDetail) bean).payment.orders.get(i).reservedAt);

						tv_min_count.setText(getString(R.string.extrm_class_mincount, ((TicketsDetail) bean).payment.orders.get(i).minApplyCount));

						tv_current_count.setText(getString(R.string.extrm_class_currentcount, ((TicketsDetail) bean).payment.orders.get(i).currentApplyCount));

						// A non-empty class message is shown with a leading "*"; an empty one
						// hides the view.
						if(!CommonUtils.isEmpty(((TicketsDetail) bean).payment.orders.get(i).classStatusMessage)) {
							tv_class_message.setText("*"+((TicketsDetail) bean).payment.orders.get(i).classStatusMessage);
						}
						else{
							tv_class_message.setVisibility(View.GONE);
						}

						// Worked example with minApplyCount 5 and maxApplyCount 10: a count of 0
						// is r500, 3 is lb700, 7 is t500, and 12 turns r500, replaces the count
						// text with the closed message and hides the minimum-count line.
						if(((TicketsDetail) bean).payment.orders.get(i).currentApplyCount==0) {
							tv_current_count.setTextColor(getContext().getResources().getColor(R.color.r500));
						}
						else if(((TicketsDetail) bean).payment.orders.get(i).currentApplyCount>0 && ((TicketsDetail) bean).payment.orders.get(i).currentApplyCount <((TicketsDetail) bean).payment.orders.get(i).minApplyCount) {
							tv_current_count.setTextColor(getContext().getResources().getColor(R.color.lb700));
						}
						else if(((TicketsDetail) bean).payment.orders.get(i).currentApplyCount >=((TicketsDetail) bean).payment.orders.get(i).minApplyCount && ((TicketsDetail) bean).payment.orders.get(i).currentApplyCount <=((TicketsDetail) bean).payment.orders.get(i).maxApplyCount) {
							tv_current_count.setTextColor(getContext().getResources().getColor(R.color.t500));
						}
						else if(((TicketsDetail) bean).payment.orders.get(i).currentApplyCount >((TicketsDetail) bean).payment.orders.get(i).maxApplyCount) {
							tv_current_count.setTextColor(getContext().getResources().getColor(R.color.r500));
							tv_current_count.setText(getContext().getResources().getString(R.string.extrm_class_reservation_end));
							tv_min_count.setVisibility(View.GONE);
						}


						// One row per pin shows the pin number and its status text, coloured by
						// status code.
						for(int j = 0; j < ((TicketsDetail) bean).payment.orders.get(i).pins.size(); j++){
							View ticketItemView = View.inflate(getContext(), R.layout.cell_extrm_ticket_item, null);
							TextView tv_ticket_number_ = ticketItemView.findViewById(R.id.tv_ticket_number_);
							TextView tv_ticket_status_ = ticketItemView.findViewById(R.id.tv_ticket_status_);

							tv_ticket_number_.setText(((TicketsDetail) bean).payment.orders.get(i).pins.get(j).pin);

							// Enum valueOf throws IllegalArgumentException for any status code
							// with no matching constant. The catch around updateView then stops
							// the whole render, leaving later orders, prices and the map unset
							// and showing only a short message.
							tv_ticket_status_.setText(ExtrmReservationStatusCode.valueOf(((TicketsDetail) bean).payment.orders.get(i).pins.get(j).statusCode.code).getStatusCode());

							// In the class branch, CANCEL_REQUEST, CANCEL and REFUND all use r500.
							// Any other code that passed valueOf keeps the row layout's default
							// colour.
							if (((TicketsDetail) bean).payment.orders.get(i).pins.get(j).statusCode.code.equalsIgnoreCase("NO_USE")) {
								tv_ticket_status_.setTextColor(getResources().getColor(R.color.lb700));
							} else if (((TicketsDetail) bean).payment.orders.get(i).pins.get(j).statusCode.code.equalsIgnoreCase("USE")) {
								tv_ticket_status_.setTextColor(getResources().getColor(R.color.t500));
							} else if (((TicketsDetail) bean).payment.orders.get(i).pins.get(j).statusCode.code.equalsIgnoreCase("CANCEL_REQUEST") ||
									( ( TicketsDetail ) bean ).payment.orders.get( i ).pins.get( j ).statusCode.code.equalsIgnoreCase( "CANCEL" ))
							{
								tv_ticket_status_.setTextColor( getResources().getColor( R.color.r500 ));
							}else if (((TicketsDetail) bean).payment.orders.get( i ).pins.get( j ).statusCode.code.equalsIgnoreCase( "REFUND" ))
							{
								tv_ticket_status_.setTextColor( getResources().getColor( R.color.r500 ));

							}


							lay_ticket_item.addView( ticketItemView );
						}



				}
				else {

						lay_ticket_.setVisibility(View.VISIBLE);


					// Non-class orders show the validity end date in the same tv_data_ slot that
					// class orders use for the reservation date.
					tv_data_.setText(((TicketsDetail) bean).payment.orders.get(i).validEndedAt);

						for(int j = 0; j < ((TicketsDetail) bean).payment.orders.get(i).pins.size(); j++){
							View ticketItemView = View.inflate(getContext(), R.layout.cell_extrm_ticket_item, null);
							TextView tv_ticket_number_ = ticketItemView.findViewById(R.id.tv_ticket_number_);
							TextView tv_ticket_status_ = ticketItemView.findViewById(R.id.tv_ticket_status_);

							tv_ticket_number_.setText(((TicketsDetail) bean).payment.orders.get(i).pins.get(j).pin);

							// As in the class branch, an unknown pin status code throws here and
							// ends the render through the outer catch.
							tv_ticket_status_.setText(ExtrmReservationStatusCode.valueOf(((TicketsDetail) bean).payment.orders.get(i).pins.get(j).statusCode.code).getStatusCode());

							if (((TicketsDetail) bean).payment.orders.get(i).pins.get(j).statusCode.code.equalsIgnoreCase( "NO_USE" )) {
								tv_ticket_status_.setTextColor( getResources().getColor( R.color.lb700 ));
							} else if (((TicketsDetail) bean).payment.orders.get(i).pins.get(j).statusCode.code.equalsIgnoreCase( "USE" )) {
								tv_ticket_status_.setTextColor( getResources().getColor( R.color.t500 ));
							} else if (((TicketsDetail) bean).payment.orders.get(i).pins.get(j).statusCode.code.equalsIgnoreCase( "CANCEL_REQUEST" )) {
								tv_ticket_status_.setTextColor( getResources().getColor( R.color.r400 ));
							}else if (((TicketsDetail) bean).payment.orders.get(i).pins.get(j).statusCode.code.equalsIgnoreCase( "CANCEL" )) {
								tv_ticket_status_.setTextColor( getResources().getColor( R.color.r500 ));
							}else if (((TicketsDetail) bean).payment.orders.get(i).pins.get(j).statusCode.code.equalsIgnoreCase( "REFUND" )) {
								tv_ticket_status_.setTextColor( getResources().getColor( R.color.r500 ));
							}


							lay_ticket_item.addView( ticketItemView );
						}
				}

				OrdersLay.addView(orderView);


			}
			// The order, discount and payment amounts are shown exactly as the server formatted
			// them; nothing is computed here.
			displayOrderAmount.setText(((TicketsDetail) bean).payment.displayOrderAmount);

			displayDiscountAmount.setText(((TicketsDetail) bean).payment.displayDiscountAmount);


			totalPriceView.setText(((TicketsDetail) bean).payment.displayPaymentAmount);

			noSafeLayout.setVisibility(View.VISIBLE);
			safeLayout.setVisibility(View.GONE);
			reservationNumberView.setText(((TicketsDetail) bean).payment.orderNumber);
			userNameView.setText(((TicketsDetail) bean).payment.reservationName);

			// Sets the call button's label at index 0 to the call menu text.
			callButton.updateLabel(0, getContext().getString(R.string.leave_dialog_menu_call));


			// The payment status falls into three colour groups: active states such as NO_USE,
			// PART_DECIDE, DECIDE and APPLY get r500; cancel and refund states get ntm72; any
			// other code gets ntm56.
			if (((TicketsDetail) bean).payment.statusCode.code.equalsIgnoreCase("NO_USE") || ((TicketsDetail) bean).payment.statusCode.code.equalsIgnoreCase("PART_DECIDE") || ((TicketsDetail) bean).payment.statusCode.code.equalsIgnoreCase("DECIDE") || ((TicketsDetail) bean).payment.statusCode.code.equalsIgnoreCase("APPLY") ){
				statusView.setTextColor(ContextCompat.getColor( getContext(), R.color.color_text_light_primary ));
				statusView.setBackgroundResource(R.color.r500);
			}
			else if (((TicketsDetail) bean).payment.statusCode.code.equalsIgnoreCase("CANCEL") ||
					((TicketsDetail) bean).payment.statusCode.code.equalsIgnoreCase("REFUND") ||
					((TicketsDetail) bean).payment.statusCode.code.equalsIgnoreCase( "CANCEL_REQUEST" ) ||
					((TicketsDetail) bean).payment.statusCode.code.equalsIgnoreCase( "PART_CANCEL_REQUEST" ) ||
					((TicketsDetail) bean).payment.statusCode.code.equalsIgnoreCase("CLASS_CANCEL")){
				statusView.setTextColor(ContextCompat.getColor( getContext(), R.color.color_text_light_primary ));
				statusView.setBackgroundResource(R.color.ntm72);
			}
			else {
				statusView.setTextColor(ContextCompat.getColor( getContext(), R.color.color_text_light_primary ));
				statusView.setBackgroundResource(R.color.ntm56);
			}



			// The cancel entry is shown only for NO_USE, PART_DECIDE, PART_CANCEL, PART_USE and
			// PART_REFUND. send_msg_ is hidden in both branches, so the SMS resend is not
			// reachable from this layout after a successful bind.
			if (((TicketsDetail) bean).payment.statusCode.code.equalsIgnoreCase("NO_USE") ||
					((TicketsDetail) bean).payment.statusCode.code.equalsIgnoreCase("PART_DECIDE") ||
					((TicketsDetail) bean).payment.statusCode.code.equalsIgnoreCase( "PART_CANCEL" ) ||
					((TicketsDetail) bean).payment.statusCode.code.equalsIgnoreCase( "PART_USE" ) ||
					((TicketsDetail) bean).payment.statusCode.code.equalsIgnoreCase("PART_REFUND")){
				findViewById(R.id.send_msg_).setVisibility(View.GONE);
				findViewById(R.id.booking_cancel_layout_).setVisibility(View.VISIBLE);
			}
			else {
				findViewById(R.id.send_msg_).setVisibility(View.GONE);
				findViewById(R.id.booking_cancel_layout_).setVisibility(View.GONE);
			}

			// The option entry opens the product page, posting a product event with the uid and
			// price first, in the same way as a tap on the top image.
			findViewById(R.id.option_).setVisibility( View.VISIBLE);
			findViewById(R.id.option_).setOnClickListener(new SingleClickListener() {
				@Override
				public void onSingleClick(View v) {
					CriteoTracker.INSTANCE.post(new CriteoProductEvent(ticketsDetail.payment.productUid, ticketsDetail.payment.product.price));
					ExtrmBaseActivity.showProduct(getContext(),ticketsDetail.payment.productUid);
				}
			});

			// This valueOf runs after the status colours and buttons are set but before the phone
			// number, map, receipt and copy-address steps. An unknown payment status therefore
			// leaves the earlier parts filled and skips all the later ones.
			statusView.setText(ExtrmReservationStatusCode.valueOf(((TicketsDetail) bean).payment.statusCode.code).getStatusCode());



			statusView.setVisibility(View.VISIBLE);
			userPhoneView.setText(((TicketsDetail) bean).payment.reservationPhoneNumber);

			// The map area is filled only while it is still empty, so a later call to updateView
			// does not add a second map or image.
			if (mapContainer.getChildCount() == 0) {
				if (CommonUtils.isEmpty(((TicketsDetail) bean).payment.product.map)) {
					// runOnUiThread runs the block at once when already on the UI thread and
					// otherwise posts it. Either way, the MapView is created and attached on the
					// UI thread.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mapContainer.removeAllViews();
							// The live map is a MapView in the tappable map area: this screen's
							// (support library) fragment manager cannot host the map's fragment.
							FrameLayout buildingView = new FrameLayout(getContext());
							buildingView.setId(R.id.map_layout_);
							buildingView.setOnClickListener(clickListener);
							mapFragment = new MapView(getContext());
							// onCreate must reach the MapView before any other lifecycle call. The
							// flags then replay onStart and onResume if the activity is already in
							// those states.
							mapFragment.onCreate(null);
							if (activityStarted) mapFragment.onStart();
							if (activityResumed) mapFragment.onResume();
							buildingView.addView(mapFragment, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
							mapContainer.addView(buildingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
							mapContainer.setVisibility(View.VISIBLE);
							// The map loads asynchronously and calls back onMapReady on this
							// activity, which places the marker.
							mapFragment.getMapAsync(ExtrmReservationDetailActivity.this);
						}
					});
				} else {

					Logger2.d("bean.mappath : " + ((TicketsDetail) bean).payment.product.map);

					mapContainer.setVisibility(View.VISIBLE);
					// With attachToRoot true, inflate returns mapContainer itself, so the
					// findViewById calls that follow search the whole container for the image
					// cell's views.
					View mapView = LayoutInflater.from(getContext()).inflate(R.layout.cell_image_map, mapContainer, true);
					mapView.findViewById(R.id.map_layout_).setOnClickListener(clickListener);
					ImageView place = (ImageView) mapView.findViewById(R.id.place_);
					TextView addresstextview = (TextView)mapView.findViewById(R.id.address_);
					addresstextview.setText(((TicketsDetail) bean).payment.product.getFullAddress());
					if (!CommonUtils.isEmpty(((TicketsDetail) bean).payment.product.map.filePath))
						ImageLoader.getFullBuilder(((TicketsDetail) bean).payment.product.map.filePath).into(place);
				}
			}

			// The receipt entry and its divider appear only when the payment has a receipt URL,
			// which need_receipt_ opens in onClick.
			if (!CommonUtils.isEmpty(((TicketsDetail) bean).payment.receipt)) {
				findViewById(R.id.need_receipt_).setVisibility(View.VISIBLE);
				findViewById(R.id.divider_).setVisibility(View.VISIBLE);
			}else {
				findViewById(R.id.need_receipt_).setVisibility(View.GONE);
				findViewById(R.id.divider_).setVisibility(View.GONE);
			}

			// The copy-address listener is set only on this path, so it stays unset when binding
			// fails earlier.
			findViewById(R.id.copy_addr_).setOnClickListener(clickListener);
		} catch (Exception e){
			Logger2.e(e);
			ToastUtil.show(getContext(), R.string.no_data_from_server);
		}
	}

	/**
	 * Handles the CUSTOMER_CHECK response sent from onPermissionGranted. The call starts only if
	 * the request succeeded, the response's data reports a status, and CALL_PHONE is still
	 * granted; every other outcome shows the same toast.
	 */
	@Override protected void onApiResult(ApiManager api, int what, boolean success, Object bean, Exception e) {
		switch (api) {
			case CUSTOMER_CHECK:
				if (success) {
					if (((BaseResponse) bean).getData().hasStatus()
							&& ContextCompat.checkSelfPermission(getContext(), callPermission) == PackageManager.PERMISSION_GRANTED) {
						// The number dialled comes from appInfo.config, not from the reservation.
						startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + appInfo.config.getTel())));
					} else
						ToastUtil.show(getContext(), R.string.you_can_not_connect_app_center);
				} else
					ToastUtil.show(getContext(), R.string.you_can_not_connect_app_center);
				break;
		}
	}

	/**
	 * The flag is set before forwarding, so a MapView created while this activity is resumed also
	 * gets onResume from updateView.
	 */
	@Override protected void onResume() {
		activityResumed = true;
		if (mapFragment != null) mapFragment.onResume();
		super.onResume();
	}

	@Override public void onStart() {
		activityStarted = true;
		if (mapFragment != null) mapFragment.onStart();
		super.onStart();
	}

	/**
	 * Clearing the flag first means a MapView created while the activity is paused is not resumed
	 * until the next onResume.
	 */
	@Override public void onPause() {
		activityResumed = false;
		if (mapFragment != null) mapFragment.onPause();
		super.onPause();
	}

	@Override public void onStop() {
		activityStarted = false;
		if (mapFragment != null) mapFragment.onStop();
		super.onStop();
	}

	/**
	 * Only onDestroy is forwarded here. The MapView receives no low-memory or save-state calls
	 * from this activity.
	 */
	@Override protected void onDestroy() {
		if (mapFragment != null) mapFragment.onDestroy();
		super.onDestroy();
	}

	/**
	 * Used when the response has no product or no orders. Pressing OK closes the activity, because
	 * there is nothing to show.
	 */
	protected void showNoDataDialog() {
		CommonUtils.DialogBuilder(getContext()).content(R.string.no_data_from_server).buttonsGravity(GravityEnum.CENTER).neutralText(R.string.ok_).onNeutral(new MaterialDialog.SingleButtonCallback() {
			@Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
				finish();
			}
		}).show();
	}

	/**
	 * The base class handles the click first. The switch then routes by view id, and both the live
	 * map frame and the static map cell use map_layout_.
	 */
	@Override public void onClick(View v) {
		super.onClick(v);
		Logger2.d("onClick : onClickonClickonClickonClick");
		switch (v.getId()) {
			case R.id.call_me_:
				// TedPermission answers through onPermissionGranted, which asks for confirmation,
				// or onPermissionDenied, which does nothing here.
				new TedPermission(getContext()).setPermissionListener(this).setDeniedMessage(R.string.call_permission_again).setPermissions(callPermission).check();
				break;
			case R.id.share_:
				Share();
				break;
			case R.id.find_road_:
				// The picker lists MyConstants.ROAD_RES_IDS by string resource, and the chosen
				// title id is what itemClickListener switches on.
				itemPicker = new ItemPickerDialog(getContext(), R.string.find_road, MyConstants.ROAD_RES_IDS);
				itemPicker.setOnItemClickListener(itemClickListener);
				itemPicker.show();
				break;
			case R.id.send_msg_:

				// Asks for confirmation before sendReservationSms runs; cancel only dismisses the
				// dialog.
				new MaterialDialog.Builder(getContext()).typeface(Typekit.getInstance().get(Typekit.Style.Medium), Typekit.getInstance().get(Typekit.Style.Regular))
				            .title(R.string.extrm_reservation_send_sms)
						              .content(R.string.extrm_reservation_send_sms_sub)
				            .contentColorRes(R.color.color_text_dark_primary)
				            .positiveText(R.string.ok_)
				            .positiveColorRes(R.color.color_text_button_teal)
				            .negativeText(R.string.cancel)
				            .negativeColorRes(R.color.color_text_dark_secondary)
				            .onPositive(new MaterialDialog.SingleButtonCallback(){
					            @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
						            sendReservationSms();
					            }
				            }).onNegative(new MaterialDialog.SingleButtonCallback() {
						@Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
							dialog.dismiss();
						}
					}).show();


				break;
			case R.id.need_receipt_:
				// Opens the receipt URL with ACTION_VIEW. This entry is visible only when the
				// receipt is non-empty.
				Intent intent = new Intent( Intent.ACTION_VIEW );
				intent.setData(Uri.parse(ticketsDetail.payment.receipt));
				startActivity(intent);
				break;
			case R.id.booking_cancel_layout_:
				{
					// ABLE_CANCEL opens the cancel screen for a partial cancel (extra_cancel_all
					// false). Any other cancel status goes to Canceldialog, which explains why
					// cancelling is limited.
					if(ticketsDetail.payment.cancelStatusCode.equalsIgnoreCase("ABLE_CANCEL") ) {
						Intent i = new Intent(getContext(), ExtrmReservationCancelActivity.class);
						i.setData(DataProvider.putData(getContext(), ticketsDetail));
						i.putExtra("extra_cancel_all",false);
						// Request code 1999 is the one onActivityResult checks to close this
						// screen after a completed cancel.
						startActivityForResult(i, 1999);
					}else {
						Canceldialog();
					}
				}
				break;
			case R.id.copy_addr_:

				// Copies the product's full address, as built by getFullAddress, and confirms with
				// a toast.
				CommonUtils.copyToClipboard(this, ticketsDetail.payment.product.getFullAddress());
				ToastUtil.show(getContext(), R.string.copy_adress);
				break;

				case R.id.image_:
				    CriteoTracker.INSTANCE.post(new CriteoProductEvent(ticketsDetail.payment.productUid, ticketsDetail.payment.product.price));
				ExtrmBaseActivity.showProduct(getContext(),ticketsDetail.payment.productUid);
				break;

				// Opens the single-map screen with the product's title, address, latitude and
				// longitude as extras.
				case R.id.map_layout_: {
					Intent i = new Intent(getContext(), MapSingleActivity.class);
					i.putExtra("EXTRA_STR_PRODUCT_TITLE",ticketsDetail.payment.productName);
					i.putExtra("EXTRA_STR_PRODUCT_ADDRESS",ticketsDetail.payment.product.getFullAddress());
					i.putExtra("EXTRA_DOUBLE_LOCATION_LAT",ticketsDetail.payment.product.latitude);
					i.putExtra("EXTRA_DOUBLE_LOCATION_LNG",ticketsDetail.payment.product.longitude);
					startActivity(i);
					break;
				}
			default:
				break;
		}
	}


	/**
	 * Maps cancelStatusCode to a message and sets cancelAllOnly. If the code matches none of the
	 * four, the message stays empty and cancelAllOnly keeps the value an earlier call left.
	 */
	public void Canceldialog(){
		String cancel_msg = "";
		if(ticketsDetail.payment.cancelStatusCode.equalsIgnoreCase("UNABLE_CANCEL")) {
			cancel_msg = getString(R.string.extrm_reservation_cancel_unable);
			cancelAllOnly = false;
		}else if(ticketsDetail.payment.cancelStatusCode.equalsIgnoreCase("ONLY_ALL_CANCEL_BY_COUPON")) {
			cancel_msg = getString(R.string.extrm_reservation_cancel_only_all);
			cancelAllOnly = true;
		}else if(ticketsDetail.payment.cancelStatusCode.equalsIgnoreCase("UNABLE_CANCEL_BY_COUPON")) {
			cancel_msg = getString(R.string.extrm_reservation_cancel_unable_coupon);
			cancelAllOnly = false;
		}else if(ticketsDetail.payment.cancelStatusCode.equalsIgnoreCase("UNABLE_CANCEL_ALREADY")) {
			cancel_msg = getString(R.string.extrm_reservation_cancel_already);
			cancelAllOnly = false;
		}
		// 전체 취소만 가능
		if(cancelAllOnly){
			// The all-only case offers OK and cancel. OK opens the cancel screen with
			// extra_cancel_all true, under the same request code 1999.
			new MaterialDialog.Builder(getContext()).typeface(Typekit.getInstance().get(Typekit.Style.Medium), Typekit.getInstance().get(Typekit.Style.Regular))
					.content(cancel_msg)
					.contentColorRes(R.color.color_text_dark_primary)
					.positiveText(R.string.ok_)
					.positiveColorRes(R.color.color_text_button_teal)
					.negativeText(R.string.cancel)
					.negativeColorRes(R.color.color_text_dark_secondary)
					.onPositive(new MaterialDialog.SingleButtonCallback(){
						@Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
							// cancelAllOnly is read again when the button is pressed, so any
							// change to the field between showing the dialog and pressing OK
							// decides the outcome.
							if(cancelAllOnly){
								Intent i = new Intent(getContext(), ExtrmReservationCancelActivity.class);
								i.setData(DataProvider.putData(getContext(), ticketsDetail));
								i.putExtra("extra_cancel_all",true);
								startActivityForResult(i, 1999);
							}
						}
					}).onNegative(new MaterialDialog.SingleButtonCallback() {
						@Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
							dialog.dismiss();
						}
					}).show();
		}else{
			// Every other case only informs: a single OK button that dismisses the dialog.
			new MaterialDialog.Builder(getContext()).typeface(Typekit.getInstance().get(Typekit.Style.Medium), Typekit.getInstance().get(Typekit.Style.Regular))
				  .content(cancel_msg)
				  .contentColorRes(R.color.color_text_dark_primary)
				  .positiveText(R.string.ok_)
				  .positiveColorRes(R.color.color_text_button_teal)
				  .onPositive(new MaterialDialog.SingleButtonCallback(){
					  @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
						  dialog.dismiss();
					  }
				  }).show();
		}
	}

	/**
	 * 공유 처리
	 */

	public void Share(){
		// Builds the share dialog in its extreme mode. Only the send_kakao_ button id is handled
		// in the listener; taps on other ids fall through the switch.
		final ShareDialog2 dialog = new ShareDialog2(getContext());
		dialog.setExtrmDialog(true);

		dialog.setOnClickListener(new SingleClickListener(){
			@Override
			public void onSingleClick(View v) {
				switch (v.getId()){
					case R.id.send_kakao_:
						try {
							// Template values are built with String.valueOf, so a null name or
							// address is sent as the text "null". A null panorama, however, throws
							// before the send and is caught below.
							Map<String, String> templateParams = new HashMap<>();
							templateParams.put("productUid", String.valueOf(ticketsDetail.payment.productUid));
							templateParams.put("filePath", String.valueOf(ticketsDetail.payment.product.panorama.filePath));
							templateParams.put("name", String.valueOf(ticketsDetail.payment.productName));
							templateParams.put("address", String.valueOf(ticketsDetail.payment.product.getFullAddress()));
							Logger2.d("params : " + templateParams.toString());
							// The send result arrives later through these callbacks. Both
							// callbacks hide the loading bar that is shown right after this call
							// returns.
							KakaoLinkService.getInstance().sendCustom(getContext(), getString(R.string.share_kakao_extrm_product), templateParams, new ResponseCallback<KakaoLinkResponse>() {
								@Override public void onFailure(final ErrorResult errorResult) {
									Logger.e(errorResult.toString());

									try {
										// On failure the error is cast to KakaoException. A
										// KakaoTalk-not-installed error logs an "install" click
										// event and opens the store page; a failed cast is only
										// logged.
										KakaoException ke = (KakaoException) errorResult.getException();
										if (ke.getErrorType() == KakaoException.ErrorType.KAKAOTALK_NOT_INSTALLED) {
											sendClickEvent("install");
											TManager.goToKakaoMarket(getContext());
										}
									} catch (Exception e) {
										Logger2.e(e);
									}

									if (!CommonUtils.isEmpty(loadingBar))
										loadingBar.setVisibility(View.GONE);
								}
								@Override public void onSuccess(KakaoLinkResponse result) {
									if (!CommonUtils.isEmpty(loadingBar))
										loadingBar.setVisibility(View.GONE);
								}
							});
							if (!CommonUtils.isEmpty(loadingBar))
								loadingBar.setVisibility(View.VISIBLE);
						} catch (Exception e) {
							// Any exception while building or sending hides the loading bar and
							// shows the failure toast.
							if (!CommonUtils.isEmpty(loadingBar)) loadingBar.setVisibility(View.GONE);
							ToastUtil.show(getContext(), R.string.fail_kakao);
						}


						break;
				}
			}
		});

		dialog.show();
	}
	/**
	 * Empty: this screen takes no action on these results.
	 */
	protected void onActionResult(int from, Object value) {

	}

	/**
	 * Only request 1999, the cancel screen, is handled. RESULT_OK finishes this screen; a cancel
	 * or any other result leaves it as it is.
	 */
	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == 1999){
			if(resultCode == Activity.RESULT_OK)
				finish();
		}
	}

	/**
	 * Does nothing until the detail has loaded. With data present, gestures are turned off so the
	 * small map stays fixed on the product.
	 */
	@Override public void onMapReady(GoogleMap googleMap) {

		Logger2.d("onMapReady");
		if (CommonUtils.isNotNull(ticketsDetail)) {
			googleMap.getUiSettings().setAllGesturesEnabled(false);

			MarkerOptions markerOptions = new MarkerOptions();
			markerOptions.position(ticketsDetail.payment.product.getPosition()).
					title(ticketsDetail.payment.product.getFullAddress()).
					icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_place)).
					visible(true);

			// The camera centre sits 0.0018 degrees of latitude north of the product at zoom 15.
			// For example, a product at latitude 37.5 centres the camera at 37.5018, which places
			// the marker below the middle of the view.
			googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(ticketsDetail.payment.product.latitude + 0.0018, ticketsDetail.payment.product.longitude), 15f));

			// showInfoWindow opens the marker's title (the full address) without a tap.
			googleMap.addMarker(markerOptions).showInfoWindow();
		}
	}

	/**
	 * Turns a picker choice into a scheme string plus a target application for tmanager. For an
	 * unmatched title, previous stays empty and application and scheme stay null, and they are
	 * passed on unchanged.
	 */
	private ItemPickerDialog.OnItemClickListener itemClickListener = new ItemPickerDialog.OnItemClickListener() {
		@Override public void onItemClick(@StringRes int title) {
			String previous = "";
			TManager.Applications application = null;
			String scheme = null;

			// Returns with a toast before any branch when the detail has not loaded, because every
			// scheme needs the product's coordinates.
			if(ticketsDetail == null){
				ToastUtil.show(getActivity(), getActivity().getString(R.string.detail_map_error_msg));
				return;
			}
			switch (title) {
				case R.string.naver_map:
					previous = "navermap";
					application = TManager.Applications.NAVERMAP;
					scheme = getString(R.string.navermaps_scheme, String.valueOf(ticketsDetail.payment.product.latitude), String.valueOf(ticketsDetail.payment.product.longitude), ticketsDetail.payment.productName);
					break;
				case R.string.daum_map:
					previous = "kakaomap";
					application = TManager.Applications.DAUMMAP;
					// This scheme starts from the last stored device location, read from
					// preferences. When none has been saved, it falls back to 0 for both latitude
					// and longitude.
					scheme = getString(R.string.daummaps_scheme, String.valueOf(PrefUtil.getDouble("pref_loc_latitude", 0D)), String.valueOf(PrefUtil.getDouble("pref_loc_longitude", 0D)), String.valueOf(ticketsDetail.payment.product.latitude), String.valueOf(ticketsDetail.payment.product.longitude));
					break;
				case R.string.kakao_navi:
					previous = "kakaonavi";
					application = TManager.Applications.KAKAONAVI;
					// With Locale.US, %f uses six decimal places and a period as the decimal mark.
					scheme = String.format(Locale.US, "%s|%f|%f", ticketsDetail.payment.productName, ticketsDetail.payment.product.latitude, ticketsDetail.payment.product.longitude);
					break;
				case R.string.tmap_navi:
					previous = "tmap";
					// tmanager is synced before the TMAP application is chosen, the only branch
					// that does this.
					tmanager.sync();
					application = TManager.Applications.TMAP;
					scheme = String.format(Locale.US, "%s|%f|%f", ticketsDetail.payment.productName, ticketsDetail.payment.product.latitude, ticketsDetail.payment.product.longitude);
					break;
				default:
					break;
			}

			// The click event is sent before the app launch, using the label chosen above.
			sendClickEvent(previous);

			tmanager.setScheme(scheme);
			tmanager.runApp(application);

			// The picker is closed and cleared so the next tap on find_road_ builds a new one.
			if (CommonUtils.isNotNull(itemPicker)) itemPicker.dismiss();
			itemPicker = null;
		}
	};




	/*=========================================================================================
	 * Easy permisson
	 =========================================================================================*/
	@Override public void onPermissionGranted() {
		// Confirms the call first. Only the positive button sends the CUSTOMER_CHECK request,
		// whose answer arrives in onApiResult.
		new MaterialDialog.Builder(getContext()).typeface(Typekit.getInstance().get(Typekit.Style.Medium), Typekit.getInstance().get(Typekit.Style.Regular))
				            .content(R.string.service_center_calling)
				            .contentColorRes(R.color.color_text_dark_primary)
				            .positiveText(R.string.popup_call_)
				            .positiveColorRes(R.color.color_text_button_teal)
				            .negativeText(R.string.cancel)
				            .negativeColorRes(R.color.color_text_dark_secondary)
				            .onPositive(new MaterialDialog.SingleButtonCallback() {
					            @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
						            // The empty anonymous TypeToken subclass tells the base api
						            // object to parse the response as BaseResponse.
						            api.sendApi(ApiManager.CUSTOMER_CHECK, new TypeToken<BaseResponse>() {

						            });
					            }
				            }).show();
	}
	/**
	 * A refusal needs no handling here; TedPermission was given the denied message to show.
	 */
	@Override public void onPermissionDenied(ArrayList<String> deniedPermissions) {}




	/*=========================================================================================
     * Easy scroll view
     =========================================================================================*/
	@Override public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
		// Passes each scroll position to the title view, always with true as the dragging
		// argument, whatever the caller reported.
		titleView.onScrollChanged(scrollY, firstScroll, true);

	}

	/**
	 * Left empty: only scroll positions matter to this screen.
	 */
	@Override public void onDownMotionEvent() {

	}

	/**
	 * Left empty, like the other touch callbacks.
	 */
	@Override public void onUpOrCancelMotionEvent(ScrollState scrollState) {

	}

	/**
	 * Left empty: the end of a scroll triggers nothing.
	 */
	@Override public void onScrollEnded(ObservableScrollView scrollView, int x, int y, int oldX, int oldY) {

	}




	/**
	 * Both hooks are empty: the detail loads once from initLayout, and the title view stands in
	 * for the toolbar.
	 */
	@Override protected void refreshData() {}
	@Override protected void initToolbar() {}
}
