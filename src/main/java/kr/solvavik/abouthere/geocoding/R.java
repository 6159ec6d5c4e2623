package kr.solvavik.abouthere.geocoding;

public final class R {}
