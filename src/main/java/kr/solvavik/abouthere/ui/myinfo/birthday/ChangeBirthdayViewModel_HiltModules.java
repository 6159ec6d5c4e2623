/*
 * Registers ChangeBirthdayViewModel with Hilt's view model lookup through two modules keyed by the
 * same class-name string. One module puts the view model into a map inside the view-model
 * component, and the other adds the key to a set held by the activity-retained component.
 */
package kr.solvavik.abouthere.ui.myinfo.birthday;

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
    topLevelClass = ChangeBirthdayViewModel.class
)
public final class ChangeBirthdayViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.ui.myinfo.birthday.ChangeBirthdayViewModel")
    public abstract ViewModel binds(ChangeBirthdayViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey above exactly, or the key set and the binding map would name
      // different view models.
      return "kr.solvavik.abouthere.ui.myinfo.birthday.ChangeBirthdayViewModel";
    }
  }
}
