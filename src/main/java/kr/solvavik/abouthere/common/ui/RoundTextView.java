/*
 * A text view that paints its own rounded-rectangle background: a GradientDrawable with a stroke
 * and a fill, whose colors switch between a normal set and a selected set along with the text
 * color. The corner radius is either a fixed pixel value or a share of the measured height, so the
 * background is rebuilt in onMeasure and again whenever setSelect changes the state. The other
 * setters only store values, which show on the next rebuild.
 */
package kr.solvavik.abouthere.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

public class RoundTextView extends AppCompatTextView {

    /**
     * These are divisors of the measured height. A 48 px view gets 48/10 = 4 px with CORNER_HALF
     * and 48/2 = 24 px with CORNER_FULL, which gives fully round ends. CORNER_NONE skips corners
     * altogether.
     */
    public static final int CORNER_HALF = 10;
    public static final int CORNER_NONE = 1;
    public static final int CORNER_FULL = 2;

    /**
     * Picks which side is rounded; any other value leaves all four corners square.
     */
    public static final int ORIENTATION_BOTH = 1;
    public static final int ORIENTATION_LEFT = 2;
    public static final int ORIENTATION_RIGHT = 3;

    public int strokeColor;
    public int selectedStrokeColor;


    public int innerColor;
    public int selectedInnerColor;

    public int cornerRadius;
    public int strokeWidth;
    public int orientation;
    public int selectedTextColor;
    public int normalTextColor;
    /**
     * A pixel radius that, when above zero, replaces the height-derived radius; it is final, so
     * only the constructor sets it.
     */
    public final int fixedRoundRadius;

    public boolean selected;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView);

            this.cornerRadius = ta.getInteger(R.styleable.RoundTextView_roundRadius, CORNER_HALF);
            this.innerColor = ta.getColor(R.styleable.RoundTextView_inner_color, Color.TRANSPARENT);
            this.orientation = ta.getInteger(R.styleable.RoundTextView_roundOrientation, ORIENTATION_BOTH);

            // Read after innerColor and strokeColor so that an unset selected color falls back to
            // the matching normal color.
            this.selectedInnerColor = ta.getColor(R.styleable.RoundTextView_selected_inner_color, this.innerColor);
            this.strokeColor = ta.getColor(R.styleable.RoundTextView_stroke_color, Color.BLACK);
            this.selectedStrokeColor = ta.getColor(R.styleable.RoundTextView_selected_stroke_color, this.strokeColor);
            float width = ta.getDimension(R.styleable.RoundTextView_stroke_width, 2f);
            // Dimensions come back in pixels; a value between 0 and 1 is raised to 1 so a thin
            // stroke does not round to zero, while 2.6 becomes 3.
            if (width < 1 && width > 0) {
                this.strokeWidth = 1;
            } else {
                this.strokeWidth = Math.round(width);
            }
            this.selectedTextColor = ta.getColor(R.styleable.RoundTextView_selected_text_color, getCurrentTextColor());

            this.selected = ta.getBoolean(R.styleable.RoundTextView_select, false);

            float radius = ta.getDimension(R.styleable.RoundTextView_fixed_roundRadius, 0);
            if (radius < 1 && radius > 0) {
                this.fixedRoundRadius = 1;
            } else {
                this.fixedRoundRadius = Math.round(radius);
            }

            ta.recycle();
        }else{
            // Without attributes, orientation stays 0, which matches no case in
            // setRoundBackground, so the corners stay square until orientation is assigned.
            this.cornerRadius = CORNER_HALF;
            this.strokeWidth = 2;
            this.fixedRoundRadius =0;
            this.selectedInnerColor = Color.TRANSPARENT;
            this.innerColor = Color.TRANSPARENT;
            this.selectedStrokeColor = Color.BLACK;
            this.strokeColor = Color.BLACK;
            this.selectedTextColor = getCurrentTextColor();
            this.selected = false;

        }

        // Set after either branch so it holds the text color in effect at construction;
        // setRoundBackground restores it when unselected.
        this.normalTextColor = getCurrentTextColor();

        setIncludeFontPadding(false);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rebuilt after every measure because the height-derived radius depends on
        // getMeasuredHeight.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setRoundBackground();
    }

    public void setRoundBackground(){
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        if (selected) {
            gradientDrawable.setStroke(strokeWidth, selectedStrokeColor);
            gradientDrawable.setColor(selectedInnerColor);
            // super.setTextColor bypasses the override below, so switching to the selected color
            // does not overwrite normalTextColor.
            super.setTextColor(selectedTextColor);

        } else {
            gradientDrawable.setStroke(strokeWidth, strokeColor);
            gradientDrawable.setColor(innerColor);
            super.setTextColor(this.normalTextColor);
        }

        // Integer division: a 45 px height with CORNER_HALF gives 4, not 4.5.
        float radius = fixedRoundRadius > 0 ? fixedRoundRadius : getMeasuredHeight() / this.cornerRadius;
        if (cornerRadius != CORNER_NONE) {
            switch (orientation) {
                case ORIENTATION_BOTH:
                    gradientDrawable.setCornerRadius(radius);
                    break;
                case ORIENTATION_LEFT:
                    // Radii are x/y pairs for top-left, top-right, bottom-right and bottom-left,
                    // so only the two left corners are rounded here.
                    gradientDrawable.setCornerRadii(new float[]{radius, radius,
                            0, 0, 0, 0,
                            radius, radius});
                    break;
                case ORIENTATION_RIGHT:
                    // Rounds only the top-right and bottom-right corners.
                    gradientDrawable.setCornerRadii(new float[]{
                            0, 0,
                            radius, radius,
                            radius, radius,
                            0, 0});
                    break;
            }
        }

        setBackground(gradientDrawable);
    }

    /**
     * Stores any value unchecked, unlike setCornerRadius; like the other setters, it shows only
     * after the next setRoundBackground.
     */
    public void setRoundRadius(int roundRadius){
        this.cornerRadius = roundRadius;
    }

    public void setStrokeWidth(int width){
        this.strokeWidth = width;
    }

    public void setSelectedInnerColor(int selectedInnerColor) {
        this.selectedInnerColor = selectedInnerColor;
    }

    public void setSelectedStrokeColor(int selectedStrokeColor) {
        this.selectedStrokeColor = selectedStrokeColor;
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setNormalTextColor(int textColor){
        this.normalTextColor = textColor;
    }

    /**
     * Ignores any value other than the three corner constants and keeps the previous one.
     */
    public void setCornerRadius(int cornerRadius) {
        if(cornerRadius==CORNER_NONE ||
                cornerRadius==CORNER_HALF ||
                cornerRadius==CORNER_FULL) {
            this.cornerRadius = cornerRadius;
        }
    }

    /**
     * Rebuilds at once so the colors switch without waiting for a measure.
     */
    public void setSelect(boolean selected) {
        this.selected = selected;

        setRoundBackground();
    }

    public boolean isSelect(){
        return this.selected;
    }

    /**
     * Records the color as the normal one; while selected, the next rebuild still shows
     * selectedTextColor.
     */
    @Override
    public void setTextColor(int color) {
        this.normalTextColor = color;
        super.setTextColor(color);
    }

    public void setInnerColor(@ColorInt int col){
        this.innerColor = col;
    }
}
