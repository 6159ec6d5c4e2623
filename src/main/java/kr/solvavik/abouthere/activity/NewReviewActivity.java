/*
 * Shows one place's reviews as a paged list under a collapsing header and handles the write, like,
 * edit and delete actions on them. loadData sends a request, onApiResult receives the result and
 * routes it by request kind, and updateView fills the header and either replaces or appends list
 * rows. The page counter, the isLoadingMore flag and the RecyclerView's tag together drive
 * infinite scrolling: the tag is non-null only while the server reports more pages. A "refresh"
 * broadcast resets paging and reloads from page 1. onOffsetChanged resizes and moves the header
 * views as the app bar collapses, starting from sizes that setSize captures once.
 */
package kr.solvavik.abouthere.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.listener.CenterSmoothScroller;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.listener.SingleClickListener;
import kr.solvavik.abouthere.adapter.ReviewAdapter;
import kr.solvavik.abouthere.dialog.RoomListDialog;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.BuildingDetail;
import kr.solvavik.abouthere.model.CategoryCode;
import kr.solvavik.abouthere.model.LikeResponse;
import kr.solvavik.abouthere.model.ReviewBean;
import kr.solvavik.abouthere.model.ReviewListResponse;
import kr.solvavik.abouthere.model.ReviewRoomResponse;
import kr.solvavik.abouthere.model.RoomBean;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.UserStore;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.common.ui.FullAnimRatingBar;

public class NewReviewActivity extends BaseActivity<BuildingDetail> implements AppBarLayout.OnOffsetChangedListener, OnItemClickListener {

    /**
     * Default request kind for list loads and retries; loadData's parameter shadows this field, so
     * retry code refers to it as NewReviewActivity.this.apiManager.
     */
    private final ApiManager apiManager = ApiManager.REVIEWS;

    private final int spanCount = 3;

    /**
     * When MyReview is "N" the request carries the sort order; otherwise it carries myreview
     * instead of sort, and a value of "Y" (case-insensitive) also puts every loaded bean in
     * my-review mode.
     */
    public String Sort = "LATEST";
    public String MyReview = "N";

    /**
     * Last visible adapter position recorded when scrolling stopped; the scroll listener compares
     * against it so resting at the same bottom row does not request the same next page twice.
     */
    private int lastVisiblePosition = -1;
    private LinearLayoutManager layoutManager;

    /**
     * page holds the last page requested and starts at 0; loadData pre-increments it, so the first
     * request asks for page 1. totalPages comes from each list response.
     */
    private int page = 0;
    private int totalPages = 1;

    /**
     * Adapter position of the review whose like request is in flight; the REVIEW_LIKE result reads
     * it back, so only the most recent like click is tracked.
     */
    private int likePosition = -1;

    /**
     * True while an appended page is expected; updateView uses it to append instead of replacing
     * the list and header.
     */
    private boolean isLoadingMore = false;

    private ReviewAdapter adapter;

    private CoordinatorLayout coordinatorLayout;
    private AppBarLayout appBarLayout;
    private RecyclerView recyclerView;
    private CollapsingToolbarLayout collapsingToolbar;

    private RelativeLayout headerLayout;
    private LinearLayout header2Layout;
    private LinearLayout header3Layout;
    private LinearLayout header4Layout;
    private LinearLayout header5Layout;
    private LinearLayout header6Layout;

    public TextView point, reviewCount, replyCount, mTvTest3;
    public FullAnimRatingBar rating;
    public TextView ratingTextinfo;

    public LinearLayout replyLayout;
    public LinearLayout EmptyView;

    /**
     * Owner-reply count from the last non-appended response; onOffsetChanged fades header6 only
     * when it is positive.
     */
    private int ownerCommentCount = 0;

    /**
     * Sizes of the header views in their first measured state, filled lazily by setSize and left
     * unchanged once non-zero.
     */
    private int headerWidth, headerHeight;
    private int header2Width, header2Height;
    private int header3Width, header3Height;
    private int pointWidth, pointHeight;
    private int header4Width, header4Height;
    private int header5Width, header5Height;
    private int header6Width, header6Height;

    /**
     * Header view positions captured the same way by setSize; a value of 0 or less is re-read on
     * every call.
     */
    private float headerX, headerY;
    private float header2X, header2Y;
    private float header3X, header3Y;
    private float header4X, header4Y;
    private float header5X, header5Y;
    private float header6X, header6Y;

    /**
     * Most recently created instance, used by clearStack; onDestroy clears it only if it still
     * points at the activity being destroyed, so a newer instance is not lost.
     */
    private static NewReviewActivity instance = null;
    private BottomSheetDialog bottomSheetDialog;

