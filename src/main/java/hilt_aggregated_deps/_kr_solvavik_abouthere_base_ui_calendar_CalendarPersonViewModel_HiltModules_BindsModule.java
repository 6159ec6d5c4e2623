/*
 * Empty marker that has Hilt install CalendarPersonViewModel_HiltModules.BindsModule into the
 * view-model component, where view-model bindings resolve.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ViewModelComponent", modules = "kr.solvavik.abouthere.base.ui.calendar.CalendarPersonViewModel_HiltModules.BindsModule")
public class _kr_solvavik_abouthere_base_ui_calendar_CalendarPersonViewModel_HiltModules_BindsModule {}
