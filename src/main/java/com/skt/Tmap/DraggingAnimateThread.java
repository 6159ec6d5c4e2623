/*
 * Animates map flings, programmatic moves, zooms and rotations on a short-lived background thread,
 * passing each frame to a DraggingCallback, which must be set before any start method runs because
 * they call it directly. Each start method fills shared fields, waits out any running animation
 * through stopDraggingAnimatingSync, then starts a thread whose run steps the pan or zoom every 30
 * ms and afterwards eases the rotation toward mTargetRotate. A move runs as a pan followed by a
 * zoom. A request of a different kind from the one in progress is parked in a HasWork thread that
 * blocks on the static queue until run puts a token into it.
 */
package com.skt.Tmap;

import java.util.ArrayList;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

public class DraggingAnimateThread implements Runnable {
 public interface DraggingCallback {
  void setTMapPoint(double lat, double lon, boolean notifyListener);

  void drag(float x0, float y0, float dx, float dy, boolean notifyListener);

  void zoom(float zoom, boolean notifyListener);

  void zoomStart(int start, int end);

  void zoomEnd(float currentZoomlevel);

  void rotate(float degree);

  float getRotateData();
 }

 private TMapView mMapView;
 /**
  * Fraction of the starting velocity removed per millisecond, so a fling decays linearly to zero
  * in about 714 ms (1 / 0.0014).
  */
 private static final float DECELERATION = 0.0014F;
 private boolean mAnimateDrag = true;
 private float mAx;
 private float mAy;
 private byte mDirX;
 private byte mDirY;
 private byte mDirZ;
 private byte mDirIntZ;
 private float mVx;
 private float mVy;
 private float mMoveX;
 private float mMoveY;
 private float mCurX;
 private float mCurY;
 private float mCurZ;
 private int mEndZ;
 private int mIntZ;
 private int mTimeMove;
 private int mTimeZEnd;
 private int mTimeZInt;
 private double mMoveLat;
 private double mMoveLon;
 private boolean mNotifyListener;
 /**
  * Stage read by run: 0 zooms toward mIntZ, 1 pans by mMoveX/mMoveY, 2 zooms to mEndZ; -1, the
  * initial value that rotateStart also sets, triggers no zoomEnd.
  */
 private byte mPhaseOfMoving = -1;

 private long mTime;
 private volatile boolean mStopped;
 private volatile Thread mCurThread = null;
 private DraggingCallback mCallback = null;
 private int mTargetZoom = 0;
 private float mTargetRotate = 0.0F;
 private double mTargetLat = 0.0D;
 private double mTargetLon = 0.0D;
 /**
  * Static with room for three tokens, so every instance shares it and put blocks while three
  * tokens are still waiting to be taken.
  */
 private static BlockingQueue<Integer> queue = new ArrayBlockingQueue<Integer>(3);

 public DraggingAnimateThread(TMapView mapView) {
  mMapView = mapView;
 }

 /**
  * Direction comes from the sign of dst minus scr and velocity is kept as a magnitude; the old
  * thread is joined first so its fields are not overwritten while it runs.
  */
 public void draggingStart(float vx, float vy, float scrX, float scrY, float dstX, float dstY) {
  stopDraggingAnimatingSync();
  mTargetZoom = 0;
  mNotifyListener = true;
  mVx = vx;
  mVy = vy;
  mDirX = ((byte) (dstX > scrX ? 1 : -1));
  mDirY = ((byte) (dstY > scrY ? 1 : -1));
  mAnimateDrag = true;
  mAx = (vx * DECELERATION);
  mAy = (vy * DECELERATION);
  mTime = System.currentTimeMillis();
  mStopped = false;
  new Thread(this, "Animatable dragging").start();
 }

 /**
  * A running thread reads mTargetRotate in its rotation loop, so only the target changes;
  * otherwise mStopped skips run's pan and zoom loop and leaves only the rotation.
  */
 public void rotateStart(float degree) {
  workType = WORKTYPE_NONE;
  mTargetRotate = degree;
  if (isDraggingAnimating())
   return;
  mStopped = true;
  mPhaseOfMoving = -1;

  new Thread(this, "Animatable rotate").start();
 }

