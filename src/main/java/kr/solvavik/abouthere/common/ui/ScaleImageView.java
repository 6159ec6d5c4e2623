/*
 * An image view that, once it has a drawable, takes the width it is offered and sets its height so
 * the drawable keeps its aspect ratio.
 */
package kr.solvavik.abouthere.common.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 이미지 너비에 비율에 맞게 높이값을 자동 조절
 */
public class ScaleImageView extends AppCompatImageView {

	public ScaleImageView(Context context) {
		super(context);
		init();
	}

	public ScaleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}



	private void init() {
		ViewGroup.LayoutParams lp =  new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		setLayoutParams(lp);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Drawable d = getDrawable();

		if( d!=null ){
			int width = MeasureSpec.getSize(widthMeasureSpec);
			// Uses the spec size whatever its mode. For example, a 1080 px width with a 400x300
			// drawable gives ceil(1080 * 300 / 400) = 810.
			int height = (int) Math.ceil((float)width * (float)d.getIntrinsicHeight() / (float)d.getIntrinsicWidth());
			setMeasuredDimension(width, height);
		}
		else{
			// Without a drawable, normal measuring applies.
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}

	}
}
