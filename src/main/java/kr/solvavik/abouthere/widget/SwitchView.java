package kr.solvavik.abouthere.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import kr.solvavik.abouthere.R;

/**
 * On/off switch of the settings rows. Its state is the view's selected state, which the screens read
 * in their click handlers; a click changes nothing by itself, the screen sets the new state.
 */
public class SwitchView extends ImageView {

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChecked(false);
    }

    public void setChecked(boolean checked) {
        setSelected(checked);
        setImageResource(checked ? R.drawable.icn_switch_disabled_on : R.drawable.icn_switch_disabled_off);
    }

    public boolean isChecked() {
        return isSelected();
    }
}
