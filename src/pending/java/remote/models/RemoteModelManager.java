package remote.models;

import com.google.android.gms.tasks.Task;

import java.util.Set;

import remote.DownloadConditions;
import remote.RemoteModel;
import sdk.KeepForSdk;
import nullness.NonNull;

/**
 * Manages remote models and provides model lists. Typical remote model management operations such as downloading, deleting, and querying models are provided under this interface.
 */
@KeepForSdk
public interface RemoteModelManager<RemoteT extends RemoteModel> {
  /**
   * The set is delivered through the returned Task when it completes, not when this method
   * returns.
   */
  @KeepForSdk
  @NonNull
  public abstract Task<Set<RemoteT>> getDownloadedModels();

  /**
   * Completion of the returned Task marks the end of the download; downloadConditions governs when
   * it may run.
   */
  @KeepForSdk
  @NonNull
  public abstract Task<Void> download(@NonNull RemoteT remoteModel, @NonNull DownloadConditions downloadConditions);
  /**
   * Deletion is asynchronous; wait on the returned Task before assuming the model is gone.
   */
  @KeepForSdk
  @NonNull
  public abstract Task<Void> deleteModel(@NonNull RemoteT remoteModel);
  /**
   * The answer arrives as the Task's Boolean result.
   */
  @KeepForSdk
  @NonNull
  public abstract Task<Boolean> isModelDownloaded(@NonNull RemoteT remoteModel);
}
