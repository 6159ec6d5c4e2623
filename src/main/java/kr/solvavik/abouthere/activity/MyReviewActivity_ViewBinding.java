/*
 * Binds the activity's back button, title text and title divider to views found by id. It searches
 * either under the window's decor view or under a given root view. unbind nulls those three fields
 * and throws if called a second time.
 */
package kr.solvavik.abouthere.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class MyReviewActivity_ViewBinding implements Unbinder {
	private MyReviewActivity target;

	public MyReviewActivity_ViewBinding(MyReviewActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public MyReviewActivity_ViewBinding(MyReviewActivity target, View source) {
		this.target = target;

		target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
		target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
		target.titleDivider = Utils.findRequiredView(source, R.id.title_divider_, "field 'titleDivider'");
	}

	@Override
	public void unbind() {
		MyReviewActivity target = this.target;
		// Clearing target after the first unbind makes it serve as the already-unbound guard.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.back = null;
		target.title = null;
		target.titleDivider = null;
	}
}
