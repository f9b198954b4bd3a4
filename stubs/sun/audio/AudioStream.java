package sun.audio;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * Stand-in für sun.audio.AudioStream aus Java 8, das es ab Java 9 nicht mehr gibt:
 * liest den Kopf einer Tondatei über javax.sound.sampled.
 */
public class AudioStream extends AudioInputStream {

	public AudioStream(InputStream in) throws IOException {
		this(oeffnen(in));
	}

	private AudioStream(AudioInputStream ton) {
		super(ton, ton.getFormat(), ton.getFrameLength());
	}

	private static AudioInputStream oeffnen(InputStream in) throws IOException {
		try {
			return AudioSystem.getAudioInputStream(new BufferedInputStream(in));
		} catch (UnsupportedAudioFileException e) {
			throw new IOException(e);
		}
	}

	/**
	 * liest den ganzen Ton in den Speicher
	 */
	public AudioData getData() throws IOException {
		return new AudioData(format, readAllBytes());
	}
}
