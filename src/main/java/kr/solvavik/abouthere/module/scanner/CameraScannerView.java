/*
 * Shows the back camera's preview under a view finder and reads codes from its frames with ZXing,
 * one frame at a time. startCamera starts the preview only if the surface already exists, and
 * surfaceCreated starts it if the camera opened first, so either order works. Each frame arrives
 * through a one-shot callback. onPreviewFrame decodes the frame and re-arms the callback when no
 * code is found. When a code is found, it clears the result handler and passes the code on, and
 * reading stays stopped until resumeCameraPreview re-arms it. stopCamera releases the camera, and
 * startCamera can open it again later.
 */
package kr.solvavik.abouthere.module.scanner;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import kr.solvavik.abouthere.util.Logger2;

/**
 * A camera preview (the back camera) that reads codes of the given formats with ZXing, under the view finder
 * that {@link #createViewFinder(Context)} makes. Each frame is read until one holds a code: the code goes to
 * the result handler and reading stops until {@link #resumeCameraPreview(ResultHandler)}.
 */
public class CameraScannerView extends FrameLayout implements Camera.PreviewCallback, SurfaceHolder.Callback {

    /** Receives a code that was read. */
    public interface ResultHandler {
        void handleResult(Result result);
    }

    private final SurfaceView preview;
    /**
     * A single reader serves every frame. setFormats replaces its hints, and onPreviewFrame resets
     * it after each decode attempt.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private Camera camera;
    /**
     * True between surfaceCreated and surfaceDestroyed. startCamera and resumeCameraPreview start
     * the preview only while it is true.
     */
    private boolean surfaceReady;
    /**
     * applyParameters asks for continuous-picture focus only when this is true and the camera
     * lists that mode. Setting it to false leaves a focus mode that was already applied unchanged.
     */
    private boolean autoFocus = true;
    private boolean flash;
    /**
     * When this is null, onPreviewFrame returns without re-arming the one-shot callback, so
     * reading stops. It is also cleared each time a code is delivered.
     */
    private ResultHandler resultHandler;

    public CameraScannerView(Context context) {
        this(context, null);
    }

    public CameraScannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        preview = new SurfaceView(context);
        preview.getHolder().addCallback(this);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Added after the preview so the finder draws on top of it. The cast requires
        // createViewFinder to return a View, and any other ScannerView throws ClassCastException
        // here.
        addView((View) createViewFinder(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The view finder over the preview; subclasses give their own. */
    protected ScannerView createViewFinder(Context context) {
        return new ViewFinderScannerView(context);
    }

    /**
     * The list goes in as the POSSIBLE_FORMATS hint, and any hints set earlier are replaced.
     */
    public void setFormats(List<BarcodeFormat> formats) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        reader.setHints(hints);
    }

    public void setAutoFocus(boolean autoFocus) {
        this.autoFocus = autoFocus;
        // Takes effect at once on an open camera. Before startCamera the value is only stored, and
        // it is applied when the camera opens.
        applyParameters();
    }

    public void setFlash(boolean flash) {
        this.flash = flash;
        // Asks for torch when true and off when false, each only if the camera lists that flash
        // mode.
        applyParameters();
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    /** Opens the back camera and shows its preview once the surface is there. */
    public void startCamera() {
        // Calling this while a camera is open does nothing, so the camera is not opened twice.
        if (camera != null) return;
        try {
            // With no argument this opens the first back-facing camera and returns null if there
            // is none. Both that case and a thrown failure leave camera null, and the method
            // returns.
            camera = Camera.open();
        } catch (RuntimeException e) {
            Logger2.e(e);
            camera = null;
        }
        if (camera == null) return;
        // Rotates only the displayed preview by 90 degrees. The frame bytes given to
        // onPreviewFrame stay in the sensor's orientation and are decoded that way.
        camera.setDisplayOrientation(90);
        applyParameters();
        // If the surface is not ready yet, surfaceCreated starts the preview later.
        if (surfaceReady) startPreview();
    }

    public void stopCamera() {
        if (camera == null) return;
        // The callback is cleared before release so that no frame arrives for a released camera.
        camera.setOneShotPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        // Setting this to null lets startCamera open a camera again and stops onPreviewFrame from
        // re-arming the callback.
        camera = null;
    }

    /** Reads frames again, handing the next code to the given handler. */
    public void resumeCameraPreview(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        // Without a camera or a surface only the handler is stored. The next startPreview, from
        // startCamera or surfaceCreated, arms the callback.
        if (camera != null && surfaceReady) startPreview();
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(preview.getHolder());
            camera.startPreview();
            // The callback fires for one frame only, so onPreviewFrame re-arms it after every
            // frame that holds no code.
            camera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            // Failures, such as an IOException from setPreviewDisplay, are logged, and nothing
            // retries.
            Logger2.e(e);
        }
    }

    private void applyParameters() {
        if (camera == null) return;
        try {
            // The parameters are read, changed and written back as one set. If setParameters
            // rejects the set, no change applies and the exception is logged.
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (autoFocus && focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            List<String> flashModes = parameters.getSupportedFlashModes();
            String flashMode = flash ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
            if (flashModes != null && flashModes.contains(flashMode)) {
                parameters.setFlashMode(flashMode);
            }
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            Logger2.e(e);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (resultHandler == null || data == null) return;
        Result result = null;
        try {
            // PlanarYUVLuminanceSource reads only the first width*height bytes, the luminance
            // plane of the camera's default NV21 preview format. A 1280x720 preview gives 921,600
            // such bytes. The crop covers the whole frame, and false means no horizontal
            // mirroring.
            Camera.Size size = camera.getParameters().getPreviewSize();
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                    0, 0, size.width, size.height, false);
            // decodeWithState keeps the hints from setFormats, whereas decode would clear them.
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException | RuntimeException e) {
            // no code in this frame
        } finally {
            // Runs after every attempt, whether or not a code was found, so no reader state
            // carries over to the next frame.
            reader.reset();
        }
        if (result != null) {
            // The handler is cleared before it is called, so it may call resumeCameraPreview
            // itself to start reading again.
            ResultHandler handler = resultHandler;
            resultHandler = null;
            handler.handleResult(result);
        } else if (this.camera != null) {
            // Checks the field rather than the camera argument, so a camera that stopCamera
            // released is not re-armed.
            this.camera.setOneShotPreviewCallback(this);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) startPreview();
    }

    /**
     * Size and format changes are ignored, and the preview is not restarted.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        // Stops the preview but keeps the camera open, and the next surfaceCreated starts the
        // preview on the new surface.
        if (camera != null) camera.stopPreview();
    }
}
