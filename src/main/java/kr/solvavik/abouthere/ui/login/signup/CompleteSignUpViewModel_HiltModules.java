/*
 * Registers CompleteSignUpViewModel with Hilt's view model support in two parts. KeyModule adds
 * the class name to the key set in the activity-retained component, and BindsModule maps that same
 * name to the view model inside the view model component. Both string keys must stay identical, or
 * the key set names a view model the map cannot find.
 */
package kr.solvavik.abouthere.ui.login.signup;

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
    topLevelClass = CompleteSignUpViewModel.class
)
public final class CompleteSignUpViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ui.login.signup.CompleteSignUpViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds rather than provides: the view model comes from its own factory, and this entry only
     * exposes it as a ViewModel under the class-name key.
     */
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ui.login.signup.CompleteSignUpViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CompleteSignUpViewModel vm);
  }
}
