/*
 * Draws a tiled map onto an Android Canvas, either straight from the tile cache or from prebuilt
 * "tile board" bitmaps that hold several tiles around a centre. draw() picks the path: the board
 * path blits part of the board whose zoom matches the request, while the tile path draws each
 * visible tile and starts a MakeTileCacheThread to prefetch tiles around the stored position.
 * Boards are built off the UI thread by MakeTileBoardThread through makeMapTileBoard and stored in
 * the current, up (zoom - 1), down (zoom + 1) or far slots. Tiles that are missing are requested
 * from the resource manager and their names are kept in mlist. tileDownloaded_Reload caches each
 * finished download, clears it from mlist and posts a redraw. setMap and setScreenSize must run
 * before drawing, because draw dereferences mapUtils and sizes everything from the screen size.
 */
package com.skt.Tmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Date;

/**
 * Keeps the map centre, the zoom, the prepared boards and the pending-tile list, which the drawing
 * methods, the worker threads and the download callback all share.
 */
public class TMapRenderer {
    /**
     * Tile type codes for TileType. The shown code only tests for TILETYPE_EXTENSIONTILE, which
     * switches to 256-pixel source tiles, a 4x4 placeholder pattern and a halved AddTileNum; every
     * other value uses 512 pixels and an 8x8 pattern.
     */
    public static final int TILETYPE_CHINATILE = 4;

    public static final int TILETYPE_ENGLISHTILE = 3;

    public static final int TILETYPE_EXTENSIONTILE = 1;

    public static final int TILETYPE_HDTILE = 2;

    public static final int TILETYPE_HIGHCONTRASTTILE = 5;

    public static final int TILETYPE_NORMALTILE = 0;
    /**
     * Static, so shared by every renderer. drawFromBuffer and drawFromTileSrc set it to true right
     * after saving the canvas and before rotating it.
     */
    public static boolean m_bCanvasSave = false;

    /**
     * Static buffering level, shared by all instances. Below 3, boards and prefetch cover only the
     * centre tile. At 3, the current zoom is prefetched with a margin. At 4, zoom - 1 is also
     * prefetched, and each board build adds boards at zoom - 1, zoom + 1 and zoom - 4.
     */
    private static int m_nBufferStep = 1;

    private Context mContext = null;
    private TMapView mTMapView = null;
    private MapTileDownloader mMapTileDownloader = null;
    private ResourceManager mResourceManager = null;
    public MapUtils mapUtils = null;
    private ITileOrigin map = null;
    /**
     * Names of tiles that were requested but not yet obtained. Entries are added when a load
     * returns null and removed when a download arrives with data. Every access is synchronized on
     * the list, because worker threads and download callbacks use it as well as the drawing code.
     */
    private ArrayList<String> mlist = new ArrayList<String>();
    /**
     * True selects direct tile drawing in draw(). When it is false, draw uses the boards and
     * setMapPosition rebuilds them.
     */
    private boolean drawOnlyTileSrc = true;

    /**
     * Number of placeholder cells per tile side. drawEmptyTile recomputes it on every call, so
     * values assigned here or elsewhere do not last.
     */
    protected int emptyTileDivisor = 8;

    /**
     * True until setTMapBackgroundColor is called. While true, missing tiles show the empty.png
     * pattern; after that they are filled with a plain colour.
     */
    private boolean isBackgroundImage;

    public int TileType = TMapRenderer.TILETYPE_HDTILE;

    /**
     * Only read by tileDownloaded_Reload. A nonzero value makes finished downloads skip the mlist
     * cleanup and insertImage.
     */
    protected float rotate = 0;

    private double longitude = 126.985022;

    /**
     * Last zoom used for drawing. draw() and setMapPosition update it, and download callbacks
     * compare it with the request zoom to decide whether to redraw.
     */
    protected int zoom = 15;
    private double latitude = 37.566474;

    private MapTileBoardInfo mCurrentMapTileBoard = null;
    private MapTileBoardInfo mNextMapTileBoard = null;
    /**
     * upTileBoard is built one zoom level lower and downTileBoard one level higher than the
     * current board. MakeTileBoardThread routes a result to a slot by its target value.
     */
    private MapTileBoardInfo upTileBoard = null;
    private MapTileBoardInfo downTileBoard = null;

    /**
     * Boards built at zoom - 4. MakeTileBoardThread removes the oldest entry when the list holds
     * more than five, so the list never exceeds six boards.
     */
    private ArrayList<MapTileBoardInfo> farTileBoardArray = new ArrayList<TMapRenderer.MapTileBoardInfo>();
    /**
     * zoomChanged moves displaced up or down boards here.
     */
    private ArrayList<MapTileBoardInfo> thrashTileBoardArray = new ArrayList<TMapRenderer.MapTileBoardInfo>();
    private MakeTileBoardThread makeTileBoardThread = null;
    private MakeTileCacheThread makeTileCacheThread = null;

    private Paint paintBGFill = null;
    private Paint paintBlackFill = null;
    private Paint paintCenter = null;
    /**
     * Bitmap filtering smooths tiles and boards when they are drawn at a size other than their
     * source size.
     */
    private Paint paintBitmap = null;

    private int screenWidth = 0;
    private int screenHeight = 0;
    private Bitmap EmptyBitmap = null;
    /**
     * setCallback dereferences mapTileDownloader and loadBitmap dereferences view, so both must be
     * non-null or construction throws a NullPointerException.
     */
    public TMapRenderer(Context context, TMapView view, MapTileDownloader mapTileDownloader, ResourceManager resMan) {
        mContext = context;
        mTMapView = view;
        mMapTileDownloader = mapTileDownloader;
        mResourceManager = resMan;
        isBackgroundImage = true;
        paintBGFill = new Paint();
        paintBGFill.setStyle(Paint.Style.FILL);
        paintBGFill.setAntiAlias(true);
        paintBGFill.setColor(Color.WHITE);

        paintBlackFill = new Paint();
        paintBlackFill.setColor(Color.BLACK);
        paintBlackFill.setStyle(Paint.Style.FILL);
        paintBlackFill.setAntiAlias(true);

        paintCenter = new Paint();
        paintCenter.setStyle(Paint.Style.STROKE);
        paintCenter.setColor(Color.rgb(60, 60, 60));
        paintCenter.setStrokeWidth(2.0f);
        paintCenter.setAntiAlias(true);

        paintBitmap = new Paint();
        paintBitmap.setFilterBitmap(true);
        setCallback();
        EmptyBitmap = mTMapView.loadBitmap("empty.png", true);
    }

