/*
 * Hilt module for Activity components that provides, under ResultActivityForActivity, a delegate
 * that starts an Intent from the injected FragmentActivity and returns its ActivityResult.
 */
package kr.solvavik.abouthere.base.di.module

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.app.ResultActivityDelegateForActivity

@Module
@InstallIn(ActivityComponent::class)
object ResultActivityDelegateForActivityModule {

    @Provides
    @ResultActivityForActivity
    fun provideResultActivityForActivity(
        activity: FragmentActivity,
    ): IResultActivityDelegate<Intent, ActivityResult> {
        // There is no scope annotation, so each injection point receives its own delegate built on
        // StartActivityForResult.
        return ResultActivityDelegateForActivity(activity, contract = ActivityResultContracts.StartActivityForResult())
    }
}
