package com.solvavik.lib.hackle

/**
 * Hackle experiment and feature-flag keys the app asks BaseHackleManager about
 * (getVariation / variationCaseIn take the experiment key, isFeatureOn the feature key).
 * The number in each name is its key in the Hackle dashboard.
 */
enum class HackleExperiment(val key: Long) {
    EXP_31(31),
    EXP_70(70),
    EXP_119(119),
    EXP_121(121),
    EXP_124(124),
    EXP_134(134),
    EXP_135(135),
    EXP_137(137),
    EXP_141(141),
    EXP_143(143),
    EXP_147(147),
    FLAG_9(9),
    FLAG_12(12),
}
