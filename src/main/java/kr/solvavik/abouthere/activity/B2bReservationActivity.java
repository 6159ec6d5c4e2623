/*
 * Lets the user mark a room reservation as a business trip or a private stay before moving on to
 * the booking screen. The room arrives as the launching intent's data and leaves the same way,
 * with a Y or N trip flag, for ReservationActivity. The two cards act as a radio pair. Their touch
 * listeners handle press, release and cancel, and each step pairs a scale view animation with a
 * card-elevation animator. A release fades the chosen card's check in and the other card's check
 * out. Next proceeds only once a card is selected, and a successful result from the booking screen
 * closes this screen too.
 */
package kr.solvavik.abouthere.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.nineoldandroids.animation.ValueAnimator;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.RoomBean;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.HtmlUtils;
import kr.solvavik.abouthere.util.ToastUtil;

public class B2bReservationActivity extends BaseActivity<RoomBean> implements View.OnClickListener {
    @BindView(R.id.tv_b2b_title)
    TextView B2bTitle;
    @BindView(R.id.card_business_trip)
    CardView Business_trip;
    @BindView(R.id.card_private)
    CardView Private_;
    @BindView(R.id.tv_business_)
    TextView tvbusiness;
    @BindView(R.id.tv_private)
    TextView tvprivate;
    @BindView(R.id.tv_business_check)
    TextView tvbusiness_check;
    @BindView(R.id.tv_private_check)
    TextView tvprivate_check;
    @BindView(R.id.img_business_check)
    AppCompatImageView businessCheck;
    @BindView(R.id.img_private_check)
    AppCompatImageView privateCheck;
    @BindView(R.id.tv_next)
    TextView Next;
    /**
     * Loaded from anim resources in init. Their durations also pace the elevation and check-mark
     * animators, so editing the XML changes those timings.
     */
    private Animation scaleUpAnimation;
    private Animation scaleDownAnimation;
    private AlphaAnimation fadeInAnimation;
    private AlphaAnimation fadeOutAnimation;

    private AnimationSet animationSet = new AnimationSet(true);

    @Override
    protected void initData() {
        super.initData();
        // Any exception while restoring the room shows an error toast and finishes the activity.
        try {
            setBean(DataProvider.getData(getContext(), getIntent().getData(), RoomBean.class));
        } catch (Exception e) {
            ToastUtil.show(getContext(), R.string.detail_map_error_msg, 2000);
            finish();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_b2b_reservation);
        init();
    }

