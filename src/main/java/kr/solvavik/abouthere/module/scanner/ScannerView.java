package kr.solvavik.abouthere.module.scanner;

import android.graphics.Rect;

/**
 * The view finder a {@link CameraScannerView} lays over its camera preview: the frame, in the view's pixels,
 * where the user holds the code.
 */
public interface ScannerView {

    /** The frame's rectangle, or null before the view is laid out. */
    Rect getFramingRect();
}
