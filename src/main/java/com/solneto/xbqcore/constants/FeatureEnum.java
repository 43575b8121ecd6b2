/*
 * App features, each with a Chinese display label returned by getDesc.
 */
package com.solneto.xbqcore.constants;

public enum FeatureEnum {
    TEXT2VOICE("文字转语音");

    private final String desc;

    FeatureEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
