/*
 * Hotel-style building detail screen built on `BuildingActivity`. `initViews` binds either the
 * response kept in saved state or `cachedResponse` through `updateView`. `updateView` fills the
 * theme strip, the other-info view and one row per room, and starts a request for nearby
 * activities at the building's coordinates. The bound response is kept in `savedResponse` so a
 * recreated activity can bind it again. `onRefresh` asks for the detail again and redraws after a
 * short delay. `ProductPriceViewHolder` draws each room row's prices.
 */
package kr.solvavik.abouthere.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.ThemeAdapter2;
import kr.solvavik.abouthere.extreme.net.ExtrmApi;
import kr.solvavik.abouthere.extreme.net.model.dao.NearDao;
import kr.solvavik.abouthere.extreme.net.request.ApiCallback;
import kr.solvavik.abouthere.extreme.widget.ExtrmDetailNearProductView;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.model.BuildingDetail;
import kr.solvavik.abouthere.model.BuildingDetailResponse;
import kr.solvavik.abouthere.model.protocol.ProductInfo;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.viewholder.BaseItemViewHolder;
import kr.solvavik.abouthere.widget.DividerItemDecoration2;
import kr.solvavik.abouthere.widget.SpacingItemDecoration;

public class BuildingHotelActivity extends BuildingActivity {

    private ViewGroup facilityLayout;
    private RecyclerView facilityRecycler;

    private ExtrmDetailNearProductView nearProductView;

