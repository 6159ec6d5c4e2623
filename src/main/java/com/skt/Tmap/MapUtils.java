/*
 * Static helpers for a tiled map. They convert between latitude/longitude and fractional tile
 * numbers, where zoom z splits the world into 2^z columns and rows. They also give great-circle
 * distance in meters, clamp coordinates to a latitude/longitude box and format distances. The
 * class loads startup settings from an assets properties file and keeps an app-key verification
 * state, storing the key, the day and a per-day count in SharedPreferences. setInitMap stores the
 * shared context that checkAppKey and setAppKey read, so it has to run before them; without a
 * context, checkAppKey returns false from its catch.
 */
package com.skt.Tmap;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Properties;

public class MapUtils {
	/**
	 * Written to preferences by setAppKey; checkAppKey and setInitMap overwrite it from the
	 * authentication singleton when that singleton already reports a passed check.
	 */
	public static String mApiKey;
	/**
	 * Filled by setInitMap from the version entry of the properties file.
	 */
	public static String mVersion;

	/**
	 * These starting bounds equal what setboundaryLat(4) and setboundaryLon(4) compute: at zoom 4,
	 * rows 9 and 11 give about 21.94 and 55.78 degrees, and columns 13 and 15 give 112.5 and 157.5
	 * degrees. Later setboundary calls overwrite them.
	 */
	private static double mMaxLat = 55.776573;
	private static double mMaxLon = 157.5;
	private static double mMinLat = 21.943045;
	private static double mMinLon = 112.5;

	/**
	 * Set by setInitMap from the sdkType property; that method turns on at most one of the two
	 * flags.
	 */
	public static boolean mIsMapOp = false;
	public static boolean mIsMapPickat = false;
	
	// Group Id by mapmode
	public final static String anCertifi = "anCertifi";
	public final static String anTileRtti = "anTileRtti";
	public final static String anTileBi = "anTileBi";
	public final static String anTileKoSd = "anTileKoSd";
	public final static String anTileKoHd = "anTileKoHd";
	public final static String anTileKoHc = "anTileKoHc";
	public final static String anTileCnHd = "anTileCnHd";
	public final static String anTileEnHd = "anTileEnHd";
	
	/**
	 * Meant to hold one of the group ids above, as passed to setTileType.
	 */
	public static String mStrTileType;
	
	// the amount of tile cache size
	public static int nTileCacheLimit = 400;

	public int TileType = 2;
	
	public static void setTileType(String tileGid) {
		mStrTileType = tileGid;
	}
	
	/**
	 * Leaves lat unchanged when zoom is 4 or more and lat lies within the stored bounds. Otherwise
	 * lat is clamped to the band of rows index+1 through index+numBlock-1 at this zoom, nudged
	 * 0.0001 degrees inside. Example at zoom 4: numBlock 4 and index 8 give about 21.94 to 55.78,
	 * so lat 10 becomes about 21.9431.
	 */
	public static double boundaryInLatitude(float zoom,double lat){
		if (zoom < 4.0f || lat < mMinLat || lat > mMaxLat) {
			int numBlock = (int) Math.pow(2.0, zoom - 2.0f);
			int index = (int) (Math.pow(2.0, zoom - 1));
			// Rows past the middle row lie south of the equator, so getLatitudeTile returns
			// negative values and abs turns them into positive bounds.
			double lat_min = Math.abs(MapUtils.getLatitudeTile(zoom, index + 1));
			double lat_max = Math.abs(MapUtils.getLatitudeTile(zoom, index + (numBlock - 1)));
			if (lat < lat_min || lat > lat_max) {
        		if (lat < lat_min) {
        			lat = lat_min + 0.0001;
        		} else {
        			lat = lat_max - 0.0001;
        		}
			}
		}
		return lat;
	}

	public static double boundaryInLongitude(float zoom, double lon) {
		// Same scheme as boundaryInLatitude, on columns 3*numBlock+1 through
		// 3*numBlock+numBlock-1. At zoom 4 these are columns 13 to 15, or 112.5 to 157.5 degrees,
		// so lon 100 becomes 112.5001.
		if (zoom < 4.0f || lon < mMinLon || lon > mMaxLon) {
			int numBlock = (int) Math.pow(2.0, zoom - 2.0f);
			double lon_min = MapUtils.getLongitudeFromTile(zoom, (3.0 * numBlock + 1));
			double lon_max = MapUtils.getLongitudeFromTile(zoom, (3.0 * numBlock + (numBlock - 1)));
			
			if (lon < lon_min || lon > lon_max) {
        		if (lon < lon_min) {
        			lon = lon_min + 0.0001;
        		} else {
        			lon = lon_max - 0.0001;
        		}
			}
		}
		return lon;
	}

