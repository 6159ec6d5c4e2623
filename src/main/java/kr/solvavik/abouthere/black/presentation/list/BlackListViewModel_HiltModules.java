/*
 * Registers BlackListViewModel with Hilt's view-model lookup in two parts. BindsModule puts the
 * view model into a map keyed by its class name, inside the view-model component. KeyModule adds
 * the same name to a key set in the activity-retained component. The two strings must stay
 * identical, or the lookup will not find the binding.
 */
package kr.solvavik.abouthere.black.presentation.list;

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
    topLevelClass = BlackListViewModel.class
)
public final class BlackListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.black.presentation.list.BlackListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BlackListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.black.presentation.list.BlackListViewModel";
    }
  }
}
