package kr.solvavik.abouthere.ui.widget.ext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import kr.solvavik.abouthere.common.ui.R;

/**
 * @file ToggleImageView.java
 * @brief Toggle ImageView
 */
public class ToggleImageView extends AppCompatImageView implements View.OnClickListener {
    /**
     * Toggle ImageView Listener
     */
    public interface IToggleImageViewListener{
        /**
         * Called after the state flips and the image is updated, with the new state.
         */
        void onToggleChanged(boolean isToggleOn, ToggleImageView view);
    }

    /** Toggle ON Image */
    public Drawable onDrawable;
    /** Toggle Off Image */
    public Drawable offDrawable;
    /** 상태 */
    public boolean on = false;
    /**
     * Read only in the constructor; changing it later does not add or remove the click listener.
     */
    public boolean clickable = true;
    /** 리스너 */
    public IToggleImageViewListener listener;

    /**
     * Toggle ImageView Constructor
     * @param context : Context
     */
    public ToggleImageView(Context context) {
        this(context, null);
    }

    /**
     * Toggle ImageView Constructor
     * @param context : Context
     * @param attrs : AttributeSet
     */
    public ToggleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Toggle ImageView Constructor
     * @param context : Context
     * @param attrs : AttributeSet
     * @param defStyleAttr : int
     */
    public ToggleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if(attrs!=null){
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ToggleImageView);
            onDrawable = a.getDrawable(R.styleable.ToggleImageView_onImage);
            offDrawable = a.getDrawable(R.styleable.ToggleImageView_offImage);
            // The starting state defaults to off and clickability to on when the attributes are
            // absent.
            on = a.getBoolean(R.styleable.ToggleImageView_setToggleOn, false);
            clickable = a.getBoolean(R.styleable.ToggleImageView_Imageclickable, true);
            a.recycle();
        }else{
            onDrawable = null;
            offDrawable = null;
        }

        if (clickable){
            setOnClickListener(this);
        }
    }

    /**
     * Toggle ImageView Update Image
     */
    public final void updateImage(){
        // Both images are required; with only one set nothing is drawn and the previous background
        // stays.
        if(onDrawable == null || offDrawable == null)
            return;

        Drawable drawable = on ?  onDrawable :  offDrawable;
        // The toggle image is set as the background, not the image content, so it stretches to the
        // view bounds.
        setBackgroundDrawable(drawable);
    }

    /**
     * 클릭 발생
     * @param v : View
     */
    @Override
    public void onClick(View v){
        on = !on;
        updateImage();
        if(listener!=null)
            listener.onToggleChanged(on, this);
    }

    /**
     * @param resId the resource identifier of the drawable
     */
    public void setToggleOnImage(final int resId){
        if (resId == 0){
            return;
        }
        // Replacing an image does not redraw; call updateImage or wait for the next measure.
        onDrawable = ResourcesCompat.getDrawable(getContext().getResources(), resId, null);
    }

    /**
     * @param resId the resource identifier of the drawable
     */
    public void setToggleOffImage(final int resId){
        if (resId == 0){
            return;
        }
        offDrawable = ResourcesCompat.getDrawable(getContext().getResources(), resId, null);
    }

    /**
     * @param d The Drawable to use as the background, or null to remove it
     */
    public void setToggleOnImage(Drawable d){
        this.onDrawable = d;
    }

    /**
     * @param d The Drawable to use as the background, or null to remove it
     */
    public void setToggleOffImage(Drawable d){
        this.offDrawable = d;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Refreshing on measure applies images set after inflation without an explicit updateImage
        // call.
        updateImage();
    }

    /**
     * 토글 상태 읽기
     * @return 토글 상태 : true or false
     */
    public boolean isOn(){
        return on;
    }

    /**
     * Setting ToggleImageView On/Off
     * @param on On/Off
     */
    public void setToggleSwitch(boolean on){
        this.on = on;
        updateImage();
    }

    /**
     * On/Off
     */
    public void setSelect(boolean on ){
        // Same as setToggleSwitch; neither notifies the listener, only a click does.
        this.on = on;
        updateImage();
    }

    /**
     * Set Toggle Listener
     * @param l 토글 상태 변경 리스너
     */
    public void setListener(IToggleImageViewListener l){
        this.listener = l;
    }
}
