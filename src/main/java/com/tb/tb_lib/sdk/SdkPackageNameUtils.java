/*
 * Detects whether third-party ad SDKs are bundled by trying to load marker classes, and each
 * public array is a marker list meant for containsSdk.
 */
package com.tb.tb_lib.sdk;

import android.content.Context;
import android.os.Process;
import android.util.Log;

import com.tb.mob.bean.TbTag;

public class SdkPackageNameUtils {

    public static String[] ttSdkClasses = new String[]{
            "com.bytedance.sdk.openadsdk.TTAdSdk"};

    public static String[] gdtSdkClasses = new String[]{
            "com.qq.e.comm.managers.GDTAdSdk"};

    public static String[] ksSdkClasses = new String[]{
            "com.kwad.sdk.api.KsAdSDK"};

    public static String[] baiduSdkClasses = new String[]{
            "com.baidu.mobads.sdk.api.BDAdConfig"};

    /**
     * With two markers, this SDK counts as present only when both classes load.
     */
    public static String[] sigmobSdkClasses = new String[]{
            "com.sigmob.windad.WindAds",
            "com.czhj.sdk.common.Constants"};

    public static String[] mbridgeSdkClasses = new String[]{
            "com.mbridge.msdk.MBridgeSDK"};

    public static String[] ymSdkClasses = new String[]{
            "com.iBookStar.views.YmConfig"};

    public static String[] xlxSdkClasses = new String[]{
            "com.xlx.speech.voicereadsdk.entrance.SpeechVoiceSdk"};

    public static String[] duoyouSdkClasses = new String[]{
            "com.duoyou.task.openapi.DyAdApi"};

    // Returns true only if every listed class can be loaded.
    public static boolean containsSdk(Context context, String[] sdkClasses) {
        boolean isContainsSdk = true;
        // The loop never breaks early, so every missing class is logged, and an empty array
        // returns true.
        for (String sdkClass : sdkClasses) {
            try {
                // Class.forName also runs the static initializer of a class it finds.
                Class.forName(sdkClass);
            } catch (ClassNotFoundException e) {
                Log.d(TbTag.QbManagerHolder, "___" + Process.myPid() + "___" + "SdkPackageNameUtils_containsSdk:" + "string=" + sdkClass + ",ClassNotFoundException=" + e.getMessage());
                // For sigmobSdkClasses with only WindAds loadable, the second name lands here and
                // the result becomes false.
                isContainsSdk = false;
            }
        }
        return isContainsSdk;
    }

}
