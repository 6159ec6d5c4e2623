/*
 * Loads map tile bitmaps on a shared thread pool, either over HTTP or from a local file path, and
 * reports each finished request to the registered callbacks. Callers build a DownloadRequest and
 * pass it to downloadRequest or requestToFileDownload, which queue a DownloadMapWorker or a
 * DownloadFileWorker. The worker decodes the bitmap into the request's fileToSave and sets its
 * error and memoryErr flags. The synchronized set mCurrentDownload holds the url or filepath of
 * each running worker, so a key that is already running is skipped both when it is submitted and
 * when a worker starts.
 */
package com.skt.Tmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MapTileDownloader
{

  /**
   * Decodes a bitmap from the file at request.filepath, and uses filepath as its key in
   * mCurrentDownload.
   */
  public class DownloadFileWorker
    implements Comparable<DownloadFileWorker>, Runnable
  {
    private MapTileDownloader.DownloadRequest request;

    private DownloadFileWorker(MapTileDownloader.DownloadRequest request)
    {
      this.request = request;
    }

    @Override
    public int compareTo(DownloadFileWorker other)
    {
      return 0;
    }

    @Override
    public void run()
    {
      // A request with no url returns here, so no callback fires for it.
      if ((this.request == null) || (this.request.url == null))
        return;
      // add returns false when the key is already held, so a second worker for the same path exits
      // without decoding or notifying.
      if (!mCurrentDownload.add(this.request.filepath))
        return;
      try
      {
        File file = new File(this.request.filepath);
        FileInputStream stream = new FileInputStream(file);
        try
        {
          this.request.fileToSave = BitmapFactory.decodeStream(stream);
        }
        finally
        {
          stream.close();
        }
      }
      catch (OutOfMemoryError e)
      {
        this.request.setError(true);
        this.request.memoryErr = true;
      }
      catch (IOException e)
      {
        this.request.setError(true);
      }
      catch (Exception e)
      {
        this.request.setError(true);
      }
      finally
      {
        // Removing the key in finally frees it even after a failure, so the same path can be
        // requested again.
        mCurrentDownload.remove(this.request.filepath);
      }
      if (this.request.matchzoom)
      {
        // Iterating a copy lets callbacks register or unregister during notification without
        // disturbing this loop. Callbacks run on the worker's thread and get the request whether
        // or not error is set.
        Iterator iterator = new ArrayList(mCallback).iterator();
        while (iterator.hasNext())
        {
          MapTileDownloader.IMapDownloaderCallback callback = (MapTileDownloader.IMapDownloaderCallback)iterator.next();
          callback.tileDownloaded(this.request);
        }
      }
    }
  }

  public class DownloadMapWorker
    implements Comparable<DownloadMapWorker>, Runnable
  {
    private MapTileDownloader.DownloadRequest request = null;

    private DownloadMapWorker(MapTileDownloader.DownloadRequest request)
    {
      if (request != null)
        this.request = request;
    }

    @Override
    public int compareTo(DownloadMapWorker other)
    {
      return 0;
    }

    @Override
    public void run()
    {
      if ((this.request == null) || (this.request.url == null))
        return;
      // The key is the url as submitted, before any host rewrite below.
      if (!mCurrentDownload.add(this.request.url))
        return;
      String url = this.request.url;
      // HD tiles are spread over several tile hosts by row and retry count
      if (url.indexOf("hd_tile") > -1)
      {
        // Example: at retry 0, yTile 6 gives 6 % 3 = 0 and host topopentile2, yTile 7 gives
        // topopentile3, and yTile 8 keeps topopentile1. Retry 2 uses topopentile2 and retry 3 or
        // more uses topopentile3.
        int retry = this.request.retry;
        if (retry == 0)
        {
          int yTile = this.request.yTile;
          if (yTile % 3 == 0)
            url = url.replace("topopentile1", "topopentile2");
          else if (yTile % 3 == 1)
            url = url.replace("topopentile1", "topopentile3");
        }
        else if (retry == 1)
        {
          url = url.replace("topopentile1", "topopentile1");
        }
        else if (retry == 2)
        {
          url = url.replace("topopentile1", "topopentile2");
        }
        else
        {
          url = url.replace("topopentile1", "topopentile3");
        }
      }
      HttpURLConnection connection = null;
      try
      {
        // instrument wraps the connection so Firebase Performance Monitoring records it, and the
        // cast expects an http or https URL.
        connection = (HttpURLConnection)FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
        // This limits connecting, and each read, to 10 seconds.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        // Any status other than 200 marks the request failed and clears the bitmap. The finally
        // block still disconnects, releases the key and notifies.
        if (connection.getResponseCode() != 200)
        {
          this.request.setError(true);
          this.request.fileToSave = null;
          return;
        }
        InputStream inputStream = connection.getInputStream();
        if (inputStream == null)
        {
          this.request.setError(true);
          return;
        }
        try
        {
          inputStream = connection.getInputStream();
          BitmapFactory.Options options = new BitmapFactory.Options();
          // ARGB_8888 takes 4 bytes per pixel, so a 256 by 256 bitmap needs 262,144 bytes.
          options.inPreferredConfig = Bitmap.Config.ARGB_8888;
          // Image decoding may call skip on the stream. The wrapper keeps skipping where a network
          // stream's skip returns 0 before the end.
          FlushedInputStream flushedStream = new FlushedInputStream(inputStream);
          Bitmap bitmap = BitmapFactory.decodeStream(flushedStream, null, options);
          // decodeStream returns null for data it cannot decode. On success the error flag is
          // cleared, so a request sent again with a higher retry no longer reads as failed.
          if (bitmap != null)
          {
            this.request.fileToSave = bitmap;
            this.request.setError(false);
          }
          else
          {
            this.request.setError(true);
          }
        }
        finally
        {
          if (inputStream != null)
            inputStream.close();
        }
      }
      catch (IllegalStateException e)
      {
        this.request.setError(true);
      }
      catch (SocketTimeoutException e)
      {
        this.request.setError(true);
      }
      catch (UnknownHostException e)
      {
        this.request.setError(true);
      }
      catch (MalformedURLException e)
      {
        this.request.setError(true);
      }
      catch (UnsupportedEncodingException e)
      {
        this.request.setError(true);
      }
      catch (IOException e)
      {
        this.request.setError(true);
      }
      catch (OutOfMemoryError e)
      {
        this.request.setError(true);
        this.request.memoryErr = true;
      }
      catch (Exception e)
      {
        this.request.setError(true);
      }
      finally
      {
        // The key is released before the callbacks run, so a callback that sends the same url
        // again passes isFileCurrentDownload.
        if (connection != null)
          connection.disconnect();
        if (mCurrentDownload.size() > 0)
          mCurrentDownload.remove(this.request.url);
        if (this.request.matchzoom)
        {
          Iterator iterator = new ArrayList(mCallback).iterator();
          while (iterator.hasNext())
          {
            MapTileDownloader.IMapDownloaderCallback callback = (MapTileDownloader.IMapDownloaderCallback)iterator.next();
            callback.tileDownloaded(this.request);
          }
        }
      }
    }
  }

  public static class FlushedInputStream extends FilterInputStream
  {
    public FlushedInputStream(InputStream stream)
    {
      super(stream);
    }

    // Keeps skipping until n bytes are skipped or the stream ends, reading a byte when skip stalls
    @Override
    public long skip(long n)
      throws IOException
    {
      // Example: with n = 100, if in.skip returns 60 and then 0, one byte is read and the count
      // becomes 61. If that read hits the end, the method returns 60 instead.
      long skipped = 0L;
      while (skipped < n)
      {
        long bytes = in.skip(n - skipped);
        if (bytes == 0L)
        {
          if (read() < 0)
            return skipped;
          bytes = 1L;
        }
        skipped += bytes;
      }
      return skipped;
    }
  }

  /**
   * One mutable object is shared by the caller, the worker and every callback. retry steers host
   * choice, matchzoom decides whether callbacks fire, and filepath is the key for file loads.
   */
  public class DownloadRequest
  {
    public Bitmap fileToSave;
    public boolean error = false;
    public boolean memoryErr = false;
    public final String url;
    public int retry = 0;
    public final int type;
    public final ITileOrigin tileSource;
    public final int xTile;
    public final int yTile;
    public final int zoom;
    public String filepath = "";
    public boolean matchzoom = true;

    public DownloadRequest(String url, Bitmap fileToSave, int xTile, int yTile, int zoom, ITileOrigin tileSource, int type)
    {
      this.url = url;
      this.fileToSave = fileToSave;
      this.xTile = xTile;
      this.yTile = yTile;
      this.zoom = zoom;
      this.tileSource = tileSource;
      this.type = type;
    }

    /**
     * Coordinates of -1 mark a request with no tile. In Java -1 % 3 is -1, so at retry 0 neither
     * host branch matches and an hd_tile url keeps its host.
     */
    public DownloadRequest(String url, Bitmap fileToSave, ITileOrigin tileSource, int type)
    {
      this.url = url;
      this.fileToSave = fileToSave;
      this.xTile = -1;
      this.yTile = -1;
      this.zoom = -1;
      this.tileSource = tileSource;
      this.type = type;
    }

    public void setError(boolean error)
    {
      this.error = error;
    }
  }

  public static abstract interface IMapDownloaderCallback
  {
    public abstract void tileDownloaded(MapTileDownloader.DownloadRequest request);
  }

  /**
   * The type and tileSource fields here hide the same-named superclass fields and get the same
   * values. Which one a reader sees depends on the static type of its reference.
   */
  public class TileLoadDownloadRequest extends MapTileDownloader.DownloadRequest
  {
    public final File dirWithTiles;
    public final String tileId;
    public final int type;
    public final ITileOrigin tileSource;

    public TileLoadDownloadRequest(File dirWithTiles, String url, Bitmap fileToSave, String tileId, ITileOrigin tileSource, int xTile, int yTile, int zoom, int type)
    {
      super(url, fileToSave, xTile, yTile, zoom, tileSource, type);
      this.dirWithTiles = dirWithTiles;
      this.tileSource = tileSource;
      this.tileId = tileId;
      this.type = type;
    }
  }

  private ThreadPoolExecutor mThreadPoolExecutor = null;
  private List<IMapDownloaderCallback> mCallback = new ArrayList();
  /**
   * Holds urls of network requests and file paths of file requests together, only while a worker
   * is running.
   */
  private Set<String> mCurrentDownload = null;
  public static final int TILE_DOWNLOAD_THREADS = 18;
  public static final int TILE_DOWNLOAD_SECONDS_TO_WORK = 25;

  public MapTileDownloader()
  {
    // The core size is the processor count, threads above it end after 25 idle seconds, and
    // CallerRunsPolicy runs a rejected task on the submitting thread.
    if (this.mThreadPoolExecutor == null)
      this.mThreadPoolExecutor = new ThreadPoolExecutor(Runtime.getRuntime().availableProcessors(), 18, 25L, TimeUnit.SECONDS, new LinkedBlockingQueue());
    this.mThreadPoolExecutor.setRejectedExecutionHandler(new ThreadPoolExecutor.CallerRunsPolicy());
    this.mCurrentDownload = Collections.synchronizedSet(new HashSet());
  }

  public MapTileDownloader(int maxThreads)
  {
    // maxThreads must be positive and at least the processor count, or the executor constructor
    // throws IllegalArgumentException.
    if (this.mThreadPoolExecutor == null)
      this.mThreadPoolExecutor = new ThreadPoolExecutor(Runtime.getRuntime().availableProcessors(), maxThreads, 25L, TimeUnit.SECONDS, new LinkedBlockingQueue());
    this.mThreadPoolExecutor.setRejectedExecutionHandler(new ThreadPoolExecutor.CallerRunsPolicy());
    this.mCurrentDownload = Collections.synchronizedSet(new HashSet());
  }

  public void addDownloaderMapCallback(IMapDownloaderCallback callback)
  {
    this.mCallback.add(callback);
  }

  public void downloadRequest(DownloadRequest request)
  {
    if (request.url == null)
      return;
    try
    {
      // Only running keys are in the set, so two queued requests for one url can both be queued.
      // The later worker then exits at its own add if the first is still running.
      if (!isFileCurrentDownload(request.url))
      {
        ThreadPoolExecutor executor = this.mThreadPoolExecutor;
        DownloadMapWorker worker = new DownloadMapWorker(request);
        executor.execute(worker);
      }
    }
    catch (Exception e)
    {
      // a request that cannot be queued is dropped
    }
  }

  /**
   * Example: 10 tasks submitted and 7 completed gives 3.
   */
  public int getRemainingCount()
  {
    // getTaskCount and getCompletedTaskCount are approximate; their difference counts running and queued tasks.
    return (int)(this.mThreadPoolExecutor.getTaskCount() - this.mThreadPoolExecutor.getCompletedTaskCount());
  }

  public boolean isDownLoding()
  {
    // Queued tasks that have not yet started are not counted here.
    return !this.mCurrentDownload.isEmpty();
  }

  public boolean isFileCurrentDownload(String key)
  {
    return this.mCurrentDownload.contains(key);
  }

  public void refuseAllPreviousDataRequests()
  {
    // Only waiting tasks are dropped, and they never run or notify. Running workers finish and
    // still call back.
    while (!this.mThreadPoolExecutor.getQueue().isEmpty())
      this.mThreadPoolExecutor.getQueue().poll();
  }

  public void removeDownloaderMapCallback(IMapDownloaderCallback callback)
  {
    // List.remove drops only the first equal entry.
    if (this.mCallback.size() > 0)
      this.mCallback.remove(callback);
  }

  public void requestToFileDownload(DownloadRequest request)
  {
    if (request.filepath == null)
      return;
    try
    {
      if (!isFileCurrentDownload(request.filepath))
      {
        ThreadPoolExecutor executor = this.mThreadPoolExecutor;
        DownloadFileWorker worker = new DownloadFileWorker(request);
        executor.execute(worker);
      }
    }
    catch (Exception e)
    {
      // a request that cannot be queued is dropped
    }
  }

  public void threadPoolShutDown()
  {
    // Queued and running tasks still finish. Later submissions are rejected, and the caller-runs
    // policy discards them once the executor is shut down.
    this.mThreadPoolExecutor.shutdown();
  }

  public List<IMapDownloaderCallback> getDownloaderMapCallback()
  {
    // The live list is returned, so changes to it affect later notifications.
    return this.mCallback;
  }
}
