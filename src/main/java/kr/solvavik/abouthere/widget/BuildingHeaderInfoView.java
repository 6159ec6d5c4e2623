package kr.solvavik.abouthere.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import kr.solvavik.abouthere.model.BuildingDetail;
import kr.solvavik.abouthere.util.Logger2;

/**
 * The information block under a place's header pictures (missing; written from the detail screen and its two
 * kinds, plain and black): a kind inflates its own layout, whose views it binds, and shows the detail given.
 */
public abstract class BuildingHeaderInfoView extends FrameLayout {

    public BuildingHeaderInfoView(Context context) {
        this(context, null);
    }

    public BuildingHeaderInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BuildingHeaderInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Inflates the kind's layout into this view and binds its views. */
    protected void inflateLayout(int layoutResId) {
        View.inflate(getContext(), layoutResId, this);
        ButterKnife.bind(this);
    }

    /** Reports a tap on the header, as the screens log their events. */
    protected void sendEvent(String event) {
        Logger2.d("event " + event + " (" + getClass().getSimpleName() + ")");
    }

    public abstract void setData(BuildingDetail data);
}
