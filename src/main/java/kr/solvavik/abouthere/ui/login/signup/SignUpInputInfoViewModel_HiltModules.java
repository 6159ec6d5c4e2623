/*
 * Registers SignUpInputInfoViewModel with Hilt's ViewModel lookup through two modules. BindsModule
 * puts the ViewModel into a string-keyed map in the ViewModelComponent. KeyModule adds the same
 * class-name string to a key set in the ActivityRetainedComponent.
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

@OriginatingElement(
    topLevelClass = SignUpInputInfoViewModel.class
)
public final class SignUpInputInfoViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The StringKey value must stay identical to the string KeyModule.provide returns; if only one
     * of them changes, the map entry and the key set no longer line up.
     */
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ui.login.signup.SignUpInputInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SignUpInputInfoViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds a single constant string to the set marked HiltViewModelMap.KeySet.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ui.login.signup.SignUpInputInfoViewModel";
    }
  }
}
