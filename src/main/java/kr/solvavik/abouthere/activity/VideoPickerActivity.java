/*
 * Lets the user pick one local video and return it to the caller. A loader with id 2001 builds
 * LocalFolders off the main thread. The RecyclerView first shows the folders in a two-column grid,
 * and tapping one swaps in the video adapter with four columns. The adapter currently set on the
 * RecyclerView decides which title-bar state updateTitle shows, so each view switch sets the
 * adapter before it updates the title. Recording a new video asks for camera permission, launches
 * a capture app, waits for the media scan and then restarts the loader so the new file appears.
 */
package kr.solvavik.abouthere.activity;

import android.Manifest;
import android.app.LoaderManager;
import android.content.Intent;
import android.content.Loader;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.VideoListAdapter;
import kr.solvavik.abouthere.adapter.FolderListAdapter;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.loader.VideoFolderLoader;
import kr.solvavik.abouthere.model.FolderBean;
import kr.solvavik.abouthere.model.LocalFolders;
import kr.solvavik.abouthere.model.VideoBean;
import kr.solvavik.abouthere.module.tedpermission.PermissionListener;
import kr.solvavik.abouthere.module.tedpermission.TedPermission;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.widget.GridSpacingDecoration;

public class VideoPickerActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<LocalFolders> {


    @BindView(R.id.back_)
    ImageView back;

    @BindView(R.id.title_)
    TextView title;

    @BindView(R.id.option_text_)
    TextView optionText;

    @BindView(R.id.option_image_)
    ImageView optionImage;


    @BindView(R.id.title_divider_)
    View titleDivider;

    @BindView(R.id.complete_)
    TextView mComplete;

    @BindView(R.id.recycler_view_)
    RecyclerView mRecyclerView;

    private VideoListAdapter videoAdapter;

    private FolderListAdapter folderAdapter;

    private String albumTitle;

    /**
     * Saved when a folder is opened and restored by showFolderList; it stays null until the first
     * folder tap.
     */
    private Parcelable recyclerState; //스크롤 상태

    private GridLayoutManager layoutManager;

    private GridSpacingDecoration itemDecoration;

    /**
     * Mirrors the adapter's selection and is what the complete button returns; null means nothing
     * is selected, which keeps the complete button hidden.
     */
    private VideoBean selectedVideo;

    /**
     * Null until the first load finishes; onBackPressed checks it before calling showFolderList,
     * which dereferences it.
     */
    private LocalFolders folders;

    @Override
    protected void initData() {
        super.initData();
        screenName = getString(R.string.ga_Video_picker);
        albumTitle = getString(R.string.album);
    }

    @Override
    protected void onEvent(int eventId, Object o) {

    }

