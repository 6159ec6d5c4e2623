/*
 * Empty marker registering SolvavikApp_GeneratedInjector with Hilt as an entry point of the
 * singleton component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.components.SingletonComponent", entryPoints = "kr.solvavik.abouthere.SolvavikApp_GeneratedInjector")
public class _kr_solvavik_abouthere_SolvavikApp_GeneratedInjector {}
