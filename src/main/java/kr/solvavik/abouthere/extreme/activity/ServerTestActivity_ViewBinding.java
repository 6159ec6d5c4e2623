/*
 * Connects ServerTestActivity's test switch to the view with its id in a source view, after the
 * base binding has bound its own fields; unbind clears it and then the base fields, and it throws
 * if called twice.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.view.View;
import android.widget.Switch;

import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class ServerTestActivity_ViewBinding extends ExtrmBaseActivity_ViewBinding {
	private ServerTestActivity target;

	public ServerTestActivity_ViewBinding(ServerTestActivity target) {
		// With no source given, the window's decor view is searched.
		this(target, target.getWindow().getDecorView());
	}

	public ServerTestActivity_ViewBinding(ServerTestActivity target, View source) {
		super(target, source);

		this.target = target;

		// A required typed lookup, so binding fails if the layout has no Switch with this id.
		target.mTestSw = Utils.findRequiredViewAsType(source, R.id.jsonsw_, "field 'mTestSw'", Switch.class);
	}

	@Override
	public void unbind() {
		ServerTestActivity target = this.target;
		if(target == null) {
			// A null target means the bindings were already cleared by an earlier unbind call.
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mTestSw = null;

		super.unbind();
	}
}
