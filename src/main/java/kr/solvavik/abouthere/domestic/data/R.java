package kr.solvavik.abouthere.domestic.data;

public final class R {
}
