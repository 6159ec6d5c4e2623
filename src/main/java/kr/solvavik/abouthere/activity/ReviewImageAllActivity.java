/*
 * Shows a building's review photos as a three-column grid that loads one page at a time.
 * readIntent restores the BuildingBean from the intent's data Uri, and initViews builds the grid
 * and requests page 1. When scrolling stops on the last item, the next page is requested. Each
 * REVIEW_PHOTOS result goes through onApiResult to updateView, which replaces or appends grid
 * items depending on loadingMore. While more pages remain, updateView keeps the current page
 * number in the RecyclerView tag. Tapping a photo opens ReviewImageActivity with that photo,
 * tagged with the building's ano and photo review count.
 */
package kr.solvavik.abouthere.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.PhotoGridAdapter;
import kr.solvavik.abouthere.listener.CenterSmoothScroller;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BuildingBean;
import kr.solvavik.abouthere.model.PhotoBean;
import kr.solvavik.abouthere.model.PhotoListResponse;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.widget.EmptyRecyclerView;
import kr.solvavik.abouthere.widget.GridSpacingDecoration;

public class ReviewImageAllActivity extends BaseActivity<BuildingBean> implements OnItemClickListener
{
	@BindView(R.id.back_) ImageView back;
	@BindView(R.id.title_) TextView title;
	@BindView(R.id.option_text_) TextView optionText;
	@BindView(R.id.title_divider_) View titleDivider;

	@BindView(R.id.recycler_view_) EmptyRecyclerView recyclerView;

	private GridSpacingDecoration spacingDecoration;

	/**
	 * The only API this screen sends, and the only case onApiResult handles.
	 */
	private final ApiManager photoApi = ApiManager.REVIEW_PHOTOS;
	/**
	 * Set while a page after the first is being fetched. updateView reads it to choose appending
	 * over replacing, and clears it only when the page has items.
	 */
	private boolean loadingMore;
	/**
	 * Last visible position recorded at the previous idle state. It stops a second request when
	 * the list settles again at the same end position.
	 */
	private int lastVisiblePosition = -1;

	/**
	 * Page most recently requested. requestPhotos increments it before sending, so the first
	 * request sends 1.
	 */
	private int currentPage = 0;
	/**
	 * Overwritten from each response's total page count.
	 */
	private int totalPages = 1;

	private PhotoGridAdapter photoAdapter;
	private GridLayoutManager layoutManager;


	@Override
	protected void readIntent() {
		super.readIntent();
		gaName = getString(R.string.ga_review_image_all);

		try {
			// Any exception while restoring the bean is ignored.
			setBean(DataProvider.getData(getContext(), getIntent().getData(), BuildingBean.class));
		} catch (Exception ignored) { }
	}


