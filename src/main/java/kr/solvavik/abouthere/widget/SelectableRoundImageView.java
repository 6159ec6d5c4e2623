package kr.solvavik.abouthere.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image with rounded corners that darkens while it is pressed (missing; written from its callers, which set
 * the corner radii in pixels and bind it as a plain image).
 */
public class SelectableRoundImageView extends AppCompatImageView {

    private static final int PRESSED_OVERLAY = Color.argb(0x33, 0, 0, 0);

    private final float[] radii = new float[8];
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public SelectableRoundImageView(Context context) {
        this(context, null);
    }

    public SelectableRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectableRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The corner radii in pixels: top left, top right, bottom right, bottom left. */
    public void setCornerRadiiPixel(float leftTop, float rightTop, float rightBottom, float leftBottom) {
        radii[0] = radii[1] = leftTop;
        radii[2] = radii[3] = rightTop;
        radii[4] = radii[5] = rightBottom;
        radii[6] = radii[7] = leftBottom;
        invalidate();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        if (isPressed()) {
            canvas.drawColor(PRESSED_OVERLAY);
        }
        canvas.restoreToCount(save);
    }
}
