/*
 * Draws one circle per real page of the pager held by InfinityPageIndicator, in a horizontal
 * (orientation 0) or vertical (1) row, then paints a single filled circle over the selected one.
 * Styled attributes set the paints and geometry once in the constructor, and the setters change
 * them later and invalidate or relayout. Pager callbacks record the scroll fraction and, depending
 * on snap, the selected page, then redraw. Each event is also forwarded to the optional external
 * listener, with its position passed through getRealPage. onMeasure sizes the long axis from the
 * circle count and the short axis from one diameter.
 */
package kr.solvavik.abouthere.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import kr.solvavik.abouthere.R;

/**
 * Draws circles (one for each view). The current view position is filled and
 * others are only stroked.
 */
public class CirclePageIndicator extends InfinityPageIndicator {

	/**
	 * Fills each page circle; its styled default colour is fully transparent, so by default no
	 * page fill is drawn.
	 */
	private final Paint pagePaint;
	private final Paint strokePaint;
	private final Paint fillPaint;
	/**
	 * When true, the row of circles is centred inside the padded long axis instead of starting at
	 * the leading padding.
	 */
	private boolean centered;
	private int orientation;
	private float radius;
	private float spacing;
	/**
	 * With snap the filled circle jumps between pages on selection; without it, the circle follows
	 * the scroll fraction.
	 */
	private boolean snap;
	/**
	 * Fraction of the way from the current page to the next, as last reported by onPageScrolled.
	 */
	private float scrollOffset;
	/**
	 * Page the filled circle is drawn on when snapping; it is set only in onPageSelected and
	 * onRestoreInstanceState.
	 */
	private int selectedPage;
	private ViewPager.OnPageChangeListener pageListener;

	public CirclePageIndicator(Context context) {
		this(context, null);
	}

	public CirclePageIndicator(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

		// In the layout editor the paints exist but no attribute is read, so radius and spacing
		// stay zero.
		if(isInEditMode()) return;

		final Resources res = getResources();
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CirclePageIndicator, defStyle, 0);
		centered = array.getBoolean(R.styleable.CirclePageIndicator_cpiCentered, true);
		orientation = array.getInt(R.styleable.CirclePageIndicator_android_orientation, 0);
		pagePaint.setStyle(Paint.Style.FILL);
		pagePaint.setColor(array.getColor(R.styleable.CirclePageIndicator_cpiPageColor, 0x00000000));
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setColor(array.getColor(R.styleable.CirclePageIndicator_cpiStrokeColor, 0xFF00FFFF));
		strokePaint.setStrokeWidth(array.getDimension(R.styleable.CirclePageIndicator_cpiStrokeWidth, res.getDimension(R.dimen.circle_indicator_stroke_width)));
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setColor(array.getColor(R.styleable.CirclePageIndicator_cpiFillColor, 0xFFFFFFFF));
		radius = array.getDimension(R.styleable.CirclePageIndicator_cpiRadius, res.getDimension(R.dimen.circle_indicator_radius));
		// The default spacing is one diameter of the default radius.
		spacing = array.getDimension(R.styleable.CirclePageIndicator_cpiSpacing, res.getDimension(R.dimen.circle_indicator_radius) * 2);
		snap = array.getBoolean(R.styleable.CirclePageIndicator_cpiStepSnap, true);

		Drawable background = array.getDrawable(R.styleable.CirclePageIndicator_android_background);
		if (background != null) {
			setBackgroundDrawable(background);
		}