	/**
	 * Stores the same row-derived bounds that boundaryInLatitude clamps to; the stored values then
	 * decide whether later calls clamp at all.
	 */
	public static void setboundaryLat(float zoom) {
		int numBlock = (int) Math.pow(2.0, zoom - 2.0f);
		int indexXY = (int) (Math.pow(2.0, zoom - 1));
		mMinLat = Math.abs(MapUtils.getLatitudeTile(zoom, indexXY + 1));
		mMaxLat = Math.abs(MapUtils.getLatitudeTile(zoom, indexXY + (numBlock - 1)));
	}

	public static void setboundaryLon(float zoom) {
		int numBlock = (int) Math.pow(2.0, zoom - 2.0f);
		mMinLon = MapUtils.getLongitudeFromTile(zoom, (3.0 * numBlock + 1));
		mMaxLon = MapUtils.getLongitudeFromTile(zoom, (3.0 * numBlock + (numBlock - 1)));
	}

	/**
	 * Takes the tile position at lonmax and measures in meters the span of num/scale tile units
	 * centered there along the given latitude. It returns num divided by that span, times lonmin,
	 * truncated to int. y is passed on, but the instance getLongitudeFromTile ignores it.
	 */
	public int getLengthXMeters(float zoom, double latitude, double lonmax,
			double lonmin, float scale, int num) {
		double x = getTileNumberX(zoom, lonmax, latitude);
		double y = getTileNumberY(zoom, lonmax, latitude);

		double diff = num / (scale * 2.0);
		return (int) (num / getDistance(latitude, getLongitudeFromTile(zoom, x - diff, y), latitude,
				getLongitudeFromTile(zoom, x + diff, y)) * lonmin);
	}

	/**
	 * Tile Y grows southward, so the result is positive when lat1 lies south of lat2; pow is used
	 * as the zoom level, not as a power of two.
	 */
	public int getPixelY(int pow, double lat1, double lat2, int tilesize) {
		double k = 1;
		k = this.getTileNumberY(pow, 0, lat1)
				- this.getTileNumberY(pow, 0, lat2);
		return (int) (k * tilesize);
	}

	/**
	 * Positive when lon1 lies east of lon2; the latitude argument does not affect the X tile
	 * number.
	 */
	public int getPixelX(int pow, double lon1, double lon2, int tilesize) {
		double k = 1;
		k = this.getTileNumberX(pow, lon1, 0) - this.getTileNumberX(pow, lon2, 0);
		return (int) (k * tilesize);
	}

	/**
	 * A zoom within 0.05 above a nonnegative whole number uses a bit shift of the truncated zoom,
	 * so 15.03 gives 32768 rather than 2^15.03; any other zoom uses Math.pow.
	 */
	public static double getPowZoom(float zoom) {
		if (Math.floor(zoom) >= 0 && (zoom - Math.floor(zoom)) < 0.05f) {
			// e.g. performance, Math.pow(2, 15)
			return 1 << (int) zoom;
		} else {
			return Math.pow(2.0, zoom);
		}
	}

	public static double getDistance(TMapPoint p, double lat2, double lon2) {
		return getDistance(p.getLatitude(), p.getLongitude(), lat2, lon2);
	}

	public static double getDistance(TMapPoint p1, TMapPoint p2) {
		return getDistance(p1.getLatitude(), p1.getLongitude(),
				p2.getLatitude(), p2.getLongitude());
	}

