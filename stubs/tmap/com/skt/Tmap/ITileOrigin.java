// Stand-in for the Tmap SDK's ITileOrigin (com.skt.Tmap), which no registry serves: a map tile
// source, as TileSourceManager.TileOriginTemplate implements it.
package com.skt.Tmap;

public interface ITileOrigin {
	MapUtils getMapUtils();

	int getVIndexOrder();

	boolean isTileDownLoad();

	String getFileName();

	String getTileFormatData();

	int getMaximumZoom();

	int getMinimumZoom();

	void setMinimumZoom(int minZoom);

	int getTileSizeValue();

	int getBitDensityData();

	String getUrlLoadData(int xTile, int yTile, int zoom);
}
