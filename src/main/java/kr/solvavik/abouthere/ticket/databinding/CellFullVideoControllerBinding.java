/*
 * Gives typed access to the views of the cell_full_video_controller layout. These are a close
 * image, previous, rewind, play/pause, fast-forward and next buttons, position and duration texts,
 * and a DefaultTimeBar from ExoPlayer's UI library. No binding variables are declared, so callers
 * only reach into the public final fields. Every static factory ends in ViewDataBinding.bind or
 * inflateInternal with this layout id, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import kr.solvavik.abouthere.ticket.R;

public abstract class CellFullVideoControllerBinding extends ViewDataBinding {

    @Deprecated
    public static CellFullVideoControllerBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast relies on the view having been inflated from cell_full_video_controller.
        return (CellFullVideoControllerBinding) ViewDataBinding.bind(obj, view, R.layout.cell_full_video_controller);
    }

    @NonNull
    public final TextView exoDuration;

    @NonNull
    public final ImageButton exoFfwd;

    @NonNull
    public final ImageButton exoNext;

    @NonNull
    public final ImageButton exoPlayPause;

    @NonNull
    public final TextView exoPosition;

    @NonNull
    public final ImageButton exoPrev;

    /**
     * This is the progress bar and scrubber from ExoPlayer's UI library rather than a platform
     * view.
     */
    @NonNull
    public final DefaultTimeBar exoProgress;

    @NonNull
    public final ImageButton exoRew;

    @NonNull
    public final AppCompatImageView ivClose;

    /**
     * The subclass fixes this argument order through its array casts. Swapping two ImageButton or
     * TextView arguments would still compile but wire the wrong views into these fields.
     */
    public CellFullVideoControllerBinding(Object obj, View view, int i, TextView textView, ImageButton imageButton, ImageButton imageButton2, ImageButton imageButton3, TextView textView2, ImageButton imageButton4, DefaultTimeBar defaultTimeBar, ImageButton imageButton5, AppCompatImageView appCompatImageView) {
        super(obj, view, i);
        this.exoDuration = textView;
        this.exoFfwd = imageButton;
        this.exoNext = imageButton2;
        this.exoPlayPause = imageButton3;
        this.exoPosition = textView2;
        this.exoPrev = imageButton4;
        this.exoProgress = defaultTimeBar;
        this.exoRew = imageButton5;
        this.ivClose = appCompatImageView;
    }

    @Deprecated
    @NonNull
    public static CellFullVideoControllerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The boolean z decides whether the inflated root is added to viewGroup immediately.
        return (CellFullVideoControllerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.cell_full_video_controller, viewGroup, z, obj);
    }

    public static CellFullVideoControllerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellFullVideoControllerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellFullVideoControllerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellFullVideoControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attach false, the caller must add the returned root view itself.
        return inflate(inflater, null, false, component);
    }
}
