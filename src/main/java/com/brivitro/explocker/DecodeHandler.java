/*
 * Runs barcode decoding on a looper thread. Each decode message carries a preview frame and its
 * size. The frame is cropped to the camera manager's framing rectangle, which is mapped from
 * screen to preview coordinates and cached on the manager, rotated when the screen is portrait,
 * and read by a ZXing MultiFormatReader. The outcome goes to the ScanFragment's captureHandler as
 * decode_succeeded, with the result and a JPEG thumbnail, or as decode_failed. A quit message
 * stops the looper, and every later message is ignored. The notifiable must be a ScanFragment,
 * because it is cast to one to reach both the camera manager and the reply handler.
 */
package com.brivitro.explocker;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.brivitro.framework.scan.ScanFragment;

import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
*Decoding processor
 */
public final class DecodeHandler extends Handler {
  public static final String TAG = DecodeHandler.class.getSimpleName();

  /**
   * One reader is reused for every frame. It is configured once with the constructor's hints and
   * reset after each attempt.
   */
  public final MultiFormatReader reader;

  public Notifiable notifiable;
  /**
   * Cleared by the quit message; once it is false, handleMessage drops every message.
   */
  public boolean running = true;

  public DecodeHandler(Map<DecodeHintType, Object> hints, Notifiable notifiable) {
    this.reader = new MultiFormatReader();
    this.reader.setHints(hints);
    this.notifiable = notifiable;
  }

  @Override
  public void handleMessage(Message message) {
    if (message == null || !running) {
      return;
    }
    if (message.what == IdResources.decode) {
      // arg1 and arg2 carry the frame width and height, and obj carries the raw frame bytes.
      decode((byte[]) message.obj, message.arg1, message.arg2);
    } else if (message.what == IdResources.quit) {
      running = false;
      // Quits the looper of the thread that is handling this message, which ends its message loop.
      Looper.myLooper().quit();
    }
  }

  /**
  * Decodes the part of the preview frame inside the framing rectangle and
  * reports success or failure to the capture handler
  *
  * @param data   preview frame data
  * @param width  frame width
  * @param height frame height
  */
  private void decode(byte[] data, int width, int height) {
    long start = System.nanoTime();
    Result rawResult = null;

    PlanarYUVLuminanceSource source = buildLuminanceSource(data, width, height);
    // A null source means there is no framing rectangle or no resolutions yet, so decoding is
    // skipped and the frame is reported as a failure.
    if (source != null) {
      BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
      try {
        // A ReaderException means no code was found in this frame and leaves rawResult null, which
        // is reported as a failure; the reset in finally clears reader state for the next frame
        // either way.
        rawResult = reader.decodeWithState(bitmap);
      } catch (ReaderException re) {
        // continue
      } finally {
        reader.reset();
      }
    }
    // When the capture handler is null, the outcome is dropped and no message is sent.
    Handler handler = ((ScanFragment) notifiable).captureHandler;
    if (rawResult != null) { ///Resolve the code successfully
      long end = System.nanoTime();
      TimeUnit.NANOSECONDS.toMillis(end - start);
      if (null != handler) {
        Message message = Message.obtain(handler, IdResources.decode_succeeded, rawResult);
        Bundle bundle = new Bundle();
        // The thumbnail is rendered from the same cropped source that decoded, so it shows the
        // area in which the code was found.
        bundleThumbnail(source, bundle);
        message.setData(bundle);
        message.sendToTarget();
      }
    } else { ///Code analysis fails
      if (null != handler) {
        Message message = Message.obtain(handler, IdResources.decode_failed);
        message.sendToTarget();
      }
    }
  }

  /**
   * Stores the source's thumbnail as JPEG at quality 50 under barcode_bitmap, and stores thumbnail
   * width divided by crop width under barcode_scaled_factor; for example, a 200-pixel thumbnail of
   * a 400-pixel crop gives 0.5.
   */
  private static void bundleThumbnail(PlanarYUVLuminanceSource source, Bundle bundle) {
    int[] pixels = source.renderThumbnail();
    int width = source.getThumbnailWidth();
    int height = source.getThumbnailHeight();
    Bitmap bitmap = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.ARGB_8888);
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
    bundle.putByteArray("barcode_bitmap", baos.toByteArray());
    bundle.putFloat("barcode_scaled_factor", (float) width / source.getWidth());
  }

  private PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
    CameraManager cameraManager = ((ScanFragment) notifiable).cameraManager;

    Rect rect;
    // Locking on the camera manager keeps the cached rectangle from being computed or read at the
    // same time as other code that locks the same manager.
    synchronized (cameraManager) {
      // Map the on-screen framing rectangle to preview coordinates once and cache it
      if (cameraManager.framingRectInPreview == null) {
        Rect framingRect = cameraManager.getFramingRect(0, 5);
        // Without a framing rectangle no crop is possible, so this frame is skipped.
        if (framingRect == null) {
          return null;
        }
        Rect previewRect = new Rect(framingRect);
        Point cameraResolution = cameraManager.cameraConfiguration.cameraResolution;
        Point screenResolution = cameraManager.cameraConfiguration.screenResolution;
        if (cameraResolution == null || screenResolution == null) {
          return null;
        }
        // The axes are crossed: horizontal screen positions scale by camera y over screen x, and
        // vertical ones by camera x over screen y. For example, with camera 1920x1080 and screen
        // 1080x2340, a top of 500 becomes 500*1920/2340 = 410 after integer division.
        previewRect.left = framingRect.left * cameraResolution.y / screenResolution.x;
        previewRect.right = framingRect.right * cameraResolution.y / screenResolution.x;
        previewRect.top = framingRect.top * cameraResolution.x / screenResolution.y;
        previewRect.bottom = framingRect.bottom * cameraResolution.x / screenResolution.y;
        // Cached once; later frames reuse it even if the resolutions change, until something sets
        // it back to null.
        cameraManager.framingRectInPreview = previewRect;
      }
      rect = cameraManager.framingRectInPreview;
    }
    if (rect == null) {
      return null;
    }
    PlanarYUVLuminanceSource source = null;
    // A screen narrower than it is tall triggers the rotation below, so that the frame matches the
    // crop computed with crossed axes.
    if (cameraManager.cameraConfiguration.screenResolution.x < cameraManager.cameraConfiguration.screenResolution.y) {
      // 横竖屏问题
      byte[] rotatedData = new byte[data.length];
      for (int y = 0; y < height; y++) {
        for (int x = 0; x < width; x++) {
          // Rotates the luminance plane a quarter turn clockwise: pixel (x, y) moves to row x,
          // column height-1-y. With width 4 and height 2, (0,0) lands at index 1 and (3,1) at
          // index 6. Only the first width*height bytes are moved, and the rest of rotatedData
          // stays zero.
          rotatedData[x * height + height - y - 1] = data[x + y * width];
        }
      }
      // Width and height are swapped to describe the rotated image; the crop must fit inside it or
      // the ZXing constructor throws IllegalArgumentException.
      source = new PlanarYUVLuminanceSource(rotatedData, height, width,
          rect.left, rect.top, rect.width(), rect.height(), false);

    } else {
      source = new PlanarYUVLuminanceSource(data, width, height,
          rect.left, rect.top, rect.width(), rect.height(), false);
    }
    return source;
  }
}
