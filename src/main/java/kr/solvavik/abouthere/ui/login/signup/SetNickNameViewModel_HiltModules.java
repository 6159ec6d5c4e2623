/*
 * Registers SetNickNameViewModel with Hilt. BindsModule binds the instance into the ViewModel map
 * of the ViewModel component under its class name. KeyModule contributes the same name to the key
 * set of the activity-retained component, so Hilt's factory knows this ViewModel is injectable.
 * Both strings must match character for character.
 */
package kr.solvavik.abouthere.ui.login.signup;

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

/**
 * Holder for the two modules; it declares nothing else.
 */
@OriginatingElement(
    topLevelClass = SetNickNameViewModel.class
)
public final class SetNickNameViewModel_HiltModules {
  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ui.login.signup.SetNickNameViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SetNickNameViewModel vm);
  }

  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ui.login.signup.SetNickNameViewModel";
    }
  }
}
