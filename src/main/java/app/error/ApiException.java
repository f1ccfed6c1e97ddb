package app.error;

//扩展的异常信息
public class ApiException extends RuntimeException {
    /**
     * code must be numeric text, since ExceptionHandler passes it to Integer.parseInt.
     */
    public ApiException(String code, String msg){
        super(msg);
        this.code = code;
    }

    public String code;

    public String getCode() {
        return code;
    }

    /** The message for the user; "" when there is none. */
    public String getErrorMessage() {
        return getMessage() == null ? "" : getMessage();
    }
}
