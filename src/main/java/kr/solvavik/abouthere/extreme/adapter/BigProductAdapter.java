/*
 * Fills big product cards in a RecyclerView list from the Product records held by the base list
 * adapter. The constructor fixes a card width for style 0, and onCreateItemViewHolder inflates the
 * card and, in that style, gives it that width and start/end margins. onBindItemViewHolder first
 * resets every conditional view on the recycled holder, then shows the image, badges, rating, area
 * and price according to the product's fields. The name is written last by bindProductName, which
 * needs the name container's width, so it runs either at once or after the first global layout
 * pass, which stores that width in nameWidth.
 */
package kr.solvavik.abouthere.extreme.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.BaseListAdapter;
import kr.solvavik.abouthere.listener.SingleClickListener;
import kr.solvavik.abouthere.extreme.net.model.internal.Product;
import kr.solvavik.abouthere.module.image.ImageLoader;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.HtmlUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.widget.FlowLayout;
import kr.solvavik.abouthere.widget.LoadingProgressBar;
import kr.solvavik.abouthere.widget.SelectableRoundImageView;

public class BigProductAdapter<T extends Product> extends BaseListAdapter<T> {

    /**
     * Pixel width of a name container, written by the deferred layout callback and used by
     * bindProductName as the upper bound for the badge indent. It is shared by all holders, so it
     * holds the width from the latest callback, and it is 0 until one has run.
     */
    private int nameWidth = 0;
    /**
     * Card style from the constructor; only 0 changes creation, giving fixed-width cards with
     * per-type margins.
     */
    private int mode = 1;

