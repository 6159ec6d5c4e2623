package kr.solvavik.abouthere.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.net.model.internal.Categories;
import kr.solvavik.abouthere.listener.OnItemClickListener;

/**
 * One category of the activity (extreme) category picker's three-column grid (missing; written from its
 * caller): the category's name; a tap hands the view, whose tag is the category, and the given position to the
 * listener. A placeholder ("nothing") fills an empty slot of the last row and shows nothing.
 */
public class CategoryItemView extends TextView {

    public CategoryItemView(Context context, OnItemClickListener listener, Categories category, int position) {
        super(context);
        init(context, listener, category, position);
    }

    public CategoryItemView(Context context, OnItemClickListener listener, Categories category, String placeholder) {
        super(context);
        init(context, listener, null, -1);
    }

    private void init(Context context, final OnItemClickListener listener, Categories category, final int position) {
        setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setGravity(Gravity.CENTER);
        if (category == null) {
            setVisibility(View.INVISIBLE);
            return;
        }
        setText(category.name);
        setTextColor(ContextCompat.getColor(context, R.color.color_text_dark_primary));
        setTag(category);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
    }
}