    /**
     * Finds a tile board whose map area fully contains the given rectangle.
     *
     * @param rt
     * @return the covering board, or null
     */
    private MapTileBoardInfo findAllBoundsCoveredBoard(RectF rt) {
        // upTileBoard, being one zoom level lower, is tried first. After that the far boards are
        // tried in insertion order, and the first one that covers the rectangle wins.
        MapTileBoardInfo retInfo = null;
        if (upTileBoard != null) {
            if (contains(upTileBoard.mapPointRect, rt)) {
                retInfo = upTileBoard;
            }
        }
        if (retInfo == null) {
            for (int ii = 0; ii < farTileBoardArray.size(); ii++) {
                MapTileBoardInfo info = farTileBoardArray.get(ii);
                if (contains(info.mapPointRect, rt)) {
                    retInfo = farTileBoardArray.get(ii);
                    break;
                }
            }
        }

        return retInfo;
    }

    private void invalidate() {
        mTMapView.postInvalidate();
    }

    private MapTileBoardInfo popFromThrash(double latitude, double longitude, int zoom) {
        return null;
    }

    /**
     * Requires mCurrentMapTileBoard to be non-null. When zooming in with a ready down board, the
     * boards shift one slot: current becomes up, down becomes current, and the old up board goes
     * to the thrash list. Without a ready board, a builder starts with target 1 or -1 so that its
     * result lands in downTileBoard or upTileBoard. Zooming out mirrors this.
     */
    private void zoomChanged() {

        if (mCurrentMapTileBoard.zoom < zoom) {
            if (downTileBoard != null) {
                if (upTileBoard != null) {
                    thrashTileBoardArray.add(upTileBoard);
                }
                upTileBoard = mCurrentMapTileBoard;
                mCurrentMapTileBoard = downTileBoard;
                downTileBoard = popFromThrash(latitude, longitude, (int) mCurrentMapTileBoard.zoom + 1);
            } else {
                MapTileBoardInfo board = new MapTileBoardInfo();
                board.target = 1;
                makeTileBoardThread = new MakeTileBoardThread(this, board, latitude, longitude, zoom + 1);
                makeTileBoardThread.start();
            }
        } else {
            if (upTileBoard != null) {
                if (downTileBoard != null) {
                    thrashTileBoardArray.add(downTileBoard);
                }
                downTileBoard = mCurrentMapTileBoard;
                mCurrentMapTileBoard = upTileBoard;
                upTileBoard = popFromThrash(latitude, longitude, (int) mCurrentMapTileBoard.zoom - 1);
            } else {
                MapTileBoardInfo board = new MapTileBoardInfo();
                board.target = -1;
                makeTileBoardThread = new MakeTileBoardThread(this, board, latitude, longitude, zoom - 1);
                makeTileBoardThread.start();
            }
        }
    }




    /**
     * Inclusive containment for map rectangles whose top latitude is numerically above the bottom,
     * so the vertical test is inverted compared with screen rectangles. Example: a board with top
     * 37.60 and bottom 37.50 contains a screen area with top 37.58 and bottom 37.52.
     */
    public boolean contains(RectF rect,RectF minRect)
    {
        if (rect.left <= minRect.left && rect.right >= minRect.right && rect.bottom <= minRect.bottom && rect.top >= minRect.top)
            return true;
        return false;
    }

    /**
     * Per-frame drawing request from the view. zoomType 0 limits direct drawing to the tiles near
     * the centre, -1 lets the higher-zoom fallback draw a placeholder, and initialMultiTouchZoom
     * chooses which neighbouring zoom serves as a fallback.
     */
    public static class DrawParams {
        public boolean isZooming;
        public double longitude;
        public double latitude;
        public int zoom;

        public float centerPointX;
        public float centerPointY;

        public float tileSize;

        public float rotate;
        public int srcTileSize;

        public int zoomType;
        public boolean slide;
        public float initialMultiTouchZoom;
        public int moveZoomLevel;
    }

    /**
     * Pairs a bitmap with its screen position. drawFromTileSrc creates one when drawParams.slide
     * is set.
     */
    public class Tile
    {
        public Bitmap bt = null;
        public float x=0;
        public float y=0;
        public Tile (Bitmap bt, float x ,float y)
        {
            this.bt = bt;
            this.x=x;
            this.y=y;
        }
    }


    /**
     * Returns the visible map area as longitude left/right and latitude top/bottom. The area is
     * worked out from the stored centre fields rather than drawParams.longitude and
     * drawParams.latitude.
     */
    public RectF draw(Canvas canvas, TMapRenderer.DrawParams drawParams) {

        canvas.drawColor(Color.rgb(236,235,233));
        float longitudeTileNumber = (float) mapUtils.getTileNumberX(drawParams.zoom, longitude, latitude);
        float latitudeTileNumber = (float) mapUtils.getTileNumberY(drawParams.zoom, longitude, latitude);
        float centerPointX = drawParams.centerPointX;
        float centerPointY = drawParams.centerPointY;
        Rect rect = new Rect();
        rect.set(0, 0, screenWidth, screenHeight);
        RectF rt = new RectF();
        // The view fills rt with the screen bounds expressed in fractional tile coordinates at the
        // requested zoom.
        mTMapView.calculateTileRectangle(rect, centerPointX, centerPointY, longitudeTileNumber ,latitudeTileNumber, rt);

        RectF mapRect = new RectF();

        mapRect.top = (float) mapUtils.getLatitudeTile(drawParams.zoom, rt.left, rt.top);
        mapRect.left = (float) mapUtils.getLongitudeFromTile(drawParams.zoom, rt.left, rt.top);
        mapRect.bottom = (float) mapUtils.getLatitudeTile(drawParams.zoom, rt.right, rt.bottom);
        mapRect.right = (float) mapUtils.getLongitudeFromTile(drawParams.zoom, rt.right, rt.bottom);

        // Use a prepared tile board when one exists, otherwise draw straight from the tile source.
        if (!drawOnlyTileSrc && mCurrentMapTileBoard != null) {
            MapTileBoardInfo currTileBoard = mCurrentMapTileBoard;
            // If the request has zoomed in past the current board, the higher-zoom down board is
            // drawn; if it has zoomed out, the up board is drawn. Either way the current board is
            // kept when that neighbour does not exist yet.
            if (mCurrentMapTileBoard.zoom < drawParams.zoom) {
                if (downTileBoard != null) {
                    currTileBoard = downTileBoard;
                }
            } else if (mCurrentMapTileBoard.zoom > drawParams.zoom) {
                if (upTileBoard != null) {
                    currTileBoard = upTileBoard;
                }
            }

            // When the current board does not cover the screen, draw a covering board underneath first.
            if (!contains(currTileBoard.mapPointRect, mapRect)) {
                MapTileBoardInfo allBoundTileBoard = findAllBoundsCoveredBoard(mapRect);
                if (allBoundTileBoard != null) {
                    drawFromBuffer(canvas, drawParams, allBoundTileBoard);
                }
            }
            drawFromBuffer(canvas, drawParams, currTileBoard);
        } else {
            // Each frame stops the previous prefetch thread before starting a new one. stop only
            // raises a flag that makeMapTileCache checks between tiles.
            drawFromTileSrc(canvas, drawParams);

            if (makeTileCacheThread != null) {
                makeTileCacheThread.stop();
            }
            // this.zoom is still the previous frame's zoom here, because it is only updated from
            // drawParams below.
            makeTileCacheThread = new MakeTileCacheThread(latitude, longitude, zoom);
            makeTileCacheThread.start();
        }

        this.zoom = drawParams.zoom;
        return mapRect;
    }

