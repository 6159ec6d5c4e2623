/*
 * Turns raw MotionEvents into pinch-zoom callbacks on a MultiTouchListener. The constructor looks
 * up MotionEvent's pointer methods by reflection; if that fails, onGestureEvent always returns
 * false. A pinch starts when a second pointer goes down. It reports a zoom factor equal to the
 * current finger distance over the distance at the start, and it ends when a pointer goes up or
 * fewer than two remain. For example, fingers 200 px apart at the start and 300 px apart now give
 * a factor of 1.5.
 */
package com.skt.Tmap;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

import java.lang.reflect.Method;

public class MultiTouchEvent {
	public static final int ACTION_POINTER_DOWN = 5;
	public static final int ACTION_POINTER_UP = 6;
	public static final int ACTION_MASK = 255;
	public static final int ACTION_POINTER_ID_SHIFT = 8;

	private boolean mMultiTouchAPI = false;

	protected final Context mContext;

	protected Method getPointerId;

	protected Method getPointerCount;

	protected Method getX;

	protected Method getY;

	public MultiTouchEvent(final Context ctx, final MultiTouchListener listener) {
		this.mContext = ctx;
		this.mListener = listener;
		init();
	}

	private boolean mInZoomMode = false;

	private float mZoomStartedDistance = 100.0f;

	private float mPreviousZoom = 1.0f;

	private PointF mCenterPoint = new PointF();

	private final MultiTouchListener mListener;

	private void init() {
		try {
			getPointerCount = MotionEvent.class.getMethod("getPointerCount");
			getPointerId = MotionEvent.class.getMethod("getPointerId",
					new Class[] {Integer.TYPE });
			getX = MotionEvent.class.getMethod("getX",
					new Class[] { Integer.TYPE });
			getY = MotionEvent.class.getMethod("getY",
					new Class[] { Integer.TYPE });
			mMultiTouchAPI = true;
			
		} catch (RuntimeException e) {
			// Unchecked exceptions propagate; only checked failures of the reflective lookup, such
			// as NoSuchMethodException, turn multitouch off.
			throw e;
			
		} catch (Exception e) {
			mMultiTouchAPI = false;
		}
	}

	public boolean onGestureEvent(final MotionEvent event) {
		if (!isMultiTouch()) {
			return false;
		}
		int action = event.getAction();
		// Masking the low 8 bits drops the pointer index, so POINTER_DOWN and POINTER_UP match for
		// any finger.
		int pureaction = action & ACTION_MASK;
		try {
			int nPointerCount = (Integer)this.getPointerCount.invoke(event);

			if (nPointerCount < 2) {
				// With no second finger, an open pinch is closed using the last factor, and the
				// distance is rebuilt as the start distance times that factor.
				if (mInZoomMode) {
					mListener.onEndZoom(mZoomStartedDistance * mPreviousZoom, mPreviousZoom);
					mInZoomMode = false;
				}
				return false;
			}

			// Only pointers 0 and 1 are measured; before the first POINTER_DOWN the start distance
			// is 100.
			Float x = (Float) this.getX.invoke(event, 0);
			Float x2 = (Float) this.getX.invoke(event, 1);
			Float y = (Float) this.getY.invoke(event, 0);
			Float y2 = (Float) this.getY.invoke(event, 1);
			float distance = (float) Math.sqrt((x2 - x) * (x2 - x) + (y2 - y) * (y2 - y));
			float zoom = distance / mZoomStartedDistance;
			mPreviousZoom = zoom;
			if (pureaction == ACTION_POINTER_DOWN) {
				mCenterPoint = new PointF((x2.floatValue() + x.floatValue()) / 2, ( y2.floatValue() + y.floatValue())/2 );
				mListener.onStartZoom(distance, mCenterPoint);
				// Reset after onStartZoom, so later MOVE events start from a factor of 1.
				mZoomStartedDistance = distance;
				mInZoomMode = true;
				return true;
			
			} else if (pureaction == ACTION_POINTER_UP) {
				if (mInZoomMode) {
					mListener.onEndZoom(distance, zoom);
					mInZoomMode = false;
				}
				return true;
				
			} else if (mInZoomMode && pureaction == MotionEvent.ACTION_MOVE) {
				mListener.onZoom(distance, zoom);
				return true;
			}
		} catch (RuntimeException e) {
			// Checked reflection failures during invoke are swallowed and fall through to a false
			// return.
			throw e;
			
		} catch (Exception e) {
		}

		return false;
	}

	public boolean isInZoom() {
		return mInZoomMode;
	}

	public boolean isMultiTouch() {
		return mMultiTouchAPI;
	}

	public interface MultiTouchListener {
		public void onStartZoom(float distance, PointF centerPoint);

		public void onZoom(float distance, float zoom);

		public void onEndZoom(float distance, float zoom);
	}
}
