/*
 * Connects ExtrmMyReviewActivity's three annotated view fields to the views with matching ids, and
 * nulls those fields again on unbind.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class ExtrmMyReviewActivity_ViewBinding extends ExtrmBaseActivity_ViewBinding
	{
		private ExtrmMyReviewActivity target;

		public ExtrmMyReviewActivity_ViewBinding(ExtrmMyReviewActivity target)
			{
				// When no source view is given, views are looked up from the window's decor view.
				this(target, target.getWindow().getDecorView());
			}

		public ExtrmMyReviewActivity_ViewBinding(ExtrmMyReviewActivity target, View source)
			{
				super(target, source);

				this.target = target;

				target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
				target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
				target.titleDivider = Utils.findRequiredView(source, R.id.title_divider_, "field 'titleDivider'");
			}

		@Override
		public void unbind()
			{
				ExtrmMyReviewActivity target = this.target;
				// A second unbind throws instead of clearing twice. The target is dropped before
				// the fields are cleared, so any later call hits this check.
				if (target == null)
					{
						throw new IllegalStateException("Bindings already cleared.");
					}
				this.target = null;

				target.back = null;
				target.title = null;
				target.titleDivider = null;

				super.unbind();
			}
	}
