/*
 * Starts the program: it plays background music, builds the frame with its menu, hands the board's
 * key handling to the frame and shows the start screen while the game timer stays stopped. One
 * static board and frame are shared by every menu action. Choosing the level clears the board's
 * lists and counters, restarts the stopwatch and timer and then rebuilds the field. The home and
 * credits entries stop the timer and put their picture into the board's last overlay slot.
 */
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;

/**
 * 
 * Main-Klasse
 *
 */

public class JasonRipper extends JFrame {


	/**
	 * Single board reused for every round; menu actions reset its state instead of creating a new
	 * one.
	 */
	static Board b = new Board();
	static JFrame f = new JFrame();
	
	/**
	 * Hauptklasse, laufen alle Prozesse zusammen und es wird gestartet
	 * @param args
	 */
	
    public static void main(final String [] args) throws Exception{
    	 
    	   Sound bgm = new Sound();
    	   bgm.playBgm();

    	   setMenuBar();
		   
		   // Registers the panel's arrow-key listener on the frame too, so key presses that reach
		   // the frame steer the player.
		   for(java.awt.event.KeyListener key : b.getKeyListeners()){
			   f.addKeyListener(key);   
		   }
		   
		   f.add(b);
		   
		   // Adds the start picture as the only overlay before the frame is packed and shown.
		   start();
		   
		   f.pack();
		   f.setVisible(true);
		}
    

    static void setMenuBar() {
        f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        JMenuBar menuBar = new JMenuBar();


        JMenu fileMenu = new JMenu("Datei");
        menuBar.add(fileMenu);
        

        JMenu gameMenu = new JMenu("Levelauswahl");
        menuBar.add(gameMenu);
        
        JMenu specialMenu = new JMenu("Credits");
        menuBar.add(specialMenu);
        
        f.setJMenuBar(menuBar);

        Action homeAction = new AbstractAction() {

            {
                putValue(NAME, "Jason Ripper");
            }

            public void actionPerformed(ActionEvent e) {

            	b.t.stop();

            	// Replaces the picture of the last overlay, which covers the whole field, leaving
            	// the round frozen underneath.
            	b.bg.get(b.bg.size()-1).img =  java.awt.Toolkit.getDefaultToolkit().createImage(this.getClass().getClassLoader().getResource("Bilder/Start.png"));
            	
                                
            }
        };
        
        
        Action exitAction = new AbstractAction() {

            {
                putValue(NAME, "Beenden");
            }

            public void actionPerformed(ActionEvent e) {
                System.exit(0);  
                
            }
        };
        
        Action startAction = new AbstractAction() {

            {
                putValue(NAME, "Level 1");
            }

            public void actionPerformed(ActionEvent e) {

            	// Empties every list before level1 refills them, so entries from an earlier round
            	// do not remain; points are reset here, while time follows from the restarted
            	// stopwatch.
            	b.imgs.clear();
            	b.bg.clear();
            	b.deaths.clear();
            	b.lifes.clear();
            	b.points = 0;
            	b.zeit.stoppen();
            	b.zeit.starten();
            	b.t.start();
            	level1();
            	f.add(b);
            	f.pack();
                                
            }
        };
        
        Action CreditsAction = new AbstractAction() {

            {
                putValue(NAME, "Credite");
            }

            public void actionPerformed(ActionEvent e) {

            	b.t.stop();

            	b.bg.get(b.bg.size()-1).img =  java.awt.Toolkit.getDefaultToolkit().createImage(this.getClass().getClassLoader().getResource("Bilder/Credits.png"));
            	
                                
            }
        };

        fileMenu.add(homeAction);
        fileMenu.add(exitAction);
        gameMenu.add(startAction);
        specialMenu.add(CreditsAction);
    }
    
