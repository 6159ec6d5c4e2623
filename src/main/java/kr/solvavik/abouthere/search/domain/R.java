package kr.solvavik.abouthere.search.domain;

public final class R {
}
