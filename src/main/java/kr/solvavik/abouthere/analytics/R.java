package kr.solvavik.abouthere.analytics;

public final class R {
}
