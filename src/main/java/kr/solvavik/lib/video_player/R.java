package kr.solvavik.lib.video_player;

public final class R {
}
