/*
 * Connects ExtrmbarcodeActivity's name label, back button and pager to views found by id in a
 * source view, after the base binding has bound its own fields. unbind clears them and then the
 * base fields, and a second call throws.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.widget.NonScollViewPager;

public class ExtrmbarcodeActivity_ViewBinding extends ExtrmBaseActivity_ViewBinding {
	private ExtrmbarcodeActivity target;

	public ExtrmbarcodeActivity_ViewBinding(ExtrmbarcodeActivity target) {
		// With no source given, views are looked up in the activity window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	public ExtrmbarcodeActivity_ViewBinding(ExtrmbarcodeActivity target, View source) {
		super(target, source);

		this.target = target;

		// Each lookup is required and typed, so binding fails at once if an id is missing from the
		// layout or a view has a different class.
		target.name = Utils.findRequiredViewAsType(source, R.id.tv_reservation_name, "field 'name'", TextView.class);
		target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", AppCompatImageView.class);
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_, "field 'viewPager'", NonScollViewPager.class);
	}

	@Override
	public void unbind() {
		ExtrmbarcodeActivity target = this.target;
		// A null target means unbind already ran, so a repeated call throws here.
		if(target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.name = null;
		target.back = null;
		target.viewPager = null;

		// The base fields are cleared last, after this class's own fields.
		super.unbind();
	}
}
