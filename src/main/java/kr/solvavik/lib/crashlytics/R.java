package kr.solvavik.lib.crashlytics;

public final class R {
}
