/*
 * Mutable public statics shared across the SDK: launch-count targets, a preference file name and
 * key names, the close-button and log switches, mShowDay and the push encryption key. A value set
 * at startup is seen by every later reader.
 */
package com.zaltator.deadhonest.shield;

public class SdkConfig {
    
    public static int targetLaunchNum_recommend=0;
    public static int targetLaunchNum_evaluate=0;
    public static int targetLaunchNum_ad=0;
    
    public static String settingName="redPopularizeSdk_settings";
    
    public static String key_launchNum="launchNum";
    public static String key_isEvaluate="isEvaluate";
    
    public static int viewCloseButton=0;
    
    public static boolean isLog=true;
    
    public static int mShowDay=5;
    
    // 16-character AES key for encrypted push requests (CryptoUtils.getStringForEncrypt)
    public static String encryptKey="shieldpushsdkkey";
    
}
