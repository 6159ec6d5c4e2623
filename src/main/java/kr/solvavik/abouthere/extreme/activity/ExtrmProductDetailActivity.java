/*
 * Shows one bookable product's detail screen and runs its purchase flow. initActivity reads the
 * product id, wires the listeners and calls onRefresh. onRefresh fetches the detail;
 * bindProductDetail then fills each section, hiding any without data, and loads sale options, plus
 * sale items for unscheduled products or once a date is picked, into a bottom-sheet option picker.
 * Buy, like, favorite, voucher and share taps pass through one onClick dispatcher, and all but
 * share require login. Results from the calendar, reservation and reservation-failure screens
 * return through onActivityResult by request code. A "refresh" broadcast from other screens
 * reloads everything with its error reporting suppressed, and a static instance lets clearStack
 * finish the latest screen.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.kakao.kakaolink.v2.KakaoLinkResponse;
import com.kakao.kakaolink.v2.KakaoLinkService;
import com.kakao.network.ErrorResult;
import com.kakao.network.callback.ResponseCallback;
import com.kakao.util.exception.KakaoException;
import com.kakao.util.helper.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.dialog.ShareDialog2;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.app.TManager;
import kr.solvavik.abouthere.listener.SingleClickListener;
import kr.solvavik.abouthere.extreme.net.ExtrmApi;
import kr.solvavik.abouthere.extreme.net.request.ApiCallback;
import kr.solvavik.abouthere.extreme.net.request.ApiRequest;
import kr.solvavik.abouthere.extreme.net.model.dao.ProductDetailDao;
import kr.solvavik.abouthere.extreme.net.model.dao.SaleDayDao;
import kr.solvavik.abouthere.extreme.net.model.dao.SaleOptionDao;
import kr.solvavik.abouthere.extreme.net.model.dao.StatusDao;
import kr.solvavik.abouthere.extreme.net.model.dao.VoucherDownloadDao;
import kr.solvavik.abouthere.extreme.net.model.internal.Code;
import kr.solvavik.abouthere.extreme.net.model.internal.ProductDetail;
import kr.solvavik.abouthere.extreme.net.model.request.Order;
import kr.solvavik.abouthere.extreme.widget.ExtrmDetailCalendarView;
import kr.solvavik.abouthere.extreme.widget.ExtrmDetailComparePriceView;
import kr.solvavik.abouthere.extreme.widget.ExtrmDetailCouponView;
import kr.solvavik.abouthere.extreme.widget.ExtrmDetailEditorView;
import kr.solvavik.abouthere.extreme.widget.ExtrmDetailHeaderView;
import kr.solvavik.abouthere.extreme.widget.ExtrmDetailInfoView;
import kr.solvavik.abouthere.extreme.widget.ExtrmDetailLocationView;
import kr.solvavik.abouthere.extreme.widget.ExtrmDetailNearProductView;
import kr.solvavik.abouthere.extreme.widget.ExtrmDetailTitleView;
import kr.solvavik.abouthere.extreme.widget.ExtrmDetailUsageInfoView;
import kr.solvavik.abouthere.extreme.widget.ExtrmHostCommentView;
import kr.solvavik.abouthere.extreme.widget.ExtrmParagraphsView;
import kr.solvavik.abouthere.extreme.widget.ExtrmProductOptionView;
import kr.solvavik.abouthere.extreme.widget.ExtrmRatingView;
import kr.solvavik.abouthere.extreme.widget.ExtrmReviewView;
import kr.solvavik.abouthere.extreme.widget.ExtrmVideoView;
import kr.solvavik.abouthere.module.anim.ActivityTransOptions;
import kr.solvavik.abouthere.report.aws.AwsReporter;
import kr.solvavik.abouthere.report.aws.model.AwsEvent;
import kr.solvavik.abouthere.report.ga.GaReporter;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.DateFormats;
import kr.solvavik.abouthere.util.UserStore;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.typekit.Typekit;
import kr.solvavik.abouthere.widget.ObservableScrollView;
import kr.solvavik.abouthere.widget.ScrollViewCallbacks;

import org.joda.time.DateTime;

/**
 * initActivity, onRefresh, onClick, mLoadingProgress, mUserInfo and the login and tracking helpers
 * are used here without being declared, so they come from ExtrmBaseActivity or its ancestors.
 */
public class ExtrmProductDetailActivity extends ExtrmBaseActivity {

    @BindView(R.id.scroll_view_)
    ObservableScrollView mScrollView;

    @BindView(R.id.detail_header_)
    ExtrmDetailHeaderView mHeaderView;

    @BindView(R.id.floating_action_scroll_top_)
    FloatingActionButton mScrollTop;

    @BindView(R.id.title_view_)
    ExtrmDetailTitleView mTitleView;

    @BindView(R.id.detail_info_)
    ExtrmDetailInfoView mDetailInfoView;

    @BindView(R.id.detail_rating_layout_)
    LinearLayout mRatingLayout;

    @BindView(R.id.detail_rating_view_)
    ExtrmRatingView mRatingView;

    @BindView(R.id.detail_coupon_layout_)
    LinearLayout mDetailCouponLayout;

    @BindView(R.id.detail_coupon_view_)
    ExtrmDetailCouponView mDetailCouponView;

    @BindView(R.id.detail_compare_price_layout_)
    LinearLayout mComparePriceLayout;

    @BindView(R.id.detail_compare_price_view_)
    ExtrmDetailComparePriceView mComparePriceView;

    @BindView(R.id.detail_usage_info_layout_)
    LinearLayout mDetailUsageInfoLayout;

