/*
 * Loads every video row of the external media store on a background thread, newest DATE_ADDED
 * first. Each row is copied into a VideoBean and filed under its bucket name in a LocalFolders.
 * onStartLoading forces a new query each time the loader starts.
 */
package kr.solvavik.abouthere.loader;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import kr.solvavik.abouthere.model.LocalFolders;
import kr.solvavik.abouthere.model.VideoBean;

/**
 * Reads the device's videos from the media store, newest first, grouped by their folder (bucket).
 */
public class VideoFolderLoader extends AsyncTaskLoader<LocalFolders> {

    /**
     * The cursor is read by position below, so the setters' indices 0 to 5 depend on this exact
     * column order.
     */
    private static final String[] COLUMNS = {
            MediaStore.Video.Media._ID, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.BUCKET_DISPLAY_NAME};

    public VideoFolderLoader(Context context) {
        super(context);
    }

    @Override
    protected void onStartLoading() {
        forceLoad();
    }

    @Override
    public LocalFolders loadInBackground() {
        LocalFolders folders = new LocalFolders();
        try (Cursor cursor = getContext().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                COLUMNS, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            // With no cursor the result is the empty folders.
            if (cursor == null) return folders;
            while (cursor.moveToNext()) {
                VideoBean video = new VideoBean();
                video.setVideoId(cursor.getLong(0));
                video.setFileSize(cursor.getLong(1));
                video.setDateOfAdded(cursor.getLong(2));
                video.setFilePath(cursor.getString(3));
                video.setDisplayName(cursor.getString(4));
                // A video without a file path is built but then dropped.
                if (video.getFilePath() == null) continue;
                // Index 5 is the bucket name; String.valueOf turns a null one into the text
                // "null", which then serves as the folder's key.
                folders.getFolder(String.valueOf(cursor.getString(5))).getVideos().add(video);
            }
        }
        return folders;
    }
}
