/*
 * Fixed picture used for overlays and screens: it never moves, turns, dies or scores, since every
 * hook is empty or returns 0, and only draws its image at its position.
 */
import java.awt.Graphics2D;
import java.awt.image.ImageObserver;
import java.util.ArrayList;

/**
 * 
 * Klasse die die alle Standbilder umfasst die sich nicht bewegen
 *
 */
public class GameImage extends MoveableImage{
	public GameImage(String imgFile, double x, double y, ImageObserver observer){
		super(imgFile, x, y, 0, 0, observer, 0);
	}
	
	void move(ArrayList<MoveableImage> imgs) {
		
	
	}

	void getImage(double grad) {
		
	}

	void getDeath(double grad) {
		
		
	}

	int getPoints() {
		return 0;
	}
    void paintMeTo(Graphics2D g) {
        g.drawImage(this.img, (int) this.x, (int) this.y, this.observer);
      }

}