    @Override
    protected void readIntent() {
        super.readIntent();

        // screenName must be set here because initViews passes it to trackScreen.
        screenName = getString(R.string.ga_review_list);

        // Registered before reading the bean, so the unregister call in onDestroy always has a
        // receiver to remove.
        registerReceiver(refreshReceiver, new IntentFilter("refresh"));
        // The place is read back from DataProvider using the intent's data URI; any exception is
        // ignored and the bean is then not set here.
        try {
            setBean(DataProvider.getData(getContext(), getIntent().getData(), BuildingDetail.class));
        } catch (Exception ignored) {

        }

        // Recorded so the static clearStack can finish this screen from elsewhere.
        instance = this;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_new_review);
        trackScreen(screenName);

        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout_);
        appBarLayout = (AppBarLayout) findViewById(R.id.appbar_);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_);
        // Smooth scrolls go through CenterSmoothScroller, so the load-more scroll in updateView
        // brings its target row toward the center. The anonymous class reads the layoutManager
        // field, which is assigned by the time any scroll is requested.
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                CenterSmoothScroller centerSmoothScroller = new CenterSmoothScroller(NewReviewActivity.this.getContext(), layoutManager);
                centerSmoothScroller.setTargetPosition(position);
                startSmoothScroll(centerSmoothScroller);
            }
        };

        // Every app bar offset change calls onOffsetChanged, which animates the header views.
        appBarLayout.addOnOffsetChangedListener(this);
        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        // The toolbar title is left empty; the custom header views carry the text instead.
        collapsingToolbar.setTitle("");
        collapsingToolbar.setCollapsedTitleGravity(Gravity.CENTER_HORIZONTAL);

        headerLayout = (RelativeLayout) findViewById(R.id.lay_header);
        header2Layout = (LinearLayout) findViewById(R.id.lay_header2);
        header3Layout = (LinearLayout) findViewById(R.id.lay_header3);
        header4Layout = (LinearLayout) findViewById(R.id.lay_header4);
        header5Layout = (LinearLayout) findViewById(R.id.lay_header5);
        header6Layout = (LinearLayout) findViewById(R.id.lay_header6);

        point = (TextView) findViewById(R.id.new_review_point_);
        reviewCount = (TextView) findViewById(R.id.new_review_count_);

        mTvTest3 = (TextView) findViewById(R.id.tv_test3);

        replyCount = (TextView) findViewById(R.id.new_review_reply_count_);

        EmptyView = (LinearLayout) findViewById(R.id.empty_view_);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Infinite scroll: when scrolling stops or settles, the next page is requested if the last
        // visible row is the final adapter row, differs from the row that triggered last time, and
        // the tag is non-null. Example: 20 rows, last visible index 19, tag 1 gives 19 >= 19 and a
        // request for page 2.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int scrollState) {
                // 스크롤이 끝났을 때
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE
                        || scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                    if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1
                            && layoutManager.findLastVisibleItemPosition() != lastVisiblePosition
                            && view.getTag() != null) {
                        // Set before the request so updateView appends the returned rows.
                        isLoadingMore = true;

                        loadData(apiManager);
                    }

                    // Recorded after the check so the next idle event at the same bottom row is
                    // ignored.
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                }
            }
        });



        // Opens the review policy screen for the place's category, the same action as the
        // option_text_ button in onClick.
        header5Layout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {


                trackEvent("review_policy");

                Intent intent = new Intent(getContext(), ReviewPolicyActivity.class);
                intent.putExtra("EXTRA_INT_BUILDING_CATEGORY", getBean().getCategory());
                startActivity(intent);
            }
        });


        adapter = new ReviewAdapter(getContext());
        // Row clicks come back to onItemClick with a position code or a View.
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        // First load; loadData turns page 0 into page 1.
        loadData(apiManager);
    }

    protected void expandAppBar()
    {
        // The behavior is taken from the app bar's CoordinatorLayout params; without one, nothing
        // happens.
        final AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();

        if(behavior != null)
        {
            appBarLayout.setExpanded(true, true);
            // Follows setExpanded with a fling of negative velocity equal to the bar's height,
            // which drives the coordinator behavior toward the expanded state as well.
            behavior.onNestedFling(coordinatorLayout, appBarLayout, null, 0F, -appBarLayout.getHeight(), true);
        }
    }



    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the stored intent is replaced; the bean is not re-read and the list is not reloaded
        // here.
        setIntent(intent);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in readIntent.
        unregisterReceiver(refreshReceiver);
        if (instance == this) instance = null;

        super.onDestroy();
    }

    @Override
    protected void onDataEvent(int requestCode, Object data) {

    }

    @Override
    protected void onAfterInit() {

    }

    private void loadData(ApiManager apiManager) {
        // REVIEWS builds a query map from the place id and the next page number; REVIEW_ROOMS
        // sends only the place id. Any other kind sends nothing. Responses come back through
        // onApiResult.
        switch (apiManager) {
            case REVIEWS:
                Map<String, String> map = new HashMap<>();
                map.put("ano", String.valueOf(getBean().getPlaceId()));
                // Pre-incrementing means every call advances the page, so a retry of the same page
                // must decrement it first.
                map.put("page", String.valueOf(++page));
                // Sort and myreview are mutually exclusive in the request: a non-"N" MyReview
                // replaces the sort key.
                if(MyReview.equals("N")) {
                    map.put("sort", Sort);
                } else {
                    map.put("myreview", MyReview);
                }
                apiClient.sendApi(apiManager, new TypeToken<ReviewListResponse>(){}, map);
                break;

            case REVIEW_ROOMS:
                apiClient.sendApi(apiManager, new TypeToken<ReviewRoomResponse>(){}, getBean().getPlaceId());
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Only option_text_ is handled here; other ids rely on the superclass handling.
        int id = v.getId();
        switch (id) {
            case R.id.option_text_:

                trackEvent("review_policy");

                Intent intent = new Intent(getContext(), ReviewPolicyActivity.class);
                intent.putExtra("EXTRA_INT_BUILDING_CATEGORY", getBean().getCategory());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemClick(Object item, int position) {
        // A View item leads to the write-review flow: after a login check, REVIEW_ROOMS asks the
        // server whether a room must be chosen first.
        if (item instanceof View) {
            // View를 클릭한 것이라면 방구분 여부를 조회해서 선택 다이얼로그 또는 바로 작성으로 넘어가야 함.
            if (checkLogin(true)) {
                loadData(ApiManager.REVIEW_ROOMS);
            }
        } else {
            // Every other item is a review; the position argument either carries a code or is the
            // adapter position. -200 opens the edit/delete menu, -300 opens that user's reviews,
            // and anything else is a like toggle at that position.
            final ReviewBean bean = (ReviewBean)item;

            if (position == -200) {
                setBottomSheetDialog(bean);
            } else if (position == -300) {

                // Called before a new UserReviewActivity is started.
                UserReviewActivity.clearStack();

                Intent intent = new Intent(getContext(), UserReviewActivity.class);
                // The review is handed over through DataProvider as the intent's data URI.
                intent.setData(DataProvider.putData(getContext(), bean));
                startActivity(intent);

            } else {
                if (checkLogin(true)) {
                    // Stored before the request so the REVIEW_LIKE result can find the bean to
                    // update.
                    likePosition = position;
                    apiClient.sendApi(1, ApiManager.REVIEW_LIKE, new TypeToken<LikeResponse>(){}, bean);
                }
            }


        }
    }

    public void setBottomSheetDialog(final ReviewBean bean) {
        // A new sheet is built on every call and replaces the field, which the click handlers
        // below dismiss.
        bottomSheetDialog = new BottomSheetDialog(getActivity());

        @SuppressLint("InflateParams") View view = this.getActivity().getLayoutInflater().inflate(R.layout.dialog_bs_review_menu, null);
        bottomSheetDialog.setContentView(view);

        LinearLayout bs_review_modify = (LinearLayout) view.findViewById(R.id.bottom_sheet_review_modify);
        LinearLayout bs_review_delete = (LinearLayout) view.findViewById(R.id.bottom_sheet_review_delete);
        LinearLayout bs_review_dismiss = (LinearLayout) view.findViewById(R.id.bottom_sheet_review_dismiss);

        bs_review_modify.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                // Edit reuses the review bean, adding the place thumbnail and the MODIFY mode
                // ordinal, and passes it through DataProvider to the write screen.
                bean.setUrl(getBean().getThumbnail());
                bean.setType(ReviewWriteActivity.Mode.MODIFY.ordinal()); // 수정
                Intent intent = new Intent(getContext(), ReviewWriteActivity.class);
                intent.setData(DataProvider.putData(getContext(), bean));
                startActivity(intent);

                bottomSheetDialog.dismiss();
            }
        });

        bs_review_delete.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {


                // Delete asks for confirmation first; only "yes" sends REVIEW_DELETE, whose result
                // triggers a refresh broadcast in onApiResult.
                CommonUtils.DialogBuilder(getContext())
                        .content(R.string.review_delete_notice)
                        .buttonsGravity(GravityEnum.CENTER)
                        .neutralText(R.string.no_)
                        .neutralColorRes(R.color.color_text_dark_secondary)
                        .positiveText(R.string.yes_)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                apiClient.sendApi(1, ApiManager.REVIEW_DELETE, new TypeToken<BaseBean>(){}, bean);

                                dialog.dismiss();
                                bottomSheetDialog.dismiss();




                            }
                        })
                        .show();


                // The sheet closes as soon as the confirmation dialog appears, so it is already
                // gone when the user answers.
                bottomSheetDialog.dismiss();
            }
        });

        bs_review_dismiss.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.show();
    }

    @Override
    protected void updateView(Object data) {
        // Only REVIEWS results reach this method, so the cast holds for every call shown.
        ReviewListResponse response = (ReviewListResponse) data;

        // The tag marks whether more pages exist: with 3 total pages, page 2 sets tag 2 and page 3
        // sets null, which stops the scroll listener from loading further.
        totalPages = response.getData().getTotal_page_cnt();
        if (page < totalPages) {
            recyclerView.setTag(this.page);
        } else {
            recyclerView.setTag(null);
        }

        // The header stays hidden until the first list response arrives.
        if (headerLayout.getVisibility() == View.INVISIBLE) {
            headerLayout.setVisibility(View.VISIBLE);
        }

        // An empty page with no append pending shows the empty view; an empty appended page leaves
        // the list, and isLoadingMore, as they were.
        if (!CommonUtils.isEmpty(response.getData().getItems())) {
            for (ReviewBean bean : response.getData().getItems()) {
                // Each item's mine flag is recomputed: it needs a logged-in user and a positive
                // uno equal to the user's uno, so a uno of 0 never counts as a match.
                bean.setMine(false);
                if (this.userInfo.isLogin && bean.getUno() > 0 && bean.getUno() == this.userInfo.getUno()) {
                    bean.setMine(true);
                }
                if(MyReview.equalsIgnoreCase("Y")) {
                    bean.setMyReviewMode(true);
                }
            }

            // Appended pages only add rows; the header values and the first-page row are set only
            // on a replacing load.
            if (isLoadingMore) {
                adapter.addToBottom(response.getData().getItems());
            } else {
                // Ratings of 10.0 or more display as "10" instead of "10.0"; lower values print as
                // the float, such as "8.5".
                if (response.getData().getRateavg() >= 10.0) {
                    point.setText("10");
                } else {
                    point.setText(String.valueOf(response.getData().getRateavg()));
                }

                reviewCount.setText(getResources().getString(R.string.real_review) + " " +String.valueOf(response.getData().getCount()));

                // Kept for onOffsetChanged, which fades header6 only when there are owner replies.
                ownerCommentCount = response.getData().getOwnercommcnt();
                if (response.getData().getOwnercommcnt() > 0 ) {
                    replyCount.setText(getResources().getString(R.string.owner_reply_) + " " +String.valueOf(response.getData().getOwnercommcnt()));
                    header6Layout.setVisibility(View.VISIBLE);
                } else {
                    header6Layout.setVisibility(View.INVISIBLE);
                }

                // On page 1 with hasWrite, a placeholder bean is inserted at index 0 of the
                // response list, so it becomes the first adapter row.
                if (page == 1) {
                    if (response.getData().hasWrite()) {
                        adapter.ReviewWriteType(true);

                        ReviewBean bean = new ReviewBean();

                        Logger2.d("getBean().adcno = "+ getBean().getCategory());

                        // Only MOTEL places give the placeholder the place id and the server's
                        // write flag; other categories get userWrite false.
                        if (getBean().getCategory() == CategoryCode.MOTEL.getCode()) {
                            Logger2.d(getBean().getCategory() +" / "+ CategoryCode.MOTEL.getCode() +" / " + response.getData().hasWrite());
                            bean.setAno(getBean().getPlaceId());
                            bean.setUserWrite(response.getData().hasWrite());
                        } else {
                            bean.setUserWrite(false);
                        }

                        bean.setUserstate(response.getData().getUserstate());
                        response.getData().getItems().add(0, bean);


                    } else {
                        adapter.ReviewWriteType(false);
                    }
                }
                EmptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // Existing child views are dropped before the new data set replaces the old one.
                recyclerView.removeAllViews();
                adapter.setData(response.getData().getItems());
                adapter.notifyDataSetChanged();
            }

            // After an append, scrolls to itemCount - newCount + 1. Example: 20 old rows plus 10
            // new gives 30 - 10 + 1 = 21, the second row of the new page, brought toward center by
            // CenterSmoothScroller.
            if (isLoadingMore) {
                layoutManager.smoothScrollToPosition(recyclerView,null,adapter.getItemCount()-response.getData().getItems().size()+1);
            } else {
                // A replacing load re-expands the header and returns to the top; the scroll is
                // posted so it runs after the adapter change has been laid out.
                expandAppBar();

                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.scrollToPosition(0);

                    }
                });
            }

            // Cleared only when rows arrived; the empty-page branch below leaves the flag alone.
            isLoadingMore = false;
        } else if(!isLoadingMore) {
            EmptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setupToolbar() {

        // Back, search and option buttons share the superclass clickListener; back is dimmed to 48
        // percent opacity.
        findViewById(R.id.back_).setOnClickListener(clickListener);
        findViewById(R.id.back_).setAlpha(0.48f);
        findViewById(R.id.option_image_).setVisibility(View.VISIBLE);


        findViewById(R.id.search_image_).setOnClickListener(clickListener);
        findViewById(R.id.option_image_).setOnClickListener(clickListener);



    }

    @Override
    protected void onApiResult(ApiManager apiManager, final int responseCode, boolean isSuccess, final Object data, Exception error) {
        // Response code 408 gets the no-network message; every other failure gets the
        // no-server-response message.
        final int stringId = (responseCode == 408 ? R.string.no_connect_network : R.string.no_response_from_server_);

        switch (apiManager) {
            case REVIEWS:
                if (isSuccess) {
                    updateView(data);
                } else {
                    // On a REVIEWS failure the dialog's OK either retries the same page for 408 or
                    // finishes the activity for any other code.
                    CommonUtils.DialogBuilder(getContext())
                            .content(stringId)
                            .buttonsGravity(GravityEnum.CENTER)
                            .neutralText(R.string.ok_)
                            .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    if ( responseCode == 408 ) {
                                        // Steps page back before retrying, because loadData
                                        // pre-increments it.
                                        page--;
                                        loadData(NewReviewActivity.this.apiManager);
                                    } else {
                                        finish();
                                    }
                                }
                            })
                            .show();
                }
                break;
            case REVIEW_ROOMS:
                // REVIEW_ROOMS result: realreview "R" requires choosing a room before writing; any
                // other value goes straight to the write screen with an empty room carrying that
                // value.
                if (isSuccess) {
                    final ReviewRoomResponse response = (ReviewRoomResponse) data;

                    if (response.getData().getRealreview().equals("R")) {
                        // The benefit auth number is stored on the place bean so it travels to the
                        // write screen with the chosen room.
                        getBean().setBenefitAuthNo(response.getData().getBenefitAuthNo());

                        RoomListDialog roomListDialog = new RoomListDialog(getContext(), response.getData().getItems());
                        roomListDialog.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object item, int position) {
                                RoomBean bean = (RoomBean) item;
                                bean.setRealreview(response.getData().getRealreview());

                                // The place bean itself is mutated and sent, so the thumbnail,
                                // room, name and WRITE mode stay set on it afterwards.
                                getBean().setUrl(getBean().getThumbnail());
                                getBean().setRoom(bean);
                                getBean().setName(getBean().getTitle());
                                getBean().setType(ReviewWriteActivity.Mode.WRITE.ordinal());

                                Intent intent = new Intent(getContext(), ReviewWriteActivity.class);
                                intent.setData(DataProvider.putData(getContext(), getBean()));
                                startActivity(intent);
                            }
                        });
                        roomListDialog.show();
                    } else {
                        getBean().setUrl(getBean().getThumbnail());
                        getBean().setRoom(new RoomBean());
                        getBean().getRoom().setRealreview(response.getData().getRealreview());
                        getBean().setName(getBean().getTitle());
                        getBean().setType(ReviewWriteActivity.Mode.WRITE.ordinal());

                        Intent intent = new Intent(getContext(), ReviewWriteActivity.class);
                        intent.setData(DataProvider.putData(getContext(), getBean()));
                        startActivity(intent);
                    }
                } else {
                    // Failure with a body: the server message is shown as a toast when present;
                    // otherwise the dialog offers a retry, and only for 408.
                    if (CommonUtils.isNotNull(data)) {
                        BaseBean response = (BaseBean) data;
                        if (!CommonUtils.isEmpty(response.getMsg())) {
                            ToastUtil.show(getContext(), response.getMsg());
                        } else {
                            CommonUtils.DialogBuilder(getContext())
                                    .content(stringId)
                                    .buttonsGravity(GravityEnum.CENTER)
                                    .neutralText(R.string.ok_)
                                    .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(MaterialDialog dialog, DialogAction which) {
                                            if ( responseCode == 408 ) {
                                                loadData(ApiManager.REVIEW_ROOMS);
                                            }
                                        }
                                    })
                                    .show();
                        }
                    } else {
                        CommonUtils.DialogBuilder(getContext())
                                .content(stringId)
                                .buttonsGravity(GravityEnum.CENTER)
                                .neutralText(R.string.ok_)
                                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        if ( responseCode == 408 ) {
                                            loadData(ApiManager.REVIEW_ROOMS);
                                        }
                                    }
                                })
                                .show();
                    }
                }
                break;

            case REVIEW_LIKE:
                // Like result: the refresh broadcast passes this class's simple name, and this
                // class's receiver skips refreshes whose class_name matches that name, so this
                // list is updated in place instead of reloaded.
                if (isSuccess) {
                    sendRefreshBroadcast(NewReviewActivity.class.getSimpleName());

                    LikeResponse response = (LikeResponse)data;
                    ReviewBean bean = (ReviewBean) adapter.getData().get(likePosition);

                    // The like state becomes "Y" when the returned mode equals LikeResponse's
                    // enabled value and "N" otherwise, and the count is taken from the server.
                    bean.setIslike(response.getData().getMode().equals(LikeResponse.getENABLED()) ? "Y" : "N");
                    bean.setLikecount(response.getData().getCount());

                    adapter.updateData(likePosition, bean);
                }
                break;

            case REVIEW_DELETE:
                // A successful delete broadcasts "refresh" with no class_name, so this activity's
                // own receiver reloads the list from page 1 as well.
                if (isSuccess) {
                    sendBroadcast(new Intent("refresh"));
                } else {
                    if (CommonUtils.isNotNull(data)) {
                        // A failure with a body shows its message; with no body, a plain dialog
                        // without retry is shown.
                        BaseBean response = (BaseBean)data;
                        ToastUtil.show(getContext(), response.getMsg());
                    } else {

                        CommonUtils.DialogBuilder(getContext())
                                .content(stringId)
                                .buttonsGravity(GravityEnum.CENTER)
                                .neutralText(R.string.ok_)
                                .show();
                    }

                }
                break;
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        float fraction;
        float ANIMATION;
        float reviewcount;
        float point_;

        // Base sizes are captured before any layout params are changed below.
        setSize();

            // fraction is 0 when fully expanded and 1 when fully collapsed. Example: scroll range
            // 300 and offset -150 give 0.5.
            fraction = (float)Math.abs(verticalOffset) / (float)appBarLayout.getTotalScrollRange();
            Rect headerLayoutLocal = new Rect();
            headerLayout.getLocalVisibleRect(headerLayoutLocal);
            Rect appbarLocal = new Rect();
            appBarLayout.getLocalVisibleRect(appbarLocal);
            Rect header2Local = new Rect();
            header2Layout.getLocalVisibleRect(header2Local);
            Rect header6Local = new Rect();
            header6Layout.getLocalVisibleRect(header6Local);

            // Partly or fully collapsed: sizes, margins and text sizes are interpolated between
            // expanded and collapsed values. At fraction 0 the branch below restores the captured
            // sizes, but only once setSize has recorded a width.
            if (fraction > 0) {
                // header

                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) headerLayout.getLayoutParams();

                params.width =  CoordinatorLayout.LayoutParams.WRAP_CONTENT;
                params.height =  CoordinatorLayout.LayoutParams.WRAP_CONTENT;
                // Top margin moves linearly from padding_60 at fraction 0 to padding_16 at
                // fraction 1.
                params.setMargins(0, (int)(getResources().getDimension(R.dimen.padding_60) + ((getResources().getDimension(R.dimen.padding_16) - getResources().getDimension(R.dimen.padding_60)) * fraction)) , 0, 0);

                headerLayout.setLayoutParams(params);
                // header2

                RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) header2Layout.getLayoutParams();

                params2.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params2.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                if (ownerCommentCount > 0) {
                    // header2 slides right by (app bar center minus half of header3 plus
                    // review-count width, minus padding_24) times fraction, measured from its
                    // visible left edge; the width sum is halved with integer division.
                    float moveWidth = (((appbarLocal.centerX() - (((header3Layout.getWidth() + reviewCount.getWidth())/2))) - (int)getResources().getDimension(R.dimen.padding_24)) * fraction);
                    header2Layout.setX(header2Local.left + moveWidth);
                } else {
                    float moveWidth = (((appbarLocal.centerX() - (((header3Layout.getWidth() + reviewCount.getWidth())/2))) - (int)getResources().getDimension(R.dimen.padding_24)) * fraction);
                    header2Layout.setX(header2Local.left + moveWidth);
                }

                // header3

                LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) header3Layout.getLayoutParams();

                // header3 shrinks from its captured size toward its minimum width and height as
                // fraction goes from 0 to 1.
                params3.width = (int)(header3Width + ((header3Layout.getMinimumWidth() - header3Width) * fraction));
                params3.height = (int)(header3Height + ((header3Layout.getMinimumHeight() - header3Height) * fraction));

                // header4

                LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) header4Layout.getLayoutParams();

                params4.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                params4.height = (int)(header4Height + ((header4Layout.getMinimumHeight() - header4Height) * fraction));
                // Shared left margin for header4 and header5, from padding_12 at fraction 0 down
                // to padding_3 at fraction 1.
                int margin = (int)(getResources().getDimension(R.dimen.padding_12) + ((getResources().getDimension(R.dimen.padding_3) - getResources().getDimension(R.dimen.padding_12)) * fraction));

                params4.setMargins(margin , 0,(int)(getResources().getDimension(R.dimen.padding_8) + ((getResources().getDimension(R.dimen.padding_3) - getResources().getDimension(R.dimen.padding_8)) * fraction)) , 0);

                // header5

                LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) header5Layout.getLayoutParams();


                // header5 keeps its captured size; it is hidden by fading below.
                params5.width = header5Width;
                params5.height = header5Height;

                params5.setMargins(margin, 0 , 0 , 0);

                // points
                ANIMATION = -11;
                // Point text runs from 23 dip expanded to 12 dip collapsed; at fraction 0.5 it is
                // 17.5.
                point_ = ANIMATION * fraction + 23;



                point.setTextSize(TypedValue.COMPLEX_UNIT_DIP,point_);
                point.setText(point.getText());

                ANIMATION = -5;
                // Review count text runs from 20 dip expanded to 15 dip collapsed.
                reviewcount = ANIMATION * fraction + 20;
                reviewCount.setTextSize(TypedValue.COMPLEX_UNIT_DIP,reviewcount);


                header2Layout.setLayoutParams(params2);
                header3Layout.setLayoutParams(params3);
                header4Layout.setLayoutParams(params4);
                header5Layout.setLayoutParams(params5);

            } else if (headerWidth > 0){

                // header

                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) headerLayout.getLayoutParams();
                // Fully expanded: with fraction 0 these formulas reduce to the expanded margins,
                // the original sizes and the full text sizes.
                params.width =  CoordinatorLayout.LayoutParams.WRAP_CONTENT;
                params.height =  CoordinatorLayout.LayoutParams.WRAP_CONTENT;
                params.setMargins(0,(int)(getResources().getDimension(R.dimen.padding_60) + ((getResources().getDimension(R.dimen.padding_16) - getResources().getDimension(R.dimen.padding_60)) * fraction)), 0 , 0);

                headerLayout.setLayoutParams(params);

                // header2

                RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) header2Layout.getLayoutParams();

                params2.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params2.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                if (ownerCommentCount > 0) {
                    float moveWidth = (((appbarLocal.centerX() - (((header3Layout.getWidth() + reviewCount.getWidth())/2))) - (int)getResources().getDimension(R.dimen.padding_24)) * fraction);
                    header2Layout.setX(header2Local.left + moveWidth);
                } else {
                    float moveWidth = (((appbarLocal.centerX() - (((header3Layout.getWidth() + reviewCount.getWidth())/2))) - (int)getResources().getDimension(R.dimen.padding_24)) * fraction);
                    header2Layout.setX(header2Local.left + moveWidth);
                }

                // header3

                LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) header3Layout.getLayoutParams();

                // header3 returns exactly to its captured size.
                params3.width = header3Width;
                params3.height = header3Height;

                // header4

                LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) header4Layout.getLayoutParams();
                params4.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                params4.height = header4Height;
                int margin = (int)(getResources().getDimension(R.dimen.padding_12) + ((getResources().getDimension(R.dimen.padding_3) - getResources().getDimension(R.dimen.padding_12)) * fraction));
                params4.setMargins(margin , 0,(int)(getResources().getDimension(R.dimen.padding_8) + ((getResources().getDimension(R.dimen.padding_3) - getResources().getDimension(R.dimen.padding_8)) * fraction)) , 0);


                // header5

                LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) header5Layout.getLayoutParams();
                params5.width = header5Width;
                params5.height = header5Height;
                params5.setMargins(margin, 0  , 0 , 0);

                // points
                ANIMATION = -11;
                point_ = ANIMATION * fraction + 23;



                point.setTextSize(TypedValue.COMPLEX_UNIT_DIP,point_);
                point.setText(point.getText());

                ANIMATION = -5;
                reviewcount = ANIMATION * fraction + 20;
                reviewCount.setTextSize(TypedValue.COMPLEX_UNIT_DIP,reviewcount);


                header2Layout.setLayoutParams(params2);
                header3Layout.setLayoutParams(params3);
                header4Layout.setLayoutParams(params4);
                header5Layout.setLayoutParams(params5);
            }

        // header5, and header6 when owner replies exist, reach zero opacity at fraction 0.5; the
        // alpha keeps falling below zero past that point.
        header5Layout.setAlpha(1.0f - (float)(fraction * 2));
        if (ownerCommentCount > 0) {
            header6Layout.setAlpha(1.0f - (float)(fraction * 2));
        }

        // Made invisible once alpha drops below 0.1, which is fraction above 0.45, so the faded
        // view also stops taking clicks.
        if (header5Layout.getAlpha() < 0.1f) {
            header5Layout.setVisibility(View.INVISIBLE);
        } else {
            header5Layout.setVisibility(View.VISIBLE);
        }

        if (ownerCommentCount > 0) {
            if (header6Layout.getAlpha() < 0.1f) {
                header6Layout.setVisibility(View.INVISIBLE);
            } else {
                header6Layout.setVisibility(View.VISIBLE);
            }
        }

        // The title divider shows only at exactly full collapse, fraction 1.
        if(fraction==1) findViewById(R.id.title_divider_).setVisibility(View.VISIBLE);
        else findViewById(R.id.title_divider_).setVisibility(View.GONE);
    }



    public void setSize() {
        // Each value is read only while it is still 0 or less; views report 0 before their first
        // layout, so repeated calls keep trying until a real measurement is stored and then keep
        // it.
        if (headerWidth <= 0) {
            headerWidth = headerLayout.getWidth();
        }

        if (headerHeight <= 0) {
            headerHeight = headerLayout.getHeight();
        }


        if (header2Width <= 0) {
            header2Width = header2Layout.getWidth();
        }

        if (header2Height <= 0) {
            header2Height = header2Layout.getHeight();
        }

        if (header3Width <= 0) {
            header3Width = header3Layout.getWidth();
        }

        if (header3Height <= 0) {
            header3Height = header3Layout.getHeight();
        }

        if (pointWidth <= 0) {
            pointWidth = point.getWidth();
        }

        if (pointHeight <= 0) {
            pointHeight = point.getHeight();
        }

        if (header4Width <= 0) {
            header4Width = header4Layout.getWidth();
        }

        if (header4Height <= 0) {
            header4Height = header4Layout.getHeight();
        }

        if (header5Width <= 0) {
            header5Width = header5Layout.getWidth();
        }

        if (header5Height <= 0) {
            header5Height = header5Layout.getHeight();
        }
        if (header6Width <= 0) {
            header6Width = header6Layout.getWidth();
        }

        if (header6Height <= 0) {
            header6Height = header6Layout.getHeight();
        }

        if (headerX <= 0) {
            headerX = headerLayout.getX();
        }

        if (headerY <= 0) {
            headerY = headerLayout.getY();
        }

        if (header2X <= 0) {
            header2X = header2Layout.getX();
        }

        if (header2Y <= 0) {
            header2Y = header2Layout.getY();
        }

        if (header3X <= 0) {
            header3X = header3Layout.getX();
        }

        if (header3Y <= 0) {
            header3Y = header3Layout.getY();
        }

        if (header4X <= 0) {
            header4X = header4Layout.getX();
        }

        if (header4Y <= 0) {
            header4Y = header4Layout.getY();
        }

        if (header5X <= 0) {
            header5X = header5Layout.getX();
        }

        if (header5Y <= 0) {
            header5Y = header5Layout.getY();
        }
        if (header6X <= 0) {
            header6X = header6Layout.getX();
        }

        if (header6Y <= 0) {
            header6Y = header6Layout.getY();
        }
    }

    public static void clearStack() {
        // Finishes the most recent instance, if one is still alive.
        if (instance != null) instance.finish();
    }

    /**
     * Reloads the list when any "refresh" broadcast arrives, except one whose class_name is this
     * class's simple name.
     */
    protected BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (intent.getAction() == "refresh") {
                // recompute page
                String simpleClassName = intent.getStringExtra("class_name");

                if (CommonUtils.isEmpty(simpleClassName) || !simpleClassName.equals(NewReviewActivity.class.getSimpleName())) {

                    // The user is reloaded first so the mine check in updateView reflects the
                    // current login.
                    userInfo = UserStore.load(getContext());
                    // Reset to 0 because loadData pre-increments, so the next request fetches page
                    // 1. isLoadingMore is reset so the first page replaces the list.
                    page = 0;
                    isLoadingMore = false;

                    loadData(apiManager);
                }
            }
        }
    };

}
