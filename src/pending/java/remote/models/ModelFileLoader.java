package remote.models;

import java.nio.MappedByteBuffer;

import app.core.CodedException;
import sdk.KeepForSdk;
import nullness.NonNull;

/**
 * Presents the loading interface of model files.
 */
@KeepForSdk
public interface ModelFileLoader {
  /**
   * Maps the file at filePath into memory and returns the buffer; failures surface as
   * CodedException.
   */
  @KeepForSdk
  @NonNull
  MappedByteBuffer loadModelFile(@NonNull String filePath) throws CodedException;
}
