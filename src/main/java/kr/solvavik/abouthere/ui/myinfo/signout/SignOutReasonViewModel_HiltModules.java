/*
 * Registers SignOutReasonViewModel for Hilt's view model lookup through two modules, which must
 * use the same string key, the class's full name.
 */
package kr.solvavik.abouthere.ui.myinfo.signout;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = SignOutReasonViewModel.class
)
public final class SignOutReasonViewModel_HiltModules {
  /**
   * Binds the view model into the view model map inside ViewModelComponent, keyed by its class
   * name.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ui.myinfo.signout.SignOutReasonViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SignOutReasonViewModel vm);
  }

  /**
   * Adds the same key to the key set in ActivityRetainedComponent; if the two strings differed,
   * the map entry could not be found by that key.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ui.myinfo.signout.SignOutReasonViewModel";
    }
  }
}
