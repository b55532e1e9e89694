/*
 * Extends HttpMessage with accessors for status information and entity.
 */
package com.brivitro.explocker;

import org.apache.http.HttpMessage;

public interface HttpResponseMessage extends HttpMessage {
    HttpStatusInfo getContentType();

    HttpEntity getEntity();
}
