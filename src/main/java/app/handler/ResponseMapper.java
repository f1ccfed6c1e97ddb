package app.handler;

import com.jalvonor.common_lib.base.BaseResponse;

import app.error.ApiException;
import app.error.ServerException;
import io.reactivex.functions.Function;

/**
 * Unwraps a reply: code "200" gives its data. The codes that end the session (451, 453, as
 * ExamRepository reads them) become a ServerException, which ErrorResumeFunction turns into the
 * forced logout; any other code becomes an ApiException. Both carry the server's code and message.
 */
public class ResponseMapper implements Function<BaseResponse, Object> {
    public static final String SUCCESS_CODE = "200";

    @Override
    public Object apply(BaseResponse response) {
        if ("451".equals(response.getCode()) || "453".equals(response.getCode())) {
            throw new ServerException(response.getCode(), response.getMessage());
        }
        if (!SUCCESS_CODE.equals(response.getCode())) {
            throw new ApiException(response.getCode(), response.getMessage());
        }
        return response.getData();
    }
}
