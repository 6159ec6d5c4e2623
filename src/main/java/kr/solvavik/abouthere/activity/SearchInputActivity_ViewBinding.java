/*
 * Binds the four @BindView fields of SearchInputActivity. Each view is looked up by id in the
 * given source view, which defaults to the window's decor view, and the lookup fails if a view is
 * missing or has the wrong type. unbind nulls the same fields and drops the target reference.
 */
package kr.solvavik.abouthere.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class SearchInputActivity_ViewBinding implements Unbinder {
    private SearchInputActivity target;

    public SearchInputActivity_ViewBinding(SearchInputActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchInputActivity_ViewBinding(SearchInputActivity target, View source) {
        this.target = target;


        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_, "field 'mRecyclerView'", RecyclerView.class);
        target.titleOption = Utils.findRequiredViewAsType(source, R.id.option_, "field 'titleOption'", TextView.class);
        target.mClear = Utils.findRequiredViewAsType(source, R.id.clear_, "field 'mClear'", ImageView.class);
        target.mSearch = Utils.findRequiredViewAsType(source, R.id.search_, "field 'mSearch'", EditText.class);
    }

    @Override
    public void unbind() {
        SearchInputActivity target = this.target;
        // A second unbind call throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mRecyclerView = null;
        target.titleOption = null;
        target.mClear = null;
        target.mSearch = null;
    }
}
