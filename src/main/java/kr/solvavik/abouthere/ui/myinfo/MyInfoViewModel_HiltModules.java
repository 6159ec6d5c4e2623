/*
 * Registers MyInfoViewModel with Hilt's view model lookup in two steps. BindsModule, installed in
 * the view model component, puts the instance into a map under a string key, and KeyModule,
 * installed in the activity-retained component, adds the same string to the set of known keys.
 * Both strings must equal the class's fully qualified name, or a request for this view model fails
 * to find its entry.
 */
package kr.solvavik.abouthere.ui.myinfo;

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
    topLevelClass = MyInfoViewModel.class
)
public final class MyInfoViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds rather than provides, so the map value is whatever the graph builds for
     * MyInfoViewModel, through MyInfoViewModel_Factory.
     */
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ui.myinfo.MyInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MyInfoViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * IntoSet adds this key beside the keys of other view models; a duplicate string collapses
     * into one set entry.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ui.myinfo.MyInfoViewModel";
    }
  }
}
