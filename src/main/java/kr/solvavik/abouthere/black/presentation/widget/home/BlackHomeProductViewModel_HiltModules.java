/*
 * Registers BlackHomeProductViewModel with Hilt's view model lookup in two halves. KeyModule adds
 * the view model's fully qualified class name to the key set in the activity-retained component.
 * BindsModule maps the same string to the view model inside ViewModelComponent.
 */
package kr.solvavik.abouthere.black.presentation.widget.home;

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
    topLevelClass = BlackHomeProductViewModel.class
)
public final class BlackHomeProductViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.black.presentation.widget.home.BlackHomeProductViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This StringKey must equal the string KeyModule.provide() returns, because the key set and
     * this map are matched by that name.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.black.presentation.widget.home.BlackHomeProductViewModel")
    public abstract ViewModel binds(BlackHomeProductViewModel vm);
  }
}
