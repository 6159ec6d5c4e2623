package kr.solvavik.abouthere.core.remote;

public final class R {
}
