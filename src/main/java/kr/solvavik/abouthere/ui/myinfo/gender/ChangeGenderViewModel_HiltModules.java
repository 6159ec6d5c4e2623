/*
 * Registers ChangeGenderViewModel with Hilt's view model lookup through two modules keyed by the
 * same fully qualified class-name string. KeyModule adds the name to a key set in the
 * activity-retained component; BindsModule maps the same key to the view model in the view model
 * component. The two strings must stay identical, because the set entry names the class whose
 * instance the map entry supplies.
 */
package kr.solvavik.abouthere.ui.myinfo.gender;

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
    topLevelClass = ChangeGenderViewModel.class
)
public final class ChangeGenderViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ui.myinfo.gender.ChangeGenderViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as a plain ViewModel under the class-name key, so the view
     * model component can return it by that key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.ui.myinfo.gender.ChangeGenderViewModel")
    public abstract ViewModel binds(ChangeGenderViewModel vm);
  }
}