    /**
     * With the background pattern on and a 512-pixel tile, the divisor of 8 gives 64 cells of 64
     * pixels each. Each cell is filled and then overlaid with EmptyBitmap at its natural size.
     * bEdge is not read.
     */
    public void drawEmptyTile(Canvas canvas, float left, float top, float tileSize, boolean bEdge) {
        if (TileType == TMapRenderer.TILETYPE_EXTENSIONTILE)
            emptyTileDivisor = 4;
        else
            emptyTileDivisor = 8;
        if (!isBackgroundImage) {
            canvas.drawRect(left, top, left + tileSize, top + tileSize, paintBGFill);
        } else {
            float _size = tileSize / emptyTileDivisor;
            for (int i = 0; i < emptyTileDivisor; i++) {
                for (int j = 0; j < emptyTileDivisor; j++) {
                    float x = left + i * _size;
                    float y = top + j * _size;
                    canvas.drawRect(x, y, x + _size, y + _size, paintBGFill);
                    canvas.drawBitmap(EmptyBitmap, x, y, null);
                }
            }
        }
    }

    /**
     * Draws the visible part of a prepared tile board onto the screen.
     */
    public void drawFromBuffer(Canvas canvas, DrawParams drawParams, MapTileBoardInfo tileBoard) {
        // Does nothing if the board, its bitmap or the canvas is null. Tile numbers are computed
        // with this.zoom, which draw() updates only after drawing, rather than drawParams.zoom.
        if (tileBoard != null) {
            if (tileBoard.bitmap != null) {
                if (canvas != null) {
                    float tileX, tileY;
                    double longitude = drawParams.longitude;
                    double latitude = drawParams.latitude;
                    float zoom = this.zoom;
                    tileX = (float) mapUtils.getTileNumberX(zoom, longitude, latitude);
                    tileY = (float) mapUtils.getTileNumberY(zoom, longitude, latitude);
                    float centerPointX = drawParams.centerPointX;
                    float centerPointY = drawParams.centerPointY;
                    Rect screenRect = new Rect();

                    screenRect.set(0, 0, screenWidth, screenHeight);

                    canvas.save();
                    m_bCanvasSave = true;
                    float curRotate = drawParams.rotate;
                    // Rotating around the screen centre makes the board turn with the map heading.
                    // The save state is left open for the caller.
                    canvas.rotate(curRotate, centerPointX, centerPointY);

                    RectF rtEx = new RectF();
                    mTMapView.calculateTileRectangle(screenRect, centerPointX, centerPointY, tileX ,tileY, rtEx);

                    RectF tileMinMaxRect = new RectF();
                    Rect rtSrc = new Rect();
                    rtSrc.set(0, 0, screenWidth, screenHeight);
                    Rect rtDest = new Rect();
                    rtDest.set(0, 0, screenWidth, screenHeight);

                    tileMinMaxRect.top = (float) mapUtils.getLatitudeTile(zoom, rtEx.left, rtEx.top);
                    tileMinMaxRect.left = (float) mapUtils.getLongitudeFromTile(zoom, rtEx.left, rtEx.top);
                    tileMinMaxRect.bottom = (float) mapUtils.getLatitudeTile(zoom, rtEx.right, rtEx.bottom);
                    tileMinMaxRect.right = (float) mapUtils.getLongitudeFromTile(zoom, rtEx.right, rtEx.bottom);

                    // Maps screen longitudes and latitudes linearly onto board pixels. Example: a
                    // 1536-pixel board spanning longitudes 126.90 to 126.93, with the screen's
                    // left edge at 126.91, gives 1536 * 0.01 / 0.03 = 512. For rows, height() is
                    // negative because top is north, so the negation gives a positive span.
                    rtSrc.left = (int) (tileBoard.width * (tileMinMaxRect.left - tileBoard.mapPointRect.left) / tileBoard.mapPointRect.width());
                    rtSrc.top = (int) (tileBoard.height * ((tileBoard.mapPointRect.top) - tileMinMaxRect.top) / -tileBoard.mapPointRect.height());
                    rtSrc.right = (int) (tileBoard.width * (tileMinMaxRect.right - tileBoard.mapPointRect.left) / tileBoard.mapPointRect.width());
                    rtSrc.bottom = (int) (tileBoard.height * ((tileBoard.mapPointRect.top) - tileMinMaxRect.bottom) / -tileBoard.mapPointRect.height());

                    // Clip the source to the board and shrink the destination accordingly.
                    if (rtSrc.left < 0) {
                        // Where the screen reaches past the board's left edge, that strip of the
                        // screen is left uncovered. Example: source -200..880 onto a destination
                        // 1080 wide has a scale of 1, so the destination starts at 200 and the
                        // source at 0. Each later edge recomputes the widths, so the scale is
                        // kept.
                        rtDest.left = (int) ((rtDest.width() / (float) rtSrc.width()) * Math.abs(rtSrc.left));
                        rtSrc.left = 0;
                    }

                    if (rtSrc.top < 0) {
                        rtDest.top = (int) ((rtDest.height() / (float) rtSrc.height()) * Math.abs(rtSrc.top));
                        rtSrc.top = 0;
                    }

                    if (rtSrc.right > tileBoard.width) {
                        rtDest.right = screenWidth - (int) ((rtDest.width() / (float) rtSrc.width()) * (rtSrc.right - tileBoard.width));
                        rtSrc.right = tileBoard.width;
                    }
                    if (rtSrc.bottom > tileBoard.height) {
                        rtDest.bottom = screenHeight - (int) ((rtDest.height() / (float) rtSrc.height()) * (rtSrc.bottom - tileBoard.height));
                        rtSrc.bottom = tileBoard.height;
                    }

                    canvas.drawBitmap(tileBoard.bitmap, rtSrc, rtDest, paintBitmap);

                }
            }
        }
    }

