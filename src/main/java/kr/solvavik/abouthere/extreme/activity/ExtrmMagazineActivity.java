/*
 * Shows a magazine screen: a swipeable header of all magazines, and below it the chosen magazine's
 * title, writer, uid and start date, body blocks and a list of other magazines. initActivity wires
 * the views and requests the full list for the uid passed in the intent, and that response fills
 * the header and the lower area in one pass. Swiping the header requests only the selected
 * magazine's detail once the pager has been idle for 200 ms. That detail replaces magazineDetail
 * inside the shared magazine object and redraws the lower area, leaving the header as it is. The
 * field magazineUid holds the last uid asked for, and both load methods return early when asked
 * for it again; a share dialog can send the current magazine to KakaoTalk.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.listener.SingleClickListener;
import kr.solvavik.abouthere.extreme.net.ExtrmApi;
import kr.solvavik.abouthere.extreme.net.request.ApiCallback;
import kr.solvavik.abouthere.extreme.net.request.ApiRequest;
import kr.solvavik.abouthere.extreme.net.model.dao.MagazineContentDao;
import kr.solvavik.abouthere.extreme.net.model.dao.MagazineDao;
import kr.solvavik.abouthere.extreme.net.model.internal.MagazineBasic;
import kr.solvavik.abouthere.extreme.net.model.internal.MagazineDetail;
import kr.solvavik.abouthere.extreme.net.model.internal.Magazines;
import kr.solvavik.abouthere.extreme.net.model.internal.Media;
import kr.solvavik.abouthere.extreme.widget.ExtrmMagazineHeaderView;
import kr.solvavik.abouthere.extreme.widget.ExtrmMagazineOtherView;
import kr.solvavik.abouthere.extreme.widget.ExtrmMagazineSlideView;
import kr.solvavik.abouthere.extreme.widget.ExtrmMagazineTitleView;
import kr.solvavik.abouthere.extreme.widget.ExtrmRecommendProductsView;
import kr.solvavik.abouthere.extreme.widget.ExtrmVideoView;
import kr.solvavik.abouthere.report.aws.AwsReporter;
import kr.solvavik.abouthere.report.aws.model.AwsEvent;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.module.image.ImageLoader;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.HtmlUtils;
import kr.solvavik.abouthere.widget.ObservableScrollView;
import kr.solvavik.abouthere.common.ui.ScaleImageView;
import kr.solvavik.abouthere.widget.ScrollViewCallbacks;

/**
 * 액티비티 - 매거진
 */
public class ExtrmMagazineActivity extends ExtrmBaseActivity {

    /**
     * Intent extra key; initActivity reads it with getIntExtra, so the value must be put as an
     * int, and a missing extra gives 0.
     */
    public static final String EXTRA_LONG_MAGAZINE_UID = "EXTRA_LONG_MAGAZINE_UID";

    /**중복요청방지 현재 상세를 호출한 페이지(Int)*/
    private int magazineUid = 0;
    /**
     * Holds the latest detail call; loadMagazineDetail cancels the earlier one before storing the
     * next, so at most one is kept here.
     */
    private ApiRequest<MagazineContentDao> detailRequest = null;

    /**현재 매거진의 데이터(디테일포함)*/
    private MagazineDao magazine = null;

    @BindView(R.id.root_layout_)
    View mRootLayout;
    @BindView(R.id.scroll_down_arrow_)
    View mScrollDownArrow;
    @BindView(R.id.detail_area_layout_)
    View mDetailLayout;
    @BindView(R.id.detail_loading_layout_)
    View mDetailLoadingLayout;
    @BindView(R.id.detail_loading_)
    AppCompatImageView mDetailLoading;

