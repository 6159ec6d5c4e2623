/*
 * Lets a user write a new review or edit an existing one, made of a star rating, text of at least
 * ten trimmed characters, and a horizontal strip of up to ten photos and one video. initData loads
 * the screen's bundle and builds the medias list, whose index 0 holds an empty placeholder tile
 * used for adding, followed by the bundle's existing media. initView wires the views, and
 * populateView fills them according to the mode. Picker, rotate and text-edit screens report back
 * through onActivityResult, which edits medias and tags entries CREATE, CHANGE or REMOVE. Tapping
 * the submit button resizes pending images on a background task, validates videos, then sends a
 * multipart write or update request and broadcasts refresh intents on success.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.ArrayRes;
import android.support.annotation.FloatRange;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.io.Serializable;
import java.util.ArrayList;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.activity.ImagePickerActivity;
import kr.solvavik.abouthere.activity.ImageRotateActivity;
import kr.solvavik.abouthere.activity.VideoPickerActivity;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.extreme.adapter.ReviewMediaAdapter;
import kr.solvavik.abouthere.extreme.model.BundleReviewWrite;
import kr.solvavik.abouthere.extreme.net.ExtrmApi;
import kr.solvavik.abouthere.extreme.net.request.ApiCallback;
import kr.solvavik.abouthere.extreme.net.request.ApiRequest;
import kr.solvavik.abouthere.extreme.net.model.dao.ReviewWriteDao;
import kr.solvavik.abouthere.extreme.net.model.request.ReviewMediaList;
import kr.solvavik.abouthere.extreme.widget.ExtrmDetailTitleView;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.ImageBean;
import kr.solvavik.abouthere.model.VideoBean;
import kr.solvavik.abouthere.module.image.ImageLoader;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.module.tedpermission.PermissionListener;
import kr.solvavik.abouthere.module.tedpermission.TedPermission;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.JsonUtil;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.common.ui.FullAnimRatingBar;
import kr.solvavik.abouthere.widget.ObservableScrollView;
import kr.solvavik.abouthere.widget.ScrollViewCallbacks;
import kr.solvavik.abouthere.widget.SpacingItemDecoration;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.commons.io.filefilter.WildcardFileFilter;

/**
 * 익스트림 리뷰 작성 Activity
 *
 * [구현 사항]
 * 1. 작성/수정 시 사진, 동영상, 글을 모두 포함해 작성할 수 있음.
 * 2. 사진은 최대 10장, 동영상은 1개까지 선택할 수 있음.
 * 3. 수정 시 사진과 동영상은 교체하거나 전체 삭제가 가능함.
 * 4. 글자수는 작성/수정 모두 10자 이상.
 * 5. 선택된 파일이 동영상인 경우 100M까지만 업로드 할 수 있음. (video/mp4로 제한)
 */
public class ExtrmReviewWriteActivity extends ExtrmBaseActivity<BundleReviewWrite> {

    /**
     * WRITE posts a new review for the bundle's payment and product. MODIFY updates the review
     * named by reviewUid and also reports the status of every listed media.
     */
    public enum Mode {
        WRITE, MODIFY;
    }

    /**
     * Distinct codes let onActivityResult tell apart replies from the image picker, video picker,
     * text editor and image rotate screens.
     */
    private final static class REQUEST_CODE{
        static final int IMAGE = 1000;
        static final int VIDEO = 1001;
        static final int MODIFY_CONTENT = 1002;
        static final int IMAGE_ROTATE = 1003;
    }

    @BindView(R.id.title_view_) ExtrmDetailTitleView titleView;
    @BindView(R.id.scroll_view_) ObservableScrollView mScrollView;
    @BindView(R.id.image_layout_) View mImageLayout;
    @BindView(R.id.image_) ImageView mImage;
    @BindView(R.id.header_name_) TextView mHeaderName;
    @BindView(R.id.header_sub_name_) TextView mHeaderSubName;
    @BindView(R.id.review_rating_2_) FullAnimRatingBar mRating2;
    @BindView(R.id.content_hint_layout) View mContentHintLayout;
    @BindView(R.id.content_) TextView mContent;

    @BindView(R.id.ok_) TextView mWriteReviewBtn;
    @BindView(R.id.review_reward_content_) TextView mReviewRewardContent;

