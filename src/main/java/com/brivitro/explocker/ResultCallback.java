package com.brivitro.explocker;

import com.google.zxing.Result;

/**
 * Receives zxing results; only successful recognitions are delivered here.
 */
public interface ResultCallback {

  /**
   * Called when zxing successfully parses an image and recognizes a code.
   *
   * @param result The result.
   */
  void onResult(Result result);
}
