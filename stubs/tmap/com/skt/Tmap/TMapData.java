// Stand-in for the Tmap SDK's TMapData (com.skt.Tmap), which no registry serves: the SDK's REST
// client (POI search, routes) is not rebuilt; only the base URL MapUtils.setInitMap hands it is kept.
package com.skt.Tmap;

public class TMapData {
	private static String baseUrl;

	public static void setBaseUrl(String url) {
		baseUrl = url;
	}
}
