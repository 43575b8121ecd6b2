/*
 * A feature the user holds, with its expiry time in epoch milliseconds.
 */
package com.solneto.xbqcore.net.common.vo;

import com.solneto.xbqcore.constants.FeatureEnum;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UserFeatureVO {
    private FeatureEnum feature;
    private long expireTime;

    public FeatureEnum getFeature() {
        return feature;
    }

    public boolean isValid() {
        // Valid only while the expiry lies strictly in the future. An absent expiry parses as 0
        // and is never valid.
        return expireTime > System.currentTimeMillis();
    }

    public String formatFeature() {
        // Formats the date in the device's default time zone.
        return feature.getDesc() + " 有效期至 " + new SimpleDateFormat("yyyy-MM-dd").format(new Date(expireTime));
    }
}
