// Stand-in for the browser that would hold the applet, which is not here: a window that holds it.
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JFrame;

/**
 * Starts the applet named by the first argument in a window, with the folder of this jar as its
 * codebase. Closing the window stops the applet and ends the program.
 */
public class AppletHost {
  public static void main(String[] arguments) throws Exception {
    open((Applet) Class.forName(arguments[0]).getConstructor().newInstance());
  }

  public static JFrame open(Applet applet) throws Exception {
    URL codebase = new URL(AppletHost.class.getProtectionDomain().getCodeSource().getLocation(), ".");
    JFrame frame = new JFrame(applet.getClass().getName());
    frame.add(applet);
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codebase; }
      public URL getCodeBase() { return codebase; }
      public String getParameter(String name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    applet.init();
    applet.start();
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        applet.stop();
        System.exit(0);
      }
    });
    frame.setSize(900, 650);
    frame.setVisible(true);
    return frame;
  }
}
