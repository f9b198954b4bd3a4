/**
 * 
 * Klasse die die Spielzeit misst
 *
 */
public class StoppUhr {
	
	long startzeit;
	boolean laeuft;
	
	/**
	 * startet die Uhr, wenn sie nicht schon läuft
	 */
	void starten() {
		// A second call while the clock runs keeps the first start time.
		if(!laeuft){
			startzeit = System.currentTimeMillis();
			laeuft = true;
		}
	}
	
	/**
	 * hält die Uhr an
	 */
	void stoppen() {
		laeuft = false;
	}
	
	/**
	 * gibt die Millisekunden seit dem Start zurück
	 */
	long getLaufzeit() {
		return System.currentTimeMillis() - startzeit;
	}

}
