// Stand-in for NetEase mobile security's com.netease.mobsec.xs.network.Result: the answer of a token
// request: a code (200 success) and the token.
package com.netease.mobsec.xs.network;

public class Result {
    private final int code;
    private final String token;

    public Result(int code, String token) {
        this.code = code;
        this.token = token;
    }

    public static Result fromCode(int code) {
        return new Result(code, "");
    }

    public static Result error(int code) {
        return new Result(code, "");
    }

    public int getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }
}
