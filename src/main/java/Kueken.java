/*
 * Chick, a Verfolger that starts with the same speed on both axes and faces 0; it picks its living
 * or dead picture from the heading in degrees and lowers the score when run over.
 */
import java.awt.image.ImageObserver;

/**
 * 
 * Klasse die das Verhalten und den Zustand von Küken verwaltet
 *
 */
public class Kueken extends Verfolger{
	
	/**
	 * Both deltas get the same value, e.g. 1 makes the chick move one pixel right and one down per
	 * step; the grad argument is not used.
	 */
	public Kueken (String imgFile, double x, double y, double delta, ImageObserver observer, double grad){
		super(imgFile, x, y, delta, delta, observer, 0);
	}
	
	/**
	 * updatet Küken Bild
	 */
	void getImage(double grad) {
		// Angles other than 0, 90, 180 or 270 still update grad but keep the current picture, here
		// and in getDeath.
		this.grad = grad;
		if(grad == 0){
			this.img =  java.awt.Toolkit.getDefaultToolkit().createImage(this.getClass().getClassLoader().getResource("Bilder/Kueken_o.png"));
		}else if(grad == 90){
			this.img =  java.awt.Toolkit.getDefaultToolkit().createImage(this.getClass().getClassLoader().getResource("Bilder/Kueken_r.png"));
		}else if(grad == 180){
			this.img =  java.awt.Toolkit.getDefaultToolkit().createImage(this.getClass().getClassLoader().getResource("Bilder/Kueken_u.png"));
		}else if(grad == 270){
			this.img =  java.awt.Toolkit.getDefaultToolkit().createImage(this.getClass().getClassLoader().getResource("Bilder/Kueken_l.png"));
		}
	}

	/**
	 * updatet Bild im Tod
	 */
	void getDeath(double grad) {
		this.grad = grad;
		if(grad == 0){
			this.img =  java.awt.Toolkit.getDefaultToolkit().createImage(this.getClass().getClassLoader().getResource("Bilder/Kueken_tot_o.png"));
		}else if(grad == 90){
			this.img =  java.awt.Toolkit.getDefaultToolkit().createImage(this.getClass().getClassLoader().getResource("Bilder/Kueken_tot_r.png"));
		}else if(grad == 180){
			this.img =  java.awt.Toolkit.getDefaultToolkit().createImage(this.getClass().getClassLoader().getResource("Bilder/Kueken_tot_u.png"));
		}else if(grad == 270){
			this.img =  java.awt.Toolkit.getDefaultToolkit().createImage(this.getClass().getClassLoader().getResource("Bilder/Kueken_tot_l.png"));
		}
	}

	/**
	 * gibt für Tod Punkte ab
	 */
	int getPoints(){
		// The board adds this to its points when the Bauer runs over a chick, so each one costs 25
		// points.
		return -25;
	}
	

}
