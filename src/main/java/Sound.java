/*
 * Plays the game's sound effects and a looping background track through the sun.audio player,
 * loading each WAV from the /Sounds classpath folder. Every effect keeps one stored stream, which
 * a play call hands to the player and then replaces, so the same effect can be played again on
 * later calls. Any failure only prints a message, and the game runs on without that sound.
 */
import java.io.InputStream;

import sun.audio.AudioData;
import sun.audio.AudioPlayer;
import sun.audio.AudioStream;
import sun.audio.ContinuousAudioDataStream;

/**
 * Holds one input stream per sound effect, opened in the constructor and opened again by each
 * play method, because playing uses the stream up.
 */
public class Sound {
    /**
     * Each of these streams is read by at most one AudioStream before its play method swaps in a
     * freshly opened one; sheep and shiep are separate files.
     */
    InputStream cat;
    InputStream cow;
    InputStream sheep;
    InputStream shiep;
    InputStream complete;
    InputStream crying;
    InputStream rascheln;
    InputStream klong;
    InputStream music;

    /**
     * getResourceAsStream returns null for a missing resource instead of throwing, so a missing
     * file does not fail here; the failure comes later, when its play method wraps the stream.
     */
    Sound()
    {
        try
        {
            cat = getClass().getResourceAsStream("/Sounds/cat.wav");
            cow = getClass().getResourceAsStream("/Sounds/cow.wav");
            sheep = getClass().getResourceAsStream("/Sounds/sheep.wav");
            shiep = getClass().getResourceAsStream("/Sounds/shiep.wav");
            complete = getClass().getResourceAsStream("/Sounds/complete.wav");
            crying = getClass().getResourceAsStream("/Sounds/crying.wav");
            // The field is named rascheln, but the resource is raschel.wav; playRascheln reopens
            // the same resource name.
            rascheln = getClass().getResourceAsStream("/Sounds/raschel.wav");
            klong = getClass().getResourceAsStream("/Sounds/klong.wav");
            music = getClass().getResourceAsStream("/Sounds/loop.wav");
        }
        catch (Exception e)
        {
            System.out.println("Soundfehler");
        }
    }

    /**
     * Each play method wraps the stored stream in a new AudioStream, stores a fresh stream for the
     * next call and starts the sound on the shared AudioPlayer. Errors are printed and then ignored,
     * so the game keeps running without sound.
     */
    void playCat()
    {
        try
        {
            // The replacement stream is opened right after the old one is wrapped, so the next
            // call never reads from the stream the player is consuming.
            AudioStream stream = new AudioStream(cat);
            cat = getClass().getResourceAsStream("/Sounds/cat.wav");
            AudioPlayer.player.start(stream);
        }
        catch (Exception e)
        {
            System.out.println("Soundfehler: playCat");
        }
    }
    void playCow()
    {
        try
        {
            AudioStream stream = new AudioStream(cow);
            cow = getClass().getResourceAsStream("/Sounds/cow.wav");
            AudioPlayer.player.start(stream);
        }
        catch (Exception e)
        {
            System.out.println("Soundfehler: playCow");
        }
    }
    void playSheep()
    {
        try
        {
            AudioStream stream = new AudioStream(sheep);
            sheep = getClass().getResourceAsStream("/Sounds/sheep.wav");
            AudioPlayer.player.start(stream);
        }
        catch (Exception e)
        {
            System.out.println("Soundfehler: playSheep");
        }
    }
    void playShiep()
    {
        try
        {
            AudioStream stream = new AudioStream(shiep);
            shiep = getClass().getResourceAsStream("/Sounds/shiep.wav");
            AudioPlayer.player.start(stream);
        }
        catch (Exception e)
        {
            System.out.println("Soundfehler: playShiep");
        }
    }
    void playComplete()
    {
        try
        {
            AudioStream stream = new AudioStream(complete);
            complete = getClass().getResourceAsStream("/Sounds/complete.wav");
            AudioPlayer.player.start(stream);
        }
        catch (Exception e)
        {
            System.out.println("Soundfehler: playComplete");
        }
    }
    void playCrying()
    {
        try
        {
            AudioStream stream = new AudioStream(crying);
            crying = getClass().getResourceAsStream("/Sounds/crying.wav");
            AudioPlayer.player.start(stream);
        }
        catch (Exception e)
        {
            System.out.println("Soundfehler: playCrying");
        }
    }
    void playRascheln()
    {
        try
        {
            AudioStream stream = new AudioStream(rascheln);
            rascheln = getClass().getResourceAsStream("/Sounds/raschel.wav");
            AudioPlayer.player.start(stream);
        }
        catch (Exception e)
        {
            System.out.println("Soundfehler: playRascheln");
        }
    }
    void playKlong()
    {
        try
        {
            AudioStream stream = new AudioStream(klong);
            klong = getClass().getResourceAsStream("/Sounds/klong.wav");
            AudioPlayer.player.start(stream);
        }
        catch (Exception e)
        {
            System.out.println("Soundfehler: playKlong");
        }
    }
    void playBgm()
    {
        try
        {
            // getData reads the whole track into memory, and ContinuousAudioDataStream replays
            // that data without end; calling playBgm again starts another looping stream.
            AudioStream stream = new AudioStream(music);
            music = getClass().getResourceAsStream("/Sounds/loop.wav");
            AudioData data = stream.getData();
            ContinuousAudioDataStream cas = new ContinuousAudioDataStream(data);
            AudioPlayer.player.start(cas);
        }
        catch (Exception e)
        {
            System.out.println("Fehler:: Playing Loop °Music°");
        }
    }
}
