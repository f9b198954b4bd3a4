/*
 * Holds one heart picture at a fixed position and draws it at the truncated integer coordinates;
 * the imgFile argument is ignored, and Bilder/herz.png is always loaded.
 */
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;

public class Leben {
	Image img;
	ImageObserver observer;
	double x, y;
	
	public Leben(String imgFile, double x, double y, ImageObserver observer)
	{
		this.observer = observer;
		this.x = x;
		this.y = y;
		img =Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource("Bilder/herz.png" ));
	}
	
	void paintMeTo(Graphics2D g)
	{
		g.drawImage(img, (int)x, (int)y, observer);	
	}
}