    /**
     * Draws the visible tiles directly from the tile cache and requests missing ones.
     *
     * @param canvas
     * @param drawParams
     */
    public void drawFromTileSrc(Canvas canvas, DrawParams drawParams) {
        // Nothing is drawn until MapUtils.isVerifyApiKey is true.
        if (!MapUtils.isVerifyApiKey)
            return;

        if (mMapTileDownloader != null) {
            mMapTileDownloader.refuseAllPreviousDataRequests();
        }
        float tileSize = drawParams.tileSize;
        // tsize is the pixel size of a source tile bitmap, while drawParams.tileSize is its size
        // on screen.
        double tsize = 512;
        if (TileType == TMapRenderer.TILETYPE_EXTENSIONTILE) {
            tsize = 256;
        }
        int _tsize = (int)tsize;

        double longitude = drawParams.longitude;
        double latitude = drawParams.latitude;
        float zoom = drawParams.zoom;

        float tileX, tileY;
        tileX = (float) mapUtils.getTileNumberX(zoom, longitude, latitude);
        tileY = (float) mapUtils.getTileNumberY(zoom, longitude, latitude);
        
        float centerPointX = drawParams.centerPointX;
        float centerPointY = drawParams.centerPointY;
        if (canvas == null)
            return;
        
        canvas.save();
        m_bCanvasSave = true;
        float curRotate = drawParams.rotate;
        
        Rect screenRect = new Rect();
        screenRect.set(0, 0, screenWidth, screenHeight);
        
        canvas.rotate(curRotate, centerPointX, centerPointY);
        try 
        {
            RectF rtEx = new RectF();
            mTMapView.calculateTileRectangle(screenRect, centerPointX ,centerPointY ,tileX ,tileY ,rtEx);
            
            // When the origin's vertical index order is not positive, nothing is drawn beyond the
            // background colour.
            if (map == null || map.getVIndexOrder() > 0)
            {
                // Covers every tile the rectangle touches. Example: left 10.3 and right 13.1 give
                // leftIndex 10 and leftCount ceil(3.1) = 4, which is tiles 10 through 13.
                int leftIndex = (int)Math.floor(rtEx.left); 
                int topIndex = (int)Math.floor(rtEx.top);
                int topCount = (int) Math.ceil(rtEx.bottom - topIndex);
                int leftCount = (int) Math.ceil(rtEx.right - leftIndex);
                
	            RectF tileMinMaxRect = new RectF();
                
                tileMinMaxRect.top = (float) mapUtils.getLatitudeTile(zoom, rtEx.left, rtEx.top);
                tileMinMaxRect.left = (float) mapUtils.getLongitudeFromTile(zoom, rtEx.left, rtEx.top);
                tileMinMaxRect.bottom = (float) mapUtils.getLatitudeTile(zoom, rtEx.right, rtEx.bottom);
                tileMinMaxRect.right = (float) mapUtils.getLongitudeFromTile(zoom, rtEx.right, rtEx.bottom);
                
                Rect rect = new Rect();
                RectF srcRect = new RectF();
                
                if (map != null) {
                    int realLeftIndex, realTopIndex;
                    int maxZoom = map.getMaximumZoom();
                    // The number of whole source tiles that fit across the screen; it limits the
                    // centre band used when zoomType is 0.
                    int divWidth = screenWidth / _tsize;
                    int divHeight = screenHeight / _tsize;
                    
                    // Without zooming only the tiles around the screen centre are drawn.
                    int startXPosition = (int)Math.ceil(leftCount / 2 - divWidth / 2);
                    int startYPosition = (int)Math.ceil(topCount / 2 - divHeight / 2);
                    
                    for (int x = 0; x < leftCount; x++) {
                        if (drawParams.zoomType == 0 && (x < startXPosition - 1 || x > leftCount - startXPosition + 1)) {
                            continue;
                        }
                        // Rows are visited from bottom to top.
                        for (int y = topCount - 1; y > -1; y--) {
                            if (drawParams.zoomType == 0 && (y < startYPosition - 1 || y > topCount - startYPosition + 1)) {
                                continue;
                            }
                            realLeftIndex = leftIndex + x;
                            realTopIndex = topIndex + y;
                            // Screen position of the tile's top-left corner relative to the
                            // centre. Example: tileX 12.5, index 12, tileSize 512 and centre 540
                            // give 540 - 256 = 284.
                            float displayX = ((realLeftIndex - tileX) * tileSize) + centerPointX;
                            float displayY = ((realTopIndex - tileY) * tileSize) + centerPointY;
                            
                            Bitmap btDraw = null;
                            
                            String fileName = null;
                            boolean stretch = false;
                            
                            // Fallback tiles from another zoom are only looked up when the zoom is
                            // within the origin's maximum.
                            if ((int) zoom <= maxZoom) {
                                stretch = true;
                            }
                            
                            // Flips the row so that row 0 is at the bottom. Example: at zoom 3,
                            // screen row 2 becomes 7 - 2 = 5.
                            int yIndex = (int) (Math.pow(2, zoom) - 1.0) - realTopIndex;
                            fileName = mResourceManager.calculateTileId(map, realLeftIndex, yIndex, (int)zoom);
                            btDraw = mResourceManager.getTileImageFromCache(fileName);

                            if (btDraw == null) {
                            	// The placeholder is drawn first so that the cell is never left
                            	// blank, even when a tile arrives later in the loop.
                            	drawEmptyTile(canvas, displayX, displayY, tileSize, false);
                                
                                if (!drawParams.isZooming) {
                                    if (drawParams.rotate == 0.0f) {
                                        // MaxTileNum only grows, up to the visible tile count
                                        // leftCount * topCount. AddTileNum copies it, or half of
                                        // it for extension tiles. While rotated, MaxTileNum is
                                        // replaced only when it equals 2.
                                        if (mResourceManager.MaxTileNum < (leftCount * topCount)) {
                                        	mResourceManager.MaxTileNum = leftCount * topCount;
                                        }
                                        if (TileType == TMapRenderer.TILETYPE_EXTENSIONTILE) {
                                            mResourceManager.AddTileNum = mResourceManager.MaxTileNum / 2;
                                        } else {
                                            mResourceManager.AddTileNum = mResourceManager.MaxTileNum;
                                        }
                                    } else {
                                        if (mResourceManager.MaxTileNum == 2) {
                                            mResourceManager.MaxTileNum = leftCount * topCount;
                                        }
                                        mResourceManager.AddTileNum = mResourceManager.MaxTileNum;
                                    }

                                    if (zoom == drawParams.zoom){
                                    	
                                    	// The request is asynchronous. A null result means the
                                    	// tile is pending, and its name is recorded once in mlist
                                    	// so that the download callback can clear it.
                                    	btDraw = mResourceManager.getTileImageForMapAsync(null, map, realLeftIndex, yIndex, (int)zoom, true);
                                        fileName = mResourceManager.calculateTileId(map, realLeftIndex, yIndex, (int)zoom);
                                        synchronized (mlist) {
                                            if(btDraw == null && ( !mlist.contains(fileName)))
                                    		    mlist.add(fileName);
                                        }
                                    }
                                }
                                if (btDraw != null) {
                                    rect.set(0, 0, _tsize, _tsize);
                                    srcRect.set(displayX, displayY, displayX + tileSize, displayY + tileSize);
                                    canvas.drawRect(srcRect, paintBGFill);
                                    canvas.drawBitmap(btDraw, rect, srcRect, paintBitmap);

                                    if (drawParams.slide) {
                                        new Tile(btDraw, displayX, displayY);
                                    }
                                } else {
                                    // Fall back to a cached tile of the neighbouring zoom level.
                                    if (drawParams.initialMultiTouchZoom <= this.zoom) {
                                        fileName = mResourceManager.calculateTileId(map, realLeftIndex / 2, yIndex / 2, (int) zoom - 1);
                                    } else {
                                        fileName = mResourceManager.calculateTileId(map, realLeftIndex * 2 + 1, yIndex * 2 + 1, (int) zoom + 1);
                                    }
                                    if (stretch && fileName != null) {
                                        btDraw = mResourceManager.getTileImageFromCache(fileName);
                                    }
                                    if (btDraw != null) {
                                        if (drawParams.initialMultiTouchZoom <= this.zoom) {
                                            // Chooses the parent's quarter by parity. With a
                                            // 512-pixel source, an odd column takes source x
                                            // 256..512 and an even column 0..256, and rows work
                                            // the same way.
                                            int dx = (realLeftIndex % 2 * _tsize) / 2;
                                            int dy = (realTopIndex % 2 * _tsize) / 2;
                                            rect.set(dx, dy, (_tsize/2) + dx, (_tsize/2) + dy);
                                            srcRect.set(displayX, displayY, displayX + tileSize, displayY + tileSize);
                                            canvas.drawRect(srcRect, paintBGFill);
                                            canvas.drawBitmap(btDraw, rect, srcRect, paintBitmap);
                                            
                                            if (drawParams.slide) {
                                                new Tile(btDraw, displayX, displayY);
                                            }
                                        } else {
                                            // A child tile found in the cache is not drawn. When
                                            // zoomType is -1, the cell is painted as a placeholder
                                            // again.
                                            if (drawParams.zoomType == -1) {
                                            	drawEmptyTile(canvas, displayX, displayY, tileSize, false);
                                            }
                                        }
                                    }
                                }

                            } else {
                            	rect.set(0, 0, _tsize, _tsize);
                                srcRect.set(displayX, displayY, displayX + tileSize, displayY + tileSize);
                                canvas.drawBitmap(btDraw, rect, srcRect, paintBitmap);
                                
                                if (drawParams.slide) {
                                    new Tile(btDraw, displayX, displayY);
                                }
                            }
                        }
                    }
                } else {
	                // With no tile origin set, every visible cell shows the placeholder.
	                for (int x = 0; x < leftCount; x++) {
	                    for (int y = 0; y < topCount; y++) {
	                        int realLeftIndex = leftIndex + x;
	                        int realTopIndex = topIndex + y;
	                        float displayX = ((realLeftIndex - tileX) * tileSize) + centerPointX;
	                        float displayY = ((realTopIndex - tileY) * tileSize) + centerPointY;

	                        drawEmptyTile(canvas, displayX, displayY, tileSize, false);

	                    }
	                }
	            }
            }

            } catch (RuntimeException e ) {
                throw e;
            } catch (Exception e) {

            }
    }

