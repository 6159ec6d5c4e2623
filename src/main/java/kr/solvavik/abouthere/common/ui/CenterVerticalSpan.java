package kr.solvavik.abouthere.common.ui;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.NonNull;

/**
 * Shifts text vertically by the same amount in both measuring and drawing, so layout height and
 * rendered position stay consistent.
 */
public class CenterVerticalSpan extends MetricAffectingSpan {

    // Half the gap between the font's descent and its bottom, used as the baseline shift.
    public final int calculateVerticalOffset(TextPaint paint) {
        // Descent is at most bottom, so the result is zero or negative and moves the baseline
        // upward; for example descent 10 and bottom 14 give -2.
        return (int) ((paint.getFontMetrics().descent - paint.getFontMetrics().bottom) / 2.0f);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Adds to any existing shift instead of replacing it, so spans stacked on the same text
        // combine.
        ds.baselineShift += calculateVerticalOffset(ds);
    }

    @Override
    public void updateMeasureState(@NonNull TextPaint paint) {
        paint.baselineShift += calculateVerticalOffset(paint);
    }
}