    @Override
    protected void initData() {
        // `ExtrmApi` is initialised before the base `initData` runs, ahead of the later `searchIF`
        // call in `bindReviews`.
        ExtrmApi.init(getContext());
        super.initData();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The layout is set before `super.initViews` and before the `findViewById` calls below.
        setContentView(R.layout.activity_hotel);
        super.initViews(savedInstanceState);

        nearProductView = (ExtrmDetailNearProductView) findViewById(R.id.detail_near_product_view_);

        facilityLayout = (ViewGroup) findViewById(R.id.facility_layout_);
        facilityRecycler = (RecyclerView) findViewById(R.id.facility_recycler_view_);
        // `padding` is a field of `BuildingActivity` and is used for both the divider and the
        // spacing decoration.
        facilityRecycler.addItemDecoration(new DividerItemDecoration2(padding));
        facilityRecycler.addItemDecoration(new SpacingItemDecoration(padding));
        facilityRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        facilityRecycler.setHasFixedSize(true);
        facilityRecycler.setItemAnimator(new DefaultItemAnimator());

        // A restored state takes precedence over `cachedResponse`; it holds whatever
        // `onSaveInstanceState` stored under the same key.
        if (CommonUtils.isNotNull(savedInstanceState)) {
            updateView(savedInstanceState.getSerializable("STATE_KEY"));
        } else {
            updateView(cachedResponse);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the last response passed to `updateView`.
        outState.putSerializable("STATE_KEY", savedResponse);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // The saved response is already bound in initViews; only the view hierarchy state is restored here.
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void updateView(Object response) {

        // Any exception, including a failed cast or a missing part of the detail, is logged and
        // ends in the no-data dialog.
        try {

            // A null response passes the cast, while any other type throws into the catch below.
            savedResponse = (BuildingDetailResponse) response;
            super.updateView(savedResponse);

            bindReviews();

            // The theme strip is filled only when the facility layout is found in the layout.
            if(facilityLayout != null) {
                if (!CommonUtils.isEmpty(detail.getThemes())) {
                    ThemeAdapter2 themeAdapter2 = new ThemeAdapter2(getContext());
                    themeAdapter2.setData(detail.getThemes());
                    // A tap on a theme item is forwarded as a click on the whole facility layout.
                    themeAdapter2.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            facilityLayout.performClick();
                        }
                    });

                    facilityRecycler.setAdapter(themeAdapter2);
                    // a touch that barely moves counts as a click on the facility layout
                    facilityRecycler.setOnTouchListener(new View.OnTouchListener() {
                        // Where the current touch started, kept per listener between the down and
                        // up events.
                        private float downX, downY;

                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN: {
                                    downX = event.getX();
                                    downY = event.getY();
                                    // Returning false on down lets the RecyclerView still handle
                                    // scrolling.
                                    return false;
                                }
                                case MotionEvent.ACTION_UP: {
                                    // A movement under 40 on both axes counts as a tap: down
                                    // (100,50) and up (130,60) gives 30 and 10, so it clicks and
                                    // consumes the event; an up at (150,50) gives 50 and falls
                                    // through to false.
                                    if (Math.abs(event.getX() - downX) < 40 && Math.abs(event.getY() - downY) < 40) {
                                        facilityLayout.performClick();
                                        return true;
                                    }
                                }
                            }
                            return false;
                        }
                    });
                    facilityRecycler.setFocusable(false);

                    facilityLayout.setOnClickListener(clickListener);
                    facilityLayout.setVisibility(View.VISIBLE);
                } else {
                    facilityLayout.setVisibility(View.GONE);
                }
            }

            if (!CommonUtils.isEmpty(detail.getDetails())) {
                otherInfoView.setVisibility(View.VISIBLE);
                otherInfoView.setData(detail.getDetails());
            } else {
                otherInfoView.setVisibility(View.GONE);
            }

            if (!CommonUtils.isEmpty(detail.getSpaces())) {
                roomItemEmptyLayout.setVisibility(View.GONE);
                roomLayout.setVisibility(View.VISIBLE);
                // Old rows are removed first, so binding again after a refresh does not add
                // duplicate rows.
                roomItemLayout.removeAllViewsInLayout();
                bottomRoomCountView.setOnClickListener(clickListener);
                // The tag is 4 when the bottom room count layout is visible and 0 otherwise; the
                // empty branch sets 8.
                if (bottomRoomCountLayout.getVisibility() == View.VISIBLE) {
                    bottomRoomCountLayout.setTag(4);
                } else {
                    bottomRoomCountLayout.setTag(0);
                }
                bottomView.setVisibility(View.VISIBLE);
                int size = detail.getSpaces().size();

                // The room count layout is hidden whenever rooms are listed.
                View roomCountLayout = findViewById(R.id.room_count_layout_);
                roomCountLayout.setVisibility(View.GONE);

                for (int i = 0; i < size; i++) {
                    BuildingDetail.Space item = detail.getSpaces().get(i);

                    // A fresh holder is inflated for each space, without a parent; its size comes
                    // from the params given to `addView`.
                    ProductPriceViewHolder viewHolder = new ProductPriceViewHolder(View.inflate(getContext(), R.layout.list_item_new_thumbnail, null));
                    viewHolder.onBind(item);
                    viewHolder.itemView.setOnClickListener(clickListener);

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    roomItemLayout.addView(viewHolder.itemView, params);

                    // Only the last row hides its divider, so a single room shows no divider at
                    // all.
                    if (i == size - 1) {
                        viewHolder.showDivider(false);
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
     * Loads nearby activities for the building's latitude and longitude and shows them in
     * `nearProductView` only when the result has any.
     */
    private void bindReviews(){
        ExtrmApi.searchIF().getNears(
                detail.getLocation().getLat()
                , detail.getLocation().getLon())
                .sendApi(this, new ApiCallback<NearDao>() {
                    @Override
                    public void onSuccess(NearDao dao, String message) {
                        super.onSuccess(dao, message);

                        if(dao.hasNearActivities()) {
                            nearProductView.setVisibility(View.VISIBLE);
                            nearProductView.setData(dao.products);
                            nearProductView.setTitle(R.string.environs_title_activity);
                            nearProductView.setGaInfo("");
                        } else {
                            nearProductView.setVisibility(View.GONE);
                        }
                    }

                    // Errors are ignored, so the near-product view keeps whatever visibility it
                    // had.
                    @Override
                    public void onError(final Activity activity, int statusCode, Throwable error) { }
                });
    }


    @Override
    protected void onPrepareData() {
        setupTitleView();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        // The redraw is posted 300 ms later whether or not the new response has arrived by then.
        requestDetail();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshView();
            }
        }, 300);
    }

    /**
     * Inner class for one room row; its views come from the thumbnail item layout.
     */
    class ProductPriceViewHolder extends BaseItemViewHolder {

        private LinearLayout overnightContainer;
        private TextView strikePriceView;
        private TextView priceStatusView;
        private ViewGroup priceStatusContainer;

        public ProductPriceViewHolder(View itemView) {
            super(itemView);
            overnightContainer = (LinearLayout) itemView.findViewById(R.id.overnight_container_);
            strikePriceView = (TextView) itemView.findViewById(R.id.price_strike);
            priceStatusView = (TextView) itemView.findViewById(R.id.price_status);
            priceStatusContainer = (ViewGroup) itemView.findViewById(R.id.price_status_container_);
        }

        @Override
        protected void onBindProduct(int position, ProductInfo product) {
            // The container is cleared on each bind and refilled in order: optional badge, list
            // price, optional suffix price.
            overnightContainer.removeAllViews();

            bindStrikePrice(strikePriceView, product.getStrikePrice(), product.getListPrice());//할인전 가격 전처리

            if(hasBadge(product.getBadgeInfo())) {
                overnightContainer.addView(createBadgeView(product.getBadgeInfo()), createLayoutParams(R.dimen.padding_3, true)); //할인뱃지
            }

            overnightContainer.addView(createPriceView(product.getListPrice())); //숙박

            if (CommonUtils.isNotNull(product.getSufPriceInfo()) && !CommonUtils.isEmpty(product.getSufPriceInfo().getTitle())) {
                overnightContainer.addView(createSufPriceView(product.getSufPriceInfo()), createLayoutParams(R.dimen.padding_2, false));//프로모션 가격
            }

            if (CommonUtils.isNotNull(product.getTopPriceInfo()) && !CommonUtils.isEmpty(product.getTopPriceInfo().getTitle())) {
                try {
                    // An unparseable color string throws; the catch only logs, and the status
                    // container is shown only after the color and title are set.
                    priceStatusView.setTextColor(Color.parseColor(product.getTopPriceInfo().getTextColor()));
                    priceStatusView.setText(product.getTopPriceInfo().getTitle());
                    priceStatusContainer.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        protected void onBindCustomView(int position, ProductInfo product, TextView badge) {
            // The custom bind swaps every price view for the given badge.
            overnightContainer.removeAllViews();
            overnightContainer.addView(badge);
        }

        @Override
        protected void clearPrices(int position) {
            // The reset hides the strike price and the status container and empties the status
            // text.
            overnightContainer.removeAllViews();
            priceStatusContainer.setVisibility(View.GONE);
            strikePriceView.setVisibility(View.GONE);
            priceStatusView.setText("");
        }
    }

}
