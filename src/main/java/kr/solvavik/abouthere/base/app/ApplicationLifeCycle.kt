/*
 * Gives every ActivityLifecycleCallbacks method an empty default body.
 */
package kr.solvavik.abouthere.base.app

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Implementers override only the callbacks they need, and the lifecycle events they leave alone do
 * nothing.
 */
interface ApplicationLifeCycle : Application.ActivityLifecycleCallbacks {

	override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

	override fun onActivityStarted(activity: Activity) {}

	override fun onActivityResumed(activity: Activity) {}

	override fun onActivityPaused(activity: Activity) {}

	override fun onActivityStopped(activity: Activity) {}

	override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

	override fun onActivityDestroyed(activity: Activity) {}
}
