/*
 * Drives the game end to end through the frame and board that JasonRipper.main builds once, before
 * any test runs. Tests click menu entries by their text, hand key events straight to the frame's
 * listeners, and step the board by calling actionPerformed themselves. Most tests rebuild level 1
 * through the menu and stop its timer. They then place images by hand and check points, lives,
 * positions, angles, or the centre colour of the last background image. The board's state carries
 * over from one test to the next, so the name-ascending method order fixes what each test starts
 * from.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runners.MethodSorters;
import org.junit.runners.model.Statement;

/**
 * Testet die Aufgaben des Spiels über JasonRipper, so wie main das Fenster, das Board und die Menüs verbindet.
 * Jeder Test läuft auf dem Event-Thread, damit der Timer des Boards nicht dazwischen tickt.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class JasonRipperTest {

	// Farben der Platzhalterbilder
	static final int START = 0xff1e3c8c, CREDITS = 0xff6a2c8c, GAMEOVER = 0xffb01e1e, COMPLETE = 0xffd4a017, KUH_TOT = 0xff5a5a5a;

	/**
	 * This is copied from JasonRipper.b when this class is initialised, so a later reassignment of
	 * that field is not seen here.
	 */
	static Board b = JasonRipper.b;

	@Rule
	public TestRule aufEventThread = (test, beschreibung) -> new Statement() {
		public void evaluate() throws Throwable {
			// invokeAndWait would wrap a failure in an InvocationTargetException. The throwable is
			// parked in this one-element array and rethrown on the JUnit thread, so the original
			// assertion error is reported.
			Throwable[] fehler = new Throwable[1];
			SwingUtilities.invokeAndWait(() -> {
				try {
					test.evaluate();
				} catch (Throwable t) {
					fehler[0] = t;
				}
			});
			if (fehler[0] != null) {
				throw fehler[0];
			}
		}
	};

	@BeforeClass
	public static void spielStarten() throws Exception {
		// The frame and board this builds are shared by every test in the class.
		JasonRipper.main(new String[0]);
	}

	/** wählt einen Eintrag aus der Menüleiste */
	static void klicken(String eintrag) {
		JMenuBar leiste = JasonRipper.f.getJMenuBar();
		// Every item of every menu is searched. Each item whose text matches is clicked, so a
		// duplicate entry fires more than once and an unknown entry does nothing.
		for (int m = 0; m < leiste.getMenuCount(); m++) {
			JMenu menu = leiste.getMenu(m);
			for (int i = 0; i < menu.getItemCount(); i++) {
				if (menu.getItem(i).getText().equals(eintrag)) {
					menu.getItem(i).doClick();
				}
			}
		}
	}

	/** baut Level 1 über das Menü, hält den Timer an und lädt alle Bilder, deren Größe touches liest */
	static Bauer level1() {
		klicken("Level 1");
		b.t.stop();
		for (MoveableImage img : b.imgs) {
			laden(img);
		}
		// With the 15 images that t02 expects, the tractor is taken from index 13. If another type
		// sits there, the cast throws ClassCastException.
		return (Bauer) b.imgs.get(b.imgs.size() - 2);
	}

	static void laden(MoveableImage img) {
		// Building an ImageIcon waits for the image to load completely, so its width and height
		// are known afterwards.
		new ImageIcon(img.img);
	}

	/** Farbe des Bildes in seiner Mitte */
	static int farbe(Image img) {
		ImageIcon icon = new ImageIcon(img);
		// The image is copied into an ARGB buffer so that getRGB yields alpha in the top byte. For
		// a 100 by 60 image, the sample is taken at (50, 30).
		BufferedImage bild = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(), BufferedImage.TYPE_INT_ARGB);
		bild.getGraphics().drawImage(icon.getImage(), 0, 0, null);
		return bild.getRGB(bild.getWidth() / 2, bild.getHeight() / 2);
	}

	static int bildschirm() {
		return farbe(b.bg.get(b.bg.size() - 1).img);
	}

	static void setzen(MoveableImage img, double x, double y, double deltaX, double deltaY) {
		img.x = x;
		img.y = y;
		img.deltaX = deltaX;
		img.deltaY = deltaY;
	}

	static void ticken() {
		// Runs one game step synchronously, as a timer tick would, while already on the event
		// thread.
		b.actionPerformed(null);
	}

	@Test
	public void t01StartZeigtMenuesUndStartbild() {
		JMenuBar leiste = JasonRipper.f.getJMenuBar();
		assertEquals("Datei", leiste.getMenu(0).getText());
		assertEquals("Jason Ripper", leiste.getMenu(0).getItem(0).getText());
		assertEquals("Beenden", leiste.getMenu(0).getItem(1).getText());
		assertEquals("Level 1", leiste.getMenu(1).getItem(0).getText());
		assertEquals("Credite", leiste.getMenu(2).getItem(0).getText());
		assertTrue(JasonRipper.f.isVisible());
		assertEquals(START, bildschirm());
	}

	@Test
	public void t02Level1BautDenHof() {
		Bauer bauer = level1();
		assertEquals(3, b.lifes.size());
		assertEquals(15, b.imgs.size());
		assertEquals(50, bauer.x, 0);
		// Shifting by 24 keeps only the alpha byte, and 0 means the centre of the top background
		// image is fully transparent.
		assertEquals(0, bildschirm() >>> 24);
		ticken();
		assertEquals(0, b.points);
		assertEquals(30, b.time);
	}

	@Test
	public void t03PfeiltasteLenktDenTraktor() {
		Bauer bauer = level1();
		Image vorher = bauer.img;
		for (KeyListener taste : JasonRipper.f.getKeyListeners()) {
			// The key event goes directly to each listener registered on the frame, so keyboard
			// focus plays no part.
			taste.keyPressed(new KeyEvent(JasonRipper.f, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_RIGHT, KeyEvent.CHAR_UNDEFINED));
		}
		assertEquals(10, bauer.deltaX, 0);
		assertEquals(0, bauer.deltaY, 0);
		assertEquals(90, bauer.grad, 0);
		assertNotEquals(vorher, bauer.img);
	}

	@Test
	public void t04UeberfahrenGibtUndKostetPunkte() {
		Bauer bauer = level1();
		Kuh kuh = (Kuh) b.imgs.get(6);
		setzen(bauer, kuh.x, kuh.y, 0, 0);
		ticken();
		assertEquals(50, b.points);
		assertTrue(b.deaths.contains(kuh));
		assertFalse(b.imgs.contains(kuh));
		assertEquals(KUH_TOT, farbe(kuh.img));

		Kueken kueken = (Kueken) b.imgs.get(2);
		laden(bauer);
		setzen(bauer, kueken.x, kueken.y, 0, 0);
		ticken();
		// Points fall from 50 to 25, so running over a chick costs 25.
		assertEquals(25, b.points);
		assertTrue(b.deaths.contains(kueken));
	}

	@Test
	public void t05HindernisseLassenAbprallen() {
		Bauer bauer = level1();
		setzen(bauer, 200, 60, 10, 0);
		ticken();
		// Moving right by 10 from x 200, one tick ends at x 190 with the speed reversed, and 5
		// points are lost.
		assertEquals(-5, b.points);
		assertEquals(-10, bauer.deltaX, 0);
		assertEquals(190, bauer.x, 0);

		laden(bauer);
		setzen(bauer, 30, 250, -10, 0);
		ticken();
		assertEquals(-10, b.points);
		// From x 30 moving left by 10, the tractor ends at 40, and the total points drop to -10.
		assertEquals(40, bauer.x, 0);
	}

	@Test
	public void t06StierNimmtHerzen() {
		Bauer bauer = level1();
		Stier stier = (Stier) b.imgs.get(8);
		// With health at 0, touching the bull pushes the tractor to (55, 50) and keeps all 3
		// lives; with health at 1000, one life is lost.
		b.health = 0;
		setzen(bauer, stier.x, stier.y, 10, 0);
		ticken();
		assertEquals(55, bauer.x, 0);
		assertEquals(50, bauer.y, 0);
		assertEquals(3, b.lifes.size());

		b.health = 1000;
		laden(bauer);
		setzen(bauer, stier.x, stier.y, 0, 0);
		ticken();
		assertEquals(2, b.lifes.size());

		b.lifes.clear();
		b.t.start();
		laden(bauer);
		setzen(bauer, stier.x, stier.y, 0, 0);
		ticken();
		// With no lives left, the same collision stops the timer and shows the game-over screen.
		assertFalse(b.t.isRunning());
		assertEquals(GAMEOVER, bildschirm());
	}

	@Test
	public void t07VerfolgerJagtUndWeichtAus() {
		Bauer bauer = level1();
		Kueken kueken = (Kueken) b.imgs.get(2);
		setzen(kueken, 600, 350, 1, 1);
		kueken.move(b.imgs);
		// Starting at (600, 350), one move gives x 599, an unchanged y and an angle of 270.
		assertEquals(599, kueken.x, 0);
		assertEquals(350, kueken.y, 0);
		assertEquals(270, kueken.grad, 0);

		MoveableImage baum = b.imgs.get(0);
		// When placed 10 pixels inside the first image, the chick keeps its x and only y grows by
		// 1.
		setzen(kueken, baum.x + 10, baum.y + 10, 1, 1);
		kueken.move(b.imgs);
		assertEquals(baum.x + 10, kueken.x, 0);
		assertEquals(baum.y + 11, kueken.y, 0);
		assertTrue(bauer.x < kueken.x);
	}

	@Test
	public void t08RundenendeNach30Sekunden() {
		level1();
		b.t.start();
		// Moving the start back by 30000 ms makes the running time reach 30 s at the next tick.
		// With 0 points this ends in game over; with 10 points, in the complete screen.
		b.zeit.startzeit -= 30000;
		ticken();
		assertFalse(b.t.isRunning());
		assertEquals(GAMEOVER, bildschirm());

		level1();
		b.points = 10;
		b.zeit.startzeit -= 30000;
		ticken();
		assertEquals(COMPLETE, bildschirm());
	}

	@Test
	public void t09StartbildUndCredits() {
		level1();
		b.t.start();
		klicken("Jason Ripper");
		assertFalse(b.t.isRunning());
		assertEquals(START, bildschirm());

		level1();
		b.t.start();
		klicken("Credite");
		assertFalse(b.t.isRunning());
		assertEquals(CREDITS, bildschirm());
	}

	@Test
	public void t10SoundOeffnetAlleDateienUndSpieltMehrmals() {
		Sound sound = new Sound();
		for (Object datei : new Object[] { sound.cat, sound.cow, sound.sheep, sound.shiep, sound.complete, sound.crying, sound.rascheln, sound.klong, sound.music }) {
			assertNotNull(datei);
		}
		// der zweite Ton desselben Sound-Objekts meldet nicht mehr als der erste
		assertEquals(ausgabe(sound::playCat), ausgabe(sound::playCat));
	}

	/** was ein Aufruf auf System.out schreibt */
	static String ausgabe(Runnable aufruf) {
		PrintStream vorher = System.out;
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		System.setOut(new PrintStream(text));
		try {
			aufruf.run();
		} finally {
			// The finally block restores the previous stream even if the call throws.
			System.setOut(vorher);
		}
		return text.toString();
	}

	@Test
	public void t11TiereDrehenBeimZusammenstossUm() {
		level1();
		Kuh kuh1 = (Kuh) b.imgs.get(6);
		Kuh kuh2 = (Kuh) b.imgs.get(7);
		// The two cows overlap, one moving down by 2 and the other right by 2; one tick reverses
		// both and turns each to 180.
		setzen(kuh1, 600, 500, 0, 2);
		setzen(kuh2, 610, 510, 2, 0);
		ticken();
		assertEquals(-2, kuh1.deltaY, 0);
		assertEquals(-2, kuh2.deltaX, 0);
		assertEquals(180, kuh1.grad, 0);
		assertEquals(180, kuh2.grad, 0);
	}
}