	/**
	 * 두 지점간의 거리 구하기. 거리는 m 단위(미터)
	 * 
	 * @param lat1	위도1
	 * @param lon1	경도1
	 * @param lat2	위도2
	 * @param lon2	경도2
	 * 
	 * @return 두 지점에대한 두점간에 떨어진 거리
	 */
	public static double getDistance(double lat1, double lon1, double lat2, double lon2) {
		int R = 6371; // 지구의 반경. km 단위
		double distanceLat = Math.toRadians(lat2 - lat1);
		double distanceLon = Math.toRadians(lon2 - lon1);
		double lat1inRadian = Math.toRadians(lat1);
		double lat2inRadian = Math.toRadians(lat2);

		// Haversine formula. Example: two points one degree of latitude apart on one meridian give
		// a of about 7.6e-5, c of about 0.017453 radians and roughly 111,195 meters.
		double a = Math.sin(distanceLat / 2) * Math.sin(distanceLat / 2)
				+ Math.cos(lat1inRadian) * Math.cos(lat2inRadian)
				* Math.sin(distanceLon / 2) * Math.sin(distanceLon / 2);
		double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
		double d = R * c * 1000; // m 단위 환산
		return d;
	}

	/**
	 * Lat* grid Y축을 도 (latitude) 단위로 바꿔준다.
	 * 
	 * @param z		zoom level
	 * @param ty	tile grid의 y축
	 * 
	 * @return Tile 좌표의 Y축 값에대한 latitude 좌표값
	 */
	public static double getLatitudeTile(float z, double ty) {
		// Inverse Mercator: row 0 maps to the top edge near 85.05 degrees, row 2^z/2 to the
		// equator and row 2^z to the bottom edge. A negative ty flips the sign of the sinh term.
		int factor = 1;
		if (ty < 0)
			factor = -1;
		double res = 180.0 / Math.PI * Math.atan(factor * Math.sinh(Math.PI* (1.0 - 2.0 * ty / getPowZoom(z))));
		return res;
	}

	/**
	 * griFromLongitude X축을 도 (Longitude) 단위로 바꿔준다.
	 * 
	 * @param z		zoom level
	 * @param tx	tile grid의 x축
	 * 
	 * @return Tile 좌표의 x축 값에 대한 longitude 좌표값
	 */
	public static double getLongitudeFromTile(float z, double tx) {
		return (tx / getPowZoom(z) * 360.0 - 180.0);
	}

	/**
	 * Same formula as the static version, but without the sign flip for a negative ty; tx is
	 * unused.
	 */
	public double getLatitudeTile(float z, double tx, double ty) {
		return Math.atan(Math.sinh((1.0 - ty * 2.0 / getPowZoom(z)) * Math.PI)) * 180.0 / Math.PI;
	}

	/**
	 * ty is unused; column 0 is -180 degrees and column 2^z is 180.
	 */
	public double getLongitudeFromTile(float z, double tx, double ty) {
		return tx / getPowZoom(z) * 360.0 - 180.0;
	}

	/**
	 * Example: longitude 127 at zoom 10 gives 307 / 360 * 1024, about 873.2.
	 */
	public double getTileNumberX(float z, double lon, double lat) {
		lon = checkLongitude(lon);
		return (lon + 180.0) / 360.0 * getPowZoom(z);
	}

	/**
	 * Mercator forward projection: the result is 0 at the top edge and 2^z at the bottom, with the
	 * equator at 2^z/2.
	 */
	public double getTileNumberY(float z, double lon, double lat) {
		lat = checkLatitude(lat);
		double tan = Math.log(Math.tan(Math.toRadians(lat)) + 1 / Math.cos(Math.toRadians(lat)));
		// If the log term comes out infinite or NaN, the latitude is replaced by 89.9 degrees with
		// its sign kept, and the term is recomputed.
		if (Double.isInfinite(tan) || Double.isNaN(tan)) {
			lat = lat < 0 ? -89.9 : 89.9;
			tan = Math.log(Math.tan(Math.toRadians(lat)) + 1 / Math.cos(Math.toRadians(lat)));
		}
		return (1.0 - tan / Math.PI) / 2.0 * getPowZoom(z);
	}
	
	/**
	 * Shifts by 180 until the value is within -90..90, so 100 becomes -80 and -100 becomes 80;
	 * values exactly at the ends are kept.
	 */
	public static double checkLatitude(double lat) {
		while (lat < -90 || lat > 90) {
			if (lat < 0) {
				lat += 180;
			} else {
				lat -= 180;
			}
		}
		return lat;
	}

