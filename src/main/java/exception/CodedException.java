/*
 * Checked exception that wraps a cause together with an integer code that callers can read.
 */
package exception;

public class CodedException extends Exception{
    public final int code;

    public CodedException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }
}
