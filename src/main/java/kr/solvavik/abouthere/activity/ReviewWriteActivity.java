/*
 * Drives a screen for writing a new place review or editing an existing one, with three star
 * ratings, a text body and up to ten attached photos. readIntent decides the mode from the launch
 * data, and initViews fills the form for that mode. In STATE mode the screen first fetches review
 * details from the server, and updateView then turns it into a WRITE screen. The lists
 * pickedImages, newImages and deletedImageIds track photo changes as the user adds, rotates or
 * deletes images. On submit, picked photos are first resized on a background task, then
 * submitReview builds the multipart request, and onApiResult shows the outcome.
 */
package kr.solvavik.abouthere.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.ReviewWriteImageAdapter;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.BuildingDetail;
import kr.solvavik.abouthere.model.ImageBean;
import kr.solvavik.abouthere.model.PhotoBean;
import kr.solvavik.abouthere.model.ReviewBean;
import kr.solvavik.abouthere.model.ReviewStateResponse;
import kr.solvavik.abouthere.model.RoomBean;
import kr.solvavik.abouthere.model.SchemeBean;
import kr.solvavik.abouthere.module.image.ImageLoader;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.module.tedpermission.PermissionListener;
import kr.solvavik.abouthere.module.tedpermission.TedPermission;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.JsonUtil;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.typekit.Typekit;
import kr.solvavik.abouthere.common.ui.FullAnimRatingBar;
import kr.solvavik.abouthere.widget.ObservableScrollView;
import kr.solvavik.abouthere.widget.ScrollState;
import kr.solvavik.abouthere.widget.ScrollViewCallbacks;
import kr.solvavik.abouthere.widget.SpacingItemDecoration;
import kr.solvavik.abouthere.widget.WebTitleView;

import org.apache.commons.io.filefilter.WildcardFileFilter;

