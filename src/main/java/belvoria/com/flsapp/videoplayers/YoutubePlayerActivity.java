/*
 * Shows a toolbar with an up arrow above a YouTube player started with the id from the intent.
 * Pausing the activity pauses playback, and destroying the activity releases the player.
 */
package belvoria.com.flsapp.videoplayers;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.jaedongchicken.ytplayer.YoutubePlayerView;

import belvoria.com.flsapp.R;

/**
 * Plays the YouTube video whose id comes as the "videoID" extra.
 */
public class YoutubePlayerActivity extends AppCompatActivity {

    YoutubePlayerView youtubePlayerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);
        setSupportActionBar(findViewById(R.id.toolbar));
        // getSupportActionBar is non-null here only because the toolbar was set on the line
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        youtubePlayerView = findViewById(R.id.youtubePlayer);
        youtubePlayerView.initialize(getIntent().getStringExtra("videoID"), null);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves exactly like the back key, returning to whatever screen started this one.
        onBackPressed();
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing in onPause stops playback whenever the activity leaves the foreground.
        youtubePlayerView.pause();
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy, while the activity is still alive.
        youtubePlayerView.destroy();
        super.onDestroy();
    }
}
