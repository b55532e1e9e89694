/*
 * Callback that gets a Postcard on success or a Throwable on error.
 */
package com.brivitro.explocker;

public interface ResultCallback2 {
   void onSuccess(Postcard postcard);

   void onError(Throwable throwable);
}
