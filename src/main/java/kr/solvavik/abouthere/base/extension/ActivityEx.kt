/*
 * Extension functions that let an activity clear its notifications, read typed intent extras,
 * enter immersive mode, open a store or web page, swap in a navigation graph, start other
 * activities, and tie window-state, configuration and window-layout listeners to its lifecycle.
 * The lifecycle-bound helpers share one pattern. If the lifecycle is already at least CREATED,
 * they start their work at once. Otherwise a one-shot observer waits for ON_CREATE. A second
 * observer undoes the work on ON_DESTROY. The store and navigation helpers catch their own
 * exceptions and log them instead of throwing them to the caller.
 */
package kr.solvavik.abouthere.base.extension

import android.app.Activity
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.ComponentCallbacks
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.webkit.WebViewCompat
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.Serializable
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.manager.window.GCWindowManager
import kr.solvavik.abouthere.base.util.CommonUtil
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE

/**
 * Cancels all notifications of this app; the as? cast turns a service of another type into a
 * no-op.
 */
fun Activity.clearNotification() {
    (getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancelAll()
}

/**
 * [AppCompatActivity.getLifecycle] 의 상태값이 [Lifecycle.State.CREATED] 이후의 상태다.
 * [AppCompatActivity.lifecycleScope] 의 [launchWhenCreated] 블록이 실행될 수 있는 시점부터 값을 전달한다.
 *
 * 상태가 Destroyed 될 경우 전달하던 값들은 해제(onCompleted)처리된다.
 */
inline fun AppCompatActivity.collectWindowState(crossinline collecting: (GCWindowManager.WindowState) -> Unit) {

    val lifecycle = this.lifecycle
    // Held in a var so the ON_DESTROY observer below can cancel whichever job was started, whether
    // now or later by the ON_CREATE observer; it stays null if destruction comes before creation.
    var collectionJob: Job? = null
    // Already created, for example when called from onCreate or later, means collection starts at
    // once; otherwise it is deferred until ON_CREATE.
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
        collectionJob = lifecycleScope.launchWhenCreated {
            GCWindowManager.collectWindowState { collecting(it) }
        }
    } else {
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        // Removes itself first, so collection is started only once per call.
                        lifecycle.removeObserver(this)
                        collectionJob = lifecycleScope.launchWhenCreated {
                            GCWindowManager.collectWindowState { collecting(it) }
                        }
                    }

                    else -> {}
                }
            }
        })
    }

    // Registered in both branches, so the job is cancelled and cleared on ON_DESTROY.
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    lifecycle.removeObserver(this)
                    collectionJob?.cancel()
                    collectionJob = null
                    // stop flow from collecting
                }

                else -> {}
            }
        }

    })
}

/**
 * T 타입으로 Parcelable 값 받는다.
 */
@Suppress
inline fun <reified T: Parcelable> Activity.getParcelableExtraNotNull(name: String, block: (T) -> Unit = {}) = try {
    // A null intent, a missing extra or a value of another type yields null, and block is skipped;
    // TIRAMISU and later use the class-typed overload, while older versions cast the untyped
    // result.
    intent?.run {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelableExtra(name, T::class.java) else getParcelableExtra(name) as? T
    }?.also(block)
} catch (e: Exception) {
    // Exceptions from reading the extra or from block are logged, not rethrown.
    gcLogE(e)
}

/**
 * T 타입으로 Serializable 값 받는다.
 */
@Suppress
inline fun <reified T: Serializable> Activity.getSerializableExtraNotNull(name: String, block: (T) -> Unit = {}) = try {
    // Same lookup as the Parcelable variant, using the Serializable overloads.
    intent?.run {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getSerializableExtra(name, T::class.java) else getSerializableExtra(name) as? T
    }?.also(block)
} catch (e: Exception) {
    gcLogE(e)
}

fun Activity.hideSystemUI() {

    // Android R and later hide both bars through WindowInsetsController, and a swipe shows them
    // only transiently; older versions use the matching systemUiVisibility flags.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // Lets content draw under the bars, so the layout does not shift when they hide or show.
        window.setDecorFitsSystemWindows(false)
        window.insetsController?.apply {
            hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
            systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    } else {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                // Set the content to appear under the system bars so that the
                // content doesn't resize when the system bars hide and show.
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                // Hide the nav bar and status bar
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                // Bars reappear only temporarily after a swipe
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }
}

fun <T: Intent> ActivityResultLauncher<T>.launchWeb(context: Context, intent: T) {

    // A null current WebView package is taken to mean that no WebView is installed.
    val isWebViewInstalled = WebViewCompat.getCurrentWebViewPackage(context) != null

    // Without a WebView the intent is not launched; the user is sent to the market page of the
    // WebView package and shown an error toast instead.
    if (isWebViewInstalled) {
        launch(intent)
    } else {
        // open market to install
        CommonUtil.goToMarketDetail(context, "com.google.android.webview")

        // toast error message
        ToastManager.get(context).show(R.string.android_web_view_client_error)
    }
}

/**
 * 원스토어로 이동합니다.
 * @param oneStoreId 이동할 원스토어 상품 ID
 */
