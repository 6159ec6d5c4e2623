/*
 * Labels a reservation call button using one of two layouts chosen by updateLabel. For standby
 * reservations it shows only the comment and service name; otherwise it shows the user's name
 * followed by the call label. In the named layout, a one-time global layout listener measures both
 * texts once widths are known and caps the name's width so that both fit in the info row. The
 * pending listener is stored so that a later updateLabel call can cancel a measurement that has
 * not run yet.
 */
package kr.solvavik.abouthere.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import kr.solvavik.abouthere.common.ui.databinding.CellReserveCallbuttonBinding

class CallButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Status from the most recent updateLabel call; 0 until the first call.
     */
    var status = 0

    /**
     * Layout listener registered by the latest named-layout update, kept so the next update can
     * remove it before it fires with an older name.
     */
    private var mPendingLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private val binding: CellReserveCallbuttonBinding
            = CellReserveCallbuttonBinding.inflate(LayoutInflater.from(context), this, true)

    private val mInfoLayout: LinearLayout = binding.infoLayout
    val mCallMeTv: TextView = binding.callMe
    val mNameTv: TextView = binding.name

    private val mComment: TextView = binding.comment
    private val mServiceName: TextView = binding.serviceName

    /**
     * Registers the listener on the inflated binding root rather than on this view itself.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.root.setOnClickListener(l)
    }

    /**
     * 응대 방식에 따라 다르게 보여주어야 함.
     * 대기예약 : 코멘트와 상호명만 보이게
     * 그 외 : 이름이 보이게
     * @param status 2:대기예약
     * @param displayName 유저명
     */
    fun updateLabel(status: Int, displayName: String?) {
        this.status = status
        // Cancels a measurement still waiting from a previous call, so only the newest label is
        // measured.
        mPendingLayoutListener?.let { viewTreeObserver.removeOnGlobalLayoutListener(it) }
        mPendingLayoutListener = null
        if (status == RESERVATION_TYPE_STANDBY) {
            mInfoLayout.visibility = View.GONE
            mNameTv.visibility = View.GONE
            mCallMeTv.visibility = View.GONE
            mServiceName.visibility = View.VISIBLE
            mComment.visibility = View.VISIBLE
        } else {
            mInfoLayout.visibility = View.VISIBLE
            mNameTv.visibility = View.VISIBLE
            mCallMeTv.visibility = View.VISIBLE
            mServiceName.visibility = View.GONE
            mComment.visibility = View.GONE
            // Adds a trailing space after the name; the capped branch below sets the name again
            // without it.
            mNameTv.text = String.format("%s ", displayName)
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val layoutWidth: Int = mInfoLayout.width
                    // Removed on its first call, so the measurement runs once per update.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val nameWidth: Float = mNameTv.paint.measureText(
                        mNameTv.text.toString()
                    )
                    val callWidth: Float = mCallMeTv.paint.measureText(
                        mCallMeTv.text.toString()
                    )
                    // Width left for the name after the call label: info width 300 and label width
                    // 120.5 give 179, because toInt drops the fraction.
                    val maxLength = (layoutWidth - callWidth).toInt()
                    // The measured name includes the trailing space, so a name that fits only
                    // without that space is still capped.
                    if (nameWidth > maxLength) {
                        mNameTv.layoutParams.width = maxLength
                        // Lays out the info row again so the new fixed name width takes effect.
                        mInfoLayout.requestLayout()
                        mNameTv.text = displayName
                    }
                }
            }.also { mPendingLayoutListener = it })
        }
    }

    companion object {
        const val RESERVATION_TYPE_STANDBY = 2
    }
}
