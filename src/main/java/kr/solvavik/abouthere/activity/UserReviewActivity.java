/*
 * Shows one user's reviews as a paged list and lets the viewer edit, delete, like or open the
 * reviewed place. initData reads the target ReviewBean from the intent and registers a "refresh"
 * receiver; initView builds the list and calls onRefresh, which requests page 1 through loadPage.
 * Replies arrive in onApiResult, which hands list pages to updateView; updateView either replaces
 * or appends the adapter data, depending on isLoadingMore, and stores in the RecyclerView tag
 * whether another page exists. The owner sees a count row and a fixed title, while other viewers
 * see a profile header whose collapse reveals an animated title bar. Deletes and likes end in
 * "refresh" broadcasts, which this screen's receiver acts on unless they name this class.
 */
package kr.solvavik.abouthere.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.UserReviewAdapter;
import kr.solvavik.abouthere.app.MyConfig;
import kr.solvavik.abouthere.extreme.activity.ExtrmBaseActivity;
import kr.solvavik.abouthere.extreme.activity.ExtrmReviewWriteActivity;
import kr.solvavik.abouthere.extreme.model.BundleReviewWrite;
import kr.solvavik.abouthere.extreme.net.ExtrmApi;
import kr.solvavik.abouthere.extreme.net.model.dao.ReviewWriteDao;
import kr.solvavik.abouthere.extreme.net.model.dao.StatusDao;
import kr.solvavik.abouthere.extreme.net.request.ApiCallback;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.listener.CenterSmoothScroller;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.listener.SingleClickListener;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.LikeResponse;
import kr.solvavik.abouthere.model.ReviewBean;
import kr.solvavik.abouthere.model.SchemeBean;
import kr.solvavik.abouthere.model.UserReviewResponse;
import kr.solvavik.abouthere.module.image.ImageLoader;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.report.criteotilt.event.CriteoProductEvent;
import kr.solvavik.abouthere.report.criteotilt.tracker.CriteoTracker;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.UserStore;
import kr.solvavik.abouthere.widget.InterceptRecyclerView;
import kr.solvavik.abouthere.widget.SpacingItemDecoration;

/**
 * Activity bound to a ReviewBean that identifies the user whose reviews are listed; it listens to
 * app bar offsets to toggle the title and to adapter clicks for menus, navigation and likes.
 */
public class UserReviewActivity extends BaseActivity<ReviewBean> implements AppBarLayout.OnOffsetChangedListener, OnItemClickListener {
    private InterceptRecyclerView recyclerView;
    private CoordinatorLayout coordinatorLayout;
    private AppBarLayout appBarLayout;
    private LinearLayout profileContainer;
    private ImageView titleUpgradeImage;
    private LinearLayout titleBody;
    private TextView titleText;
    private ImageView upgradeImage;
    private UserReviewAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Every list request uses REVIEW_USER, so onApiResult routes those replies to updateView by
     * this constant.
     */
    private final ApiManager apiManager = ApiManager.REVIEW_USER;
    /**
     * Last visible adapter position seen when scrolling stopped or settled; -1 until the first
     * such event, so the first time the end is reached it always counts as new.
     */
    private int lastVisiblePosition = -1;
    /**
     * True when the pending list request came from reaching the end of the list; updateView then
     * appends. Only onRefresh sets it back to false.
     */
    private boolean isLoadingMore;
    /**
     * Last page number requested. loadPage increments it before sending, so 0 means nothing
     * requested yet and the first request is page 1.
     */
    private int page = 0;
    /**
     * Page count from the latest response; updateView compares it with page to decide whether more
     * can be loaded.
     */
    private int totalPages = 1;
    /**
     * Adapter position of the review whose like was last tapped; both like reply paths update the
     * item at this position.
     */
    private int selectedPosition = -1;//like
    private BottomSheetDialog bottomSheetDialog;
    /**
     * True when the listed user is the logged-in user; it switches the header, the title, the
     * adapter and the count row.
     */
    private boolean isOwner = false;
    /**
     * Current target state of the collapsing title, used to ignore repeated requests for the same
     * state.
     */
    private boolean isTitleVisible = false;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        sendScreenView(screenName);
        // Saved state wins over the intent: the bean and ownership are restored as saved, so a
        // recreated activity keeps showing the same user.
        if (savedInstanceState != null) {
            isOwner = savedInstanceState.getBoolean("state_owner", false);
            setBean((ReviewBean) savedInstanceState.getSerializable("STATE_KEY"));
        } else {
            // On a fresh start ownership comes from comparing the bean's user number with the
            // logged-in user's; the bean is set in initData.
            isOwner = (getBean().getUno() == this.userInfo.getUno());
        }

