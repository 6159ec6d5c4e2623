package kr.solvavik.abouthere.domestic.domain;

public final class R {
}
