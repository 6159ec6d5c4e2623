/*
 * Connects ExtrmPolicyActivity's scroll view, title view and paragraphs view to the views with
 * matching ids, failing when any of them is missing or has the wrong type, and nulls them on
 * unbind.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.view.View;

import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.widget.ExtrmParagraphsView;
import kr.solvavik.abouthere.extreme.widget.ExtrmTitleView;
import kr.solvavik.abouthere.widget.ObservableScrollView;

public class ExtrmPolicyActivity_ViewBinding	extends ExtrmBaseActivity_ViewBinding
	{
		private ExtrmPolicyActivity target;

		public ExtrmPolicyActivity_ViewBinding(ExtrmPolicyActivity target)
			{
				// When no source view is given, the decor view is used as the lookup root.
				this(target, target.getWindow().getDecorView());
			}

		public ExtrmPolicyActivity_ViewBinding(ExtrmPolicyActivity target, View source)
			{
				super(target, source);

				this.target = target;

				target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_, "field 'mScrollView'", ObservableScrollView.class);
				target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view_, "field 'mTitleView'", ExtrmTitleView.class);
				target.mParagraphsView = Utils.findRequiredViewAsType(source, R.id.paragraphs_view_, "field 'mParagraphsView'", ExtrmParagraphsView.class);
			}

		@Override
		public void unbind()
			{
				ExtrmPolicyActivity target = this.target;
				// Unbinding twice throws. The target is cleared first, so any later call reaches
				// this check.
				if (target == null)
					{
						throw new IllegalStateException("Bindings already cleared.");
					}
				this.target = null;

				target.mScrollView = null;
				target.mTitleView = null;
				target.mParagraphsView = null;

				// The base binding clears its own fields last.
				super.unbind();
			}
	}
