/*
 * Lets the user mark a reservation as a business trip or a private stay by tapping one of two
 * cards, then passes that choice on to PaymentActivity. On ACTION_DOWN, each card's touch listener
 * runs press feedback: a scale-down animation, with the card's elevation falling from 6dp to 2dp.
 * On ACTION_UP it selects the card, fades that card's check in, fades the other card's check out
 * and raises the elevation back to 6dp. The other card's selected flag is cleared only when the
 * new check's fade-in reaches 1, so both cards read as selected during that fade. The Next button
 * copies the model's params, adds a "biztrip" entry and opens the payment screen with the base
 * URL.
 */
package kr.solvavik.abouthere.ui.payment

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.extension.toYesOrNo
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.setSpannableColorText
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.databinding.ActivityB2bReservationBinding

@AndroidEntryPoint
class B2bReservationActivity :
    Hilt_B2bReservationActivity<ActivityB2bReservationBinding, B2bReservationViewModel>(R.layout.activity_b2b_reservation) {
    override val viewModel: B2bReservationViewModel by viewModels()

    /**
     * Reads the extra written by the companion startActivity. A missing or null extra becomes an
     * empty string.
     */
    private val baseUrl: String by lazy {
        intent.getStringExtra(EXTRA_BASE_URL) ?: ""
    }

    /**
     * Its duration also sets how long the check fade-in runs in startCheckAnimation.
     */
    private val scaleUp by lazy {
        AnimationUtils.loadAnimation(this, R.anim.anim_click_scale_up)
    }
    /**
     * Its duration also sets how long both elevation animators run in animateCardElevation.
     */
    private val scaleDown by lazy {
        AnimationUtils.loadAnimation(this, R.anim.anim_click_scale_down)
    }

    init {
        AlphaAnimation(0f, 1f).apply {
            duration = 150
        }
    }

    /**
     * Only its 150 ms duration is read, as the length of the check fade-out animator.
     */
    private val fadeOutAnimation = AlphaAnimation(1f, 0f).apply {
        duration = 150
    }
    /**
     * The non-null cast throws if the activity was started without "extra_randing_data". The
     * companion startActivity always puts this extra.
     */
    private val randingModel by lazy {
        intent.getSerializableExtra("extra_randing_data") as WebRandingModel
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initLayout() {
        binding.toolbar.setOnBackClick { finish() }

        binding.tvB2bTitle.setSpannableColorText(
            ContextCompat.getColor(this, R.color.r500),
            "무엇"
        )

        // Both cards start cleared and unselected, so Next stays unusable until one card gets an
        // ACTION_UP.
        binding.cardBusinessTrip.clearAnimation()
        binding.cardPrivate.clearAnimation()

        binding.cardBusinessTrip.isSelected = false
        binding.cardPrivate.isSelected = false

        // Returning true for ACTION_DOWN consumes the gesture, so ACTION_UP reaches this listener.
        // Touches on the card that is already selected are consumed without any effect. Other
        // actions return false.
        binding.cardBusinessTrip.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (!v.isSelected) {
                        binding.cardBusinessTrip.clearAnimation()
                        binding.cardPrivate.clearAnimation()
                        v.startAnimation(scaleDown)
                        // Elevation animates from 6dp down to 2dp over the scaleDown duration.
                        animateCardElevation(true, v as CardView)
                    }
                    true
                }

                MotionEvent.ACTION_UP -> {
                    if (!v.isSelected) {
                        binding.cardBusinessTrip.clearAnimation()
                        binding.cardPrivate.clearAnimation()
                        // startCheckAnimation(true, …) shows the business check, and
                        // fadeOutCheck(false) hides the private check if it is fully visible.
                        startCheckAnimation(true, v)
                        fadeOutCheck(false)
                        animateCardElevation(false, v as CardView)
                        // Only this card is marked selected here. The private card is deselected
                        // later, in updateBusinessCheck, when the fade-in ends.
                        v.isSelected = true

                        binding.tvNext.isEnabled = true
                    }
                    true
                }

                else -> false
            }
        }
        // Mirrors the business-trip listener with the flags swapped: it shows the private check
        // and fades out the business check.
        binding.cardPrivate.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (!v.isSelected) {
                        binding.cardBusinessTrip.clearAnimation()
                        binding.cardPrivate.clearAnimation()
                        v.startAnimation(scaleDown)
                        animateCardElevation(true, v as CardView)
                    }
                    true
                }

                MotionEvent.ACTION_UP -> {
                    if (!v.isSelected) {
                        binding.cardBusinessTrip.clearAnimation()
                        binding.cardPrivate.clearAnimation()
                        startCheckAnimation(false, v)
                        fadeOutCheck(true)
                        animateCardElevation(false, v as CardView)
                        v.isSelected = true

                        binding.tvNext.isEnabled = true
                    }
                    true
                }

                else -> false
            }
        }

        // Does nothing while neither card is selected.
        binding.tvNext.setOnIntervalClickListener {
            if (binding.cardBusinessTrip.isSelected || binding.cardPrivate.isSelected) {
                val isBusinessTrip = binding.cardBusinessTrip.isSelected
                // A new map is built from the existing params plus "biztrip", and then assigned
                // back to the model, so the entry reaches PaymentActivity inside randingModel.
                val params = hashMapOf<String, String>()
                params.putAll(randingModel.params)
                params["biztrip"] = isBusinessTrip.toYesOrNo()
                randingModel.params = params

                PaymentActivity.Companion.startActivity(this, randingModel, baseUrl)
                // Finishing removes this screen, so going back from payment skips it.
                finish()
            }
        }
    }

    /**
     * Drives the business check's alpha from 0 to 1. When the value reaches 1.0 (the final frame),
     * the private card is deselected, leaving only one selected card.
     */
    private fun updateBusinessCheck(animation: ValueAnimator) {
        binding.tvBusinessCheck.alpha = abs(animation.animatedValue as Float)
        binding.imgBusinessCheck.alpha = abs(animation.animatedValue as Float)

        if (animation.animatedValue as Float == 1.0f) {
            binding.cardPrivate.isSelected = false
        }
    }

    private fun updatePrivateCheck(animation: ValueAnimator) {
        binding.tvPrivateCheck.alpha = abs(animation.animatedValue as Float)
        binding.imgPrivateCheck.alpha = abs(animation.animatedValue as Float)

        if (animation.animatedValue as Float == 1.0f) {
            binding.cardBusinessTrip.isSelected = false
        }
    }

    /**
     * Fade-out counterpart that sets alpha only and leaves the selection flags alone.
     */
    private fun updateBusinessCheckAlpha(animation: ValueAnimator) {
        binding.tvBusinessCheck.alpha = abs(animation.animatedValue as Float)
        binding.imgBusinessCheck.alpha = abs(animation.animatedValue as Float)
    }

    private fun updatePrivateCheckAlpha(animation: ValueAnimator) {
        binding.tvPrivateCheck.alpha = abs(animation.animatedValue as Float)
        binding.imgPrivateCheck.alpha = abs(animation.animatedValue as Float)
    }

    /**
     * Maps animator progress 0→1 to elevation 6dp→2dp. For example, at 0.5 the elevation is 6 −
     * 4×0.5 = 4dp.
     */
    private fun decreaseCardElevation(view: CardView, animation: ValueAnimator) {
        view.cardElevation = 6.toDp() - (4.toDp() * abs(animation.animatedValue as Float))
    }

    /**
     * Maps progress 0→1 to elevation 2dp→6dp. For example, at 0.25 the elevation is 2 + 4×0.25 =
     * 3dp.
     */
    private fun increaseCardElevation(view: CardView, animation: ValueAnimator) {
        view.cardElevation = 2.toDp() + (4.toDp() * abs(animation.animatedValue as Float))
    }

    /**
     * Runs the scale-up on the tapped card. In parallel, a 0→1 animator lasting as long as scaleUp
     * fades in the check that matches isBusinessTrip.
     */
    private fun startCheckAnimation(isBusinessTrip: Boolean, view: View) {
        if (isBusinessTrip) {
            view.startAnimation(scaleUp)

            val alphaAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
            alphaAnimator.duration = scaleUp.duration
            alphaAnimator.addUpdateListener { valueAnimator ->
                updateBusinessCheck(valueAnimator)
            }
            alphaAnimator.start()
        } else {
            view.startAnimation(scaleUp)
            val alphaAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
            alphaAnimator.duration = scaleUp.duration
            alphaAnimator.addUpdateListener { valueAnimator ->
                updatePrivateCheck(valueAnimator)
            }
            alphaAnimator.start()
        }
    }

    /**
     * Fades out the check named by isBusinessTrip only if its alpha is exactly 1. A check that is
     * hidden or part-way through a fade keeps its current alpha.
     */
    private fun fadeOutCheck(isBusinessTrip: Boolean) {
        if (isBusinessTrip) {
            if (binding.tvBusinessCheck.alpha == 1f) {
                val alphaAnimator = ValueAnimator.ofFloat(1.0f, 0.0f)
                alphaAnimator.duration = fadeOutAnimation.duration
                alphaAnimator.addUpdateListener { valueAnimator ->
                    updateBusinessCheckAlpha(valueAnimator)
                }
                alphaAnimator.start()
            }
        } else {
            if (binding.tvPrivateCheck.alpha == 1f) {
                val alphaAnimator = ValueAnimator.ofFloat(1.0f, 0.0f)
                alphaAnimator.duration = fadeOutAnimation.duration
                alphaAnimator.addUpdateListener { valueAnimator ->
                    updatePrivateCheckAlpha(valueAnimator)
                }
                alphaAnimator.start()
            }
        }
    }

    /**
     * isStarted true lowers the elevation (press); false raises it (release). Both animators last
     * as long as scaleDown.
     */
    private fun animateCardElevation(isStarted: Boolean, view: CardView) {
        if (isStarted) {
            val alphaAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
            alphaAnimator.duration = scaleDown.duration
            alphaAnimator.addUpdateListener { valueAnimator ->
                decreaseCardElevation(view, valueAnimator)
            }
            alphaAnimator.start()
        } else {
            val alphaAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
            alphaAnimator.duration = scaleDown.duration
            alphaAnimator.addUpdateListener { valueAnimator ->
                increaseCardElevation(view, valueAnimator)
            }
            alphaAnimator.start()
        }
    }

    companion object {
        const val EXTRA_BASE_URL = "extra_base_url"

        /**
         * Nothing happens when context is null. A null baseUrl ends up as an empty string in the
         * new activity.
         */
        fun startActivity(context: Context?, webRandingModel: WebRandingModel, baseUrl: String?) {
            context?.run {
                Intent(context, B2bReservationActivity::class.java).apply {
                    putExtra("extra_randing_data", webRandingModel)
                    putExtra(EXTRA_BASE_URL, baseUrl)
                }.let(::startActivity)
            }
        }
    }
}
