package kr.solvavik.abouthere.search.data;

public final class R {
}
