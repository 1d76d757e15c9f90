// Stand-in for the Unity engine: a plain-coloured view; messages to the game go to the log.
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    public static Activity currentActivity;

    public UnityPlayer(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(30, 60, 120));
    }

    /**
     * Only logs; Unity delivers to the named GameObject.
     */
    public static void UnitySendMessage(String objectName, String method, String message) {
        Log.i("Unity", objectName + "." + method + "(" + message + ")");
    }
}
