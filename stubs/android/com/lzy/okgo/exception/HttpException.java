/* Stand-in for OkGo 3.x (com.lzy.net:okgo, JitPack/jcenter only): HttpException, a call answered with a non-2xx status. */
package com.lzy.okgo.exception;

public class HttpException extends RuntimeException {
    public HttpException(String message) {
        super(message);
    }
}
