/*
 * Shows an image from a media file path, loaded into the bound image view, with a fallback
 * drawable when loading fails. On construction the layout is inflated into this view, and
 * ButterKnife then fills the title and image fields.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.net.model.internal.ProductDetail;
import kr.solvavik.abouthere.util.CommonUtils;

public class ExtrmDetailComparePriceView extends ConstraintLayout {
    @BindView(R.id.extrm_compare_price_title)
    TextView mTitle;

    @BindView(R.id.extrm_compare_price_imgae)
    ImageView mImage;

    public ExtrmDetailComparePriceView(Context context) {
        this(context, null);
    }

    public ExtrmDetailComparePriceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtrmDetailComparePriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.cell_extrm_detail_compare_price, this, true);
        ButterKnife.bind(this);
    }

    public void setData(ProductDetail.AdditionalMedia media) {
        // Nothing is loaded when CommonUtils.isEmpty reports the media or its path empty, so the
        // image keeps whatever it showed before.
        if (CommonUtils.isEmpty(media) || CommonUtils.isEmpty(media.filePath)) {
            return;
        }

        // Glide shows the error drawable if the load fails, and skipMemoryCache keeps this image
        // out of its memory cache.
        Glide.with(getContext())
                .load(media.filePath)
                .error(R.drawable.shp_rect_nl100_r2_strk_nd4)
                .skipMemoryCache(true)
                .into(mImage);
    }
}
