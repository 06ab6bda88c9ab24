// Stand-in for a Baidu car recognition item (not served).
package stark.common.apis.baidu.bean;

public class BdAiCarIcrDataRet {
    public String name;
    public double score;
    public String year;
}
