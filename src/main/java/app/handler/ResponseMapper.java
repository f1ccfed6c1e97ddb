package app.handler;

import com.jalvonor.common_lib.base.BaseResponse;

import app.error.ServerException;
import io.reactivex.functions.Function;

/**
 * Unwraps a reply: code "200" gives its data; any other code becomes a ServerException carrying the
 * server's code and message.
 */
public class ResponseMapper implements Function<BaseResponse, Object> {
    public static final String SUCCESS_CODE = "200";

    @Override
    public Object apply(BaseResponse response) {
        if (!SUCCESS_CODE.equals(response.getCode())) {
            throw new ServerException(response.getCode(), response.getMessage());
        }
        return response.getData();
    }
}
