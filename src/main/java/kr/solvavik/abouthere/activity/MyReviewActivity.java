/*
 * Shows the user's own review of one building. The building bean comes from the intent's data URI,
 * and the fetched review fills the header, the rating bars, the text, the image strip and the
 * owner's reply. Server replies arrive in handleApiResult. A successful fetch goes to updateView;
 * a timeout offers a retry, and any other failure closes the screen. Modify opens the review
 * editor with the review passed through DataProvider. Delete asks for confirmation, then on
 * success broadcasts "refresh" and closes. Receiving "refresh" here reloads user info and fetches
 * the review again.
 */
package kr.solvavik.abouthere.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.ReviewWriteImageAdapter;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.BuildingBean;
import kr.solvavik.abouthere.model.MyReviewResponse;
import kr.solvavik.abouthere.model.ReviewBean;
import kr.solvavik.abouthere.module.image.ImageLoadTask;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.DateFormats;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.UserStore;
import kr.solvavik.abouthere.widget.DividerItemDecoration2;
import kr.solvavik.abouthere.common.ui.FullAnimRatingBar;
import kr.solvavik.abouthere.widget.ObservableScrollView;
import kr.solvavik.abouthere.widget.ScrollState;
import kr.solvavik.abouthere.widget.ScrollViewCallbacks;
import kr.solvavik.abouthere.widget.SpacingItemDecoration;

/**
 * 나의 리뷰
 */
public class MyReviewActivity extends BaseActivity<BuildingBean> {
	/**
	 * Filled with the default display's metrics in initData.
	 */
	private DisplayMetrics displayMetrics = new DisplayMetrics();

	private ObservableScrollView scrollView;

	private View errorView;
	private TextView headerNameText;
	private TextView headerSubNameText;

	private ImageView headerImage;
	private View progressView;

	private TextView ratingText;
	private TextView writeDateText;
	private TextView ownerDateText;
	private TextView ownerNameText;

	private TextView reviewContentText;
	private TextView ownerContentText;
	private FullAnimRatingBar myRatingBar;
	private FullAnimRatingBar reviewRating1Bar;
	private FullAnimRatingBar reviewRating2Bar;
	private FullAnimRatingBar reviewRating3Bar;

	private RecyclerView reviewRecyclerView;
	private ReviewWriteImageAdapter imageAdapter;
	private ReviewBean review;
	/**
	 * True once the three sub-ratings of the current review have been multiplied by ten for the
	 * editor. updateView resets it to false for each new review, so repeated modify taps do not
	 * multiply twice.
	 */
	private boolean ratingsScaled;

	@BindView(R.id.back_) ImageView back;
	@BindView(R.id.title_) TextView title;
	@BindView(R.id.title_divider_) View titleDivider;

	/**
	 * Handles the "refresh" action, which this class also sends after a successful delete.
	 * userInfo is reloaded from UserStore first, then the review is requested again.
	 */
	protected BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			userInfo = UserStore.load(getContext());

