// Stands in for JShare's PlatformConfig: the share platforms' app keys.
package cn.jiguang.share.android.api;

public class PlatformConfig {
    private String wechatId;
    private String wechatSecret;

    public PlatformConfig setWechat(String appId, String appSecret) {
        wechatId = appId;
        wechatSecret = appSecret;
        return this;
    }
}
