/*
 * Carries the upload credentials returned by the token endpoint. Gson fills the public fields by
 * JSON key. updateFile sends appId, nonce, timeStamp and uploadToken with the file, and signs
 * nonce, timeStamp and uploadToken.
 */
package com.brivitro.framework.zmas.upload;

import androidx.annotation.Keep;

/**
 * <p>Description: ZMAS 文件上传的Token信息<p>
 */
@Keep
public class FileUploadTokenBean {

    /**
     * nonce
     */
    public String nonce;
    /**
     * timeStamp
     */
    public String timeStamp;
    /**
     * expires
     */
    public int expires;
    /**
     * appId
     */
    public String appId;
    /**
     * uploadToken
     */
    public String uploadToken;
    /**
     * signature
     */
    public String signature;

    /**
     * Prints every field in full, including uploadToken and signature.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("FileUploadTokenBean{nonce='");
        sb.append(this.nonce).append('\'').append(", timeStamp='");
        sb.append(this.timeStamp).append('\'').append(", expires=");
        sb.append(this.expires);
        sb.append(", appId='");
        sb.append(this.appId).append('\'').append(", uploadToken='");
        sb.append(this.uploadToken).append('\'').append(", signature='");
        sb.append(this.signature).append('\'').append('}');
        return sb.toString();
    }
}