    public void init() {
        scaleDownAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_click_scale_down);
        scaleUpAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_click_scale_up);
        fadeInAnimation = new AlphaAnimation(0, 1);
        fadeInAnimation.setDuration(150);
        fadeOutAnimation = new AlphaAnimation(1, 0);
        // The fade-out's 150 ms duration times the check-mark fade in ResetAni.
        fadeOutAnimation.setDuration(150);

        // Colors the given word inside the title text with the r500 color.
        HtmlUtils.setSpannableColorText(B2bTitle, getResources().getColor(R.color.r500), "무엇");

        // Both cards start unselected and without leftover animations, so the first tap on either
        // one is treated as a new choice.
        Business_trip.clearAnimation();
        Private_.clearAnimation();
        Business_trip.setSelected(false);
        Private_.setSelected(false);
        // On the business card, a press shrinks the card and lowers its elevation, a cancel
        // restores both, and a release selects it. Each step is skipped while the card is already
        // selected, so tapping the chosen card again changes nothing.
        Business_trip.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View view, MotionEvent event) {
                switch (event.getAction()) {
                    // Returning true claims the gesture, so the matching ACTION_UP or
                    // ACTION_CANCEL is delivered to this listener.
                    case MotionEvent.ACTION_DOWN:
                        if (!view.isSelected()) {
                            Business_trip.clearAnimation();
                            Private_.clearAnimation();
                            view.startAnimation(scaleDownAnimation);
                            setElevation(true,(CardView)view);
                        }
                        return true;
                    case MotionEvent.ACTION_CANCEL:
                        if (!view.isSelected()) {
                            // Clearing the scale-down undoes the shrink, and the elevation
                            // animates from 2 dp back to 6 dp.
                            view.clearAnimation();
                            setElevation(false,(CardView)view);
                        }
                        return true;
                    case MotionEvent.ACTION_UP: {
                        if (!view.isSelected()) {
                            Business_trip.clearAnimation();
                            Private_.clearAnimation();
                            // The check mark fades in over the scale-up duration. The other card
                            // is deselected right away.
                            Private_.setSelected(false);
                            // Fades in the business check and fades out the private check if it is
                            // fully shown. The Next button becomes usable once either card is
                            // selected.
                            CheckAni(true, view);
                            ResetAni(false);
                            setElevation(false,(CardView)view);
                            view.setSelected(true);
                            Next.setEnabled(true);

                        }
                        return true;
                    }
                }
                // Other actions are not handled.
                return false;
            }
        });

        // Mirrors the business-card listener with the roles swapped: a release fades in the
        // private check and fades out the business one.
        Private_.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (!view.isSelected()) {
                            Business_trip.clearAnimation();
                            Private_.clearAnimation();
                            view.startAnimation(scaleDownAnimation);
                            setElevation(true,(CardView)view);
                        }
                        return true;
                    case MotionEvent.ACTION_CANCEL:
                        if (!view.isSelected()) {
                            view.clearAnimation();
                            setElevation(false,(CardView)view);
                        }
                        return true;
                    case MotionEvent.ACTION_UP: {
                        if (!view.isSelected()) {
                            Business_trip.clearAnimation();
                            Private_.clearAnimation();
                            Business_trip.setSelected(false);
                            CheckAni(false, view);
                            ResetAni(true);
                            setElevation(false,(CardView)view);
                            view.setSelected(true);
                            Next.setEnabled(true);

                        }
                        return true;
                    }
                }
                return false;
            }
        });

        // Back button clicks are registered separately in setupViews, and both go to onClick.
        Next .setOnClickListener(this);

    }



    /**
     * Animates the card's elevation over the scale-down duration. With add true it falls from 6 dp
     * to 2 dp, so at fraction 0.5 it is 6 - 4*0.5 = 4 dp. With add false it rises from 2 dp to 6
     * dp. Math.abs leaves the 0..1 fraction unchanged.
     */
    public void setElevation(boolean add,CardView cardView){
        if(add){
            final ValueAnimator Size = ValueAnimator.ofFloat(0, 1);
            Size.setDuration(scaleDownAnimation.getDuration());
            Size.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    cardView.setCardElevation(ImageUtils.dpToPx(getContext(), 6.0F) - (ImageUtils.dpToPx(getContext(), 4.0F) * Math.abs((float) valueAnimator.getAnimatedValue())));
                }});
            Size.start();

        }else {
            final ValueAnimator Size = ValueAnimator.ofFloat(0,1);
            Size.setDuration(scaleDownAnimation.getDuration());
            Size.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    cardView.setCardElevation(ImageUtils.dpToPx(getContext(), 2.0F) + (ImageUtils.dpToPx(getContext(), 4.0F) * Math.abs((float) valueAnimator.getAnimatedValue())));
                }
            });
            Size.start();
        }

    }

    /**
     * Plays the scale-up on the released card and animates the alpha of one check label and its
     * icon from 0 to 1 over the same duration. Type true picks the business pair and false the
     * private pair. The check restarts at alpha 0 on the first frame, whatever its alpha was
     * before.
     */
    public void CheckAni(boolean type, View view) {
        if (type) { // true  출장
            view.startAnimation(scaleUpAnimation);
            final ValueAnimator Size = ValueAnimator.ofFloat(0, 1);
            Size.setDuration(scaleUpAnimation.getDuration());
            Size.addUpdateListener(new ValueAnimator.AnimatorUpdateListener(){
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    tvbusiness_check.setAlpha(Math.abs((float)valueAnimator.getAnimatedValue()));
                    businessCheck.setAlpha(Math.abs((float)valueAnimator.getAnimatedValue()));
                }
            });
            Size.start();



        } else { // false  사적
            view.startAnimation(scaleUpAnimation);
            final ValueAnimator Size = ValueAnimator.ofFloat(0, 1);
            Size.setDuration(scaleUpAnimation.getDuration());
            Size.addUpdateListener(new ValueAnimator.AnimatorUpdateListener(){
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    tvprivate_check.setAlpha(Math.abs((float)valueAnimator.getAnimatedValue()));
                    privateCheck.setAlpha(Math.abs((float)valueAnimator.getAnimatedValue()));
                }
            });
            Size.start();

        }
    }

    /**
     * Fades one check label and its icon from alpha 1 to 0 over the 150 ms fade-out duration, with
     * type true picking the business pair. It acts only when the label's alpha is exactly 1, so a
     * check still partway through its fade-in keeps its current alpha.
     */
    public void ResetAni(boolean type) {
        if (type) {  // true  출장
            if(tvbusiness_check.getAlpha()==1){
                final ValueAnimator Size = ValueAnimator.ofFloat(1, 0);
                Size.setDuration(fadeOutAnimation.getDuration());
                Size.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        tvbusiness_check.setAlpha(Math.abs((float)valueAnimator.getAnimatedValue()));
                        businessCheck.setAlpha(Math.abs((float)valueAnimator.getAnimatedValue()));
                    }
                });
                Size.start();
            }
        } else {  // false  사적
            if(tvprivate_check.getAlpha()==1){
                final ValueAnimator Size = ValueAnimator.ofFloat(1, 0);
                Size.setDuration(fadeOutAnimation.getDuration());
                Size.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        tvprivate_check.setAlpha(Math.abs((float)valueAnimator.getAnimatedValue()));
                        privateCheck.setAlpha(Math.abs((float)valueAnimator.getAnimatedValue()));
                    }
                });
                Size.start();            }
        }

    }

    @Override
    protected void setupViews() {
        // The layout's toolbar may carry no back_/title_ of the older title bar.
        View back = findViewById(R.id.back_);
        if (back != null) back.setOnClickListener(this);
        TextView title = findViewById(R.id.title_);
        if (title != null) title.setText(R.string.b2b_reservation_title);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK from the booking screen closes this screen as well, whatever the request
        // code, so the flow returns past it.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // back_ may be absent from the layout. Its listener is set in setupViews only when the
            // view is found.
            case R.id.back_:
                finish();
                break;
            case R.id.tv_next:
                // Next does nothing unless a card is selected. The business card is checked first.
                if (Business_trip.isSelected() || Private_.isSelected()) {
                    if (Business_trip.isSelected())
                        getBean().setBiztrip("Y");
                    else
                        getBean().setBiztrip("N");
                    // The bean, with its trip flag, is stored through DataProvider, and the
                    // returned Uri travels as the intent data, the same way the room arrived in
                    // initData. Request code 3201 is not checked in onActivityResult.
                    Intent intent = new Intent(getContext(), ReservationActivity.class);
                    intent.setData(DataProvider.putData(getContext(), getBean()));
                    startActivityForResult(intent, 3201);
                }
                break;
        }
    }

    /**
     * These lifecycle hooks are required by BaseActivity and are left empty here.
     */
    @Override
    protected void onEvent(int event, Object object) {

    }

    @Override
    protected void onApiResponse(ApiManager apiManager, int platformStatus, boolean appStatus, Object object, Exception exception) {

    }

    @Override
    protected void onLoadFinished() {

    }

    @Override
    protected void updateView(Object object) {

    }


}
