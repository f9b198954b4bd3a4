package sun.audio;

import java.io.InputStream;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

/**
 * Stand-in für sun.audio.ContinuousAudioDataStream aus Java 8, das es ab Java 9 nicht mehr gibt:
 * wiederholt einen Ton ohne Ende.
 */
public class ContinuousAudioDataStream extends AudioInputStream {

	public ContinuousAudioDataStream(AudioData data) {
		super(new Schleife(data.buffer), data.format, AudioSystem.NOT_SPECIFIED);
	}

	/**
	 * liefert die Bytes immer wieder von vorn
	 */
	private static class Schleife extends InputStream {
		private final byte[] daten;
		private int pos;

		Schleife(byte[] daten) {
			this.daten = daten;
		}

		public int read() {
			byte[] b = new byte[1];
			return read(b, 0, 1) < 0 ? -1 : b[0] & 0xff;
		}

		public int read(byte[] b, int off, int len) {
			if (daten.length == 0) {
				return -1;
			}
			int n = Math.min(len, daten.length - pos);
			System.arraycopy(daten, pos, b, off, n);
			pos = (pos + n) % daten.length;
			return n;
		}
	}
}
