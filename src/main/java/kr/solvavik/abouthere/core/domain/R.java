package kr.solvavik.abouthere.core.domain;

public final class R {
}
