/*
 * Draws a view finder: a translucent dark mask over everything except a centred frame, with a
 * white border around the frame. The frame is recomputed from the view's size on every size change
 * and whenever the square setting changes. It stays null while either side is zero, and nothing is
 * drawn then. getFramingRect returns the same rectangle that onDraw paints.
 */
package kr.solvavik.abouthere.module.scanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * The plain view finder: a dimmed mask around a frame with a light border. The frame is a wide rectangle, or a
 * square with {@link #setSquareViewFinder(boolean)}.
 */
public class ViewFinderScannerView extends View implements ScannerView {

    /**
     * Black with alpha 0x60, which is 96 of 255.
     */
    private final Paint maskPaint = new Paint();
    private final Paint borderPaint = new Paint();
    private boolean square;
    private Rect framingRect;

    public ViewFinderScannerView(Context context) {
        this(context, null);
    }

    public ViewFinderScannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        maskPaint.setColor(0x60000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        // Four density-independent pixels converted to pixels, so 12 px at density 3.
        borderPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setSquareViewFinder(boolean square) {
        this.square = square;
        // Before layout getWidth and getHeight return 0, so the frame stays null until
        // onSizeChanged.
        updateFramingRect(getWidth(), getHeight());
        invalidate();
    }

    @Override
    public Rect getFramingRect() {
        return framingRect;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        updateFramingRect(width, height);
    }

    private void updateFramingRect(int width, int height) {
        if (width == 0 || height == 0) {
            framingRect = null;
            return;
        }
        // For a 1080x1920 view the width is 810. The wide height is 810*5/8 = 506, giving a frame
        // at left 135 and top 707. A square frame is 810x810 at top 555.
        int frameWidth = width * 3 / 4;
        int frameHeight = square ? frameWidth : frameWidth * 5 / 8;
        // The height is capped at three quarters of the view's height. For a 1920x1080 view the
        // width is 1440 and the wide height of 900 is capped to 810. A square frame then shrinks
        // to 810x810, while a wide frame keeps its 1440 width.
        if (frameHeight > height * 3 / 4) {
            frameHeight = height * 3 / 4;
            if (square) frameWidth = frameHeight;
        }
        int left = (width - frameWidth) / 2;
        int top = (height - frameHeight) / 2;
        framingRect = new Rect(left, top, left + frameWidth, top + frameHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Copied into a local so that all four bands and the border use one rectangle.
        Rect frame = framingRect;
        if (frame == null) return;
        int width = getWidth();
        int height = getHeight();
        // The mask is drawn as four bands that do not overlap: full-width strips above and below
        // the frame, and side pieces between frame.top and frame.bottom. No area is darkened
        // twice.
        canvas.drawRect(0, 0, width, frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, maskPaint);
        canvas.drawRect(0, frame.bottom, width, height, maskPaint);
        canvas.drawRect(frame, borderPaint);
    }
}