			requestReview();
		}
	};

	@Override
	protected void initData() {
		super.initData();
		try {
			screenName = getString(R.string.ga_my_info_review);
			getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
			// requestReview and initViews later read this bean's room, URL and name.
			setBean(DataProvider.getData(getContext(), getIntent().getData(), BuildingBean.class));
			// Registered here and unregistered in onDestroy. If an exception is thrown earlier in
			// this block, registration is skipped and onDestroy tolerates the missing receiver.
			registerReceiver(refreshReceiver, new IntentFilter("refresh"));
		} catch (Exception e) {
		}
	}

	/**
	 * Requests the review tied to the building's room number (getDo_no). The reply is parsed as
	 * MyReviewResponse and handled in the REVIEW_MY case of handleApiResult.
	 */
	private void requestReview() {
		apiManager.sendApi(ApiManager.REVIEW_MY, new TypeToken<MyReviewResponse>() {}, getBean().getRoom().getDo_no());
	}

	@Override
	protected void setupContent(Bundle savedInstanceState) {
		setContentView(R.layout.activity_myreview);
	}

	@Override
	protected void initViews(boolean bindBean) {
		if (bindBean) {
			headerImage = (ImageView) findViewById(R.id.image_);
			errorView = findViewById(R.id.img_error_);
			progressView = findViewById(R.id.progress_);

			// The task gets the error and progress views alongside the header image, along with
			// the building's image URL.
			new ImageLoadTask(headerImage, errorView, progressView).execute(getBean().getUrl());

			// loadingView is shown and hidden by onApiStart and hideLoading, which both check it
			// with isEmpty first.
			loadingView = findViewById(R.id.loading_progress_);

			scrollView = (ObservableScrollView) findViewById(R.id.scroll_view_);
			scrollView.setSmoothScrollingEnabled(true);
			scrollView.addScrollViewCallbacks(new ScrollViewCallbacks() {
				@Override
				public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
					// The title divider appears only once the content has scrolled off the top:
					// scrollY 0 hides it, and any positive value shows it.
					titleDivider.setVisibility(scrollY > 0 ? View.VISIBLE : View.INVISIBLE);
				}

				@Override
				public void onDownMotionEvent() {}

				@Override
				public void onUpOrCancelMotionEvent(ScrollState scrollState) {}

				@Override
				public void onScrollEnded(ObservableScrollView scrollView, int l, int t, int oldl, int oldt) {}
			});

			writeDateText = (TextView) findViewById(R.id.myreview_write_date);
			ownerDateText = (TextView) findViewById(R.id.owner_date_);
			reviewContentText = (TextView) findViewById(R.id.review_content_);
			ownerContentText = (TextView) findViewById(R.id.owner_content_);
			ownerNameText = (TextView) findViewById(R.id.owner_name_);
			myRatingBar = (FullAnimRatingBar) findViewById(R.id.my_rating_);
			reviewRating1Bar = (FullAnimRatingBar) findViewById(R.id.review_rating_1_);
			reviewRating2Bar = (FullAnimRatingBar) findViewById(R.id.review_rating_2_);
			reviewRating3Bar = (FullAnimRatingBar) findViewById(R.id.review_rating_3_);

			headerNameText = (TextView) findViewById(R.id.header_name_);
			// This is a placeholder from the building bean; updateView overwrites it with the
			// review's getAname once data arrives.
			headerNameText.setText(getBean().getName());

			headerSubNameText = (TextView) findViewById(R.id.header_sub_name_);

			reviewRecyclerView = (RecyclerView) findViewById(R.id.review_recycler_view_);
			// A horizontal strip of review images, with divider and spacing decorations both sized
			// to padding_12.
			reviewRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
			reviewRecyclerView.addItemDecoration(new DividerItemDecoration2(getResources().getDimensionPixelSize(R.dimen.padding_12)));
			reviewRecyclerView.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.padding_12)));
			reviewRecyclerView.setHasFixedSize(true);

			ratingText = (TextView) findViewById(R.id.rating_);

			// The request is issued last, after every view that updateView writes into has been
			// found.
			requestReview();
		} else {
			scrollView = null;
			reviewRecyclerView = null;
			ratingText = null;
			headerSubNameText = null;
			headerNameText = null;
			reviewRating3Bar = null;
			reviewRating2Bar = null;
			reviewRating1Bar = null;
			myRatingBar = null;
			reviewContentText = null;
			ownerContentText = null;
			ownerDateText = null;
			writeDateText = null;
			headerImage = null;
			ownerNameText = null;
		}
	}

	@Override
	protected void setupToolbar() {
		back.setOnClickListener(clickListener);

		title.setText(R.string.myreview);
	}

	@Override
	protected void updateView(Object response) {
		// The response must be a MyReviewResponse. If its data is null, nothing on screen changes
		// and the modify and delete buttons stay without listeners.
		review = ((MyReviewResponse) response).getData();
		ratingsScaled = false;
		if (review != null) {
			// Copies the building's URL and name into the review, so the editor receives them with
			// it.
			review.setUrl(getBean().getUrl());
			review.setName(getBean().getName());

			findViewById(R.id.header_).setVisibility(View.VISIBLE);
			findViewById(R.id.myreview_container).setVisibility(View.VISIBLE);
			findViewById(R.id.modify_delete_).setVisibility(View.VISIBLE);

			headerNameText.setText(review.getAname());
			headerSubNameText.setText(review.getArmgname());

			// The text shows the raw epilrate, while every bar gets half the value: for example, 7
			// becomes 3.5 stars.
			ratingText.setText(getString(R.string.myreview_rating, String.valueOf(review.getEpilrate())));
			writeDateText.setText(review.getAepreg().toString(DateFormats.YYYY_MM_DD));
			myRatingBar.setRating(review.getEpilrate() / 2.0F);
			reviewRating1Bar.setRating(review.getArrate1() / 2.0F);
			reviewRating2Bar.setRating(review.getArrate2() / 2.0F);
			reviewRating3Bar.setRating(review.getArrate3() / 2.0F);
			reviewContentText.setText(review.getAepcont());

			// The adapter is rebuilt on each update. Tapping an image opens
			// SimpleImagePagerActivity with all image paths and the tapped position.
			if (!CommonUtils.isEmpty(review.getAepimg())) {
				reviewRecyclerView.setVisibility(View.VISIBLE);

				imageAdapter = new ReviewWriteImageAdapter(getContext(), ReviewWriteImageAdapter.Mode.LIST);
				imageAdapter.setOnItemClickListener(new OnItemClickListener() {
					@Override
					public void onItemClick(Object item, int position) {
						Intent intent = new Intent(getContext(), SimpleImagePagerActivity.class);
						intent.putExtra("EXTRA_ARRAY_STRING_IMG_PATHS", review.getImagePaths());
						intent.putExtra("EXTRA_INT_POSITION", position);
						startActivity(intent);
					}
				});
				reviewRecyclerView.setAdapter(imageAdapter);

				imageAdapter.setData(review.getAepimg());
			} else {
				// With no images, the old adapter is dropped and the strip is hidden, so a
				// previous review's images do not linger.
				imageAdapter = null;
				reviewRecyclerView.setAdapter(null);
				reviewRecyclerView.setVisibility(View.GONE);
			}

			// Only the first owner comment is shown; any later entries are ignored.
			if (!CommonUtils.isEmpty(review.getO_comm())) {
				findViewById(R.id.owner_container).setVisibility(View.VISIBLE);

				ownerDateText.setText(review.getO_comm().get(0).getAep_cmreg().toString(DateFormats.YYYY_MM_DD));
				ownerContentText.setText(review.getO_comm().get(0).getAep_cmcont());
				ownerNameText.setText(review.getO_comm().get(0).getUnick());
			} else {
				findViewById(R.id.owner_container).setVisibility(View.GONE);
			}

			// Listeners are attached only after a review has loaded, so onClick's modify and
			// delete branches always have a non-null review.
			findViewById(R.id.modify_).setOnClickListener(clickListener);
			findViewById(R.id.delete_).setOnClickListener(clickListener);
		}
	}

	@Override
	protected void onDestroy() {
		try {
			unregisterReceiver(refreshReceiver);
		} catch (IllegalArgumentException e) {
		}
		super.onDestroy();
	}

	@Override
	public void onClick(View view) {
		// Ids other than delete and modify, such as the back button, fall through to
		// super.onClick.
		switch (view.getId()) {
			case R.id.delete_:
				ReviewDeleteDialog();
				break;
			case R.id.modify_:
				Intent intent = new Intent(getContext(), ReviewWriteActivity.class);
				// ratings still on the small scale are multiplied by ten before editing
				if (!ratingsScaled && review.getArrate1() <= 10) {
					review.setArrate1(review.getArrate1() * 10);
				}
				if (!ratingsScaled && review.getArrate2() <= 10) {
					review.setArrate2(review.getArrate2() * 10);
				}
				if (!ratingsScaled && review.getArrate3() <= 10) {
					review.setArrate3(review.getArrate3() * 10);
				}
				// The flag is set even if no rating changed, so a second tap does not rescale
				// values that are already scaled.
				ratingsScaled = true;

				// Tells the editor to open this review in modify mode.
				review.setType(ReviewWriteActivity.Mode.MODIFY.ordinal());

				// The review is handed over as a data URI through DataProvider, the same way this
				// activity receives its own building bean.
				intent.setData(DataProvider.putData(getContext(), review));
				startActivity(intent);
				break;
		}
		super.onClick(view);
	}

	private void ReviewDeleteDialog() {
		// On yes, the whole review is sent with REVIEW_DELETE, and the reply is handled in
		// handleApiResult. The neutral "no" button has no callback.
		CommonUtils.DialogBuilder(getContext())
				   .content(R.string.review_delete_notice)
				   .buttonsGravity(GravityEnum.CENTER)
				   .neutralText(R.string.no_).neutralColorRes(R.color.color_text_dark_secondary)
				   .positiveText(R.string.yes_)
				   .onPositive(new MaterialDialog.SingleButtonCallback() {
					   @Override
					   public void onClick(MaterialDialog dialog, DialogAction which) {
						   apiManager.sendApi(1, ApiManager.REVIEW_DELETE, new TypeToken<BaseBean>() {}, review);
					   }
				   })
				   .show();
	}

	private void hideLoading() {
		if (!CommonUtils.isEmpty(loadingView)) {
			loadingView.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onApiStart(int mode, Object param) {
		if (!CommonUtils.isEmpty(loadingView)) {
			loadingView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void handleApiResult(ApiManager api, final int statusCode, final boolean success, final Object result, Exception e) {
		// Hidden first, so every outcome below, success or failure, clears the spinner.
		hideLoading();
		switch (api) {
			case REVIEW_MY:
				if (success) {
					updateView(result);
				} else {
					CommonUtils.DialogBuilder(getContext())
							   .content(statusCode == 408 ? R.string.no_connect_network : R.string.no_response_from_server_)
							   .buttonsGravity(GravityEnum.CENTER)
							   .neutralText(R.string.ok_)
							   .onNeutral(new MaterialDialog.SingleButtonCallback() {
								   @Override
								   public void onClick(MaterialDialog dialog, DialogAction which) {
									   if (statusCode == 408) {
										   requestReview();
									   } else {
										   finish();
									   }
								   }
							   })
							   .show();
				}
				break;
			case REVIEW_DELETE:
				if (success) {
					// Sends the refresh action, then closes this screen.
					sendBroadcast(new Intent("refresh"));
					finish();
				} else {
					// If a body came back, its server message is shown as a toast. Otherwise a
					// dialog with only OK appears, and no retry is offered.
					if (CommonUtils.isNotNull(result)) {
						ToastUtil.show(getContext(), ((BaseBean) result).getMsg());
					} else {
						CommonUtils.DialogBuilder(getContext())
								   .content(statusCode == 408 ? R.string.no_connect_network : R.string.no_response_from_server_)
								   .buttonsGravity(GravityEnum.CENTER)
								   .neutralText(R.string.ok_)
								   .show();
					}
				}
				break;
		}
	}
}
