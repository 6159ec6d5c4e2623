// Stand-in for the Tmap SDK's TMapTapi (com.skt.Tmap), which no registry serves: the bridge to the
// Tmap navigation app. Authenticating the app key needs SK's server, so authentication here always
// fails and reports so to the listener; without it no route is handed to the Tmap app and no
// download URL is known. Whether the Tmap app is installed is asked of the package manager.
package com.skt.Tmap;

import android.content.Context;

import java.util.ArrayList;

public class TMapTapi {

	/** The Tmap app's package, as the callers' TManagerApplications.TMAP names it. */
	private static final String TMAP_PACKAGE = "com.skt.tmap.ku";

	private final Context context;
	private OnAuthenticationListenerCallback listener;

	/**
	 * Authentication results. Callers built on an older SDK implement the SKP pair, newer ones the
	 * SKT pair; each result is reported through both.
	 */
	public interface OnAuthenticationListenerCallback {
		default void SKPMapApikeySucceed() {
		}

		default void SKPMapApikeyFailed(String errMsg) {
		}

		default void SKTMapApikeySucceed() {
		}

		default void SKTMapApikeyFailed(String errMsg) {
		}
	}

	public TMapTapi(Context context) {
		this.context = context;
	}

	public void setOnAuthenticationListener(OnAuthenticationListenerCallback listener) {
		this.listener = listener;
	}

	public void setSKTMapAuthentication(String apiKey) {
		authenticationFailed();
	}

	public void setSKPMapAuthentication(String apiKey) {
		authenticationFailed();
	}

	private void authenticationFailed() {
		if (listener != null) {
			String reason = "Tmap app key authentication is not available";
			listener.SKPMapApikeyFailed(reason);
			listener.SKTMapApikeyFailed(reason);
		}
	}

	public boolean isTmapApplicationInstalled() {
		return context.getPackageManager().getLaunchIntentForPackage(TMAP_PACKAGE) != null;
	}

	/** Not authenticated, so the route is not handed over: false, as the callers read a failure. */
	public boolean invokeRoute(String name, float x, float y) {
		return false;
	}

	/** Download URLs come with a successful authentication; there is none here. */
	public ArrayList<String> getTMapDownUrl() {
		return new ArrayList<String>();
	}
}
