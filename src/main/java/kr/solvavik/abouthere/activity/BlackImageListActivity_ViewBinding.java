/*
 * Binds the four view fields of BlackImageListActivity to views found by id, and clears them again
 * on unbind.
 */
package kr.solvavik.abouthere.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class BlackImageListActivity_ViewBinding implements Unbinder {
	private BlackImageListActivity target;

	public BlackImageListActivity_ViewBinding(BlackImageListActivity target) {
		// When no root is given, views are looked up under the activity window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	public BlackImageListActivity_ViewBinding(BlackImageListActivity target, View source) {
		this.target = target;

		// Each lookup is required, so a missing id or a view of another class fails the bind
		// instead of leaving the field null.
		target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
		target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
		target.titleDivider = Utils.findRequiredView(source, R.id.title_divider_, "field 'titleDivider'");
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_, "field 'recyclerView'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		BlackImageListActivity target = this.target;
		// Unbinding twice throws, because the first call clears the target reference.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		target.back = null;
		target.title = null;
		target.titleDivider = null;
		target.recyclerView = null;
	}
}
