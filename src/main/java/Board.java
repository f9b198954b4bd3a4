/*
 * Runs one round of the game on a Swing panel: a 50 ms timer calls actionPerformed, which counts
 * the 30-second clock down, resolves contacts between every pair of entries in imgs by their
 * types, bounces entries off the field border, moves them and repaints. Score, kills and lives are
 * kept in shared lists and counters, which the main class fills per level and resets through its
 * menu. The player is addressed as the entry at imgs.size()-2, so the level setup must keep that
 * slot for it. The last bg entry is the full-screen overlay that end, start and credit screens
 * replace.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * 
 * Klasse die das komplette Spielbrett verwaltet
 *
 */
public class Board extends JPanel implements ActionListener {
	
	/**
	 * Living entries; their order decides draw order and which pair member is j and which is i in
	 * the collision tests.
	 */
	ArrayList<MoveableImage> imgs = new ArrayList<MoveableImage>();
	/**
	 * Entries run over by the Bauer, moved here so they stay visible but no longer collide or
	 * move.
	 */
	ArrayList<MoveableImage> deaths = new ArrayList<MoveableImage>();
	/**
	 * Heart icons; one is removed from the front per life lost, and an empty list means the next
	 * hit by a Stier ends the round.
	 */
	ArrayList<Leben> lifes = new ArrayList<Leben>();
	/**
	 * Overlays painted after everything else; the last entry is the screen-sized image swapped for
	 * game-over, completion, start or credits.
	 */
	ArrayList<GameImage> bg =  new ArrayList<GameImage>();
	int points;
	/**
	 * Seconds left, recomputed on every tick from the stopwatch.
	 */
	int time;
	/**
	 * Counts pair tests since the last life was taken; a Stier hit only costs a heart once this
	 * has reached 1000, which gives a grace period after each loss.
	 */
	int health;
	StoppUhr zeit = new StoppUhr();
	ImageIcon icon = new ImageIcon(this.getClass().getClassLoader().getResource("Bilder/bg.jpg"));
	Insets ins = this.getInsets();
	
	/**
	 * Draws in fixed layers: background picture, dead entries, living entries, hearts, score and
	 * time text, then the bg overlays, so each later layer covers the earlier ones.
	 */
	public void paintComponent(Graphics g) {
        super.paintComponent(g);
        icon.paintIcon( this, g, ins.left, ins.top );
        for (MoveableImage img : deaths) {
        	img.paintMeTo((Graphics2D) g);
        }
        for (MoveableImage img : imgs) {
            img.paintMeTo((Graphics2D) g);
          }
        for (Leben l : lifes) {
        	l.paintMeTo((Graphics2D) g);
        }
        g.setColor(Color.white);
        g.setFont(new Font("Impact", Font.BOLD, 24));
        g.drawString("Punkte: "+points, 500, 60);
        g.drawString("Zeit: "+time, 400, 60);
        for (GameImage img : bg) {
        	img.paintMeTo((Graphics2D) g);
        }
	}
	
    /**
     * Size the frame takes on pack(); the border limits 25, 575 and 775 used in actionPerformed
     * lie inside it.
     */
    public Dimension getPreferredSize() {
        return new Dimension(800, 600);
    }
    
