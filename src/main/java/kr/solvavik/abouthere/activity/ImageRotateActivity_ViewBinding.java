/*
 * Looks up the back button, title and option text of ImageRotateActivity by id in a view tree and
 * assigns them to its fields; unbind clears them again.
 */
package kr.solvavik.abouthere.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class ImageRotateActivity_ViewBinding implements Unbinder
{
	private ImageRotateActivity target;

	public ImageRotateActivity_ViewBinding(ImageRotateActivity target) {
		// Without an explicit root, the activity's whole window decor view is searched.
		this(target, target.getWindow().getDecorView());
	}

	public ImageRotateActivity_ViewBinding(ImageRotateActivity target, View source) {
		this.target = target;

		target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
		target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
		target.optionText = Utils.findRequiredViewAsType(source, R.id.option_text_, "field 'optionText'", TextView.class);
	}

	@Override
	public void unbind() {
		ImageRotateActivity target = this.target;
		// A second unbind throws, because the first one cleared the target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.back = null;
		target.title = null;
		target.optionText = null;
	}
}
