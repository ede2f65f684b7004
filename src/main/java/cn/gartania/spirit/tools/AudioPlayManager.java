package cn.gartania.spirit.tools;

import android.content.Context;
import android.media.MediaPlayer;

import cn.gartania.spirit.R;

public class AudioPlayManager {

    private static MediaPlayer mediaPlayer;

    /**
     * Creates a new clock_ring player on every call and replaces the static reference to any
     * earlier one.
     */
    public static void startPlay(Context context) {
        mediaPlayer = MediaPlayer.create(context, R.raw.clock_ring);
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    public static void stopPlay() {
        try {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
        } catch (IllegalStateException e) {

        }
    }

}
