/*
 * Empty subclass, so all of its behavior comes from UnityPlayerNativeActivity.
 */
package com.zaldetec.puzzle.mania.blast;

public class UnityPlayerActivity extends UnityPlayerNativeActivity {
}
