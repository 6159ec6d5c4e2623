/*
 * Registers LockScreenViewModel with Hilt's view model lookup. BindsModule puts the instance into
 * the ViewModelComponent map under its fully qualified class name, and KeyModule contributes that
 * same name to the key set in the activity-retained component. The two strings are identical and
 * must stay so, because the map entry and the key set are matched by that name.
 */
package kr.solvavik.abouthere.ui.setting.lock;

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
    topLevelClass = LockScreenViewModel.class
)
public final class LockScreenViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ui.setting.lock.LockScreenViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LockScreenViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ui.setting.lock.LockScreenViewModel";
    }
  }
}
