/*
 * Login result parsed from JSON: token, user identity, coin balance, feature grants, and a string
 * config map read through lookups that fall back to defaults.
 */
package com.solneto.xbqcore.net.common.vo;

import java.util.List;
import java.util.Map;

public class LoginVO {
    private String token;
    private String userId;
    private String userName;
    private Integer goldCoin;
    private List<UserFeatureVO> userFeatures;
    private Map<String, String> configs;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public Integer getGoldCoin() {
        return goldCoin;
    }

    public void setGoldCoin(Integer goldCoin) {
        this.goldCoin = goldCoin;
    }

    public List<UserFeatureVO> getUserFeatures() {
        return userFeatures;
    }

    public String getConfig(String key, String defaultValue) {
        // A missing map, a missing key or a key mapped to null all give defaultValue.
        String value = configs == null ? null : configs.get(key);
        return value == null ? defaultValue : value;
    }

    public int getConfigInt(String key, int defaultValue) {
        try {
            // Surrounding spaces are trimmed, so " 12 " gives 12. Text that is not an integer,
            // such as "12a", gives defaultValue.
            return Integer.parseInt(getConfig(key, String.valueOf(defaultValue)).trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
