package kr.solvavik.abouthere.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.net.model.internal.Area;
import kr.solvavik.abouthere.listener.OnItemClickListener;

/**
 * One area of the activity (extreme) area picker's three-column grid (missing; written from its caller): the
 * area's name; a tap hands the view, whose tag is the area, to the listener. A placeholder ("nothing") fills an
 * empty slot of the last row and shows nothing.
 */
public class AreaItemView extends TextView {

    public AreaItemView(Context context, OnItemClickListener listener, Area area) {
        this(context, listener, area, null);
    }

    public AreaItemView(Context context, final OnItemClickListener listener, Area area, String placeholder) {
        super(context);
        setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setGravity(Gravity.CENTER);
        if (area == null || placeholder != null) {
            setVisibility(View.INVISIBLE);
            return;
        }
        setText(area.name);
        setTextColor(ContextCompat.getColor(context, R.color.color_text_dark_primary));
        setTag(area);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, 0);
                }
            }
        });
    }
}
