package com.zaldetec.puzzle.mania.blast;

/**
 * Unity's player activity under its older name.
 */
public class UnityPlayerNativeActivity extends com.unity3d.player.UnityPlayerActivity {
}