	/**
	 * 앱에서 사용중인 APP Key의 유효여부를 반환한다.
	 * 
	 * @return Tmap SDK를 사용하기 위한 APP Key 인증여부
	 */
	public static boolean checkAppKey() {
		// Two paths. If the authentication singleton already reports a passed check, its key is
		// adopted. Otherwise the stored values decide: false is returned unless the stored date is
		// today and the stored count parses to more than 20, in which case the singleton is marked
		// checked with the stored key. Any exception, including an unparsable count, ends in
		// false.
		boolean bValidApiKey = false;
		try {
			if (TmapAuthentication.getInstance(mContext.getApplicationContext()).isAuthCheck()) {
				isVerifyApiKey = true;
				mApiKey = TmapAuthentication.getInstance(mContext.getApplicationContext()).getAppKey();
				
			} else {
				
				if (mPreferences == null) {
					mPreferences = mContext.getSharedPreferences("APP_KEY", Context.MODE_PRIVATE);
				}
				String appKey = mPreferences.getString("appKey", "");
			
				String appKeyDate = mPreferences.getString("appKeyDate", "");
				String appKeyCount = mPreferences.getString("appKeyCount", "");
				// Today as yyyyMMdd text in the default time zone, compared as text with the
				// stored appKeyDate.
				String strCurDate = new SimpleDateFormat("yyyyMMdd").format(Long.valueOf(System.currentTimeMillis()));
			
				if (!appKeyDate.equals(strCurDate) || appKeyCount == null || appKeyCount.length() <= 0
						|| Integer.parseInt(appKeyCount) <= 20) {
					return bValidApiKey;
				}

				// Failures while setting the singleton are ignored here, so the method still
				// returns true once isVerifyApiKey is set.
				try {
					isVerifyApiKey = true;
					TmapAuthentication.getInstance(mContext.getApplicationContext()).setAuthCheck(true);
					TmapAuthentication.getInstance(mContext.getApplicationContext()).setAppKey(appKey);
					
				} catch (Exception e) { }
			}

			bValidApiKey = true;
			
		} catch (Exception e) {
			bValidApiKey = false;
		}
		
		return bValidApiKey;
	}
	
	/**
	 * check Authentication flag of sdk.
	 */
	protected static boolean isVerifyApiKey = false;

	/**
	 * application context
	 */
	private static Context mContext;

	/**
	 * share preference method for save app key
	 */
	private static SharedPreferences mPreferences;

	/**
	 * Guards the one-time setup in setInitMap.
	 */
	private static boolean mIsMapInit = false;

	/**
	 * Marks the app key as verified and stores it with today's usage count.
	 */
	public static void setAppKey() {

		try {
			TmapAuthentication.getInstance(mContext.getApplicationContext()).setAuthCheck(true);
			TmapAuthentication.getInstance(mContext.getApplicationContext()).setAppKey(mApiKey);

			if (mPreferences == null) {
				mPreferences = mContext.getSharedPreferences("APP_KEY", Context.MODE_PRIVATE);
			}
			
			/**
			 * 일자가 변경이 되면 세션 카운트 초기화
			 */
			String appKeyDate = mPreferences.getString("appKeyDate", "");
			String appKeyCount = mPreferences.getString("appKeyCount", "");
			String strCurDate = new SimpleDateFormat("yyyyMMdd").format(Long.valueOf(System.currentTimeMillis()));
			SharedPreferences.Editor editor = mPreferences.edit();
			
			// Example: a stored date of today with count "5" stores "6"; today with an empty count
			// stores "0"; any other stored date stores "1".
			if (appKeyDate.equals(strCurDate)) {
				int nAppKeyCount = 0;
				if (appKeyCount != null && appKeyCount.length() > 0) {
					nAppKeyCount = Integer.parseInt(appKeyCount) + 1;
				}
				
				editor.putString("appKey", mApiKey);
				editor.putString("appKeyDate", strCurDate);
				editor.putString("appKeyCount", String.valueOf(nAppKeyCount));
				
			} else {
				editor.putString("appKey", mApiKey);
				editor.putString("appKeyDate", strCurDate);
				editor.putString("appKeyCount", "1");
			}
			
			// commit writes the three values synchronously on the calling thread.
			editor.commit();
			
			isVerifyApiKey = true;
			
		} catch (Exception e) {
			isVerifyApiKey = true;
		}
		
	}

