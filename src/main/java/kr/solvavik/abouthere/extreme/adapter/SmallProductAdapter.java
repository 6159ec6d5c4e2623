/*
 * Shows products as small cards in a RecyclerView, on top of BaseListAdapter, which supplies the
 * data list and the item-click listener. The layout mode passed to the constructor decides sizing.
 * Mode 0 gives every card a fixed width computed once from the display width, with edge margins
 * chosen by the view type that getViewType derives from position. Any other mode makes cards full
 * width and uses the margins given to setMargin. onBindItemViewHolder hides the optional views,
 * shows those the Product fields call for, and treats a zero stock count as sold out.
 */
package kr.solvavik.abouthere.extreme.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.BaseListAdapter;
import kr.solvavik.abouthere.extreme.net.model.internal.Product;
import kr.solvavik.abouthere.module.image.ImageLoader;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.util.CommonUtils;

public class SmallProductAdapter<T extends Product> extends BaseListAdapter<T> {

	// 0: fixed-width item in a horizontal row, otherwise a full-width item
	private int layoutMode = 1;
	/**
	 * Replaced only in mode 0; the other modes build their LayoutParams with MATCH_PARENT
	 * directly.
	 */
	private int itemWidth = ViewGroup.LayoutParams.MATCH_PARENT;
	private int marginLeft = 0;
	private int marginRight = 0;
	private int marginTop = 0;
	private int marginBottom = 0;

	public SmallProductAdapter(Context context, int layoutMode) {
		super(context);
		this.layoutMode = layoutMode;
		if(layoutMode == 0) {
			// Display width minus 24dp on each side, matching the 24dp outer margins of the first
			// and last cards. For example, if 24dp is 72px on a 1080px display, each card is 936px
			// wide.
			itemWidth = CommonUtils.getDisplayWidth(getContext())
					- ImageUtils.dpToPx(getContext(), 24) * 2;
		}
	}

	/**
	 * Margins are used only in non-zero layout modes and only when a card is inflated, so this
	 * must be called before holders are created to affect them.
	 */
	public void setMargin(int left, int top, int right, int bottom) {
		this.marginLeft = left;
		this.marginTop = top;
		this.marginRight = right;
		this.marginBottom = bottom;
	}

	// 0: first item, 2: last item, 1: any other item
	@Override
	protected int getViewType(int position) {
		// Position 0 is tested first, so in a one-item list that item gets type 0 and the 24dp
		// start margin, not the end margin.
		if(position == 0) {
			return 0;
		}
		if(position == getRealItemCount() - 1) {
			return 2;
		}

		return 1;
	}

	@Override
	protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(getContext()).inflate(R.layout.cell_extrm_common_list_item_small, parent, false);

		if(layoutMode == 0) {
			RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
					itemWidth,
					ViewGroup.LayoutParams.WRAP_CONTENT);

			// After clearing, the start and end margins are 24dp on the outer edges and 8dp
			// elsewhere, so adjacent cards sit 16dp apart.
			lp.setMargins(0, 0, 0, 0);

			if(viewType == 0) {
				lp.setMarginStart(ImageUtils.dpToPx(getContext(), 24));
				lp.setMarginEnd(ImageUtils.dpToPx(getContext(), 8));
			} else if(viewType == 2) {
				lp.setMarginStart(ImageUtils.dpToPx(getContext(), 8));
				lp.setMarginEnd(ImageUtils.dpToPx(getContext(), 24));
			} else {
				lp.setMarginStart(ImageUtils.dpToPx(getContext(), 8));
				lp.setMarginEnd(ImageUtils.dpToPx(getContext(), 8));
			}

