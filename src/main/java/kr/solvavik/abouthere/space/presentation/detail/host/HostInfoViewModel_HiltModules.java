/*
 * Registers HostInfoViewModel with Hilt's view model lookup in two halves. KeyModule adds the
 * class name to the key set in the activity-retained component. BindsModule maps that same name to
 * the view model in the ViewModel component.
 */
package kr.solvavik.abouthere.space.presentation.detail.host;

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
    topLevelClass = HostInfoViewModel.class
)
public final class HostInfoViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule character for character. Otherwise the key set and
      // the map disagree about this view model.
      return "kr.solvavik.abouthere.space.presentation.detail.host.HostInfoViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * No body is needed: the component hands back the HostInfoViewModel it builds, typed as
     * ViewModel, under this key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.space.presentation.detail.host.HostInfoViewModel")
    public abstract ViewModel binds(HostInfoViewModel vm);
  }
}
