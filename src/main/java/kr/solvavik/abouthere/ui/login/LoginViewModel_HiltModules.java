/*
 * Registers LoginViewModel with Hilt's ViewModel lookup in two halves. KeyModule adds the class
 * name to the key set in the activity-retained component. BindsModule maps the same string to the
 * LoginViewModel binding in the ViewModel component, so the two strings must stay equal for the
 * view model to be found.
 */
package kr.solvavik.abouthere.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
    topLevelClass = LoginViewModel.class
)
public final class LoginViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule; renaming or moving LoginViewModel means changing
      // both strings.
      return "kr.solvavik.abouthere.ui.login.LoginViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Lets the map hand out a LoginViewModel as a plain ViewModel under the class-name key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.ui.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }
}
