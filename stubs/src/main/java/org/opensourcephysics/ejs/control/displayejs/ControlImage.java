// Stand-in for the runtime library's ControlImage, which no registry serves: only the properties that
// constanta sets.
package org.opensourcephysics.ejs.control.displayejs;

import java.net.URL;

import javax.swing.ImageIcon;

import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.ejs.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * An image at (x, y), its size in the panel's units, its file found by the ResourceLoader.
 */
public class ControlImage extends ControlElement {
  private final InteractiveImage image = new InteractiveImage();

  public Object getObject() { return image; }

  protected void set(String property, Object value) {
    switch (property) {
      case "x": image.x = (Double) value; break;
      case "scalex": image.sizeX = (Double) value; break;
      case "scaley": image.sizeY = (Double) value; break;
      case "image":
        URL url = ResourceLoader.find((String) value);
        image.image = url == null ? null : new ImageIcon(url).getImage();
        break;
      default: super.set(property, value);
    }
  }
}
