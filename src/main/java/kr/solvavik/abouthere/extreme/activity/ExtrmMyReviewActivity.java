/*
 * Shows a single review with its product header, rating, text, attached media and the first
 * comment on it, and lets the user modify or delete it. A ReviewCheckDao first arrives through the
 * intent's data URI in initData and is stored with setBean. When a review_uid extra is present,
 * onResume fetches the review again each time, stores it with setBean and then fills the views
 * through updateView. The modify and delete handlers read the review back through getBean, so they
 * depend on setBean having run first. A "refresh" broadcast receiver is registered in initData and
 * unregistered in onDestroy, and it reloads the user from UserStore.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.app.Activity;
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

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.activity.SimpleImagePagerActivity;
import kr.solvavik.abouthere.extreme.adapter.ReviewMediaAdapter;
import kr.solvavik.abouthere.extreme.model.BundleReviewWrite;
import kr.solvavik.abouthere.extreme.net.ExtrmApi;
import kr.solvavik.abouthere.extreme.net.model.dao.ReviewCheckDao;
import kr.solvavik.abouthere.extreme.net.model.dao.ReviewWriteDao;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.model.ReviewBean;
import kr.solvavik.abouthere.module.image.ImageLoader;
import kr.solvavik.abouthere.extreme.net.request.ApiCallback;
import kr.solvavik.abouthere.extreme.net.request.ApiRequest;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.UserStore;
import kr.solvavik.abouthere.widget.DividerItemDecoration2;
import kr.solvavik.abouthere.common.ui.FullAnimRatingBar;
import kr.solvavik.abouthere.widget.ObservableScrollView;
import kr.solvavik.abouthere.widget.ScrollState;
import kr.solvavik.abouthere.widget.ScrollViewCallbacks;
import kr.solvavik.abouthere.widget.SpacingItemDecoration;

public class ExtrmMyReviewActivity extends ExtrmBaseActivity<ReviewCheckDao>
	{
		@BindView(R.id.back_)
		ImageView back;

		@BindView(R.id.title_)
		TextView title;

		@BindView(R.id.title_divider_)
		View titleDivider;

		private ObservableScrollView scrollView;
		private View progressView;
		private View errorView;

		private ImageView panoramaImage;
		private TextView writeDateText;
		private FullAnimRatingBar myRatingBar;
		private TextView ownerDateText;
		private TextView reviewContentText;
		private TextView ownerContentText;
		private TextView ownerNameText;
		private TextView headerNameText;
		private TextView headerSubNameText;
		private TextView ratingText;
		private RecyclerView reviewRecyclerView;
		/**
		 * Rebuilt on every updateView call for a review that has media, and set to null when the
		 * review has none.
		 */
		private ReviewMediaAdapter mediaAdapter;
	
		/**
		 * Created in the constructor so that initData has an object for getMetrics to fill with
		 * the screen's metrics.
		 */
		private DisplayMetrics displayMetrics;

		public ExtrmMyReviewActivity()
			{
				displayMetrics = new DisplayMetrics();
			}

		/**
		 * On each "refresh" broadcast, myBean is reloaded from UserStore and onReviewChanged is
		 * then called.
		 */
		protected BroadcastReceiver refreshReceiver = new BroadcastReceiver()
			{
				@Override
				public void onReceive(Context context, Intent intent)
					{
						myBean = UserStore.load(getContext());
						onReviewChanged();
					}
			};
	
		@Override
		protected void initData()
			{
				super.initData();
				
				// The receiver is registered before anything that can fail, so onDestroy can
				// always unregister it. A failure loading the data is logged.
				registerReceiver(refreshReceiver, new IntentFilter("refresh"));
				try
					{
						gaScreenName = getString(R.string.ga_my_info_review);
						getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

						// Reads the review that was handed over through the intent's data URI, so
						// getBean already returns a value before any network fetch has answered.
						ReviewCheckDao dao = DataProvider.getData(getContext(), getIntent().getData(), ReviewCheckDao.class);
						setBean(dao);
					}
				catch (Exception e)
					{
						Logger2.d("initData : " + e);
					}
			}
		
		@Override
		protected void initLayout(Bundle savedInstanceState)
			{
				setContentView(R.layout.activity_extrm_myreview);
				back.setOnClickListener(clickListener);
				title.setText(R.string.myreview);

				initView();
			}

		/**
		 * Looks up the views that are not annotated, by id. It has to run after setContentView,
		 * which initLayout does first; otherwise findViewById returns null.
		 */
		public void initView()
			{
				panoramaImage = findViewById(R.id.image_);
				errorView = findViewById(R.id.img_error_);
				progressView = findViewById(R.id.progress_);
				mLoadingProgress = findViewById(R.id.loading_progress_);
				scrollView = findViewById(R.id.scroll_view_);
				scrollView.setSmoothScrollingEnabled(true);
				scrollView.addScrollViewCallbacks(new ScrollViewCallbacks()
					{
						@Override
						public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging)
							{
								// The divider under the title appears only once the content has
								// scrolled: a scrollY of 0 hides it and a scrollY of 1 shows it.
								titleDivider.setVisibility(scrollY > 0 ? View.VISIBLE : View.INVISIBLE);
							}

						@Override
						public void onDownMotionEvent()
							{

							}

						@Override
						public void onUpOrCancelMotionEvent(ScrollState scrollState)
							{

							}

						
						@Override
						public void onScrollEnded(ObservableScrollView scrollView, int left, int top, int oldLeft, int oldTop)
							{
								
							}
					});

				writeDateText = findViewById(R.id.myreview_write_date);
				ownerDateText = findViewById(R.id.owner_date_);
				reviewContentText = findViewById(R.id.review_content_);
				ownerContentText = findViewById(R.id.owner_content_);
				ownerNameText = findViewById(R.id.owner_name_);
				myRatingBar = findViewById(R.id.my_rating_);
				headerNameText = findViewById(R.id.header_name_);
				headerSubNameText = findViewById(R.id.header_sub_name_);
				reviewRecyclerView = findViewById(R.id.review_recycler_view_);
				// Media thumbnails scroll horizontally. Both decorations are given the same
				// padding_12 size.
				reviewRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
				reviewRecyclerView.addItemDecoration(new DividerItemDecoration2(getResources().getDimensionPixelSize(R.dimen.padding_12)));
				reviewRecyclerView.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.padding_12)));
				reviewRecyclerView.setHasFixedSize(true);
				ratingText = findViewById(R.id.rating_);
			}

		@Override
		protected void onResume()
			{
				super.onResume();
				// A value of -1 means the extra is missing, so nothing is fetched and updateView
				// is not called from here. Because this runs in onResume, the review is fetched
				// again each time the screen returns to the foreground, for example after the
				// modify screen closes.
				int reviewUid = getIntent().getIntExtra("review_uid", -1);
				if (reviewUid != -1)
					{
						ApiRequest<ReviewCheckDao> apiRequest = ExtrmApi.reviewIF().getReviewCheck(reviewUid);
						apiRequest.setLoadingBar(mLoadingProgress);
						apiRequest.sendApi(getActivity(), new ApiCallback<ReviewCheckDao>()
							{
								@Override
								public void onSuccess(ReviewCheckDao dao, String errMseVo)
									{
										// setBean runs before updateView so that getBean, which
										// the buttons read, already holds this result.
										setBean(dao);
										updateView(dao);
									}
							});
					}
			}

		/**
		 * Takes an Object and casts it to ReviewCheckDao. A null dao leaves every view as it was.
		 */
		public void updateView(Object object)
			{
				ReviewCheckDao dao = (ReviewCheckDao) object;
				if (dao != null)
					{
						findViewById(R.id.header_).setVisibility(View.VISIBLE);
						findViewById(R.id.myreview_container).setVisibility(View.VISIBLE);
						findViewById(R.id.modify_delete_).setVisibility(View.VISIBLE);
						// The panorama is loaded only when the file path is not empty; otherwise
						// the image view keeps its current content.
						if (!CommonUtils.isEmpty(dao.product.panorama.filePath))
							{
								ImageLoader.getFullBuilder(dao.product.panorama.filePath).into(panoramaImage);
							}
						headerNameText.setText(dao.product.name);
						headerSubNameText.setText(getBean().product.description);
						ratingText.setText(getString(R.string.myreview_rating, String.valueOf(dao.revivew.averageGrade)));
						writeDateText.setText(dao.revivew.createdAt);
						// The float cast keeps the half value, so an averageGrade of 7 sets a
						// rating of 3.5 rather than 3.
						myRatingBar.setRating((float) dao.revivew.averageGrade / 2);
						Logger2.d("updateView : " + ((float) dao.revivew.satisfiedPoint / 2) + "////" + ((float) dao.revivew.recommendPoint / 2));
						reviewContentText.setText(dao.revivew.content);
						if (!CommonUtils.isEmpty(dao.revivew.medias))
							{
								reviewRecyclerView.setVisibility(View.VISIBLE);
								// The click listener captures this bean, so the pager opens the
								// image paths of the review that was shown when the adapter was
								// built, starting at the tapped position.
								final ReviewBean bean = dao.revivew.convertToBean();
								final BundleReviewWrite writeBundle = new BundleReviewWrite(bean);
								mediaAdapter = new ReviewMediaAdapter(getContext(), ReviewMediaAdapter.TYPE.LIST);
								mediaAdapter.setOnItemClickListener(new OnItemClickListener()
									{
										@Override
										public void onItemClick(Object object, int position)
											{
												Intent intent = new Intent(getContext(), SimpleImagePagerActivity.class);
												intent.putExtra("EXTRA_ARRAY_STRING_IMG_PATHS", bean.getImagePaths());
												intent.putExtra("EXTRA_INT_POSITION", position);
												startActivity(intent);
											}
									});
								reviewRecyclerView.setAdapter(mediaAdapter);
								mediaAdapter.setData(writeBundle.medias);
							}
						else
							{
								// Clearing the adapter and hiding the list stops media from an
								// earlier call from staying on screen when the fresh review has
								// none.
								mediaAdapter = null;
								reviewRecyclerView.setAdapter(null);
								reviewRecyclerView.setVisibility(View.GONE);
							}

						// Only the first comment is shown. When there are no comments, the owner
						// block is hidden.
						if (!CommonUtils.isEmpty(dao.revivew.comments) && dao.revivew.comments.size() > 0)
							{
								findViewById(R.id.owner_container).setVisibility(View.VISIBLE);
								ownerDateText.setText(dao.revivew.comments.get(0).createdAt);
								ownerContentText.setText(dao.revivew.comments.get(0).content);
								ownerNameText.setText(dao.revivew.comments.get(0).memberName);
							}
						else
							{
								findViewById(R.id.owner_container).setVisibility(View.GONE);
							}
						
						// The buttons receive their listener only here, so they do nothing until a
						// non-null review has been shown.
						findViewById(R.id.modify_).setOnClickListener(clickListener);
						findViewById(R.id.delete_).setOnClickListener(clickListener);
					}
			}

		@Override
		protected void onDestroy()
			{
				// Matches the registration in initData, which happens before anything there that
				// can throw.
				unregisterReceiver(refreshReceiver);
				super.onDestroy();
			}

		private void onReviewChanged()
			{
			}

		@Override
		public void onClick(View view)
			{
				// Handles the modify and delete buttons. Every id, these two included, is then
				// passed on to the base onClick.
				switch (view.getId())
					{
						case R.id.modify_:
							{
								Intent intent = new Intent(getContext(), ExtrmReviewWriteActivity.class);
								// The write screen receives the stored review as a
								// BundleReviewWrite in MODIFY mode, handed over through a
								// DataProvider URI in the same way initData receives its own data.
								ReviewBean bean = getBean().revivew.convertToBean();
								BundleReviewWrite write = new BundleReviewWrite(bean);
								write.mode = ExtrmReviewWriteActivity.Mode.MODIFY;
								intent.setData(DataProvider.putData(getContext(), write, BundleReviewWrite.class));
								startActivity(intent);
								break;
							}
						case R.id.delete_:
							{
								// Deletion starts only from the positive button of this
								// confirmation dialog. The neutral button has no callback.
								CommonUtils.DialogBuilder(getContext()).content(R.string.review_delete_notice).buttonsGravity
										(GravityEnum.CENTER).neutralText(R.string.no_).neutralColorRes(R.color.color_text_dark_secondary).positiveText(R.string.yes_).onPositive(new MaterialDialog.SingleButtonCallback()
									{
										@Override
										public void onClick(MaterialDialog dialog, DialogAction which)
											{
												ExtrmApi.reviewIF().deleteReview(getBean().revivew.reviewUid).sendApi((Activity) getContext(), new ApiCallback<ReviewWriteDao>()
													{
														@Override
														public void onSuccess(ReviewWriteDao dao, String errMseVo)
															{
																// On success, the server's message is shown as a
																// toast, a "refresh_reservation" broadcast is sent,
																// and this screen finishes.
																ToastUtil.show(getContext(), errMseVo);
																getContext().sendBroadcast(new Intent("refresh_reservation"));
																finish();
															}
													});
											}
									}).show();
								break;
							}
						default:
							{
								break;
							}
					}
				super.onClick(view);
			}

	}
