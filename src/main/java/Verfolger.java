/*
 * Chasing movement for sprites that head toward a target in the list. Each move step picks the
 * axis with the larger gap to the target and advances one deltaX along it, and it reloads the
 * picture through the subclass's getImage only when the direction changes. While the sprite
 * touches the list's first element, it sidesteps along the other axis instead. List order is part
 * of the contract: element 0 triggers the sidestep, and the second-to-last element is the target.
 */
import java.awt.Graphics2D;
import java.awt.image.ImageObserver;
import java.util.ArrayList;

public abstract class Verfolger extends MoveableImage {

    public Verfolger(String imgFile, double x, double y, double deltaX, double deltaY, ImageObserver observer, double grad)
    {
        super(imgFile, x, y, deltaX, deltaY, observer, grad);
    }

    /**
     * The list needs at least two elements, since size()-2 is the target index; with exactly two,
     * element 0 is both the target and the sprite that triggers the sidestep. Only deltaX is used
     * as the step length, so deltaY has no effect here.
     */
    void move(ArrayList<MoveableImage> list)
    {
        // A positive diffX means this sprite lies right of the target; a positive diffY means it
        // lies below it, since screen y grows downward.
        double diffX = this.x - list.get(list.size()-2).x;
        double diffY = this.y - list.get(list.size()-2).y;

        // Ties favor the horizontal axis. For example, self at (100, 50) and target at (40, 60)
        // give diffX 60 and diffY -10, so this branch runs, and without a touch the sprite turns
        // to 270 and moves left by deltaX.
        if(Math.abs(diffX) >= Math.abs(diffY)  )
        {
            if(diffX >0)
            {
                // When touching element 0, the step goes along y on the side away from the target.
                // With diffY -10 from the example, the sprite turns to 0 and moves up.
                if(this.touches(list.get(0)))
                {
                    if(diffY > 0)
                    {
                        // The angle check avoids reloading the picture on every step; angles map
                        // to 0 up, 90 right, 180 down and 270 left, matching the coordinate
                        // changes below.
                        if(this.grad != 180.0)
                        {
                            this.getImage(180.0);
                        }
                        this.y = this.y + this.deltaX;
                        this.x = this.x + 0;
                    }
                    else
                    {
                        if(this.grad != 0.0)
                        {
                            this.getImage(0.0);
                        }
                        this.y = this.y - this.deltaX;
                        this.x = this.x + 0;
                    }
                }
                else
                {
                    if(this.grad != 270.0)
                    {
                        this.getImage(270.0);
                    }
                    this.x = this.x - this.deltaX;
                    this.y = this.y + 0;
                }

            }
            else if(diffX <=0)
            {

                if(this.touches(list.get(0)))
                {
                    if(diffY <=0)
                    {
                        if(this.grad != 0.0)
                        {
                            this.getImage(0.0);
                        }
                        this.y = this.y - this.deltaX;
                        this.x = this.x + 0;
                    }
                    else
                    {
                        if(this.grad != 180.0)
                        {
                            this.getImage(180.0);
                        }
                        this.y = this.y + this.deltaX;
                        this.x = this.x + 0;
                    }
                }
                else
                {
                    if(this.grad != 90.0)
                    {

                        this.getImage(90.0);
                    }
                    this.x = this.x + this.deltaX;
                    this.y = this.y + 0;
                }
            }
        }
        else
        {
            // Vertical branch: it mirrors the horizontal one with the axes swapped, and a touch
            // sidesteps right when diffX is 0 or more and left otherwise.
            if(diffY>0)
            {
                if(this.touches(list.get(0)))
                {
                    if(diffX >= 0)
                    {
                        if(this.grad != 90.0)
                        {

                            this.getImage(90.0);
                        }
                        this.x = this.x + this.deltaX;
                        this.y = this.y + 0;
                    }
                    else
                    {
                        if(this.grad != 270.0)
                        {
                            this.getImage(270.0);
                        }
                        this.x = this.x - this.deltaX;
                        this.y = this.y + 0;
                    }
                }

                else
                {
                    if(this.grad != 0.0)
                    {
                        this.getImage(0.0);
                    }
                    this.x = this.x + 0;
                    this.y = this.y - this.deltaX;
                }
            }
            else if(diffY <= 0)
            {

                if(this.touches(list.get(0)))
                {
                    if(diffX >= 0)
                    {
                        if(this.grad != 90.0)
                        {

                            this.getImage(90.0);
                        }
                        this.x = this.x + this.deltaX;
                        this.y = this.y + 0;
                    }
                    else
                    {
                        if(this.grad != 270.0)
                        {
                            this.getImage(270.0);
                        }
                        this.x = this.x - this.deltaX;
                        this.y = this.y + 0;
                    }
                }

                else
                {
                    if(this.grad != 180.0)
                    {

                        this.getImage(180.0);
                    }
                    this.x = this.x + 0;
                    this.y = this.y + this.deltaX;
                }
            }
        }
    }

    void paintMeTo(Graphics2D g)
    {
        g.drawImage(img, (int)x, (int)y, observer);
    }
    abstract void getImage(double grad);
}