 public void run() {
  mCurThread = Thread.currentThread();
  try {
   float z = mCurZ;
   // Step size is fixed once per run: from 10 to 15 the gap of 5 exceeds 2, so n is 20 and dz is
   // 0.25 per tick; a gap of 1 uses ten steps of 0.1.
   int n = Math.abs(mCurZ - mEndZ) > 2 ? 20 : 10;
   float dz = Math.abs(mCurZ - mEndZ) / n;
   boolean rotating = true;
   for (; (!mStopped) && (rotating); ) {
    Thread.sleep(30L);

    long time = System.currentTimeMillis();
    // Milliseconds since the previous tick, normally a little over 30; velocities and pan speeds
    // are per millisecond.
    int dt = (int) (time - mTime);
    float x = mCurX;
    float y = mCurY;
    if ((mAnimateDrag) && (mVx > 0.0F))
     x += mDirX * mVx * dt;
    if ((mAnimateDrag) && (mVy > 0.0F))
     y += mDirY * mVy * dt;
    if (!mAnimateDrag)
     if ((mPhaseOfMoving == 0) || (mPhaseOfMoving == 2)) {
      byte direction = mPhaseOfMoving == 2 ? mDirZ : mDirIntZ;
      float endZ = mPhaseOfMoving == 2 ? mEndZ : mIntZ;
      if (direction < 0) {
       float newZ = z - dz;
       z = newZ < endZ ? endZ : newZ;
      } else {
       float newZ = z + dz;
       z = newZ > endZ ? endZ : newZ;
      }
     } else if (mTimeMove > 0) {
      // Pan covers mMoveX over mTimeMove ms: with mMoveX 100 and 500 ms, a 30 ms tick adds 6, so
      // about 17 ticks.
      x += mMoveX * dt / mTimeMove;
      y += mMoveY * dt / mTimeMove;
      // Clamps overshoot: for a positive target x snaps back once past it, for a non-positive
      // target once at or below it.
      if ((mMoveX > 0.0F ? 1 : 0) == (x > mMoveX ? 1 : 0))
       x = mMoveX;
      if ((mMoveY > 0.0F ? 1 : 0) == (y > mMoveY ? 1 : 0))
       y = mMoveY;
     }

    if ((!mStopped) && (mCallback != null)) {
     if ((mAnimateDrag) || (mPhaseOfMoving == 1))
      mCallback.drag(mCurX, mCurY, x, y, mNotifyListener);
     else {
      mCallback.zoom(z, mNotifyListener);
     }
    }
    mTime = time;
    if (mAnimateDrag) {
     // With vx 2, the loss is 0.0028 per ms, about 0.084 per tick, and vx drops below 0.5 after
     // about 536 ms; the loop ends once vy is also at or below 0.5.
     mVx -= mAx * dt;
     mVy -= mAy * dt;
     mCurX = x;
     mCurY = y;
     if ((mVx > 0.5D) || (mVy > 0.5D))
      continue;
     rotating = false;
    } else if (mPhaseOfMoving == 0) {
     mCurZ = z;
     // Reaching mIntZ zeroes the pan offsets so phase 1 starts its pan from the origin.
     if (Math.abs(z - mIntZ) < 1.0E-7D) {
      mCurX = 0.0F;
      mCurY = 0.0F;
      mPhaseOfMoving = ((byte) (mPhaseOfMoving + 1));
     }
    } else if (mPhaseOfMoving == 2) {
     mCurZ = z;
     // Phase 2 ends when z lands exactly on mEndZ, which the clamp above makes reachable.
     rotating = Math.abs(z - mEndZ) >= 1.0E-7D;
     if (mEndZ == mCurZ)
      rotating = false;
    } else {
     mCurX = x;
     mCurY = y;
     // When both axes sit on the target, phase 2 begins and setTMapPoint receives the exact target
     // coordinates.
     if ((Math.abs(x - mMoveX) < 1.0E-7D) && (Math.abs(mCurY - mMoveY) < 1.0E-7D)) {
      mPhaseOfMoving = ((byte) (mPhaseOfMoving + 1));
      mCallback.setTMapPoint(mMoveLat, mMoveLon, mNotifyListener);
     }
    }
   }

   rotating = true;
   float degree;
   do {
    if (mCallback == null) {
     break;
    }
    if (mPhaseOfMoving > 0) {
     // Called on every rotation pass while mPhaseOfMoving is above zero.
     mCallback.zoomEnd(mEndZ);
    }
    // take the shorter of the two rotation directions
    float diff = mTargetRotate - mCallback.getRotateData();
    // Java's % keeps the dividend's sign: for target 10 and current 350, diff is -340, giving 20
    // one way and -340 the other, so the 20-degree turn wins.
    degree = (diff + 360.0F) % 360.0F;
    float positiveTurn = Math.abs(degree);
    float negativeDegree = (diff - 360.0F) % 360.0F;
    float negativeTurn = Math.abs(negativeDegree);
    if (!(positiveTurn < negativeTurn))
     degree = negativeDegree;
    float da = Math.abs(degree);
    if (da > 0.0F) {
     Thread.sleep(60L);
     if (da < 1.0F) {
      mCallback.rotate(mTargetRotate);
      rotating = false;
     } else {
      // Each 60 ms step turns a tenth of the remaining angle, for example 2 degrees when 20
      // remain; below 1 degree it snaps to the target.
      mCallback.rotate((mCallback.getRotateData() + da / 10.0F * Math.signum(degree)) % 360.0F);
     }

    } else {
     rotating = false;
    }
    // Clears the running kind so a released HasWork takes the immediate path; one token frees one
    // blocked HasWork, and clearing isWorkTest stops its loop after that call.
    workType = WORKTYPE_NONE;
    if (nextWork > 0) {
     queue.put(nextWork);
     isWorkTest = false;
     nextWork--;
    }
   } while (rotating);
  } catch (InterruptedException e) {
  }
  mCurThread = null;
 }

