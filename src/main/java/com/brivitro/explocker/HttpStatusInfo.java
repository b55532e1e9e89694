/*
 * Exposes an HTTP response's numeric status code and its status message.
 */
package com.brivitro.explocker;

public interface HttpStatusInfo {
    int getStatusCode();

    String getStatusMessage();
}
