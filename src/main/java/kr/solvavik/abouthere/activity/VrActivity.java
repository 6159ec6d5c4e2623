/*
 * Shows a building's images one at a time through MDVRLibrary on a GLSurfaceView, with previous
 * and next arrows, a caption and a page counter. The image list arrives as a Parcelable array-list
 * extra, and if it is missing or empty the activity shows a toast and finishes. The library asks
 * for a bitmap through a provider callback, which is kept in currentTexture so that later arrow
 * taps can load another image into the same texture. Each finished load updates the arrows and
 * text through onPageSelected. Accelerometer readings switch the library's isLandScape flag, and
 * lifecycle and touch events are forwarded to the library.
 */
package kr.solvavik.abouthere.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.asha.vrlib.MDVRLibrary;
import com.asha.vrlib.texture.MD360BitmapTexture;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BuildingDetail;
import kr.solvavik.abouthere.module.image.ImageLoader;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.CommonUtils;

public class VrActivity extends BaseActivity implements SensorEventListener {

    @BindView(R.id.back_) ImageView back;

    @BindView(R.id.prev_layout_) ViewGroup prevLayout;
    @BindView(R.id.prev_) ImageView prev;
    @BindView(R.id.next_layout_) ViewGroup nextLayout;
    @BindView(R.id.next_) ImageView next;
    @BindView(R.id.name_) TextView name;
    @BindView(R.id.line_) View line;
    @BindView(R.id.count_) TextView count;

    /**
     * Key for the ArrayList of BuildingDetail.Image that the caller puts in the starting intent.
     */
    public static final String EXTRA_LIST_IMAGE_BEANS = "EXTRA_LIST_IMAGE_BEANS";

    private final int pageLimit = 5;
    /**
     * Index into images of the image being shown; onClick keeps it within 0 to imageCount - 1.
     */
    private int currentIndex = 0;
    private int imageCount = 0;

    private MDVRLibrary vrView;

    private SensorManager sensorManager;
    private Sensor accelerometer;

    private ArrayList<BuildingDetail.Image> images;
    /**
     * Texture callback handed over by the library; it stays null until the library first asks for
     * a bitmap.
     */
    private MD360BitmapTexture.Callback currentTexture;

    private ImageView marker;

    @Override
    protected void initData() {
        super.initData();

        // A missing extra yields a null list and a NullPointerException on size(). The exception
        // is swallowed, which leaves imageCount at 0 so the check below closes the screen.
        try {

            screenName = getString(R.string.ga_vr);

            images = getIntent().getParcelableArrayListExtra(EXTRA_LIST_IMAGE_BEANS);

            imageCount = images.size();

        } catch (Exception e){

        }

        if(imageCount == 0){
            ToastUtil.show(getContext(), R.string.empty_images_vr);
            finish();
        }

    }

    @Override
    protected void onEvent(int eventId, Object o) {

    }

