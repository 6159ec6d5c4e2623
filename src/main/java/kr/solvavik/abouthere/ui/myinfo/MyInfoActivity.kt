/*
 * Opens the user's own info screen through the companion startActivity, with its layout passed to
 * the superclass. Each onCreate logs MyInfoEvent.Load through analyticsManager.
 */
package kr.solvavik.abouthere.ui.myinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle

import dagger.hilt.android.AndroidEntryPoint

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.manager.analytics.data.event.MyInfoEvent

@AndroidEntryPoint
class MyInfoActivity : Hilt_MyInfoActivity(R.layout.activity_my_info) {

    companion object{
        fun startActivity(context: Context){
            context.startActivity(Intent(context, MyInfoActivity::class.java))
        }
    }

    override fun initLayout() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so a recreation such as rotation logs the event again.
        analyticsManager.onLoad(MyInfoEvent.Load)
    }
}
