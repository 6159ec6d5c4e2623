/*
 * Fills a place detail screen for the "BLACK" feature and extends BuildingActivity with a brand
 * banner, a selling-point list, an Instagram block, a facility carousel, a room list and a
 * nearby-product list. initViews sets up the views, then binds a response through updateView: the
 * one saved in the bundle on recreation, otherwise cachedResponse. updateView keeps that response
 * in savedResponse, which onSaveInstanceState writes back out. It runs the superclass's updateView
 * before reading detail, sends a nearby search whose answer comes back in onApiResult, and builds
 * the other sections from detail. onRefresh asks for the detail again and calls loadData 300 ms
 * later.
 */
package kr.solvavik.abouthere.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.ThemeAdapter2;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.listener.SingleClickListener;
import kr.solvavik.abouthere.viewholder.BaseItemViewHolder;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.BlackSearchResponse;
import kr.solvavik.abouthere.model.BuildingDetail;
import kr.solvavik.abouthere.model.BuildingDetailResponse;
import kr.solvavik.abouthere.model.external.protocol.Content;
import kr.solvavik.abouthere.model.protocol.ProductInfo;
import kr.solvavik.abouthere.module.image.ImageLoader;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.report.ga.GaReporter;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.widget.BuildingDetailBlackInstagramView;
import kr.solvavik.abouthere.widget.BuildingDetailBlackNearProductView;
import kr.solvavik.abouthere.widget.DividerItemDecoration2;
import kr.solvavik.abouthere.widget.SelectableRoundImageView;
import kr.solvavik.abouthere.widget.SpacingItemDecoration;

public class BuildingBlackActivity extends BuildingActivity {

    @BindView(R.id.black_banner_layout_)
    ViewGroup mBlackBannerLayout;
    @BindView(R.id.black_banner_title_)
    TextView mBlackBannerTitle;
    @BindView(R.id.black_banner_logo_)
    AppCompatImageView mBlackBannerLogo;
    @BindView(R.id.black_banner_image_)
    AppCompatImageView mBlackBannerImage;
    @BindView(R.id.black_banner_more_)
    TextView mBlackBannerMore;

    @BindView(R.id.black_selling_point_layout_)
    ViewGroup mSellingPointLayout;
    @BindView(R.id.black_selling_point_title_)
    TextView mSellingPointTitle;
    @BindView(R.id.black_selling_point_list_)
    LinearLayout mSellingPointListLayout;
    @BindView(R.id.black_selling_point_list_more_)
    TextView mSellingPointListMore;

    @BindView(R.id.black_instagram_layout_)
    BuildingDetailBlackInstagramView mDetailInstagramView;

    @BindView(R.id.detail_near_product_view_)
    BuildingDetailBlackNearProductView mDetailNearProductView;


