/*
 * Registers ExpiredPasswordViewModel with Hilt's view-model lookup under its fully qualified class
 * name, used as a String. KeyModule, installed in the activity-retained component, adds that name
 * to the key set. BindsModule, installed in the view-model component, maps the same name to the
 * view model instance. The two strings must stay identical.
 */
package kr.solvavik.abouthere.ui.login.password;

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
    topLevelClass = ExpiredPasswordViewModel.class
)
public final class ExpiredPasswordViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey value in BindsModule below.
      return "kr.solvavik.abouthere.ui.login.password.ExpiredPasswordViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ui.login.password.ExpiredPasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ExpiredPasswordViewModel vm);
  }
}
