package kr.solvavik.abouthere.review.data;

public final class R {
}
