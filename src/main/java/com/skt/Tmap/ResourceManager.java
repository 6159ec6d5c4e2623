/*
 * Keeps map tile bitmaps in a size-bounded in-memory LRU cache and also writes some of them as PNG
 * files under TILES_PATH_HD, whose names are tracked in nameInFS. getTileImageForMap is the entry
 * point. A cache hit returns the bitmap at once. On a miss it builds a TileLoadDownloadRequest,
 * which is either handed to the MapTileDownloader (from file or network) or, on the sync path,
 * decoded here from the URL. The constructor wipes both stores, so each instance starts empty.
 */
package com.skt.Tmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.skt.Tmap.MapTileDownloader.FlushedInputStream;
import com.skt.Tmap.MapTileDownloader.TileLoadDownloadRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

public class ResourceManager {

	public String PackageName = "";

	/**
	 * Directory of the disk tile store, set once in the constructor from mRoute and the package
	 * name.
	 */
	public String TILES_PATH_HD = null;
	/**
	 * Read only by the constructor's cache-size formula, so changing this or AddTileNum later does
	 * not resize the cache.
	 */
	public int MaxTileNum = 4;
	public int AddTileNum = 2;
	private String mRoute = "/data/data/";

	private static String baseUrl = null;

	private LruCacheSave<String, Bitmap> cacheOfImages = null;
	/**
	 * Names of tile files written into TILES_PATH_HD, oldest first. Every access synchronizes on
	 * this list, because insertImage writes it from a background thread.
	 */
	protected ArrayList<String> nameInFS = new ArrayList<String>();

	protected StringBuilder builder = new StringBuilder(40);

	public class Traffice{
		private Bitmap tileBitmap;
		private long nTime;
		
		public Traffice(Bitmap bitmap,long nTime)
		{
			tileBitmap = bitmap;
			this.nTime = nTime;
		}
		
		public Bitmap getTrafficeTile(){
			return tileBitmap;
		}
		public long getloadTime(){
			return nTime;
		}

	}

	public MapTileDownloader downloader;

	public ResourceManager(Context context, String packageName, MapTileDownloader d) {
		downloader = d;
		PackageName = packageName;
		TILES_PATH_HD = mRoute + PackageName + "/skttiles_hd";
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		int width = size.x;
		int height = size.y;
		int longside = width < height ? height : width;

		// Sizes the cache from the longer screen side in 1024-pixel steps. A 1080x1920 display
		// gives 2 horizontal and 2 vertical, temp = 4 * (2 + 2 + 1) = 20 and size_cache = 20 * 20
		// * 1024 = 409600.
		double horizontal_count = Math.ceil(longside / (double) 1024);
		double vertical_count = (int) horizontal_count;
		double temp = MaxTileNum * (horizontal_count + vertical_count + AddTileNum / 2.0);
		int size_cache = (int) ((temp * (temp * 1024)));
		cacheOfImages = new LruCacheSave<String, Bitmap>(size_cache) {
			@Override
			public int sizeOf(String key, Bitmap value) {
				// Each bitmap is measured as its byte count divided by 1024, so entry sizes are
				// counted in kilobytes.
				return value.getRowBytes() * value.getHeight() / 1024;
			}
		};
		// Clears the memory cache, deletes every file in the tile directory and empties nameInFS.
		deleteCacheTile();

	}

	/**
	 * Only starts a load and returns null on every path; the tile arrives later through the
	 * downloader. A name listed in nameInFS takes precedence and loads from the file. Otherwise a
	 * network request goes out only when the tile is not cached and the request has a URL.
	 */
	private Bitmap getRequestedImageTile(TileLoadDownloadRequest dr) {
		Bitmap bm = null;
		if (dr.tileId == null)
			return bm;
		if(hasNameInFS(dr.tileId)){
			dr.filepath = TILES_PATH_HD +"/"+ dr.tileId;
			downloader.requestToFileDownload(dr);
		}
		else if (cacheOfImages.getCache(dr.tileId) == null) {
			if(dr.url != null)
				downloader.downloadRequest(dr);
		}
		return bm;
	}

