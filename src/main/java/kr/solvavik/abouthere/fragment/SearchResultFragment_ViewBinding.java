/*
 * Binds fourteen views of SearchResultFragment's layout to its fields when constructed, and sets
 * the same fields back to null in unbind. The constructor needs a root view whose layout contains
 * every listed id, and unbind can succeed only once per instance.
 */
package kr.solvavik.abouthere.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.widget.InfinityRecyclerView;
import kr.solvavik.abouthere.widget.SwitchCompatImageView;

public class SearchResultFragment_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; null afterwards marks the bindings as cleared.
     */
    private SearchResultFragment target;

    public SearchResultFragment_ViewBinding(SearchResultFragment target, View source) {
        this.target = target;

        // Each view is looked up by id and cast to the field's type. A missing id or a wrong type
        // throws during binding, before the fragment uses any field.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_, "field 'mRecyclerView'", InfinityRecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.result_empty, "field 'mEmptyView'", LinearLayout.class);
        target.mEmptyImageView = Utils.findRequiredViewAsType(source, R.id.empty_image_, "field 'mEmptyImageView'", ImageView.class);
        target.mSearchCount = Utils.findRequiredViewAsType(source, R.id.tv_search_count, "field 'mSearchCount'", TextView.class);
        target.mSearchContainer = Utils.findRequiredViewAsType(source, R.id.search_container, "field 'mSearchContainer'", LinearLayout.class);
        target.mSearch = Utils.findRequiredViewAsType(source, R.id.search_, "field 'mSearch'", TextView.class);
        target.mCancel = Utils.findRequiredViewAsType(source, R.id.ic_cancel, "field 'mCancel'", ImageView.class);
        target.mCalendar = Utils.findRequiredViewAsType(source, R.id.calendar_layout_, "field 'mCalendar'", LinearLayout.class);
        target.mDateTv = Utils.findRequiredViewAsType(source, R.id.date_, "field 'mDateTv'", TextView.class);
        target.mFilter = Utils.findRequiredViewAsType(source, R.id.filter_, "field 'mFilter'", SwitchCompatImageView.class);
        target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.filter_scroll, "field 'horizontalScrollView'", HorizontalScrollView.class);
        target.mElitToggle = Utils.findRequiredViewAsType(source, R.id.animation_toggle, "field 'mElitToggle'", LottieAnimationView.class);
        // EliteDummy is bound as a plain View through findRequiredView, so no type check applies
        // to it.
        target.EliteDummy = Utils.findRequiredView(source, R.id.elite_dummy, "field 'EliteDummy'");
        target.mCategoryMenuContainer = Utils.findRequiredViewAsType(source, R.id.category_, "field 'mCategoryMenuContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SearchResultFragment target = this.target;
        // A second unbind throws instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the fragment's references to the destroyed view tree.
        target.mRecyclerView = null;
        target.mEmptyView = null;
        target.mEmptyImageView = null;
        target.mSearchCount = null;
        target.mSearchContainer = null;
        target.mSearch = null;
        target.mCancel = null;
        target.mCalendar = null;
        target.mDateTv = null;
        target.mFilter = null;
        target.horizontalScrollView = null;
        target.mElitToggle = null;
        target.EliteDummy = null;
        target.mCategoryMenuContainer = null;
    }
}
