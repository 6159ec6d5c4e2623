package kr.solvavik.abouthere.core.local;

public final class R {
}
