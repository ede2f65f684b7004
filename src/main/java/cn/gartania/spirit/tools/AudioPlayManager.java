package cn.gartania.spirit.tools;

import android.content.Context;
import android.media.MediaPlayer;

import cn.gartania.spirit.R;

public class AudioPlayManager {

    private static MediaPlayer mediaPlayer;

    /**
     * Creates a new clock_ring player on every call, releasing any earlier one and replacing
     * the static reference to it.
     */
    public static void startPlay(Context context) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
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
