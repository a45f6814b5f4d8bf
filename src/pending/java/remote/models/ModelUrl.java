/*
 * Parses the URL string once in the constructor, throwing MalformedURLException if it is invalid,
 * and returns a new URLConnection from each openConnection() call.
 */
package remote.models;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import sdk.KeepForSdk;
import nullness.NonNull;

/**
 * Wrapper class for URL
 */
@KeepForSdk
public class ModelUrl {

  public final URL url;

  @KeepForSdk
  public ModelUrl(@NonNull String urlString) throws MalformedURLException {
    this.url = new URL(urlString);
  }

  @KeepForSdk
  @NonNull
  public URLConnection openConnection() throws IOException {
    return url.openConnection();
  }

}