    @BindView(R.id.detail_usage_info_view)
    ExtrmDetailUsageInfoView mDetailUsageInfoView;

    @BindView(R.id.detail_calendar_layout_)
    LinearLayout mDetailCalendarLayout;

    @BindView(R.id.detail_calendar_view_)
    ExtrmDetailCalendarView mDetailCalendarView;

    @BindView(R.id.detail_host_layout_)
    LinearLayout mDetailHostLayout;

    @BindView(R.id.detail_host_view_)
    ExtrmHostCommentView mDetailHostView;

    @BindView(R.id.detail_editor_layout_)
    LinearLayout mDetailEditorLayout;

    @BindView(R.id.detail_editor_view_)
    ExtrmDetailEditorView mDetailEditorView;

    @BindView(R.id.detail_video_layout_)
    LinearLayout mDetailVideoLayout;

    @BindView(R.id.detail_video_view_)
    ExtrmVideoView mDetailVideoView;

    @BindView(R.id.detail_location_layout_)
    LinearLayout mDetailLocationLayout;

    @BindView(R.id.detail_location_view_)
    ExtrmDetailLocationView mDetailLocationView;

    @BindView(R.id.detail_etc_info_layout_)
    LinearLayout mDetailEtcInfoLayout;

    @BindView(R.id.detail_etc_info_view_)
    ExtrmParagraphsView mDetailEtcInfoView;

    @BindView(R.id.detail_near_product_layout_)
    LinearLayout mDetailNearProductLayout;

    @BindView(R.id.detail_near_product_view_)
    ExtrmDetailNearProductView mDetailNearProductView;

    @BindView(R.id.detail_review_layout_)
    View mDetailReviewLayout;

    @BindView(R.id.detail_review_view_)
    ExtrmReviewView mDetailReviewView;

    @BindView(R.id.detail_refund_layout_)
    LinearLayout mDetailRefundLayout;

    @BindView(R.id.bottom_sheet_)
    FrameLayout mBottomSheetContainer;

    @BindView(R.id.bottom_option_layout_)
    View mBottomBuyOptionLayout;

    @BindView(R.id.product_optionview_)
    ExtrmProductOptionView mProductOptionView;

    @BindView(R.id.buy_option_btn_)
    TextView mDetailBuyButtonView;

    @BindView(R.id.btn_like_click_)
    View mLikeExtendsArea;

    @BindView(R.id.btn_like_)
    ImageView mBtnLike;

    @BindView(R.id.btn_like_count_)
    TextView mBtnLikeCount;

    /**
     * Created in setupListeners from the bottom-sheet container. onBackPressed, onActivityResult
     * and the item and buy handlers read or set its state, so setupListeners must have run before
     * any of them.
     */
    private BottomSheetBehavior bottomSheet;

    /**
     * Set only by onSheetStateChanged. It is false only in the collapsed state, and while it is
     * true the scroll-to-top button stays hidden.
     */
    private boolean sheetOpen = false;
    /**
     * The value handed to the title view on the next sound tap, flipped after each tap.
     */
    private boolean soundOn = true;

    /**
     * Set only by the refresh broadcast. The next detail load consumes it, either in
     * checkDetailLoaded (no missing-data dialog) or in the load error callback (no base error
     * handling), and clears it.
     */
    private boolean refreshPending = false;

    /**
     * Read from the launch intent and 0 when the extra is missing; every product request below is
     * made with this value.
     */
    private int productId = 0;
    /**
     * Replaced by each successful detail load and may become null if the response carries none,
     * which checkDetailLoaded then handles.
     */
    private ProductDetail productDetail = new ProductDetail();

    /**
     * The most recently initialised screen of this type, shared by all instances so clearStack can
     * finish it; finish clears it only while it still points at the finishing screen.
     */
    private static ExtrmProductDetailActivity instance;
    /**
     * Lets finish and onDestroy both call unregisterRefreshReceiver while the receiver is
     * unregistered only once.
     */
    private boolean receiverRegistered = false;

    @Override
    protected void initActivity(Bundle savedInstanceState) {
        // Registering here means a newer detail screen replaces any older one as the target of
        // clearStack.
        setInstance(this);

        sendScreenName("액티비티상품상세");

        setContentView(R.layout.activity_extrm_product_detail);

        // Registered before the first load, so refresh requests from other screens reach this
        // screen until finish or onDestroy releases the receiver.
        registerReceiver(refreshReceiver, new IntentFilter("refresh"));
        receiverRegistered = true;

        // Must be read before setupListeners, which passes it to the option view, and before
        // onRefresh, which requests the detail for it.
        productId = getIntent().getIntExtra("extra_long_product_id", 0);
        setupListeners();
        onRefresh();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Header video and auto-scroll stop whenever the screen pauses; the null check skips this
        // when the header view is not set.
        if (mHeaderView != null) {
            mHeaderView.stopVideo();
            mHeaderView.stopAutoScrolling();
        }
    }

    @Override
    public void finish() {

        if (mHeaderView != null) {
            mHeaderView.stopVideo();
            mHeaderView.stopAutoScrolling();
        }

        // Pairs with registerReceiver in onCreateActivity; a second finish() or onDestroy() does
        // not unregister it again.
        unregisterRefreshReceiver();

        super.finish();
        // Clears the static reference only if no newer screen has replaced it, so finishing an
        // older screen keeps the newer one reachable by clearStack.
        if (instance == this) {
            setInstance(null);
        }
    }

    @Override
    protected void onDestroy() {
        // Covers a destroy that did not go through finish; because of receiverRegistered, a second
        // call does nothing.
        unregisterRefreshReceiver();
        super.onDestroy();
    }

