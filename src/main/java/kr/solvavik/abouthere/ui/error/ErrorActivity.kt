/*
 * Shows a crash screen that is opened through startActivity in a fresh, cleared task, with the
 * error text passed as an extra. The error text is read lazily, but the error text view is hidden.
 * The exit button finishes the activity. The restart button first marks restarting, then finishes
 * the task and launches the restart intent, so the process survives.
 */
package kr.solvavik.abouthere.ui.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import kotlin.system.exitProcess
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.extension.appRestartIntent
import kr.solvavik.abouthere.common.ui.extension.makeGone
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.databinding.ActivityErrorBinding

class ErrorActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_ERROR_TEXT = "EXTRA_ERROR_TEXT"

        /**
         * A null context makes this a no-op. NEW_TASK allows starting from a non-activity context,
         * and CLEAR_TASK removes every other activity in that task, leaving this screen as its
         * root.
         */
        fun startActivity(context: Context?, errorText: String){
            context ?: return
            val intent = Intent(context, ErrorActivity::class.java)
            intent.putExtra(EXTRA_ERROR_TEXT, errorText)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityErrorBinding
    /**
     * Only the restart button sets this. onDestroy reads it to decide whether to kill the process.
     */
    private var restarting = false

    private val errorText by lazy {
        intent.getStringExtra(EXTRA_ERROR_TEXT)
    }

    private fun initLayout(){

        binding.tvError.makeGone()

        binding.btnExit.run {
            text = "종료"
            setOnIntervalClickListener {
                finish()
            }
        }

        binding.btnRestart.run {
            text = "재실행"
            setOnIntervalClickListener {
                // This must be set before onDestroy runs, and finishAffinity leads to that.
                // Otherwise onDestroy would kill the process and the restart would be lost.
                restarting = true
                ActivityCompat.finishAffinity(this@ErrorActivity)
                startActivity(appRestartIntent())
            }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned here before initLayout reads it, since it is lateinit.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_error)
        binding.lifecycleOwner = this
        initLayout()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unless a restart or configuration change is under way, leaving this screen ends the whole process: the task is
        // finished, the process is killed and the exit code is 10.
        if (!restarting && !isChangingConfigurations) {
            ActivityCompat.finishAffinity(this)
            Process.killProcess(Process.myPid())
            exitProcess(10)
        }
    }
}
