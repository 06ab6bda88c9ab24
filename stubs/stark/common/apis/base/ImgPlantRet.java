// Stand-in for the maker's recognition result (not served).
package stark.common.apis.base;

public class ImgPlantRet {
    public String name;
    public double score;
}