public class ReviewWriteActivity extends BaseActivity<BaseBean> implements
        PermissionListener,
        ScrollViewCallbacks {

    private TextView headerName;
    private TextView headerSubName;
    private ImageView imageView;
    private ObservableScrollView scrollView;
    private FullAnimRatingBar ratingBar1, ratingBar2, ratingBar3;
    private TextView rewardContent;
    private TextView contentText;
    private RecyclerView recyclerView;
    private TextView okButton;

    @BindView(R.id.title_view_)
    WebTitleView titleView;

    private ViewGroup contentHintLayout;

    private ArrayList<ImageBean> adapterImages;
    private ProgressDialog progressDialog;

    private final float defaultRating = 0.5f;

    /**
     * The launch bean's type is compared with these ordinals, so the order matters: STATE is 0,
     * WRITE is 1 and MODIFY is 2.
     */
    public enum Mode {
        STATE,
        WRITE,
        MODIFY
    }

    /**
     * WRITE is the default, so it stays in effect if reading the launch data throws before any
     * branch assigns a mode.
     */
    private Mode mode = Mode.WRITE;

    /**
     * Filled in readIntent and later passed to the resize helper so decoded bitmaps can be sized
     * against the screen.
     */
    DisplayMetrics displayMetrics = new DisplayMetrics();

    @Override
    protected void readIntent() {
        super.readIntent();

        try {
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            // The same intent data URI is read up to twice: first as a plain BaseBean to learn the
            // type, then as the concrete bean for that type.
            BaseBean bean = DataProvider.getData(getContext(), getIntent().getData(), BaseBean.class);

            if (bean.getType() == Mode.WRITE.ordinal()) {
                BuildingDetail buildingDetail = DataProvider.getData(getContext(), getIntent().getData(), BuildingDetail.class);
                setBean(buildingDetail);

                mode = Mode.WRITE;

                screenName = getString(R.string.ga_review_write);

            } else if (bean.getType() == Mode.STATE.ordinal()) {
                SchemeBean schemeBean = DataProvider.getData(getContext(), getIntent().getData(), SchemeBean.class);
                setBean(schemeBean);

                mode = Mode.STATE;

                screenName = getString(R.string.ga_review_write);

            } else {
                // Any type other than 0 or 1 is treated as MODIFY, and the URI is read as the
                // existing review.
                ReviewBean reviewBean = DataProvider.getData(getContext(), getIntent().getData(), ReviewBean.class);
                setBean(reviewBean);

                mode = Mode.MODIFY;

                screenName = getString(R.string.ga_review_modify);
            }
        } catch (Exception e) {
        }

        // Created after the mode is known but before initViews, because initViews hands this list
        // to the adapter and appends server photos to it in MODIFY mode.
        adapterImages = new ArrayList<>();

        initImageList();

    }

    // The first item is the "add image" slot.
    private void initImageList() {
        // Clearing first means a repeated call still leaves exactly one slot entry and no stale
        // images.
        adapterImages.clear();

        ImageBean bean = new ImageBean();
        adapterImages.add(0, bean);
    }

    protected BuildingDetail getBuildingDetail() {
        return (BuildingDetail) getBean();
    }

    protected ReviewBean getReviewBean() {
        return (ReviewBean) getBean();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_review_write);

        okButton = (TextView) findViewById(R.id.ok_);
        okButton.setOnClickListener(this.clickListener);

        imageView = (ImageView) findViewById(R.id.image_);

        contentHintLayout = (ViewGroup) findViewById(R.id.content_hint_layout);

        contentText = (TextView) findViewById(R.id.content_);
        contentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The OK button needs at least 10 characters after trimming, so "   abc   " (3
                // characters) keeps it disabled while ten letters enable it.
                int length2 = s.toString().trim().length();
                if (length2 >= 10) {
                    setOkEnabled(true);
                } else {
                    setOkEnabled(false);
                }
                // The hint uses the raw length rather than the trimmed one, so text made only of
                // spaces hides the hint but still leaves OK disabled.
                setContentHintVisible(s.length() < 1);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Tapping the body opens a separate editor with the current trimmed text; the edited text
        // comes back through onActivityResult with request code 12212.
        contentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ReviewWriteEditActivity.class);
                intent.putExtra(MyConstants.PARAM_DEFAULT_, ((TextView) v).getText().toString().trim());
                startActivityForResult(intent, 12212);
            }
        });

        rewardContent = (TextView) findViewById(R.id.review_reward_content_);
        rewardContent.setVisibility(View.GONE);

        scrollView = (ObservableScrollView) findViewById(R.id.scroll_view_);
        scrollView.setSmoothScrollingEnabled(true);
        scrollView.setScrollViewCallbacks(this);

        headerName = (TextView) findViewById(R.id.header_name_);
        headerSubName = (TextView) findViewById(R.id.header_sub_name_);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_);

        imageAdapter = new ReviewWriteImageAdapter(getContext(), ReviewWriteImageAdapter.Mode.EDIT);

        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {

                // Position 0 is the add slot, so tapping it starts the storage permission check;
                // onPermissionGranted then opens the picker.
                if (position == 0) {

                    new TedPermission(getContext())
                            .setPermissionListener(ReviewWriteActivity.this)
                            .setDeniedMessage(R.string.storage_permission_again)
                            .setPermissions(MyConstants.STORAGE_PERMISSION)
                            .check();

                } else {

                    View view = (View) o;

                    if (view.getId() == R.id.delete_) {

                        // In WRITE mode the adapter holds only the slot followed by picked images
                        // in the same order, so the picked index is the adapter position minus one
                        // (position 3 removes pickedImages[2]).
                        if (mode == Mode.WRITE) {
                            pickedImages.remove(position - 1);
                        } else {

                            ImageBean imageBean = (ImageBean) imageAdapter.getData().get(position);
                            Logger2.d(imageBean.toString());
                            // An image with a server photo already belongs to the saved review, so
                            // its number is queued for deletion on submit; an image without one
                            // was picked locally and is matched in pickedImages by display name.
                            if (CommonUtils.isNotNull(imageBean.getPhoto())) {
                                Logger2.d("bean.photo.aep_imgno = " + imageBean.getPhoto().getAep_imgno());
                                deletedImageIds.add(String.valueOf(imageBean.getPhoto().getAep_imgno()));
                            } else {
                                int index = indexOfPickedImage(imageBean);
                                Logger2.d("selectedImages" + index);
                                if (index > -1) {
                                    pickedImages.remove(index);
                                }
                            }

                            // A rotated image may also sit in newImages, so it is removed there as
                            // well; otherwise it would still be uploaded.
                            int newImageIndex = indexOfNewImage(imageBean);
                            if (newImageIndex != -1) {
                                newImages.remove(newImageIndex);
                            }
                        }

                        imageAdapter.removeData(position);
                        imageAdapter.notifyDataSetChanged();

                    } else if (view.getId() == R.id.image_) {

                        ImageBean bean = (ImageBean) imageAdapter.getData().get(position);

                        // The adapter position travels as the bean type, so replaceImage can put
                        // the rotated result back in the same slot when request 3119 returns.
                        BaseBean tempBean = new BaseBean();
                        tempBean.setType(position);
                        tempBean.setTemp(bean);

                        Intent intent = new Intent(getContext(), ImageRotateActivity.class);
                        intent.setData(DataProvider.putData(getContext(), tempBean));
                        startActivityForResult(intent, 3119);
                    }
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.default_padding)));
        recyclerView.setAdapter(imageAdapter);

        imageAdapter.setData(adapterImages);

        ratingBar1 = (FullAnimRatingBar) findViewById(R.id.review_rating_1_);
        ratingBar2 = (FullAnimRatingBar) findViewById(R.id.review_rating_2_);
        ratingBar3 = (FullAnimRatingBar) findViewById(R.id.review_rating_3_);

        headerName.setText(getBean().getName());

        // MODIFY fills the form from the saved review; other modes start empty with animated
        // rating bars and the reward note visible.
        if (mode == Mode.MODIFY) {

            ImageLoader.getDefaultBuilder(getBean().getUrl()).into(imageView);

            if (!CommonUtils.isEmpty(getReviewBean().getArmgname())) {
                headerSubName.setVisibility(View.VISIBLE);
                headerSubName.setText(getReviewBean().getArmgname());
            } else {
                headerSubName.setVisibility(View.INVISIBLE);
            }

            contentText.setText(getReviewBean().getAepcont());

            // Existing text is expected to be long enough, so OK starts enabled here, and the
            // no-change check in onClick handles unchanged submits.
            setOkEnabled(true);

            // Server photos are appended after the add slot, so adapter position 1 is the first
            // saved photo.
            if (getReviewBean().getAepimg().size() > 0) {
                for (PhotoBean photo : getReviewBean().getAepimg()) {
                    ImageBean bean = new ImageBean();
                    bean.setPhoto(photo);
                    adapterImages.add(bean);
                }
                imageAdapter.setData(adapterImages);
            }

            Logger2.d(getReviewBean().getArrate1() + " / " + getReviewBean().getArrate2() + " / " + getReviewBean().getArrate3());

            ratingBar1.setRatingLabel((TextView) findViewById(R.id.rate_text1), R.array.review_question_rate_1);
            // Stored ratings are scaled by 20 against the star value: a stored 70 becomes 70 / 10
            // / 2 = 3.5 stars, and submitReview turns 3.5 back into 70.
            ratingBar1.setRating((getReviewBean().getArrate1() / 10f) / 2);
            ratingBar2.setRatingLabel((TextView) findViewById(R.id.rate_text2), R.array.review_question_rate_2);
            ratingBar2.setRating((getReviewBean().getArrate2() / 10f) / 2);
            ratingBar3.setRatingLabel((TextView) findViewById(R.id.rate_text3), R.array.review_question_rate_3);
            ratingBar3.setRating((getReviewBean().getArrate3() / 10f) / 2);

            okButton.setText(R.string.review_modify);

        } else {

            setOkEnabled(false);

            okButton.setText(R.string.write_review_complete);
            rewardContent.setVisibility(View.VISIBLE);

            ratingBar1.setRatingLabel((TextView) findViewById(R.id.rate_text1), R.array.review_question_rate_1);
            ratingBar2.setRatingLabel((TextView) findViewById(R.id.rate_text2), R.array.review_question_rate_2);
            ratingBar3.setRatingLabel((TextView) findViewById(R.id.rate_text3), R.array.review_question_rate_3);
            ratingBar1.startFullAnim();
            ratingBar2.startFullAnim();
            ratingBar3.startFullAnim();

            if (mode == Mode.WRITE) {

                if (!CommonUtils.isEmpty(getBuildingDetail().getRoom().getRoomname())) {
                    headerSubName.setVisibility(View.VISIBLE);
                    headerSubName.setText(getBuildingDetail().getRoom().getRoomname());
                } else {
                    headerSubName.setVisibility(View.INVISIBLE);
                }

                ImageLoader.getDefaultBuilder(getBean().getUrl()).into(imageView);

            } else if (mode == Mode.STATE) {
                // STATE mode has no place details yet, so they are requested by the dono value;
                // the reply reaches onApiResult and then updateView, which switches the screen to
                // WRITE.
                apiClient.sendApi(ApiManager.REVIEW_STATE, new TypeToken<ReviewStateResponse>() {
                }, ((SchemeBean) getBean()).getDono());

            }
        }

        ratingBar1.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // A rating of zero is never kept: it snaps back to half a star, so the smallest
                // value sent to the server is 0.5 * 2 * 10 = 10.
                if (rating <= 0) {
                    ratingBar.setRating(defaultRating);
                }
            }
        });

        ratingBar2.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (rating <= 0) {
                    ratingBar.setRating(defaultRating);
                }
            }
        });

        ratingBar3.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (rating <= 0) {
                    ratingBar.setRating(defaultRating);
                }
            }
        });
    }

    @Override
    protected void onAfterInit() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removes leftover files named cropped_* from the cache directory when the screen goes
        // away.
        deleteCroppedFiles();
    }

    private void deleteCroppedFiles() {
        try {

            File path = getActivity().getCacheDir();
            // listFiles can return null when the directory cannot be listed; the surrounding catch
            // then ends the cleanup with nothing deleted.
            File[] files = path.listFiles((FileFilter) new WildcardFileFilter("cropped_*"));
            Logger2.d("files.length = " + files.length);

            for (int i = 0; i < files.length; i++)
                files[i].delete();

        } catch (Exception e) {
        }
    }

    /**
     * Changes the background drawable together with the enabled state so a disabled button also
     * looks disabled.
     */
    private void setOkEnabled(boolean enabled) {
        okButton.setEnabled(enabled);
        okButton.setBackgroundResource(enabled ? R.drawable.shp_gradient_rg500_a45_r10 : R.drawable.shp_rect_nds98_r10);
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // The title view is injected by the view binder and may not be bound yet when the first
        // scroll events arrive, so those events are dropped.
        if (titleView == null) return;
        titleView.onScrollChanged(scrollY, firstScroll, dragging);
    }

    @Override
    public void onDownMotionEvent() {
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
    }

    @Override
    public void onScrollEnded(ObservableScrollView view, int l, int t, int oldl, int oldt) {
    }

    private void setContentHintVisible(boolean visible) {
        contentHintLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void setupToolbar() {

        titleView.setOnClickListener(clickListener);

        if (!CommonUtils.isEmpty(getBean().getName())) {
            titleView.setTitle(getBean().getName());
        }

    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.ok_) {

            // In MODIFY mode, submitting is refused when nothing changed: same trimmed text, all
            // three ratings equal after the same x20 scaling, and no deleted, rotated or picked
            // images. The user can then keep editing or close the screen.
            if (mode == Mode.MODIFY
                    && getReviewBean().getAepcont().equals(contentText.getText().toString().trim())
                    && ratingBar1.getRating() * 2 * 10f == getReviewBean().getArrate1()
                    && ratingBar2.getRating() * 2 * 10f == getReviewBean().getArrate2()
                    && ratingBar3.getRating() * 2 * 10f == getReviewBean().getArrate3()
                    && deletedImageIds.size() == 0
                    && newImages.size() == 0
                    && pickedImages.size() == 0
                    ) {

                CommonUtils.DialogBuilder(getContext())
                        .content(R.string.review_edit_no_modify)
                        .buttonsGravity(GravityEnum.START)
                        .positiveText(R.string.modify_again)
                        .negativeText(R.string.finish)
                        .negativeColorRes(R.color.color_text_button_teal)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            }
                        }).onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        finish();
                    }
                }).show();

                return;
            }

            // Picked images must be resized before upload, so the request is sent only after
            // ImageResizeTask finishes; without picked images it is sent at once.
            if (!CommonUtils.isEmpty(pickedImages)) {
                new ImageResizeTask().execute();
            } else {
                submitReview();
            }

        } else {
            super.onClick(v);
        }
    }

    private void submitReview() {
        ReviewBean form = new ReviewBean();
        Map<String, String> parmas = new HashMap<>();
        Map<String, File> fileMap = new HashMap<>();

        // userfilecnt starts at 0 and is overwritten after each group of files is added, so it
        // always matches the number of files in fileMap.
        form.setUserfilecnt(0);
        parmas.put("userfilecnt", String.valueOf(0));

        // 기존 이미지 수정.
        if (!CommonUtils.isEmpty(newImages)) {
            String str = "";

            for (int i = 0; i < newImages.size(); i++) {
                File file = new File(newImages.get(i).getFilePath());
                Logger2.d(file.getAbsolutePath());
                // File keys are numbered from the current map size, so rotated images take
                // userfile1 onward and picked images continue the count: two rotated and one
                // picked give userfile1 to userfile3 and userfilecnt 3.
                fileMap.put("userfile" + (fileMap.size() + 1), file);

                if (CommonUtils.isNotNull(newImages.get(i).getPhoto())) {
                    if (!CommonUtils.isEmpty(str)) {
                        str += ",";
                    }
                    // Only rotated images that came from the server carry a photo number; these
                    // numbers are comma-joined into mod_imgno, for example "12,15", so the server
                    // can tell which saved photos the uploaded files replace.
                    str += newImages.get(i).getPhoto().getAep_imgno();
                }
            }

            form.setUserfilecnt(fileMap.size());
            parmas.put("userfilecnt", String.valueOf(fileMap.size()));

            if (!CommonUtils.isEmpty(str)) {
                parmas.put("mod_imgno", str);
            }
        }

        // 이미지 리사이즈된 파일 처리
        if (!CommonUtils.isEmpty(pickedImages)) {
            for (int i = 0; i < pickedImages.size(); i++) {
                File file = new File(pickedImages.get(i).getFilePath());
                Logger2.d(file.getAbsolutePath());
                fileMap.put("userfile" + (fileMap.size() + 1), file);
            }

            form.setUserfilecnt(fileMap.size());
            parmas.put("userfilecnt", String.valueOf(fileMap.size()));
        }

        parmas.put("aepgubn", "A");
        // Stars are sent as integers scaled by 20, so 4.5 stars becomes "90".
        parmas.put("arrate1", String.valueOf((int) (ratingBar1.getRating() * 2 * 10f)));
        parmas.put("arrate2", String.valueOf((int) (ratingBar2.getRating() * 2 * 10f)));
        parmas.put("arrate3", String.valueOf((int) (ratingBar3.getRating() * 2 * 10f)));
        parmas.put("aepcont", contentText.getText().toString().trim());

        // A new review is tied to the place and room details from the BuildingDetail, while an
        // edit only needs the review number plus any deleted photo numbers.
        if (mode == Mode.WRITE) {

            if (!TextUtils.isEmpty(getBuildingDetail().getBenefitAuthNo())) {
                parmas.put("benefitAuthNo", getBuildingDetail().getBenefitAuthNo());
            }
            parmas.put("ano", String.valueOf(getBuildingDetail().getPlaceId()));
            parmas.put("real_state", getBuildingDetail().getRoom().getRealreview());
            // armgno and do_no are sent only when they are positive, and armgname only when a room
            // name exists.
            if (getBuildingDetail().getRoom() != null && getBuildingDetail().getRoom().getArmgno() > 0) {
                parmas.put("armgno", getBuildingDetail().getRoom().getArmgno() + "");
            }
            if (getBuildingDetail().getRoom() != null && getBuildingDetail().getRoom().getDo_no() > 0) {
                parmas.put("do_no", getBuildingDetail().getRoom().getDo_no() + "");
            }

            if (getBuildingDetail().getRoom() != null && getBuildingDetail().getRoom().getRoomname() != null) {
                Logger2.d("========================================" + getBuildingDetail().getRoom().getRoomname());
                parmas.put("armgname", getBuildingDetail().getRoom().getRoomname());
            }

            apiClient.sendApiWithUpload(ApiManager.REVIEW_WRITE, new TypeToken<BaseBean>() {
            }, fileMap, parmas);

        } else {

            if (deletedImageIds.size() > 0) {
                Logger2.d(TextUtils.join(",", deletedImageIds));
                // Deleted server photos are sent as one comma-joined list of image numbers under
                // aep_imgno.
                parmas.put("aep_imgno", TextUtils.join(",", deletedImageIds));
            }

            parmas.put("aepno", String.valueOf(getReviewBean().getAepno()));

            apiClient.sendApiWithUpload(ApiManager.REVIEW_MODIFY, new TypeToken<BaseBean>() {
            }, fileMap, parmas);
        }
    }

    @Override
    protected void updateView(Object obj) {
        ReviewStateResponse res = (ReviewStateResponse) obj;
        if (!CommonUtils.isNotNull(res.getData())) {
            return;
        }

        BuildingDetail detail = new BuildingDetail();
        detail.setName(res.getData().getAname());
        detail.setUrl(res.getData().getImgpath());
        detail.setPlaceId(res.getData().getAno());
        detail.setRoom(new RoomBean());
        // The reply's realreview is reduced to two values: "Y" or "R" become "R", and anything
        // else becomes "D".
        if (res.getData().getRealreview().equals("Y") || res.getData().getRealreview().equals("R")) {
            detail.getRoom().setRealreview("R");
        } else {
            detail.getRoom().setRealreview("D");
        }
        detail.getRoom().setRoomname(res.getData().getArmgname());
        detail.getRoom().setArmgno(res.getData().getArmgno());
        detail.getRoom().setDo_no(res.getData().getDo_no());

        setBean(detail);
        mode = Mode.WRITE;

        if (!CommonUtils.isEmpty(getBean().getName())) {
            titleView.setTitle(getBean().getName());
            headerName.setText(getBean().getName());
        }

        if (!CommonUtils.isEmpty(getBuildingDetail().getRoom().getRoomname())) {
            headerSubName.setVisibility(View.VISIBLE);
            headerSubName.setText(getBuildingDetail().getRoom().getRoomname());
        } else {
            headerSubName.setVisibility(View.INVISIBLE);
        }

        ImageLoader.getDefaultBuilder(getBean().getUrl()).into(imageView);
    }

    @Override
    protected void onDataEvent(int what, Object obj) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }

        if (!CommonUtils.isEmpty(pickedImages)) {
            progressDialog.setMessage(getString(R.string.review_image_loading));
        } else {
            if (mode == Mode.WRITE) {
                progressDialog.setMessage(getString(R.string.review_no_image_waiting));
            } else if (mode == Mode.STATE) {
                progressDialog.setMessage(getString(R.string.review_sate_waiting));
            } else {
                progressDialog.setMessage(getString(R.string.review_no_image_modify));
            }

        }

        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected void onApiResult(ApiManager api, final int statusCode, boolean what, Object obj, Exception e) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Cleared after dismissal so the next progress display creates a fresh dialog.
        progressDialog = null;

        final int msg = R.string.no_response_from_server_;

        switch (api) {

            case REVIEW_WRITE:
                if (what) {
                    // After a successful write, two broadcasts with the actions "refresh" and
                    // "menu" are sent, and then the completion dialog closes the screen.
                    sendBroadcast(new Intent("refresh"));
                    sendBroadcast(new Intent("menu"));
                    isReViewWritePopUp();

                } else {
                    // A server reply body means the server rejected the request, so its message is
                    // shown; without a body, a generic dialog is shown instead.
                    if (CommonUtils.isNotNull(obj)) {
                        ToastUtil.show(getContext(), ((BaseBean) obj).getMsg());
                    } else {

                        int errorMsg = msg;
                        // Status 408 switches to the no-network message, and only in that case
                        // does the dialog's OK button send the review again.
                        if (statusCode == 408) {
                            errorMsg = R.string.no_connect_network;
                        }

                        MaterialDialog.Builder builder = CommonUtils.DialogBuilder(getContext())
                                .content(errorMsg)
                                .buttonsGravity(GravityEnum.CENTER)
                                .neutralText(R.string.ok_)
                                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        if (statusCode == 408) {
                                            submitReview();
                                        }
                                    }
                                });

                        builder.show();
                    }
                }
                break;

            case REVIEW_MODIFY:
                if (what) {

                    new MaterialDialog.Builder(getContext())
                            .typeface(Typekit.getInstance().get(Typekit.Style.Medium), Typekit.getInstance().get(Typekit.Style.Regular))
                            .cancelable(false)
                            .canceledOnTouchOutside(false)
                            .content(R.string.review_modify_complete)
                            .contentColorRes(R.color.color_text_dark_primary)
                            .buttonsGravity(GravityEnum.CENTER)
                            .neutralText(R.string.ok_)
                            .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    // RESULT_OK tells the caller that the review changed before
                                    // the screen closes.
                                    setResult(Activity.RESULT_OK);
                                    finish();
                                }
                            }).show();

                    sendBroadcast(new Intent("refresh"));
                    sendBroadcast(new Intent("menu"));
                } else {
                    // 에러 메시지
                    if (CommonUtils.isNotNull(obj)) {
                        ToastUtil.show(getContext(), ((BaseBean) obj).getMsg());
                    } else {
                        // 에러 메시지
                        int errorMsg = msg;
                        if (statusCode == 408) {
                            errorMsg = R.string.no_connect_network;
                        }

                        MaterialDialog.Builder builder = CommonUtils.DialogBuilder(getContext())
                                .content(errorMsg)
                                .buttonsGravity(GravityEnum.CENTER)
                                .neutralText(R.string.ok_)
                                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        if (statusCode == 408) {
                                            submitReview();
                                        }
                                    }
                                });

                        builder.show();
                    }
                }
                break;

            // A failed state lookup closes the screen from the dialog, because without place
            // details there is nothing to write a review for.
            case REVIEW_STATE:

                if (what) {
                    updateView(obj);
                } else {
                    String errorMsg;

                    if (CommonUtils.isNotNull(obj)) {
                        errorMsg = ((BaseBean) obj).getMsg();
                    } else if (statusCode == 408) {
                        errorMsg = getString(R.string.no_connect_network);
                    } else {
                        errorMsg = getString(R.string.no_response_from_server_);
                    }

                    MaterialDialog.Builder builder = CommonUtils.DialogBuilder(getContext())
                            .content(errorMsg)
                            .buttonsGravity(GravityEnum.CENTER)
                            .neutralText(R.string.ok_)
                            .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    finish();
                                }
                            });
                    builder.show();
                }


                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 2 is the image picker. Returned images are added both to pickedImages, for
        // upload, and to the adapter list, after the existing entries.
        if (requestCode == 2
                && resultCode == Activity.RESULT_OK
                && data != null) {

            ArrayList<ImageBean> bean = data.getParcelableArrayListExtra(MyConstants.PARAM_DEFAULT_);
            if (bean != null) {
                pickedImages.addAll(bean);
            }

            adapterImages.addAll(bean);
            imageAdapter.setData(adapterImages);

        } else if (requestCode == 3119
                && resultCode == Activity.RESULT_OK
                && data != null) {

            // Request 3119 returns the rotated image and its adapter position, packed the same way
            // they were sent: position as the type, image as the temp object.
            BaseBean baseBean = DataProvider.getData(getContext(), data.getData(), BaseBean.class);

            ImageBean bean = JsonUtil.getClassObjFromObject(baseBean.getTemp(), ImageBean.class);
            replaceImage(bean, baseBean.getType());

        } else if (requestCode == 12212
                && resultCode == Activity.RESULT_OK
                && data != null) {

            String content = data.getStringExtra(MyConstants.PARAM_DEFAULT_);
            // Request 12212 returns the edited body; a null extra clears the field, which also
            // disables OK through the text watcher.
            contentText.setText(content == null ? "" : content);
        }
    }

    /**
     * Matches by display name and returns the last match, or -1 when there is none or the list is
     * null.
     */
    private int indexOfPickedImage(ImageBean bean) {
        int index = -1;
        if (pickedImages != null) {
            for (int i = 0; i < pickedImages.size(); i++) {
                if (pickedImages.get(i).getDisplayName().equals(bean.getDisplayName())) {
                    index = i;
                }
            }
        }
        return index;
    }

    /**
     * Same lookup as indexOfPickedImage but in newImages, which holds images edited in the rotate
     * screen that were not picked in this session.
     */
    private int indexOfNewImage(ImageBean bean) {
        int index = -1;
        for (int i = 0; i < newImages.size(); i++) {
            if (newImages.get(i).getDisplayName().equals(bean.getDisplayName())) {
                index = i;
            }
        }
        return index;
    }

    /**
     * An image without a display name never counts as picked.
     */
    private boolean isPickedImage(ImageBean newImg) {
        if (pickedImages != null && !CommonUtils.isEmpty(newImg.getDisplayName())) {
            for (ImageBean bean : pickedImages) {
                if (bean.getDisplayName().equals(newImg.getDisplayName())) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Updates the list that owns the image: an existing rotated entry is replaced, a picked image
     * is replaced in place, and any other image (such as a saved server photo) is added to
     * newImages. The adapter list is then rebuilt with the new bean at the given position.
     */
    private void replaceImage(ImageBean bean, int index) {
        int ni = indexOfNewImage(bean);
        if (ni != -1) {
            newImages.set(ni, bean);
        } else if (isPickedImage(bean)) {
            int pi = indexOfPickedImage(bean);
            pickedImages.set(pi, bean);
        } else {
            newImages.add(bean);
        }

        ArrayList<ImageBean> beans = new ArrayList<>();

        for (int i = 0; i < imageAdapter.getData().size(); i++) {
            if (index == i) {
                beans.add(bean);
            } else {
                beans.add((ImageBean) imageAdapter.getData().get(i));
            }
        }

        adapterImages = beans;
        imageAdapter.setData(adapterImages);
    }

    @Override
    public void onPermissionGranted() {

        // 업로드 이미지 10개로 제한
        if (imageAdapter.getData().size() >= 11) {
            Toast.makeText(this, getString(R.string.select_limit_images), Toast.LENGTH_SHORT).show();
            return;
        }

        // Tells the picker how many more images may be chosen: with the slot and three images (4
        // entries) this is 10 - 3 = 7.
        int size = 10 - (adapterImages.size() - 1);
        Intent intent = new Intent(this, ImagePickerActivity.class);
        intent.putExtra("position", size);

        startActivityForResult(intent, 2);
    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
    }

    private ReviewWriteImageAdapter imageAdapter;

    List<String> deletedImageIds = new ArrayList<>();
    private ArrayList<ImageBean> newImages = new ArrayList<>();
    private ArrayList<ImageBean> pickedImages = new ArrayList<>();

    /**
     * Resizes picked images off the main thread behind a progress dialog, then triggers
     * submitReview through the handler.
     */
    private class ImageResizeTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(ReviewWriteActivity.this);
            }
            progressDialog.setMessage(getString(R.string.review_image_waiting));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            resizePickedImages();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            handler.sendEmptyMessage(0);
        }

        private void resizePickedImages() {

            for (ImageBean bean : pickedImages) {
                try {

                    // The EXIF orientation is stored on the bean as degrees so the decoded bitmap
                    // is rotated upright before saving.
                    ExifInterface exif = new ExifInterface(bean.getFilePath());
                    int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL);
                    bean.setDegree(ImageUtils.getOrientationDegrees(exifOrientation));

                    // Decodes a downsampled and rotated copy, which is written as a JPEG into the
                    // app files directory under the image id. The bean's path and size then point
                    // to the copy, so submitReview uploads the smaller file.
                    Bitmap bitmap = ImageUtils.decodeSampledBitmapFromFile(displayMetrics, bean.getFilePath(), 943718, bean.getDegree());

                    if (bitmap != null) {
                        String filename = getFilesDir().getAbsolutePath() + "/" + bean.getImageId() + ".jpg";
                        File file = ImageUtils.convertBitmapToFile(bitmap, filename);
                        bean.setFilePath(filename);
                        bean.setFileSize(file.length());
                    }

                } catch (Exception e) {
                    Logger2.e(e);
                }
            }
        }
    }

    /**
     * Receives the message sent when resizing finishes and starts the upload.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            submitReview();
        }
    };

    /**
     * Shows the completion message for a new review. The text differs by whether the room is
     * marked as a real review, and both dialogs report RESULT_OK and close the screen.
     */
    public void isReViewWritePopUp() {
        if (getBuildingDetail().getRoom().isRealReview()) {
            new MaterialDialog.Builder(getContext())
                    .typeface(Typekit.getInstance().get(Typekit.Style.Medium), Typekit.getInstance().get(Typekit.Style.Regular))
                    .content(R.string.review_sub_msg_completes)
                    .contentColorRes(R.color.color_text_dark_primary)
                    .neutralText(R.string.ok_)
                    .onNeutral(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    })
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .show();
        } else {
            new MaterialDialog.Builder(getContext())
                    .typeface(Typekit.getInstance().get(Typekit.Style.Medium), Typekit.getInstance().get(Typekit.Style.Regular))
                    .content(R.string.review_sub_msg_nreview_complete)
                    .contentColorRes(R.color.color_text_dark_primary)
                    .buttonsGravity(GravityEnum.CENTER)
                    .neutralText(R.string.ok_)
                    .onNeutral(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    })
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .show();
        }
    }
}
