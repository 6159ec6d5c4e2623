/*
 * Builds tile-origin descriptions for map layers. Each static factory joins the shared baseUrl
 * with a path holding {0}/{1}/{2} slots. TileOriginTemplate stores that template with zoom range,
 * tile size and related settings, and fills the slots with zoom, x and y when a tile URL is
 * requested. setBaseUrl must be called before any factory, because the factories read baseUrl when
 * called; before that it is null and the URL begins with the text "null". Templates compare and
 * hash by name only.
 */
package com.skt.Tmap;

import java.io.File;
import java.text.MessageFormat;

public class TileSourceManager {
	
	/**
	 * Static and shared by every factory; a later setBaseUrl affects only templates built
	 * afterwards.
	 */
	private static String baseUrl ;
	
	public static TileOriginTemplate getCNTileSource(){
		// Arguments in order: name, URL template, extension, max zoom 19, min zoom 3, tile size
		// 512, bit density 8, average size 18000.
		return new TileOriginTemplate("Tmap", baseUrl + "1.0.0/topCnBase/{0}/{1}/{2}.png", ".png", 19, 3, 512, 8 , 18000);
     }
	
	public static TileOriginTemplate getCONTileSource(){
		return new TileOriginTemplate("Tmap", baseUrl + "1.0.0/topKoContrast/{0}/{1}/{2}.png", ".png", 19, 3, 512, 8 , 18000);
     }
	
	public static TileOriginTemplate getENGTileSource(){
		return new TileOriginTemplate("Tmap", baseUrl + "1.0.0/topEnBase/{0}/{1}/{2}.png", ".png", 19, 3, 512, 8 , 18000);
	}
	
	public static TileOriginTemplate getHDTileSource(){
		return new TileOriginTemplate("Tmap", baseUrl + "1.0.0/hd_tile/{0}/{1}/{2}.png", ".png", 19, 3, 512, 8 , 18000);
     }
	
	public static TileOriginTemplate getNomalTileSource(){
		// The one factory here with a 256 tile size; its other settings match the 512 sources.
		return new TileOriginTemplate("Tmap", baseUrl + "1.0.0/topKoBaseSD/{0}/{1}/{2}.png", ".png", 19, 3, 256, 8 , 18000);
     }
	
	public static void setBaseUrl(String url){
		// For "base" this stores "base/tms/", giving the CN source the template
		// "base/tms/1.0.0/topCnBase/{0}/{1}/{2}.png".
		baseUrl = url + "/tms/";
	}
	
	public static class TileOriginTemplate implements ITileOrigin {

		protected int mVIndexOrder = 0;
	    private String mName = "";
	    protected String mUrlToLoad= "";
	    private boolean mBaseMapEnable = false;
	    private int mBitDensity = 0;
	    private int mAvgSize = 0;
	    protected MapUtils mMapUtils = null;
	    private int mMaxZoom;
		private int mMinZoom;
		protected int mTileSize;
		protected String mExt = "";
	      	    
	    public TileOriginTemplate(File tileFolderForName, String tileDirectoryName, String urlToLoad){
	        // The extension is taken from the first tile file found under the folder, or ".jpg" if
	        // none is found.
	        this(tileDirectoryName, urlToLoad, ExtDetermine(tileFolderForName, ".jpg"), 18, 1, 512, 16, 20000);
	    }
	    
	    private static String ExtDetermine(File folder, String defPermissions){
	    	// Returns the extension findTile found, or the second argument when it found none.
	    	String permission = findTile(folder);
	    	if(permission != null){
	    		return permission;
	    	}
	    	return defPermissions;
	    }
	    
	    /**
	     * Searches depth first and stops at the first match; a file "12.png.tile" yields ".png". A
	     * ".tile" file whose remaining name has no dot is skipped, and null is returned when dir
	     * is not a directory or nothing matches.
	     */
	    private static String findTile(File dir){
	    	if(dir.isDirectory()){
	    		for(File f : dir.listFiles()){
	    			if (f.isDirectory()){
	    				String res = findTile(f);
	    				if(res != null){
	    					return res;
	    				}
	    			} else {
	    				String name = f.getName();
	    				
	    				if(name.endsWith(".tile")){
	    					name = name.substring(0, name.length() - ".tile".length());
	    					int lastDot = name.lastIndexOf(".");
	    					if(lastDot != -1){
	    						return name.substring(lastDot, name.length());
	    					}
	    				}
	    			}
	    		}
	    	}
	    	return null;
	    }
	    
