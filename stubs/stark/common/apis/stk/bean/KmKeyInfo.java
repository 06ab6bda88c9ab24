// Stand-in for the maker's key service answer (not served): a key and its secret.
package stark.common.apis.stk.bean;

public class KmKeyInfo {
    public String api_key;
    public String api_secret;
}
