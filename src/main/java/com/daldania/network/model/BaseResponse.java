/*
 * Mutable reply holder; Gson fills the public fields, and getData returns data as stored.
 */
package com.daldania.network.model;

/**
 * The server's reply: {"code":200,"message":"ok","data":...}.
 */
public class BaseResponse<T> {
    public int code;
    public String message;
    public T data;

    public T getData() {
        return data;
    }
}
