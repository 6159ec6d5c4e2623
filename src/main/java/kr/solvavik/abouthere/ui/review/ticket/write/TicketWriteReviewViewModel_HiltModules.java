/*
 * Registers TicketWriteReviewViewModel with Hilt's view-model lookup in two halves. BindsModule
 * places the instance into a ViewModel map in ViewModelComponent under the class's fully qualified
 * name. KeyModule adds that same name to a key set in ActivityRetainedComponent.
 */
package kr.solvavik.abouthere.ui.review.ticket.write;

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
    topLevelClass = TicketWriteReviewViewModel.class
)
public final class TicketWriteReviewViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ui.review.ticket.write.TicketWriteReviewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TicketWriteReviewViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ui.review.ticket.write.TicketWriteReviewViewModel";
    }
  }
}