		// The TypedArray must be released after the last read; no attribute is read past this
		// point.
		array.recycle();
	}

	public void setCentered(boolean centered) {
		this.centered = centered;
		invalidate();
	}

	public boolean isCentered() {
		return centered;
	}

	public void setPageColor(int pageColor) {
		pagePaint.setColor(pageColor);
		invalidate();
	}

	public int getPageColor() {
		return pagePaint.getColor();
	}

	public void setFillColor(int fillColor) {
		fillPaint.setColor(fillColor);
		invalidate();
	}

	public int getFillColor() {
		return fillPaint.getColor();
	}

	/**
	 * Only 0 and 1 are accepted. A change calls requestLayout rather than invalidate because the
	 * long and short axes swap in onMeasure.
	 */
	public void setOrientation(int orientation) {
		switch (orientation) {
			case 0:
			case 1:
				this.orientation = orientation;
				requestLayout();
				break;
			default:
				throw new IllegalArgumentException("Orientation must be either HORIZONTAL or VERTICAL.");
		}
	}

	public int getOrientation() {
		return orientation;
	}

	public void setStrokeColor(int strokeColor) {
		strokePaint.setColor(strokeColor);
		invalidate();
	}

	public int getStrokeColor() {
		return strokePaint.getColor();
	}

	public void setStrokeWidth(float strokeWidth) {
		strokePaint.setStrokeWidth(strokeWidth);
		invalidate();
	}

	public float getStrokeWidth() {
		return strokePaint.getStrokeWidth();
	}

	public void setRadius(float radius) {
		this.radius = radius;
		invalidate();
	}

	public float getRadius() {
		return radius;
	}

	public void setSnap(boolean snap) {
		this.snap = snap;
		invalidate();
	}

	public boolean isSnap() {
		return snap;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (viewPager == null) {
			return;
		}

		final int realCount = getRealCount();
		if (realCount == 0) {
			return;
		}

		// A current page past the last real page is clamped, and this frame is skipped.
		if (getCurrentPage() >= realCount) {
			setCurrentItem(realCount - 1);
			return;
		}

		final int longSize;
		final int longPaddingBefore;
		final int longPaddingAfter;
		final int shortPaddingBefore;
		if (orientation == 0) {
			longSize = getWidth();
			longPaddingBefore = getPaddingLeft();
			longPaddingAfter = getPaddingRight();
			shortPaddingBefore = getPaddingTop();
		} else {
			longSize = getHeight();
			longPaddingBefore = getPaddingTop();
			longPaddingAfter = getPaddingBottom();
			shortPaddingBefore = getPaddingLeft();
		}

		// Distance between neighbouring circle centres: one diameter plus the gap.
		final float threeRadius = spacing + radius * 2;
		final float shortOffset = shortPaddingBefore + radius;
		float longOffset = longPaddingBefore + radius;
		// Worked example: width 100, no padding, 3 circles, radius 4 and spacing 8 give a pitch of
		// 16 and a row 40 wide. longOffset is then 4 + 50 - 20 = 34, so the centres fall at 34, 50
		// and 66.
		if (centered) {
			longOffset += ((longSize - longPaddingBefore - longPaddingAfter) / 2.0f) - ((realCount * threeRadius - spacing) / 2.0f);
		}

		float dX;
		float dY;

		// The fill is shrunk by half the stroke so it sits inside the stroke line; radius 4 with
		// stroke 2 fills to 3. A zero stroke width leaves the two radii equal, which the loop uses
		// to skip the stroke.
		float pageFillRadius = radius;
		if (strokePaint.getStrokeWidth() > 0) {
			pageFillRadius -= strokePaint.getStrokeWidth() / 2.0f;
		}

		//Draw the page circles
		for (int iLoop = 0; iLoop < realCount; iLoop++) {
			float drawLong = longOffset + (iLoop * threeRadius);
			if (orientation == 0) {
				dX = drawLong;
				dY = shortOffset;
			} else {
				dX = shortOffset;
				dY = drawLong;
			}
			// Only paint fill if not completely transparent
			if (pagePaint.getAlpha() > 0) {
				canvas.drawCircle(dX, dY, pageFillRadius, pagePaint);
			}

			// Only paint stroke if a stroke width was non-zero
			if (pageFillRadius != radius) {
				canvas.drawCircle(dX, dY, radius, strokePaint);
			}
		}

		//Draw the filled circle according to the current scroll
		float cx = (snap ? selectedPage : getCurrentPage()) * threeRadius;
		if (!snap) {
			// The last page has no next circle, so forward scroll moves the fill back toward the
			// first one. With 3 circles and pitch 16, offset 0.5 gives 32 - 16 = 16, and offset 1
			// reaches 0.
			if (getCurrentPage() == (getRealCount() - 1)) {
				if (scrollOffset > 0) {
					cx += scrollOffset * -((getRealCount() - 1) * threeRadius);
				}
			} else {
				cx += (scrollOffset * threeRadius);
			}
		}
		if (orientation == 0) {
			dX = longOffset + cx;
			dY = shortOffset;
		} else {
			dX = shortOffset;
			dY = longOffset + cx;
		}
		canvas.drawCircle(dX, dY, radius, fillPaint);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		super.onPageScrollStateChanged(state);
		if (pageListener != null) {
			pageListener.onPageScrollStateChanged(state);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		super.onPageScrolled(position, positionOffset, positionOffsetPixels);
		scrollOffset = positionOffset;
		invalidate();
		if (pageListener != null) {
			pageListener.onPageScrolled(getRealPage(position), positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageSelected(int position) {
		super.onPageSelected(position);
		// Without snap, a selection made during a drag or settle is not stored, because onDraw
		// then uses the current page plus the scroll fraction.
		if (snap || getScrollState() == ViewPager.SCROLL_STATE_IDLE) {
			selectedPage = getRealPage(position);
			invalidate();
		}
		if (pageListener != null) {
			pageListener.onPageSelected(getRealPage(position));
		}
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		pageListener = listener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (orientation == 0) {
			// The long axis is measured by toInfinitePosition and the short axis by measureHeight;
			// the two specs swap roles for vertical orientation.
			setMeasuredDimension(toInfinitePosition(widthMeasureSpec), measureHeight(heightMeasureSpec));
		} else {
			setMeasuredDimension(measureHeight(widthMeasureSpec), toInfinitePosition(heightMeasureSpec));
		}
	}

	private int toInfinitePosition(int measureSpec) {
		int result;
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);

		// This sizes the long axis. As an example, 3 circles, radius 4, spacing 8 and no padding
		// need 24 + 16 + 1 = 41 pixels.
		if (specMode == MeasureSpec.EXACTLY || viewPager == null) {
			result = specSize;
		} else {
			final int realCount = getRealCount();
			final float required = getPaddingLeft() + getPaddingRight() /*padding*/
					+ (realCount * 2 * radius) /* one diameter for each circle */
					+ ((realCount - 1) * spacing) /* space between circles */
					+ 1;
			result = (int) required;
			if (specMode == MeasureSpec.AT_MOST) {
				result = Math.min(result, specSize);
			}
		}
		return result;
	}

	private int measureHeight(int measureSpec) {
		int result;
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);

		if (specMode == MeasureSpec.EXACTLY) {
			result = specSize;
		} else {
			// One diameter plus vertical padding plus one pixel; radius 4 with no padding gives 9.
			result = (int) (2 * radius + getPaddingTop() + getPaddingBottom() + 1);
			if (specMode == MeasureSpec.AT_MOST) {
				result = Math.min(result, specSize);
			}
		}
		return result;
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		super.onRestoreInstanceState(state);
		final SavedState savedState = (SavedState) state;
		// The saved page goes through getRealPage so the fill returns to the same circle after
		// restore.
		selectedPage = getRealPage(savedState.page);
	}

}
