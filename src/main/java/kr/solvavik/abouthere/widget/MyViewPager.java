/*
 * A ViewPager that stores an item click listener through a setter. Both constructors end in the
 * two-argument one, which calls initView, an empty hook.
 */
package kr.solvavik.abouthere.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import kr.solvavik.abouthere.listener.OnItemClickListener;

public class MyViewPager extends ViewPager {

    /**
     * Null until setOnItemClickListener is called.
     */
    private OnItemClickListener itemClickListener;

    public MyViewPager(Context context) {
        this(context, null);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private void initView() {
    }
}