	public void actionPerformed(ActionEvent e) {
		zeit.starten();
		// The cast applies to the stopwatch value before the integer division by 1000, so for
		// example 12,500 ms elapsed gives 30 - 12 = 18.
		time = 30 - (int) zeit.getLaufzeit()/1000;
		
		// Only the tick where the count is exactly 0 ends the round; points above zero show the
		// completion screen, anything else game over, both in the last bg slot.
		if(time==0){
			t.stop();
			if(points <= 0){
				bg.get(bg.size()-1).img = java.awt.Toolkit.getDefaultToolkit().createImage(this.getClass().getClassLoader().getResource("Bilder/gameover.png"));
			}else{
				bg.get(bg.size()-1).img = java.awt.Toolkit.getDefaultToolkit().createImage(this.getClass().getClassLoader().getResource("Bilder/complete.png"));
				new Sound().playComplete();
			}
		}
		
		boolean stopMove = false;
		Sound sound = new Sound();
		
		// Tests each unordered pair once (j < i); the branches below are tried in order, so a pair
		// matching an earlier test never reaches a later one, and two Kueken meet through the
		// Verfolger branch because Kueken extends Verfolger.
		for(int j = 0; j<imgs.size()-1; j++){				//überprüfen, ob sich 2 Objekte berühren
			for(int i = j+1; i<imgs.size(); i++){
				// Grows by one per pair test, e.g. 105 per tick with the 15 entries of level 1, so
				// 1000 is reached after about ten ticks, half a second.
				health ++;
  
					if(imgs.get(j).touches(imgs.get(i))){
					if(imgs.get(j) instanceof Tiere && imgs.get(i) instanceof Tiere){		// wenn 2 Tiere kollidieren
						imgs.get(j).deltaX *= -1.0;
						imgs.get(i).deltaX *= -1.0;
						imgs.get(j).deltaY *= -1.0;
						imgs.get(i).deltaY *= -1.0;
						
						// Turns the picture by half a turn: angles up to 90 gain 180, larger ones
						// lose it, so 0 becomes 180, 90 becomes 270 and 270 becomes 90.
						if(imgs.get(j).grad <= 90){
							imgs.get(j).getImage(imgs.get(j).grad+180);
						}else{
							imgs.get(j).getImage(imgs.get(j).grad-180);
						}
						if(imgs.get(i).grad <= 90){
							imgs.get(i).getImage(imgs.get(i).grad+180);
						}else{
							imgs.get(i).getImage(imgs.get(i).grad-180);
						}
					}else if(imgs.get(j) instanceof Verfolger && imgs.get(i) instanceof Verfolger){ // wenn 2 Verfolger kollidieren
						
						// Nudges the first of the two by 4 px, sideways when both move only
						// vertically and downward otherwise, so they separate.
						if(imgs.get(j).deltaX == 0 && imgs.get(i).deltaX == 0){
							imgs.get(j).x += 4;
							sound.playShiep();
							}else{
								imgs.get(j).y += 4 ;
							}
					}else if(imgs.get(j) instanceof Bauer && (imgs.get(i) instanceof Tiere || imgs.get(i) instanceof Kueken)){			// wenn Bauer Tiere berührt
						imgs.get(j).deltaX *= 1;
						// Multiplying by 0 stops the victim; the Bauer keeps its speed.
						imgs.get(i).deltaX *= 0;
						imgs.get(j).deltaY *= 1;
						imgs.get(i).deltaY *= 0;
						imgs.get(i).getDeath(imgs.get(i).grad);
						if(imgs.get(i) instanceof Kueken || imgs.get(j) instanceof Kueken){
							sound.playShiep();
							sound.playCrying();
						}else{
							if(imgs.get(i) instanceof Kuh || imgs.get(j) instanceof Kuh){
								sound.playCow();
							}
							if(imgs.get(i) instanceof Schaf || imgs.get(j) instanceof Schaf){
								sound.playSheep();
							}
							sound.playCat();
						}
						// Adds the victim's score value and moves it to deaths, where it is still
						// drawn but no longer tested or moved.
						points += imgs.get(i).getPoints();
						deaths.add(imgs.get(i));
				        imgs.remove(i);
						
					}else if(imgs.get(i) instanceof Bauer && (imgs.get(j) instanceof Tiere || imgs.get(j) instanceof Kueken)){			// wenn Bauer Tiere berührt
						imgs.get(j).deltaX *= 0;
						imgs.get(i).deltaX *= 1;
						imgs.get(j).deltaY *= 0;
						imgs.get(i).deltaY *= 1;
						imgs.get(j).getDeath(imgs.get(j).grad);
						if(imgs.get(i) instanceof Kueken || imgs.get(j) instanceof Kueken){
							sound.playShiep();
							sound.playCrying();
						}else{
							if(imgs.get(i) instanceof Kuh || imgs.get(j) instanceof Kuh){
								sound.playCow();
							}
							if(imgs.get(i) instanceof Schaf || imgs.get(j) instanceof Schaf){
								sound.playSheep();
							}
							sound.playCat();
						}
						points += imgs.get(j).getPoints();
						deaths.add(imgs.get(j));
						imgs.remove(j);
						
					}else if(imgs.get(j) instanceof Verfolger && imgs.get(i) instanceof Tiere){			// wenn Verfolger Tiere berührt
						imgs.get(j).deltaX *= 1;
						imgs.get(i).deltaX *= -1.0;
						imgs.get(j).deltaY *= 1;
						imgs.get(i).deltaY *= -1.0;
						
						if(imgs.get(i).grad <= 90){
							imgs.get(i).getImage(imgs.get(i).grad+180);
						}else{
							imgs.get(i).getImage(imgs.get(i).grad-180);
						}
						
						
						
					}else if(imgs.get(i) instanceof Verfolger && imgs.get(j) instanceof Tiere){			// wenn Verfolger Tiere berührt
						imgs.get(i).deltaX *= 1;
						imgs.get(j).deltaX *= -1.0;
						imgs.get(i).deltaY *= 1;
						imgs.get(j).deltaY *= -1.0;
						if(imgs.get(j).grad <= 90){
							imgs.get(j).getImage(imgs.get(j).grad+180);
						}else{
							imgs.get(j).getImage(imgs.get(j).grad-180);
						}
						
						
						
					}else if((imgs.get(j) instanceof Bauer && imgs.get(i) instanceof Stier) ||  (imgs.get(i) instanceof Bauer && imgs.get(j) instanceof Stier) ){			// wenn Bauer den Stier berührt
						sound.playCow();
						sound.playCrying();
						if(imgs.get(i) instanceof Bauer){
							// Sends the Bauer back to (55, 50) at rest and shows the player slot
							// facing down.
							imgs.get(i).x = 55;
							imgs.get(i).y = 50;
							imgs.get(i).deltaX = 0;
							imgs.get(i).deltaY = 0;
							if(imgs.get(imgs.size()-2).grad != 180)
								this.imgs.get(imgs.size()-2).getImage(180);
						}else{
							imgs.get(j).x = 55;
							imgs.get(j).y = 50;
							imgs.get(j).deltaX = 0;
							imgs.get(j).deltaY = 0;
							if(imgs.get(imgs.size()-2).grad != 180)
								this.imgs.get(imgs.size()-2).getImage(180);
						}
						// With no hearts left the round ends at once; otherwise the front heart is
						// removed only if the grace counter has reached 1000, and the counter
						// restarts from 0.
						if(lifes.isEmpty()){
							t.stop();
							bg.get(bg.size()-1).img = java.awt.Toolkit.getDefaultToolkit().createImage(this.getClass().getClassLoader().getResource("Bilder/gameover.png"));
							sound.playCrying();
						}else{
							if(health >= 1000){
								lifes.remove(0);
								health = 0;
							}
						}
						
						
					}else if( imgs.get(i) instanceof StaticImage && imgs.get(j) instanceof Bauer   ){
						imgs.get(j).deltaX *= -1;
						imgs.get(i).deltaX *= -1;
						imgs.get(j).deltaY *= -1;
						imgs.get(i).deltaY *= -1;
						sound.playCrying();
						sound.playKlong();
						// Adds the obstacle's score value to the points.
						points += imgs.get(i).getPoints();
						// Flips the Bauer's heading by half a turn, 0 to 180, 90 to 270, 180 to 0
						// and anything else to 90, matching its reversed speed.
						if(imgs.get(j).grad == 0){
							imgs.get(j).getImage(180);
						}else if(imgs.get(j).grad == 90){
							imgs.get(j).getImage(270);
						}else if(imgs.get(j).grad == 180){
							imgs.get(j).getImage(0);
						}else{
							imgs.get(j).getImage(90);
						}
					}else if( imgs.get(j) instanceof StaticImage && imgs.get(i) instanceof Bauer   ){
						imgs.get(j).deltaX *= -1;
						imgs.get(i).deltaX *= -1;
						imgs.get(j).deltaY *= -1;
						imgs.get(i).deltaY *= -1;
						sound.playCrying();
						sound.playKlong();
						sound.playRascheln();
						points += imgs.get(j).getPoints();
						if(imgs.get(i).grad == 0){
							imgs.get(i).getImage(180);
						}else if(imgs.get(i).grad == 90){
							imgs.get(i).getImage(270);
						}else if(imgs.get(i).grad == 180){
							imgs.get(i).getImage(0);
						}else{
							imgs.get(i).getImage(90);
						}
					}
					
				}
			}
		}
		
		for(MoveableImage img : imgs){
			// Checks the position after the next step: the lower edge of the picture, found from
			// its height, may not reach y 575; the picture is reset to face back into the field.
			if(img.y+img.img.getHeight(this)+img.deltaY >= 575){
				img.deltaY = -img.deltaY;
				img.getImage(0);
				if(img instanceof Bauer){
					sound.playCrying();
					sound.playKlong();
					sound.playRascheln();
					// Each border contact by the Bauer costs 5 points.
					points -= 5; 
				}
			}
			// Same check on the right edge at x 775, using the picture's width, turning the entry
			// to face left.
			if(img.x+img.img.getWidth(this)+img.deltaX >= 775){
				img.deltaX = -img.deltaX;
				img.getImage(270);
				if(img instanceof Bauer){
					sound.playCrying();
					sound.playKlong();
					sound.playRascheln();
					points -= 5; 
				}
				
			}
			// Top and left borders at 25 use the position directly, since there the upper-left
			// corner is the edge that touches.
			if(img.y+img.deltaY <= 25){
				img.deltaY = -img.deltaY;
				img.getImage(180);
				if(img instanceof Bauer){
					sound.playCrying();
					sound.playKlong();
					sound.playRascheln();
					points -= 5; 
				}
				
			}
			if(img.x+img.deltaX <= 25){
				img.deltaX = -img.deltaX;
				img.getImage(90);
				if(img instanceof Bauer){
					sound.playCrying();
					sound.playKlong();
					sound.playRascheln();
					points -= 5; 
				}
				
			}
			if(stopMove == true){
				continue;
			}else{
				// Moves after all reversals, so the step already uses the corrected direction.
				img.move(this.imgs);
			}
			
		}
		
		repaint();		
	}	
	
