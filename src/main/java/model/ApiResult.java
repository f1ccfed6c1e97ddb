package model;

import java.util.List;
import java.util.Map;

/**
 * One reply of the chat server: its statusCode (8 = success, the only status that carries a
 * result), msg, the result as a map or a list, and the company it was asked for.
 */
public class ApiResult {
    private int statusCode;
    private String msg;
    private Map resultMap;
    private List resultList;
    private String compId;

    public boolean isSuccess() {
        return statusCode == 8;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Map getResultMap() {
        return resultMap;
    }

    public void setResultMap(Map resultMap) {
        this.resultMap = resultMap;
    }

    /** The object form of the result, the same as setResultMap. */
    public void setResult(Map result) {
        this.resultMap = result;
    }

    public List getResultList() {
        return resultList;
    }

    public void setResultList(List resultList) {
        this.resultList = resultList;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    @Override
    public String toString() {
        return "ApiResult{statusCode=" + statusCode + ", msg=" + msg + ", resultMap=" + resultMap + ", resultList=" + resultList + "}";
    }
}
