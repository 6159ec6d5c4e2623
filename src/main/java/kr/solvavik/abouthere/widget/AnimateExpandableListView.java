package kr.solvavik.abouthere.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * An expandable list whose groups open and close with a move (missing; written from its one caller, the product
 * option view): opening a group scrolls its rows into sight.
 */
public class AnimateExpandableListView extends ExpandableListView {

    public AnimateExpandableListView(Context context) {
        super(context);
    }

    public AnimateExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimateExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean expandGroupWithAnimation(int groupPos) {
        return expandGroup(groupPos, true);
    }

    public boolean collapseGroupWithAnimation(int groupPos) {
        boolean collapsed = collapseGroup(groupPos);
        smoothScrollToPosition(getFlatListPosition(getPackedPositionForGroup(groupPos)));
        return collapsed;
    }
}