	@Override
	protected void initViews(Bundle savedInstanceState) {
		setContentView(R.layout.activity_review_image_all);
		trackScreen(gaName);

		// Three columns. Smooth scrolls go through CenterSmoothScroller, which updateView uses
		// after appending a page.
		layoutManager = new GridLayoutManager(this, 3)
		{
			@Override
			public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position)
			{
				CenterSmoothScroller centerSmoothScroller = new CenterSmoothScroller(getContext(), layoutManager);
				centerSmoothScroller.setTargetPosition(position);
				startSmoothScroll(centerSmoothScroller);
			}
		};
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setHasFixedSize(true);
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView view, int newState)
			{
				if(newState == RecyclerView.SCROLL_STATE_IDLE)
				{
					// Example: with 30 items, settling with item 29 last visible while
					// lastVisiblePosition is 20 triggers a load. Settling at 29 again does not,
					// because 29 now equals the recorded value.
					if(layoutManager.findLastVisibleItemPosition() == (layoutManager.getItemCount() - 1) && layoutManager.findLastVisibleItemPosition() != lastVisiblePosition)
					{
						// The tag holds the current page only while more pages remain; null means
						// the last page is loaded. No request is sent while a page is still loading.
						if(view.getTag() != null && !loadingMore) {
							loadingMore = true;
							requestPhotos(photoApi);
						}
					}

					// Recorded on every idle state, after the check, so the next comparison uses
					// this settle point.
					lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
				}
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy)
			{
				int offset = CommonUtils.isNotNull(recyclerView) ? recyclerView.computeVerticalScrollOffset() : 0;
				// The title divider shows only once the grid has scrolled more than one pixel from
				// the top.
				titleDivider.setVisibility(offset > 1 ? View.VISIBLE : View.INVISIBLE);
				super.onScrolled(recyclerView, dx, dy);
			}
		});

		photoAdapter = new PhotoGridAdapter(this);
		photoAdapter.setOnItemClickListener(this);

		// Null on the first call. If initViews runs again, the old decoration is removed so
		// spacing is not applied twice.
		if(spacingDecoration != null) {
			recyclerView.removeItemDecoration(spacingDecoration);
		}

		// The first argument, 3, matches the grid's span count.
		spacingDecoration = new GridSpacingDecoration(3, getResources().getDimensionPixelSize(R.dimen.default_round), false);
		recyclerView.addItemDecoration(spacingDecoration);
		recyclerView.setAdapter(photoAdapter);

		requestPhotos(photoApi);
	}


	private void requestPhotos(ApiManager api)
	{
		// The pre-increment makes currentPage hold the page in flight. The 408 retry decrements it
		// first so the same page number is sent again.
		this.api.sendApi(api, new TypeToken<PhotoListResponse>(){}, getBean().getAno(), ++currentPage);
	}


	@Override
	public void onItemClick(Object bean, int position)
	{
		PhotoBean photoBean = (PhotoBean)bean;
		// Copies the building's photo review count and ano onto the photo before it is passed to
		// ReviewImageActivity.
		photoBean.setCount(getBean().getPhotoreviewcount());
		photoBean.setAno(getBean().getAno());

		Intent intent = new Intent(getContext(), ReviewImageActivity.class);
		intent.setData(DataProvider.putData(getContext(), photoBean));
		startActivityForResult(intent, 1999);
	}


	@Override
	public void onClick(View view)
	{
		// No ids are handled here, so every click goes to the base class.
		switch (view.getId())
		{
		}

		super.onClick(view);
	}


	@Override
	protected void setupToolbar()
	{
		back.setOnClickListener(clickListener);
		title.setText(R.string.review_image_all);
	}


	@Override
	protected void updateView(Object bean)
	{
		PhotoListResponse response = (PhotoListResponse)bean;
		totalPages = response.getData().getTotal_page_cnt();

		// Example: with 3 total pages, after page 2 the tag is 2, so reaching the end requests
		// page 3. After page 3 the tag is null and loading stops.
		if(currentPage < totalPages) {
			recyclerView.setTag(currentPage);
		} else {
			recyclerView.setTag(null);
		}

		// An empty page leaves loadingMore set, so no further page is requested, and the adapter
		// unchanged.
		if(!CommonUtils.isEmpty(response.getData().getItems()))
		{
			if(loadingMore) {
				photoAdapter.addToBottom(response.getData().getItems());
			} else {
				photoAdapter.setData(response.getData().getItems());
			}

			if(loadingMore) {
				// Scrolls to the first new item plus 3, one row further in the three-column grid.
				// Example: 60 items after appending 30 gives position 33.
				layoutManager.smoothScrollToPosition(recyclerView, null, (photoAdapter.getItemCount() - response.getData().getItems().size()) + 3);
			}

			loadingMore = false;
		}
	}


	@Override
	protected void onApiResult(ApiManager apiManager, int responseCode, boolean success, Object object, Exception error)
	{
		switch (apiManager)
		{
			case REVIEW_PHOTOS:
			{
				if(success)
				{
					updateView(object);
				}
				else
				{
					// A 408 code shows the no-network message, and any other failure shows the
					// no-response message.
					CommonUtils.DialogBuilder(getContext())
							   .content(responseCode == 408 ? R.string.no_connect_network : R.string.no_response_from_server_)
							   .buttonsGravity(GravityEnum.CENTER)
							   .neutralText(R.string.ok_)
							   .onNeutral(new MaterialDialog.SingleButtonCallback() {
								   @Override
								   public void onClick(MaterialDialog materialDialog, DialogAction dialogAction)
								   {
									   if(responseCode == 408) {
										   // retry the page that failed
										   currentPage--;
										   requestPhotos(photoApi);
									   } else {
										   // Other errors close the screen only when the first
										   // page failed; later page errors leave the loaded grid
										   // in place, and the next scroll to the end loads on.
										   loadingMore = false;
										   if(currentPage <= 1) {
											   finish();
										   }
									   }
								   }
							   })
							   .show();
				}
				break;
			}
		}
	}


	@Override
	protected void onDataEvent(int requestCode, Object object)
	{
	}


	@Override
	protected void onAfterInit()
	{
	}

}