    @BindView(R.id.header_)
    ExtrmMagazineHeaderView mHeaderView;
    @BindView(R.id.title_view_)
    ExtrmMagazineTitleView mTitleView;
    @BindView(R.id.scroll_view_)
    ObservableScrollView mScrollView;
    @BindView(R.id.sub_title_)
    TextView mSubTitle;
    @BindView(R.id.writer_)
    TextView mWriter;
    @BindView(R.id.vol_date_)
    TextView mVolDate;
    @BindView(R.id.contents_list_)
    LinearLayout mContentsView;
    @BindView(R.id.other_magazine_)
    ExtrmMagazineOtherView mOtherView;

    /**
     * Sets the layout, wires the views, then asks for the magazine list for the uid taken from the
     * intent.
     */
    @Override
    protected void initActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_extrm_magazine);
        setupViews();

        /*처음 호출하는 매거진 값 셋팅하기*/
        int magazineUid = getIntent().getIntExtra(EXTRA_LONG_MAGAZINE_UID, 0);
        // The local uid shadows the field; loadMagazine compares it with the field and then stores
        // it there.
        loadMagazine(magazineUid);
    }

    private void setupViews() {
        setPageCategory("magazine");
        setPageName("액티비티매거진리스트");
        mTitleView.setTitle(getString(R.string.extrm_magazine_title));
        mTitleView.setOnClickListener(mClickListener);
        mScrollDownArrow.setOnClickListener(mClickListener);

        // The blink runs from the start, but its image is seen only while showDetailLoading(true)
        // has made its layout visible.
        Animation ani = AnimationUtils.loadAnimation(this, R.anim.anim_blink);
        mDetailLoading.startAnimation(ani);

        // Debounced detail loader: each page selection or scroll-state change cancels any pending
        // load and posts a new one 200 ms later, which runs only if the pager is idle by then.
        // Example: a swipe from page 0 to 1 reports DRAGGING, SETTLING, selection 1 and IDLE; each
        // event reposts, so one load for page 1 runs 200 ms after IDLE.
        mHeaderView.setPageListener(new ViewPager.SimpleOnPageChangeListener() {

            // The Handler is created on the main thread in setupViews, so the delayed runnable
            // also runs there and can touch views and the magazine field.
            Handler handler = new Handler();
            // Latest values from the pager callbacks, read later by the delayed runnable rather
            // than passed to it.
            int selectedPage, scrollState;
            @Override
            public void onPageSelected(int position) {
                selectedPage = position;
                scheduleDetailLoad();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                scrollState = state;
                scheduleDetailLoad();
            }

            private void scheduleDetailLoad() {
                // Passing null removes every pending runnable and message of this handler, so only
                // the newest post survives.
                handler.removeCallbacksAndMessages(null);
                // Each event during a swipe resets this 200 ms timer, so one detail request is
                // made per settled page instead of one per event.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (scrollState != ViewPager.SCROLL_STATE_IDLE) {
                            return;
                        }

                        // Covers swipes before the list response has arrived; without it
                        // magazine.basics.get would fail on a null object.
                        if (magazine == null || CommonUtils.isEmpty(magazine.basics)) {
                            return;
                        }

                        /*페이지변경상태체크*/
                        MagazineBasic basic = magazine.basics.get(selectedPage);
                        // selectedPage is used as an index into magazine.basics, the list given to
                        // the header; a uid equal to the one last requested sends nothing.
                        loadMagazineDetail(basic.magazineUid);
                    }
                }, 200);
            }
        });

        // Every scroll offset is passed on to the title view; nothing else in this class uses the
        // scroll position.
        mScrollView.setScrollViewCallbacks(new ScrollViewCallbacks.SimpleCallbacks() {
            @Override
            public void onScrollChanged(int scrollY, boolean firstScroll,
                                        boolean dragging) {
                mTitleView.onScrollChanged(scrollY);
            }
        });

        // Picking another magazine only moves the header to its uid and scrolls to the top; no
        // request starts here, so any detail load has to come from the header's page listener.
        mOtherView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object item, int position) {
                if (CommonUtils.isEmpty(mOtherView.getData())) {
                    return;
                }

                // position indexes the reordered list built by showOtherMagazines, not
                // magazine.magazines, so the two must not be mixed.
                Magazines data = (Magazines) mOtherView.getData().get(position);
                mHeaderView.changePosition(data.magazineUid);

                mScrollView.scrollTo(0, 0);
                mScrollView.invalidate();
            }
        });
    }

    /**
     * The base class sees the click first; handleClick then acts only on the scroll arrow and
     * share ids.
     */
    @Override
    protected void onClick(View v) {
        super.onClick(v);
        handleClick(v);
    }

    private void handleClick(View v) {
        switch (v.getId()) {
            case R.id.scroll_down_arrow_:
                // Posted to the view's queue so it runs on a later pass, after pending layout, and
                // then brings the arrow's bottom edge to the top of the scroll view.
                mScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        mScrollView.smoothScrollTo(0, mScrollDownArrow.getBottom());
                    }
                });
                break;

            case R.id.share_: { /*공유하기*/
                // The share click is reported once when the dialog opens and again on every button
                // press inside it.
                AwsReporter.sendExtremInfoToAws(
                    new AwsEvent.ActionEventBuilder(getContext())
                            .addActionClick("share")
                            .build());

                ShareDialog2 dialog = new ShareDialog2(getContext());
                dialog.setExtrmDialog(true);
                dialog.setTitleResId(R.string.share_title);
                // Every dialog button reaches this listener; only the KakaoTalk id does more than
                // send the event.
                dialog.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        AwsReporter.sendExtremInfoToAws(
                                new AwsEvent.ActionEventBuilder(getContext())
                                        .addActionClick("share")
                                        .build());

                        switch (v.getId()) {
                            case R.id.send_kakao_: {
                                // 카카오톡 공유용
                                Map<String, String> metaInfo = new HashMap<String, String>();
                                // Template values: the uid last requested plus the image path and
                                // name from the detail most recently loaded into magazine.
                                metaInfo.put("magazineUid", String.valueOf(magazineUid));
                                metaInfo.put("filePath", magazine.magazineDetail.basic.media.filePath);
                                metaInfo.put("name", magazine.magazineDetail.basic.name);

                                KakaoLinkService.getInstance().sendCustom(getContext(),
                                        getString(R.string.share_kakao_extrm_magazine),
                                        metaInfo,
                                        new ResponseCallback<KakaoLinkResponse>() {
                                            @Override
                                            public void onFailure(final ErrorResult errorResult) {
                                                // A null exception or one that is not a
                                                // KakaoException makes the check below throw, which
                                                // lands in the catch and shows the share-failed
                                                // toast; only the not-installed type opens the store
                                                // page.
                                                Logger.e(errorResult.toString());

                                                try {
                                                    ErrorResult err = errorResult;
                                                    if (((KakaoException) err.getException()).getErrorType() ==
                                                            KakaoException.ErrorType.KAKAOTALK_NOT_INSTALLED) {
                                                        sendActionClick("install");
                                                        TManager.goToKakaoMarket(getContext());
                                                    }
                                                } catch (Exception e) {
                                                    ToastUtil.show(getContext(), R.string.share_fail);
                                                }

                                                // Both callbacks hide the progress that was shown
                                                // right after sendCustom was called.
                                                if (!CommonUtils.isEmpty(mLoadingProgress)) {
                                                    mLoadingProgress.setVisibility(View.GONE);
                                                }
                                            }

                                            @Override
                                            public void onSuccess(final KakaoLinkResponse result) {
                                                if (!CommonUtils.isEmpty(mLoadingProgress)) {
                                                    mLoadingProgress.setVisibility(View.GONE);
                                                }
                                            }
                                        });

                                // Shown after the send has been started; the success and failure
                                // callbacks above hide it again.
                                if (!CommonUtils.isEmpty(mLoadingProgress)) {
                                    mLoadingProgress.setVisibility(View.VISIBLE);
                                }
                            }
                            break;
                        }
                    }
                });
                dialog.show();
            }
            break;
        }
    }

    /**
     * 상단-메인(대표) 매거진내역 표시하기
     */
    private void showMagazine(MagazineDao magazine, boolean isDetail) {
        if (magazine == null) {
            return;
        }

        mRootLayout.setVisibility(View.VISIBLE);

        // Only the list response refills the header and selects this.magazineUid in it; a detail
        // response leaves the pages and current position alone.
        if (!isDetail) {
            mHeaderView.setData(magazine.basics, this.magazineUid);
        }

        /*하단-전체 상세셋팅(타이틀셋팅, 콘텐츠표시...)*/
        MagazineBasic basic = magazine.magazineDetail.basic;
        // The lower area is always built from magazineDetail, so a list response must carry the
        // detail of its chosen magazine too.
        mSubTitle.setText(basic.name);
        mWriter.setText(getString(R.string.extrm_magazine_write_by, basic.writer));
        // The volume number shown is the magazine uid itself, turned into text.
        mVolDate.setText(getString(R.string.extrm_magazine_vol_date, String.valueOf(basic.magazineUid), basic.startedAt));
        addContents(magazine.magazineDetail.contents);
        // basic.magazineUid is the uid of the detail just shown and sets where the other-magazines
        // list starts.
        showOtherMagazines(basic.magazineUid);
    }

    /**
     * 하단-상세 매거진내역(text,image,video,product)
     */
    private void addContents(List<MagazineDetail.Contents> list) {
        if (CommonUtils.isEmpty(list)) {
            return;
        }

        // Cleared before each fill, so a redraw replaces the previous magazine's blocks instead of
        // appending to them.
        mContentsView.removeAllViews();

        // Each entry gives at most one view, checked in order: medias, then products, then text;
        // null entries and entries with none of these are skipped, and every block gets a 32 dp
        // bottom margin.
        for (MagazineDetail.Contents data : list) {
            if (data == null) {
                continue;
            }

            if (!CommonUtils.isEmpty(data.medias)) { /*이미지, 비디오, 슬라이드*/
                // A slide entry hands all its medias to one slide view; otherwise only the first
                // media is used and the rest are ignored.
                if (data.isSlide()) {
                    ExtrmMagazineSlideView view = new ExtrmMagazineSlideView(getContext());
                    view.setData(data.medias);

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, 0, 0, ImageUtils.dpToPx(getContext(), 32));
                    mContentsView.addView(view, params);

                } else { /*image, video*/
                    Media media = data.medias.get(0);
                    if (media == null) {
                        continue;
                    }

                    if (media.isImage()) {
                        ScaleImageView view = new ScaleImageView(getContext());

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // alignCode LEFT leaves a 40 dp gap on the right, RIGHT leaves a 40 dp gap
                        // on the left, and any other value, null included, is full width.
                        if ("LEFT".equalsIgnoreCase(media.alignCode)) {
                            params.setMargins(0, 0, ImageUtils.dpToPx(getContext(), 40),
                                    ImageUtils.dpToPx(getContext(), 32));

                        } else if ("RIGHT".equalsIgnoreCase(media.alignCode)) {
                            params.setMargins(ImageUtils.dpToPx(getContext(), 40),
                                    0, 0, ImageUtils.dpToPx(getContext(), 32));

                        } else {
                            params.setMargins(0, 0, 0, ImageUtils.dpToPx(getContext(), 32));
                        }

                        // Picasso loads asynchronously into the view after it is added, so the
                        // image appears once the download finishes.
                        mContentsView.addView(view, params);
                        ImageLoader.getPicasso().load(media.filePath).into(view);

                    } else if (media.isVideo()) {
                        // Video blocks get a fixed 303 dp height; a media that is neither image
                        // nor video adds no view.
                        ExtrmVideoView view = new ExtrmVideoView(getContext());
                        view.setVideoUrl(media.filePath, media.thumbnail);

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                ImageUtils.dpToPx(getContext(), 303));
                        params.setMargins(0, 0, 0 , ImageUtils.dpToPx(getContext(), 32));
                        mContentsView.addView(view, params);
                    }
                }


            } else if (!CommonUtils.isEmpty(data.products)) { /*제품*/
                ExtrmRecommendProductsView view = new ExtrmRecommendProductsView(getContext());
                view.setData(data.products);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, ImageUtils.dpToPx(getContext(), 32));
                mContentsView.addView(view, params);

            } else if (!CommonUtils.isEmpty(data.content)) { /*본문*/
                // Inflated with no parent, so the params below take effect; the cast needs the
                // layout's root to be a TextView.
                View view = getLayoutInflater().inflate(R.layout.cell_extrm_detail_editor_item_text, null);
                TextView textView = (TextView) view;
                textView.setText(HtmlUtils.fromHtml(data.content));

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Body text is inset 40 dp on the left and 24 dp on the right, unlike the
                // full-width media blocks.
                params.setMargins(ImageUtils.dpToPx(getContext(), 40),
                        0, ImageUtils.dpToPx(getContext(), 24), ImageUtils.dpToPx(getContext(), 32));
                mContentsView.addView(view, params);
            }
        }
    }

    /**
     * 하단-다른 매거진보기 셋팅
     */
    private void showOtherMagazines(int nCurrentMagazineUid) {
        // Reads the field magazine rather than the parameter of showMagazine; on each path that
        // calls showMagazine here both are the same object.
        if (CommonUtils.isEmpty(magazine.magazines)) {
            mOtherView.setVisibility(View.GONE);
            return;
        }

        /*현재 매거진 다음 항목부터 나열하고, 현재 매거진은 제외*/
        List<Magazines> list = magazine.magazines;
        // Rotates the list so it starts just after the current magazine and wraps round, leaving
        // the current one out. Example: uids [1,2,3,4] with current 3 give tempList [1,2], then
        // [4] is added at i=2, so the result is [4,1,2]; current 4 gives [1,2,3]; a uid not in the
        // list gives the whole list in order.
        List<Magazines> dataList = new ArrayList<Magazines>();
        List<Magazines> tempList = new ArrayList<Magazines>();
        for (int i=0; i < list.size(); i++) {
            Magazines data = list.get(i);

            if (data.magazineUid != nCurrentMagazineUid) {
                tempList.add(data);

            } else {
                // When the current magazine is last, nothing follows it and only tempList is
                // added.
                if ((i+1) < list.size()) {
                    dataList.addAll(list.subList(i+1, list.size()));
                }
                break;
            }
        }
        /*남은 리스트 정보 붙이기*/
        dataList.addAll(tempList);

        // A list holding only the current magazine ends up empty here and hides the section.
        if (CommonUtils.isEmpty(dataList)) {
            mOtherView.setVisibility(View.GONE);
            return;
        }

        mOtherView.setVisibility(View.VISIBLE);
        mOtherView.setData(dataList);
    }

    /**
     * 상단-대표 매거진내역 호출(모든 매거진정보 호출)
     * @param magazineUid 전달할 매거진 고유UID(Int)
     */
    private void loadMagazine(int magazineUid) {
        // Same uid as last requested means nothing is sent. The field is set before the request so
        // that showMagazine later selects this uid in the header.
        if (this.magazineUid == magazineUid) {
            return;
        }
        this.magazineUid = magazineUid;

        // The test flag reads a bundled JSON file instead of calling the server; a parse failure
        // is only logged and the screen is left unfilled.
        if (MyConstants.IS_TEST_JSON) {
            try {
                magazine = HtmlUtils.getDataFromJson("yeogi/testMagazine.json", MagazineDao.class);
                showMagazine(magazine, false);
            } catch (Exception e) {
                Logger2.e(e);
            }

        } else {
            ApiRequest<MagazineDao> request = ExtrmApi.reviewIF().getMagazines(magazineUid);
            // The inherited progress view is handed to the request for the duration of the call.
            request.setLoadingBar(mLoadingProgress);
            request.sendApi(this, new ApiCallback<MagazineDao>() {
                @Override
                public void onSuccess(MagazineDao res, String message) {
                    super.onSuccess(res, message);

                    /*전체 매거진, 디테일 표시*/
                    magazine = res;
                    // The response becomes the shared magazine object that later detail loads
                    // write into.
                    showMagazine(res, false);
                }

                @Override
                public void onError(Activity contextActivity, int code, Throwable e) {
                    // Any list failure shows one OK button that closes the activity, since nothing
                    // on this screen can be drawn without the list.
                    CommonUtils.DialogBuilder(contextActivity)
                            .content(R.string.extrm_magazine_server_error)
                            .buttonsGravity(GravityEnum.END)
                            .neutralText(R.string.ok_)
                            .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    finish();
                                }
                            }).show();
                }
            });
        }
    }

    /**
     * 하단-매거진 상세내역 호출
     * @param magazineUid 전달할 매거진 고유UID(Int)
     */
    private void loadMagazineDetail(int magazineUid) {
        // If the header settles on the magazine the list already shows, the uid matches the one
        // loadMagazine stored and no request is sent.
        if (this.magazineUid == magazineUid) {
            return;
        }

        // Stored before the response arrives, so quick swipes compare against the newest request
        // rather than the detail on screen.
        this.magazineUid = magazineUid;

        if (MyConstants.IS_TEST_JSON) {
            try {
                // The test file name carries the uid, so each magazine needs its own detail file.
                MagazineContentDao dao = HtmlUtils.getDataFromJson("yeogi/testMagazineDetail"+magazineUid+".json", MagazineContentDao.class);
                // Only magazineDetail is swapped; basics and the other-magazines list stay from
                // the first response, and magazine must already be loaded.
                magazine.magazineDetail = dao.magazineDetail;
                showMagazine(magazine, true);

            } catch (Exception e) {
                Logger2.e(e);
            }

        } else {
            // Hides the detail area and shows the blinking loader until success or error swaps
            // them back.
            showDetailLoading(true);

            // The earlier detail call is cancelled before the new one replaces it in
            // detailRequest.
            if (detailRequest != null) {
                detailRequest.cancel();
            }

            detailRequest = ExtrmApi.reviewIF().getMagazineContent(magazineUid);
            detailRequest.sendApi(this, new ApiCallback<MagazineContentDao>() {
                @Override
                public void onSuccess(MagazineContentDao res, String message) {
                    super.onSuccess(res, message);

                    /*디테일 표시*/
                    magazine.magazineDetail = res.magazineDetail;
                    // isDetail true keeps the header pages; the lower area and the other-magazines
                    // list are rebuilt from the new detail.
                    showMagazine(magazine, true);
                    showDetailLoading(false);
                }

                @Override
                public void onError(Activity contextActivity, int code, Throwable e) {
                    // The loader is hidden before the dialog, and OK closes the activity just as a
                    // list failure does.
                    showDetailLoading(false);
                    CommonUtils.DialogBuilder(contextActivity)
                            .content(R.string.extrm_magazine_server_error)
                            .buttonsGravity(GravityEnum.END)
                            .neutralText(R.string.ok_)
                            .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    finish();
                                }
                            }).show();
                }
            });
        }
    }

    /**
     * 하단-매거진 상세 로딩 애니메이션
     * @param show 진행여부(Boolean)
     */
    private void showDetailLoading(boolean show) {
        // The loader and the detail area are swapped as a pair, so this method never leaves both
        // visible.
        if (show) {
            mDetailLoadingLayout.setVisibility(View.VISIBLE);
            mDetailLayout.setVisibility(View.GONE);
        } else {
            mDetailLoadingLayout.setVisibility(View.GONE);
            mDetailLayout.setVisibility(View.VISIBLE);
        }
    }
}