	/**
	 * gets properties from the properties file, or null if it cannot be read.
	 */
	private static Properties getProperties(Context context) {

		InputStream stream = null;
		try {
			// Reads properties/config.properties from the app's assets; the finally block closes
			// the stream on both success and failure.
			stream = context.getAssets().open("properties/config.properties");
			Properties properties = new Properties();
			properties.load(stream);
			return properties;

		} catch (IOException e) {
			Log.e("IOException occur", e.toString());
			return null;

		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					Log.e("IOException occur", e.toString());
				}
			}
		}
	}

	public static void setInitMap(Context context) {

		// The context is replaced on every call. The block below runs once for the life of the
		// class, because mIsMapInit is static and set before loading, so a failure part way
		// through is not retried.
		mContext = context;

		// 최초 한번만 호출이 필요하다.
		if (!mIsMapInit) {
			mIsMapInit = true;
			Properties prop = getProperties(context);

			String tileUrl = prop.getProperty("tileUrl");
			String restUrl = prop.getProperty("restUrl");
			String sdkType = prop.getProperty("sdkType");
			String version = prop.getProperty("version");
			
			TileSourceManager.setBaseUrl(tileUrl);
			TMapData.setBaseUrl(restUrl);
			mVersion = version;

			mPreferences = mContext.getSharedPreferences("APP_KEY",
					Context.MODE_PRIVATE);

			// Any other sdkType, including a missing one, counts as already verified, which also
			// makes the check below skip.
			if ("OP".equalsIgnoreCase(sdkType)) {
				MapUtils.mIsMapOp = true;
			} else if ("Pickat".equalsIgnoreCase(sdkType)) {
				MapUtils.mIsMapPickat = true;
			} else {
				MapUtils.isVerifyApiKey = true;
			}

			try {
				// For the two named types, a check the authentication singleton has already passed
				// is reused together with its key; an exception here leaves isVerifyApiKey
				// unchanged.
				if (!MapUtils.isVerifyApiKey && TmapAuthentication.getInstance(mContext.getApplicationContext()).isAuthCheck()) {
					MapUtils.isVerifyApiKey = true;					
					mApiKey = TmapAuthentication.getInstance(mContext.getApplicationContext()).getAppKey();
				}
			} catch (Exception e) {}
		}
	}
	
	/**
	 * Wraps a longitude into the range -180 to 180.
	 */
	public static double checkLongitude(double lon) {
		// Shifts by 360 until the value is within -180..180, so 190 becomes -170 and -190 becomes
		// 170; values exactly at the ends are kept.
		while (lon < -180 || lon > 180) {
			if (lon < 0) {
				lon += 360;
			} else {
				lon -= 360;
			}
		}
		return lon;
	}

	/**
	 * A null argument is ignored, and an IOException from close is swallowed.
	 */
	public static void closeStream(Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * Examples: 123456 gives "123 KM" by integer division, 12345 gives "12.3 KM", 2000 gives "2
	 * KM" because # drops a zero fraction, 1234 gives "1.23 KM", and 900 gives "900 M".
	 * MessageFormat uses the default locale for the decimal sign.
	 */
	public static String getFormattedDistance(int distance) {
		if (distance >= 100000){
			return (distance / 1000) + " KM";
		} else if (distance >= 10000){
			return MessageFormat.format("{0,number,#.#} KM",
					(float) distance / 1000);
		} else if (distance > 1500){
			return MessageFormat.format("{0,number,#.#} KM",
					(float) distance / 1000);
		} else if (distance > 900){
			return MessageFormat.format("{0,number,#.##} KM",
					(float) distance / 1000);
		} else {
			return distance + " M";
		}

	}

	/**
	 * Plain arithmetic mean of the latitudes and the longitudes; an empty collection gives null.
	 */
	public static TMapPoint getWeightCenter(Collection<TMapPoint> pts) {
		if (pts.isEmpty()) {	
			return null;
		}
		// 지점들의 합구하기
		double centerLatSum = 0;
		double centerLonSum = 0;
		for (TMapPoint pt: pts) {
			centerLonSum += pt.getLongitude();
			centerLatSum += pt.getLatitude();
		}
		return new TMapPoint(centerLatSum / pts.size(), centerLonSum / pts.size());
	}

}
