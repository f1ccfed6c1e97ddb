/*
 * Gson model for a server response envelope. Each of code, message and payload accepts several
 * JSON field names, so one class can parse differently shaped replies.
 */
package com.jalvonor.common_lib.base;

import com.google.gson.annotations.SerializedName;

public class BaseResponse<T> {

    @SerializedName(value = "code",alternate = "ErrorCode")
    private String code;

    @SerializedName(value = "message",alternate = {"msg","Message"})
    private String message;

    @SerializedName(value = "data", alternate = {"rows", "ReturnObject"})
    private T data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * A null payload is replaced in place with the string "success", so this and every later call
     * return that string.
     */
    public Object getData() {
        if (data == null) {
            data = (T) "success";
        }
        return data;
    }

}
