// Stand-in for the runtime library's InteractiveImage, which no registry serves.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.Image;

import org.opensourcephysics.display.InteractivePanel;

/**
 * An image centred at (x, 0), sizeX wide and sizeY high in the panel's units.
 */
public class InteractiveImage implements InteractivePanel.Drawable {
  public double x, sizeX = 1, sizeY = 1;
  public Image image;

  public void draw(InteractivePanel panel, Graphics2D g) {
    if (image != null) {
      int left = panel.xToPix(x - sizeX / 2), top = panel.yToPix(sizeY / 2);
      g.drawImage(image, left, top, panel.xToPix(x + sizeX / 2) - left, panel.yToPix(-sizeY / 2) - top, panel);
    }
  }
}
