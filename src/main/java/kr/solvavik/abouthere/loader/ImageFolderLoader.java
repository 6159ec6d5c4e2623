/*
 * Loads every image row of the external media store on a background thread, newest DATE_ADDED
 * first, and files each image under its bucket name in a LocalFolders. onStartLoading forces a new
 * query each time the loader starts rather than handing back an earlier result.
 */
package kr.solvavik.abouthere.loader;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import kr.solvavik.abouthere.model.ImageBean;
import kr.solvavik.abouthere.model.LocalFolders;

/**
 * Reads the device's images from the media store, newest first, grouped by their folder (bucket).
 */
public class ImageFolderLoader extends AsyncTaskLoader<LocalFolders> {

    private static final String[] COLUMNS = {
            MediaStore.Images.Media._ID, MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.DATA, MediaStore.Images.Media.TITLE, MediaStore.Images.ImageColumns.DISPLAY_NAME,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME};

    public ImageFolderLoader(Context context) {
        super(context);
    }

    @Override
    protected void onStartLoading() {
        forceLoad();
    }

    @Override
    public LocalFolders loadInBackground() {
        LocalFolders folders = new LocalFolders();
        try (Cursor cursor = getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                COLUMNS, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // With no cursor the result is the empty folders.
            if (cursor == null) return folders;
            int bucket = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            while (cursor.moveToNext()) {
                ImageBean image = new ImageBean(cursor);
                // Images whose bean has no file path are left out of every folder.
                if (image.getFilePath() == null) continue;
                // String.valueOf turns a null bucket name into the text "null", which then serves
                // as that folder's key.
                folders.getFolder(String.valueOf(cursor.getString(bucket))).getImages().add(image);
            }
        }
        return folders;
    }
}
