/*
 * Empty marker that has Hilt install ResultActivityDelegateForActivityModule into the activity
 * component, so its bindings exist per activity.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", modules = "kr.solvavik.abouthere.base.di.module.ResultActivityDelegateForActivityModule")
public class _kr_solvavik_abouthere_base_di_module_ResultActivityDelegateForActivityModule {}