			v.setLayoutParams(lp);
		} else {
			RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			lp.setMargins(marginLeft, marginTop, marginRight, marginBottom);
			v.setLayoutParams(lp);
		}


		return new ViewHolder(v);
	}

	@Override
	protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {

		if(holder == null || !(holder instanceof SmallProductAdapter.ViewHolder)) {
			return;
		}

		ViewHolder viewHolder = (ViewHolder) holder;

		final Product model = getData().get(position);

		// Holders are recycled, so the click listener and every conditionally shown view are reset
		// first; otherwise a previous product's rating, address or discount would remain visible.
		viewHolder.layout.setOnClickListener(null);

		viewHolder.ivRatingIcon.setVisibility(View.GONE);
		viewHolder.tvRating.setVisibility(View.GONE);
		viewHolder.tvAddress.setVisibility(View.GONE);
		viewHolder.tvOriginPrice.setVisibility(View.GONE);
		viewHolder.tvDiscount.setVisibility(View.GONE);

		// With no thumbnail, nothing is loaded: a pending load is cancelled and the image view is cleared.
		if(!CommonUtils.isEmpty(model.thumbnail)) {
			ImageLoader.getDefaultBuilder(model.thumbnail.filePath)
					.into(viewHolder.ivThumb);
		} else {
			Glide.with(viewHolder.ivThumb.getContext()).clear(viewHolder.ivThumb);
			viewHolder.ivThumb.setImageDrawable(null);
		}

		if(model.isVideo()) {
			viewHolder.vVideoIcon.setVisibility(View.VISIBLE);
		} else {
			viewHolder.vVideoIcon.setVisibility(View.GONE);
		}

		viewHolder.tvTitle.setText(model.name);

		viewHolder.tvDescription.setVisibility(View.GONE);
		if(!CommonUtils.isEmpty(model.description)) {
			viewHolder.tvDescription.setVisibility(View.VISIBLE);
			viewHolder.tvDescription.setText(model.description);
		}

		if(model.reviewCount > 0) {
			viewHolder.ivRatingIcon.setVisibility(View.VISIBLE);
			viewHolder.tvRating.setVisibility(View.VISIBLE);

			// For example, averageGrade 4.5 with reviewCount 12 gives "4.5 (12)".
			String rateStr = String.valueOf(model.averageGrade)
							+ " ("
							+ model.reviewCount
							+ ")";
			viewHolder.tvRating.setText(rateStr);
		}

		if(!CommonUtils.isEmpty(model.area)) {
			viewHolder.tvAddress.setVisibility(View.VISIBLE);
			viewHolder.tvAddress.setText(model.area);
		}

		// In stock: a price badge takes precedence over the discount percentage. When present, it
		// hides the discount text and colours the sale price with the same r500 colour as the
		// badge background.
		if(model.stockCount > 0) {
			viewHolder.tvSalePrice.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_dark_primary));
			viewHolder.tvPricebadge.setVisibility(View.GONE);

			if(!CommonUtils.isEmpty(model.priceBadgeCode)) {
				viewHolder.tvPricebadge.setText(model.priceBadgeCode.name);

				GradientDrawable gd = new GradientDrawable();
				// GradientDrawable takes this radius in pixels, not dp.
				gd.setCornerRadius(8);
				gd.setColor(getContext().getResources().getColor(R.color.r500));

				viewHolder.tvPricebadge.setBackground(gd);
				viewHolder.tvPricebadge.setVisibility(View.VISIBLE);
				viewHolder.tvDiscount.setVisibility(View.GONE);
				viewHolder.tvSalePrice.setTextColor(ContextCompat.getColor(getContext(), R.color.r500));
			} else {
				if(!CommonUtils.isEmpty(model.displayDiscountPercentage)) {
					viewHolder.tvDiscount.setVisibility(View.VISIBLE);
					viewHolder.tvDiscount.setText(model.displayDiscountPercentage);
					viewHolder.tvPricebadge.setVisibility(View.GONE);
					viewHolder.tvSalePrice.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_dark_primary));
				}
			}

			viewHolder.tvOriginPrice.setVisibility(View.GONE);
			// The struck-through original price appears only when there is a displayPrice and
			// discountPercentage is above zero.
			if(!CommonUtils.isEmpty(model.displayPrice) && model.discountPercentage > 0) {
				viewHolder.tvOriginPrice.setVisibility(View.VISIBLE);
				viewHolder.tvOriginPrice.setText(model.displayPrice);
			}
			viewHolder.tvSalePrice.setText(model.displayDiscountPrice);
		} else {
			// Sold out uses INVISIBLE rather than GONE, so these views keep their space and the
			// card's layout does not shift between stocked and sold-out items.
			viewHolder.tvOriginPrice.setVisibility(View.INVISIBLE);
			viewHolder.tvPricebadge.setVisibility(View.INVISIBLE);
			viewHolder.tvDiscount.setVisibility(View.INVISIBLE);
			viewHolder.tvSalePrice.setText(getContext().getString(R.string.soldout_won));
			viewHolder.tvSalePrice.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_dark_disabled));
		}


		// The listener reports the position captured at bind time, and a new one replaces the old
		// on every bind.
		viewHolder.layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(onItemClickListener != null) {
					onItemClickListener.onItemClick(v, position);
				}
			}
		});
	}

	class ViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.item_layout_)
		View layout;

		@BindView(R.id.product_image_view_)
		ImageView ivThumb;

		@BindView(R.id.product_type_video_)
		AppCompatImageView vVideoIcon;

		@BindView(R.id.product_title_)
		TextView tvTitle;

		@BindView(R.id.product_description_)
		TextView tvDescription;

		@BindView(R.id.product_rating_icon_)
		ImageView ivRatingIcon;

		@BindView(R.id.product_rating_)
		TextView tvRating;

		@BindView(R.id.product_address_)
		TextView tvAddress;

		@BindView(R.id.product_sale_price_)
		TextView tvSalePrice;

		@BindView(R.id.product_origin_price_)
		TextView tvOriginPrice;

		@BindView(R.id.product_discount_)
		TextView tvDiscount;

		@BindView(R.id.discount_layout_)
		RelativeLayout discountLayout;

        @BindView(R.id.discount_badge_)
        TextView tvPricebadge;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			// The strike-through flag is added once per holder, since the original price is always
			// shown struck through in every card.
			tvOriginPrice.setPaintFlags(tvOriginPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		}
	}
}
