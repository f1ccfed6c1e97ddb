package com.jalvonor.common_lib.base;

import annotation.JsonName;

public class BaseResponse<T> {

    @JsonName(value = "code",alternate = "ErrorCode")
    private String code;

    @JsonName(value = "message",alternate = {"msg","Message"})
    private String message;

    @JsonName(value = "data", alternate = {"rows", "ReturnObject"})
    private T data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * A missing data field becomes the string "success" and stays so; this never returns null.
     */
    public Object getData() {
        if (data == null) {
            data = (T) "success";
        }
        return data;
    }

}
