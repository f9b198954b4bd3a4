/*
 * Shared base for the straight-moving animals. Each move adds deltaX and deltaY to the position
 * without reading the list, and painting draws the current picture at truncated coordinates.
 */
import java.awt.Graphics2D;
import java.awt.image.ImageObserver;
import java.util.ArrayList;

public abstract class Tiere extends MoveableImage {

    public Tiere(String imgFile, double x, double y, double deltaX, double deltaY, ImageObserver observer, double grad)
    {
        super(imgFile, x, y, deltaX, deltaY, observer, grad);
    }
    void move(ArrayList<MoveableImage> imgs)
    {
        this.x = this.x + deltaX;
        this.y = this.y + deltaY;
    }
    void paintMeTo(Graphics2D g)
    {
        g.drawImage(img, (int)x, (int)y, observer);
    }

    abstract void getImage(double grad);
    abstract void getDeath(double grad);
}
