/*
 * Re-centres the map on its location point on a background thread, at most once every two seconds.
 * The currentThread field marks the one thread allowed to loop; startTracking and finishThread
 * replace or clear it. A running thread exits once it finds the stop flag set or itself no longer
 * current.
 */
package com.skt.Tmap;

import java.util.Date;

public class TrackingThread implements Runnable {
	
	private volatile boolean stopped;
	
	private TMapView view = null;
	private volatile Thread currentThread = null;
	
	private Date lastCheckTime = new Date();
	
	public TrackingThread(TMapView view) {
		super();
		this.view = view;
	}
	
	@Override
	public void run() {
		
		Thread self = Thread.currentThread();
		if (currentThread == null)
			currentThread = self;
		
		try {
			while (!stopped && currentThread == self) {
				// Wakes every second, but re-centres only when at least two whole seconds have
				// passed since the last re-centre; at one second the division yields 1 and the
				// loop skips.
				Thread.sleep(1000);
				
				Date now = new Date();
		        long difference = (now.getTime()- lastCheckTime.getTime())/1000;
		        if (difference < 2) {
		        	continue;
		        }
		        
		        view.setCenterPoint(view.getLocationPoint().getLongitude(), view.getLocationPoint().getLatitude());
		        
		        lastCheckTime = new Date();
			}
		} catch (Exception e) {
		}
		
		// Clears the field only if it still points to this thread, so a newer thread started
		// meanwhile is left in place.
		if (currentThread == self)
			currentThread = null;
	}
	
	public void startTracking() {
		// Clears the stop flag and thread reference first; an old thread still sleeping then
		// finds it is no longer the current thread and exits.
		finishThread();
		
		this.stopped = false;
		
		if(this.currentThread == null) {
			Thread t = new Thread(this);
			this.currentThread = t;
			t.start();
		}
	}
	
	public void stopTracking() {
		finishThread();
	}

	public void finishThread() {
		this.stopped = true;
		this.currentThread = null;
	}

	public boolean isTracking() {
		return !this.stopped && this.currentThread != null;
	}
}
