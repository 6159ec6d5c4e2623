package kr.solvavik.abouthere.util;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/** The list screens' layout manager (missing; written from its callers): a linear one. */
public class MyLayoutManager extends LinearLayoutManager {

    public MyLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
