package kr.solvavik.abouthere.common.domain;

public final class R {
}