    @Override
    protected void updateView(Object data) {

    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {

        setContentView(R.layout.old_activity_vr);

        sendEvent("acm_picture_vr");

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        sendScreen(screenName);

        vrView = createView();

        // Found directly rather than bound; it is made visible once an image has been drawn into
        // the texture.
        marker = (ImageView) findViewById(R.id.marker_);
        prevLayout.setOnClickListener(this.clickListener);
        // Both arrows start disabled, and onPageSelected enables them once the first image has
        // loaded.
        prevLayout.setEnabled(false);
        nextLayout.setOnClickListener(this.clickListener);
        nextLayout.setEnabled(false);

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        // The counter stays hidden until the first page is shown.
        count.setVisibility(View.INVISIBLE);

    }

    @Override
    protected void onApiResponse(ApiManager apiManager, int what, boolean isOk, Object obj, Exception exception) {

    }

    /**
     * 페이지 체크 및 화살표 표시
     * @param pageNum
     */
    public void onPageSelected(int pageNum){

        if(imageCount == 0) {
            prev.setAlpha(0.5F);
            next.setAlpha(0.5F);
        } else {

            if (pageNum <= 0) {
                prev.setAlpha(0.5F);
                prevLayout.setEnabled(false);
            } else {
                prev.setAlpha(1.0F);
                prevLayout.setEnabled(true);
            }

            if (pageNum >= imageCount - 1) {
                next.setAlpha(0.5F);
                nextLayout.setEnabled(false);
            } else {
                next.setAlpha(1.0F);
                nextLayout.setEnabled(true);
            }
        }

        String text = images.get(pageNum).getImgDesc();

        if(!CommonUtils.isEmpty(text)){
            name.setText(text);
            name.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        } else {
            name.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }

        count.setText(getString(R.string.page_count, pageNum + 1, imageCount));
        count.setVisibility(View.VISIBLE);

    }

    protected MDVRLibrary createView(){

        // Needs the layout to be set, since it looks up surface_view_. Whenever the library
        // requests a bitmap, the callback is stored and the image at currentIndex is loaded into
        // it.
        return MDVRLibrary.with(this)
            .displayMode(101)
            .interactiveMode(3)
            .projectionMode(206)
            .asBitmap(new MDVRLibrary.IBitmapProvider() {
            @Override
            public void onProvideBitmap(MD360BitmapTexture.Callback texture) {
                currentTexture = texture;

                loadImage(currentIndex, currentTexture);

            }
        })
        .pinchEnabled(true)
        .build((GLSurfaceView) findViewById(R.id.surface_view_));

    }

    /**
     * index is captured when the request starts, so the page controls refreshed on completion
     * describe the image that was actually loaded. The texture is resized to the bitmap's
     * dimensions before the bitmap is handed over, and pinch and touch state are reset for each
     * new image.
     */
    private void loadImage(final int index, final MD360BitmapTexture.Callback texture){

        progressView.setVisibility(View.VISIBLE);

        ImageLoader.getDefaultBuilderAsBitmap(images.get(index).getImgPath()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                super.onLoadStarted(placeholder);
            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                progressView.setVisibility(View.GONE);
                vrView.onTextureResize(resource.getWidth(), resource.getHeight());
                // Without a texture from the library there is nothing to draw into, so only the
                // page controls are updated.
                if(texture != null){
                    texture.texture(resource);
                    vrView.resetPinch();
                    vrView.resetTouch();
                    marker.setVisibility(View.VISIBLE);
                }

                onPageSelected(index);

            }

        });
    }

    @Override
    protected void initTitleBar() {
        back.setOnClickListener(this.clickListener);
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Landscape is forced only while the screen is resumed; onPause switches back to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Registered here and unregistered in onPause, so readings arrive only while the screen is
        // in front.
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        vrView.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        sensorManager.unregisterListener(this);
        vrView.onPause(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the library after the base class has run its own teardown.
        vrView.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // The base class receives every click first, including the back button's.
        super.onClick(v);

        switch (v.getId()){
            case R.id.prev_layout_:
            case R.id.next_layout_:

                // Previous decrements and clamps at 0, while next increments and steps back if it
                // passes the last image. With three images at index 2, next gives 3 and then steps
                // back to 2, so the same image is reloaded.
                if(v.getId() != R.id.next_layout_){

                    if(v.getId() == R.id.prev_layout_){
                        sendEvent("prev_room");
                        currentIndex--;
                        if(currentIndex <= 0){
                            currentIndex = 0;
                        }
                    }
                } else {
                    sendEvent("next_room");
                    currentIndex++;
                    if(currentIndex >= imageCount){
                        currentIndex--;
                    }
                }

                // Reuses the texture from the provider callback; it is null if the library has not
                // yet asked for a bitmap.
                loadImage(currentIndex, currentTexture);

                break;
        }

    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        // 가속도 값으로 기기의 가로/세로 방향 판단
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // With thresholds of ±5 on x and y: x 9 and y 1 give landscape, x 0 and y 9 give
            // portrait, and x 4 and y 4 match no branch, so the flag keeps its last value.
            float xValue = event.values[0];
            float yValue = event.values[1];

            if(xValue > 5 && yValue < 5){
                vrView.isLandScape = true;
            }else if(xValue < -5 && yValue > -5){
                vrView.isLandScape = true;
            }else if(xValue > -5 && yValue > 5){
                vrView.isLandScape = false;
            }else if(xValue < 5 && yValue < -5){
                vrView.isLandScape = false;
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The library's return value tells the framework whether the touch was consumed.
        return vrView.handleTouchEvent(event);
    }

}
