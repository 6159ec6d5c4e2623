/*
 * Entry point in the activity component that Hilt_DomesticSearchCalendarActivity casts its
 * component to, so it can inject DomesticSearchCalendarActivity's fields.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.calendar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DomesticSearchCalendarActivity.class
)
public interface DomesticSearchCalendarActivity_GeneratedInjector {
  void injectDomesticSearchCalendarActivity(
      DomesticSearchCalendarActivity activity);
}
