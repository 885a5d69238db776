// Stand-in for the runtime library's InteractiveTrace, which no registry serves.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.display.InteractivePanel;

/**
 * The points (x, y) added one by one, drawn as markers, joined when connected.
 */
public class InteractiveTrace implements InteractivePanel.Drawable {
  public final List<double[]> points = new ArrayList<>();
  public boolean norepeat, connected;
  public Color color = Color.black;
  public int markerSize;

  /**
   * With norepeat, a point equal to the last one is not added.
   */
  public void addPoint(double x, double y) {
    double[] last = points.isEmpty() ? null : points.get(points.size() - 1);
    if (!norepeat || last == null || last[0] != x || last[1] != y) {
      points.add(new double[] { x, y });
    }
  }

  public void draw(InteractivePanel panel, Graphics2D g) {
    g.setColor(color);
    int lastX = 0, lastY = 0;
    for (int i = 0; i < points.size(); i++) {
      int x = panel.xToPix(points.get(i)[0]), y = panel.yToPix(points.get(i)[1]);
      if (connected && i > 0) {
        g.drawLine(lastX, lastY, x, y);
      }
      g.fillOval(x - markerSize / 2, y - markerSize / 2, markerSize, markerSize);
      lastX = x;
      lastY = y;
    }
  }
}
