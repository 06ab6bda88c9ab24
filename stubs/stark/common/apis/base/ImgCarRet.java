// Stand-in for the maker's car recognition result (not served).
package stark.common.apis.base;

public class ImgCarRet {
    public String name;
    public double score;
    public String year;
}
