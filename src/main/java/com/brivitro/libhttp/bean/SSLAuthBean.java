/*
 * Keeps four strings as one unit: client key material with its password, and server key material
 * with its password; it only stores and returns them, with each setter replacing one field.
 */
package com.brivitro.libhttp.bean;

/**
 * @desc   : SSL 的服务端证书和客户端证书统一管理
 */
public class SSLAuthBean {
    /**
     * 客户端私钥
     */
    private String clientPrivateKey;
    /**
     * 客户端证书密码
     */
    private String clientPwd;
    /**
     * 服务端公钥
     */
    private String serverPublicKey;
    /**
     * 服务端证书密码
     */
    private String serverPwd;

    /**
     * Parameters follow the field order client key, client password, server key, server password;
     * all four are String, so swapped arguments still compile.
     */
    public SSLAuthBean(String clientPrivateKey, String clientPwd, String serverPublicKey, String serverPwd) {
        this.clientPrivateKey = clientPrivateKey;
        this.clientPwd = clientPwd;
        this.serverPublicKey = serverPublicKey;
        this.serverPwd = serverPwd;
    }

    public String getClientPrivateKey() {
        return clientPrivateKey;
    }

    public String getClientPwd() {
        return clientPwd;
    }

    public String getServerPublicKey() {
        return serverPublicKey;
    }

    public String getServerPwd() {
        return serverPwd;
    }

    public void setClientPrivateKey(String clientPrivateKey) {
        this.clientPrivateKey = clientPrivateKey;
    }

    public void setClientPwd(String clientPwd) {
        this.clientPwd = clientPwd;
    }

    public void setServerPublicKey(String serverPublicKey) {
        this.serverPublicKey = serverPublicKey;
    }

    public void setServerPwd(String serverPwd) {
        this.serverPwd = serverPwd;
    }
}
