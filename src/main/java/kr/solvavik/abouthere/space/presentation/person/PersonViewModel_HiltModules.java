/*
 * Registers PersonViewModel with Hilt under its fully qualified class name. KeyModule contributes
 * the name to the view model key set in the activity-retained component. BindsModule puts the
 * instance into the ViewModel map of the view model component under that same name.
 */
package kr.solvavik.abouthere.space.presentation.person;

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
    topLevelClass = PersonViewModel.class
)
public final class PersonViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds(); the key set and the map are both looked up by this
      // name.
      return "kr.solvavik.abouthere.space.presentation.person.PersonViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.space.presentation.person.PersonViewModel")
    public abstract ViewModel binds(PersonViewModel vm);
  }
}
