package kr.solvavik.abouthere.common.data;

public final class R {
}
