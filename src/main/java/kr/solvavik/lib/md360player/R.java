package kr.solvavik.lib.md360player;

public final class R {
}
