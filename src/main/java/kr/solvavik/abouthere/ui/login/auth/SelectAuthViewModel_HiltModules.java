/*
 * Registers SelectAuthViewModel with Hilt through two modules. BindsModule binds it into the
 * HiltViewModelMap of ViewModelComponent under its fully qualified class name. KeyModule
 * contributes that same name to the HiltViewModelMap.KeySet in ActivityRetainedComponent.
 */
package kr.solvavik.abouthere.ui.login.auth;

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
    topLevelClass = SelectAuthViewModel.class
)
public final class SelectAuthViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.ui.login.auth.SelectAuthViewModel")
    public abstract ViewModel binds(SelectAuthViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey in BindsModule, since the key set and the ViewModel map are
      // matched on this exact name.
      return "kr.solvavik.abouthere.ui.login.auth.SelectAuthViewModel";
    }
  }
}
