/*
 * Registers NotificationBoxViewModel with the view model lookup through two modules that use the
 * same string key, the view model's fully qualified class name. BindsModule puts the instance into
 * the view model map inside the view model component, and KeyModule adds the same name to the key
 * set in the activity-retained component. The two strings must match exactly or the view model
 * cannot be found by its key.
 */
package kr.solvavik.abouthere.notice.presentation;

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
    topLevelClass = NotificationBoxViewModel.class
)
public final class NotificationBoxViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds rather than provides: the map entry is the injected NotificationBoxViewModel itself,
     * upcast to ViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.notice.presentation.NotificationBoxViewModel")
    public abstract ViewModel binds(NotificationBoxViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Contributes one entry to a set of strings, so the same key added from another module would
     * be merged into a single entry.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.notice.presentation.NotificationBoxViewModel";
    }
  }
}