    /**
     * Builds a board synchronously and is meant to run off the UI thread. isBusy stays true from
     * here until the finally block, even if an exception is thrown. The same boardInfo is
     * returned, filled in.
     */
    public MapTileBoardInfo makeMapTileBoard(double longitude, double latitude, int zoom, MapTileBoardInfo boardInfo, boolean makeMore) {

        if (mMapTileDownloader != null) {
            mMapTileDownloader.refuseAllPreviousDataRequests();
        }
        
        float tileX, tileY;
        tileX = (float) mapUtils.getTileNumberX(zoom, longitude, latitude);
        tileY = (float) mapUtils.getTileNumberY(zoom, longitude, latitude);
        
        boardInfo.isBusy = true;
        boardInfo.zoom = zoom;
        
        // Example: a 1080x1920 screen gives round(2.11) = 2 and round(3.75) = 4. makeMore adds
        // half, giving 3 and 6. Below buffer step 3 both counts become 0, so the board is a single
        // tile.
        int leftCount = Math.round(screenWidth / 512f);
        int topCount = Math.round(screenHeight / 512f);
        
        if (makeMore) {
            leftCount = (int) ((float) leftCount * 0.5) + leftCount;
            topCount = (int) ((float) topCount * 0.5) + topCount;
        }
        
        leftCount = (m_nBufferStep >= 3 ? leftCount : 0);
        topCount = (m_nBufferStep >= 3 ? topCount : 0);
        
        if (boardInfo.bitmap == null) {
            // The board is an odd number of 512-pixel tiles per side, with the centre tile in the
            // middle. Example: counts 3 and 6 give 3584 by 6656 pixels. A bitmap that already
            // exists is reused and keeps its earlier width and height.
            int boardWidth = (leftCount * 2 + 1) * 512;
            int boardHeight = (topCount * 2 + 1) * 512;

            boardInfo.width = boardWidth;
            boardInfo.height = boardHeight;
            boardInfo.bitmap = Bitmap.createBitmap(boardWidth, boardHeight, Bitmap.Config.ARGB_8888);
        }

        Canvas bc = new Canvas(boardInfo.bitmap);
        bc.drawColor(Color.WHITE);
        Rect rt = new Rect();
        RectF rtEx = new RectF();
        Rect rtSrc = new Rect();

        rt.set(0, 0, screenWidth, screenHeight);
        
        try 
        {
            if (map == null || map.getVIndexOrder() > 0) {
                int leftIndex = (int) tileX - leftCount;
                int topIndex = (int) tileY - topCount;
                int rightIndex = (int) tileX + leftCount;
                int bottomIndex = (int) tileY + topCount;

                int maxTile = (int) (Math.pow(2, zoom) - 1.0);

                // tileIndexRect stores the flipped row numbers, so its top is numerically larger
                // than its bottom. The map bounds use index + 1 for the right and bottom edges so
                // that the last tile's far edge is included.
                boardInfo.tileIndexRect.set(leftIndex, maxTile - topIndex, rightIndex, maxTile - bottomIndex);
                boardInfo.mapPointRect.top = (float) mapUtils.getLatitudeTile(zoom, leftIndex, topIndex);
                boardInfo.mapPointRect.left = (float) mapUtils.getLongitudeFromTile(zoom, leftIndex, topIndex);
                boardInfo.mapPointRect.bottom = (float) mapUtils.getLatitudeTile(zoom, (float) rightIndex + 1, (float) bottomIndex + 1);
                boardInfo.mapPointRect.right = (float) mapUtils.getLongitudeFromTile(zoom, (float) rightIndex + 1, (float) bottomIndex + 1);

                int yIndex = 0;

                int startX = (int) boardInfo.tileIndexRect.left;
                int startY = (int) boardInfo.tileIndexRect.top;
                // Inclusive counts, equal to 2 * count + 1 on each axis.
                int leftCnt = (int) boardInfo.tileIndexRect.right - startX + 1;
                int topCnt = startY - (int) boardInfo.tileIndexRect.bottom + 1;

                if (map == null) {
                    // With no origin, the board keeps its bounds but holds only the white fill.
                    return boardInfo;
                }

                map.getMaximumZoom();
                
                
                for (int x = 0; x < leftCnt; x++) {
                    int xIndex = x + startX;
                    for (int y = 0; y < topCnt; y++) {
                        yIndex = startY - y;
                        float displayX = x * 512;
                        float displayY = y * 512;

                        String filename = mResourceManager.calculateTileId(map, xIndex, yIndex, zoom);

                        Bitmap btTile = mResourceManager.getTileImageFromCache(filename);
                        if (btTile == null) {
                            // Not cached yet: load it synchronously and remember it if that fails.
                        	btTile = mResourceManager.getTileImageForMapSync(null, map, xIndex, yIndex, zoom, true);
                            synchronized (mlist) {
                                if(btTile == null && (!mlist.contains(filename)))
                        		    mlist.add(filename);
                            }
                        } 
                        
                        if( btTile != null)
                        {
                        	rtSrc.set(0, 0, 512, 512);
                        	rtEx.set(displayX, displayY, displayX + 512f, displayY + 512f);
                        	
                        	bc.drawBitmap(btTile, rtSrc, rtEx ,paintBitmap);                        	
                        }
                    }
                }
            }
        }
		catch (RuntimeException e ) 
		{
			throw e;
		} catch (Exception e) {
        
		} finally {
			boardInfo.isBusy = false;
		}       
        return boardInfo;
    }

