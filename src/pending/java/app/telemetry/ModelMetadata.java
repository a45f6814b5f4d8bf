/*
 * Immutable snapshot of a ResultBuilder: payload becomes category, flags becomes score and header
 * becomes location. The getters expose them with ids 1, 2 and 3, and the token argument is not
 * read.
 */
package app.telemetry;

import androidx.annotation.Nullable;

public final class ModelMetadata {
  public final ResultValue category;

  public final Integer score;

  public final ResultHeader location;

  public ModelMetadata(ResultBuilder resultBuilder, ModelMetadataToken token) {
    category = resultBuilder.payload;
    score = resultBuilder.flags;
    location = resultBuilder.header;
  }

  @ResultField(id = 1)
  @Nullable
  public final ResultValue getCategory() {
    return category;
  }

  @ResultField(id = 3)
  @Nullable
  public final ResultHeader getLocation() {
    return location;
  }

  @ResultField(id = 2)
  @Nullable
  public final Integer getScore() {
    return score;
  }
}
