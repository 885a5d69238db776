// Stand-in for the runtime library's ResourceLoader, which no registry serves: only what constanta calls,
// and the lookup that its image needs.
package org.opensourcephysics.tools;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds resources in search places: URLs, or folders on the class path.
 */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static void addSearchPath(String path) {
    if (!searchPaths.contains(path)) {
      searchPaths.add(path);
    }
  }

  /**
   * The resource of that name in the first search place that holds it, or null.
   */
  public static URL find(String name) {
    for (String path : searchPaths) {
      String prefix = path.isEmpty() || path.endsWith("/") ? path : path + "/";
      try {
        URL url = path.contains(":") ? new URL(prefix + name) : ResourceLoader.class.getClassLoader().getResource(prefix + name);
        if (url != null) {
          url.openStream().close();
          return url;
        }
      } catch (IOException notHere) { }
    }
    return null;
  }
}
