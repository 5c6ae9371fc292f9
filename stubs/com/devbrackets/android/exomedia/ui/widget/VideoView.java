package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;

/**
 * Stand-in for the video player library's view (a player is a renderer, not rebuilt here): it keeps
 * the address it was given, reports itself prepared once it has one, and tracks playing and paused.
 * It draws no video and never completes by itself.
 */
public class VideoView extends View {

    public Uri videoUri;
    public OnPreparedListener preparedListener;
    public OnCompletionListener completionListener;
    private boolean playing;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Prepared fires on the next posted run for any address without loading it, unlike the library
     * player, which prepares the media first.
     */
    public void setVideoURI(Uri uri) {
        videoUri = uri;
        playing = false;
        post(new Runnable() {
            @Override
            public void run() {
                if (preparedListener != null) {
                    preparedListener.onPrepared();
                }
            }
        });
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void start() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }
}
