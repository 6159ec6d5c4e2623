/*
 * Empty marker registering CalendarPersonActivity_GeneratedInjector with Hilt as an entry point of
 * the activity component; it has no members.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "kr.solvavik.abouthere.base.ui.calendar.CalendarPersonActivity_GeneratedInjector")
public class _kr_solvavik_abouthere_base_ui_calendar_CalendarPersonActivity_GeneratedInjector {}
