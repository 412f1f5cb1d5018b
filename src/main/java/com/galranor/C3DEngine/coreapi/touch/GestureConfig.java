package com.galranor.C3DEngine.coreapi.touch;

import android.content.Context;

/**
 * What a GestureAdapter needs to build its detector.
 */
public class GestureConfig {

    public final Context context;

    public GestureConfig(Context context) {
        this.context = context;
    }
}
