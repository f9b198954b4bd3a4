/*
 * Supplies the cow's pictures. getImage and getDeath each pick one of four resource images, living
 * or dead, by the facing angle and store that angle in grad, while movement and painting come from
 * Tiere. The constructor always hands the superclass an angle of 0.0, so a caller sets the facing
 * through getImage afterwards.
 */
import java.awt.Toolkit;
import java.awt.image.ImageObserver;

public class Kuh extends Tiere{
    public Kuh(String imgFile, double x, double y, double deltaX, double deltaY, ImageObserver observer, double grad)
    {
        super(imgFile, x, y, deltaX, deltaY, observer, 0.0);
    }
    /**
     * Only exactly 0, 90, 180 or 270 swaps the picture; any other angle still overwrites grad but
     * leaves img unchanged.
     */
    void getImage(double grad)
    {
        this.grad = grad;
        if(grad == 0.0)
        {
            img =Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource("Bilder/Kuh_o.png" ));
        }
        else if(grad == 90.0)
        {
            img =Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource("Bilder/Kuh_r.png" ));
        }
        else if(grad == 180.0)
        {
            img =Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource("Bilder/Kuh_u.png" ));
        }
        else if(grad == 270.0)
        {
            img =Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource("Bilder/Kuh_l.png" ));
        }
    }
    void getDeath(double grad)
    {
        this.grad = grad;
        if(grad == 0.0)
        {
            img =Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource("Bilder/Kuh_tot_o.png" ));
        }
        else if(grad == 90.0)
        {
            img =Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource("Bilder/Kuh_tot_r.png" ));
        }
        else if(grad == 180.0)
        {
            img =Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource("Bilder/Kuh_tot_u.png" ));
        }
        else if(grad == 270.0)
        {
            img =Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource("Bilder/Kuh_tot_l.png" ));
        }
    }
    /**
     * Fixed score for this animal; Schaf returns 40 and Stier 0.
     */
    int getPoints() {
        return 50;
    }
}
