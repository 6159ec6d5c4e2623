/*
 * Title bar that starts with the title fully shown and the share button invisible. It crossfades
 * between the two as setBgDrawable is fed a value y, and it forwards clicks to the listener.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kr.solvavik.abouthere.module.image.ImageUtils;

public class ExtrmMagazineTitleView extends ExtrmTitleView {

    public ExtrmMagazineTitleView(Context context) {
        this(context, null);
    }

    public ExtrmMagazineTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtrmMagazineTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {

        backgroundDrawable.setAlpha(1);
        title.setAlpha(1f);
        titleDivider.setAlpha(1f);
        share.setAlpha(0f);

        setVisibleShare(true);

        alphaHeight = ImageUtils.dpToPx(getContext(), 577f);

    }


    @Override
    public void setBgDrawable(float y) {
        // Title and share alphas always sum to one: y = 0.25 gives title 0.75 and share 0.25, and
        // the share button only reaches full opacity, and so becomes clickable, at y = 1.
        title.setAlpha(1f-y);
        share.setAlpha(y);
    }

    @Override
    public void onClick(View view) {
        if(null != clickListener) {
            if(view.getId() == share.getId()) {
                // the share button only reacts once it is fully visible
                if(share.getAlpha() == 1f) {
                    clickListener.onClick(view);
                }
            } else {
                clickListener.onClick(view);
            }
        }
    }

}