    /**
     * Requests the same square of tiles as makeMapTileBoard, but draws nothing; it only warms the
     * cache. tileCacheThread must be non-null, because its stop flag is read for every tile.
     */
    public void makeMapTileCache(double longitude, double latitude, int zoom, MakeTileCacheThread tileCacheThread, boolean makeMore) {
        if (mMapTileDownloader != null) {
            mMapTileDownloader.refuseAllPreviousDataRequests();
        }
        
        float tileX, tileY;
        tileX = (float) mapUtils.getTileNumberX(zoom, longitude, latitude);
        tileY = (float) mapUtils.getTileNumberY(zoom, longitude, latitude);

        int leftCount = Math.round(screenWidth / 512f);
        int topCount = Math.round(screenHeight / 512f);

        if (makeMore) {
            leftCount = (int) ((float) leftCount * 0.5) + leftCount;
            topCount = (int) ((float) topCount * 0.5) + topCount;
        }
        
        leftCount = (m_nBufferStep >= 3 ? leftCount : 0);
        topCount = (m_nBufferStep >= 3 ? topCount : 0);
        
        RectF rtEx = new RectF();
        Rect rt = new Rect();
        rt.set(0, 0, screenWidth, screenHeight);
        
        try 
        {
            if (map == null || map.getVIndexOrder() > 0) {
                int maxTile = (int) (Math.pow(2, zoom) - 1.0);

                // rtEx holds an inclusive tile-index range, with rows flipped the same way as in
                // makeMapTileBoard.
                rtEx.set(((int) tileX) - leftCount, maxTile - (((int) tileY) - topCount), (int) tileX + leftCount, maxTile - (((int) tileY) + topCount));

                int yIndex = 0;

                int startX = (int) rtEx.left;
                int startY = (int) rtEx.top;
                int leftCnt = (int) rtEx.right - startX + 1;
                int topCnt = startY - (int) rtEx.bottom + 1;
                
                Bitmap btTile = null;
                String filename = null;

                if (map == null) {
                    return;
                }

                map.getMaximumZoom();

                for (int x = 0; x < leftCnt; x++) {
                    int xIndex = x + startX;
                    for (int y = 0; y < topCnt; y++) {
                        // Checked before each tile, so a call to stop() ends prefetching within
                        // one tile request.
                        if (tileCacheThread.stopped) {
                            return;
                        }
                        yIndex = startY - y;

                        filename  = mResourceManager.calculateTileId(map, xIndex, yIndex, zoom);
                        
                        btTile = mResourceManager.getTileImageFromCache(filename);
                        if (btTile == null) {
                            // Not cached yet: request it asynchronously and remember it if that fails.
                        	btTile = mResourceManager.getTileImageForMapAsync(null, map, xIndex, yIndex, zoom, true);
                            synchronized (mlist) {
                                if(btTile == null && (!mlist.contains(filename)))
                        		    mlist.add(filename);
                            }
                        }                                              
                    }
                }
            }  
		}
		catch (RuntimeException e ) 
		{
			throw e;
		} catch (Exception e) {
		
		}
    }

