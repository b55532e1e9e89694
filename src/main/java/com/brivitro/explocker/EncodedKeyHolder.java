package com.brivitro.explocker;

/**
 * The IAM service's RSA public key (X.509, base64) with which AuthApi2 encrypts "username:password"
 * for /mobile/login.
 */
public class EncodedKeyHolder {
    public static final String encodedText = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCxcSfxCCleFsAwk6wfDnP24pU3gkoAoSYjudS2DUuW5N4hsp2VlzIgxyE78mpPcWFQmHT+Uz9+pbv80Zf9WIuexdRyKTQ41NiIoeM2ALOmJdhGLoCdQ+4HCOQh+hTQtG1aIb+SNNjGJjSFVqH8ktdGpj2R9EcXDcjrvi+GIWbmeQIDAQAB";
}