    /**
     * Floor applied by the rating listener, so the bar is never left at zero stars.
     */
    private final @FloatRange(from=0.5f, to=5.0f) float minRating = 0.5f;
    /**
     * Shared by the resize task and the API callbacks; it is created lazily on first use and
     * reused after that.
     */
    private ProgressDialog progressDialog;

    @BindView(R.id.recycler_view_) RecyclerView mRecyclerView;
    private ReviewMediaAdapter mediaAdapter;
    /**
     * Filled with the screen metrics in initData and later used when decoding sampled bitmaps for
     * upload.
     */
    private DisplayMetrics displayMetrics = new DisplayMetrics();
    /**
     * Index 0 is an empty Media drawn as the add tile, so adapter positions equal list indices and
     * every loop over real media starts at 1.
     */
    private ArrayList<BundleReviewWrite.Media> medias = new ArrayList();


    @Override
    protected void initData() {
        setServiceType("activity");
        setScreenName("\uc561\ud2f0\ube44\ud2f0\ub9ac\ubdf0\uc791\uc131");
        super.initData();

        try {
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // The bundle is looked up by the intent's data URI, and its mode picks which analytics
            // screen name is sent.
            BundleReviewWrite bundleReviewWrite = DataProvider.getData(getContext(), getIntent().getData(), BundleReviewWrite.class);
            if(Mode.WRITE.equals(bundleReviewWrite.mode)) {
                sendGaScreen(getString(R.string.ga_review_write));
            }else {
                sendGaScreen(getString(R.string.ga_review_modify));
            }
            setBean(bundleReviewWrite);

        } catch (Exception e) {
        }
        // Rebuilds the list from scratch so the placeholder always comes before any media the
        // bundle already carries.
        medias.clear();
        medias.add(new BundleReviewWrite.Media());
        if(!CommonUtils.isEmpty(getBean().medias))
            medias.addAll(getBean().medias);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        setContentView(R.layout.activity_extrm_review_write);
        titleView.setVisibleFavorite(false);
        titleView.setVisibleSound(false);
        titleView.setVisibleShare(false);
        titleView.setOnClickListener(clickListener);

        // The header height is only known after layout, so the listener waits for the first pass,
        // hands that height to setAlphaHeight, then removes itself so it runs once.
        mImageLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                titleView.setAlphaHeight(mImageLayout.getHeight());
                mImageLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        bindContentListeners();
        // Starts hidden; populateView shows it only in write mode.
        mReviewRewardContent.setVisibility(View.GONE);
        mScrollView.setSmoothScrollingEnabled(true);
        mScrollView.setScrollViewCallbacks(new ScrollViewCallbacks.SimpleCallbacks() {
            @Override
            public void onScrollChanged(int offSet, boolean isFirstScroll, boolean dragging) {
                if(titleView == null)return;
                titleView.onScrollChanged(offSet);
            }
        });

        setupMediaList();

        mWriteReviewBtn.setOnClickListener(clickListener);

        // Runs after the text watcher is attached, so setting the initial text fires the watcher
        // before the mode-specific button state is applied.
        populateView();
    }

