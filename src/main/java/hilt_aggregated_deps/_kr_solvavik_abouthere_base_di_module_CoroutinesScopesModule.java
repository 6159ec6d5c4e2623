/*
 * Empty marker that has Hilt install CoroutinesScopesModule into the singleton component, so its
 * bindings live application-wide.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.components.SingletonComponent", modules = "kr.solvavik.abouthere.base.di.module.CoroutinesScopesModule")
public class _kr_solvavik_abouthere_base_di_module_CoroutinesScopesModule {}
