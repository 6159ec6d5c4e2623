/*
 * Shows a scrolling list of nearby buildings as cards and opens a building's screen when a card is
 * tapped. The outer view owns an inner adapter: it creates the adapter in init, feeds it through
 * setData and addData, and registers itself as the adapter's click listener. The adapter picks a
 * view type by position so the first and last cards get wider outer margins. It binds the
 * thumbnail, grade, title, rating, address and prices, and routes card taps back to onItemClick.
 * onItemClick looks up the building by position, posts tracking events and launches the building
 * screen with the stored calendar.
 */
package kr.solvavik.abouthere.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.activity.ActivityLauncher;
import kr.solvavik.abouthere.adapter.BaseListAdapter;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.extreme.widget.InfinityRecyclerView;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.model.Building;
import kr.solvavik.abouthere.model.CalendarBean;
import kr.solvavik.abouthere.model.filter.FilterDataSet;
import kr.solvavik.abouthere.model.protocol.ProductInfo;
import kr.solvavik.abouthere.module.image.ImageLoader;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.report.criteotilt.event.CriteoProductEvent;
import kr.solvavik.abouthere.report.criteotilt.tracker.CriteoTracker;
import kr.solvavik.abouthere.report.ga.GaReporter;
import kr.solvavik.abouthere.util.CommonUtils;

public class BlackNearProductRecyclerView extends InfinityRecyclerView implements OnItemClickListener {

    /**
     * Null until init runs; setData and addData dereference it, so init must be called first.
     */
    private BlackNearProductAdapter adapter;
    /**
     * Only handed to the FilterDataSet on click, and stays null unless setCalendarBean was called.
     */
    private CalendarBean calendarBean;

    public BlackNearProductRecyclerView(Context context) {
        this(context, null);
    }

    public BlackNearProductRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlackNearProductRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Builds the adapter and registers this view as its click listener before attaching it, so
     * card taps reach onItemClick.
     */
    public void init() {
        initialize(0);
        adapter = new BlackNearProductAdapter(getContext());
        adapter.setOnItemClickListener(this);
        setAdapter(adapter);
    }

    public void setCalendarBean(CalendarBean calendarBean) {
        this.calendarBean = calendarBean;
    }

    public void setData(List<Building> data) {
        // Clearing first makes this a replace. If CommonUtils.isEmpty reports the new list empty,
        // addData adds nothing and the adapter is left empty.
        adapter.clear();
        addData(data);
    }

    public void addData(List<Building> data) {
        if (CommonUtils.isEmpty(data))
            return;

        adapter.addToBottom(data);
    }

    @Override
    public void onItemClick(Object model, int position) {
        // Any exception from a missing place id or navigation is swallowed, so a bad item does
        // nothing on click.
        try {
            // Finds the building by position, not by the model argument; a null item stops here
            // before any tracking or navigation.
            Building building = adapter.getItem(position);
            if (building == null)
                return;

            FilterDataSet filterDataSet = new FilterDataSet(getContext());
            filterDataSet.setCalendar(calendarBean);

            // The event needs the stay price, so it is posted only for a building with stay info;
            // the building opens either way.
            if (CommonUtils.isNotNull(building.getStayInfo())) {
                CriteoTracker.INSTANCE.post(new CriteoProductEvent(building.getPlaceId(), building.getStayInfo().getListPrice()));
            }
            ActivityLauncher.showBuilding(getContext(), building.getPlaceId(), filterDataSet);
            GaReporter.sendInfoToGa("\ube14\ub799_\uc219\uc18c", "\ud074\ub9ad", "\ube14\ub799_\uc8fc\ubcc0 \uc219\uc18c");

        } catch (Exception e) {
        }
    }

    public class BlackNearProductAdapter extends BaseListAdapter<Building> {

        private int itemWidth = -1;

        public BlackNearProductAdapter(Context context) {
            super(context);
            // Card width is the display width less two 24 dp gutters. For example, on a 1080 px
            // display where 24 dp is 72 px, each card is 1080 - 144 = 936 px wide.
            itemWidth = CommonUtils.getDisplayWidth(getContext()) - (ImageUtils.dpToPx(getContext(), 24.0F) * 2);
        }

        @Override
        protected int getViewType(int position) {
            // Type 0 marks the first card, 2 the last and 1 any other. With a single item,
            // position 0 matches the first test, so it gets type 0. The type only selects margins
            // in onCreateItemViewHolder.
            if (position == 0) { //first
                return 0;
            } else if (position == getRealItemCount() - 1) { //last
                return 2;
            } else {
                return 1;
            }
        }

        @Override
        protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.cell_black_building_detail_near_product_item, parent, false);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(itemWidth, RecyclerView.LayoutParams.WRAP_CONTENT);
            // Margins are zeroed, then start and end are set per type: the first card gets 24 dp
            // start and 8 dp end, the last card 8 dp start and 24 dp end, and middle cards 8 dp on
            // both sides. Adjacent cards therefore sit 16 dp apart.
            params.setMargins(0, 0, 0, 0);
            switch (viewType) {
                case 0:
                    params.setMarginStart(ImageUtils.dpToPx(getContext(), 24.0F));
                    params.setMarginEnd(ImageUtils.dpToPx(getContext(), 8.0F));
                    break;
                case 2:
                    params.setMarginStart(ImageUtils.dpToPx(getContext(), 8.0F));
                    params.setMarginEnd(ImageUtils.dpToPx(getContext(), 24.0F));
                    break;
                case 1:
                default:
                    params.setMarginStart(ImageUtils.dpToPx(getContext(), 8.0F));
                    params.setMarginEnd(ImageUtils.dpToPx(getContext(), 8.0F));
                    break;
            }

