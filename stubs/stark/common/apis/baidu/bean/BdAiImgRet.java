// Stand-in for the Baidu image recognition answer bean (not served).
package stark.common.apis.baidu.bean;

import java.util.List;

public class BdAiImgRet<T> {
    private int error_code;
    private String error_msg;
    private List<T> result;

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public List<T> getResult() {
        return result;
    }
}
