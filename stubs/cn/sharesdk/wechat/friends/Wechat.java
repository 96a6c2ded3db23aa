// Stand-in for ShareSDK's WeChat platform (cn.sharesdk.wechat.friends), which no registry serves.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * WeChat. Sign-in answers with the account written in the class-path resource
 * {@value #ACCOUNT_FILE} (keys openid, unionid, nickname, icon).
 */
public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    static final String ACCOUNT_FILE = "/cn/sharesdk/wechat-account.properties";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected Map<String, String> loadAccount() throws Exception {
        InputStream in = Wechat.class.getResourceAsStream(ACCOUNT_FILE);
        if (in == null) {
            throw new IllegalStateException("微信登录失败：没有可用的微信账号");
        }
        Properties props = new Properties();
        try {
            props.load(new InputStreamReader(in, "UTF-8"));
        } finally {
            in.close();
        }
        String openId = props.getProperty("openid", "").trim();
        if (openId.length() == 0) {
            throw new IllegalStateException("微信登录失败：没有可用的微信账号");
        }
        Map<String, String> account = new HashMap<String, String>();
        account.put("userID", openId);
        account.put("openid", openId);
        account.put("unionid", props.getProperty("unionid", "").trim());
        account.put("nickname", props.getProperty("nickname", "").trim());
        account.put("icon", props.getProperty("icon", "").trim());
        return account;
    }
}