    private void unregisterRefreshReceiver() {
        if (receiverRegistered) {
            unregisterReceiver(refreshReceiver);
            receiverRegistered = false;
        }
    }

    protected void setInstance(ExtrmProductDetailActivity act) {
        ExtrmProductDetailActivity.instance = act;
    }

    public static void clearStack() {
        // Finishes only the latest screen recorded by setInstance; older detail screens still on
        // the back stack are left alone.
        if (instance != null) {
            instance.finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first collapses an expanded option sheet; from any other sheet state it leaves the
        // screen as usual.
        if (bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Wires every listener and the bottom sheet once, from initActivity, and relies on productId
     * already being read.
     */
    private void setupListeners() {
        mTitleView.setOnClickListener(mOnClickListener);

        mTitleView.setOnSoundClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the value held before the tap and only then flips it: starting from true,
                // the first tap passes true and leaves false, and the second passes false.
                mTitleView.setSoundOn(soundOn);
                soundOn = !soundOn;
            }
        });

        mScrollView.setSmoothScrollingEnabled(true);
        mScrollView.setScrollViewCallbacks(new ScrollViewCallbacks.SimpleCallbacks() {
            @Override
            public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
                // Every scroll also stops header video and auto-scroll, then re-evaluates whether
                // the scroll-to-top button should show.
                mTitleView.onScrollChanged(scrollY);

                mHeaderView.stopVideo();
                mHeaderView.stopAutoScrolling();

                updateScrollTopButton();
            }

            @Override
            public void onScrollEnded(ObservableScrollView scrollView, int l, int t, int oldl, int oldt) {}
        });

        mDetailCalendarView.setOnDateSelectedListener(new ExtrmDetailCalendarView.OnDateSelectedListener() {
            @Override
            public void onSelected(DateTime date) {
                // Picking a date in the inline calendar simulates a buy tap, so it goes through
                // the same login and schedule checks as the button itself.
                mDetailBuyButtonView.performClick();
            }
        });

        mDetailCouponView.setOnClickListener(mOnClickListener);
        mDetailRefundLayout.setOnClickListener(mOnClickListener);
        mLikeExtendsArea.setOnClickListener(mOnClickListener);
        mDetailBuyButtonView.setOnClickListener(mOnClickListener);
        // Stays disabled until bindProductDetail has a loaded detail, which enables it.
        mDetailBuyButtonView.setEnabled(false);

