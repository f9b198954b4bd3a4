package sun.audio;

import javax.sound.sampled.AudioFormat;

/**
 * Stand-in für sun.audio.AudioData aus Java 8, das es ab Java 9 nicht mehr gibt:
 * ein ganzer Ton im Speicher, mit seinem Format.
 */
public class AudioData {

	final AudioFormat format;
	final byte[] buffer;

	AudioData(AudioFormat format, byte[] buffer) {
		this.format = format;
		this.buffer = buffer;
	}
}