    @Override
    protected void updateView(Object data) {

    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {

        setContentView(R.layout.activity_video_picker);

        mComplete.setOnClickListener(this.clickListener);

        // Starts at two columns for the folder list; setGridSpan changes the count later.
        layoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);

        videoAdapter = new VideoListAdapter(this);
        // Tapping a video toggles it as the single selection.
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                toggleVideo((VideoBean)o);
            }
        });

        //폴더별 리스트
        folderAdapter = new FolderListAdapter(getContext(), new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Saved before showFolder swaps adapters, because the folder list's scroll
                // position is lost once the video adapter takes over.
                recyclerState = mRecyclerView.getLayoutManager().onSaveInstanceState();
                showFolder((FolderBean) o);

            }
        }, false);

        // Adds the first spacing decoration; itemDecoration is still null here, so nothing is
        // removed.
        setGridSpan(2);

        // restartLoader uses the same id 2001 after a capture, so both loads report to this
        // activity's callbacks.
        getLoaderManager().initLoader(2001, null, this);

    }

    @Override
    protected void onApiResponse(ApiManager apiManager, int what, boolean isOk, Object obj, Exception exception) {

    }

    /**
     * The spacing decoration is built for one span count, so it is replaced whenever the count
     * changes, and removing the old one first keeps spacing from being applied twice. Opening a
     * folder, for example, removes the span-2 decoration and adds a span-4 one.
     */
    private void setGridSpan(int spanCount) {
        layoutManager.setSpanCount(spanCount);
        if(itemDecoration != null)
            mRecyclerView.removeItemDecoration(itemDecoration);
        itemDecoration = new GridSpacingDecoration(spanCount, getResources().getDimensionPixelSize(R.dimen.default_round), false);
        mRecyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * 갤러리 그리드 뷰 표시
     * @param folderBean
     */
    private void showFolder(FolderBean folderBean){

        videoAdapter.setData(folderBean.getVideos());

        setGridSpan(4);
        // The adapter is set before updateTitle so that isFolderList already reports the video
        // grid.
        mRecyclerView.setAdapter(videoAdapter);
        updateTitle(folderBean.getName());

    }

    /**
     * 폴더 별 리스트 표시
     */
    private void showFolderList(){

        // Leaving a folder drops its selection, and selectedVideo is then re-read so it matches
        // the cleared adapter.
        videoAdapter.removeAllSelected();
        selectedVideo = videoAdapter.getSelectedItem();

        folderAdapter.setData(folders.getFolders());

        setGridSpan(2);

        mRecyclerView.setAdapter(folderAdapter);
        // On the first load nothing has been saved, so the list keeps its default position.
        if(recyclerState != null){
            layoutManager.setSpanCount(2);
            mRecyclerView.getLayoutManager().onRestoreInstanceState(recyclerState);
        }

        // isFolderList is true here, so the title becomes the album label and the complete and
        // clear buttons hide.
        updateTitle(albumTitle);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The complete button is visible only while selectedVideo is set, as updateTitle
            // decides.
            case R.id.complete_:

                Intent intent = new Intent();
                intent.putExtra(MyConstants.PARAM_DEFAULT_, selectedVideo);
                setResult(RESULT_OK, intent);
                finish();

                break;

            case R.id.back_:
                onBackPressed();
                break;

            case R.id.option_image_: //비디오 캡쳐
                // The camera opens only once CAMERA is granted; on denial nothing happens here
                // beyond the denied message configured on the request.
                new TedPermission(getContext()).setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        openCamera();
                    }

                    @Override
                    public void onPermissionDenied(ArrayList<String> deniedPermissions) {

                    }
                }).setDeniedMessage(R.string.camera_permission_again).setPermissions(Manifest.permission.CAMERA).check();

                break;
            // The option text clears the selection; passing null keeps the current folder name as
            // the title.
            case R.id.option_text_:
                videoAdapter.removeAllSelected();
                selectedVideo = null;
                updateTitle(null);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Toggles a single selection by video id. With id 7 selected, tapping 7 clears it, while
     * tapping 9 asks the adapter to select 9 and reads the result back into selectedVideo.
     */
    private void toggleVideo(VideoBean bean){

        VideoBean videoBean = videoAdapter.getSelectedItem();

        if(videoBean != null && videoBean.getVideoId() == bean.getVideoId()){
            videoAdapter.removeAllSelected();
            selectedVideo = null;
        } else {
            videoAdapter.selectedVideo(bean);
            selectedVideo = videoAdapter.getSelectedItem();
        }

        updateTitle(null);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 2000 is the request code openCamera uses; a cancelled capture, or one with no returned
        // data, is ignored.
        if(requestCode == 2000 && resultCode == RESULT_OK && data != null){
           Uri uri = data.getData();

            if(CommonUtils.isNotNull(uri)){
                // The loader restarts only after the scan completes, so the media store can list
                // the new video when the folders are rebuilt.
                MediaScannerConnection.scanFile(getContext(), new String[]{ uri.toString() }, null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) { //갤러리 스캔이 완료된 이후에 목록 새로고침
                        getLoaderManager().restartLoader(2001, null, VideoPickerActivity.this);

                    }
                });
            } else {
                ToastUtil.show(getContext(), R.string.not_find_video);
            }


        }
    }


    private void openCamera(){

        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);

        // Checking for a handling activity first avoids an ActivityNotFoundException when no
        // capture app is installed.
        if (takeVideoIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(takeVideoIntent, 2000);
        }  else {
            ToastUtil.show(this, getString(R.string.no_camera));
        }

    }

    /**
     * The adapter type serves as the screen's mode flag; before the first load no adapter is set,
     * so this returns false.
     */
    private boolean isFolderList(){
        return mRecyclerView.getAdapter() != null && mRecyclerView.getAdapter() instanceof FolderListAdapter;
    }

    /**
     * 선택 상태에 따라 타이틀과 버튼 갱신
     */
    private void updateTitle(String name){

        if(isFolderList()) {

            title.setText(name);

            optionText.setVisibility(View.GONE);
            mComplete.setVisibility(View.GONE);

        } else if(selectedVideo == null) {

            mComplete.setVisibility(View.GONE);

            if (!CommonUtils.isEmpty(name)) {

                title.setText(name);

            }

            optionText.setVisibility(View.GONE);

        } else {

            mComplete.setVisibility(View.VISIBLE);
            optionText.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public void onBackPressed() {

        // While videos are shown, back returns to the folder list. It leaves the screen from the
        // folder list, or before the folders have loaded.
        if(isFolderList() == false && folders != null){
            showFolderList();
            return;
        }

        // Leaving without completing reports RESULT_CANCELED, so the caller receives no video.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected void initTitleBar() {

        back.setOnClickListener(this.clickListener);

        title.setText(R.string.album);

        optionText.setVisibility(View.GONE);
        optionText.setOnClickListener(this.clickListener);

        optionImage.setImageResource(R.drawable.ic_camera);
        // The camera icon is only dimmed; its click listener is still attached below.
        optionImage.setAlpha(0.4F);
        optionImage.setVisibility(View.VISIBLE);
        optionImage.setOnClickListener(this.clickListener);

    }

    @Override
    protected void requestData() {

    }

    @Override
    public Loader<LocalFolders> onCreateLoader(int id, Bundle args) {

        Logger2.d("onCreateLoader");

        // progressView comes from the base class and may be absent, so it is shown only when
        // present.
        if(CommonUtils.isEmpty(progressView) == false) {
            progressView.setVisibility(View.VISIBLE);
        }

        return new VideoFolderLoader(getContext());

    }

    @Override
    public void onLoadFinished(Loader<LocalFolders> loader, LocalFolders data) {

        Logger2.d("onLoadFinished");

        if(CommonUtils.isEmpty(progressView) == false) {
            progressView.setVisibility(View.GONE);
        }

        // Each load replaces the previous result, including reloads after a capture.
        folders = data;

        showFolderList();

        // This runs after showFolderList has restored any saved position, so every finished load
        // ends at the top of the list.
        mRecyclerView.scrollToPosition(0);

    }

    /**
     * Only logs; folders keeps the last data and neither adapter is cleared.
     */
    @Override
    public void onLoaderReset(Loader<LocalFolders> loader) {
        Logger2.d("onLoaderReset");
    }


}
