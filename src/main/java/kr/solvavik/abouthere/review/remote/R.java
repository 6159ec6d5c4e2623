package kr.solvavik.abouthere.review.remote;

public final class R {
}
