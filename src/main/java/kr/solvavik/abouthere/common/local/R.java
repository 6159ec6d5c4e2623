package kr.solvavik.abouthere.common.local;

public final class R {
}
