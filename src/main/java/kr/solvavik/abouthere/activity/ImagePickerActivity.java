/*
 * Lets the user pick images from on-device folders, or take a new photo, and returns the chosen
 * ImageBeans. Loader 2001 (ImageFolderLoader) fills localFolders. One RecyclerView first shows
 * them as a 2-column folder grid; tapping a folder swaps in a 4-column image grid, and the folder
 * grid's scroll state is saved for the way back. Which adapter is attached decides the toolbar
 * contents and what back does. The complete button returns selectedImages under
 * MyConstants.PARAM_DEFAULT_ with RESULT_OK, and leaving from the folder list returns
 * RESULT_CANCELED. The camera button checks the CAMERA permission, starts the capture intent with
 * request code 2000, then scans the result and restarts the loader.
 */
package kr.solvavik.abouthere.activity;

import android.Manifest;
import android.app.Activity;
import android.app.LoaderManager;
import android.content.Intent;
import android.content.Loader;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.FolderListAdapter;
import kr.solvavik.abouthere.adapter.ImageListAdapter;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.loader.ImageFolderLoader;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.FolderBean;
import kr.solvavik.abouthere.model.ImageBean;
import kr.solvavik.abouthere.model.LocalFolders;
import kr.solvavik.abouthere.module.tedpermission.PermissionListener;
import kr.solvavik.abouthere.module.tedpermission.TedPermission;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.DateFormats;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.widget.GridSpacingDecoration;

import org.joda.time.DateTime;

public class ImagePickerActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<LocalFolders>, OnItemClickListener, PermissionListener {

    @BindView(R.id.back_)
    ImageView back;

    private RecyclerView recyclerView;
    private GridLayoutManager gridLayoutManager;
    private GridSpacingDecoration spacingDecoration;

    @BindView(R.id.title_)
    TextView title;

    @BindView(R.id.title_divider_)
    View titleDivider;

    @BindView(R.id.option_text_)
    TextView optionText;

    private TextView completeText;

    @BindView(R.id.option_image_)
    ImageView optionImage;

    private String cameraImagePath, albumTitle;
    /**
     * The 10 is replaced in loadArguments by the "position" extra. That extra defaults to 0, and
     * with 0 every selection attempt hits the limit toast.
     */
    private int maxSelectCount = 10;

    // LoaderManager
    private LocalFolders localFolders;
    /**
     * Layout-manager state of the folder grid, saved when a folder is opened and restored by
     * showFolderList.
     */
    private Parcelable recyclerState;
    /**
     * This list goes to ImageListAdapter's constructor. This class never adds to it directly, but
     * it reads it for the limit check, the count and the returned result.
     */
    private ArrayList<ImageBean> selectedImages;

    private ImageListAdapter imageAdapter;
    private FolderListAdapter folderAdapter;

    private TextView emptyText;
    @Override
    protected void loadArguments() {
        super.loadArguments();
        screenName = getString(R.string.ga_Image_picker);

        albumTitle = getString(R.string.album);
        maxSelectCount = getIntent().getIntExtra("position",0);
        // A list is created only when CommonUtils.isEmpty reports it empty; an existing one is
        // kept.
        if (CommonUtils.isEmpty(selectedImages)) {
            selectedImages = new ArrayList<>();
        }
    }