    /**
     * Field initializers run before the constructor body, so the timer exists when Board() starts
     * it; each firing calls actionPerformed.
     */
    Timer t = new Timer(50, this); // fire events every 50msec

    Board() {
        t.start();
        
        // Arrow keys steer the player slot at 10 px per tick along one axis, zero the other, and
        // swap the picture only when the heading changes: right 90, left 270, up 0, down 180.
        addKeyListener(new KeyAdapter() {

            public void keyPressed(KeyEvent e) {
              switch (e.getKeyCode()) {
              case KeyEvent.VK_RIGHT:
            	  imgs.get(imgs.size()-2).deltaX=+10;
            	  imgs.get(imgs.size()-2).deltaY=0;
            	  if(imgs.get(imgs.size()-2).grad != 90)
            		  imgs.get(imgs.size()-2).getImage(90);
                break;
              case KeyEvent.VK_LEFT:
            	  imgs.get(imgs.size()-2).deltaX=-10;
            	  imgs.get(imgs.size()-2).deltaY=0;
            	  if(imgs.get(imgs.size()-2).grad != 270)
            		  imgs.get(imgs.size()-2).getImage(270);
                break;
              case KeyEvent.VK_UP:
            	  imgs.get(imgs.size()-2).deltaY=-10;
            	  imgs.get(imgs.size()-2).deltaX=0;
            	  if(imgs.get(imgs.size()-2).grad != 0)
            		  imgs.get(imgs.size()-2).getImage(0);
                break;
              case KeyEvent.VK_DOWN:
            	  imgs.get(imgs.size()-2).deltaY=+10;
            	  imgs.get(imgs.size()-2).deltaX=0;
            	  if(imgs.get(imgs.size()-2).grad != 180)
            		  imgs.get(imgs.size()-2).getImage(180);
                break;
              }
            }
            
          });

    }
    
}
