/*
 * Checked exception that wraps a cause together with a string code and a message meant for the
 * user, and toString prints both, e.g. "[1002, 连接失败]".
 */
package app.error;

/**
 * 自定义异常
 */

public class ResponseThrowable extends Exception{

    public String code;
    public String errorMessage;

    //弹出给用户的错误信息
    public ResponseThrowable(Throwable throwable,int code,String erroeMessage){
        super(throwable);
        // The int code is stored as its decimal text, so 1001 becomes "1001".
        this.code = code+"";
        this.errorMessage = erroeMessage;
    }

    public ResponseThrowable(Throwable throwable,String code,String errorMessage){
        super(throwable);
        this.code = code;
        this.errorMessage = errorMessage;
    }

    public String getCode() {
        return code;
    }

    //用户只看得到的信息
    public String getErrorMessage() {
        return errorMessage == null ? "" : errorMessage;
    }

    @Override
    public String toString(){
        return "["+code+", "+errorMessage+"]";
    }
}