 /**
  * Number of parked requests that are still waiting for a token.
  */
 int nextWork = 0;
 boolean isWorkTest = false;
 /**
  * Kind of the running request, checked by the start methods to choose between starting now and
  * parking the request.
  */
 int workType = 0;
 int WORKTYPE_NONE = 0;
 int WORKTYPE_MOVE = 1;
 int WORKTYPE_ZOOM = 2;
 ArrayList<Integer> testarry = new ArrayList<Integer>();

 public void startDraggingMoving(double sLat, double sLon, double fLat, double fLon, int scrZ, int targetZ,
   int tileSize, float rotate, boolean notifyListener) {
  if ((workType == WORKTYPE_NONE) || (workType == WORKTYPE_MOVE)) {
   workType = WORKTYPE_MOVE;
   stopDraggingAnimatingSync();
   mTargetLat = fLat;
   mTargetLon = fLon;
   mTargetZoom = targetZ;
   mNotifyListener = notifyListener;
   mCurZ = scrZ;
   mIntZ = scrZ;

   // Pixel offset from finish to start: tile-number difference at zoom scrZ times tileSize, so 0.5
   // tiles at 256 px gives 128.
   float x = (float) (tileSize * (mMapView.mapUtils.getTileNumberX(scrZ, sLon, sLat) - mMapView.mapUtils
     .getTileNumberX(mIntZ, fLon, fLat)));
   float y = (float) (tileSize * (mMapView.mapUtils.getTileNumberY(mIntZ, sLon, sLat) - mMapView.mapUtils
     .getTileNumberY(mIntZ, fLon, fLat)));
   // Flips the vertical offset when the map's vertical index order is negative.
   if ((mMapView.map != null) && (mMapView.map.getVIndexOrder() < 0))
    y = -y;
   float zX = (float) Math.toRadians(rotate);
   // Applies a standard 2D rotation by the given angle to the offset.
   mMoveX = (float) (Math.cos(zX) * x - Math.sin(zX) * y);
   mMoveY = (float) (Math.sin(zX) * x + Math.cos(zX) * y);

   mMoveLat = fLat;
   mMoveLon = fLon;
   if (scrZ < mIntZ)
    mDirIntZ = 1;
   else
    mDirIntZ = -1;
   if (mIntZ < targetZ)
    mDirZ = 1;
   else
    mDirZ = -1;
   mEndZ = targetZ;
   mTimeZInt = 600;
   mTimeZEnd = 500;
   mTimeMove = 500;
   mAnimateDrag = false;
   // Starts with the pan: mIntZ equals scrZ, so the intermediate zoom would have nothing to do.
   mPhaseOfMoving = 1;
   mCurX = 0.0F;
   mCurY = 0.0F;
   mTime = System.currentTimeMillis();
   mStopped = false;
   mCallback.zoomStart(scrZ, targetZ);
   new Thread(this, "Animatable Moving").start();
  } else {
   nextWork += 1;
   isWorkTest = true;
   new HasWork(queue, sLat, sLon, fLat, fLon, scrZ, targetZ, tileSize, rotate, notifyListener, WORKTYPE_MOVE).start();
  }
 }