        setContentView(R.layout.activity_review_user);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout_);
        appBarLayout = (AppBarLayout) findViewById(R.id.appbar_);
        titleUpgradeImage = (ImageView) findViewById(R.id.title_ugrade_);
        profileContainer = (LinearLayout) findViewById(R.id.profile_container_);
        upgradeImage = (ImageView) profileContainer.findViewById(R.id.ugrade_);
        recyclerView = (InterceptRecyclerView) findViewById(R.id.recycler_view_);
        recyclerView.setEmptyView(findViewById(R.id.empty_view_));
        // Smooth scrolling is routed through CenterSmoothScroller, so the scroll updateView makes
        // after appending uses that scroller instead of the default one.
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                CenterSmoothScroller smoothScroller = new CenterSmoothScroller(getContext(), layoutManager);
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.padding_4)));

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView_, int newState) {
                // The paging check runs only when scrolling stops or settles. It loads the next
                // page when the last visible item is the last adapter item, that position differs
                // from the previous check, and the tag set by updateView is non-null. Example:
                // with 10 items, seeing index 9 after previously seeing 7 requests the next page;
                // stopping again at 9 does not.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
                        if (layoutManager.findLastVisibleItemPosition() != lastVisiblePosition) {
                            if (recyclerView_.getTag() != null) {
                                isLoadingMore = true;
                                loadPage();
                            }
                        }
                    }
                    // Recorded on every idle or settling event, including ones that load, so the
                    // same end position does not request a page twice.
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                }
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // For the owner the profile header is hidden and no offset listener is added, so
                // the divider under the title follows the list instead: it shows once the list is
                // scrolled more than 1 pixel.
                if (isOwner) {
                    final boolean scrolled = (CommonUtils.isNotNull(rv) &&
                            rv.computeVerticalScrollOffset() > 1);
                    findViewById(R.id.title_divider_).setVisibility(scrolled ? View.VISIBLE : View.INVISIBLE);
                }
                super.onScrolled(rv, dx, dy);
            }
        });

        // The adapter receives isOwner at construction, so ownership must be settled before this
        // line.
        adapter = new UserReviewAdapter(getContext(), isOwner);
        recyclerView.setAdapter(adapter);

        setupListeners();

        //첫빠따
        onRefresh();
    }

    /**
     * Only non-owners get the app bar offset listener, which drives setTitleVisible through
     * onOffsetChanged.
     */
    private void setupListeners() {
        adapter.setOnItemClickListener(this);
        if (isOwner) {
            profileContainer.setVisibility(View.GONE);
        } else {
            appBarLayout.addOnOffsetChangedListener(this);
            profileContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets to page 0 so loadPage requests page 1. isLoadingMore is cleared here, so the result
     * replaces the list.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 0;
        isLoadingMore = false;
        loadPage();
    }

    /**
     * Sends the listed user's number and the next page as a string; the reply comes back through
     * onApiResult as REVIEW_USER. Example: after onRefresh page is 0, so this sends "1" and leaves
     * page at 1.
     */
    private void loadPage() {
        apiClient.sendApi(apiManager, new TypeToken<UserReviewResponse>() {
        }, getBean().getUno(), String.valueOf(++page));
    }

    @Override
    protected void initTitle() {
        titleBody = (LinearLayout) findViewById(R.id.title_body_);
        titleText = (TextView) findViewById(R.id.title_);

        findViewById(R.id.back_).setOnClickListener(clickListener);
        // Reads isOwner, which initView sets. For other users the title shows their nickname but
        // starts fully transparent along with its background; setTitleVisible makes both opaque
        // when the header collapses.
        if (isOwner) {
            titleText.setText(R.string.review_my_review);
        } else {
            titleText.setText(getBean().getUnick());

            findViewById(R.id.title_bg_view).setAlpha(0f);
            titleBody.setAlpha(0f);
        }
    }

    @Override
    protected void onEvent(int eventCode, Object bundle) {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the bean and ownership under the same keys initView reads back on recreation.
        outState.putSerializable("STATE_KEY", getBean());
        outState.putBoolean("state_owner", isOwner);
        super.onSaveInstanceState(outState);
    }

    /**
     * The most recent instance to run initData, used by clearStack; onDestroy clears it only if it
     * still points to this instance, so a newer one is not lost.
     */
    private static UserReviewActivity instance;

    @Override
    protected void initData() {
        super.initData();
        try {
            // The bean is resolved from the intent's data URI. Any failure in this block is
            // ignored, and the bean and screenName are then not set here.
            this.setBean(DataProvider.getData(getContext(), getIntent().getData(), ReviewBean.class));
            // The tracked screen name marks the user's own list only when someone is logged in
            // (uno above 0) and the two user numbers match.
            if (this.userInfo.getUno() > 0 && this.getBean().getUno() == this.userInfo.getUno()) {
                screenName = getString(R.string.ga_my_review);
            } else {
                screenName = getString(R.string.ga_review);
            }
        } catch (Exception ignore) {
        }
        instance = this;
        // Registered here and unregistered in onDestroy, so each instance receives refresh
        // broadcasts for its whole life.
        registerReceiver(this.refreshReceiver, new IntentFilter("refresh"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(this.refreshReceiver);
        if (instance == this) {
            instance = null;
        }
    }

    protected BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("refresh".equals(intent.getAction())) {
                String className = intent.getStringExtra("class_name");

                // Broadcasts tagged with this class's simple name are sent by this class's like
                // handling, which already updates the item in place, so they are skipped; untagged
                // ones, such as after a delete, reload the list.
                if (!CommonUtils.isEmpty(className) && className.equals(UserReviewActivity.class.getSimpleName())) return;

                // User info is reloaded before refreshing, so login changes made elsewhere apply
                // to the reload and later checks.
                UserReviewActivity.this.userInfo = UserStore.load(context);

                onRefresh();
            }
        }
    };

    /**
     * Builds and shows a new bottom sheet for one review on each call, replacing the field's
     * previous dialog.
     */
    public void setBottomSheetDialog(final ReviewBean review) {
        bottomSheetDialog = new BottomSheetDialog(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_bs_review_menu, null);
        bottomSheetDialog.setContentView(view);

        LinearLayout bottomSheetReviewModify = (LinearLayout) view.findViewById(R.id.bottom_sheet_review_modify);
        LinearLayout bottomSheetReviewDelete = (LinearLayout) view.findViewById(R.id.bottom_sheet_review_delete);
        LinearLayout bottomSheetReviewDismiss = (LinearLayout) view.findViewById(R.id.bottom_sheet_review_dismiss);

        bottomSheetReviewModify.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Reviews with adcno 10 are edited in ExtrmReviewWriteActivity through a
                // BundleReviewWrite in MODIFY mode; others reuse the ReviewBean itself, copying
                // aname and imgpath into name and url and storing the MODIFY ordinal as its type.
                if (review.getAdcno() == 10) {
                    Intent intent = new Intent(getContext(), ExtrmReviewWriteActivity.class);
                    BundleReviewWrite bundleReviewWrite = new BundleReviewWrite(review);
                    bundleReviewWrite.mode = ExtrmReviewWriteActivity.Mode.MODIFY;
                    intent.setData(DataProvider.putData(getContext(), bundleReviewWrite, BundleReviewWrite.class));
                    getContext().startActivity(intent);
                } else {
                    review.setName(review.getAname());
                    review.setUrl(review.getImgpath());
                    review.setType(ReviewWriteActivity.Mode.MODIFY.ordinal());
                    Intent intent = new Intent(getContext(), ReviewWriteActivity.class);
                    intent.setData(DataProvider.putData(getContext(), review));
                    startActivity(intent);
                }
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetReviewDelete.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Asks for confirmation first. Reviews with adcno 10 are deleted through ExtrmApi,
                // whose success toasts the server message and broadcasts an untagged refresh; the
                // rest go through apiClient and end in the REVIEW_DELETE case of onApiResult.
                CommonUtils.DialogBuilder(getContext())
                        .content(R.string.review_delete_notice)
                        .buttonsGravity(GravityEnum.CENTER)
                        .neutralText(R.string.no_)
                        .neutralColorRes(R.color.color_text_dark_secondary)
                        .positiveText(R.string.yes_)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                if (review.getAdcno() == 10) {
                                    ExtrmApi.reviewIF().deleteReview(review.getAepno())
                                            .sendApi((Activity) getContext(), new ApiCallback<ReviewWriteDao>() {
                                                @Override
                                                public void onSuccess(ReviewWriteDao result, String msg) {
                                                    super.onSuccess(result, msg);
                                                    ToastUtil.show(UserReviewActivity.this.getContext(), msg);
                                                    //삭제완. 리스트 새로고침
                                                    UserReviewActivity.this.getContext().sendBroadcast(new Intent("refresh"));
                                                }
                                            });
                                } else {
                                    apiClient.sendApi(1, ApiManager.REVIEW_DELETE, new TypeToken<BaseBean>() {
                                    }, review);
                                }
                                dialog.dismiss();
                                bottomSheetDialog.dismiss();
                            }
                        })
                        .show();

                // The sheet closes as soon as the confirmation dialog appears, so only the
                // confirmation stays on screen.
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetReviewDismiss.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.show();
    }

    @Override
    protected void updateView(Object result) {
        UserReviewResponse response = (UserReviewResponse) result;
        // The tag marks whether another page exists and is what the scroll listener checks.
        // Example: with 3 total pages, pages 1 and 2 leave the tag set; after page 3 it becomes
        // null and paging stops.
        totalPages = response.getData().getTotal_page_cnt();
        if (page < totalPages) {
            recyclerView.setTag(page);
        } else {
            recyclerView.setTag(null);
        }

        if (!CommonUtils.isEmpty(response.getData().getItems())) {
            // Header work runs only on the first page. For other users it fills the profile and
            // hero badge; for the owner a type -1 row carrying the total count is inserted before
            // the first review.
            if (page == 1) {
                if (!isOwner) {
                    // Hero users get the badge in both the title and the profile; tapping the
                    // profile badge opens the hero URL from the user's config through SchemeBean,
                    // also toasting it in debug builds and logging any exception.
                    if (response.getData().isHero()) {
                        titleUpgradeImage.setVisibility(View.VISIBLE);
                        ImageLoader.getDefaultBuilder(response.getData().getHero().badge_path).into(titleUpgradeImage);
                        ImageLoader.getDefaultBuilder(response.getData().getHero().badge_path).into(upgradeImage);
                        upgradeImage.setVisibility(View.VISIBLE);
                        upgradeImage.setOnClickListener(new SingleClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                try {
                                    if (MyConfig.DEBUG) {
                                        ToastUtil.show(getContext(), userInfo.config.getWebview_url().getHero());
                                    }
                                    new SchemeBean(Uri.parse(userInfo.config.getWebview_url().getHero())).move(UserReviewActivity.this);
                                } catch (Exception e) {
                                    Logger2.e(e);
                                }
                            }
                        });

                    } else {//히어로 아닌 일반유저
                        titleUpgradeImage.setVisibility(View.GONE);
                        upgradeImage.setVisibility(View.GONE);
                    }

                    ImageLoader.getDefaultBuilder(response.getData().getProfileImg())
                            .into((ImageView) profileContainer.findViewById(R.id.image_));
                    ((TextView) profileContainer.findViewById(R.id.nick_)).setText(response.getData().getUnick());
                    ((TextView) profileContainer.findViewById(R.id.review_count_)).setText(getString(R.string.mypage_review_total, response.getData().getCount()));
                } else {
                    //자신일때는 리스트에 리뷰 카운트 Type -1 더함
                    ReviewBean countObj = new ReviewBean();
                    countObj.setType(-1);
                    countObj.setCount(response.getData().getCount());
                    response.getData().getItems().add(0, countObj);
                }
            }

            // isLoadingMore is set by the scroll listener and cleared by onRefresh, so a reload
            // replaces the list rather than being appended.
            if (isLoadingMore) {
                adapter.addToBottom(response.getData().getItems());
                // After appending, scrolls toward the start of the new items. Example: 20 rows
                // plus 10 new gives 30 items, so the target is 30 - 10 + 1 = 21.
                layoutManager.smoothScrollToPosition(recyclerView, null, adapter.getItemCount() - response.getData().getItems().size() + 1);
            } else {
                // A replacement clears existing views and posts the jump to the top, so it runs
                // after the new data is laid out.
                recyclerView.removeAllViews();
                adapter.setData(response.getData().getItems());
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.scrollToPosition(0);
                    }
                });
            }
        } else {//리뷰 없을때
            // An empty first page for another user leaves nothing to show, so the header hides and
            // the screen finishes once the dialog is confirmed. Otherwise an empty reply clears
            // the list, unless it was a load-more, which keeps what is already shown.
            if (!isOwner && page == 1) {
                profileContainer.setVisibility(View.GONE);
                CommonUtils.DialogBuilder(getContext())
                        .content(R.string.review_wrong_contents)
                        .buttonsGravity(GravityEnum.CENTER)
                        .neutralText(R.string.ok_)
                        .onNeutral(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                finish();
                            }
                        })
                        .show();
            } else {
                if (!isLoadingMore) {
                    adapter.setData(new ArrayList<ReviewBean>());
                }
            }
        }
    }

    @Override
    protected void onApiResult(ApiManager apiManager, final int statusCode, boolean status, Object result, Exception e) {
        // Fallback message for failures that carry no server message and are not status 408.
        int defaultError = R.string.no_response_from_server_;
        switch (apiManager) {
            case REVIEW_USER:
                if (status) {
                    updateView(result);
                } else {
                    // A failed list load with a server message shows it and finishes. Without one,
                    // status 408 shows the network message and retries from page 1 on OK; any
                    // other status finishes the screen.
                    if (CommonUtils.isNotNull(result)) {
                        BaseBean res = (BaseBean) result;
                        if (!CommonUtils.isEmpty(res.getMsg())) {
                            CommonUtils.DialogBuilder(getContext())
                                    .content(res.getMsg())
                                    .buttonsGravity(GravityEnum.CENTER)
                                    .neutralText(R.string.ok_)
                                    .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(MaterialDialog dialog, DialogAction which) {
                                            finish();
                                        }
                                    })
                                    .show();
                            return;
                        }
                    }

                    CommonUtils.DialogBuilder(getContext())
                            .content(statusCode == 408
                                    ? R.string.no_connect_network
                                    : defaultError)
                            .buttonsGravity(GravityEnum.CENTER)
                            .neutralText(R.string.ok_)
                            .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    if (statusCode == 408) {
                                        onRefresh();
                                    } else {
                                        finish();
                                    }
                                }
                            })
                            .show();
                }
                break;
            case REVIEW_DELETE:
                if (status) {
                    // The untagged broadcast also reaches this screen's own receiver, which
                    // reloads the list without the deleted review.
                    sendBroadcast(new Intent("refresh"));
                } else {
                    if (CommonUtils.isNotNull(result)) {
                        ToastUtil.show(getContext(), ((BaseBean) result).getMsg());
                    } else {
                        CommonUtils.DialogBuilder(getContext())
                                .content(statusCode == 408
                                        ? R.string.no_connect_network
                                        : defaultError)
                                .buttonsGravity(GravityEnum.CENTER)
                                .neutralText(R.string.ok_)
                                .show();
                    }
                }
                break;
            case REVIEW_LIKE:
                if (status) {
                    // The tagged broadcast lets other screens refresh while this one's receiver
                    // skips it; the tapped item is instead updated here from the response's mode
                    // and count.
                    sendRefreshBroadcast(UserReviewActivity.class.getSimpleName());
                    LikeResponse res = (LikeResponse) result;
                    ReviewBean item = (ReviewBean) adapter.getData().get(selectedPosition);
                    item.setIslike(res.getData().getMode().equals(LikeResponse.getENABLED()) ? "Y" : "N");
                    item.setLikecount(res.getData().getCount());
                    adapter.updateData(selectedPosition, item);
                }
                break;
        }
    }

    @Override
    public void onItemClick(Object data, final int position) {
        // Negative positions are action codes from the adapter: -200 opens the edit and delete
        // menu, -300 opens the reviewed place. Any other value is a real position and means a like
        // tap.
        if (position == -200) {
            setBottomSheetDialog((ReviewBean) data);
            return;
        }

        if (position == -300) {
            ReviewBean bean = (ReviewBean) data;
            // Items with adcno 10 open through ExtrmBaseActivity after posting a Criteo product
            // event with the price cast to int; others open through ActivityLauncher.showBuilding.
            if (bean.getAdcno() == 10) {
                CriteoTracker.INSTANCE
                        .post(new CriteoProductEvent(bean.getAno(), (int) bean.getRateprice()));
                ExtrmBaseActivity.showProduct(getContext(), bean.getAno());
            } else {
                ActivityLauncher.showBuilding(getContext(), bean.getAno(), null);
            }
            return;
        }

        // Liking requires checkLogin(true) to pass; otherwise nothing is sent.
        if (!checkLogin(true)) return;

        final ReviewBean item = (ReviewBean) data;
        // Kept in a field because both like paths read it back when their replies arrive.
        selectedPosition = position;

        if (item.getAdcno() == 10) {
            ExtrmApi.reviewIF().getReviewLike(item.getAepno())
                    .sendApi((Activity) getContext(), new ApiCallback<StatusDao>() {
                        @Override
                        public void onSuccess(StatusDao result, String msg) {
                            super.onSuccess(result, msg);
                            sendRefreshBroadcast(UserReviewActivity.class.getSimpleName());
                            ReviewBean like_item = (ReviewBean) adapter.getData().get(selectedPosition);
                            like_item.setIslike(result.isOn() ? "Y" : "N");
                            // This reply carries only the new on or off state, so the count is
                            // adjusted locally by one and kept from going below 0. Example: count
                            // 0 with isOn false gives -1, which is reset to 0.
                            like_item.setLikecount(like_item.getLikecount() + (result.isOn() ? 1 : -1));
                            if (like_item.getLikecount() < 0) {
                                like_item.setLikecount(0);
                            }
                            adapter.updateData(selectedPosition, like_item);
                        }
                    });
        } else {
            apiClient.sendApi(1, ApiManager.REVIEW_LIKE, new TypeToken<LikeResponse>() {
            }, item);
        }
    }

    private Animation createTitleAnimation(boolean appear) {
        return AnimationUtils.loadAnimation(getContext(), appear ? R.anim.title_slide_up : R.anim.title_slide_down);
    }

    private boolean isTitleAnimating() {
        return titleBody.getAnimation() != null && !titleBody.getAnimation().hasEnded();
    }

    /**
     * Skips a request for the current state, and a show request while an animation is still
     * running. The flag changes before the animation starts, so repeated offset callbacks do not
     * restart it.
     */
    private void setTitleVisible(final boolean visible) {
        if (isTitleVisible == visible) return;
        if (visible && isTitleAnimating()) return;
        isTitleVisible = visible;

        titleBody.clearAnimation();
        final Animation animation = createTitleAnimation(visible);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Showing makes the divider, background and title opaque as the slide-up begins;
                // hiding removes the divider at once but keeps the title opaque until the
                // slide-down ends, then makes it transparent.
                if (visible) {
                    findViewById(R.id.title_divider_).setVisibility(View.VISIBLE);
                    findViewById(R.id.title_bg_view).setAlpha(1f);
                    titleBody.setAlpha(1f);
                } else {
                    findViewById(R.id.title_divider_).setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!visible) {
                    findViewById(R.id.title_bg_view).setAlpha(0f);
                    titleBody.setAlpha(0f);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        titleBody.startAnimation(animation);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // The title appears once the app bar has moved by the nickname's top minus the title bar's
        // height. Example: nickname top 300 and title container 100 give 200; an offset of -200
        // gives a ratio of 1.0 and shows the title, while -150 gives 0.75 and hides it.
        int height = findViewById(R.id.nick_).getTop()
                - findViewById(R.id.title_container_).getHeight();

        if ((float) Math.abs(i) / height >= 1f) {
            setTitleVisible(true);
        } else {
            setTitleVisible(false);
        }
    }

    /**
     * Finishes only the last instance that ran initData. It does nothing if none exists or it was destroyed.
     */
    public static void clearStack() {
        if (instance != null) {
            instance.finish();
        }
    }
}
