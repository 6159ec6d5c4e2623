/*
 * Fills a building-detail header with a caption, name, address, rating and keywords, and opens the
 * review or map screen when those are tapped. setData stores the detail and its magazine info in
 * fields, and the one shared click listener reads them later, so setData must run before any tap
 * is handled. The shown name and the title sent to the map both come from the magazine info, not
 * from the detail itself.
 */
package kr.solvavik.abouthere.widget;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.activity.MapSingleActivity;
import kr.solvavik.abouthere.activity.NewReviewActivity;
import kr.solvavik.abouthere.extreme.widget.ExtrmRatingView;
import kr.solvavik.abouthere.listener.SingleClickListener;
import kr.solvavik.abouthere.model.BuildingDetail;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.report.ga.GaReporter;
import kr.solvavik.abouthere.util.CommonUtils;

public class BuildingDetailBlackHeaderInfoView extends BuildingHeaderInfoView {

    @BindView(R.id.black_caption_)
    AppCompatImageView mCaption;

    @BindView(R.id.name_)
    TextView mName;

    @BindView(R.id.address_)
    TextView mAddress;

    @BindView(R.id.rating_view_)
    ExtrmRatingView mRatingView;

    @BindView(R.id.keywords_)
    TextView mKeywords;

    @BindView(R.id.map_icon_)
    ImageView mMapIcon;

    private BuildingDetail detail;
    private BuildingDetail.MagazineInfo magazineInfo;

    public BuildingDetailBlackHeaderInfoView(Context context) {
        this(context, null);
    }

    public BuildingDetailBlackHeaderInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BuildingDetailBlackHeaderInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateLayout(R.layout.cell_black_building_detail_header_info);
    }

    @Override
    public void setData(BuildingDetail data) {
        detail = data;
        // Both data and its magazine info are dereferenced here and below, so neither may be null.
        magazineInfo = detail.getMagazineInfo();

        // 블랙 캡션
        showCaption();

        // 이름, 주소
        setNameAddress(magazineInfo.getTitle(), detail.getAddress());

        // 평점
        if (data.getReviewCount() > 0) {
            // The rating view gets the click listener and is shown only when there is at least one
            // review; with none it is hidden.
            mRatingView.setData(data.getRate(), data.getReviewCount());
            mRatingView.setVisibility(View.VISIBLE);
            mRatingView.setOnClickListener(clickListener);
        } else {
            mRatingView.setVisibility(View.GONE);
        }

        // 지도
        mMapIcon.setOnClickListener(clickListener);

        // 키워드
        setAdditional(magazineInfo.getKeywords());
    }

    public void setNameAddress(final String title, final String address) {
        mName.setText(title);
        mAddress.setText(address);
    }

    private void showCaption() {
        mCaption.setVisibility(View.VISIBLE);
    }

    private void setAdditional(String keywords) {
        // Empty keywords hide the row; otherwise the text is set before the row is shown.
        if (CommonUtils.isEmpty(keywords)) {
            mKeywords.setVisibility(View.GONE);
        } else {
            mKeywords.setText(keywords);
            mKeywords.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shared by the rating view and the map icon, it branches on the clicked view's id; any other
     * id does nothing.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.rating_view_:
                    sendEvent("view_more_review_top");
                    // NewReviewActivity.clearStack runs first, then the review screen receives the
                    // whole detail as the intent data built by DataProvider.putData.
                    NewReviewActivity.clearStack();
                    Intent intent = new Intent(getContext(), NewReviewActivity.class);
                    intent.setData(DataProvider.putData(getContext(), detail));
                    getContext().startActivity(intent);

                    GaReporter.sendInfoToGa("\ube14\ub799_\uc219\uc18c", "\ud074\ub9ad", "\ube14\ub799_\ub9ac\ubdf0 \ubcc4\uc810");
                    break;
                case R.id.map_icon_:
                    sendEvent("map_top");
                    // Reuses the intent variable declared in the first case. The map screen gets
                    // title, address, latitude, longitude and object type as extras, so
                    // detail.getLocation() must be non-null here.
                    intent = new Intent(getContext(), MapSingleActivity.class);
                    intent.putExtra("EXTRA_STR_PRODUCT_TITLE", magazineInfo.getTitle());
                    intent.putExtra("EXTRA_STR_PRODUCT_ADDRESS", detail.getAddress());
                    intent.putExtra("EXTRA_DOUBLE_LOCATION_LAT", detail.getLocation().getLat());
                    intent.putExtra("EXTRA_DOUBLE_LOCATION_LNG", detail.getLocation().getLon());
                    intent.putExtra("EXTRA_INT_OBJECT_TYPE", detail.getType());
                    getContext().startActivity(intent);
                    break;
            }

        }
    };
}