        // The sheet is hideable and starts hidden; it appears only when a buy tap or loaded items
        // expand it, and each state change goes to onSheetStateChanged.
        bottomSheet = BottomSheetBehavior.from(mBottomSheetContainer);
        bottomSheet.setHideable(true);
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                onSheetStateChanged(newState);
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                Logger2.d("bottomSheet sliding : " + slideOffset);
            }
        });

        mProductOptionView.setProductId(productId);
        mProductOptionView.setListener(new ExtrmProductOptionView.OptionSelectListener() {
            @Override
            public void onClear() {
                // Clearing the options resets the confirm button to a count of 0, while an item
                // update passes its count straight through.
                mProductOptionView.updateConfirmButton(0);
            }

            @Override
            public void onItemUpdate(int count) {
                mProductOptionView.updateConfirmButton(count);
            }

            @Override
            public void onShowCalendar() {
                showCalendar();
            }

            @Override
            public void onChoiceComplete() {
                // An order with no sub-orders shows a toast and does not start the reservation
                // screen.
                if (mProductOptionView.getOrder().subOrders.size() == 0) {
                    ToastUtil.show(getContext(), "선택된 상품이 없습니다.");
                    return;
                }

                Intent intent = new Intent(getContext(), ExtrmReservationActivity.class);
                // The order reaches the reservation screen as a DataProvider URI on the intent;
                // request code 3201 brings its result back to onActivityResult.
                intent.setData(DataProvider.putData(getContext(), mProductOptionView.getOrder()));
                startActivityForResult(intent, 3201);
            }
        });
        // Handing the behavior to the option view lets that view read or change the sheet state
        // without going through this screen.
        mProductOptionView.setBottomSheetBehavior(bottomSheet);
        mProductOptionView.updateConfirmButton(0);

        // The tag mirrors visibility, true when shown, and updateScrollTopButton keeps the two in
        // step.
        mScrollTop.setTag(false);
        mScrollTop.setVisibility(View.GONE);
        mScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mScrollView.smoothScrollTo(0, 0);
            }
        });
    }

    private void onSheetStateChanged(int newState) {
        switch (newState) {
            // Collapsed is the only state that counts as closed: the bottom buy bar returns and
            // the scroll-to-top button may show again.
            case BottomSheetBehavior.STATE_COLLAPSED:
                mBottomBuyOptionLayout.setVisibility(View.VISIBLE);
                sheetOpen = false;
                break;

            case BottomSheetBehavior.STATE_EXPANDED:
                // Expanding stops header media and calls setUpOrder on the option view. It hides
                // the bottom bar with INVISIBLE, so the bar keeps its layout space under the
                // sheet, and reports the option screen name.
                if (mHeaderView != null) {
                    mHeaderView.stopVideo();
                    mHeaderView.stopAutoScrolling();
                }
                mProductOptionView.setUpOrder();
                mBottomBuyOptionLayout.setVisibility(View.INVISIBLE);
                sheetOpen = true;

                sendScreenName("액티비티옵션선택화면");
                break;

            // Dragging, settling and hidden all count as open, which keeps the scroll-to-top
            // button hidden while the sheet moves or is hidden.
            default:
                sheetOpen = true;
                break;
        }

        // Runs after every state change so the button follows the new sheetOpen value.
        updateScrollTopButton();
    }

    /** The views that wait for the laid-out screen: the scroll-to-top button. */
    private void loadProductDetailViews() {
        updateScrollTopButton();
    }

    /**
     * Shows the button only when the sheet is closed and the header has scrolled fully above the
     * viewport.
     */
    private void updateScrollTopButton() {
        if (sheetOpen) {
            mScrollTop.setVisibility(View.GONE);
        } else {
            // The test is strict. For example, with the header bottom at 600 px, scrollY 650 shows
            // the button and scrollY 600 hides it.
            if (mHeaderView.getBottom() < mScrollView.getScrollY()) {
                mScrollTop.setTag(true);
                mScrollTop.setVisibility(View.VISIBLE);
            } else {
                mScrollTop.setTag(false);
                mScrollTop.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the date the calendar should start on. That is the option view's chosen date if
     * there is one; otherwise it is the first sale day, in list order, that is on or after the
     * server's current date; otherwise null.
     */
    private DateTime getSelectedDate() {
        DateTime now;

        if (mProductOptionView.getDateTime() != null) {
            now = mProductOptionView.getDateTime();
        } else {
            now = null;
            if (mProductOptionView.getDateList() != null) {
                // Uses the server date from CommonUtils, not the device clock. The same-day check
                // keeps a sale day stamped earlier today, which isAfter alone would reject. For
                // example, with no chosen date and a list of yesterday and today, today is
                // returned, and a list holding only yesterday gives null.
                DateTime present = new DateTime(CommonUtils.getServerDate(getContext()));
                for (int i = 0; i < mProductOptionView.getDateList().size(); i++) {
                    if (DateFormats.isSameDate(present, mProductOptionView.getDateList().get(i)) || mProductOptionView.getDateList().get(i).isAfter(present)) {
                        now = mProductOptionView.getDateList().get(i);
                        break;
                    }
                }
            }
        }

        return now;
    }

    /**
     * Sends the sale days and start date to the calendar screen under request code 3115. A
     * NullPointerException raised while building the request is swallowed, and then no calendar
     * opens.
     */
    private void showCalendar() {
        try {
            SaleDayDao dao = new SaleDayDao();
            dao.saleDays = mProductOptionView.getDateList();
            dao.startedAt = getSelectedDate();

            Intent intent = new Intent(getContext(), ExtrmCalendarActivity.class);
            intent.putExtra("activity_anim", new ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM));
            intent.setData(DataProvider.putData(getContext(), dao));
            startActivityForResult(intent, 3115);

        } catch (NullPointerException ignore) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The calendar returned a date. The option view is reset and moved to that date, and items
        // for it are loaded; loadSaleItems expands the sheet once they arrive.
        if (requestCode == 3115 && resultCode == Activity.RESULT_OK) {

            trackEvent("reservation");

            // data is dereferenced without a check, so an OK result from the calendar must carry
            // data.
            SaleDayDao dao = DataProvider.getData(getContext(), data.getData(), SaleDayDao.class);
            mProductOptionView.reset();
            mProductOptionView.changeDate(dao.startedAt);

            loadSaleItems();
        } else if (requestCode == 3201) {

            // Only result codes 101 and 102 are handled; any other result from the reservation
            // screen changes nothing here.
            switch (resultCode)
            {
                case 101:
                    // Result 101 collapses the sheet and forwards the reservation screen's data
                    // URI unchanged to the failure screen, whose result returns under 3203.
                    bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);

                    Intent fail = new Intent(getContext(), ExtrmReservationFailActivity.class);
                    fail.setData(data.getData());
                    startActivityForResult(fail, 3203);

                    break;

                case 102:
                    // Result 102 collapses the sheet and resets the option view.
                    bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    mProductOptionView.reset();
                    break;
            }

        } else if (requestCode == 3203 && resultCode == Activity.RESULT_OK) {
            try {
                // When the failure screen reports code 07002, each comma-separated item number
                // becomes an Order with status code "fail" and the "msg" text as its name, and the
                // list goes to setFailOrders. Any other code reloads the sale options.
                if (data.getData().getQueryParameter("code").equals("07002")) {
                    // Example: itemNumbers "12,15" gives two orders, with itemNumber 12 and 15,
                    // both carrying the same message.
                    String[] itemNumbers = data.getData().getQueryParameter("itemNumbers").split(",");
                    List<Order> orders = new ArrayList<>();
                    for (int i = 0; i < itemNumbers.length; i++) {
                        Code code = new Code();
                        code.code = "fail";
                        code.name = data.getData().getQueryParameter("msg");

                        Order order = new Order();
                        order.status = code;
                        order.itemNumber = Integer.parseInt(itemNumbers[i]);
                        orders.add(order);
                    }

                    mProductOptionView.setFailOrders(orders);

                } else {
                    loadSaleOptions();
                }

            } catch (Exception ex) {
                // Any exception, such as a missing code parameter or a non-numeric item number, is
                // logged and falls back to reloading the options.
                Logger2.e(ex);
                loadSaleOptions();
            }
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        // The detail request is asynchronous; binding happens in its success callback, not here.
        loadProductDetail();

        // The scroll-to-top check runs 300 ms later on a Handler for the calling thread, whether
        // or not the detail response has arrived by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadProductDetailViews();
            }
        }, 300);
    }

    /**
     * Binds a loaded detail into every section. Each optional section is first set GONE and shown
     * only when its data is present, so a refresh with less data hides sections left from the
     * previous load. It ends by enabling buy and loading sale options.
     */
    private void bindProductDetail() {

        // Stops when checkDetailLoaded rejects the detail; every line below dereferences
        // productDetail.basic.
        if (!checkDetailLoaded()) {
            return;
        }

        // Reports a detail-screen event with product and host ids on every bind, including
        // refreshes triggered by broadcast.
        AwsReporter.sendExtremInfoToAws(new AwsEvent.ActionEventBuilder(getContext())
                .addActionScreen("acm_detail")
                .addProdNo(productDetail.basic.productUid)
                .addHostNo(productDetail.basic.hostUid).build());

        // 헤더 이미지 / 비디오
        mHeaderView.setData(productDetail.basic.medias);

        // 타이틀
        mTitleView.setTitle(productDetail.basic.name);

        // 즐겨 찾기
        mTitleView.setFavoriteSelected(productDetail.basic.isFavorite());

        // 기본 정보
        mDetailInfoView.setData(productDetail.basic);


        // 평점
        mRatingLayout.setVisibility(View.GONE);
        // The rating row shows, and becomes tappable, only when reviewCount is at least 1.
        if (productDetail.basic.reviewCount > 0) {
            mRatingLayout.setVisibility(View.VISIBLE);
            mRatingLayout.setOnClickListener(mOnClickListener);
            mRatingView.setData(productDetail.basic.averageGrade, productDetail.basic.reviewCount);
        }

        // 가격 경쟁력
        mComparePriceLayout.setVisibility(View.GONE);
        // Needs both the additional media object and a non-empty file path; the video and map
        // sections below apply the same two-step check.
        if (!CommonUtils.isEmpty(productDetail.additionalMedia) && !CommonUtils.isEmpty(productDetail.additionalMedia.filePath)) {
            mComparePriceLayout.setVisibility(View.VISIBLE);
            mComparePriceView.setData(productDetail.additionalMedia);
        }

        // 이용안내
        mDetailUsageInfoLayout.setVisibility(View.VISIBLE);
        // Usage info is always made visible, with whatever usage the detail carries.
        mDetailUsageInfoView.setData(productDetail.usage);

        // 쿠폰
        mDetailCouponLayout.setVisibility(View.GONE);
        if (!CommonUtils.isEmpty(productDetail.voucher)) {
            mDetailCouponLayout.setVisibility(View.VISIBLE);
            mDetailCouponView.setData(productDetail.voucher);
        }

        // 달력
        mDetailCalendarLayout.setVisibility(View.GONE);
        // The calendar needs both a scheduled product and a non-empty sale-day list.
        if (productDetail.basic.isScheduleOn() && !CommonUtils.isEmpty(productDetail.saleDays)) {
            mDetailCalendarLayout.setVisibility(View.VISIBLE);
            mDetailCalendarView.setData(productDetail.saleDays);
        }

        // 액티비티 호스트
        mDetailHostLayout.setVisibility(View.GONE);
        if (!CommonUtils.isEmpty(productDetail.host)) {
            mDetailHostLayout.setVisibility(View.VISIBLE);
            mDetailHostView.setCommentInfo(productDetail.host);
            mDetailHostView.setOnHostClickListener(mOnClickListener);
        }

        // 상품소개
        mDetailEditorLayout.setVisibility(View.GONE);
        if (!CommonUtils.isEmpty(productDetail.contents)) {
            mDetailEditorLayout.setVisibility(View.VISIBLE);
            mDetailEditorView.setData(productDetail.contents);
        }

        // 비디오
        mDetailVideoLayout.setVisibility(View.GONE);
        if (!CommonUtils.isEmpty(productDetail.informationMedia) && !CommonUtils.isEmpty(productDetail.informationMedia.filePath)) {
            mDetailVideoLayout.setVisibility(View.VISIBLE);
            mDetailVideoView.setVideoUrl(productDetail.informationMedia.filePath, productDetail.informationMedia.thumbnail);
        }

        // 지도
        mDetailLocationView.setVisibility(View.GONE);
        if (!CommonUtils.isEmpty(productDetail.basic.map) && !CommonUtils.isEmpty(productDetail.basic.map.filePath)) {
            mDetailLocationView.setVisibility(View.VISIBLE);
            mDetailLocationView.setMapData(productDetail.basic.map.filePath, productDetail.basic.name, productDetail.basic.getAddress(), productDetail.basic.latitude, productDetail.basic.longitude);
        }

        // 기타 정보
        mDetailEtcInfoLayout.setVisibility(View.GONE);
        if (!CommonUtils.isEmpty(productDetail.additional) && !CommonUtils.isEmpty(productDetail.additional.details)) {
            mDetailEtcInfoLayout.setVisibility(View.VISIBLE);
            mDetailEtcInfoView.setData(productDetail.additional.details);
        }

        // 근접 상품
        mDetailNearProductLayout.setVisibility(View.GONE);
        if (!CommonUtils.isEmpty(productDetail.nearProducts)) {
            mDetailNearProductLayout.setVisibility(View.VISIBLE);
            mDetailNearProductView.setData(productDetail.nearProducts);
            mDetailNearProductView.setGaInfo("액티비티 상품상세");
        }

        // 리뷰
        mDetailReviewLayout.setVisibility(View.GONE);
        // Shows reviews when a summary exists and either isWriteYN is true or reviewCount is above
        // 0; the view also receives the product id, basic info and the loading progress.
        if (!CommonUtils.isEmpty(productDetail.reviewSummary) && (productDetail.reviewSummary.isWriteYN() || productDetail.reviewSummary.reviewCount > 0)) {
            mDetailReviewLayout.setVisibility(View.VISIBLE);
            mDetailReviewView.setUid(productId);
            mDetailReviewView.setProductBasic(productDetail.basic);
            mDetailReviewView.setLoadingProgress(mLoadingProgress);
            mDetailReviewView.setData(MyConstants.REVIEW_TYPE.PRODUCT, productDetail.reviewSummary);
        }

        // 좋아요 상태
        updateLikeButton(productDetail.basic.isLike(), productDetail.basic.likeCount);

        // The option view gets the schedule flag from the detail before loadSaleOptions runs at
        // the end of this bind.
        mProductOptionView.setScheduleOn(productDetail.basic.isScheduleOn());
        mDetailBuyButtonView.setEnabled(true);

        // Each bind calls loadSaleOptions, which starts with a reset of the option view.
        loadSaleOptions();
    }

    /**
     * Decides whether binding may proceed. After a broadcast refresh it consumes refreshPending
     * and answers silently. Otherwise, a missing detail or basic shows a dialog whose OK finishes
     * the screen. A loaded detail returns true even when a status code blocks buying.
     */
    private boolean checkDetailLoaded() {
        if (refreshPending) {
            refreshPending = false;
            return productDetail != null && productDetail.basic != null;
        }

        if (productDetail == null || productDetail.basic == null) {
            CommonUtils.DialogBuilder(getContext())
                    .content(getString(R.string.no_data_from_server))
                    .buttonsGravity(GravityEnum.CENTER)
                    .neutralText(R.string.ok_)
                    .onNeutral(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            finish();
                        }
                    })
                    .show();

            return false;
        }

        if (!CommonUtils.isEmpty(productDetail.basic.statusCodes)) {
            for (Code code : productDetail.basic.statusCodes) {
                // The first non-null status code whose code is not ON_SALES, compared
                // case-insensitively, restyles the buy button with its name, disables it and
                // removes its click listener; later codes are not checked.
                if (!CommonUtils.isEmpty(code) && !"ON_SALES".equalsIgnoreCase(code.code)) {
                    mDetailBuyButtonView.setBackgroundResource(R.drawable.shp_rect_nd32_r10);
                    mDetailBuyButtonView.setText(code.name);
                    mDetailBuyButtonView.setEnabled(false);
                    mDetailBuyButtonView.setOnClickListener(null);
                    return true;
                }
            }
        }

        return true;
    }

    /**
     * The selected flag is set first and then read back, so the branch follows newLike. Selected
     * draws the icon fully opaque (alpha 0xFF) tinted lb700; unselected uses alpha 0x28, about 16
     * percent of 255, tinted nd100.
     */
    private void updateLikeButton(boolean newLike, int likeCount) {
        mBtnLike.setSelected(newLike);
        mBtnLikeCount.setText(String.valueOf(likeCount));

        if (mBtnLike.isSelected()) {
            mBtnLike.setImageAlpha(0xFF);
            DrawableCompat.setTint(mBtnLike.getDrawable(), ContextCompat.getColor(getContext(), R.color.lb700));
            mBtnLikeCount.setTextColor(ContextCompat.getColor(getContext(), R.color.lb700));
        } else {
            mBtnLike.setImageAlpha(0x28);
            DrawableCompat.setTint(mBtnLike.getDrawable(), ContextCompat.getColor(getContext(), R.color.nd100));
            mBtnLikeCount.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_dark_secondary));
        }
    }

    /**
     * Fetches option definitions for the product and rebuilds the option view from them. Items
     * load at once only for unscheduled products; scheduled ones wait for a date from the
     * calendar.
     */
    private void loadSaleOptions() { // 옵션 정보만
        mProductOptionView.reset();

        ApiRequest<SaleOptionDao> request = ExtrmApi.productIF().getSaleOptionLists(productId);
        request.setLoadingBar(mLoadingProgress);
        request.sendApi(this, new ApiCallback<SaleOptionDao>() {
            @Override
            public void onSuccess(SaleOptionDao data, String displayMessage) {
                super.onSuccess(data, displayMessage);

                mProductOptionView.create(data, false);

                if (!mProductOptionView.isSchedule()) {
                    loadSaleItems();
                }
            }

            // Errors are dropped: the override does not call super, so the base callback's error
            // handling does not run.
            @Override
            public void onError(Activity activity, int errCode, Throwable t) {

            }
        });
    }

    /**
     * Scheduled products send the chosen date printed with YYYY_MM_DD_API, others send none. If no
     * date is chosen, getDateTime() is null and the resulting NullPointerException is swallowed,
     * so no request is sent.
     */
    private void loadSaleItems() { // 옵션에 따른 아이템 정보
        try {
            ApiRequest<SaleOptionDao> request;

            if (mProductOptionView.isSchedule()) {
                request = ExtrmApi.productIF().getSaleItemLists(productId, DateFormats.YYYY_MM_DD_API.print(mProductOptionView.getDateTime().getMillis()));
            } else {
                request = ExtrmApi.productIF().getSaleItemLists(productId);
            }
            request.setLoadingBar(mLoadingProgress);
            request.sendApi(this, new ApiCallback<SaleOptionDao>() {
                @Override
                public void onSuccess(SaleOptionDao data, String displayMessage) {
                    super.onSuccess(data, displayMessage);

                    mProductOptionView.updateItem(data);

                    // For scheduled products the sheet opens as soon as items for the chosen date
                    // arrive.
                    if (mProductOptionView.isSchedule()) {
                        bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }

                // As in loadSaleOptions, errors are dropped without calling super.
                @Override
                public void onError(Activity activity, int errCode, Throwable t) {

                }
            });

        } catch (NullPointerException ignore) {
        }
    }

    private void loadProductDetail() {

        // Requests the detail for productId with the loading bar shown while it runs.
        ApiRequest<ProductDetailDao> request = ExtrmApi.productIF().getProductDetail(productId);
        request.setLoadingBar(mLoadingProgress);

        request.sendApi(this, new ApiCallback<ProductDetailDao>() {
            @Override
            public void onSuccess(ProductDetailDao data, String displayMessage) {
                super.onSuccess(data, displayMessage);

                // Replaces the held detail even when the response carries none; bindProductDetail
                // decides what happens then.
                productDetail = data.productDetail;
                bindProductDetail();
            }

            @Override
            public void onError(Activity activity, int errCode, Throwable t) {
                // During a broadcast refresh the base error handling is skipped; the flag is
                // cleared on every error either way.
                if (!refreshPending) {
                    super.onError(activity, errCode, t);
                }
                refreshPending = false;
            }

            @Override
            public void onErrorPopupDismiss(int errCode, Throwable t) {
                super.onErrorPopupDismiss(errCode, t);

                // Dismissing the base error popup finishes the screen.
                finish();
            }
        });
    }

    @Override
    protected void onClick(View v) {
        super.onClick(v);

        // Each tap first goes to the three handlers, each acting only on its own view ids, then to
        // the navigation switch below; an id matched nowhere does nothing here.
        handleHeaderAction(v);
        handleVoucherDownload(v);
        handleLikeOrBuy(v);

        Intent intent;
        switch (v.getId()) {
            case R.id.detail_rating_layout_:
                // clearStack on the review list screen runs before the new one starts, and
                // REORDER_TO_FRONT is added to the intent.
                ExtrmReviewListActivity.clearStack();
                intent = new Intent(getContext(), ExtrmReviewListActivity.class);
                intent.putExtra("EXTRA_UID", productId);
                intent.putExtra("EXTRA_REVIEW_TYPE", MyConstants.REVIEW_TYPE.PRODUCT);
                intent.putExtra("EXTRA_PRODUCT_DETAIL_BASIC", productDetail.basic);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                break;

            case R.id.detail_refund_layout_:
                intent = new Intent(getContext(), ExtrmPolicyActivity.class);
                intent.putExtra("extra_long_product_id", productId);
                startActivity(intent);
                break;

            case R.id.host_layout_:
                ExtrmHostActivity.clearStack();
                intent = new Intent(ExtrmProductDetailActivity.this, ExtrmHostActivity.class);
                // Host data is present here because this listener is attached only when
                // bindProductDetail finds a host.
                intent.putExtra("EXTRA_INT_HOST_ID", productDetail.host.hostUid);
                startActivity(intent);
                break;
        }
    }

    private void handleHeaderAction(final View v) {
        switch (v.getId())
        {
            case R.id.share_:
                GaReporter.sendInfoToGa("액티비티 상품상세", "클릭", "공유하기");
                // The share dialog handles only the send_kakao_ option; any other view in it does
                // nothing.
                final ShareDialog2 dialog = new ShareDialog2(getContext());
                dialog.setExtrmDialog(true);
                dialog.setTitleResId(R.string.share_title);
                dialog.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if (v.getId() == R.id.send_kakao_) {
                            Map<String, String> templateParams = new HashMap<>();
                            // The template named by share_kakao_extrm_product receives the product
                            // id, panorama image path, name and address as parameters.
                            templateParams.put("productUid", String.valueOf(productId));
                            templateParams.put("filePath", productDetail.basic.panorama.filePath); // 대표 이미지
                            templateParams.put("name", productDetail.basic.name); // 대표명
                            templateParams.put("address", productDetail.basic.getAddress()); // 주소

                            KakaoLinkService.getInstance().sendCustom(getContext()
                                    , getString(R.string.share_kakao_extrm_product)
                                    , templateParams
                                    , new ResponseCallback<KakaoLinkResponse>() {
                                        @Override
                                        public void onFailure(ErrorResult errorResult) {
                                            Logger.e(errorResult.toString());

                                            try {
                                                // A null exception or one that is not a
                                                // KakaoException lands in the catch and shows
                                                // share_fail. A KakaoException of another type is
                                                // only logged; the not-installed type tracks the
                                                // event and opens the store page.
                                                KakaoException cause = (KakaoException) errorResult.getException();
                                                KakaoException.ErrorType errorType = cause.getErrorType();
                                                if (errorType == KakaoException.ErrorType.KAKAOTALK_NOT_INSTALLED) {
                                                    // 카카오톡이 깔려있지 않음
                                                    trackAction("install");
                                                    TManager.goToKakaoMarket(getContext());
                                                }

                                            } catch (Exception e) {
                                                ToastUtil.show(getContext(), R.string.share_fail);
                                            }

                                            // The progress bar shown when sending starts is hidden
                                            // on failure as well as success.
                                            if (!CommonUtils.isEmpty(mLoadingProgress)) {
                                                mLoadingProgress.setVisibility(View.GONE);
                                            }
                                        }

                                        @Override
                                        public void onSuccess(KakaoLinkResponse result) {
                                            if (!CommonUtils.isEmpty(mLoadingProgress)) {
                                                mLoadingProgress.setVisibility(View.GONE);
                                            }
                                        }
                                    });

                            // The progress shows after sendCustom returns, and either callback
                            // hides it again.
                            if (!CommonUtils.isEmpty(mLoadingProgress)) {
                                mLoadingProgress.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });

                dialog.show();
                break;

            case R.id.favorite_:
                GaReporter.sendInfoToGa("액티비티 상품상세", "클릭", "찜하기");

                // Without login, the tapped view is recorded with setPendingView before going to
                // login.
                if (!mUserInfo.isLogin) {
                    showLoginDialog(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            setPendingView(v);
                            goToLogin();
                        }
                    });
                } else {

                    ApiRequest<StatusDao> request = ExtrmApi.productIF().postProductFavorite(productId);
                    request.sendApi(this, new ApiCallback<StatusDao>() {
                        @Override
                        public void onSuccess(StatusDao data, String displayMessage) {
                            super.onSuccess(data, displayMessage);

                            // The favorite state comes from the server's answer, not from a local
                            // toggle; after updating the title view and showing the message, it
                            // broadcasts refresh_my_info.
                            productDetail.basic.favoriteYn = data.isOn() ? "Y" : "N";
                            mTitleView.setFavoriteSelected(data.isOn());
                            Toast.makeText(ExtrmProductDetailActivity.this, displayMessage, Toast.LENGTH_SHORT).show();
                            sendBroadcast(new Intent("refresh_my_info")); // MY UPDATE
                        }
                    });
                }
                break;
        }
    }

    private void handleVoucherDownload(final View v) {
        // Downloads the product voucher and requires login; a logged-in tap with no voucher on the
        // detail does nothing.
        if (v.getId() == R.id.do_download_) {

            if (!mUserInfo.isLogin) {
                showLoginDialogWithMessage(R.string.i_want_login_for_voucher, new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        setPendingView(v);
                        goToLogin();
                    }
                });

            } else if (!CommonUtils.isEmpty(productDetail.voucher)) {
                // 쿠폰 다운로드
                ApiRequest<VoucherDownloadDao> request = ExtrmApi.productIF().postProductVoucherDownload(productDetail.voucher.productUid, productDetail.voucher.voucherCode);
                request.sendApi(this, new ApiCallback<VoucherDownloadDao>() {
                    @Override
                    public void onSuccess(VoucherDownloadDao data, String displayMessage) {
                        super.onSuccess(data, displayMessage);
                        // After the "menu" broadcast, a dialog shows the returned status and
                        // expiry. Its OK runs onRefresh directly, with refreshPending false, so
                        // load errors get the normal handling.
                        sendBroadcast(new Intent("menu"));
                        MaterialDialog dialog = CommonUtils.DialogBuilder(getContext())
                                .title(data.displayStatus)
                                .content(data.displayExpired)
                                .buttonsGravity(GravityEnum.CENTER)
                                .neutralText(R.string.ok_)
                                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        onRefresh();
                                    }
                                })
                                .show();

                        // Fonts and sizes are applied through the dialog's title and content views
                        // after show: a 16 dp medium title and 14 dp regular content.
                        dialog.getTitleView().setTypeface(Typekit.getInstance().get(Typekit.Style.Medium));
                        dialog.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

                        dialog.getContentView().setTypeface(Typekit.getInstance().get(Typekit.Style.Regular));
                        dialog.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                    }
                });
            }
        }
    }

    private void handleLikeOrBuy(final View v) {
        switch (v.getId())
        {
            case R.id.btn_like_click_:
                GaReporter.sendInfoToGa("액티비티 상품상세", "클릭", "좋아요");

                if (!mUserInfo.isLogin) {
                    showLoginDialog(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            setPendingView(v);
                            goToLogin();
                        }
                    });
                } else {
                    // The like request has no body and its response is not read; the new state is
                    // the opposite of the button's current selection.
                    ApiRequest<Object> request = ExtrmApi.productIF().postProductLike(productId);
                    request.setNoBody(true);
                    request.sendApi(this, new ApiCallback<Object>() {
                        @Override
                        public void onSuccess(Object data, String displayMessage) {
                            super.onSuccess(data, displayMessage);

                            boolean newLike = !mBtnLike.isSelected();
                            // Example: an unselected button with likeCount 7 becomes selected with
                            // 8, and tapping again gives 7.
                            productDetail.basic.likeCount += newLike ? 1 : -1;
                            updateLikeButton(newLike, productDetail.basic.likeCount);
                        }
                    });
                }
                break;

            case R.id.buy_option_btn_:
                // trackAction runs before the login check, so taps by logged-out users are counted
                // too.
                trackAction("reservation");

                if (!mUserInfo.isLogin) {
                    showLoginDialog(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            setPendingView(v);
                            goToLogin();
                        }
                    });
                } else {
                    // A scheduled product whose option view reports an empty date goes to the
                    // calendar first; otherwise the option sheet opens straight away.
                    if (mProductOptionView.isSchedule() && mProductOptionView.getDate().equals("")) {
                        showCalendar();
                    } else {
                        bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }
                break;
        }
    }

    /**
     * Registered in initActivity for the "refresh" action; onReceive also checks the action
     * itself.
     */
    protected BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && "refresh".equals(intent.getAction())) {
                String className = getLocalClassName();
                String bundleClassName = intent.getStringExtra("class_name");
                // A broadcast whose class_name equals this screen's local class name is ignored.
                // One with no class_name or a different name sets refreshPending, reloads the user
                // info and runs onRefresh.
                if (CommonUtils.isEmpty(bundleClassName) || !bundleClassName.equals(className)) {
                    // 다른 화면에서 보낸 갱신 요청이면 사용자 정보를 다시 읽고 새로 고침
                    refreshPending = true;
                    mUserInfo = UserStore.load(context);
                    onRefresh();
                }
            }
        }
    };
}
