// Stand-in for the runtime library's PlottingPanel, which no registry serves.
package org.opensourcephysics.display;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;

/**
 * A drawing panel framed by axes that show its ranges, with a title and axis titles.
 */
public class PlottingPanel extends InteractivePanel {
  public String title = "", titleX = "", titleY = "";

  public PlottingPanel() {
    margin = new Insets(25, 55, 40, 15);
    setPreferredSize(new Dimension(300, 300));
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    int left = margin.left, top = margin.top, right = getWidth() - margin.right, bottom = getHeight() - margin.bottom;
    FontMetrics metrics = g.getFontMetrics();
    g.setColor(Color.black);
    g.drawRect(left, top, right - left, bottom - top);
    g.drawString(title, (getWidth() - metrics.stringWidth(title)) / 2, 17);
    g.drawString(titleX, (left + right - metrics.stringWidth(titleX)) / 2, getHeight() - 6);
    // Only the two ends of each range are labelled here, with no tick marks between them, unlike
    // the library's PlottingPanel, whose axes carry ticks.
    g.drawString(number(minimumX), left, bottom + 15);
    g.drawString(number(maximumX), right - metrics.stringWidth(number(maximumX)), bottom + 15);
    g.drawString(number(minimumY), left - metrics.stringWidth(number(minimumY)) - 4, bottom);
    g.drawString(number(maximumY), left - metrics.stringWidth(number(maximumY)) - 4, top + 10);
    Graphics2D turned = (Graphics2D) g.create();
    turned.rotate(-Math.PI / 2);
    turned.drawString(titleY, -(top + bottom + metrics.stringWidth(titleY)) / 2, 15);
    turned.dispose();
  }

  private static String number(double value) {
    return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
  }
}