    @Override
    protected void setupContent(Bundle savedInstanceState) {
        setContentView(R.layout.old_activity_image_picker);

        trackScreen(screenName);
        emptyText = (TextView) findViewById(R.id.empty_);
        completeText = (TextView) findViewById(R.id.complete_);
        // Uses the shared clickListener; onClick below has the complete_ case.
        completeText.setOnClickListener(clickListener);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_);
        gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);

        // Image Adapter
        imageAdapter = new ImageListAdapter(this, selectedImages);
        imageAdapter.setOnItemClickListener(this);

        // Folder Adapter
        folderAdapter = new FolderListAdapter(getContext(), new OnItemClickListener() {
            @Override
            public void onItemClick(Object obj, int position) {
                // Saved before showFolder swaps the adapter, while the layout manager still holds
                // the folder grid's position.
                recyclerState = recyclerView.getLayoutManager().onSaveInstanceState();
                showFolder((FolderBean) obj);
            }
        }, true);
        setSpanCount(2);
        // The same id 2001 is restarted after a camera photo is scanned, so the new image shows
        // up.
        getLoaderManager().initLoader(2001, null, this);
    }

    /**
     * The old decoration is removed first. Otherwise spacing from a 2-column grid would stack on a
     * 4-column one when switching views.
     */
    private void setSpanCount(int spanCount) {
        gridLayoutManager.setSpanCount(spanCount);

        if (spacingDecoration != null) {
            recyclerView.removeItemDecoration(spacingDecoration);
        }
        spacingDecoration = new GridSpacingDecoration(spanCount, getResources().getDimensionPixelSize(R.dimen.default_round), false);
        recyclerView.addItemDecoration(spacingDecoration);
    }

    private void showFolder(FolderBean folder) {
        imageAdapter.setData(folder.getImages());
        setSpanCount(4);
        recyclerView.setAdapter(imageAdapter);
        updateTitleAndCount(folder.getName());
    }

    private void showFolderList() {
        folderAdapter.setData(localFolders.getFolders());

        setSpanCount(2);
        recyclerView.setAdapter(folderAdapter);
        if (recyclerState != null) {
            // Restores the scroll position saved when a folder was tapped, after the folder
            // adapter is attached.
            gridLayoutManager.setSpanCount(2);
            recyclerView.getLayoutManager().onRestoreInstanceState(recyclerState);
        }
        updateTitleAndCount(albumTitle);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_:
                onBackPressed();
                break;
            case R.id.complete_:
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra(MyConstants.PARAM_DEFAULT_, selectedImages);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.option_text_:
                imageAdapter.removeAllSelectedSingleClick();
                updateTitleAndCount(null);
                break;
            case R.id.option_image_:
                new TedPermission(getContext())
                        .setPermissionListener(this)
                        .setDeniedMessage(R.string.camera_permission_again)
                        .setPermissions(Manifest.permission.CAMERA)
                        .check();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Items match by file path, not by object. Example with a limit of 10: an unselected image is
     * added while 0 to 9 are chosen, and the 11th gets a toast. A selected one is removed using
     * both its index in selectedImages and its grid position.
     */
    private void toggleSelection(ImageBean path, int position) {
        int index = indexOfImage(path);
        if (index == -1) {
            if (selectedImages.size() < maxSelectCount) {
                imageAdapter.addSelected(path);
            } else {
                Toast.makeText(this, R.string.select_limit_images, Toast.LENGTH_SHORT).show();
            }
        } else {
            imageAdapter.removeSelectedPosition(index, position);
        }

        updateTitleAndCount(null);
    }

    /**
     * Linear scan comparing file paths; returns -1 when the image is not selected.
     */
    private int indexOfImage(ImageBean path) {
        for (int i = 0; i < selectedImages.size(); i++) {
            ImageBean image = selectedImages.get(i);
            if (image.getFilePath().equals(path.getFilePath())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2000 is the request code launchCamera uses for the capture intent.
        if (requestCode == 2000) {
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = null;
                // cameraImagePath is set only on the Android N and later path, by createImageFile.
                // Otherwise the image Uri has to come from the returned intent.
                if (cameraImagePath != null) {
                    File file = new File(cameraImagePath);
                    uri = Uri.fromFile(file);
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(uri);
                    sendBroadcast(intent);
                } else {
                    if (CommonUtils.isNotNull(data)) {
                        uri = data.getData();
                    } else {
                        ToastUtil.show(getContext(), R.string.not_find_image);
                    }
                }

                if (CommonUtils.isNotNull(uri)) {
                    // The loader is restarted from the scan callback, so it reloads only after the
                    // media store knows the new file.
                    MediaScannerConnection.scanFile(getContext(), new String[]{uri.getPath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            getLoaderManager().restartLoader(2001, null, ImagePickerActivity.this);
                        }
                    });
                } else {
                    ToastUtil.show(getContext(), R.string.not_find_image);
                }
            }

            // Cleared for every result of request 2000, so an old path is never reused by the next
            // capture.
            cameraImagePath = null;
        }
    }

    private void launchCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // No app can handle the capture intent, so a toast is shown and nothing starts.
        if (intent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            Logger2.d("SDK_INT : " + Build.VERSION.SDK_INT);
            // From N on, the photo goes to a file created here and shared through the FileProvider
            // authority. Before N, no EXTRA_OUTPUT is set and the result comes back in the intent
            // data.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    photoFile = createImageFile();
                } catch (IOException e) {
                    Logger2.e(e);
                    ToastUtil.show(this, getString(R.string.no_create_file));
                    cameraImagePath = null;
                }

                if (photoFile != null) {
                    Uri photoUri = FileProvider.getUriForFile(this, "kr.solvavik.abouthere.fileprovider", photoFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    startActivityForResult(intent, 2000);
                } else {
                    ToastUtil.show(this, getString(R.string.no_camera_));
                }
            } else {
                startActivityForResult(intent, 2000);
            }
        } else {
            ToastUtil.show(this, getString(R.string.no_camera));
        }
    }

    private String getAppName() {
        return getString(R.string.app_name);
    }

    /**
     * Returns null when storage is mounted but the folder can neither be made nor already exist.
     * When storage is not mounted, it also returns null.
     */
    private File getPictureDirectory() {
        File mediaStorageDir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES), getAppName());

            /* Create the storage directory if it does not exist */
            if (mediaStorageDir != null) {
                // mkdirs returns false when the folder already exists, so exists() is checked
                // before treating it as a failure.
                if (!mediaStorageDir.mkdirs() && !mediaStorageDir.exists()) {
                    Logger2.d("failed to create directory");
                    ToastUtil.show(getContext(), R.string.not_find_image);
                    return null;
                }
            }
        } else {
            Logger2.v("External storage is not mounted READ/WRITE.");
        }

        return mediaStorageDir;
    }

    private File createImageFile() throws IOException {

        File pictureDir = getPictureDirectory();

        // Create an image file name
        String timeStamp = new DateTime().toString(DateFormats.CACHE_IMG_FORMAT);
        String imageFileName = "IMG_" + timeStamp + "_";
        // createTempFile adds random characters between prefix and suffix, so photos taken in the
        // same timestamp do not collide. With a null directory it uses the system temp directory.
        File image = File.createTempFile(imageFileName, ".jpg", pictureDir);

        // Recorded before the camera starts, so onActivityResult can find and scan the file.
        cameraImagePath = image.getAbsolutePath();

        return image;
    }

    @Override
    public void onPermissionGranted() {
        launchCamera();
    }

    @Override
    public void onPermissionDenied(ArrayList<String> arrayList) {

    }

    @Override
    protected void updateView(Object data) {

    }

    @Override
    protected void onEventReceived(int what, Object data) {

    }

    private boolean isFolderListShown() {
        // Folder mode means the folder adapter is attached; anything else counts as image mode.
        return recyclerView.getAdapter() != null && recyclerView.getAdapter() instanceof FolderListAdapter;
    }

    /**
     * In image mode, a null or empty title2 keeps the current title. The option and complete
     * buttons appear only when at least one image is selected.
     */
    private void updateTitleAndCount(String title2) {
        boolean isFolderListShown = isFolderListShown();
        if (isFolderListShown) {
            title.setText(title2);
            optionText.setVisibility(View.GONE);
            completeText.setVisibility(View.GONE);
        } else {
            if (selectedImages.size() == 0) {
                completeText.setVisibility(View.GONE);
                if (!CommonUtils.isEmpty(title2)) {
                    title.setText(title2);
                }
                optionText.setVisibility(View.GONE);

            } else {
                completeText.setVisibility(View.VISIBLE);
                optionText.setVisibility(View.VISIBLE);
            }
            // The count text is built from the selected count and the limit, e.g. 3 and 10 for
            // three chosen out of ten.
            completeText.setText(String.format(getString(R.string.picker_selected), selectedImages.size(), maxSelectCount));
        }
    }

    @Override
    public void onBackPressed() {
        boolean isFolderListShown = isFolderListShown();
        // From an image grid, back returns to the folder list once folders are loaded. Otherwise
        // it closes with RESULT_CANCELED.
        if (!isFolderListShown && localFolders != null) {
            showFolderList();
        } else {
            setResult(Activity.RESULT_CANCELED);
            super.onBackPressed();
        }
    }

    @Override
    protected void onApiResult(ApiManager manager, int resultCode, boolean success, Object data, Exception e) {

    }

    protected void onReleaseResources() {

    }

    @Override
    protected void initToolbar() {
        // Toolbar
        back.setOnClickListener(clickListener);

        title.setText(R.string.album);

        optionText.setVisibility(View.GONE);
        optionText.setOnClickListener(clickListener);

        optionImage.setImageResource(R.drawable.ic_camera);
        // The camera icon is dimmed to 40 % opacity.
        optionImage.setAlpha(0.4f);
        optionImage.setVisibility(View.VISIBLE);
        optionImage.setOnClickListener(clickListener);
    }

    @Override
    public void onItemClick(Object obj, int position) {
        toggleSelection((ImageBean)obj, position);
    }

    @Override
    public Loader<LocalFolders> onCreateLoader(int id, Bundle args) {
        Logger2.d("onCreateLoader");
        // progressView shows while the loader runs and is hidden in onLoadFinished.
        if(!CommonUtils.isEmpty(progressView)){
            progressView.setVisibility(View.VISIBLE);
        }
        return new ImageFolderLoader(getContext());
    }

    @Override
    public void onLoadFinished(Loader<LocalFolders> loader, LocalFolders data) {
        Logger2.d("onLoadFinished");
        if(!CommonUtils.isEmpty(progressView)){
            progressView.setVisibility(View.GONE);
        }

        localFolders = data;
        // Every finished load, including restarts after a photo, shows the folder list from the
        // top, even if an image grid was open.
        showFolderList();
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void onLoaderReset(Loader<LocalFolders> loader) {
        Logger2.d("onLoaderReset");
    }

}