 /**
  * Zoom-only animation that starts directly in phase 2; the fractional start level is used for
  * stepping but rounded for zoomStart.
  */
 public void startDraggingZooming(float scrZ, int targetZ) {
  if ((workType == WORKTYPE_NONE) || (workType == WORKTYPE_ZOOM)) {
   workType = WORKTYPE_ZOOM;
   stopDraggingAnimatingSync();
   mTargetZoom = 0;
   mNotifyListener = false;

   if (scrZ < targetZ)
    mDirZ = 1;
   else
    mDirZ = -1;
   mCurZ = scrZ;
   mEndZ = targetZ;
   mTimeZEnd = 500;
   mPhaseOfMoving = 2;
   mAnimateDrag = false;

   mTime = System.currentTimeMillis();
   mStopped = false;
   mCallback.zoomStart(Math.round(scrZ), targetZ);
   new Thread(this, "Animatable Zooming").start();
  } else {
   nextWork += 1;
   isWorkTest = true;

   new HasWork(queue, Math.round(scrZ), targetZ, WORKTYPE_ZOOM).start();
  }
 }

 public void stopDraggingAnimating() {
  mStopped = true;
 }

 /**
  * Repeats the join until run clears mCurThread; an interrupt during join is ignored.
  */
 public void stopDraggingAnimatingSync() {
  mStopped = true;
  isWorkTest = false;
  while (mCurThread != null)
   try {
    mCurThread.join();
   } catch (InterruptedException e) {
   }
 }

 public DraggingCallback getCallback() {
  return mCallback;
 }

 public void setDraggingCallback(DraggingCallback callback) {
  mCallback = callback;
 }

 public double getTargetLatitudeData() {
  return mTargetLat;
 }

 public double getTargetLongitudeData() {
  return mTargetLon;
 }

 public int getTargetZoomLevel() {
  return mTargetZoom;
 }

 /**
  * True from when run records its thread until run exits.
  */
 public boolean isDraggingAnimating() {
  return mCurThread != null;
 }

 /*
  * Pending move or zoom request that waits on the queue until the running animation hands over.
  */
 public class HasWork extends Thread {
  double currentLat;
  double currentLon;
  double finishLat;
  double finishLon;
  int startZoom;
  int endzoom;
  int tileSize;
  float rotate;
  boolean notifyListener;
  int type;
  private BlockingQueue<Integer> queue;
  private String name;

  public void run() {

   while (isWorkTest) {
    try {
     // Each take consumes one token, and the request is then replayed through the normal start
     // method.
     queue.take();
     if (type == WORKTYPE_ZOOM)// zoom
     {
      startDraggingZooming(startZoom, endzoom);
     } else if (type == WORKTYPE_MOVE)// move
     {
      // A replayed move passes the current zoom as both start and target, so it pans without
      // zooming.
      startDraggingMoving(currentLat, currentLon, finishLat, finishLon, mMapView.getZoom(), mMapView.getZoom(),
        tileSize, rotate, notifyListener);
     }
    } catch (InterruptedException e) {
     e.printStackTrace();
    }
   }

  }

  public HasWork(BlockingQueue<Integer> queue, double sLat, double sLon, double fLat, double fLon, int scrZ,
    int targetZ, int tileSize, float rotate, boolean notifyListener, int type) {
   this.queue = queue;
   this.currentLat = sLat;
   this.currentLon = sLon;
   this.finishLat = fLat;
   this.finishLon = fLon;
   this.startZoom = scrZ;
   this.endzoom = targetZ;
   this.tileSize = tileSize;
   this.rotate = rotate;
   this.notifyListener = notifyListener;
   this.type = type;
  }

  /**
   * Zoom-only request; coordinates, tile size and rotation keep their default values.
   */
  public HasWork(BlockingQueue<Integer> queue, int scrZ, int targetZ, int type) {

   this.queue = queue;
   this.startZoom = scrZ;
   this.endzoom = targetZ;
   this.type = type;

  }
 }
}
