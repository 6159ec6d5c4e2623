package kr.solvavik.abouthere.review.local;

public final class R {
}
