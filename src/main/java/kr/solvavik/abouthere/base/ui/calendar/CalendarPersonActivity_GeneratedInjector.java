/*
 * Entry point installed in the Hilt activity component whose one method fills the injectable
 * fields of a CalendarPersonActivity; the activity's Hilt base class casts its component to this
 * interface before calling it.
 */
package kr.solvavik.abouthere.base.ui.calendar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CalendarPersonActivity.class)
@GeneratedEntryPoint
public interface CalendarPersonActivity_GeneratedInjector {
  void injectCalendarPersonActivity(CalendarPersonActivity calendarPersonActivity);
}
