package com.skt.Tmap;

import java.util.Date;

/**
 * Re-centres the map on the current location every two seconds until stopped.
 */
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
		
		currentThread = Thread.currentThread();
		
		try {
			while (!stopped) {
				// Waking every second but acting only once two seconds have passed since the last
				// re-centre.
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
		
		currentThread = null;
	}
	
	public void startTracking() {
		// Clears the stop flag and thread reference first; an old thread still sleeping may then
		// see stopped false again and keep running alongside the new one.
		finishThread();
		
		this.stopped = false;
		
		if(this.currentThread == null)
			new Thread(this).start();
	}
	
	public void stopTracking() {
		finishThread();
	}

	public void finishThread() {
		// Only sets a flag; the running loop notices it after its current one-second sleep.
		this.stopped = true;
		this.currentThread = null;
	}

	public boolean isTracking() {
		return !this.stopped;
	}
}
