package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import c.a.a.a.b.b_2;
import c.a.a.a.b.d_2;

/**
 * Stand-in for the video player library's view (a player is a renderer, not rebuilt here): it keeps
 * the address it was given, reports itself prepared once it has one, and tracks playing and paused.
 * It draws no video and never completes by itself.
 */
public class VideoView extends View {

    public Uri videoUri;
    public d_2 preparedListener;
    public b_2 completionListener;
    private boolean playing;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoURI(Uri uri) {
        videoUri = uri;
        playing = false;
        post(new Runnable() {
            @Override
            public void run() {
                if (preparedListener != null) {
                    preparedListener.a();
                }
            }
        });
    }

    public void setOnPreparedListener(d_2 listener) {
        preparedListener = listener;
    }

    public void setOnCompletionListener(b_2 listener) {
        completionListener = listener;
    }

    /** Whether it plays. */
    public boolean a() {
        return playing;
    }

    /** Starts. */
    public void f() {
        playing = true;
    }

    /** Pauses. */
    public void c() {
        playing = false;
    }
}
