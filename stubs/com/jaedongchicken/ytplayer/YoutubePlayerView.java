// Stand-in for the YouTube player view of com.jaedongchicken:ytplayer (not served here). It is a
// WebView that loads the video's embed page; the host's renderer plays it.
package com.jaedongchicken.ytplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class YoutubePlayerView extends WebView {

    public interface YouTubeListener {
    }

    public YoutubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(String videoId, YouTubeListener listener) {
        getSettings().setJavaScriptEnabled(true);
        loadUrl("https://www.youtube.com/embed/" + videoId);
    }

    public void pause() {
        onPause();
    }
}
