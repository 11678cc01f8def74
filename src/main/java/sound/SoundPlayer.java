package sound;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import quiz.games.quizzland.offline.R;

/**
 * The app's sound player: the right, wrong and result sounds (res/raw) loaded once into a
 * SoundPool and played by their sound ids.
 */
public final class SoundPlayer {
    public final SoundPool soundPool;

    public final int correctSound;

    public final int wrongSound;

    /** The result screen's sound. */
    public final int resultSound;

    public SoundPlayer(Context context) {
        soundPool = new SoundPool.Builder().setMaxStreams(2).setAudioAttributes(
                new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build();
        correctSound = soundPool.load(context, R.raw.sound_correct, 1);
        wrongSound = soundPool.load(context, R.raw.sound_wrong, 1);
        resultSound = soundPool.load(context, R.raw.sound_result, 1);
    }

    public void play(int sound) {
        soundPool.play(sound, 1f, 1f, 1, 0, 1f);
    }
}