	/**
	 * Same routing as getRequestedImageTile, except that a network tile is fetched and decoded on
	 * the calling thread and returned. A file-backed tile is still handed to the downloader, and
	 * null is returned.
	 */
	private Bitmap getRequestedImageTileSync(TileLoadDownloadRequest dr)
	{
			Bitmap bm = null;
			if (dr.tileId == null)
				return bm;
			if(hasNameInFS(dr.tileId)){
				dr.filepath = TILES_PATH_HD +"/"+ dr.tileId;
				downloader.requestToFileDownload(dr);
			}
			else if (cacheOfImages.getCache(dr.tileId) == null) {
				if(dr.url != null)
				{
					// An IOException or SecurityException while opening or decoding leaves bm
					// null.
					try {
						InputStream stream = null;
						stream = FirebasePerfUrlConnection.openStream(new URL(dr.url));

						BitmapFactory.Options options = new BitmapFactory.Options();
						options.inPreferredConfig = Bitmap.Config.ARGB_8888;
						bm = BitmapFactory.decodeStream(new FlushedInputStream(stream),	null, options);
						if (stream != null) 
							MapUtils.closeStream(stream);
					} catch (IOException e) {
					}
					catch(java.lang.SecurityException e){}
				}
			}
		return bm;
	}

	private boolean hasNameInFS(String name) {
		synchronized (nameInFS) {
			return nameInFS.contains(name);
		}
	}

	/**
	 * Builds ids of the form zoom_x_y plus the origin's format suffix, or ".jpg" without an
	 * origin. For example, zoom 15, x 27950, y 12700 and no origin give "15_27950_12700.jpg".
	 */
	public synchronized String calculateTileId(ITileOrigin origin, int x, int y, int zoom) {
		builder.setLength(0);
		builder.append(zoom).append('_').append(x).append('_').append(y).append(origin == null ? ".jpg" : origin.getTileFormatData());
		return builder.toString();
	}

	public void deleteCacheTile(){
		removeTileImageFromCache();
		File dir = new File(TILES_PATH_HD);
		if (dir.isDirectory() && (dir.listFiles() != null) && (dir.listFiles().length > 0)) {
			File[] nCreateDirFiles = dir.listFiles();
			int nLength = nCreateDirFiles.length;
			for (int i = 0; i < nLength; ++i) {
				File file = nCreateDirFiles[i];
				file.delete();
			}
		}
		synchronized (nameInFS) { nameInFS.clear(); }
	}
	
	public Bitmap getTileImageForMap(String tileId, ITileOrigin origin, int x, int y, int zoom, boolean fromNetwork, boolean autoRescaling, boolean async){
		return getTileImageForMap(tileId, origin, x, y, zoom, fromNetwork, autoRescaling, async, false);
	}

	/**
	 * Passing autoRescaling false routes a miss to the asynchronous loader, so a miss returns
	 * null.
	 */
	public Bitmap getTileImageForMapAsync(String tileId, ITileOrigin origin, int x, int y, int zoom, boolean fromNetwork) {
		return getTileImageForMap(tileId, origin, x, y, zoom, fromNetwork, false, true);
	}
	/**
	 * Passing autoRescaling true routes a miss to getRequestedImageTileSync, which can decode and
	 * return the network tile directly.
	 */
	public Bitmap getTileImageForMapSync(String tileId, ITileOrigin origin, int x, int y, int zoom, boolean fromNetwork)
	{
		return getTileImageForMap(tileId, origin, x, y, zoom, fromNetwork, true, true);
	}

