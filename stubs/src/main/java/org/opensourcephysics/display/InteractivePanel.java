// Stand-in for the runtime library's InteractivePanel, which no registry serves.
package org.opensourcephysics.display;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * A panel that draws its drawables in fixed ranges of x and y.
 */
public class InteractivePanel extends JPanel {
  /**
   * Something drawn in a panel's units.
   */
  public interface Drawable {
    void draw(InteractivePanel panel, Graphics2D g);
  }

  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  /** Room around the drawing area, in pixels. */
  protected Insets margin = new Insets(0, 0, 0, 0);
  private final List<Drawable> drawables = new ArrayList<>();

  public InteractivePanel() { setBackground(Color.white); }

  public void addDrawable(Drawable drawable) {
    drawables.add(drawable);
    repaint();
  }

  public int xToPix(double x) {
    return margin.left + (int) Math.round((x - minimumX) / (maximumX - minimumX) * (getWidth() - margin.left - margin.right));
  }

  public int yToPix(double y) {
    return getHeight() - margin.bottom - (int) Math.round((y - minimumY) / (maximumY - minimumY) * (getHeight() - margin.top - margin.bottom));
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D area = (Graphics2D) g.create();
    area.clipRect(margin.left, margin.top, getWidth() - margin.left - margin.right, getHeight() - margin.top - margin.bottom);
    for (Drawable drawable : drawables) {
      drawable.draw(this, area);
    }
    area.dispose();
  }
}
