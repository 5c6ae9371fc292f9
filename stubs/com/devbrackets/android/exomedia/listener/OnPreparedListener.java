package com.devbrackets.android.exomedia.listener;

/**
 * Stand-in for the video player library's "prepared" listener type.
 */
public interface OnPreparedListener {
    void onPrepared();
}
