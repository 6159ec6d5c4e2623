package kr.solvavik.abouthere.review.domain;

public final class R {
}