	/**
	 * Any exception from the cache lookup is reported as a miss (null).
	 */
	public Bitmap getTileImageFromCache(String tileId) {
		try {
			return cacheOfImages.getCache(tileId);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Writes the bitmap as a PNG into the tile directory on a new thread and returns at once. The
	 * name is added to nameInFS only after the write and close succeed, and a name already listed
	 * is not rewritten.
	 */
	public void insertImage(final String imagename, final Bitmap imagebit){

		new Thread() {
			public void run() {
				synchronized (nameInFS) {
					try{
						// Once more than 30 names are listed, the ten oldest are dropped. With 31
						// names the list shrinks to 21 before the new one is added, making 22.
						if(nameInFS.size() > 30){
							int count = 0;
							while(count <10){
								new File(TILES_PATH_HD +"/"+ nameInFS.get(0)).delete();
								// Each removal shifts the list, so the oldest name is always at
								// index 0; the loop deletes the ten oldest files and drops
								// those ten names.
								nameInFS.remove(0);
								count++;
							}
						}
					}catch(Exception e){}
					if (!nameInFS.contains(imagename)) {
						try{
							FileOutputStream out = new FileOutputStream(TILES_PATH_HD +"/" + imagename);
							imagebit.compress(Bitmap.CompressFormat.PNG, 60, out);
							out.close();
							nameInFS.add(imagename);
						}catch(RuntimeException e){
							throw e;
						}catch(Exception e){
						}
					}
				}
			}
		}.start();
	}


	public void removeTileImageFromCache() {
		if (cacheOfImages.getSize() > 0)
			cacheOfImages.allEvict();
	}

	/**
	 * Empties nameInFS and deletes the directory's files. It then creates the directory if it is
	 * absent, or else lists whatever files survived deletion, so nameInFS matches what is on disk.
	 */
	public void resetNameInFS(int MaxCount) {
		synchronized (nameInFS) { nameInFS.clear(); }
		File dir = new File(TILES_PATH_HD);
		if (dir.isDirectory() && (dir.listFiles() != null) && (dir.listFiles().length > 0)) {
			File[] nCreateDirFiles = dir.listFiles();
			int nLength = nCreateDirFiles.length;
			for (int i = 0; i < nLength; ++i) {
				File file = nCreateDirFiles[i];
				file.delete();
			}
		}
		File dir2 = new File(TILES_PATH_HD);
		if (!dir2.isDirectory()) {
			dir2.mkdirs();
		} else {
			if (dir2.listFiles() != null) {
				if (dir2.listFiles().length > 0) {
					File[] nCreateDirFiles = dir2.listFiles();
					int fCount = nCreateDirFiles.length;
					for (int i = 0; i < fCount; ++i) {
						File file = nCreateDirFiles[i];
						synchronized (nameInFS) { nameInFS.add(file.getName()); }
					}
				}
			}
		}
	}

	public void setTileImageFromCache(String tileId, Bitmap bmp) {

		// Before inserting, removes the first keys from the map's key iterator until at most
		// MapUtils.nTileCacheLimit entries remain; with a limit of 50 and 53 entries, three are
		// removed. The trim runs before the put, so the map can end one entry above the limit.
		if (cacheOfImages.linkedHashMap().entrySet().size() > MapUtils.nTileCacheLimit) {
			int nRemoveNum = cacheOfImages.linkedHashMap().entrySet().size() - MapUtils.nTileCacheLimit;
			Iterator<String> data = cacheOfImages.linkedHashMap().keySet().iterator();
			while (nRemoveNum > 0) {
				if (data.hasNext())
					cacheOfImages.remove(data.next());
				nRemoveNum--;
			}
		}

		try {
			synchronized (cacheOfImages) {
				// An existing bitmap for the id is kept; the new one is stored only when the id is
				// absent.
				if (cacheOfImages.getCache(tileId) == null) {
					cacheOfImages.putCache(tileId, bmp);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Synchronized on this instance, like calculateTileId, so lookups and request building run one
	 * at a time. A null tileId is computed from origin, x, y and zoom.
	 */
	public synchronized Bitmap getTileImageForMap(String tileId, ITileOrigin origin, int x, int y, int zoom,
												  boolean fromNetwork, boolean autoRescaling, boolean async
			, boolean isSetTrafficeTimeInterval

	) {
		String tmpTileId = tileId;
		String tmpUrl= "";

		if(tileId == null){
			tmpTileId = calculateTileId(origin, x, y, zoom);
		}

		if (cacheOfImages.getCache(tmpTileId) == null) {
			// Without fromNetwork the request has a null URL, so only a tile already listed in
			// nameInFS can be loaded.
			if(fromNetwork){
				tmpUrl = origin.getUrlLoadData(x, y, zoom);
			}else{
				tmpUrl = null;
			}

			TileLoadDownloadRequest dr = downloader.new TileLoadDownloadRequest(
					null,
					tmpUrl,
					null,
					tmpTileId,
					origin,
					x,
					y,
					zoom,
					0);
			if(autoRescaling)
				return getRequestedImageTileSync(dr);
			else
				return getRequestedImageTile(dr);
		} else {
			return cacheOfImages.getCache(tmpTileId);
		}
	}

	/**
	 * Static, so the value is shared by every instance.
	 */
	public static void setBaseUrl(String url) {
		baseUrl = url;
	}
}
