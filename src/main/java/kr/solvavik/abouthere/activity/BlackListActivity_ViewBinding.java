/*
 * Binds the twelve view fields of BlackListActivity to views found by id under a root view, and
 * nulls them all on unbind so the activity no longer holds those views.
 */
package kr.solvavik.abouthere.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.widget.InfinityRecyclerView;
import kr.solvavik.abouthere.widget.AutoResizeTextView;
import kr.solvavik.abouthere.common.ui.NoClickableToolbar;

public class BlackListActivity_ViewBinding implements Unbinder {
	private BlackListActivity target;

	public BlackListActivity_ViewBinding(BlackListActivity target) {
		// The one-argument form searches the whole window, starting from the decor view.
		this(target, target.getWindow().getDecorView());
	}

	public BlackListActivity_ViewBinding(BlackListActivity target, View source) {
		this.target = target;

		// Every field is required: a missing id or a view of a different class fails the bind
		// rather than leaving a null, so layout ids and field types must stay in step with the
		// activity.
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_, "field 'mRecyclerView'", InfinityRecyclerView.class);
		target.mOptionImage = Utils.findRequiredViewAsType(source, R.id.option_image_, "field 'mOptionImage'", ImageView.class);
		target.mBack = Utils.findRequiredViewAsType(source, R.id.back_, "field 'mBack'", ImageView.class);
		// mTitleContainer and mTitleBgView are plain Views, so they are looked up without a type
		// check.
		target.mTitleContainer = Utils.findRequiredView(source, R.id.title_container_, "field 'mTitleContainer'");
		target.mTitleBgView = Utils.findRequiredView(source, R.id.title_bg_view, "field 'mTitleBgView'");
		target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_, "field 'mTitle'", TextView.class);
		target.optionText = Utils.findRequiredViewAsType(source, R.id.option_text_, "field 'optionText'", TextView.class);
		target.parallaxTitle = Utils.findRequiredViewAsType(source, R.id.parallax_title, "field 'parallaxTitle'", AutoResizeTextView.class);
		target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", NoClickableToolbar.class);
		target.mDate = Utils.findRequiredViewAsType(source, R.id.date_, "field 'mDate'", TextView.class);
		target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout_, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
		target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_, "field 'mAppBarLayout'", AppBarLayout.class);
	}

	@Override
	public void unbind() {
		BlackListActivity target = this.target;
		// A second unbind throws, since the first one clears the target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		// Once these are cleared, any code in the activity that touches these fields sees null.
		target.mRecyclerView = null;
		target.mOptionImage = null;
		target.mBack = null;
		target.mTitleContainer = null;
		target.mTitleBgView = null;
		target.mTitle = null;
		target.optionText = null;
		target.parallaxTitle = null;
		target.mToolbar = null;
		target.mDate = null;
		target.mCoordinatorLayout = null;
		target.mAppBarLayout = null;
	}
}
