/*
 * Connects ExtrmVideoActivity's player view and close button to views looked up by id in a source
 * view, after the base binding has bound its own fields. unbind clears them and then the base
 * fields; calling it a second time throws.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

import kr.solvavik.abouthere.R;

public class ExtrmVideoActivity_ViewBinding extends ExtrmBaseActivity_ViewBinding {
	private ExtrmVideoActivity target;

	public ExtrmVideoActivity_ViewBinding(ExtrmVideoActivity target) {
		// With no source given, views are looked up in the activity window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	public ExtrmVideoActivity_ViewBinding(ExtrmVideoActivity target, View source) {
		super(target, source);

		this.target = target;

		// A required lookup, so it fails at bind time if the layout lacks this id or the view is
		// not a PlayerView.
		target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.player_view_, "field 'mPlayerView'", PlayerView.class);
		target.mClose = Utils.findRequiredView(source, R.id.exo_close_, "field 'mClose'");
	}

	@Override
	public void unbind() {
		ExtrmVideoActivity target = this.target;
		if(target == null) {
			// A null target means unbind already ran once, so a repeated call fails here instead
			// of clearing fields twice.
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mPlayerView = null;
		target.mClose = null;

		// The subclass clears its own fields before the base clears its own.
		super.unbind();
	}
}
