// Stand-in for a Baidu animal or plant recognition item (not served).
package stark.common.apis.baidu.bean;

public class BdAiIcrDataRet {
    public String name;
    public double score;
}