    private ViewGroup mFacilityLayout;
    private RecyclerView mFacilityRecyclerView;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_building_black);

        super.initViews(savedInstanceState);

        // The cast truncates toward zero: if the 3:4 ratio height is 1440.0 px and _56dp resolves
        // to 168.0 px, titleView gets 1272.
        int AlphaHeight = (int) (ImageUtils.getHeightAtRatio(this, 3, 4) - getContext().getResources().getDimension(R.dimen._56dp));

        titleView.setAlphaHeight(AlphaHeight);

        // Replaces the pager's layout params so it fills its parent in both directions;
        // FrameLayout params are only honoured if that parent is a FrameLayout.
        FrameLayout.LayoutParams mParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        viewPager.setLayoutParams(mParams);

        // 부대시설
        mFacilityLayout = (ViewGroup) findViewById(R.id.facility_layout_);
        // The facility list scrolls sideways, with both decorations spaced by the inherited
        // padding value.
        mFacilityRecyclerView = (RecyclerView) findViewById(R.id.facility_recycler_view_);
        mFacilityRecyclerView.addItemDecoration(new DividerItemDecoration2(padding));
        mFacilityRecyclerView.addItemDecoration(new SpacingItemDecoration(padding));
        mFacilityRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mFacilityRecyclerView.setHasFixedSize(true);
        mFacilityRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // On recreation the response written in onSaveInstanceState is rebound without a new
        // request; on a first launch the inherited cachedResponse is bound instead.
        if (CommonUtils.isNotNull(savedInstanceState)) {
            Serializable serializable = savedInstanceState.getSerializable("STATE_KEY");
            updateView(serializable);
        } else {
            updateView(cachedResponse);
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The key must match the one read in initViews. The response is
        // written before super so it is in the bundle with the rest of the state.
        outState.putSerializable("STATE_KEY", savedResponse);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // The saved response is already bound in initViews; only the view hierarchy state is restored here.
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onScrollChanged(int x, boolean upScroll, boolean lastScroll) {
        // The incoming lastScroll flag is not passed on; titleView always receives true.
        titleView.onScrollChanged(x, upScroll, true);

        // The bottom bar is toggled once the scroll passes the header's bottom minus the title
        // height: a bottom of 900 and a title of 168 give a threshold of 732, so x = 800 passes
        // true.
        animateBottomBar(x > headerInfoView.getBottom() - titleView.getHeight());
    }

    @Override
    protected void updateView(Object object) {
        // Any exception here, such as a failed cast when object is not a BuildingDetailResponse,
        // is logged and a no-data dialog is shown. Sections bound before the failure keep their
        // new state.
        try {
            // Stored first so that onSaveInstanceState saves the same response that is bound here.
            savedResponse = (BuildingDetailResponse) object;
            super.updateView(savedResponse);

            // Sends the nearby BLACK search; its result is shown later in onApiResult, not here.
            updateDateText();

            bindReviews();

            // 부대시설
            if (mFacilityLayout != null) {
                if (!CommonUtils.isEmpty(detail.getThemes())) {
                    ThemeAdapter2 themeAdapter = new ThemeAdapter2(getContext());
                    themeAdapter.setData(detail.getThemes());
                    // Tapping any theme item forwards to the facility layout's click, so the whole
                    // carousel behaves as one button wired to clickListener.
                    themeAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object item, int position) {
                            mFacilityLayout.performClick();
                        }
                    });
                    mFacilityRecyclerView.setAdapter(themeAdapter);
                    // Tells a tap apart from a swipe. ACTION_DOWN returns false so the
                    // RecyclerView still receives the gesture and can scroll. An ACTION_UP within
                    // 40 px of the down point on both axes is consumed as a click: a down at
                    // (100,50) and an up at (130,60) give 30 and 10, which is a click; an up at
                    // (150,50) gives 50, which is left to the list.
                    mFacilityRecyclerView.setOnTouchListener(new View.OnTouchListener() {
                        private float downX;
                        private float downY;

                        @Override
                        public boolean onTouch(View view, MotionEvent event) {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    downX = event.getX();
                                    downY = event.getY();
                                    return false;
                                case MotionEvent.ACTION_UP:
                                    if (Math.abs(event.getX() - downX) < 40 && Math.abs(event.getY() - downY) < 40) {
                                        mFacilityLayout.performClick();
                                        return true;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            return false;
                        }
                    });
                    mFacilityRecyclerView.setFocusable(false);
                    mFacilityLayout.setOnClickListener(clickListener);

                    mFacilityLayout.setVisibility(View.VISIBLE);
                } else {
                    mFacilityLayout.setVisibility(View.GONE);
                }
            }

            // 기타정보
            if (!CommonUtils.isEmpty(detail.getDetails())) {
                otherInfoView.setVisibility(View.VISIBLE);
                otherInfoView.setData(detail.getDetails());
            } else {
                otherInfoView.setVisibility(View.GONE);
            }

            // 객실
            if (!CommonUtils.isEmpty(detail.getSpaces())) {
                roomItemEmptyLayout.setVisibility(View.GONE);
                roomLayout.setVisibility(View.VISIBLE);

                // Clears rows from any earlier bind so that a refresh does not append duplicate
                // rooms.
                roomItemLayout.removeAllViewsInLayout();
                bottomRoomCountView.setOnClickListener(clickListener);
                // The tags 0, 4 and 8 equal the values of View.VISIBLE, INVISIBLE and GONE. Here
                // the tag is 4 when the bar is currently visible, otherwise 0; the empty branch
                // sets 8.
                if (bottomRoomCountLayout.getVisibility() == View.VISIBLE) {
                    bottomRoomCountLayout.setTag(4);
                } else {
                    bottomRoomCountLayout.setTag(0);
                }
                bottomView.setVisibility(View.VISIBLE);

                int size = detail.getSpaces().size();
                findViewById(R.id.room_count_layout_).setVisibility(View.GONE);

                for (int i = 0; i < size; i++) {
                    BuildingDetail.Space space = detail.getSpaces().get(i);
                    // Each row is inflated with no parent, so its root layout params are dropped;
                    // the params given to addView below set its width and height.
                    SpaceViewHolder spaceViewHolder = new SpaceViewHolder(View.inflate(getContext(), R.layout.list_item_new_thumbnail, null));
                    spaceViewHolder.onBind(space);
                    spaceViewHolder.itemView.setOnClickListener(clickListener);
                    // FrameLayout's MATCH_PARENT and WRAP_CONTENT are the shared ViewGroup
                    // constants, so they are valid for LinearLayout params too.
                    LinearLayout.LayoutParams mParam = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    roomItemLayout.addView(spaceViewHolder.itemView, mParam);

                    // Only the final row loses its divider: with 3 spaces this happens at i = 2.
                    if (i == size - 1) {
                        spaceViewHolder.showDivider(false);
                    }
                }
            } else {
                roomItemEmptyLayout.setVisibility(View.VISIBLE);
                roomLayout.setVisibility(View.GONE);

                bottomRoomCountLayout.setTag(8);
                bottomView.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            Logger2.e(e);
            showNoDataDialog();
        }
    }

    /**
     * One room row. It overrides BaseItemViewHolder's price hooks, and each hook empties
     * mOvernightContainer and refills it so that rebinding never stacks views.
     */
    class SpaceViewHolder extends BaseItemViewHolder {

        private LinearLayout mOvernightContainer;

        private TextView mPriceStrike;
        private TextView mPriceStatus;
        private ViewGroup mPriceStatusContainer;

        public SpaceViewHolder(View itemView) {
            super(itemView);
            mOvernightContainer = (LinearLayout) itemView.findViewById(R.id.overnight_container_);

            mPriceStrike = (TextView) itemView.findViewById(R.id.price_strike);
            mPriceStatus = (TextView) itemView.findViewById(R.id.price_status);

            mPriceStatusContainer = (ViewGroup) itemView.findViewById(R.id.price_status_container_);

        }

        @Override
        protected void bindPrice(int position, ProductInfo productInfo) {
            // The order of the addView calls sets the display order: badge, then list price, then
            // suffix.
            mOvernightContainer.removeAllViews();
            bindStrikePrice(mPriceStrike, productInfo.getStrikePrice(), productInfo.getListPrice());
            // The badge goes in with the padding_3 params built by createLayoutParams, and the
            // suffix with the padding_2 params.
            if (hasBadge(productInfo.getBadgeInfo()))
                mOvernightContainer.addView(createBadgeView(productInfo.getBadgeInfo()), createLayoutParams(R.dimen.padding_3, true));

            mOvernightContainer.addView(createPriceView(productInfo.getListPrice()));

            if (CommonUtils.isNotNull(productInfo.getSufPriceInfo()) && !CommonUtils.isEmpty(productInfo.getSufPriceInfo().getTitle()))
                mOvernightContainer.addView(createSufPriceView(productInfo.getSufPriceInfo()), createLayoutParams(R.dimen.padding_2, false));

            if (CommonUtils.isNotNull(productInfo.getTopPriceInfo()) && !CommonUtils.isEmpty(productInfo.getTopPriceInfo().getTitle())) {
                // A malformed color string makes parseColor throw before the container is made
                // visible, so the text is not set and the container stays as it was.
                try {
                    mPriceStatus.setTextColor(Color.parseColor(productInfo.getTopPriceInfo().getTextColor()));
                    mPriceStatus.setText(productInfo.getTopPriceInfo().getTitle());
                    mPriceStatusContainer.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        protected void bindCustomView(int position, ProductInfo productInfo, TextView priceView) {
            // The supplied view replaces the whole price row, including any badge or suffix added
            // by bindPrice.
            mOvernightContainer.removeAllViews();
            mOvernightContainer.addView(priceView);
        }

        @Override
        protected void clearPrice(int position) {
            // Resets every price part that bindPrice can show, so a row in the empty state shows
            // no stale status or strike price.
            mOvernightContainer.removeAllViews();
            mPriceStatusContainer.setVisibility(View.GONE);
            mPriceStrike.setVisibility(View.GONE);
            mPriceStatus.setText("");
        }

    }

    private void bindReviews() {
        BuildingDetail.MagazineInfo magazineInfo = detail.getMagazineInfo();

        // Without magazine info none of the banner, selling-point or Instagram sections is
        // touched, so each keeps its current state.
        if (magazineInfo == null) {
            return;
        }

        if (!CommonUtils.isEmpty(magazineInfo.getDetails())) {
            mSellingPointLayout.setVisibility(View.VISIBLE);

            if (!CommonUtils.isEmpty(magazineInfo.getDesc())) {
                mSellingPointTitle.setVisibility(View.VISIBLE);
                mSellingPointTitle.setText(magazineInfo.getDesc());
            } else {
                mSellingPointTitle.setVisibility(View.GONE);
            }

            // Emptied first so that rebinding does not stack copies of the items.
            mSellingPointListLayout.removeAllViews();

            for (int i = 0; i < magazineInfo.getDetails().size(); i++) {
                Content content = magazineInfo.getDetails().get(i);

                // Null entries are skipped, but the margin check below uses the full list size. If
                // the last entry is null, the item before it still gets the 8dp bottom margin.
                if (content != null) {
                    View view = View.inflate(getContext(), R.layout.cell_black_building_selling_point_list_item, null);

                    SelectableRoundImageView image = (SelectableRoundImageView) view.findViewById(R.id.image_);
                    ImageLoader.getDefaultBuilder(content.getContent()).into(image);

                    TextView description = (TextView) view.findViewById(R.id.description_);
                    description.setText(content.getTitle());


                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                    if (i != magazineInfo.getDetails().size() - 1) {
                        // Converts 8 dp to pixels: on a density of 3.0 this gives 24 px between
                        // items, and the last item gets none.
                        layoutParams.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
                    }

                    mSellingPointListLayout.addView(view, layoutParams);
                }
            }

            // Held in final locals so the click listener uses the values from this bind.
            final String contentsUrl = magazineInfo.getContentsUrl();
            final String title = magazineInfo.getTitle();

            if (!CommonUtils.isEmpty(contentsUrl)) {
                mSellingPointListMore.setVisibility(View.VISIBLE);
                // Opens the contents URL in WebActivity with the magazine title and the thumbnail
                // URL in a BaseBean, passed through DataProvider as the intent data, and then
                // reports a GA event.
                mSellingPointListMore.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {

                        // The thumbnail URL is read at click time from the current detail, not
                        // from the captured magazineInfo. It reads element 0 only when the list
                        // has entries.
                        String contentUrl = "";
                        if (CommonUtils.isNotNull(detail)
                                && CommonUtils.isNotNull(detail.getMagazineInfo())
                                && !CommonUtils.isEmpty(detail.getMagazineInfo().getThumbnails())) {
                            contentUrl = detail.getMagazineInfo().getThumbnails().get(0).getContent();
                        }

                        Intent intent = new Intent(getContext(), WebActivity.class);
                        BaseBean baseBean = new BaseBean();
                        baseBean.setType(WebActivity.TitleType.TRANS.getType());
                        baseBean.setName(title);
                        baseBean.setUrl(contentsUrl);
                        baseBean.setTemp(contentUrl);
                        intent.putExtra("extra_shared", true);
                        intent.setData(DataProvider.putData(getContext(), baseBean));
                        startActivity(intent);
                        GaReporter.sendInfoToGa("\ube14\ub799_\uc219\uc18c", "\ud074\ub9ad", "\ube14\ub799_\uac00\uc774\ub4dc\ubd81");
                    }
                });
            } else {
                mSellingPointListMore.setVisibility(View.GONE);
            }
        } else {
            mSellingPointLayout.setVisibility(View.GONE);
        }

        BuildingDetail.MagazineInfo.BrandBlackInfo brandBlackInfo = magazineInfo.getBrandBlackInfo();

        if (brandBlackInfo != null) {
            mBlackBannerLayout.setVisibility(View.VISIBLE);

            ImageLoader.getDefaultBuilder(brandBlackInfo.getContent()).into(mBlackBannerImage);

            int textColor;

            // A null or malformed color from the server falls back to the nl100 resource color.
            try {
                textColor = Color.parseColor(brandBlackInfo.getColor());
            } catch (Exception e) {
                Logger2.e(e);
                textColor = ContextCompat.getColor(getContext(), R.color.nl100);
            }

            mBlackBannerTitle.setTextColor(textColor);

            // The logo drawable is tinted with the same color as the title so the two match.
            Drawable drawable = mBlackBannerLogo.getDrawable();
            DrawableCompat.setTint(drawable, textColor);

            final BuildingDetail.MagazineInfo.BrandBlackInfo.More more = brandBlackInfo.getMore();

            // Without more data the banner gets no click listener and its more text is left
            // unchanged.
            if (more != null) {
                try {
                    int moreTextColor = Color.parseColor(more.getTextColor());
                    mBlackBannerMore.setTextColor(moreTextColor);
                } catch (Exception e) {
                    Logger2.e(e);
                    mBlackBannerMore.setTextColor(ContextCompat.getColor(getContext(), R.color.nl100));
                }
                mBlackBannerMore.setText(more.getText());

                // The whole banner opens the more URL in WebActivity under the black_main_title
                // string, then reports a GA event.
                mBlackBannerLayout.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        Intent intent = new Intent(getContext(), WebActivity.class);
                        BaseBean baseBean = new BaseBean();
                        baseBean.setType(WebActivity.TitleType.TRANS.getType());
                        baseBean.setName(getString(R.string.black_main_title));
                        baseBean.setUrl(more.getUrl());
                        intent.setData(DataProvider.putData(getContext(), baseBean));
                        startActivity(intent);
                        GaReporter.sendInfoToGa("\ube14\ub799_\uc219\uc18c", "\ud074\ub9ad", "\ube14\ub799_\uc18c\uac1c(PDP)");
                    }
                });
            }
        } else {
            mBlackBannerLayout.setVisibility(View.GONE);
        }

        if (!CommonUtils.isEmpty(magazineInfo.getInstagrams())) {
            mDetailInstagramView.setVisibility(View.VISIBLE);
            mDetailInstagramView.setData(magazineInfo.getInstagrams(), magazineInfo.getHashTag());
        } else {
            mDetailInstagramView.setVisibility(View.GONE);
        }
    }

    /**
     * Despite its name, this sends the V3_BLACK_SEARCH request for BLACK places around this
     * place's coordinates, in its category and for the selected stay.
     */
    private void updateDateText() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("lat", String.valueOf(detail.getLocation().getLat()));
        hashMap.put("lon", String.valueOf(detail.getLocation().getLon()));
        hashMap.put("check_in", calendar.getCalendarToString(0));
        // A zero-day span has no second calendar date of its own, so getNextEndDay supplies the
        // check-out instead.
        hashMap.put("check_out", calendar.getBetweenDay() == 0 ? calendar.getNextEndDay() : calendar.getCalendarToString(1));
        hashMap.put("mode", "around");
        hashMap.put("category", String.valueOf(detail.getCategory()));
        hashMap.put("features", "BLACK");
        hashMap.put("placeId", String.valueOf(detail.getPlaceId()));

        // The anonymous TypeToken subclass keeps the generic type at runtime so that Gson can
        // parse the reply as BlackSearchResponse.
        apiManager.sendApi(ApiManager.V3_BLACK_SEARCH, new TypeToken<BlackSearchResponse>() {
        }, hashMap);
    }

    @Override
    protected void showEmptyState() {
        // Overrides the inherited empty state and only sets up the title view; the superclass
        // version is not called.
        setupTitleView();
    }

    @Override
    protected void onApiResult(ApiManager apiManager, int id, boolean isSuccess, Object object, Exception e) {
        switch (apiManager) {
            // A failed request or a reply with no items hides the near-product view, so an earlier
            // result does not stay on screen. The calendar is set before the items are given to
            // the view.
            case V3_BLACK_SEARCH:
                BlackSearchResponse response = (BlackSearchResponse) object;
                if (isSuccess && response.getData() != null && !CommonUtils.isEmpty(response.getData().getItems())) {
                    mDetailNearProductView.setVisibility(View.VISIBLE);
                    mDetailNearProductView.setCalendarBean(calendar);
                    mDetailNearProductView.setData(response.getData().getItems());
                } else {
                    mDetailNearProductView.setVisibility(View.GONE);
                }
                break;

            default:
                // Every other request, including the detail request, is handled by
                // BuildingActivity.
                super.onApiResult(apiManager, id, isSuccess, object, e);
                break;
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        requestDetail();
        // The Handler is created on the thread calling onRefresh, so loadData runs on that
        // thread's looper 300 ms after requestDetail has been sent.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        }, 300);
    }
}
