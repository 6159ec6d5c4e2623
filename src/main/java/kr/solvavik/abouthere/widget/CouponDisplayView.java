/*
 * Shows a coupon status title, four single-digit counters and an info line, all built from the
 * cell_coupon_display layout. Status and count are kept in fields, and every change goes through
 * updateView, which picks the images for the status and rewrites the digits. setData fills the
 * info line, status and count from a ProductsResponse additional-info model. reset returns the
 * view to NONE with zero counts.
 */
package kr.solvavik.abouthere.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.Locale;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.model.ProductsResponse;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.util.DateFormats;
import kr.solvavik.abouthere.util.Logger2;

import org.joda.time.DateTime;

public class CouponDisplayView extends LinearLayout {
	@BindView(R.id.display_num_1)
	TextView num1;
	@BindView(R.id.display_num_2)
	TextView num2;
	@BindView(R.id.display_num_3)
	TextView num3;
	@BindView(R.id.display_num_4)
	TextView num4;
	@BindView(R.id.status_)
	ImageView mStatusImg;
	@BindView(R.id.empty_)
	ImageView mEmptyImg;
	@BindView(R.id.info_)
	TextView mInfoTv;
	@BindView(R.id.display_)
	LinearLayout mDisplayContainer;

	/**
	 * Index 0 is the title for SAIL and the default state; index 1 is the title for every other
	 * state.
	 */
	private int[] titleImages = {R.drawable.ic_img_fcfs_coupon_title1, R.drawable.ic_img_fcfs_coupon_title2};
	/**
	 * State images for READY, PAUSE and SOLDOUT, in that order.
	 */
	private int[] stateImages = {R.drawable.ic_img_fcfs_coupon_state1, R.drawable.ic_img_fcfs_coupon_state2, R.drawable.ic_img_fcfs_coupon_state3};

	private int count = 0;
	private STATUS status = STATUS.NONE;

	/**
	 * Ordinal order matters: setStatus and setData index values() with raw integers, so 0 is NONE
	 * and 4 is SOLDOUT.
	 */
	private enum STATUS {NONE, SAIL, READY, PAUSE, SOLDOUT}


	public CouponDisplayView(Context context) {
		super(context);
		init(context);
	}

	public CouponDisplayView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public CouponDisplayView(Context context, AttributeSet attrs, int style) {
		super(context, attrs, style);
		init(context);
	}

	private void init(Context context) {
		// Inflating with attachToRoot true makes the layout's views children of this view. Binding
		// must happen before updateView, which touches the bound fields.
		LayoutInflater.from(context).inflate(R.layout.cell_coupon_display, this, true);
		ButterKnife.bind(this);

		updateView();
	}

	public void setCount(int count) {
		this.count = count;

		updateView();
	}

	/**
	 * An out-of-range index such as 5 or -1 throws, is caught, and leaves NONE.
	 */
	public void setStatus(int st) {
		try {
			this.status = STATUS.values()[st];
		} catch (Exception e) {
			this.status = STATUS.NONE;
		}
		updateView();
	}

	protected void updateNumbers() {
		try {
			// Zero-pads to at least four characters, so 42 shows 0, 0, 4, 2, while 12345 shows
			// only its first four digits 1, 2, 3, 4. Any exception here falls back to four zeros.
			final String value = String.format("%04d", count);
			this.num1.setText(String.valueOf(value.charAt(0)));
			this.num2.setText(String.valueOf(value.charAt(1)));
			this.num3.setText(String.valueOf(value.charAt(2)));
			this.num4.setText(String.valueOf(value.charAt(3)));
		} catch (Exception e) {
			this.num1.setText("0");
			this.num2.setText("0");
			this.num3.setText("0");
			this.num4.setText("0");
		}
	}

	public void reset() {
		this.status = STATUS.NONE;
		this.count = 0;
		// Resets the info line to zero issued, stamped with the current time.
		updateInfo(0, Calendar.getInstance(Locale.KOREAN));
		updateView();
	}

	private void updateInfo(int totalCount, Calendar calendar) {
		// Fills the quick_coupon_info string with the hour and minute of calendar and with
		// totalCount formatted by D_Format.
		this.mInfoTv.setText(getContext().getString(R.string.quick_coupon_info, DateFormats.HH_MM.print(calendar.getTimeInMillis()), MyConstants.D_Format.format((double) totalCount)));
	}

	public void setData(DateTime dateTime, ProductsResponse.TopModule.AdditionalInfo data) {
		Logger2.d("data:" + data);

		// An out-of-range data.status falls back to NONE the way setStatus does.
		updateInfo(data.issueCount, dateTime.toCalendar(Locale.getDefault()));
		try {
			this.status = STATUS.values()[data.status];
		} catch (Exception e) {
			this.status = STATUS.NONE;
		}
		// The digits show leftCount, while the info line shows issueCount.
		this.count = data.leftCount;

		updateView();
	}

	protected void updateView() {
		Logger2.d("display mode:" + this.status.name());
		// SAIL and NONE show the digits; READY, PAUSE and SOLDOUT hide them and show their state
		// image instead.
		switch (this.status) {
			case SAIL:
				this.mDisplayContainer.setVisibility(View.VISIBLE);
				this.mEmptyImg.setVisibility(View.GONE);
				this.mStatusImg.setImageDrawable(ImageUtils.getVectorImage(getContext(),
						titleImages[0]));
				break;
			case READY:
				this.mDisplayContainer.setVisibility(View.GONE);
				this.mEmptyImg.setVisibility(View.VISIBLE);
				this.mStatusImg.setImageDrawable(ImageUtils.getVectorImage(getContext(),
						titleImages[1]));
				this.mEmptyImg.setImageDrawable(ImageUtils.getVectorImage(getContext(),
						stateImages[0]));
				break;
			case PAUSE:
				this.mDisplayContainer.setVisibility(View.GONE);
				this.mEmptyImg.setVisibility(View.VISIBLE);
				this.mStatusImg.setImageDrawable(ImageUtils.getVectorImage(getContext(),
						titleImages[1]));
				this.mEmptyImg.setImageDrawable(ImageUtils.getVectorImage(getContext(),
						stateImages[1]));
				break;
			case SOLDOUT:
				this.mDisplayContainer.setVisibility(View.GONE);
				this.mEmptyImg.setVisibility(View.VISIBLE);
				this.mStatusImg.setImageDrawable(ImageUtils.getVectorImage(getContext(),
						titleImages[1]));
				this.mEmptyImg.setImageDrawable(ImageUtils.getVectorImage(getContext(),
						stateImages[2]));
				break;
			default:
				this.mDisplayContainer.setVisibility(View.VISIBLE);
				this.mEmptyImg.setVisibility(View.GONE);
				this.mStatusImg.setImageDrawable(ImageUtils.getVectorImage(getContext(),
						titleImages[0]));
				break;
		}
		// The digits are rewritten in every state, even when their container is hidden.
		updateNumbers();
	}
}
