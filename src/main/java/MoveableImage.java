/*
 * Base type for the game's moving sprites. It keeps the position, the per-step deltas, the facing
 * angle grad and the loaded image, and leaves moving, painting, scoring and the choice of living
 * or dead picture to subclasses. Its touches test reads only the shared x, y and image size, so
 * any sprite can be compared with any other.
 */
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;
import java.util.ArrayList;

public abstract class MoveableImage {
    double grad = 0.0;
    Image img;
    ImageObserver observer;
    double x, y, deltaX, deltaY;

    /**
     * grad is the angle that the image imgFile faces.
     */
    public MoveableImage(String imgFile, double x, double y, double deltaX, double deltaY, ImageObserver observer, double grad)
    {
        this.observer = observer;
        this.deltaX = deltaX;
        this.deltaY = deltaY;
        this.x = x;
        this.y = y;
        this.grad = grad;
        img = Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource(imgFile));
    }

    abstract void move(ArrayList<MoveableImage> imgs);

    abstract void paintMeTo(Graphics2D g);

    abstract int getPoints();

    /**
     * Axis-aligned overlap with inclusive edges: on each axis, one sprite's left or top edge must
     * lie inside the other's span. For example, x 10 with width 20 against x 25 gives 30 >= 25 and
     * 10 <= 25, so the x test passes.
     */
    boolean touches(MoveableImage that)
    {
        if(((this.x + this.img.getWidth(observer) >= that.x && this.x <= that.x)||(this.x <= that.x + that.img.getWidth(observer) && this.x >= that.x))&&((this.y + this.img.getHeight(observer) >= that.y && this.y <= that.y )||(this.y <= that.y + that.img.getHeight(observer) && this.y >= that.y)))
        {
            return true;
        }
        else
        {
            return false;
        }
    }
    abstract void getImage(double grad);
    abstract void getDeath(double grad);
}
