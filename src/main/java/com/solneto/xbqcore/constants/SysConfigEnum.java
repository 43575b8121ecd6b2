/*
 * System config keys, each pairing its name with a default value kept as a string.
 */
package com.solneto.xbqcore.constants;

/**
 * 系统配置项: 名称与默认值
 */
public enum SysConfigEnum {
    NOVIP_DAY_COUNT("NOVIP_DAY_COUNT", 3),
    NOVIP_MAX_WORDS("NOVIP_MAX_WORDS", 100),
    UNLOCK_MUSIC_PRICE("UNLOCK_MUSIC_PRICE", 50),
    APP_DOWNLOAD_URL("APP_DOWNLOAD_URL", "文字转语音APP");

    private final String name;
    private final String value;

    /**
     * Integer defaults are stored as text so every entry shares one field, e.g. 3 becomes "3".
     */
    SysConfigEnum(String name, int value) {
        this(name, String.valueOf(value));
    }

    SysConfigEnum(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    /**
     * Parses the stored text; for APP_DOWNLOAD_URL the text is not a number and this throws
     * NumberFormatException.
     */
    public int getValueInt() {
        return Integer.parseInt(value);
    }
}
