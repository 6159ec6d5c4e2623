package kr.solvavik.abouthere.widget;

import android.content.Context;
import android.util.AttributeSet;

import kr.solvavik.abouthere.extreme.widget.ExtrmParagraphsView;

/**
 * The titled paragraphs of a place's detail (traffic, facilities) (missing; written from its callers): the same
 * list of paragraph cells the activity screens show.
 */
public class ParagraphsView extends ExtrmParagraphsView {

    public ParagraphsView(Context context) {
        super(context);
    }

    public ParagraphsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParagraphsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