    private void bindContentListeners() {
        mContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Validity uses the trimmed text, e.g. "  hello world " trims to 11 characters and
            // enables the button, while "  short   " trims to 5 and disables it. The hint uses the
            // raw length, so typing only spaces still hides it.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // 10자 이상 일 때부터 클릭이 가능하게..
                boolean isValid = charSequence.toString().trim().length() < 10 ? false : true;
                updateWriteButton(isValid);
                setContentHintVisible(charSequence.length() < 1);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The text is not edited in place: a tap opens ExtrmReviewContentEditActivity with the
        // trimmed current text, and the reply arrives under MODIFY_CONTENT.
        mContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentEdit = new Intent(getContext(), ExtrmReviewContentEditActivity.class);
                intentEdit.putExtra(MyConstants.PARAM_DEFAULT_, ((TextView)view).getText().toString().trim());
                startActivityForResult(intentEdit, REQUEST_CODE.MODIFY_CONTENT);
        }
        });
    }

    /**
     * Only images are requested here; videos go through requestMediaPermission(false) from the
     * bottom sheet listener.
     */
    private void showImagePicker() {
            requestMediaPermission(true);

    }

    private void setupMediaList(){
        mediaAdapter = new ReviewMediaAdapter(getContext());
        mediaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object item, int position) {
                // Position 0 is the placeholder tile, so any tap on it opens the image picker no
                // matter which child view was hit.
                if(position == 0)
                    showImagePicker();
                else {
                    // For other positions the item is the clicked child view, and its id picks
                    // between rotating an image and deleting the entry.
                    switch(((View)item).getId()){
                        case R.id.image_:
                            BundleReviewWrite.Media image = medias.get(position);
                            // Video thumbnails cannot be rotated, so a tap on one does nothing.
                            if(!image.isImage()){
                                return;
                            }

                            BaseBean data = new BaseBean();
                            // The list position travels in the type field so the rotated image can
                            // be put back at the same index.
                            data.setType(position);
                            ImageBean imageData = new ImageBean();
                            imageData.setFilePath(image.filePath);
                            imageData.setPhoto(image.photo);
                            data.setTemp(imageData);
                            Intent intent = new Intent(getContext(), ImageRotateActivity.class);
                            intent.setData(DataProvider.putData(getContext(), data));
                            startActivityForResult(intent, REQUEST_CODE.IMAGE_ROTATE);
                            break;

                        case R.id.delete_:
                            BundleReviewWrite.Media media = medias.get(position);
                            // Entries created in this session exist only locally and are dropped
                            // from the list. Entries already on the server stay in place marked
                            // REMOVE, so the modify request can report them and later index scans
                            // still see them.
                            if(media.isCreate())
                                medias.remove(position);
                            else
                                media.status = "REMOVE";
                            mediaAdapter.setData(medias);
                            break;
                    }
                }
            }
        });
        // Horizontal strip with fixed size, spaced by default_padding.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.default_padding)));
        mRecyclerView.setAdapter(mediaAdapter);
        mediaAdapter.setData(medias);
    }

    /**
     * Package-private so ReviewWriteBottomSheetListener can call it. Once storage permission is
     * granted it opens the image or video picker; on denial nothing happens here beyond the denied
     * message set below.
     */
    void requestMediaPermission(final boolean isImage) {
        new TedPermission(getContext())
                .setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        if(isImage){
                            // 서로 앨범과 동영상의 제한이 영향을 미치진 않음.
                            if(mediaAdapter.getImagesCount() >= 10) {
                                Toast.makeText(ExtrmReviewWriteActivity.this, R.string.select_limit_images, Toast.LENGTH_SHORT).show();

                            } else {
                                // The picker gets the number of free slots in the "position"
                                // extra, e.g. with 7 images counted it receives 10 - 7 = 3.
                                int restImages = 10 - mediaAdapter.getImagesCount();
                                Intent intent = new Intent(ExtrmReviewWriteActivity.this, ImagePickerActivity.class);
                                intent.putExtra("position", restImages);
                                startActivityForResult(intent, REQUEST_CODE.IMAGE);
                            }
                        } else {
                            // Only one video is allowed, so any counted video blocks the picker.
                            if(mediaAdapter.getVideosCount() >= 1) {
                                Toast.makeText(ExtrmReviewWriteActivity.this, R.string.select_limit_videos, Toast.LENGTH_SHORT).show();
                            } else {
                                Intent intent = new Intent(ExtrmReviewWriteActivity.this, VideoPickerActivity.class);
                                startActivityForResult(intent, REQUEST_CODE.VIDEO);
                            }
                        }
                    }

                    @Override
                    public void onPermissionDenied(ArrayList<String> deniedPermissions) {

                    }
                })
                .setDeniedMessage(isImage?R.string.storage_permission_again:R.string.storage_permission_again_video)
                .setPermissions(MyConstants.STORAGE_PERMISSION)
                .check();
    }

    /**
     * rating is only read in MODIFY mode, where it is clamped to 0.5..5.0, e.g. 6.0 becomes 5.0
     * and 0.0 becomes 0.5. In WRITE mode the bar plays its full animation instead.
     */
    private void setupRatingBar(FullAnimRatingBar ratingBar, @FloatRange(from = 0.0f, to = 5.0f) float rating, TextView ratingText, @ArrayRes int ratingLabelResent) {
        if(ratingBar == null) return;

        RatingBar.OnRatingBarChangeListener ratingBarListener = new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Pushes a rating of zero or less back to minRating, so the submitted value is
                // never below 0.5 stars.
                if(rating <= 0.0f)
                    ratingBar.setRating(minRating);
            }
        };

        ratingBar.setRatingLabel(ratingText, ratingLabelResent);
        ratingBar.setOnRatingBarChangeListener(ratingBarListener);
        if(getBean().mode == Mode.WRITE) {
            ratingBar.startFullAnim();
        }else {
            @FloatRange(from = 0.5f, to = 5.0f)
            float r = rating < 0.5f ? 0.5f : rating > 5.0f ? 5.0f : rating;
            ratingBar.setRating(r);
        }
    }

    /**
     * Enabled state and background drawable change together so the button's look matches whether
     * it accepts taps.
     */
    private void updateWriteButton(boolean enabled) {
        mWriteReviewBtn.setEnabled(enabled);
        mWriteReviewBtn.setBackgroundResource(enabled? R.drawable.shp_gradient_lb700_v500_r10 : R.drawable.shp_rect_nds98_r10);
    }

    private void setContentHintVisible(boolean visible) {
        mContentHintLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Temporary cropped images are deleted after the base class's teardown has run.
        deleteCachedFiles();
    }

    /**
     * Deletes files named cropped_* in the app cache directory. WildcardFileFilter implements both
     * filter interfaces, which is what allows the cast for listFiles; any exception is caught and
     * ignored.
     */
    private void deleteCachedFiles(){
        try {
            FilenameFilter filter = new WildcardFileFilter("cropped_*");
            File dir = this.getActivity().getCacheDir();
            File[] files = dir.listFiles((FileFilter)filter);
            Logger2.d("files.length = " + files.length);
            for(int i = 0 ; i < files.length; i++){
                files[i].delete();
            }

        }catch (Exception e){
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Submission always passes through the resize task first; submitReview is called from
            // its onPostExecute.
            case R.id.ok_:
                // 이미지를 보내기 전에 작업을 수행해야 한다.
                // 1. CHANGE 혹은 CREATE 타입의 이미지를 가져온다.
                // 1-1. 이미지의 용량을 확인한 후 번호를 붙여
                // 2. 이미지 배열을 순회하며 MultipartBody의 Part 에 추가한다.
                new ImageResizeTask().execute();
                break;
            default:
                // Other ids fall through to the base activity's handling.
                super.onClick(v);
                break;
        }
    }

    /**
     * Resizes off the main thread while a non-cancelable dialog blocks input. onPostExecute runs
     * back on the main thread, dismisses the dialog and only then calls submitReview.
     */
    private class ImageResizeTask extends AsyncTask<Void,Void,Void>{
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if(progressDialog == null)
                progressDialog = new ProgressDialog(ExtrmReviewWriteActivity.this);
            progressDialog.setMessage(getString(R.string.review_image_waiting));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {

            resizeImages();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if(progressDialog != null) {
                progressDialog.dismiss();
            }

            submitReview();
        }
        /**
         * Only images flagged as needing upload are processed. Each is decoded sampled against
         * displayMetrics with its EXIF rotation and written to the app's files directory as
         * <id>.jpg. filePath and fileSize are then replaced so the request uses the resized copy.
         * If decoding returns null or anything throws, the error is logged and the original file
         * stays in use.
         */
        private void resizeImages(){
            for(BundleReviewWrite.Media media : medias){
                if(!media.isImage() || !media.isNeedUpload())
                    continue;

                try {
                    ExifInterface exifInterface = new ExifInterface(media.filePath);
                    int exifOrientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    int rotate = ImageUtils.getOrientationDegrees(exifOrientation);

                    Bitmap bitmap = ImageUtils.decodeSampledBitmapFromFile(displayMetrics, media.filePath, 943718, rotate);
                    if (bitmap != null) {
                        String path = getFilesDir().getAbsolutePath() + "/" + media.id + ".jpg";
                        File file = ImageUtils.convertBitmapToFile(bitmap, path);
                        media.filePath = path;
                        media.fileSize = file.length();
                    }
                }catch (Exception e){
                    Logger2.e(e);
                }
            }
        }
    }

    /**
     * Validation runs first; a failing video shows its own toast and nothing is sent. The request
     * is built according to the mode, and one callback drives the dialog and result handling for
     * both modes.
     */
    private void submitReview() {
        if(!validateMedia()) return;

        ApiRequest<ReviewWriteDao> apiRequest;
        if(getBean().mode == Mode.WRITE) {
            apiRequest = buildWriteRequest();
        } else {
            apiRequest = buildModifyRequest();
        }
        apiRequest.sendApi(this,new ApiCallback<ReviewWriteDao>(){
            @Override
            public void onPrepared() {
                super.onPrepared();
                if(progressDialog == null)
                    progressDialog = new ProgressDialog(ExtrmReviewWriteActivity.this);

                // Any media needing upload sets the flag, video included; it only chooses the
                // dialog text.
                boolean hasImage = false;
                if(!CommonUtils.isEmpty(medias)){
                    for(BundleReviewWrite.Media media : medias){
                        if(media.isNeedUpload()){
                            hasImage = true;
                            break;
                        }
                    }
                }
                if(hasImage){
                    progressDialog.setMessage(getString(R.string.review_image_loading));
                }else {
                    if(getBean().mode == Mode.WRITE)
                        progressDialog.setMessage(getString(R.string.review_no_image_waiting));
                    else
                        progressDialog.setMessage(getString(R.string.review_no_image_modify));
                }
                progressDialog.setCancelable(false);
                progressDialog.show();
            }

            @Override
            public void onSuccess(ReviewWriteDao reviewDao, String response) {
                super.onSuccess(reviewDao, response);
                if(progressDialog != null) {
                    progressDialog.dismiss();
                }

                // Three broadcasts with the actions refresh_reservation, refresh and menu go out
                // before the completion dialog. The activity finishes only when the user taps that
                // dialog's button.
                sendBroadcast(new Intent("refresh_reservation"));
                sendBroadcast(new Intent("refresh"));
                sendBroadcast(new Intent("menu"));
                int messageCode = getBean().mode == Mode.WRITE ?R.string.review_sub_msg_completes : R.string.review_modify_complete;
                MaterialDialog.Builder builder = CommonUtils.DialogBuilder(getContext()).content(messageCode)
                            .buttonsGravity(GravityEnum.CENTER)
                            .neutralText(R.string.ok_)
                            .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    finish();
                                }
                            });

                builder.show();
            }

            @Override
            public void onError(Activity activity, int errorCode, Throwable e) {
                // The progress dialog is dismissed before the base error handling runs.
                if(progressDialog != null)
                    progressDialog.dismiss();
                super.onError(activity, errorCode, e);
            }

            @Override
            public void onCancel() {
                super.onCancel();
                if(progressDialog != null)
                    progressDialog.dismiss();
            }

            @Override
            public void onErrorPopupDismiss(int errorCode, Throwable e) {
                super.onErrorPopupDismiss(errorCode, e);
                // When the error popup for code 408 closes, the whole submission is retried from
                // validation, reusing the images already resized.
                if(errorCode == 408){
                    submitReview();
                }
            }
        });
    }

    /**
     * Checks only videos needing upload. The text after the last dot must equal "mp4" exactly, so
     * "clip.MP4" fails, and a path without a dot compares the whole path. The size must not exceed
     * 100 * 1024 * 1024 = 104,857,600 bytes. Each failure shows a toast and makes the result
     * false; an extension failure skips the size check through continue, and any exception counts
     * as an extension failure.
     */
    private boolean validateMedia(){
        boolean isValid = true;
        if(!CommonUtils.isEmpty(medias) && medias.size() > 0){
            for(BundleReviewWrite.Media media : medias){
                if(media.isVideo() && media.isNeedUpload()){
                    try{
                        String ext = media.filePath.substring(media.filePath.lastIndexOf(".")+1);
                        if(!ext.equals("mp4")){
                            ToastUtil.show(getContext(), R.string.extrm_video_valid_extension, "bottom");
                            isValid = false;
                            continue;
                        }
                        if(media.fileSize > 100 * 1024 * 1024){
                            ToastUtil.show(getContext(), R.string.extrm_video_valid_filesize, "bottom");
                            isValid = false;
                        }
                    }catch (Exception e){
                        ToastUtil.show(getContext(), R.string.extrm_video_valid_extension, "bottom");
                        isValid = false;
                    }
                }
            }
        }
        return isValid;
    }

    /**
     * Sends the payment and product uids, the rating doubled (e.g. 4.5 stars becomes "9.0"), the
     * raw text, and one "files" part per media needing upload from index 1 on. Media whose MIME
     * type cannot be resolved produce no part and are left out.
     */
    private ApiRequest<ReviewWriteDao> buildWriteRequest(){
        BundleReviewWrite data = getBean();

        ArrayList<MultipartBody.Part> parts = new ArrayList();
        if(!CommonUtils.isEmpty(medias)){
            for(int i = 1; i < medias.size(); i++){
                BundleReviewWrite.Media media = medias.get(i);
                if(media.isNeedUpload()){
                    MultipartBody.Part part = buildFormPart(Uri.parse(media.filePath));
                    if(part != null)
                        parts.add(part);
                }
            }
        }
        return ExtrmApi.reviewIF().postWriteReview(toRequestBody(String.valueOf(data.paymentUid))
                , toRequestBody(String.valueOf(data.productUid))
                , toRequestBody(String.valueOf(mRating2.getRating() * 2.0f))
                , toRequestBody(mContent.getText().toString())
                , parts);

    }

    /**
     * Unlike the write request, every non-placeholder media adds its mediaUid and status to a JSON
     * list, so kept, changed and removed entries are all reported. Files are attached only for
     * media needing upload, in the same list order.
     */
    private ApiRequest<ReviewWriteDao> buildModifyRequest(){
        BundleReviewWrite data = getBean();
        ReviewMediaList list = new ReviewMediaList();

        ArrayList<MultipartBody.Part> parts = new ArrayList();
        if(!CommonUtils.isEmpty(medias)){
            for(int i = 1; i < medias.size(); i++){
                BundleReviewWrite.Media media = medias.get(i);
                // 모든 media 정보를 전송한다.
                ReviewMediaList.ReviewMedia _media = new ReviewMediaList.ReviewMedia();
                _media.mediaUid = media.mediaUid;
                _media.status = media.status;
                list.statuses.add(_media);
                if(media.isNeedUpload()){
                    MultipartBody.Part part = buildFormPart(Uri.parse(media.filePath));
                    if(part != null)
                        parts.add(part);
                }
            }
        }
        return ExtrmApi.reviewIF().postUpdateReview(data.reviewUid
                ,toRequestBody(String.valueOf(mRating2.getRating() * 2.0f))
                ,toRequestBody(mContent.getText().toString())
                ,toRequestBody(JsonUtil.getInstance().toJson(list.statuses))
                ,parts);
    }

    /**
     * Wraps a plain string as a multipart/form-data text body.
     */
    private RequestBody toRequestBody(String value) {
        return RequestBody.create(MultipartBody.FORM, value);
    }

    /**
     * The MIME type comes from the file's extension through MimeTypeMap, e.g. ".jpg" gives
     * image/jpeg. An unknown or missing extension returns null, and the caller skips that file.
     * Each part uses the form field name "files" and the file's own name.
     */
    private MultipartBody.Part buildFormPart(Uri uri){
        File file = new File(uri.getPath());

        String ext = MimeTypeMap.getFileExtensionFromUrl(file.getAbsolutePath());
        String mimeType = null;
        if (ext != null) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        }
        if(!CommonUtils.isEmpty(mimeType)) {
            RequestBody body = RequestBody.create(MediaType.parse(mimeType), file);
            return MultipartBody.Part.createFormData("files", file.getName(), body);
        }
        return null;
    }

    private void populateView() {
        // The title is applied only when non-empty; the header image and content are set
        // unconditionally.
        String title = getBean().title;
        if(!CommonUtils.isEmpty(title)){
            titleView.setTitle(title);
            mHeaderName.setText(title);
        }

        ImageLoader.getDefaultBuilder(getBean().titleImgUrl).into(mImage);
        mContent.setText(getBean().contents);

        // recommendPoint is halved for the bar and doubled again on submit, e.g. 7 shows as 3.5
        // stars. Modify mode enables the button right away, overriding what the watcher just
        // computed from the text. Write mode starts at 5 stars with the button disabled.
        if(Mode.MODIFY.equals(getBean().mode)) {
            setupRatingBar(mRating2, getBean().recommendPoint / 2.0f
                    , (TextView)findViewById(R.id.rate_text2), R.array.extrm_review_question_rate_2);
            updateWriteButton(true);
            mWriteReviewBtn.setText(R.string.review_modify);
        }else{
            mReviewRewardContent.setVisibility(View.VISIBLE);
            setupRatingBar(mRating2, 5.0f
                    , (TextView)findViewById(R.id.rate_text2), R.array.extrm_review_question_rate_2);
            updateWriteButton(false);
            mWriteReviewBtn.setText(R.string.write_review_complete);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled results and empty replies leave everything unchanged.
        if (resultCode != Activity.RESULT_OK || data == null){
            return;
        }
        if (requestCode == REQUEST_CODE.IMAGE) {
            ArrayList<ImageBean> extras = data.getParcelableArrayListExtra(MyConstants.PARAM_DEFAULT_);

            if (!CommonUtils.isEmpty(extras)) {


                // Each picked image first fills a slot freed by a REMOVE entry, reusing that
                // entry's mediaUid as CHANGE. It is appended as CREATE only when no removed entry
                // follows the last live one.
                for (ImageBean image : extras) {
                    if(image == null)
                        continue;
                    BundleReviewWrite.Media media = new BundleReviewWrite.Media(image);
                    // 1. 뒤에서부터 삭제되지 않은 마지막 항목을 찾는다.
                    if(medias.size() > 1){
                        boolean isMatched = false;
                        // Scans from the end down to index 1 for the last entry not marked REMOVE.
                        // Example with [placeholder, A, B(REMOVE), C(REMOVE)]: the first pick
                        // stops at A (i=1) and replaces B at index 2 with B's uid. The second
                        // stops at that new entry and replaces C. The third finds the last element
                        // live and is appended.
                        for(int i = medias.size()-1; i >= 1; i--){
                            BundleReviewWrite.Media temp = medias.get(i);
                            if(temp.isRemove())
                                continue;
                            if(i==(medias.size()-1)){
                                media.status="CREATE";
                                medias.add(media);
                            }
                            else{
                                media.status="CHANGE";
                                media.mediaUid = medias.get(i+1).mediaUid;
                                medias.set(i+1, media);
                            }
                            isMatched = true;
                            break;
                        }
                        // When every entry after the placeholder is marked REMOVE, the image takes
                        // index 1 as CHANGE with that entry's mediaUid.
                        if(!isMatched){
                            media.status="CHANGE";
                            media.mediaUid = medias.get(1).mediaUid;
                            medias.set(1, media);
                        }
                    }else{
                        // With only the placeholder present, the image is simply appended.
                        media.status="CREATE";
                        medias.add(media);
                    }
                }
            }
            mediaAdapter.setData(medias);
        } else if(requestCode == REQUEST_CODE.VIDEO){
            Serializable serial = data.getSerializableExtra(MyConstants.PARAM_DEFAULT_);
            if(serial == null || !(serial instanceof VideoBean))
                return;
            VideoBean video = (VideoBean) serial;
            BundleReviewWrite.Media media = new BundleReviewWrite.Media(video);
            // A video is kept at index 1, right after the placeholder. An existing video there is
            // replaced, keeping its mediaUid as CHANGE unless it was created in this session.
            // Otherwise the new video is inserted at index 1 as CREATE and the images shift right
            // by one.
            if(medias.size() > 1){
                BundleReviewWrite.Media existMedia = medias.get(1);
                if(existMedia.isVideo()){
                    if(!existMedia.isCreate()) {
                        media.status = "CHANGE";
                        media.mediaUid = existMedia.mediaUid;
                    } else
                        media.status = "CREATE";
                    medias.set(1, media);
                } else {
                    media.status = "CREATE";
                    medias.add(1, media);
                }
            } else {
                media.status = "CREATE";
                medias.add(1, media);
            }
            mediaAdapter.setData(medias);
        } else if(requestCode == REQUEST_CODE.IMAGE_ROTATE){
            // The rotate screen returns the list position in the type field and the edited image
            // in temp, which is converted back into an ImageBean.
            BaseBean ret = DataProvider.getData(getContext(), data.getData(), BaseBean.class);
            ImageBean imageBean = JsonUtil.getClassObjFromObject(ret.getTemp(), ImageBean.class);
            BundleReviewWrite.Media media = new BundleReviewWrite.Media(imageBean);
            // When the rebuilt media does not report isCreate, it takes the replaced entry's
            // mediaUid and is marked CHANGE.
            if(!media.isCreate()){
                media.mediaUid = medias.get(ret.getType()).mediaUid;
                media.status = "CHANGE";
            }
            medias.set(ret.getType(), media);
            mediaAdapter.setData(medias);
        } else if(requestCode == REQUEST_CODE.MODIFY_CONTENT){
            String newContent = data.getStringExtra(MyConstants.PARAM_DEFAULT_);
            // A null reply clears the text. setText runs the watcher, which updates the button and
            // the hint.
            mContent.setText(newContent == null ? "" : newContent);
        }
    }
}
