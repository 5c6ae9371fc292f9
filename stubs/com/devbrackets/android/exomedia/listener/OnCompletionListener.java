package com.devbrackets.android.exomedia.listener;

/**
 * Stand-in for the video player library's "completion" listener type.
 */
public interface OnCompletionListener {
    void onCompletion();
}
