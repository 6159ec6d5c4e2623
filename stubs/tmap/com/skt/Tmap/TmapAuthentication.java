// Stand-in for the Tmap SDK's TmapAuthentication (com.skt.Tmap), which no registry serves: the
// app-wide record of whether the SDK's app key was verified, and which key. It starts unverified;
// only MapUtils marks it verified.
package com.skt.Tmap;

import android.content.Context;

public class TmapAuthentication {
	private static TmapAuthentication instance;

	private boolean authCheck = false;
	private String appKey;

	private TmapAuthentication() {
	}

	public static synchronized TmapAuthentication getInstance(Context context) {
		if (instance == null) {
			instance = new TmapAuthentication();
		}
		return instance;
	}

	public boolean isAuthCheck() {
		return authCheck;
	}

	public void setAuthCheck(boolean authCheck) {
		this.authCheck = authCheck;
	}

	public String getAppKey() {
		return appKey;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}
}