            view.setLayoutParams(params);
            return new ViewHolder(view);
        }

        @Override
        protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder == null || !(holder instanceof ViewHolder))
                return;

            ViewHolder vh = (ViewHolder) holder;
            Building building = getData().get(position);

            ProductInfo info = building.getStayInfo();

            // The old listener is dropped here and a new one for this position is set at the end
            // of the bind, so the listener matches the position bound last.
            vh.layout.setOnClickListener(null);

            // Without a thumbnail the drawable is cleared, so a recycled holder does not keep the
            // previous image.
            if (!CommonUtils.isEmpty(building.getThumbnail())) {
                ImageLoader.getDefaultBuilder(building.getThumbnail()).into(vh.ivThumb);
            } else {
                vh.ivThumb.setImageDrawable(null);
            }

            // Any failure while reading the grade, such as a color string Color.parseColor cannot
            // parse, hides the grade instead of breaking the bind.
            try {
                if (building.getGrade() == null || CommonUtils.isEmpty(building.getGrade().getTitle())) {
                    vh.tvGrade.setVisibility(View.GONE);
                } else {
                    vh.tvGrade.setVisibility(View.VISIBLE);
                    vh.tvGrade.setText(building.getGrade().getTitle());
                    vh.tvGrade.setTextColor(Color.parseColor(building.getGrade().getTextColor()));
                }
            } catch (Exception e) {
                vh.tvGrade.setVisibility(View.GONE);
            }

            vh.tvTitle.setText(building.getTitle());

            // Both rating views are hidden first and shown only when there are reviews. For
            // example, rate 4.5 with 12 reviews shows 4.5 (12).
            vh.tvRating.setVisibility(View.GONE);
            vh.ivRatingIcon.setVisibility(View.GONE);
            if (building.getReviewCount() > 0) {
                vh.ivRatingIcon.setVisibility(View.VISIBLE);
                vh.tvRating.setVisibility(View.VISIBLE);

                String rating = String.valueOf(building.getRate()) + " (" + building.getReviewCount() + ")";
                vh.tvRating.setText(rating);
            }

            // Hidden by default, so a recycled holder for a building without an address shows
            // nothing.
            vh.tvAddress.setVisibility(View.GONE);
            if (!CommonUtils.isEmpty(building.getListAddress())) {
                vh.tvAddress.setVisibility(View.VISIBLE);
                vh.tvAddress.setText(building.getListAddress());
            }


            // When info is null, the price views are cleared so a recycled holder shows no old prices.
            if (info != null) {
                int staticPrice = info.getStrikePrice();
                int listPrice = info.getListPrice();

                vh.tvOriginPrice.setVisibility(View.GONE);
                // A non-empty price title replaces the numeric price and keeps the original price
                // hidden. Otherwise the struck-through original price appears only when it is
                // nonzero and above the list price. For example, strike 120000 with list 90000
                // shows both prices, while strike 0 or 90000 shows only the list price.
                if (!CommonUtils.isEmpty(info.getPriceTitle())) {
                    vh.tvSalePrice.setText(info.getPriceTitle());
                } else {
                    if (staticPrice != 0 && staticPrice > listPrice) {
                        vh.tvOriginPrice.setVisibility(View.VISIBLE);
                        vh.tvOriginPrice.setText(getContext().getString(R.string.much_price, MyConstants.D_Format.format(staticPrice)));
                    } else {
                        vh.tvOriginPrice.setVisibility(View.GONE);
                    }

                    vh.tvSalePrice.setText(getContext().getString(R.string.much_price, MyConstants.D_Format.format(listPrice)));
                }
            } else {
                vh.tvOriginPrice.setVisibility(View.GONE);
                vh.tvSalePrice.setText(null);
            }

            vh.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onItemClickListener != null) {
                        // Passes the clicked view as the model; onItemClick ignores it and uses
                        // the position captured at bind time.
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.item_layout_)
            View layout;

            @BindView(R.id.product_image_view_)
            ImageView ivThumb;//썸네일 이미지뷰

            @BindView(R.id.product_grade_)
            TextView tvGrade;//숙소등급 텍스트

            @BindView(R.id.product_title_)
            TextView tvTitle;//상품명

            @BindView(R.id.product_rating_icon_)
            ImageView ivRatingIcon;//평점 아이콘

            @BindView(R.id.product_rating_)
            TextView tvRating;//평점

            @BindView(R.id.product_address_)
            TextView tvAddress;//상품 주소

            @BindView(R.id.product_sale_price_)
            TextView tvSalePrice;//할인가격

            @BindView(R.id.product_origin_price_)
            TextView tvOriginPrice;//정가

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // The strike-through flag is added once here, keeping the view's existing paint
                // flags, so each bind only sets the original price's text and visibility.
                tvOriginPrice.setPaintFlags(tvOriginPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }

    }
}
