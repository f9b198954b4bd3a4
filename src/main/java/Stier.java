/*
 * A chasing bull whose direction pictures are chosen by Verfolger's move through getImage; it has
 * no death picture and scores 0.
 */
import java.awt.Toolkit;
import java.awt.image.ImageObserver;

public class Stier extends Verfolger{
    /**
     * deltaX is passed as the step on both axes, and the starting angle is always 0.0, whatever
     * grad is given.
     */
    public Stier(String imgFile, double x, double y, double deltaX, ImageObserver observer, double grad)
    {
        super(imgFile, x, y, deltaX, deltaX, observer, 0.0);
    }
    /**
     * Any angle other than exactly 0, 90 or 180 selects the left-facing picture.
     */
    void getImage(double grad)
    {
        this.grad = grad;
        if(grad == 0.0)
        {
            img = Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource("Bilder/Stier_o.png" ));
        }
        else if(grad == 90.0)
        {
            img = Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource("Bilder/Stier_r.png" ));
        }
        else if(grad == 180.0)
        {
            img = Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource("Bilder/Stier_u.png" ));
        }
        else
        {
            img = Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource("Bilder/Stier_l.png" ));
        }
    }
    void getDeath(double grad) {

    }

    int getPoints() {
        return 0;
    }
}
