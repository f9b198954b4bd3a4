/*
 * A sprite that never moves: move and getImage do nothing, painting draws the stored image at
 * truncated coordinates, and getPoints reports -5.
 */
import java.awt.Graphics2D;
import java.awt.image.ImageObserver;
import java.util.ArrayList;

public class StaticImage extends GameImage{
    public StaticImage(String imgFile, double x, double y, ImageObserver observer)
    {
        super(imgFile, x, y, observer);
    }

    void move(ArrayList<MoveableImage> imgs) {
    }
    void getImage(double grad){}

    int getPoints() {
        return -5;
    }

    void paintMeTo(Graphics2D g)
    {
        g.drawImage(img, (int)x, (int)y, observer);
    }
}
