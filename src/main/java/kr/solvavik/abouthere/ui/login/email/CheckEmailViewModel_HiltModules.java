/*
 * Registers CheckEmailViewModel with Hilt under its fully qualified class name. One module binds
 * the class into the view-model map, and the other adds the same name to the key set that marks
 * which view models Hilt may build.
 */
package kr.solvavik.abouthere.ui.login.email;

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
    topLevelClass = CheckEmailViewModel.class
)
public final class CheckEmailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ui.login.email.CheckEmailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CheckEmailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey in BindsModule exactly, so that the key-set entry and
      // the map entry refer to the same view model.
      return "kr.solvavik.abouthere.ui.login.email.CheckEmailViewModel";
    }
  }
}