	    public TileOriginTemplate(String tileDirectoryName, String urlToLoad)
	    {
	        this(tileDirectoryName, urlToLoad,  ".jpg", 18, 1, 512, 16, 20000);
	    }
	    
	    
	    public TileOriginTemplate(String tileDirectoryName, String urlToLoad, String ext, int maxZoom, int minZoom, int tileSize, int bitDensity, int avgSize)
	    {
	        // Defaults vIndexOrder to 0, which becomes 1 below, and enables the base map.
	        this(tileDirectoryName, urlToLoad,  ext, maxZoom, minZoom, tileSize, bitDensity, avgSize,0, true);
	    }
	    
	    public TileOriginTemplate(String tileDirectoryName, String urlToLoad, String ext, int maxZoom, int minZoom, int tileSize, int bitDensity,  int avgSize, int vIndexOrder, boolean baseMapEnable)
	    {
	        this.mMaxZoom = maxZoom;
	        this.mTileSize = tileSize;
	        this.mMinZoom = minZoom;
	        // Only 0 maps to 1; any other value, positive or negative, maps to -1.
	        this.mVIndexOrder = (vIndexOrder == 0?1:-1);
	        this.mUrlToLoad = urlToLoad;
	        this.mBaseMapEnable = baseMapEnable;
	        this.mExt = ext;
	        this.mAvgSize = avgSize;
	        mMapUtils = new MapUtils();
	        this.mName = tileDirectoryName;
	        this.mBitDensity = bitDensity;
	    }
	    
	    
	    public boolean getBaseMapEnable() {
			return this.mBaseMapEnable;
		}
	    
		@Override
	    public MapUtils getMapUtils() {
	    	return mMapUtils;
	    }
	    
		@Override
	    public int getVIndexOrder() {
	    	return mVIndexOrder;
	    }
	    
		@Override
	    public boolean isTileDownLoad() {
	    	// True whenever a URL template exists; getUrlLoadData returns null in the other case.
	    	return mUrlToLoad != null;
	    }
	    
		public String getUrlTemplate() {
	    	return mUrlToLoad;
	    }
	    
		@Override
	    public String getFileName()
	    {
	    	return mName;
	    }
	    
		@Override
	    public String getTileFormatData()
	    {
	        return mExt;
	    }
	    
		@Override
	    public int getMaximumZoom()
	    {
	        return mMaxZoom;
	    }
	    
		@Override
	    public int getMinimumZoom()
	    {
	    	return mMinZoom;
	    }
	    
		@Override
	    public int getTileSizeValue()
	    {
	        return mTileSize;
	    }
		
		@Override
		public int getBitDensityData(){
			return mBitDensity;
		}
		public int getAverageSize(){
			return mAvgSize;
		}
		
		@Override
		public void setMinimumZoom(int minZoom) {
			// The only setting that can change after construction.
			mMinZoom = minZoom;
			
		}
	    
		@Override
	    public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + ((mName == null) ? 0 : mName.hashCode());
			return result;
		}
		
		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			// Requires the exact same class, so a subclass instance never equals a
			// TileOriginTemplate with the same name.
			if (getClass() != obj.getClass()) {
				return false;
			}
			// Two templates with the same name are equal even if their URLs, zooms or sizes
			// differ.
			TileOriginTemplate other = (TileOriginTemplate) obj;
			if (mName == null) {
				if (other.mName != null) {
					return false;
				}
			} else if (!mName.equals(other.mName)) {
				return false;
			}

			return true;
	    }

		@Override
		public String getUrlLoadData(int xTile, int yTile, int zoom) {
			if(mUrlToLoad == null){
				return null;
			}
			// The ints are turned into strings first so MessageFormat inserts them as plain text
			// instead of locale-formatted numbers with grouping separators; zoom 15, x 1234, y 567
			// fill {0}/{1}/{2} as 15/1234/567.
			return  MessageFormat.format(mUrlToLoad,""+zoom,""+xTile,""+yTile);
		}
		
    }
}
