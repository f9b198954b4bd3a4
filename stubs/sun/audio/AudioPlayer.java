package sun.audio;

import java.io.IOException;
import java.io.InputStream;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.SourceDataLine;

/**
 * Stand-in für sun.audio.AudioPlayer aus Java 8, das es ab Java 9 nicht mehr gibt:
 * spielt einen AudioStream oder ContinuousAudioDataStream über javax.sound.sampled ab.
 */
public class AudioPlayer {

	public static final AudioPlayer player = new AudioPlayer();

	/**
	 * öffnet eine Leitung zur Soundkarte, spielt den Ton im Hintergrund und kehrt sofort zurück
	 */
	public void start(InputStream in) throws LineUnavailableException {
		// Any stream other than an AudioInputStream throws here, unlike sun.audio's player, which
		// accepted any InputStream.
		AudioInputStream ton = (AudioInputStream) in;
		AudioFormat format = ton.getFormat();
		SourceDataLine leitung = AudioSystem.getSourceDataLine(format);
		leitung.open(format);
		leitung.start();
		Thread t = new Thread(() -> abspielen(ton, leitung), "AudioPlayer");
		t.setDaemon(true);
		t.start();
	}

	private static void abspielen(AudioInputStream ton, SourceDataLine leitung) {
		byte[] puffer = new byte[4096];
		float bytesProMilli = ton.getFormat().getFrameRate() * ton.getFormat().getFrameSize() / 1000;
		long beginn = System.currentTimeMillis();
		long geschrieben = 0;
		try {
			int n;
			while ((n = ton.read(puffer)) > 0) {
				leitung.write(puffer, 0, n);
				geschrieben += n;
				// nicht schneller als in Echtzeit, auch wenn die Leitung (etwa ALSAs Null-Gerät) nicht wartet
				Thread.sleep(Math.max(0, (long) (geschrieben / bytesProMilli) - (System.currentTimeMillis() - beginn)));
			}
			leitung.drain();
		} catch (IOException | InterruptedException e) {
			System.out.println("AudioPlayer: " + e.getMessage());
		} finally {
			leitung.close();
		}
	}
}