    public BigProductAdapter(Context context, int style) {

        super(context);

        mode = style;
        // style 0: horizontal cards with a fixed width
        if(mode == 0)
        {
            // Screen width minus 24dp on each side; for example, a 1080px display at density 3
            // gives 1080 - 2*72 = 936px.
            itemWidth = CommonUtils.getDisplayWidth(getContext()) - (2*ImageUtils.dpToPx(getContext(), 24));
        }
    }
    /**
     * Stays -1 unless mode is 0, and it is read only in that mode. The initializer runs before the
     * constructor body, so its place after the constructor does not undo the assignment there.
     */
    private int itemWidth = -1;

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.cell_extrm_common_list_item_big, parent, false);

        if(mode == 0)
        {
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0,0,0,0);
            // Case 0 gets the wider 24dp leading margin and case 2 also gets a 24dp trailing
            // margin; any other type gets 16dp start only. getViewType in this class always
            // returns 0, so every card takes the case 0 margin unless the base adapter maps types
            // differently.
            switch (viewType)
            {
                case 0:
                    lp.setMarginStart(ImageUtils.dpToPx(getContext(), 24));
                    break;
                default:
                    lp.setMarginStart(ImageUtils.dpToPx(getContext(), 16));
                    break;
                case 2:
                    lp.setMarginStart(ImageUtils.dpToPx(getContext(), 16));
                    lp.setMarginEnd(ImageUtils.dpToPx(getContext(), 24));
                    break;
            }

            view.setLayoutParams(lp);
        }
        return new BigViewHolder(view);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Product product = (Product) getData().get(position);

        Logger2.d("ProductAdapter : NewsAdapter "+product.name+" /// "+position);

        final BigViewHolder viewHolder = (BigViewHolder)holder;
        // Only the first card gets 20dp of top padding, and only when it has no ad group name;
        // every other card starts flush at the top.
        if (position == 0 && CommonUtils.isEmpty(product.ad_group_name)) {
            viewHolder.itemLayout.setPadding(
                    ImageUtils.dpToPx(getContext(), 24),
                    ImageUtils.dpToPx(getContext(), 20),
                    ImageUtils.dpToPx(getContext(), 24),
                    ImageUtils.dpToPx(getContext(), 17));
        } else  {
            viewHolder.itemLayout.setPadding(
                    ImageUtils.dpToPx(getContext(), 24),
                    0,
                    ImageUtils.dpToPx(getContext(), 24),
                    ImageUtils.dpToPx(getContext(), 17));
        }

        // The old listener is dropped here, and a new one is attached further down once the fields
        // are filled.
        viewHolder.itemLayout.setOnClickListener(null);

        // Each optional view is hidden up front because holders are recycled. The checks below
        // only turn on what this product has, so without this step a card could keep the rating,
        // address or prices of an earlier product.
        viewHolder.ivRatingIcon.setVisibility(View.GONE);
        viewHolder.tvRating.setVisibility(View.GONE);
        viewHolder.tvAddress.setVisibility(View.GONE);
        viewHolder.tvOriginPrice.setVisibility(View.GONE);
        viewHolder.tvDiscount.setVisibility(View.GONE);
        viewHolder.progress.setVisibility(View.GONE);

        // The image is loaded only when a panorama exists; otherwise any pending load is cancelled
        // and the image is cleared, so the recycled holder does not show whatever image it had
        // before.
        if(!CommonUtils.isEmpty(product.panorama)) {
            ImageLoader.getDefaultBuilder(product.panorama.filePath)
                    .into(viewHolder.image);
        } else {
            Glide.with(viewHolder.image.getContext()).clear(viewHolder.image);
            viewHolder.image.setImageDrawable(null);
        }

        /* 오늘의 특가 */
        viewHolder.todayBadge.setVisibility(product.isTodayPrice() ? View.VISIBLE : View.GONE);

        if(product.isVideo()){
            viewHolder.imgVideo.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imgVideo.setVisibility(View.GONE);
        }


        viewHolder.name.setText(product.name);

        viewHolder.tvDescription.setVisibility(View.GONE);
        if(!CommonUtils.isEmpty(product.description))
        {
            viewHolder.tvDescription.setVisibility(View.VISIBLE);
            viewHolder.tvDescription.setText(product.description);
        }

        /* 상품 평점 */
        if(product.reviewCount > 0.F )
        {
            viewHolder.ivRatingIcon.setVisibility(View.VISIBLE);

            String ratingText = product.averageGrade+" ("+product.reviewCount+")";
            viewHolder.tvRating.setVisibility(View.VISIBLE);
            viewHolder.tvRating.setText(ratingText);
        }

        /* 상품 위치정보 */
        if(!CommonUtils.isEmpty(product.area))
        {
            viewHolder.tvAddress.setVisibility(View.VISIBLE);
            viewHolder.tvAddress.setText(product.area);
        }

        /* 상품 가격정보 */
        if(product.stockCount > 0)
        {
            // The sale price colour is reset to dark primary first, so the red from a previously
            // bound badge product does not carry over. A price badge takes priority over the
            // discount percentage: when both exist, the badge shows with a red sale price and the
            // discount label stays hidden.
            viewHolder.tvSalePrice.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_dark_primary));

            viewHolder.tvPricebadge.setVisibility(View.GONE);
            if(!CommonUtils.isEmpty(product.priceBadgeCode)) {
                Logger2.d("ProductAdapter : priceBadgeCode "+product.priceBadgeCode.name);
                viewHolder.tvPricebadge.setText(product.priceBadgeCode.name);
                GradientDrawable shape = new GradientDrawable();
                // The rounded red background is built on each bind, and its corner radius of 8 is
                // in pixels, not dp.
                shape.setCornerRadius(8);
                shape.setColor(getContext().getResources().getColor(R.color.r500));
                viewHolder.tvPricebadge.setBackground(shape);

                viewHolder.tvPricebadge.setVisibility(View.VISIBLE);
                viewHolder.tvDiscount.setVisibility(View.GONE);

                viewHolder.tvSalePrice.setTextColor(ContextCompat.getColor(getContext(), R.color.r500));

            } else if(!CommonUtils.isEmpty(product.displayDiscountPercentage)) {
                viewHolder.tvDiscount.setVisibility(View.VISIBLE);
                viewHolder.tvDiscount.setText(product.displayDiscountPercentage);
                viewHolder.tvPricebadge.setVisibility(View.GONE);
                viewHolder.tvSalePrice.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_dark_primary));
            }

            viewHolder.tvOriginPrice.setVisibility(View.GONE);
            // The struck-through original price shows only when there is a display price and
            // discountPercentage is positive.
            if(!CommonUtils.isEmpty(product.displayPrice) && product.discountPercentage > 0.)
            {
                viewHolder.tvOriginPrice.setVisibility(View.VISIBLE);
                viewHolder.tvOriginPrice.setText(product.displayPrice);
            }

            viewHolder.tvSalePrice.setText(product.displayDiscountPrice);
        }
        else
        {
            // Sold out: INVISIBLE rather than GONE keeps these labels' space in the layout.
            viewHolder.tvOriginPrice.setVisibility(View.INVISIBLE);
            viewHolder.tvPricebadge.setVisibility(View.INVISIBLE);
            viewHolder.tvDiscount.setVisibility(View.INVISIBLE);
            viewHolder.tvSalePrice.setText(getContext().getString(R.string.soldout_won));
            viewHolder.tvSalePrice.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_dark_disabled));
        }

        viewHolder.itemLayout.setTag(product);
        viewHolder.itemLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A click reports the position captured at bind time; with no listener set, the
                // click is ignored.
                if(onItemClickListener == null) return ;
                onItemClickListener.onItemClick(v, position);
            }
        });

        /* 상품 이름 */
        if(viewHolder.nameLayout.getMeasuredWidth() > 0)
        {

            // The container is already measured, so the name is bound now, capped by the width
            // stored in nameWidth.
            bindProductName(product, viewHolder.gradeBadgeLayout, viewHolder.name);
        }
        else
        {
            Logger2.d("ProductAdapter : setName "+nameWidth+"/"+viewHolder.nameLayout.getMeasuredWidth());
           // The container is not measured yet, so binding waits for the first global layout pass.
           // The listener removes itself first so that it runs only once, then stores the measured
           // width for the cap before it binds the name.
           viewHolder.nameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            Logger2.d("ProductAdapter : NewsAdapter "+product.name);

                            viewHolder.nameLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            nameWidth = viewHolder.nameLayout.getMeasuredWidth();

                            bindProductName(product, viewHolder.gradeBadgeLayout, viewHolder.name);
                        }
            });

        }

    }

    private void bindProductName(Product product, FlowLayout gradeBadgeLayout, TextView name)
    {

        Logger2.d("ProductAdapter : setName "+nameWidth);

        int xTextMarginPixel = 0;
        if(!CommonUtils.isEmpty(product.conditionCode))
        {
            // Old badges are removed first, so rebinding a recycled holder does not stack badges.
            gradeBadgeLayout.removeAllViews();
            gradeBadgeLayout.setVisibility(View.VISIBLE);
            TextView badge = (TextView)View.inflate(getContext(), R.layout.cell_extrm_badge_round16, null);
            Rect boundsRectangle = new Rect();

            badge.setText(product.conditionCode.name);
            // Measures the pixel width of the condition text with the badge's own paint; that
            // width is the basis for how far the name is pushed right.
            badge.getPaint().getTextBounds(product.conditionCode.name, 0, product.conditionCode.name.length(), boundsRectangle);

            if(!CommonUtils.isEmpty(product.conditionCode.color)){
                GradientDrawable drawable = new GradientDrawable();
                // A server colour, if given, replaces the background with a pill of 32px radius;
                // otherwise the inflated badge keeps its own background.
                drawable.setCornerRadius(32);
                drawable.setColor(CommonUtils.parseColor(product.conditionCode.color));
                badge.setBackground(drawable);
            }

            FlowLayout.FlowLayoutParams params = new FlowLayout.FlowLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.TOP;
            gradeBadgeLayout.addView(badge, params);

            // The cast requires gradeBadgeLayout to sit in a FrameLayout, and its right margin is
            // added as the gap after the badge.
            FrameLayout.LayoutParams margin = (FrameLayout.LayoutParams)gradeBadgeLayout.getLayoutParams();
            // Indent = text width + both badge paddings + right margin; for example, 60px of text,
            // 12px padding on each side and an 8px margin give 92px.
            xTextMarginPixel = boundsRectangle.width() + badge.getPaddingLeft()
                    + badge.getPaddingRight() + 0
                    +margin.rightMargin;

            // For example, 92px with a nameWidth of 80 becomes 80, and while nameWidth is still 0
            // the indent becomes 0.
            if(xTextMarginPixel > nameWidth)
            {
                // 전체 width 보다 클경우 해당 영역을 사용한다.
                xTextMarginPixel = nameWidth;
            }

            CharSequence results = HtmlUtils.getCUnitText(product.name, name);
            SpannableString ss = new SpannableString(results);
            // LeadingMarginSpan.Standard(indent, 0) on the first character indents only the first
            // line of the name, so the name starts beside the badge and wrapped lines return to
            // the left edge.
            ss.setSpan(new LeadingMarginSpan.Standard(xTextMarginPixel, 0), 0, 1, 0);

            name.setText(ss);
            name.requestLayout();
        }
        else
        {
            // With no condition code, the badge row is hidden and the name is set with no indent,
            // which replaces any span left from an earlier product.
            gradeBadgeLayout.setVisibility(View.GONE);

            CharSequence results = HtmlUtils.getCUnitText(product.name, name);
            name.setText(results);
            name.requestLayout();
        }
    }

    @Override
    protected int getViewType(int position) {
        return 0;
    }


    class BigViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lay_image_view_) FrameLayout imageLayout;
        @BindView(R.id.product_image_view_) SelectableRoundImageView image;
        @BindView(R.id.product_type_video_) AppCompatImageView imgVideo;
        @BindView(R.id.progress_) LoadingProgressBar progress;
        @BindView(R.id.today_badge_) AppCompatImageView todayBadge;

        @BindView(R.id.name_container_) ViewGroup nameLayout;
        @BindView(R.id.grade_badge_layout_) FlowLayout gradeBadgeLayout;
        @BindView(R.id.name_) TextView name;
        @BindView(R.id.tv_description_) TextView tvDescription;
        @BindView(R.id.product_rating_icon_) ImageView ivRatingIcon;
        @BindView(R.id.product_rating_) TextView tvRating;
        @BindView(R.id.product_address_) TextView tvAddress;
        @BindView(R.id.product_sale_price_) TextView tvSalePrice;
        @BindView(R.id.product_origin_price_) TextView tvOriginPrice;
        @BindView(R.id.product_discount_) TextView tvDiscount;
        @BindView(R.id.tv_price_badge_) TextView tvPricebadge;
        @BindView(R.id.item_layout_) ViewGroup itemLayout;

        BigViewHolder(View view) {
            super(view);

            // ButterKnife.bind uses the generated BigProductAdapter$BigViewHolder_ViewBinding to
            // fill the annotated fields, so every id must exist in the layout.
            ButterKnife.bind(this, view);

            // The strike-through is OR-ed into the existing paint flags once here; no bind resets
            // it, so the original price is always drawn struck.
            tvOriginPrice.setPaintFlags(tvOriginPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