fun Activity?.moveToOneStore(oneStoreId: String = "0000682119", isFinishAfterSuccess: Boolean = true, onOneStoreDoesNotExist: () -> Unit = {})
{
    // A null receiver does nothing, so callers may pass an activity that might be null.
    if (this == null) return
    try {
        // Builds an onestore product link for oneStoreId; the flags ask for a new task cleared of
        // earlier activities.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("onestore://common/product/${oneStoreId}")
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NEW_TASK
            )
        }

        startActivity(intent)
        // finish runs only after startActivity returns without throwing, so a failed launch leaves
        // this activity open.
        if (isFinishAfterSuccess) {
            finish()
        }
    } catch (e: ActivityNotFoundException) {
        // ActivityNotFoundException means no app handles the onestore scheme, and the caller
        // decides what to do; any other exception is only logged.
        onOneStoreDoesNotExist()
    } catch (e: Exception) {
        gcLogE(e)
    }
}

/**
 * 마켓으로 이동합니다.
 * @param appPackageName 이동할 app 패키지명
 */
fun Activity?.moveToPlayStore(appPackageName: String? = this?.packageName, isFinishAfterSuccess: Boolean = true, onPlayStoreDoesNotExist: () -> Unit = {}) {
    // appPackageName defaults to this activity's own package.
    if (this == null) return
    try {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // setPackage restricts resolution to the Play Store app, so the https link is not
            // opened in a browser; if that app is missing, onPlayStoreDoesNotExist runs.
            setPackage("com.android.vending")
            data = Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")

            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NEW_TASK
            )
        }

        startActivity(intent)
        if (isFinishAfterSuccess) {
            finish()
        }
    } catch (e: ActivityNotFoundException) {
        onPlayStoreDoesNotExist()
    } catch (e: Exception) {
        gcLogE(e)
    }
}

fun AppCompatActivity.onConfigurationChangedActivity(delayTimeMillis: Long = 0L, action: (configuration: Flow<Configuration>) -> Unit) {

    // Each change launches its own coroutine, which waits delayTimeMillis and then hands action a
    // one-element Flow holding the new Configuration; with a delay of 300, a change at time 0
    // reaches action after about 300 ms.
    val configurationChangedComponentCallbacks = object : ComponentCallbacks {
        override fun onConfigurationChanged(newConfig: Configuration) {
            lifecycleScope.launch {
                delay(delayTimeMillis)
                action(flowOf(newConfig))
            }
        }

        // Required by ComponentCallbacks but ignored here.
        override fun onLowMemory() {}
    }

    val lifecycle = this.lifecycle
    // Same created-now-or-on-ON_CREATE pattern as collectWindowState, here registering the
    // callbacks.
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
        registerComponentCallbacks(configurationChangedComponentCallbacks)
    } else {
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        lifecycle.removeObserver(this)
                        registerComponentCallbacks(configurationChangedComponentCallbacks)
                    }

                    else -> {}
                }
            }
        })
    }

    // Unregisters on ON_DESTROY, so the callbacks object, which captures this activity's scope and
    // action, does not stay registered.
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    lifecycle.removeObserver(this)
                    unregisterComponentCallbacks(configurationChangedComponentCallbacks)
                }

                else -> {}
            }
        }
    })
}

fun FragmentActivity.setGraphWithStartDestination(@IdRes id: Int, @NavigationRes graphResId: Int, @IdRes startDestId:Int, data: Bundle? = null) {
    try {
        // The fragment with this id must exist and host navigation; when it is absent, the !!
        // throws, and the catch below handles it.
        val navController = supportFragmentManager.findFragmentById(id)!!.findNavController()
        val navGraph      = navController.navInflater.inflate(graphResId)

        // The start destination is set on the inflated graph before setGraph, so navigation starts
        // at startDestId rather than at the start destination the graph file defines.
        navGraph.setStartDestination(startDestId)

        // data becomes the arguments of the start destination; without a bundle, setGraph gets
        // null.
        data?.let {
            navController.setGraph(navGraph, it)
        } ?: navController.setGraph(navGraph, null)
    } catch (e: Exception) {
        // Exceptions are logged and recorded in Crashlytics; other Throwables, such as Errors, are
        // only logged.
        gcLogE(e)
        FirebaseCrashlytics.getInstance().recordException(e)
    } catch (t: Throwable) {
        gcLogE(t)
    }
}

/**
 * Builds an explicit intent for the reified activity class, lets the intent lambda add extras or
 * flags, starts it, then runs action right after startActivity returns, e.g.
 * startActivity<Target>({ putExtra(key, value) }) { finish() }.
 */
inline fun <reified Activity: android.app.Activity> AppCompatActivity.startActivity(intent: Intent.() -> Unit = {}, noinline action: (() -> Unit)? = null) {
    val intent: Intent = Intent(this, Activity::class.java).apply(intent)
    this.startActivity(intent)
    action?.invoke()
}

/**
 * Each call asks WindowInfoTracker for a new Flow of layout info for this activity, such as
 * folding features.
 */
fun Activity.windowLayoutInfo(): Flow<WindowLayoutInfo> {
    return WindowInfoTracker.getOrCreate(this)
        .windowLayoutInfo(this)
}

fun AppCompatActivity.windowLayoutInfoStartIn(delayTimeMillis: Long = 0L, block: suspend (windowLayoutInfo: WindowLayoutInfo) -> Unit) {
    gcLogD()
    lifecycleScope.launch {
        // Collection runs only while the activity is at least STARTED; it is cancelled on stop and
        // restarted on the next start, so block receives layout info again after each restart.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Each emission waits delayTimeMillis before block runs; collect handles emissions one
            // by one, so a long delay or a slow block holds back later ones.
            windowLayoutInfo().collect { windowLayoutInfo ->
                delay(delayTimeMillis)
                block(windowLayoutInfo)
            }
        }

        // flow is now stopped
    }
}