    /**
     * A prebuilt bitmap of several tiles together with its geographic and tile-index bounds. The
     * private constructor lets only code inside TMapRenderer create boards.
     */
    public class MapTileBoardInfo {
        public boolean invalidate = false;
        public Bitmap bitmap = null;
        /**
         * True while makeMapTileBoard is filling this board.
         */
        public boolean isBusy = false;
        public boolean isThrash = false;
        /**
         * Longitude left/right and latitude top/bottom, with top north of bottom. draw uses it to
         * decide which board covers the screen.
         */
        public RectF mapPointRect = new RectF();
        public RectF tileIndexRect = new RectF();
        public TMapPoint mapPoint = new TMapPoint(0, 0);
        public int tileIndexX = 0;
        public int tileIndexY = 0;
        public float zoom = 0;
        public int width = 0;
        public int height = 0;
        /**
         * When false, building this board skips the extra zoom - 1, zoom + 1 and zoom - 4 boards,
         * even at buffer step 4.
         */
        public boolean isMakeOtherBoard = true;
        public int target = 0; // 0: current board, 1: board for the next zoom level, -1: board for the previous zoom level

        private MapTileBoardInfo() {
        }

        public boolean isBoundsCovered(RectF rt) {
            return mapPointRect.contains(rt);
        }

        /**
         * Returns false, meaning the board can be kept, only when the point lies inside the
         * rectangle and both width / offset and height / offset are at least 3. Example: width 0.3
         * with an x offset of 0.05 gives 6 and passes; an offset of 0.15 gives 2 and fails.
         */
        public boolean isOverDistance(double latitude, double longitude) {
            RectF checkRect = this.mapPointRect;
            boolean isOverDistance = true;
            if (checkRect.contains((float) longitude, (float) latitude)) {
                float distanceX = checkRect.centerX() - (float) longitude;
                float distanceY = checkRect.centerY() - (float) latitude;

                // Still within the board unless the point is too far from its centre.
                if ((checkRect.width() / distanceX) < 3.0f || (checkRect.height() / distanceY) < 3.0f) {
                    isOverDistance = true;
                } else {
                    isOverDistance = false;
                }
            }
            return isOverDistance;
        }
    }

    /**
     * Builds one board off the UI thread and stores it in the renderer slot chosen by the board's
     * target.
     */
    public class MakeTileBoardThread implements Runnable {
        private TMapRenderer tmapRenderer = null;
        private double latitude = 0;
        private double longitude = 0;
        private int zoom = 0;
        private MapTileBoardInfo mapTileBoardInfo = null;
        private volatile boolean stopped;
        private volatile Thread currentThread = null;
        private Date lastCheckTime = new Date();

        public MakeTileBoardThread(TMapRenderer mapRender, MapTileBoardInfo info, double latitude, double longitude, int zoom) {
            tmapRenderer = mapRender;
            mapTileBoardInfo = info;
            this.latitude = latitude;
            this.longitude = longitude;
            this.zoom = zoom;
        }

        @Override
        public void run() {
            // start() checks this field, but it is set only once run() begins on the new thread.
            currentThread = Thread.currentThread();

            try
            {
                // The requested board is always built in full. stop() only skips the extra boards
                // that follow.
                tmapRenderer.makeMapTileBoard(longitude, latitude, zoom, mapTileBoardInfo, true);
                switch (mapTileBoardInfo.target) {
                    case 0:
                        // Only a new current board triggers a redraw. Up and down boards wait
                        // until a later frame uses them.
                        mCurrentMapTileBoard = mapTileBoardInfo;
                        invalidate();
                        break;

                    case 1:
                        downTileBoard = mapTileBoardInfo;
                        break;
                    case -1:
                        upTileBoard = mapTileBoardInfo;
                        break;
                }


                if (mapTileBoardInfo.isMakeOtherBoard && m_nBufferStep == 4) {

                    MapTileBoardInfo info = null;

                    if (!stopped) {
                        info = new MapTileBoardInfo();
                        // The extra boards are built without the makeMore margin, and each one is
                        // skipped once stop() has been called.
                        tmapRenderer.makeMapTileBoard(longitude, latitude, zoom - 1, info, false);
                        upTileBoard = info;
                    }
                    if (!stopped) {
                        info = new MapTileBoardInfo();
                        tmapRenderer.makeMapTileBoard(longitude, latitude, zoom + 1, info, false);
                        downTileBoard = info;
                    }
                    if (!stopped) {
                        info = new MapTileBoardInfo();
                        tmapRenderer.makeMapTileBoard(longitude, latitude, zoom - 4, info, false);
                        if (farTileBoardArray.size() > 5) {
                            farTileBoardArray.remove(0);
                        }
                        farTileBoardArray.add(info);
                    }
                }
            } catch (RuntimeException e ) 
    		{
            } catch (Exception e) {
            	
            }

            currentThread = null;
        }

        public void start() {
            // A new Thread is created only while no run is recorded on this instance.
            if (currentThread == null) {
                Thread doThread = new Thread(this);
                doThread.start();
            }
        }

        public void stop() {
            stopped = true;
        }
    }

    /**
     * Fills the tile cache around a position in the background. Which zoom levels it requests
     * depends on the static buffer step.
     */
    public class MakeTileCacheThread implements Runnable {
        private double latitude = 0;
        private double longitude = 0;
        private int zoom = 0;
        private volatile boolean stopped;
        private volatile Thread currentThread = null;
        private Date lastCheckTime = new Date();

