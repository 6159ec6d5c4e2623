/*
 * A text view whose only addition fills its background with a solid color and gives each corner
 * its own radius.
 */
package kr.solvavik.abouthere.common.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SelectableRoundTextView extends AppCompatTextView {

    public SelectableRoundTextView(Context context) {
        this(context, null);
    }

    public SelectableRoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectableRoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBackgroundRoundColor(int color,int topLeftRadius,int topRightRadius,int bottomLeftRadius,int bottomRightRadius){
        GradientDrawable gradientDrawable = new GradientDrawable();
        // GradientDrawable reads eight values as x/y pairs in the order top-left, top-right,
        // bottom-right, bottom-left. So bottomRightRadius goes before bottomLeftRadius, even
        // though the parameters list them the other way round.
        float[] radii = new float[8];
        radii[0] = radii[1] = topLeftRadius;
        radii[2] = radii[3] = topRightRadius;
        radii[4] = radii[5] = bottomRightRadius;
        radii[6] = radii[7] = bottomLeftRadius;
        gradientDrawable.setCornerRadii(radii);
        gradientDrawable.setColor(color);
        setBackground(gradientDrawable);
    }
}
