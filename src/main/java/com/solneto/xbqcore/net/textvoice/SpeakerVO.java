/*
 * A voice speaker that can be passed between Android components as a Parcelable. writeToParcel
 * writes its four string fields in a fixed order, and the Parcel constructor reads them back in
 * that same order.
 */
package com.solneto.xbqcore.net.textvoice;

import android.os.Parcel;
import android.os.Parcelable;

public class SpeakerVO implements Parcelable {
    private String name;
    private String apiName;
    private String icon;
    private String scene;

    public SpeakerVO(String name, String apiName, String icon, String scene) {
        this.name = name;
        this.apiName = apiName;
        this.icon = icon;
        this.scene = scene;
    }

    protected SpeakerVO(Parcel in) {
        // Reads name, apiName, icon and scene in the order writeToParcel wrote them. A new field
        // must be added at the same position in both places.
        this(in.readString(), in.readString(), in.readString(), in.readString());
    }

    public static SpeakerVO getDefaultSpeaker() {
        // Returns a new speaker with fixed values on each call.
        return new SpeakerVO("小美", "cmn-f1", "woman_common", "通用");
    }

    public String getName() {
        return name;
    }

    public String getApiName() {
        return apiName;
    }

    public String getIcon() {
        return icon;
    }

    public String getScene() {
        return scene;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(apiName);
        dest.writeString(icon);
        dest.writeString(scene);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    /**
     * Required by the Parcelable contract. Android finds this field by the name CREATOR and uses
     * it to rebuild single instances and arrays.
     */
    public static final Creator<SpeakerVO> CREATOR = new Creator<SpeakerVO>() {
        @Override
        public SpeakerVO createFromParcel(Parcel in) {
            return new SpeakerVO(in);
        }

        @Override
        public SpeakerVO[] newArray(int size) {
            return new SpeakerVO[size];
        }
    };
}
