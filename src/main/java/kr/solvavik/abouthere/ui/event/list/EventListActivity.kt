/*
 * Hosts the event list screen from its layout resource; the companion startActivity launches it
 * and does nothing when given a null context.
 */
package kr.solvavik.abouthere.ui.event.list

import android.content.Context
import android.content.Intent

import dagger.hilt.android.AndroidEntryPoint

import kr.solvavik.abouthere.R

/**
 *
 * 이벤트리스트 액티비티
 *
 */
@AndroidEntryPoint
class EventListActivity : Hilt_EventListActivity(R.layout.activity_event_list) {

    companion object {
        fun startActivity(context: Context?) {
            context ?: return
            val intent = Intent(context, EventListActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Left empty, so all screen setup happens in the fragment.
     */
    override fun initLayout() {
    }

}
