/*
 * Wraps an OkHttp ResponseBody so reads pass through a ProgressForwardingSource tied to the
 * DownloadListener2, while content type and length are delegated unchanged to the wrapped body.
 */
package com.brivitro.explocker;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

public class ProgressResponseBody2 extends ResponseBody {

  public final ResponseBody responseBody;
  public final DownloadListener2 progressListener;
  public BufferedSource bufferedSource;

  public ProgressResponseBody2(ResponseBody responseBody, DownloadListener2 progressListener) {
    this.responseBody = responseBody;
    this.progressListener = progressListener;
  }

  @Override
  public MediaType contentType() {
    return responseBody.contentType();
  }

  @Override
  public long contentLength() {
    return responseBody.contentLength();
  }

  @Override
  public BufferedSource source() {
    // Cached so repeated source() calls return one buffered stream over the wrapped body.
    if (bufferedSource == null) {
      bufferedSource = Okio.buffer(new ProgressForwardingSource(this, responseBody.source()));
    }
    return bufferedSource;
  }
}
