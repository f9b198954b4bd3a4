import java.awt.Graphics2D;
import java.awt.image.ImageObserver;
import java.util.ArrayList;

/**
 * 
 * Klasse die den Zustand des Bauern verwaltet
 *
 */
public class Bauer extends MoveableImage{
	
	public Bauer (String imgFile, double x, double y, double deltaX, double deltaY, ImageObserver observer, double grad){
		super(imgFile, x, y, deltaX, deltaY, observer, grad);
	}
	
	/**
	 * bewegt den Bauer
	 */
	void move(ArrayList<MoveableImage> imgs) {
		// Moves by the current speed without checking other objects; Board handles walls and
		// collisions before calling this.
		x += this.deltaX;
		y += this.deltaY;
		
		
	}

	/**
	 * gibt Punkte wenn gestorben, für den Bauerhier nicht nötig
	 */
	int getPoints() {
		return 0;
	}

	/**
	 * updatet das Bild
	 */
	void getImage(double grad) {
		this.grad = grad;
		// 0, 90 and 180 pick their own image; any other angle, including 270 and values like 360,
		// falls through to the left-facing image.
		if(grad == 0){
			this.img =  java.awt.Toolkit.getDefaultToolkit().createImage(this.getClass().getClassLoader().getResource("Bilder/Traktor_o.png"));
		}else if(grad == 90){
			this.img =  java.awt.Toolkit.getDefaultToolkit().createImage(this.getClass().getClassLoader().getResource("Bilder/Traktor_r.png"));
		}else if(grad == 180){
			this.img =  java.awt.Toolkit.getDefaultToolkit().createImage(this.getClass().getClassLoader().getResource("Bilder/Traktor_u.png"));
		}else{
			this.img =  java.awt.Toolkit.getDefaultToolkit().createImage(this.getClass().getClassLoader().getResource("Bilder/Traktor_l.png"));
		}
		
	}

	/**
	 * bild im Tod, bei Bauer nicht nötig
	 */
	void getDeath(double grad) {
		
	}
    void paintMeTo(Graphics2D g) {
        g.drawImage(this.img, (int) this.x, (int) this.y, this.observer);
    }

}
