package com.brivitro.explocker;

/**
 * A failure that the server itself reports; ExceptionMapper shows it as "服务器异常".
 */
public class ServerException extends RuntimeException {
    public ServerException(String message) {
        super(message);
    }
}
