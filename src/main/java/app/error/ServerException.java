/*
 * Unchecked exception that keeps a code string alongside its message, and ExceptionHandler parses
 * that code as an int.
 */
package app.error;

//扩展的异常信息
public class ServerException extends RuntimeException {
    public ServerException(String code, String msg){
        super(msg);
        this.code = code;
    }

    public String code;

    public String getCode() {
        return code;
    }
}
