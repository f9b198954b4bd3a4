import java.awt.Graphics;

//Interface for objects that paint themselves

interface Paintable {
    void paintMeTo(Graphics g);
}