    /**
     * Fills the board for level 1. Order in imgs matters: bauer1 must be second to last because
     * the board steers imgs.size()-2, and baum1Layer comes last so it is drawn over the other
     * living entries. In bg the game-over picture comes last, making it the overlay the board
     * swaps for end screens, while baum2Layer is drawn over everything in imgs.
     */
    static void level1(){

       	try {

       		// The grad argument is ignored by Kuh, Schaf, Stier and Kueken alike, since their
       		// constructors pass 0 on.
       		Bauer 		bauer1   			= new Bauer (	"Bilder/Traktor_u.png", 		50,  50,  0, 0, b, 180);
       		Kuh			kuh1				= new Kuh (		"Bilder/Kuh_u.png", 			450, 450, 0,2, b, 180);
       		Kuh			kuh2				= new Kuh (		"Bilder/Kuh_r.png", 			400, 200, 2,0, b, 180);
       		Schaf		schaf1				= new Schaf (	"Bilder/Schaf_l.png", 			150, 400, -6,0, b, 270);
       		StaticImage zaunLinks  			= new StaticImage("Bilder/Zaun_links.png",      0, 00, b);
       		StaticImage zaunRechts 			= new StaticImage("Bilder/Zaun_rechts.png",		126, 00, b);
       		StaticImage baum1 				= new StaticImage("Bilder/Baum.png",			192, 50, b);
       		GameImage	baum1Layer 			= new GameImage("Bilder/BaumLayer1.png",		162, 00, b);
       		StaticImage baum2 				= new StaticImage("Bilder/Baum.png",			405, 295, b);
       		GameImage	baum2Layer 			= new GameImage("Bilder/BaumLayer2.png",		350, 240, b);
       		Stier 		stier1 				= new Stier(	"Bilder/Stier_o.png",			300, 200, 2, b, 0);
       		Stier 		stier2 				= new Stier(	"Bilder/Stier_o.png",			650, 100, 2, b, 0);
       		Kueken 		kueken1 			= new Kueken(	"Bilder/Kueken_o.png",			600, 350, 1, b, 0);
       		Kueken 		kueken2 			= new Kueken(	"Bilder/Kueken_o.png",			500, 300, 1, b, 0);
       		Kueken 		kueken3 			= new Kueken(	"Bilder/Kueken_o.png",			200, 350, 1, b, 0);
       		Kueken 		kueken4 			= new Kueken(	"Bilder/Kueken_o.png",			500, 100, 1, b, 0);
       		Leben	 	life1 				= new Leben(	"Bilder/herz.png",				650, 20,  b);
       		Leben	 	life2 				= new Leben(	"Bilder/herz.png",				700, 20,  b);
       		Leben	 	life3 				= new Leben(	"Bilder/herz.png",				750, 20,  b);
       		GameImage	gameover 			= new GameImage("Bilder/gameover_ingame.png",	00, 00, b);
       		
       		
       	
       		
       		// Hearts are added left to right, so the board removes the leftmost first.
       		b.lifes.add(life1);
       		b.lifes.add(life2);
       		b.lifes.add(life3);

       		
       		
       		
       		b.imgs.add(baum2);
       		b.imgs.add(baum1);

       		b.imgs.add(kueken1);
       		b.imgs.add(kueken2);
       		b.imgs.add(kueken3);
       		b.imgs.add(kueken4);
       		
       		b.imgs.add(kuh1);
       		b.imgs.add(kuh2);
       		b.imgs.add(stier1);
       		b.imgs.add(stier2);
       		b.imgs.add(zaunLinks);

       		b.imgs.add(zaunRechts);
       		b.imgs.add(schaf1);
       		b.imgs.add(bauer1);

       		b.imgs.add(baum1Layer);
       		
       		b.bg.add(baum2Layer);
       		b.bg.add(gameover);
       		
       		
    	} catch (Exception e) {
    		
        }
    	
    }
    
    /**
     * Stops the timer the board started in its constructor, so nothing moves behind the start
     * screen.
     */
    static void start(){
    	b.t.stop();
    	try {
    		GameImage start = new GameImage("Bilder/Start.png", 00, 00, b);
    		
    		b.bg.add(start);
    		
    		
    	} catch (Exception e) {
    		
        }
    }
    
}
