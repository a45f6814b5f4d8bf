package vision;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;

import androidx.lifecycle.H_2;

import com.google.android.gms.tasks.Task;

import java.io.Closeable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.ByteBuffer;

import n.O_2;

/**
 * Interface for vision detectors.
 */
public interface VisionDetector<DetectionResultT> extends Closeable, H_2 {

  /**
   * Class retention keeps this marker in class files but out of runtime reflection, so mode values
   * cannot be checked through it while running.
   */
  @a9.a_2
  @Retention(RetentionPolicy.CLASS)
  @interface DetectorMode {}

  /**
   * The mode constants run from 1 to 8 with no gaps and no zero entry; getDetectorMode is meant to
   * return one of them.
   */
  @a9.a_2
  int MODE_1 = 1;

  @a9.a_2
  int MODE_2 = 2;

  @a9.a_2
  int MODE_3 = 3;

  @a9.a_2
  int MODE_4 = 4;

  @a9.a_2
  int MODE_5 = 5;

  @a9.a_2
  int MODE_6 = 6;

  @a9.a_2
  int MODE_7 = 7;

  @a9.a_2
  int MODE_8 = 8;

  /**
   * Detects feature of interest for the given image.
   */
  @a9.a_2
  @O_2
  Task<DetectionResultT> processImage(@O_2 Image image, int rotation);

  /**
   * Detects feature of interest for the given bitmap.
   */
  @a9.a_2
  @O_2
  Task<DetectionResultT> processBitmap(@O_2 Bitmap bitmap, int rotation);

  /**
   * Detects feature of interest for the given buffer.
   */
  @a9.a_2
  @O_2
  Task<DetectionResultT> processByteBuffer(@O_2 ByteBuffer image,
                                           int format,
                                           int width,
                                           int height,
                                           int rotation);

  /**
   * Detects feature of interest for the given image and transformation matrix.
   */
  @a9.a_2
  @O_2
  Task<DetectionResultT> processImageWithMatrix(@O_2 Image image,
                                                int rotationDegrees,
                                                @O_2 Matrix matrix);

  /**
   * Returns one of the mode constants of this interface.
   */
  @a9.a_2
  @DetectorMode
  int getDetectorMode();
}
