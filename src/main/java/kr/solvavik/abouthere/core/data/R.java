package kr.solvavik.abouthere.core.data;

public final class R {
}