        public MakeTileCacheThread(double latitude, double longitude, int zoom) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.zoom = zoom;
        }

        @Override
        public void run() {
            currentThread = Thread.currentThread();

            // Buffer step 4 prefetches the current zoom with a margin and then zoom - 1 without
            // one. Step 3 prefetches only the current zoom. Any other value requests nothing.
            if (m_nBufferStep == 4) {
                if (!stopped) {
                    makeMapTileCache(longitude, latitude, zoom, this, true);
                }
                if (!stopped) {
                    makeMapTileCache(longitude, latitude, zoom - 1, this, false);
                }
            } else if(m_nBufferStep == 3) {
                if( !stopped ) {
                    makeMapTileCache(longitude, latitude, zoom, this, true);
                }
            }
        }

        public void start() {
            if (currentThread == null) {
                Thread doThread = new Thread(this);
                doThread.start();
            }
        }

        public void stop() {
            stopped = true;
        }
    }

    /**
     * Registers a downloader callback that sends every finished request to tileDownloaded_Reload.
     * The constructor calls this, so each renderer registers once when it is created.
     */
    public void setCallback() {
        mMapTileDownloader.addDownloaderMapCallback(new MapTileDownloader.IMapDownloaderCallback() {
            @Override
            public void tileDownloaded(MapTileDownloader.DownloadRequest request) {
                tileDownloaded_Reload(request);
            }
        });
    }

    /**
     * Moves the map position and, when tile boards are used, rebuilds the current board if needed.
     */
    public void setMapPosition(double longitude, double latitude, int zoom) {
        // Returns early when the position and zoom are unchanged. A new position is stored even in
        // direct-tile mode, where no board work follows.
        if (this.latitude == latitude && this.longitude == longitude && this.zoom == zoom)
            return;

        this.latitude = latitude;
        this.longitude = longitude;
        this.zoom = zoom;

        if (!drawOnlyTileSrc) {
            if (mCurrentMapTileBoard != null) {
                // The current board is kept while the new centre stays close enough to its middle,
                // as isOverDistance decides.
                if (!mCurrentMapTileBoard.isOverDistance(latitude, longitude)) {
                    return;
                }
            }

            if (makeTileBoardThread != null) {


                // Only raises the old builder's stop flag. If that builder is still making its
                // main board, it finishes and may still set mCurrentMapTileBoard.
                makeTileBoardThread.stop();
                makeTileBoardThread = null;
            }

            // The board's target keeps its default of 0, so the finished board becomes the current
            // one and triggers a redraw.
            MapTileBoardInfo board = new MapTileBoardInfo();
            board.invalidate = true;

            makeTileBoardThread = new MakeTileBoardThread(this, board, this.latitude, this.longitude, this.zoom);
            makeTileBoardThread.start();
        }
    }

    /**
     * Turns off the empty.png pattern for good. The colour fills placeholders and the background
     * drawn under fetched tiles.
     */
    public void setTMapBackgroundColor(int i) {
        isBackgroundImage = false;
        paintBGFill.setColor(i);
    }

    /**
     * Handles a finished tile download: caches the tile and redraws, or retries on failure.
     *
     * @param request the finished download request
     */
    public void tileDownloaded_Reload(MapTileDownloader.DownloadRequest request) {
        // Exits at once on a null request.
        if (request == null) {
        	return;
        }
        
        // Name under which the tile is cached and matched against mlist. Example: zoom 15, x 27940
        // and y 12700 give "15_27940_12700.png".
        String fileName = request.zoom + "_" + request.xTile + "_" + request.yTile + ".png";
        // On a memory error, the renderer calls removeTileImageFromCache with no arguments and
        // neither retries nor redraws.
        if (request.memoryErr == true) {
            if (mResourceManager != null) {
                mResourceManager.removeTileImageFromCache();
            }
        } else {
            if (request.error == true) {
                // retry starts from whatever value the request carries, and resubmission stops
                // once it reaches 5. Example: a request at retry 4 is sent again as 5, and its
                // next failure is dropped.
                if (request.retry < 5) {
                    request.retry++;
                    mResourceManager.downloader.downloadRequest(request);
                }
            } else {
                // While rotated, the tile is cached but stays in mlist, and insertImage is not
                // called.
                if (rotate != 0) {
                    if (request.fileToSave != null) {
                        if (request.type == 0) {
                            mResourceManager.setTileImageFromCache(fileName, request.fileToSave);
                        } 
                    }
                	// Redraws only for tiles at the renderer's current zoom, so late downloads
                	// from other levels do not force a frame.
                	if ( request.zoom == zoom)
                	{
                        invalidate();
                    }
                } else {
                    if (request.fileToSave != null) {
                        if (request.type == 0) {
                            mResourceManager.setTileImageFromCache(fileName, request.fileToSave);
                        }

                        // Clears the pending entry so that later frames can request this tile
                        // again if needed.
                        synchronized (mlist) {
                            if(mlist.size()>0 && mlist.contains(fileName))
                            {
                            	mlist.remove(fileName);
                            }
                        }
                        
                        if (request.type == 0) {
                            mResourceManager.insertImage(fileName, request.fileToSave);
                            
                        }
                        
                        if ( request.zoom == zoom)
                        {
                            invalidate();
                        }
                        
                    } else {
                        // A response with no data is retried under the same five-attempt limit as
                        // an error.
                        if (request.retry < 5) {
                            request.retry++;
                            mResourceManager.downloader.downloadRequest(request);
                        }
                    }
                }
            }
        }
    }

    public int getBufferStep() {
        return this.m_nBufferStep;
    }

    /**
     * Writes the static field, so the new step applies to every renderer. Only steps 3 and 4
     * change the shown buffering.
     */
    public void setBufferStep(int _nBufferStep) {
    	this.m_nBufferStep = _nBufferStep;
    }
    
    /**
     * Must be called before draw, because draw dereferences mapUtils. A null origin makes
     * drawFromTileSrc show only placeholders.
     */
    public void setMap(ITileOrigin mapSelected, MapUtils mapTileUtils) {
        map = mapSelected;
        mapUtils = mapTileUtils;
    }
    
    /**
     * Until this is called, both sizes are 0. Boards then shrink to a single 512-pixel tile, and
     * the screen rectangle is empty.
     */
    public void setScreenSize(int width, int height) {
        screenWidth = width;
        screenHeight = height;
    }
}
