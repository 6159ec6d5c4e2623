package kr.solvavik.abouthere.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text field of the coupon and non-member booking forms: an EditText whose empty error text clears
 * the error, as the forms reset it with setError("").
 */
public class MaterialEditText extends EditText {

    public MaterialEditText(Context context) {
        super(context);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setError(CharSequence error) {
        super.setError(TextUtils.isEmpty(error) ? null : error);
    }
}
